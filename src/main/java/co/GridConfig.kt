package co

/**
 * Layout of the radios tab's grid.
 */
object GridConfig {
    /** Cells per row. */
    const val spanCount = 3
}
