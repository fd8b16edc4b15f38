// Stand-in for Yandex's copy of the player's DownloadManager (not served).
package downloads

import android.os.Handler
import com.monetization.ads.exo.scheduler.Requirements

abstract class DownloadCoordinator(@JvmField val handler: Handler) {
    @JvmField var requirementsState = 0
    @JvmField var pendingMessages = 0
    @JvmField val listeners = java.util.concurrent.CopyOnWriteArraySet<Any>()

    abstract fun refreshWaitingState(): Boolean

    companion object {
        @JvmField
        val defaultRequirements = Requirements(1)
    }
}
