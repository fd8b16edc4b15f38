// Stand-in for media3's package-private MediaSourceList: the listener that the events of its media
// sources are forwarded to.
package app.dispatch

import androidx.media3.exoplayer.source.MediaSource
import java.io.IOException
import mediaload.Source
import mediasource.LoadEventInfo
import mediasource.MediaLoadData

class MediaSourceList(@JvmField val eventListener: EventListener) {
    /** The events of the list's media sources (the player's analytics collector hears these). */
    interface EventListener {
        fun onDrmKeysLoaded(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?)

        fun onDrmKeysRemoved(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?)

        fun onLoadStarted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

        fun onLoadCompleted(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

        fun onLoadCanceled(windowIndex: Int, mediaPeriodId: MediaSource.MediaPeriodId?, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData)

        fun onLoadError(
            windowIndex: Int,
            mediaPeriodId: MediaSource.MediaPeriodId?,
            loadEventInfo: LoadEventInfo,
            mediaLoadData: MediaLoadData,
            error: IOException,
            wasCanceled: Boolean
        )

        /** A cancelled load, as the forwarding listener's other form reports it. */
        fun onLoadEvent(windowIndex: Int, mediaPeriodId: Source.PeriodId, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) =
            onLoadCanceled(windowIndex, mediaPeriodId.id, loadEventInfo, mediaLoadData)
    }

    /** Forwards one media source's events to the list's listener. */
    class ForwardingEventListener(@JvmField val outer: MediaSourceList) : MediaSourceRegistry.ForwardingListener(outer)
}
