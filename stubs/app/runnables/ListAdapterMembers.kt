// Bridge: recyclerview's ListAdapter differ (i) and its read-only list (f) under their shrunk names;
// the differ is private, so i hands back the adapter, whose currentList is the differ's list.
package app.runnables

import androidx.recyclerview.widget.ListAdapter

val ListAdapter<*, *>.i: ListAdapter<*, *>
    get() = this

val ListAdapter<*, *>.f: List<Any?>
    get() = currentList
