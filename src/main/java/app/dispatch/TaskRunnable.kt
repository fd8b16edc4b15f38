/*
 * Packs up to four untyped arguments and a kind into a Runnable, so that work can be posted to
 * another thread or handler and run later with its inputs captured. On run, the kind decides how
 * the slots are cast and which call receives them. A slot of the wrong type fails with
 * ClassCastException only at run time. Kind 2 does the most work in place: it predicts an app
 * event for a clicked view and records the result.
 */
package app.dispatch

import adsupport.RequestCallback
import android.util.Pair
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.yandex.mobile.ads.impl.fg0
import com.yandex.mobile.ads.impl.jc0
import com.yandex.mobile.ads.impl.uf0
import com.yandex.mobile.ads.impl.zs
import mediasource.MediaLoadData
import mediasource.LoadEventInfo
import mediaload.Source
import modeling.ModelRegistry
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import sdkcore.SdkSettings
import suggest.ClickListener
import suggest.FeatureExtractor
import suggest.PredictionHistory

class TaskRunnable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // The pair carries the window index as its first value and the period ID as its
                // second. The event goes to the eventListener of the forwarding listener's
                // enclosing object.
                val listener = first as MediaSourceRegistry.ForwardingListener
                val pair = second as Pair<*, *>
                val loadInfo = third as LoadEventInfo
                val loadData = fourth as MediaLoadData
                listener.`this$0`.eventListener.onLoadEvent(pair.first as Int, pair.second as Source.PeriodId, loadInfo, loadData)
            }
            1 -> com.applovin.exoplayer2.h.q_2.a_2.e(
                first as com.applovin.exoplayer2.h.q_2.a_2,
                second as com.applovin.exoplayer2.h.q_2,
                third as com.applovin.exoplayer2.h.j_2,
                fourth as com.applovin.exoplayer2.h.m_2
            )
            2 -> {
                // Predicts an app event for the clicked view and records the prediction
                val viewData = first as JSONObject
                val buttonText = second as String
                val listener = third as ClickListener
                val pathID = fourth as String
                try {
                    val context = SdkSettings.applicationContext()
                    // The configured application name is used first, then the label resource, then
                    // the non-localized label. Any failure yields an empty name instead of
                    // aborting the prediction.
                    val appName: String = try {
                        com.facebook.internal.w_2.d()
                        SdkSettings.applicationName ?: run {
                            val applicationInfo = context.applicationInfo
                            val labelRes = applicationInfo.labelRes
                            if (labelRes == 0) {
                                applicationInfo.nonLocalizedLabel.toString()
                            } else {
                                context.getString(labelRes)
                            }
                        }
                    } catch (e: Exception) {
                        ""
                    }
                    // Lowercasing uses the device's default locale, so the feature text depends on
                    // that locale.
                    val appNameLower = appName.lowercase(Locale.getDefault())
                    val denseFeature = FeatureExtractor.denseFeatures(appNameLower, viewData)
                    val textFeature = FeatureExtractor.textFeature(buttonText, listener.screenName, appNameLower)
                    // Without dense features no prediction is made and nothing is recorded.
                    if (denseFeature != null) {
                        val predictions = ModelRegistry.predict(
                            ModelRegistry.Task.MTML_APP_EVENT_PREDICTION,
                            arrayOf(denseFeature),
                            arrayOf(textFeature)
                        )
                        if (predictions != null) {
                            // Only the first prediction is used. It is recorded for the path even
                            // when it is "other", but only other values go on to processing.
                            val predictedEvent = predictions[0]
                            PredictionHistory.record(pathID, predictedEvent)
                            if (predictedEvent != "other") {
                                ClickListener.Predictions.process(predictedEvent, buttonText, denseFeature)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // Kinds 3, 4 and the default pass all four slots straight to a static method, in the
            // same order they were given.
            3 -> IronSourceNativeAdAdapter.a(first as IronSourceNativeAdAdapter, second as JSONObject, third as NativeAdSmashListener, fourth as String)
            4 -> fg0.a_2.e(first as fg0.a_2, second as fg0, third as jc0, fourth as uf0)
            else -> zs.f(first as Ref.ObjectRef<*>, second as zs, third as String, fourth as RequestCallback)
        }
    }
}
