package sn

/**
 * The block repository (block rule and blocked URLs) under the name the channel view model uses.
 */
typealias ProgramRepository = app.sources.BlockSource
