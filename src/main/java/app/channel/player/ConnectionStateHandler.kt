package app.channel.player

import android.view.View
import app.defaults.DefaultValues

/**
 * Connection state handler strategy.
 *
 * Handles WebView connection state changes and updates UI accordingly.
 * Shows/hides loading views, reports the error, and triggers retry logic.
 */
class ConnectionStateHandler(
    private val owner: ChannelVideoController
) : (Boolean) -> Unit {

    override fun invoke(connected: Boolean) {
        owner.playerEvents.debug(
            DefaultValues.decodeString(-278690776995496L),
            DefaultValues.decodeString(-278725136733864L) + connected
        )

        // Only connection state drives visibility here.
        if (connected) {
            // Connected: hide loading, show WebView
            owner.webViewHost.loadingView?.visibility = View.GONE
            owner.getWebView()?.visibility = View.VISIBLE
        } else {
            // Disconnected: report error, show error UI, retry
            owner.playerState.report(
                owner.channelSource.name,
                DefaultValues.decodeString(-278630647453352L),
                owner.channelSource.frame,
                owner.getWebView()?.errorMessage
            )

            // INVISIBLE rather than GONE keeps the web view's layout space while the error is
            // shown.
            owner.getWebView()?.visibility = View.INVISIBLE
            owner.webViewHost.loadingView?.visibility = View.VISIBLE
            owner.webViewHost.errorView?.visibility = View.VISIBLE
            // Focus moves to the error view so it receives key input.
            owner.webViewHost.errorView?.requestFocus()
            owner.webViewHost.loadingView?.visibility = View.GONE

            // Only an attached owner retries, so a detached one does not restart loading.
            if (owner.isAttached) {
                owner.options.retry()
            }
        }
    }
}
