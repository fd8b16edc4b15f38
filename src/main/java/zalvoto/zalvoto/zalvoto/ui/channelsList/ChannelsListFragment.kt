/*
 * Shows a grid of channels that fills in once the view model's channel list arrives, filters that
 * list again whenever the shared search query changes, and shows a retry container when the
 * repository reports a failed load. onCreateView builds the binding by hand from the inflated
 * layout and wires up an adapter. The adapter's click callback passes a selection action to the
 * attached host, or navigates on its own when there is no host. onCreateView also starts two
 * observers and a search collector. onDestroyView cancels the adapter's, the view model's and the
 * fragment's jobs, then drops the binding and host, so those fields are null between views.
 */
package zalvoto.zalvoto.zalvoto.ui.channelsList

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import tv.ao.vivo.databinding.ChannelsListBinding
import io.ChannelsListAdapter
import io.ChannelSelectAction
import io.InjectableFragment
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import model.Channel
import tv.ao.vivo.R
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import zalvoto.zalvoto.zalvoto.ui.viewModels.ChannelsListViewModel
import ads.BannerAdView
import app.logging.Crashlytics
import app.logging.Logger
import app.defaults.DefaultValues
import app.ui.AppUtils
import androidx.viewbinding.ViewBindings
import app.clicks.SwitchClickListener
import kotlin.coroutines.CoroutineContext
import co.GridConfig

class ChannelsListFragment : InjectableFragment() {

    companion object {

        const val initialPage = 0
    }

    /**initialize the variables**/
    var listener: BannerAdView? = null
    /**
     * Coroutines launched by this fragment while it has a view; each is cancelled in
     * onDestroyView.
     */
    val jobs=ArrayList<Job>()
    /**
     * Non-null only from onCreateView until onDestroyView sets it back to null, which is why later
     * callbacks reach it through safe calls.
     */
    var binding: ChannelsListBinding?=null
    /**
     * Scoped to the fragment rather than its view, so the same instance and its jobs outlive view
     * recreation.
     */
    val viewModel: ChannelsListViewModel by viewModels()


    /** inject dependencies**/
    @Inject lateinit var ioContext: CoroutineContext
    @Inject lateinit var analytics: Crashlytics
    @Inject lateinit var logger: Logger
    @Inject lateinit var mainContext: CoroutineContext

    override fun onAttach(context: Context) {
        // The cast throws if the host does not implement BannerAdView, so this fragment can only
        // be attached to such a host.
        listener = context as BannerAdView
        super.onAttach(context)
    }


