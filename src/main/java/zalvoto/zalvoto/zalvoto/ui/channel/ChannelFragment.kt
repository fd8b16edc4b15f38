package zalvoto.zalvoto.zalvoto.ui.channel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import app.analytics.AdReporter
import app.channel.player.ChannelVideoController
import app.channel.player.PlaybackHost
import app.channel.player.PlayerViewHolder
import app.channel.player.Retryable
import app.channel.player.VideoPlayerController
import app.clicks.ViewClickListener
import app.defaults.DefaultValues
import app.logging.Logger
import app.ui.AppUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import model.Channel
import tv.ao.vivo.databinding.FragmentChannelBinding
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelViewModel

/**
 * Plays one channel: in the web player (VideoWebView) or, for the "stream" player type, in the
 * media3 player. The channel and its player type come from the arguments that
 * ChannelsListFragment.navigateToChannel passes; "next channel" moves along ChannelViewModel's
 * list.
 */
class ChannelFragment : BaseChannelFragment(), PlayerViewHolder, Retryable {

    companion object {
        /** Player type played by VideoPlayerController; every other type plays in the web player. */
        const val PLAYER_TYPE_STREAM = "stream"

        /** Pause before a channel that failed is played again. */
        const val RETRY_DELAY_MS = 5000L
    }

    @Inject lateinit var reporter: AdReporter
    @Inject lateinit var logger: Logger

    val viewModel: ChannelViewModel by viewModels()

    var binding: FragmentChannelBinding? = null

    /** The channel on screen and its player type. */
    var channel: Channel? = null
    var playerType: String? = null

    var controller: PlaybackHost? = null
    private var currentPlayerView: View? = null

    private val retryRunnable = Runnable { restart() }

    override val root: FrameLayout?
        get() = binding?.root

    override val playerView: View?
        get() = currentPlayerView

    override val loadingView: ProgressBar?
        get() = binding?.loadBarChannel

    override val errorView: TextView?
        get() = binding?.textViewError

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentChannelBinding.inflate(inflater, container, false)

        channel = AppUtils.getSerializableArgument(this, savedInstanceState, DefaultValues.decodeString(-260570309973672L)) as? Channel
        playerType = AppUtils.getSerializableArgument(this, savedInstanceState, DefaultValues.decodeString(-260115043440296L)) as String?

        binding!!.buttonNextChannel.setOnClickListener(ViewClickListener(this, 11))

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model starts reading the channel list now, so "next channel" has it at the first tap.
        viewModel.publicChannels
        play()
    }

    override fun onResume() {
        super.onResume()
        controller?.onResume()
        // VideoPlayerController builds and starts its player here; the web player has nothing to build.
        controller?.onActiveChanged(false)
    }

    override fun onPause() {
        // The web player pauses and keeps its page; the media3 player is released until onResume.
        controller?.release()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The channel on screen, which "next channel" may have changed since the arguments were given.
        outState.putSerializable(DefaultValues.decodeString(-260570309973672L), channel as java.io.Serializable?)
        outState.putString(DefaultValues.decodeString(-260115043440296L), playerType)
    }

    override fun onDestroyView() {
        stop()
        binding = null
        super.onDestroyView()
    }

    /**
     * Adds the player view for the channel's player type under the other views of the screen and
     * starts the channel in its controller.
     */
    private fun play() {
        val channel = channel ?: return
        val root = binding?.root ?: return

        errorView?.visibility = View.GONE
        loadingView?.visibility = View.VISIBLE

        val isStream = playerType == PLAYER_TYPE_STREAM
        val view: View = if (isStream) PlayerView(requireContext()) else VideoWebView(requireContext(), null)
        root.addView(view, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        currentPlayerView = view

        controller = if (isStream) {
            VideoPlayerController(channel, this, reporter, logger, this)
        } else {
            ChannelVideoController(channel, viewLifecycleOwner, viewModel, this, reporter, logger, this)
        }
        // The web player loads its page here; the media3 player is built by onActiveChanged(false).
        controller?.prepare()
        if (isResumed) controller?.onActiveChanged(false)
    }

    /**
     * Releases the controller and removes its player view.
     */
    private fun stop() {
        binding?.root?.removeCallbacks(retryRunnable)
        controller?.release()
        controller?.reset()
        controller = null
        currentPlayerView?.let { binding?.root?.removeView(it) }
        currentPlayerView = null
    }

    private fun restart() {
        stop()
        play()
    }

    /**
     * The controller has shown the error view; the channel is played again after a pause.
     */
    override fun retry() {
        val root = binding?.root ?: return
        root.removeCallbacks(retryRunnable)
        root.postDelayed(retryRunnable, RETRY_DELAY_MS)
    }

    /**
     * Plays the channel after the current one in ChannelViewModel's list (the first after the
     * last), in the player type that the config gives it.
     */
    fun playNextChannel() {
        val channels = viewModel.publicChannels.value
        if (channels.isNullOrEmpty()) return
        val index = channels.indexOfFirst { it.id == channel?.id }
        val next = channels[(index + 1) % channels.size]

        viewLifecycleOwner.lifecycleScope.launch {
            val nextPlayerType = viewModel.remoteConfig.resolveMediaType(next, viewModel.isTv)
            channel = next
            playerType = nextPlayerType
            restart()
        }
    }
}
