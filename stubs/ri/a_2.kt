// Bridge: ri.a_2 is Dagger's DelegateFactory; a is its delegate, which the shrunk graph sets directly (the served class keeps it private).
package ri

import javax.inject.Provider

class a_2<T> : Provider<T> {
    @JvmField
    var a: Provider<T>? = null

    override fun get(): T {
        val delegate = a ?: throw IllegalStateException()
        return delegate.get()
    }
}
