// Stand-in for a player's LoadEventInfo as the shrunk SDK names it (not served).
package app.tasks

open class EventInfo
