// Bridge: app.primitives.IntLists is guava's Ints.
package app.primitives

typealias IntLists = com.google.common.primitives.Ints
