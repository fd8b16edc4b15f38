package sn

/**
 * The channel repository under the name the channel view models use.
 */
typealias ChannelRepository = app.sources.ChannelSource