    /** Return the view of the fragment**/
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_channels_list, container, false)

        // error raised when a required child view is missing from the layout
        fun missingViewError(id: Int) =
            NullPointerException(DefaultValues.decodeString(-184480669357736L) + view.resources.getResourceName(id))

        // Each lookup fails at once with an exception carrying the missing id's resource name,
        // instead of building a binding with a null child.
        val buttonTryAgain = ViewBindings.findChildViewById<TextView>(view, R.id.buttonTryAgain)
            ?: throw missingViewError(R.id.buttonTryAgain)
        val channelRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.channelRecyclerView)
            ?: throw missingViewError(R.id.channelRecyclerView)
        val containerTryAgain = ViewBindings.findChildViewById<LinearLayout>(view, R.id.containerTryAgain)
            ?: throw missingViewError(R.id.containerTryAgain)
        val loadBarChannelList = ViewBindings.findChildViewById<ProgressBar>(view, R.id.loadBarChannelList)
            ?: throw missingViewError(R.id.loadBarChannelList)
        // The layout root must be a LinearLayout, or this cast fails.
        binding = ChannelsListBinding(view as LinearLayout, containerTryAgain, loadBarChannelList, buttonTryAgain, channelRecyclerView)

        // initialize ChannelListAdapter
        val adapter = ChannelsListAdapter(viewModel, logger, mainContext, ioContext){ channel: Channel ->
            // hand the channel to the listener, or navigate directly when there is none
            listener?.apply {
                // apply returns the non-null listener, so navigateToChannel runs only when
                // listener is null, for example after onDestroyView has cleared it.
                setListener(ChannelSelectAction(this@ChannelsListFragment, channel))
            }?:navigateToChannel(channel)
        }

        // channelRecyclerView
        binding?.channelRecyclerView?.apply {
            // The grid stays hidden and the load bar stays visible until the first non-empty list
            // has been committed.
            visibility = View.GONE

            //Show Load Bar Channel List
            binding!!.loadBarChannelList.visibility = View.VISIBLE

            this.adapter = adapter

            // initialize layout manager
            val gridLayoutManager = GridLayoutManager(requireContext(), GridConfig.spanCount)
            layoutManager = gridLayoutManager
        }

        // when new channel list is set on live data, the progress bar gets hidden
        viewModel.publicChannels.observe(viewLifecycleOwner) {
            // An empty list is ignored, so the load bar keeps spinning. The commit callback runs
            // only after the diff is applied, so the grid appears already filled.
            it!!.let{ list ->
                binding?.apply {
                    if(list.isEmpty().not())adapter.submitList(list){ binding?.apply {
                        loadBarChannelList.visibility = View.GONE
                        channelRecyclerView.visibility = View.VISIBLE
                    }}
                }
            }
        }

        // filter the channel list by the search query
        jobs.add(lifecycleScope.launch(mainContext) {
            // Filters channelsLiveData, treating a null value as an empty list. The match is
            // case-insensitive under Locale.ROOT, so "news" matches "World NEWS" on any device
            // locale. After each commit the grid scrolls back to the first item.
            StartFragment.searchQuery.collect {newText->
                binding?.apply{
                    viewModel.channelsLiveData.value.run{
                        adapter.submitList((this ?: emptyList()).filter { it.name.lowercase(Locale.ROOT).contains((newText
                            ?: DefaultValues.decodeString(-241182827599528L))
                            .lowercase(Locale.ROOT))
                        }){
                            binding?.channelRecyclerView?.scrollToPosition(0)
                        }
                    }
                }
            }
        })

        // show the retry button when loading fails
        viewModel.channelRepository.loadState().observe(viewLifecycleOwner) { loaded ->
            if (loaded.not()) {
                // A true state leaves these views untouched; this observer only ever reveals the
                // retry views.
                binding?.buttonTryAgain?.visibility = View.VISIBLE
                binding?.containerTryAgain?.visibility = View.VISIBLE
            }
        }

        // handle click on try again button
        binding?.apply {
            // The retry hides the retry container, shows the load bar and loads the channels again.
            buttonTryAgain.setOnClickListener(SwitchClickListener(this@ChannelsListFragment, 10))
        }

        // Logs device information once per view creation, not once per fragment instance.
        analytics.logEvent(
            DefaultValues.decodeString(-260862367749800L), mapOf(
            DefaultValues.decodeString(-261068526180008L) to AppUtils.getDeviceInfo(requireContext()).trim())
        )

        return binding!!.root
    }

    // for navigate to the channel when click
    fun navigateToChannel(channel: Channel) {
        logger.d(DefaultValues.decodeString(-261622576961192L), DefaultValues.decodeString(-261674116568744L) + channel.name)
        // The block runs only while the lifecycle is at least CREATED and is cancelled along with
        // the lifecycle.
        lifecycleScope.launchWhenCreated {
            // The player type is fetched before logging and navigating, so both the event and the
            // destination bundle carry the same player type.
            val playerType = viewModel.remoteConfig.getChannelLink(channel, viewModel.isTv)
            analytics.logEvent(
                DefaultValues.decodeString(-260411396183720L), mapOf(
                DefaultValues.decodeString(-260351266641576L) to channel.name,
                DefaultValues.decodeString(-260523065333416L) to playerType)
            )
            // The destination receives the channel and the same player type that was just logged.
            AppUtils.navigate(
                this@ChannelsListFragment, R.id.action_StartFragment_to_ChannelFragment, bundleOf(
                DefaultValues.decodeString(-260570309973672L) to channel,
                DefaultValues.decodeString(-260115043440296L) to playerType)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (binding!!.channelRecyclerView.adapter as ChannelsListAdapter).jobs.forEach {
            it.cancel()
        }
        viewModel.jobs.forEach{
            it.cancel()
        }
        // Clearing the list means the next view does not cancel jobs that have already been
        // cancelled.
        viewModel.jobs.clear()
        // Observers are removed explicitly while viewLifecycleOwner is still accessible here.
        viewModel.publicChannels.removeObservers(viewLifecycleOwner)
        viewModel.channelRepository.loadState().removeObservers(viewLifecycleOwner)
        jobs.forEach {
            it.cancel()
        }
        // Dropping the binding and host releases the view tree and activity; pending callbacks
        // that use safe calls then do nothing.
        binding=null
        listener=null
        System.gc()
    }
}
