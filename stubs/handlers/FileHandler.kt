// Stand-in for the Facebook SDK's rule file handler of a model (not served): keeps the last rule file
// it is given.
package handlers

import download.FileDownloadTask
import java.io.File
import modeling.Model
import modeling.ModelRegistry

open class FileHandler(@JvmField val kind: Int, @JvmField val info: ModelRegistry.ModelInfo, @JvmField val model: Model) :
    FileDownloadTask.Callback {
    @JvmField
    var ruleFile: File? = null

    override fun onComplete(file: File) {
        ruleFile = file
    }
}
