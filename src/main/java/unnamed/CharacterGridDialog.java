package unnamed;

/**
 * The dialog moving the characters of a text.
 */
final class CharacterGridDialog extends FilterGridDialog
{
    CharacterGridDialog(String title,StringBuffer textTo)
    {
        super(title,textTo);
    }

    @Override
    FilterGrid createGrid(StringBuffer textTo)
    {
        // Gives this dialog a grid with one cell per character.
        return new CharacterGrid(textTo);
    }
}
