@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Bridge: im.z_2 is kotlinx.coroutines' internal Symbol (the copied select code in package select uses it).
package im

typealias z_2 = kotlinx.coroutines.internal.Symbol
