// Stand-in for Firebase A/B Testing (not served): keeps the experiments it is given.
package experiment

class ExperimentClient {
    @Volatile
    var experiments: List<*> = emptyList<Any>()
        private set

    @Throws(ExperimentException::class)
    fun replaceAll(list: List<*>) {
        experiments = list
    }
}
