/*
 * Packs up to four captured arguments and an integer id into one Runnable, so a single class can
 * stand in for many deferred calls. run picks a branch by id, casts the four slots to the types
 * that branch expects and forwards them. A slot of the wrong type throws ClassCastException. Any
 * id outside 0 to 9 falls through to the final branch.
 */
package app.tasks

import android.content.Context
import android.widget.ImageView
import app.callbacks.ScheduleCallback
import app.scheduling.EventScheduler
import app.transport.Destination
import app.transport.Event
import app.work.WorkRunnable
import com.applovin.exoplayer2.h.j_2
import com.applovin.exoplayer2.h.m_2
import com.applovin.exoplayer2.h.q_2
import com.appodeal.ads.e4_2
import com.appodeal.ads.s1_2
import com.appodeal.ads.y2_2
import com.my.target.v9_2
import com.my.target.x9_2
import com.my.tracker.obfuscated.m0_2
import com.my.tracker.personalize.PersonalizeApiClient
import com.my.tracker.personalize.PersonalizeRequest
import com.my.tracker.recsys.OfferRequest
import com.yandex.mobile.ads.impl.fg0
import com.yandex.mobile.ads.impl.jc0
import com.yandex.mobile.ads.impl.uf0
import com.yandex.mobile.ads.impl.zs
import kotlin.jvm.internal.Ref

// Runs one of several captured actions, selected by id.
class SwitchRunnable(@JvmField val first:Any?, @JvmField val second:Any?, @JvmField val third:Any?, @JvmField val fourth:Any?, @JvmField val id:Int): Runnable {
    override fun run() {
        when(id){
            0 -> {
                // The dispatcher supplies its index and id, and the third and fourth slots supply
                // the event info and data.
                val dispatcher = first as EventListener.Dispatcher
                val listener = second as EventListener
                listener.onEvent(dispatcher.index, dispatcher.id, third as EventInfo, fourth as EventData)
            }
            1 -> q_2.a_2.b(first as q_2.a_2, second as q_2, third as j_2, fourth as m_2)
            2 -> (first as e4_2).a_6.g(second as y2_2, third as s1_2)
            // Unlike case 2, this branch passes the fourth slot uncast, so it may be null or any
            // type.
            3 -> (first as e4_2).a_6.b(second as y2_2, third as s1_2, fourth)
            4 -> {
                val scheduler = first as EventScheduler
                val destination = second as Destination
                val callback = third as ScheduleCallback
                val event = fourth as Event
                val logger = EventScheduler.LOGGER
                try {
                    // The backend is looked up by the destination's backend name. An unregistered
                    // name yields null, which is handled below rather than thrown.
                    val backend = scheduler.backendRegistry.get(destination.backendName())
                    if (backend == null) {
                        // In this case no work is queued, and the callback receives an exception
                        // carrying the same text that was logged.
                        val message = String.format("Transport backend '%s' is not registered", destination.backendName())
                        logger.warning(message)
                        callback.onScheduled(IllegalArgumentException(message))
                    } else {
                        // The work is queued with whatever decorate returns, not the event as
                        // passed in.
                        val decorated = backend.decorate(event)
                        // onScheduled(null) reports success once execute returns. The callback
                        // never receives the queued work's own result.
                        scheduler.executor.execute(WorkRunnable(scheduler, destination, decorated, 4))
                        callback.onScheduled(null)
                    }
                } catch (e: Exception) {
                    // Exceptions from the lookup, decorate or execute are logged and passed to the
                    // callback instead of escaping run.
                    logger.warning("Error scheduling event " + e.message)
                    callback.onScheduled(e)
                }
            }
            // Cases 5 through 9 and the final branch only cast and forward. Each id fixes which
            // type every slot must hold.
            5 -> x9_2.a(first as x9_2, second as v9_2, third as Map<*, *>, fourth as Context)
            6 -> m0_2.b(first as List<*>, second as String, third as m0_2.b_2, fourth as Context)
            7 -> PersonalizeApiClient.b(first as PersonalizeApiClient, second as PersonalizeApiClient.OnCompleteListener, third as PersonalizeRequest, fourth as String)
            8 -> OfferRequest.b(first as OfferRequest.OnCompleteListener, second as OfferRequest, third as List<*>, fourth as String)
            9 -> fg0.a_2.a(first as fg0.a_2, second as fg0, third as jc0, fourth as uf0)
            else -> zs.e(first as Ref.ObjectRef<*>, second as zs, third as String, fourth as ImageView)
        }
    }

}
