// Bridge: wi.a_2 is javax.inject.Provider.
package wi

fun interface a_2<T> : javax.inject.Provider<T>
