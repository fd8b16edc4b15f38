// Stand-in for Firebase's TransportRegistrar (not served): a builds its component, the transport factory.
package com.google.firebase.datatransport

import components.Dependencies

open class TransportRegistrar {
    class Component(@JvmField val container: Dependencies)

    companion object {
        @JvmStatic
        fun a(container: Dependencies): Any = Component(container)
    }
}
