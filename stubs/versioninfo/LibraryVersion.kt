// Stand-in for Firebase's LibraryVersionComponent (not served): Source reads one version entry.
package versioninfo

import android.content.Context

class LibraryVersion private constructor() {
    fun interface Source {
        fun read(context: Context): String
    }
}
