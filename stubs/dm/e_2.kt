@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Bridge: dm.e_2 is kotlinx.coroutines' internal CancelHandler (the copied select code in package select uses it).
package dm

typealias e_2 = kotlinx.coroutines.CancelHandler
