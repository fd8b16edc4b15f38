/*
 * Default ad strategy, a one-entry set, read by SettingsStore whenever no strategy is stored.
 */
package app.config

object AdTypes {
    val interstitialTypes = setOf("interstitial")
}
