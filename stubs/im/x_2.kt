@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Bridge: im.x_2 is kotlinx.coroutines' internal Segment (the copied select code in package select uses it).
package im

typealias x_2<S> = kotlinx.coroutines.internal.Segment<S>
