// Stand-in for androidx.datastore's migration initializer under its shrunk name (not in the
// build): the migrations it runs.
package x0

class e_2(val migrations: List<Any?>, val continuation: Any?)
