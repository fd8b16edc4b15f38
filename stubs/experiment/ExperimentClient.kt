// Stand-in for Firebase A/B Testing (not served): drops the experiments it is given.
package experiment

class ExperimentClient {
    @Throws(ExperimentException::class)
    fun replaceAll(list: List<*>) {
    }
}
