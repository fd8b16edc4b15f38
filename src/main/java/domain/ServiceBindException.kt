package domain

/**
 * The settings under the name the main and update view models use.
 */
typealias ServiceBindException = app.sources.SettingsSource
