package domain

/**
 * The block repository under the name the main view model uses; its first startup load syncs the blocks.
 */
typealias RadioSource = app.sources.BlockSource
