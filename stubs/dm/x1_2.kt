@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Bridge: dm.x1_2 is kotlinx.coroutines' internal Waiter (the copied select code in package select uses it).
package dm

typealias x1_2 = kotlinx.coroutines.Waiter
