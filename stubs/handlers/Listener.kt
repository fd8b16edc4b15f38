// Stand-in for the shrunk SDK's Dagger graph (not served): its listener.
package handlers

import callbacks.Feed
import core.Controller
import prefs.Preferences

class Listener(@JvmField val dispatcher: Dispatcher, @JvmField val controller: Controller, @JvmField val feed: Feed, @JvmField val preferences: Preferences)
