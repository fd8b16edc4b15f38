// Stand-in for Firebase's ComponentFactory (not served): builds one component from its dependencies.
package components

fun interface InstanceFactory<T> {
    fun create(container: Dependencies): T
}
