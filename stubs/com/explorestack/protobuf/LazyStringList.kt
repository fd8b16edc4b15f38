// Stand-in for the protobuf copy bundled with Appodeal (not served): a list of strings kept as their
// raw values.
package com.explorestack.protobuf

interface LazyStringList : List<String> {
    fun getRaw(index: Int): Any
}
