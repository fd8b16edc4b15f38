// Stand-in name: adconfig.AdConfig is Firebase Remote Config's ConfigContainer, written as cache.SettingsContainer.
package adconfig

typealias AdConfig = cache.SettingsContainer
