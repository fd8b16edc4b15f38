// Stand-in for the shrunk SDK's Dagger graph (not served): preferences with a scheduler.
package prefs

import core.Scheduler

class ScheduledPreferences(@JvmField val preferences: Preferences, @JvmField val enabled: Boolean, @JvmField val scheduler: Scheduler)
