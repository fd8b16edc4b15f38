// Stand-in for androidx.datastore's single-process DataStore under its shrunk name (not in the
// build): it keeps what it is built with and reads or writes nothing.
package x0

import java.io.File
import kotlinx.coroutines.CoroutineScope

class q_2<T>(
    val produceFile: () -> File,
    val serializer: m_2<T>,
    val initTasksList: List<Any?>,
    val corruptionHandler: y0.a_2<T>,
    val scope: CoroutineScope,
)
