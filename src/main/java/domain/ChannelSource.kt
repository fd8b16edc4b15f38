package domain

/**
 * The channel repository under the name the main view model uses.
 */
typealias ChannelSource = app.sources.ChannelSource
