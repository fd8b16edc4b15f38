// Stand-in for an SDK background job (not served): runner does its work.
package background

open class BackgroundJob(@JvmField val runner: Runner) {
    fun interface Runner {
        fun process()
    }
}
