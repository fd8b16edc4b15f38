package zalvoto.zalvoto.zalvoto.ui.radio

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.logging.Crashlytics
import ads.BannerListener

import ads.BannerAdView

import app.clicks.ClickDispatcher
import app.clicks.SwitchClickListener
import app.clicks.ViewClickListener

import tv.ao.vivo.databinding.FragmentRadioBinding

import model.RadioInfo
import model.RadioPlaceholder

import radio.InjectableRadioFragment
import app.radio.RadioAdapter
import app.radio.RadioButtonListener

import app.defaults.DefaultValues

import app.runnables.IndexedActionRunnable

import tv.ao.vivo.R

import zalvoto.zalvoto.zalvoto.ui.viewModels.RadioViewModel
import zalvoto.zalvoto.zalvoto.ui.visualizer.BarVisualizer

import app.ui.AppUtils

import androidx.viewbinding.ViewBindings

class RadioFragment : InjectableRadioFragment() {

    // region Radio Util Methods

    /**
     * Shows the current station's name and logo
     */
    private fun updateStationUi() {
        binding!!.textViewRadioName.text = station.name
        Glide.with(binding!!.root.context)
            .load(station.icon)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .placeholder(R.mipmap.ic_launcher)
            .error(R.mipmap.ic_launcher)
            .into(binding!!.imageViewLogo)
    }

    /**
     * Broadcasts a stop request to the player
     */
    fun stopPlayback() {
        // The play icon is shown before the stop broadcast, whatever state the player reports
        // later.
        setPlayingIcon(false)
        val intentStop = Intent(DefaultValues.decodeString(-215082311341736L))
        intentStop.putExtra(DefaultValues.decodeString(-215168210687656L), DefaultValues.decodeString(-215108081145512L))
        requireActivity().sendBroadcast(intentStop)
    }

    /**
     * When resumed, stops playback and lets the banner host decide between leaving the screen and playing the station;
     * otherwise plays the station directly
     * @param radio station to play
     */
    fun playStationWithAd(radio: RadioInfo) {
        // A resumed screen stops playback and lets the banner host pick the outcome. Otherwise the
        // station plays at once and the banner result can only leave the screen.
        when (lifecycle.currentState) {
            Lifecycle.State.RESUMED -> {
                stopPlayback()
                // This stays disabled until playStation runs again, so back presses do not reach
                // onBackRequested while the banner host decides.
                backPressCallback.isEnabled = false

                listener?.setListener(object : BannerListener {
                    override fun onResult(isAd: Boolean) {
                        lifecycleScope.launchWhenStarted {
                            when (isAd) {
                                true -> navigateToStart()
                                false -> playStation(radio)
                            }
                        }
                    }
                })
            }
            else -> {
                lifecycleScope.launchWhenStarted {
                    listener?.setListener(object : BannerListener {
                        override fun onResult(isAd: Boolean) {
                            lifecycleScope.launchWhenStarted {
                                when (isAd) {
                                    true -> navigateToStart()
                                    // The station is already playing from the call below, so a
                                    // result without an ad changes nothing.
                                    false -> Unit
                                }
                            }
                        }
                    })
                }
                playStation(radio)
            }
        }
    }

    /**
     * Starts playing the station requested
     * @param station to be set and tuned
     */
    private fun playStation(station: RadioInfo) {
        // This re-enables the back handling that playStationWithAd and onBackRequested turn off.
        backPressCallback.isEnabled = true
        analytics.logEvent(
            DefaultValues.decodeString(-214768778729128L),
            mapOf(DefaultValues.decodeString(-214807433434792L) to station.name)
        )

        // This must run before sendPlayIntent and the lookup below, because both read
        // station from the view model.
        viewModel.setCurrentRadio(station)

        adapter?.let {
            // The index is taken before setSelectedItem, so the row losing its highlight is
            // redrawn. The fallback of 0 applies only when currentList is null.
            val oldPosition = it.currentList?.indexOf(it.selectedItem) ?: 0
            it.notifyItemChanged(oldPosition)
        }

        adapter?.setSelectedItem(station)
        // This index is read after setCurrentRadio, so it is the row of the newly chosen station.
        val position = adapter?.currentList?.indexOf(this.station) ?: 0
        adapter?.notifyItemChanged(position)
        scrollToPosition(position)
        sendPlayIntent()
    }

