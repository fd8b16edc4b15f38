package app.sources

/**
 * The programme guide repository. Nothing reads from it yet.
 */
interface EpgSource
