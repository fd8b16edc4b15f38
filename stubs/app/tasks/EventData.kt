// Stand-in for a player's MediaLoadData as the shrunk SDK names it (not served).
package app.tasks

open class EventData
