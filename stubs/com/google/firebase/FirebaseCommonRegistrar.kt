// Stand-in for Firebase's common registrar (not served): a is the installer entry of the library versions.
package com.google.firebase

open class FirebaseCommonRegistrar {
    companion object {
        @JvmStatic
        fun a(installerPackageName: String): String = installerPackageName
    }
}
