// Stand-in for the shrunk SDK's Dagger graph (not served): its event handler.
package handlers

import channels.Channel
import core.Emitter
import prefs.Preferences

class Event(@JvmField val dispatcher: Dispatcher, @JvmField val channel: Channel, @JvmField val emitter: Emitter, @JvmField val preferences: Preferences)
