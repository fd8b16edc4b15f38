// Stand-in for the shrunk SDK's Dagger graph (not served): one of its types.
package prefs

open class Preferences
