// Bridge: ri.c_2 is Dagger's InstanceFactory; a is InstanceFactory.create.
package ri

import dagger.internal.InstanceFactory
import javax.inject.Provider

class c_2<T> private constructor(instance: T) : Provider<T> {
    private val factory = InstanceFactory.create(instance)

    override fun get(): T = factory.get()

    companion object {
        @JvmStatic
        fun <T> a(instance: T): c_2<T> = c_2(instance)
    }
}
