package domain

/**
 * The update repository under the name the main view model uses.
 */
typealias ChannelsUseCase = app.sources.UpdateVersionSource
