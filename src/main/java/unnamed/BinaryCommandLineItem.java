package unnamed;

/**
 * Marks an item working on binary files from the command line.
 */
interface BinaryCommandLineItem {
}