    /**
     * Exits the player UI
     * Sets the screen orientation to portrait unless the orientation is locked
     */
    @SuppressLint("SourceLockedOrientationActivity")
    @Suppress("DEPRECATION")
    private fun navigateToStart() {
        // When orientation is locked, the current orientation is kept on the way out.
        if (!orientationLocked) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        analytics.logEvent(
            DefaultValues.decodeString(-214738713958056L),
            mapOf(DefaultValues.decodeString(-214914807617192L) to DefaultValues.decodeString(-214867562976936L))
        )
        AppUtils.navigate(this, R.id.action_RadioFragment_to_StartFragment, bundleOf())
    }

    /**
     * Stops playback and returns to the start screen, through the banner host when one is attached
     */
    fun onBackRequested() {
        // This is disabled first, so further back presses skip this handler while the banner host
        // decides.
        backPressCallback.isEnabled = false
        stopPlayback()
        if (listener != null) {
            listener!!.setListener(object : BannerListener {
                override fun onResult(isAd: Boolean) {
                    lifecycleScope.launchWhenStarted {
                        when (isAd) {
                            // Both results leave the screen; the result only sets when navigation
                            // happens.
                            true,
                            false -> navigateToStart()
                        }
                    }
                }
            })
        } else {
            navigateToStart()
        }
    }

    /**
     * Shows the load bar and hides the retry and play/pause buttons
     * @param attached when false, playback is requested as well
     */
    fun showLoading(attached: Boolean) {
        binding!!.buttonTryAgain.visibility = View.GONE
        binding!!.loadBar.visibility = View.VISIBLE
        binding!!.buttonPausePlayRadio.visibility = View.GONE
        // Passing true skips the broadcast. onCreateView does this because onServiceConnected
        // sends the play intent once the service is bound.
        when (attached) {
            true -> Unit
            else -> sendPlayIntent()
        }
    }

    /**
     * Sends an intent to play the current station and refreshes the station UI
     *
     */
    private fun sendPlayIntent() {
        val intentPlay = Intent(DefaultValues.decodeString(-214871857944232L))
        intentPlay.putExtra(
            DefaultValues.decodeString(-214408001476264L),
            DefaultValues.decodeString(-214622749841064L)
        )
        intentPlay.putExtra(
            DefaultValues.decodeString(-214562620298920L),
            station.stream
        )
        intentPlay.putExtra(
            DefaultValues.decodeString(-215322829510312L),
            station.name
        )
        requireActivity().sendBroadcast(intentPlay)
        updateStationUi()
        // The visualizer is handed over only when the service and its visualizer both exist.
        // Otherwise the bar view is not linked on this call.
        if (service?.visualizer != null) {
            service!!.visualizer.barVisualizer = binding!!.barVisualizer
        }
    }

    /**
     * Sets the image icon pause/play pause in the current button
     * @param isPlaying status of the player
     */
    fun setPlayingIcon(isPlaying: Boolean) {
        binding!!.buttonPausePlayRadio.setImageResource(if (isPlaying) R.drawable.ic_pause else R.drawable.ic_play)
    }

    /**
     * Attaches the banner container and enables the visualizer
     */
    override fun onStart() {
        // The banner container is attached on every start, and only when the activity acts as the
        // banner host.
        if (listener != null) {
            listener!!.attach(binding!!.bannerContainer)
        }
        // Drawing is switched on here and off in onStop, so the bars animate only while the
        // fragment is visible.
        binding!!.barVisualizer.visualizing = true
        super.onStart()
    }

