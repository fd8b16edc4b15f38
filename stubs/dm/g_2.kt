@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Bridge: dm.g_2 is kotlinx.coroutines' internal OpDescriptor (the copied select code in package select uses it).
package dm

typealias g_2 = kotlinx.coroutines.internal.OpDescriptor
