// Stand-in for Firebase Remote Config's ConfigContainer (not served): the experiments it carries.
package cache

import org.json.JSONArray

class SettingsContainer(@JvmField val experimentsJson: JSONArray)
