// Bridge: ri.a_2 is Dagger's DelegateFactory; a is its delegate, which the shrunk graph sets directly (the served class keeps it private).
package ri

class a_2<T> : wi.a_2<T> {
    @JvmField
    var a: javax.inject.Provider<T>? = null

    override fun get(): T {
        val delegate = a ?: throw IllegalStateException()
        return delegate.get()
    }
}
