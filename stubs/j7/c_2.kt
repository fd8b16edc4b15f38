// Stand-in for the Facebook SDK's on-device model manager under its shrunk name (not served): no
// model is ever downloaded, so a prediction gives no labels.
package j7

object c_2 {
    enum class a_2 { MTML_INTEGRITY_DETECT }

    @JvmStatic
    fun c(task: a_2, dense: Array<FloatArray>, texts: Array<String>): Array<String>? = null
}
