/*
 * Runs a channel's video in a VideoWebView held by webViewHost. The view model's blocking rule and
 * blocked-URL list are pushed into the web view, and then the channel's frame URL is loaded. The
 * view is looked up from the holder on every call and never cached. Construction starts observing
 * the web view's state. prepare adds the view-model observers, and reset removes all of them,
 * detaches the view and destroys it.
 */
package app.channel.player

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import model.Channel
import androidx.media3.exoplayer.ExoPlayer
import app.analytics.AdReporter
import app.logging.Logger
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelViewModel

class ChannelVideoController(
    val channelSource: Channel,
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ChannelViewModel,
    val webViewHost: PlayerViewHolder,
    val playerState: AdReporter,
    val playerEvents: Logger,
    val options: Retryable
) : PlaybackHost {

    val isAttached: Boolean = true

    init {
        // Connect events immediately
        getWebView()?.stateLiveData?.observe(lifecycleOwner, Observer(ConnectionStateHandler(this)))
    }

    fun getWebView(): VideoWebView? {
        // The cast is nullable, so a null playerView gives null and each caller skips its step.
        return webViewHost.playerView as VideoWebView?
    }

    override fun prepare() {
        viewModel.publicBlock.observe(lifecycleOwner, Observer { rule ->
            getWebView()?.blockingRule = rule
        })

        viewModel.publicBlockUrls.observe(lifecycleOwner, Observer { programs ->
            getWebView()?.blockList = programs!!
        })

        // If the owner is already started, LiveData hands each observer its current value inside
        // observe, so the view can hold the rule and list before this load begins.
        getWebView()?.loadUrl(channelSource.frame)
    }

    override fun onResume() {
        getWebView()?.onResume()
        // WebView timers are process-wide, so this resumes timers for every WebView in the app.
        getWebView()?.resumeTimers()
    }

    override fun onActiveChanged(active: Boolean): Unit? = null

    override fun release() {
        // This keeps the view and all observers; only reset tears them down.
        getWebView()?.stopLoading()
        getWebView()?.onPause()
    }

    override fun reset() {
        // Remove observers
        viewModel.apply {
            // removeObservers drops every observer tied to this owner on each LiveData, including
            // ones added elsewhere.
            publicBlock.removeObservers(lifecycleOwner)
            publicBlockUrls.removeObservers(lifecycleOwner)
        }
        // The view leaves its parent before destroy is called on it.
        webViewHost.root?.removeView(getWebView())
        getWebView()?.stateLiveData?.removeObservers(lifecycleOwner)
        getWebView()?.destroy()
    }

    override val player: ExoPlayer? = null
}