    /**
     * Disables the visualizer while the fragment is stopped
     */
    override fun onStop() {
        binding!!.barVisualizer.visualizing = false
        super.onStop()
    }

    // endregion

    // region DATA
    /** View binding of the radio screen */
    var binding: FragmentRadioBinding? = null
    /** Bound radio service */
    var service: RadioService? = null
    /** Banner host provided by the activity */
    private var listener: BannerAdView? = null
    /** Current Radio Selected from the RecyclerView List */
    val station: RadioInfo
        get() = viewModel.getCurrentRadio()
    /** Event logger */
    lateinit var analytics: Crashlytics
    /** Current Stations UI Adapter */
    var adapter: RadioAdapter? = null
    /** When set, the screen orientation is left unchanged on exit */
    private var orientationLocked = false
    /** Current viewModel of the station list */
    private val viewModel: RadioViewModel by viewModels()
    /** The view model, for the click classes */
    @JvmName("requireViewModel")
    fun getViewModel(): RadioViewModel = viewModel
    /** Custom back press callback */
    private val backPressCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            // The callback starts enabled. Back presses go to onBackRequested until it is turned
            // off.
            override fun handleOnBackPressed() =
                onBackRequested()
        }

    private companion object {
        /** Reference value constant on Zero */
        const val zero = 0
    }

    // endregion

    // region RADIO SERVICE HANDSHAKE

    /** Receives player state broadcasts */
    private var receiver: BroadcastReceiver? = null

    /** Set while a bind to the radio service is asked for, before and after its callback */
    private var bound = false

    /** Connection to the radio service */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            // The service must be stored before sendPlayIntent so that call can hand the bar view
            // to its visualizer.
            service = (binder as RadioService.LocalBinder).service
            sendPlayIntent()
        }

        override fun onServiceDisconnected(name: ComponentName) = Unit
    }

    /**
     * Binds to the radio service, or refreshes the play/pause icon when already bound
     *
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun onResume() {
        super.onResume()
        // Before the first bind, the play/pause icon is not refreshed here. The connection
        // callback starts playback instead.
        when (service) {
            null -> {
                val serviceIntent = Intent(context, RadioService::class.java)
                bound = context?.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE) == true
            }
            else -> setPlayingIcon(service!!.isPlaying())
        }
    }

    // endregion

    // region CLICK INTERFACE
    /**
     * ScrollTo handler.
     *
     * Modify the XAxis scroll position setting the requested index on the center of the UI
     * @param index position of the Xaxis requested to be scrolled
     */
    fun scrollToPosition(index: Int) {
        val layoutManager =
            binding?.carouselRecyclerView?.layoutManager as LinearLayoutManager?
        if (layoutManager != null) {
            // This is integer division in pixels. A width of 1080 and a radioDimension of 300 give
            // (1080 - 300) / 2 = 390, which places the item in the middle.
            val centerOffset =
                (resources.displayMetrics.widthPixels - RadioDimens.radioDimension) / 2
            layoutManager.scrollToPositionWithOffset(index, centerOffset)
        }
    }

    // endregion

    // region FRAGMENT CONFIGURATION

    /**
     * Stores the activity as banner host
     * @param context to be stored
     */
    override fun onAttach(context: Context) {
        // The host activity must implement BannerAdView. Any other non-null context makes this
        // cast throw ClassCastException.
        listener = context as BannerAdView?
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view model outlives the view, so a station chosen earlier is kept. Only the
        // placeholder is replaced, from the arguments or saved state, with a new placeholder as
        // the fallback.
        if (viewModel.getCurrentRadio() is RadioPlaceholder) {
            viewModel.setCurrentRadio(
                AppUtils.getSerializableArgument(
                    this,
                    savedInstanceState,
                    DefaultValues.decodeString(-211289855219368L)
                ) as? RadioInfo ?: RadioPlaceholder()
            )
        }

        val view = inflater.inflate(R.layout.fragment_radio, container, false)
        // Looks up every required view; on the first missing one, its id is kept for the error
        var missingId = R.id.bannerContainer
        val newBinding = run inflate@{
            val bannerContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.bannerContainer) ?: return@inflate null
            missingId = R.id.barVisualizer
            val barVisualizer = ViewBindings.findChildViewById<BarVisualizer>(view, R.id.barVisualizer) ?: return@inflate null
            missingId = R.id.buttonBack
            val buttonBack = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonBack) ?: return@inflate null
            missingId = R.id.buttonNextRadio
            val buttonNextRadio = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonNextRadio) ?: return@inflate null
            missingId = R.id.buttonPausePlayRadio
            val buttonPausePlayRadio = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPausePlayRadio) ?: return@inflate null
            missingId = R.id.buttonPrevRadio
            val buttonPrevRadio = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonPrevRadio) ?: return@inflate null
            missingId = R.id.buttonTryAgain
            val buttonTryAgain = ViewBindings.findChildViewById<ImageView>(view, R.id.buttonTryAgain) ?: return@inflate null
            missingId = R.id.cardView
            // This card, cardViewControls, cardViewLogo and toolBar are only checked to exist; the
            // binding does not keep them.
            ViewBindings.findChildViewById<View>(view, R.id.cardView) as CardView? ?: return@inflate null
            missingId = R.id.cardViewControls
            ViewBindings.findChildViewById<View>(view, R.id.cardViewControls) as CardView? ?: return@inflate null
            missingId = R.id.cardViewLogo
            ViewBindings.findChildViewById<View>(view, R.id.cardViewLogo) as CardView? ?: return@inflate null
            missingId = R.id.carouselRecyclerView
            val carouselRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.carouselRecyclerView) ?: return@inflate null
            missingId = R.id.imageViewLogo
            val imageViewLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewLogo) ?: return@inflate null
            missingId = R.id.loadBar
            val loadBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loadBar) ?: return@inflate null
            missingId = R.id.textViewRadioName
            val textViewRadioName = ViewBindings.findChildViewById<TextView>(view, R.id.textViewRadioName) ?: return@inflate null
            missingId = R.id.textViewTrackName
            val textViewTrackName = ViewBindings.findChildViewById<TextView>(view, R.id.textViewTrackName) ?: return@inflate null
            missingId = R.id.toolBar
            ViewBindings.findChildViewById<View>(view, R.id.toolBar) as ConstraintLayout? ?: return@inflate null
            FragmentRadioBinding(
                view as ConstraintLayout, bannerContainer, barVisualizer, buttonBack, buttonNextRadio,
                buttonPausePlayRadio, buttonPrevRadio, buttonTryAgain, carouselRecyclerView, imageViewLogo,
                loadBar, textViewRadioName, textViewTrackName
            )
        }
        // The error names the resource of the first view not found, taken from missingId.
        if (newBinding == null) {
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(DefaultValues.decodeString(-181280918722216L) + resourceName)
        }
        binding = newBinding

        // Tied to the view lifecycle, the callback is removed with the view, so a recreated view
        // adds it only once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)

        adapter = RadioAdapter { station ->
            playStationWithAd(station)
        }.apply {
            // The selection is set before any list arrives, so the current station is highlighted
            // on the first submit.
            setSelectedItem(station)
        }
        binding!!.carouselRecyclerView.adapter = adapter
        binding!!.carouselRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // This observer is bound to the view lifecycle. It is also removed explicitly in
        // onDestroyView.
        viewModel.getRadios().observe(viewLifecycleOwner) { stations ->
            adapter?.submitList(stations, IndexedActionRunnable(this, 24))
        }

        updateStationUi()
        // Passing true means no play broadcast is sent here.
        showLoading(true)

        binding!!.buttonTryAgain.setOnClickListener(RadioButtonListener(this, 0))
        binding!!.buttonBack.setOnClickListener(ViewClickListener(this, 14))
        binding!!.buttonNextRadio.setOnClickListener(SwitchClickListener(this, 11))
        binding!!.buttonPrevRadio.setOnClickListener(ClickDispatcher(this, 8))
        binding!!.buttonPausePlayRadio.setOnClickListener(RadioButtonListener(this, 1))

        // The receiver is created for each view. It must be unregistered in onDestroyView before
        // the next registration.
        receiver =  object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.getStringExtra(DefaultValues.decodeString(-227885608851112L))) {

                    /** Plays the next station of the view model */
                    DefaultValues.decodeString(-228070292444840L) -> playStationWithAd(viewModel.nextRadio())

                    /** Plays the previous station of the view model */
                    DefaultValues.decodeString(-227709515191976L) -> playStationWithAd(viewModel.previousRadio())

                    /** Shows the pause icon */
                    DefaultValues.decodeString(-227623615846056L) -> setPlayingIcon(true)

                    /** Shows the play icon */
                    DefaultValues.decodeString(-227812594407080L) -> setPlayingIcon(false)

                    /** Shows the play icon */
                    DefaultValues.decodeString(-228014457869992L) -> setPlayingIcon(false)

                    /** Shows the load bar and hides the play/pause button */
                    DefaultValues.decodeString(-227765349766824L) -> {
                        binding!!.loadBar.visibility = View.VISIBLE
                        binding!!.buttonPausePlayRadio.visibility = View.GONE
                    }

                    /** Shows the play/pause button with the pause icon */
                    DefaultValues.decodeString(-228534148912808L) -> {
                        binding!!.buttonTryAgain.visibility = View.GONE
                        binding!!.loadBar.visibility = View.GONE
                        binding!!.buttonPausePlayRadio.visibility = View.VISIBLE
                        setPlayingIcon(true)
                    }

                    /** Shows the retry button only */
                    DefaultValues.decodeString(-227864134014632L) -> {
                                                                // This shows only the retry button.
                                                                binding!!.buttonTryAgain.visibility = View.VISIBLE
                                                                binding!!.loadBar.visibility = View.GONE
                                                                binding!!.buttonPausePlayRadio.visibility = View.GONE
                    }

                    /** Shows the received track text, or the on-air text when there is none */
                    DefaultValues.decodeString(-227932853491368L) -> {
                        val metadata = intent.getStringExtra(DefaultValues.decodeString(-228461134468776L))
                        // A null or empty extra shows the on-air text instead of an empty label.
                        binding!!.textViewTrackName.text = when {
                                                                    metadata.isNullOrEmpty() -> getString(R.string.on_air)
                                                                    else -> metadata
                                                                }
                    }
                }
            }
        }

        // From API 33 the overload with export flags is used, and the receiver is not exported.
        // Older versions use the two-argument form.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.TIRAMISU..Int.MAX_VALUE -> requireActivity().registerReceiver(receiver, IntentFilter(DefaultValues.decodeString(-212178913449640L)), Context.RECEIVER_NOT_EXPORTED)
            else -> @Suppress("DEPRECATION")
            requireActivity().registerReceiver(receiver, IntentFilter(DefaultValues.decodeString(-211727941883560L)))
        }

        return binding!!.root
    }

    /**
     * Cleans up all audio and ad related resources. Prevents memory leaks.
     *
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // This must run before binding is cleared below, because the container is read through
        // binding.
        listener?.detach(binding!!.bannerContainer)

        // The service is unbound once a bind was asked for, whether or not its connection has
        // arrived, so a late callback does not reach a cleared binding.
        if (bound && context != null) {
            context?.unbindService(serviceConnection)
            bound = false
        }

        // This pairs with the registration in onCreateView.
        requireActivity().unregisterReceiver(receiver)
        viewModel.getRadios().removeObservers(viewLifecycleOwner)

        adapter = null
        binding = null
        // Clearing the service makes the next onResume bind again instead of only refreshing the
        // icon.
        service = null
        System.gc()
    }

    /**
     * Forgets the banner host, which onAttach set; it stays while only the view is destroyed
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    // endregion
}
