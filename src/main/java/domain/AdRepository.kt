package domain

/**
 * The remote config repository under the name the main view model uses.
 */
typealias AdRepository = app.sources.RemoteConfigSource
