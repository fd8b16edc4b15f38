package co

/**
 * Layout of the channels and radios tabs' grids.
 */
object GridConfig {
    /** Cells per row. */
    const val spanCount = 3
}
