// Stand-in for Firebase's FirebaseInstallationsRegistrar (not served): a builds its component, the installations service.
package com.google.firebase.installations

import components.Dependencies

open class FirebaseInstallationsRegistrar {
    class Component(@JvmField val container: Dependencies)

    companion object {
        @JvmStatic
        fun a(container: Dependencies): Any = Component(container)
    }
}
