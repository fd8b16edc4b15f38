package domain

/**
 * The radio repository under the name the radio view models use.
 */
typealias AdRequest2 = app.sources.RadioSource
