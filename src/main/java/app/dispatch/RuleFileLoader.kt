/*
 * Loads a downloaded binary file of model weights, builds a Model from them, and then fetches or
 * opens a rule file for each model described in slaves. Parsing happens in one pass that reads the
 * whole file into memory, reads a length-prefixed JSON header of weight shapes, and cuts float
 * tensors from the bytes that follow. Weight names are then renamed through
 * Model.weightKeyAliases. Any parsing, renaming or construction failure stops the work before rule
 * files are handled. The same list is also returned as batch items and passed on as cues.
 */
package app.dispatch

import builders.StringBuilders
import download.FileDownloadTask
import handlers.FileHandler
import listeners.ListenerList
import modeling.Model
import modeling.ModelRegistry
import modeling.ModelStorage
import modeling.Tensor
import pipeline.Batch
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import java.util.HashMap
import org.json.JSONObject

class RuleFileLoader(@JvmField val slaves: List<*>, @JvmField val kind: Int) : ListenerList.Event<Any?>, FileDownloadTask.Callback, Batch.ItemsProvider {

    // File layout: 4-byte little-endian JSON length, JSON of weight names to shapes, then little-endian float data
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(file: File) {
        var weights: HashMap<String, Tensor>? = null
        try {
            val fileStream = FileInputStream(file)
            val available = fileStream.available()
            val dataStream = DataInputStream(fileStream)
            val bytes = ByteArray(available)
            dataStream.readFully(bytes)
            dataStream.close()
            // Files shorter than the 4-byte length prefix, or shorter than the header they
            // declare, produce no weights.
            if (available >= 4) {
                val header = ByteBuffer.wrap(bytes, 0, 4)
                header.order(ByteOrder.LITTLE_ENDIAN)
                val jsonLength = header.getInt()
                // For example, a declared JSON length of 20 means the JSON occupies bytes 4 to 23
                // and the float data starts at offset 24.
                var offset = jsonLength + 4
                if (available >= offset) {
                    val json = JSONObject(String(bytes, 4, jsonLength, Charsets.UTF_8))
                    val names = json.names()
                    val count = names.length()
                    val keys = arrayOfNulls<String>(count)
                    var keyIndex = 0
                    val lastIndex = count - 1
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            val next = i + 1
                            keys[i] = names.getString(i)
                            if (next > lastIndex) {
                                break
                            }
                            i = next
                        }
                    }
                    // Names are sorted because the float data is laid out in sorted name order.
                    // JSON key order cannot be relied on.
                    if (count > 1) {
                        Arrays.sort(keys)
                    }
                    val tensors = HashMap<String, Tensor>()
                    while (keyIndex < count) {
                        val key = keys[keyIndex]
                        keyIndex++
                        if (key != null) {
                            val shapeJson = json.getJSONArray(key)
                            val dims = shapeJson.length()
                            val shape = IntArray(dims)
                            val lastDim = dims - 1
                            // The element count is the product of the dimensions, and an empty
                            // shape counts as one element.
                            var size = 1
                            if (lastDim >= 0) {
                                var dim = 0
                                while (true) {
                                    val next = dim + 1
                                    shape[dim] = shapeJson.getInt(dim)
                                    size *= shape[dim]
                                    if (next > lastDim) {
                                        break
                                    }
                                    dim = next
                                }
                            }
                            // A shape of [2,3] has 6 floats, or 24 bytes, starting at offset 24,
                            // so the next tensor starts at 48. If any tensor runs past the file
                            // end, the method returns at once and no rule file is handled.
                            val byteCount = size * 4
                            val end = offset + byteCount
                            if (end > available) {
                                return
                            }
                            val buffer = ByteBuffer.wrap(bytes, offset, byteCount)
                            buffer.order(ByteOrder.LITTLE_ENDIAN)
                            val tensor = Tensor(shape)
                            buffer.asFloatBuffer().get(tensor.data, 0, size)
                            tensors[key] = tensor
                            offset = end
                        }
                    }
                    weights = tensors
                }
            }
        } catch (ignored: Exception) {
        }

        var remapped: HashMap<String, Tensor>? = null
        if (weights != null) {
            val renamed = HashMap<String, Tensor>()
            remapped = renamed
            val aliases = Model.weightKeyAliases
            for (entry in weights.entries) {
                // A name without an alias keeps its own name. An alias that maps to null drops all
                // weights. When two names map to the same alias, the one iterated later wins.
                val key = if (aliases.containsKey(entry.key)) aliases[entry.key] as String? else entry.key
                if (key == null) {
                    remapped = null
                    break
                }
                renamed[key] = entry.value
            }
        }

        // A Model constructor that throws is treated the same as having no weights.
        val model: Model? = if (remapped != null) {
            try {
                Model(remapped)
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        if (model != null) {
            for (info in slaves as List<ModelRegistry.ModelInfo>) {
                // The rule file name starts with the model name and an underscore, followed by
                // what appendAndBuild adds from the version and "_rule".
                val fileName = StringBuilders.appendAndBuild(StringBuilder().append(info.name).append('_'), info.version, "_rule")
                val handler = FileHandler(10, info, model)
                val ruleFile = File(ModelStorage.directory(), fileName)
                val ruleUrl = info.ruleUrl
                // A download starts only if a URL exists and the file is not cached, and the
                // handler is passed to the download task. Otherwise the handler runs at once on
                // the local path, even when no URL exists and the file is absent.
                if (ruleUrl != null && !ruleFile.exists()) {
                    FileDownloadTask(ruleUrl, ruleFile, handler).execute()
                    continue
                }
                handler.onComplete(ruleFile)
            }
        }
    }

    /**
     * Every kind returns the same slaves list.
     */
    override fun items(): List<*> = when (kind) {
        2 -> slaves
        else -> slaves
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        (o as androidx.media3.common.o_2.c_2).onCues(slaves as List<Nothing>)
    }
}
