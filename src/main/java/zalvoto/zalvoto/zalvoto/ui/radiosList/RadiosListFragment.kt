/*
 * Shows a grid of radio stations from RadiosListViewModel, swapping a loading bar and a retry
 * container in and out as data and loading state change. onCreateView wires everything: adapter
 * clicks go through the attached BannerAdView host or to navigateToRadio, the radios LiveData
 * fills the grid, and a coroutine collecting StartFragment.searchQuery refilters radiosData by
 * name. Every callback shares the nullable _binding and checks it first, since observers and the
 * search coroutine may fire without a view. onDestroyView cancels the view model's jobs and the
 * fragment's own, removes observers and clears the binding.
 */
package zalvoto.zalvoto.zalvoto.ui.radiosList

import app.defaults.DefaultValues
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import tv.ao.vivo.databinding.FragmentRadiosListBinding
import co.GridConfig
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.AppUtils
import app.clicks.ViewClickListener
import no.InjectableRadiosFragment
import no.RadioSelectAction
import no.RadiosAdapter
import app.logging.Crashlytics
import app.logging.Logger
import model.RadioInfo
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel
import ads.BannerAdView
import kotlin.coroutines.CoroutineContext

class RadiosListFragment : InjectableRadiosFragment() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; null means no view exists.
     */
    private var _binding: FragmentRadiosListBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, which is why the callbacks below
     * read _binding instead.
     */
    val binding get() = _binding!!
    /** The binding, or null while there is no view; for the click classes */
    val mBinding get() = _binding

    /**
     * Non-null only between onAttach and onDetach.
     */
    private var listener: BannerAdView? = null

    private val viewModel: RadiosListViewModel by viewModels()
    /** The view model, for the click classes */
    @JvmName("requireViewModel")
    fun getViewModel(): RadiosListViewModel = viewModel

    lateinit var analytics: Crashlytics
    lateinit var logger: Logger
    /**
     * Must be assigned before onCreateView, which launches the search collector on it; analytics
     * and logger are likewise read there and in navigateToRadio.
     */
    lateinit var coroutineContext: CoroutineContext

    var isTvMode = false
    /**
     * Search collector jobs, one added per onCreateView and cancelled in onDestroyView.
     */
    private val jobs = arrayListOf<Job>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_radios_list, container, false)

        _binding = FragmentRadiosListBinding.bind(view)

        val radiosAdapter = RadiosAdapter { radio ->

            // The host handles the selection while attached; otherwise navigate directly
            listener?.setListener(RadioSelectAction(this, radio)) ?: navigateToRadio(radio)
        }

        // The grid stays hidden and the loading bar shown until a non-empty list arrives.
        binding.radioRecyclerView.visibility = View.GONE
        binding.loadBarRadioList.visibility = View.VISIBLE
        binding.radioRecyclerView.adapter = radiosAdapter
        binding.radioRecyclerView.layoutManager =
            GridLayoutManager(requireContext(), GridConfig.spanCount)

        // An empty list leaves the loading bar up; the loading-state observer below decides
        // whether the retry container appears.
        viewModel.radios.observe(viewLifecycleOwner) { radios ->

            if (radios.isNotEmpty() && _binding != null) {

                radiosAdapter.setItems(radios) {

                    _binding?.apply {

                        // The layout manager state is saved before and restored after the
                        // visibility changes so the grid keeps its scroll position.
                        val recyclerViewState =
                            radioRecyclerView.layoutManager?.onSaveInstanceState()

                        radioRecyclerView.visibility = View.VISIBLE
                        loadBarRadioList.visibility = View.GONE
                        containerTryAgain.visibility = View.GONE

                        recyclerViewState?.let {
                            radioRecyclerView.layoutManager?.onRestoreInstanceState(it)
                        }
                    }
                }
            }
        }

        jobs.add(
            lifecycleScope.launch(coroutineContext) {

                // Each query filters the full radiosData list, not the items on screen, so
                // shortening a query widens the results again; both sides are lowercased, so
                // "ROCK" matches a name like "Classic Rock".
                StartFragment.searchQuery.collect { searchText ->

                    if (_binding != null) {

                        val radioList = viewModel.radiosData.value ?: emptyList()

                        val radioCopy = radioList.filter {

                            it.name
                                .lowercase()
                                .contains(
                                    (searchText ?: DefaultValues.decodeString(-244000326145704L)).lowercase()
                                )
                        }

                        radiosAdapter.setItems(radioCopy) {

                            _binding?.radioRecyclerView?.visibility = View.VISIBLE
                        }
                    }
                }
            }
        )

        // A false loading state shows the retry container but hides its button; the container
        // itself stays clickable.
        viewModel.radioRepository.loadingState().observe(viewLifecycleOwner) {

            if (!it) {

                _binding?.containerTryAgain?.visibility = View.VISIBLE
                _binding?.buttonTryAgain?.visibility = View.GONE
            }
        }

        // Tapping swaps the retry container for the loading bar before the reload starts.
        binding.containerTryAgain.setOnClickListener {

            _binding?.apply {
                containerTryAgain.visibility = View.GONE
                loadBarRadioList.visibility = View.VISIBLE
            }
            // The refresh branch of ViewClickListener reloads the radios.
            ViewClickListener(this, 16).onClick(it)
        }

        // Sends a device-info event once per view creation.
        analytics.logEvent(
            DefaultValues.decodeString(-216469585778344L),
            mapOf(DefaultValues.decodeString(-216529715320488L) to AppUtils.getDeviceInfo(requireContext()).trim())
        )

        return binding.root
    }

    /**
     * Picks the TV or phone destination from isTvMode and passes the radio in a bundle.
     */
    fun navigateToRadio(radio: RadioInfo) {

        logger.debug(DefaultValues.decodeString(-216280607217320L), DefaultValues.decodeString(-216194707871400L) + radio.name)

        val actionId =
            when {
                isTvMode -> R.id.action_StartFragment_to_RadioTvFragment
                else -> R.id.action_StartFragment_to_RadioFragment
            }

        // launchWhenCreated holds the navigation until the lifecycle is at least CREATED.
        lifecycleScope.launchWhenCreated {

            val bundle = bundleOf(
                DefaultValues.decodeString(-219514717591208L) to radio
            )

            AppUtils.navigate(
                fragment = this@RadiosListFragment,
                actionId = actionId,
                args = bundle
            )
        }
    }

    override fun onAttach(context: Context) {

        // Throws ClassCastException unless the host implements BannerAdView; it is set
        // back to null in onDetach, after which selections navigate directly.
        listener = context as BannerAdView
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model's jobs are cancelled and cleared here as well, so work it started for
        // this view stops with it.
        for(job in viewModel.jobs) {
            job.cancel()
        }
        viewModel.jobs.clear()
        viewModel.radios.removeObservers(viewLifecycleOwner)
        viewModel.radioRepository.loadingState().removeObservers(viewLifecycleOwner)
        for(job in jobs) {
            job.cancel()
        }
        _binding = null
        System.gc()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
