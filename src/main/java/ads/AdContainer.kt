/*
 * Declares binding a container ViewGroup at a position, plus release and clear.
 */
package ads

import android.view.ViewGroup

interface AdContainer {

    fun bindView(container: ViewGroup, position: Int)

    fun release()

    fun clear()
}
