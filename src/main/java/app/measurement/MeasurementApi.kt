/*
 * Wraps the platform MeasurementManager's callback calls as suspend functions behind an abstract
 * API. The status call and source and trigger registration each suspend inside
 * suspendCancellableCoroutine. An OutcomeReceiver made by asOutcomeReceiver resumes the coroutine
 * when the platform reports back.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import app.compat.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi {
    abstract suspend fun getMeasurementApiStatus(): Int
    abstract suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?)
    /**
     * This takes the androidx DeletionRequest type, not the platform DeletionRequest imported
     * above.
     */
    abstract suspend fun deleteRegistrations(args: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest)
    abstract suspend fun registerTrigger(trigger: Uri)
    abstract suspend fun registerWebSource(request: WebSourceRegistrationRequest)
    abstract suspend fun registerWebTrigger(trigger: WebTriggerRegistrationRequest)

    /**
     * NewApi is suppressed, so lint does not flag the MeasurementManager calls below, and the
     * class checks no SDK level before making them.
     */
    @SuppressLint("NewApi", "ClassVerificationFailure")
    class MeasurementManagerApi(context: Context) : MeasurementApi() {

        // The manager is fetched once at construction and shared by every call.
        private val manager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

        // Cancelling the coroutine stops the wait, but no cancellation is passed on to the
        // platform call.
        override suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                Runnable::run,
                continuation.asOutcomeReceiver()
            )
        }

        override suspend fun registerSource(attributionSource: Uri, inputEvent: InputEvent?) {
            // The result is discarded, so this returns once the platform reports completion.
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerSource(
                    attributionSource, inputEvent,
                    Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerTrigger(trigger: Uri) {
            suspendCancellableCoroutine<Any> { continuation ->
                manager.registerTrigger(
                    trigger, Runnable::run,
                    continuation.asOutcomeReceiver()
                )
            }
        }

        override suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
            throw NullPointerException()
        }

        override suspend fun registerWebTrigger(trigger: WebTriggerRegistrationRequest) {
            throw NullPointerException()
        }

        override suspend fun deleteRegistrations(args: androidx.privacysandbox.ads.adservices.measurement.DeletionRequest) {
            DeletionRequest.Builder()
            throw NullPointerException()
        }
    }
}
