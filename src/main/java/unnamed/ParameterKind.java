package unnamed;

/**
 * The kind of a settable parameter.
 */
public enum ParameterKind {

        /**
         * Defines the possible values of a settable parameter.
         */
        NUMBER_POSITION,

        NUMBER_GENERIC,

        ANYTHING,

        DIRECTORY,

        NOT_RELEVANT 
}
