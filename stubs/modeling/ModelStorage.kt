// Stand-in for the Facebook SDK's model folder (not served): there is none.
package modeling

import java.io.File

object ModelStorage {
    @JvmStatic
    fun directory(): File? = null
}
