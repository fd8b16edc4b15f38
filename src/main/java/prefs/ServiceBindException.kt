package prefs

/**
 * The settings under the name the in-app update check uses.
 */
typealias ServiceBindException = app.sources.SettingsSource
