// Stand-in for the Google datatransport runtime's TransportContext (not served): a backend name, a
// priority and extras.
package transport

import priority.PriorityCodes

class Destination(val name: String?, val priority: PriorityCodes.Priority?, val extras: ByteArray?) {
    fun backendName(): String = name.orEmpty()

    class Builder {
        private var name: String? = null
        private var priority: PriorityCodes.Priority? = null
        var extras: ByteArray? = null

        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setPriority(priority: PriorityCodes.Priority?): Builder {
            this.priority = priority
            return this
        }

        fun build() = Destination(name, priority, extras)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
