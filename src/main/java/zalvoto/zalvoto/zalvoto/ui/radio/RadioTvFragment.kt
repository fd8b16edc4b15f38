package zalvoto.zalvoto.zalvoto.ui.radio

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks.SwitchClickListener
import app.clicks.ViewClickListener
import app.defaults.DefaultValues
import app.radio.RadioAdapter
import app.radio.RadioTvBufferListener
import app.radio.RadioTvButtonListener
import app.runnables.IndexedActionRunnable
import app.ui.AppUtils
import audio.VisualizerRenderersFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import model.RadioInfo
import model.RadioPlaceholder
import radio.InjectableRadioFragment
import tv.ao.vivo.R
import tv.ao.vivo.databinding.FragmentRadioTvBinding
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadioViewModel
import zalvoto.zalvoto.zalvoto.ui.visualizer.AudioVisualizer

/**
 * The radio screen in TV mode. Unlike RadioFragment it plays the station with its own player, not
 * through RadioService: play and pause, a retry after an error, the next station and the carousel
 * all act on that player, and the bar visualizer is fed from its audio buffers.
 */
class RadioTvFragment : InjectableRadioFragment() {

    /** View binding; null while the fragment has no view */
    var binding: FragmentRadioTvBinding? = null

    /** The player of the current station; null before initializePlayer and after releasePlayer */
    var player: ExoPlayer? = null

    /** The station carousel */
    var stationAdapter: RadioAdapter? = null

    /** Turns the player's audio buffers into the bar visualizer's levels */
    val visualizerController = AudioVisualizer()

    /** Channel count of the playing stream's audio, handed to the visualizer with each buffer */
    var channelCount = 0

    private val viewModel: RadioViewModel by viewModels()

    /** The view model, for the click classes */
    @JvmName("requireViewModel")
    fun getViewModel(): RadioViewModel = viewModel

    /** The station shown and played */
    val station: RadioInfo
        get() = viewModel.getCurrentRadio()

    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = onBackRequested()
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_BUFFERING -> showLoading()
                Player.STATE_READY -> {
                    player?.audioFormat?.let { channelCount = it.channelCount }
                    binding?.apply {
                        loadBar.visibility = View.GONE
                        buttonTryAgain.visibility = View.GONE
                        buttonPausePlayRadio.visibility = View.VISIBLE
                    }
                }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) = updatePlayPauseIcon(isPlaying)

        override fun onPlayerError(error: PlaybackException) {
            binding?.apply {
                loadBar.visibility = View.GONE
                buttonPausePlayRadio.visibility = View.GONE
                buttonTryAgain.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // As on the phone screen, only the placeholder is replaced by the station of the arguments.
        if (viewModel.getCurrentRadio() is RadioPlaceholder) {
            viewModel.setCurrentRadio(
                AppUtils.getSerializableArgument(this, savedInstanceState, DefaultValues.decodeString(-211289855219368L))
                    as? RadioInfo ?: RadioPlaceholder()
            )
        }
        val newBinding = FragmentRadioTvBinding.inflate(inflater, container, false)
        binding = newBinding
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        stationAdapter = RadioAdapter { onStationSelected(it) }.apply { setSelectedItem(station) }
        newBinding.carouselRecyclerView.adapter = stationAdapter
        newBinding.carouselRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewModel.getRadios().observe(viewLifecycleOwner) { stations ->
            stationAdapter?.submitList(stations, IndexedActionRunnable(this, 25))
        }

        newBinding.buttonBack.setOnClickListener(ViewClickListener(this, 15))
        newBinding.buttonNextRadio.setOnClickListener(SwitchClickListener(this, 12))
        newBinding.buttonPausePlayRadio.setOnClickListener(RadioTvButtonListener(this, 1))
        newBinding.buttonTryAgain.setOnClickListener(RadioTvButtonListener(this, 0))

        visualizerController.barVisualizer = newBinding.barVisualizer
        updateStationUi()
        initializePlayer()
        return newBinding.root
    }

    override fun onStart() {
        super.onStart()
        binding?.barVisualizer?.visualizing = true
    }

    override fun onStop() {
        binding?.barVisualizer?.visualizing = false
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
        visualizerController.barVisualizer = null
        stationAdapter = null
        binding = null
    }

    /**
     * Builds the player for the current station and starts it; its audio buffers go to the visualizer.
     */
    fun initializePlayer() {
        val context = requireContext()
        val newPlayer = ExoPlayer.Builder(context)
            .setRenderersFactory(VisualizerRenderersFactory(context, RadioTvBufferListener(this)))
            .build()
        newPlayer.addListener(playerListener)
        station.stream?.let { newPlayer.setMediaItem(MediaItem.fromUri(it)) }
        newPlayer.playWhenReady = true
        newPlayer.prepare()
        player = newPlayer
        showLoading()
        updatePlayPauseIcon(true)
    }

    /** Stops and frees the player */
    fun releasePlayer() {
        player?.removeListener(playerListener)
        player?.release()
        player = null
    }

    /** Shows the pause icon while playing and the play icon otherwise */
    fun updatePlayPauseIcon(isPlaying: Boolean) {
        binding?.buttonPausePlayRadio?.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /**
     * Makes [radio] the current station, highlights it in the carousel and plays it.
     */
    fun onStationSelected(radio: RadioInfo) {
        viewModel.setCurrentRadio(radio)
        stationAdapter?.let {
            it.setSelectedItem(radio)
            it.notifyDataSetChanged()
            scrollToPosition(it.currentList.indexOf(radio))
        }
        updateStationUi()
        releasePlayer()
        initializePlayer()
    }

    /** Stops playback and returns to the start screen */
    fun onBackRequested() {
        releasePlayer()
        NavHostFragment.findNavController(this).popBackStack()
    }

    /**
     * Scrolls the carousel so the item at [index] sits in the middle of the screen.
     */
    fun scrollToPosition(index: Int) {
        val layoutManager = binding?.carouselRecyclerView?.layoutManager as LinearLayoutManager? ?: return
        val centerOffset = (resources.displayMetrics.widthPixels - RadioDimens.radioDimension) / 2
        layoutManager.scrollToPositionWithOffset(index, centerOffset)
    }

    private fun showLoading() {
        binding?.apply {
            loadBar.visibility = View.VISIBLE
            buttonPausePlayRadio.visibility = View.GONE
            buttonTryAgain.visibility = View.GONE
        }
    }

    private fun updateStationUi() {
        val binding = binding ?: return
        binding.textViewRadioName.text = station.name
        Glide.with(binding.root.context)
            .load(station.icon)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(binding.imageViewLogo)
    }
}
