// Stand-in for androidx.datastore's Serializer under its shrunk name (not in the build).
package x0

interface m_2<T>
