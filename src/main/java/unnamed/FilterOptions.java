package unnamed;

/**
 * Marks a filter that takes options.
 */
interface FilterOptions {
}
