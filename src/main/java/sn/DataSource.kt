package sn

/**
 * The programme guide repository under the name the channel view models use.
 */
typealias DataSource = app.sources.EpgSource
