/*
 * Wraps an IndexedSource in a new IndexedIterator, so each call starts a fresh traversal at index
 * 0.
 */
package util.collections

fun IndexedSource<Any>.asIterator(): IndexedIterator = IndexedIterator(this)
