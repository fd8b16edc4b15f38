// Stand-in for a shared executor of Firebase's components (not served).
package concurrency

class ExecutorInstance private constructor() {
    companion object {
        @JvmField
        val INSTANCE = ExecutorInstance()
    }
}
