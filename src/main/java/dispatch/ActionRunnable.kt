/*
 * Wraps one payload and an integer opcode, both fixed at construction, so a deferred action can be
 * passed to any executor or handler as a plain Runnable. On each run the opcode picks one of
 * thirty branches: opcodes 0 to 28, plus a catch-all for every other value. Each branch casts the
 * payload to the type it expects before acting on it. A payload of the wrong type is therefore
 * detected only when run is called, as a ClassCastException, not when the runnable is built.
 */
package dispatch

import com.inmobi.media.a7_2
import com.inmobi.media.d7_2
import com.inmobi.media.g1_2
import com.inmobi.media.j1_2
import com.inmobi.media.p5_2
import com.inmobi.media.q8_2
import com.inmobi.media.r1_2
import com.inmobi.media.v7
import com.inmobi.media.x0_2
import com.inmobi.media.yb_2
import com.inmobi.unifiedId.InMobiUnifiedIdService
import com.inmobi.unifiedId.InMobiUserDataModel
import com.ironsource.mediationsdk.testSuite.a_2
import com.mobilefuse.sdk.AdRendererContainer
import com.mobilefuse.sdk.AdmCacheMonitor
import com.mobilefuse.sdk.internal.IntervalTaskRunner
import com.mobilefuse.sdk.mraid.MraidAdRenderer
import com.mobilefuse.sdk.omid.viewtree.ViewTreeInspector
import com.my.target.b8_2
import com.my.target.r4_2
import com.my.tracker.campaign.CampaignService
import com.my.tracker.obfuscated.s0_2
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import events.AdEventRelay
import java.lang.ref.WeakReference
import visibility.VisibilityTracker
import widgets.RelayoutView

/**
 * Runs one of several deferred actions, selected by [opcode], on [payload].
 */
class ActionRunnable(
    val payload: Any?,
    val opcode: Int
) : Runnable {

    override fun run() {
        // Because the else branch accepts every value outside 0 to 28, an unexpected opcode still
        // runs an action and casts the payload rather than doing nothing.
        when (this.opcode) {
            0 -> com.inmobi.ads.controllers.e_2.p(this.payload as com.inmobi.ads.controllers.e_2)
            1 -> a7_2.a(this.payload as a7_2)
            2 -> d7_2.a(this.payload as d7_2)
            3 -> g1_2.a(this.payload as g1_2)
            4 -> j1_2.h(this.payload as j1_2)
            5 -> p5_2.c(this.payload as p5_2)
            6 -> q8_2.a(this.payload as q8_2)
            7 -> r1_2.a(this.payload as r1_2)
            8 -> v7.a(this.payload as WeakReference<*>)
            // String is non-null here, so a null payload fails this cast when the branch runs.
            9 -> x0_2.c(this.payload as String)
            10 -> yb_2.a(this.payload as HashMap<*, *>)
            11 -> InMobiUnifiedIdService.a(this.payload as InMobiUserDataModel)
            12 -> {
                val panel = this.payload as a_2
                panel.c?.removeAllViews()
                // The activity is held weakly. If it has already been collected, the view is not
                // detached from any container, but the panel's reference is still cleared below.
                val activity = panel.a.get()
                if (activity != null) {
                    activity.container?.removeView(panel.c)
                }
                panel.c = null
            }
            13 -> AdRendererContainer.a(this.payload as AdRendererContainer)
            14 -> AdmCacheMonitor.c(this.payload as AdmCacheMonitor)
            15 -> IntervalTaskRunner.a(this.payload as IntervalTaskRunner)
            16 -> MraidAdRenderer.d(this.payload as MraidAdRenderer)
            17 -> ViewTreeInspector.a(this.payload as ViewTreeInspector)
            18 -> {
                val eventListener = this.payload as AdEventRelay
                // When the relay has no listener set, this opcode does nothing.
                eventListener.listener?.b()
            }
            19 -> b8_2.b(this.payload as b8_2)
            20 -> (this.payload as r4_2).s()
            21 -> (this.payload as CampaignService).stopSelf()
            22 -> com.my.tracker.obfuscated.a_2.b(this.payload as com.my.tracker.obfuscated.a_2)
            23 -> s0_2.a(this.payload as s0_2)
            24 -> LoadOperationState.a(this.payload as LoadOperationState)
            25 -> ShowOperationState.c(this.payload as ShowOperationState)
            26 -> {
                val tracker = this.payload as VisibilityTracker
                tracker.visibilityChecker.listener.onVisibilityChanged()
                // The scheduled flag is reset only after the listener returns, so if the callback
                // throws, the flag stays true.
                tracker.isVisibilityScheduled = false
            }
            // Any zero-argument function is accepted, and its result is discarded.
            27 -> {
                (this.payload as Function0<*>).invoke()
            }
            28 -> (this.payload as RelayoutView).requestLayout()
            else -> io.bidmachine.ads.networks.notsy.b_2.a(this.payload as io.bidmachine.ads.networks.notsy.b_2)
        }
    }
}
