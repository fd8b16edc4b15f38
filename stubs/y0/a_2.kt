// Stand-in for androidx.datastore's no-op corruption handler under its shrunk name (not in the build).
package y0

class a_2<T>
