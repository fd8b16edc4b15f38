package sn

/**
 * The remote config repository under the name the ad manager and the channel view models use.
 */
typealias AdRepository = app.sources.RemoteConfigSource
