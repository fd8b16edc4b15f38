/*
 * Builds the start screen: a tab strip over a view pager of list pages, a search field, two
 * buttons and a banner container lent to the host activity. onCreateView looks up each required
 * child view in turn, wires the pager to the tabs, and writes tab choice and search text into
 * shared state flows that outlive any one fragment. The banner container passes through the host
 * in pairs: onStart and each tab selection call attach, onStop calls addToLayout, and
 * onDestroyView calls detach before the binding is cleared. onResume selects the tab held in
 * tabState, so the last choice survives a view being built again.
 */
package zalvoto.zalvoto.zalvoto.ui.main

import ads.BannerAdView
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import app.clicks.MixedClickListener
import app.clicks.ViewClickListener
import app.defaults.DefaultValues
import app.ui.AppUtils
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import tv.ao.vivo.R
import kotlinx.coroutines.flow.MutableStateFlow
import tv.ao.vivo.databinding.FragmentStartBinding

class StartFragment : BaseFragment() {
    /**
     * Held in the companion, so every StartFragment instance and any other reader share one tab
     * choice and one query, and neither is reset when a fragment or its view is made again.
     */
    companion object {
        @JvmField
        val tabState = MutableStateFlow(MainTab.CATEGORIES)

        @JvmField
        val searchQuery = MutableStateFlow<String?>(DefaultValues.decodeString(-279442396272296))
    }

    @JvmField
    var binding: FragmentStartBinding? = null

    @JvmField
    var listener: BannerAdView? = null

    @JvmField
    var largePadding = false

    override fun onAttach(context: Context) {
        // The host must implement BannerAdView; otherwise this cast throws ClassCastException
        // before super.onAttach runs.
        listener = context as BannerAdView
        super.onAttach(context)
    }

    fun hideKeyboard() {
        // Returns without action when there is no activity or the lookup yields null; otherwise
        // hides the soft keyboard via the search field's window token, so binding must be set.
        val imm =
            activity?.getSystemService(DefaultValues.decodeString(-279571245291176)) as InputMethodManager?
                ?: return
        imm.hideSoftInputFromWindow(binding!!.searchView.windowToken, 0)
    }

    /**
     * Publishes only the settled text after each change, the other two callbacks doing nothing;
     * typing "ab" emits "a" and then "ab".
     */
    class SearchTextWatcher : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            searchQuery.value = s?.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        val root = inflater.inflate(R.layout.fragment_start, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.bannerContainer
        // Each lookup runs only if the previous one found its view, and missingId is moved just
        // before each lookup, so on failure it names the first absent view.
        val bannerContainer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.bannerContainer)
        if (bannerContainer != null) {
            missingId = R.id.buttonSearch
            val buttonSearch = ViewBindings.findChildViewById<ImageView>(root, R.id.buttonSearch)
            if (buttonSearch != null) {
                missingId = R.id.imageViewMenu
                val imageViewMenu = ViewBindings.findChildViewById<ImageView>(root, R.id.imageViewMenu)
                if (imageViewMenu != null) {
                    missingId = R.id.search_container
                    val searchContainer = ViewBindings.findChildViewById<TextInputLayout>(root, R.id.search_container)
                    if (searchContainer != null) {
                        missingId = R.id.searchView
                        val searchView = ViewBindings.findChildViewById<TextInputEditText>(root, R.id.searchView)
                        if (searchView != null) {
                            missingId = R.id.tabLayout
                            val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
                            if (tabLayout != null) {
                                missingId = R.id.toolBar
                                // The tool bar is only checked for presence; it is not passed to
                                // the binding.
                                if ((ViewBindings.findChildViewById<View>(root, R.id.toolBar) as LinearLayout?) != null) {
                                    missingId = R.id.viewpager
                                    val viewpager = ViewBindings.findChildViewById<ViewPager>(root, R.id.viewpager)
                                    if (viewpager != null) {
                                        binding = FragmentStartBinding(
                                            root as ConstraintLayout,
                                            bannerContainer,
                                            buttonSearch,
                                            imageViewMenu,
                                            searchContainer,
                                            searchView,
                                            tabLayout,
                                            viewpager
                                        )
                                        // childFragmentManager ties the page fragments to this
                                        // fragment rather than to the activity.
                                        binding!!.viewpager.adapter =
                                            TabPagerAdapter(requireContext(), childFragmentManager)
                                        // Creates the tabs from the adapter's page count and page
                                        // titles.
                                        binding!!.tabLayout.setupWithViewPager(binding!!.viewpager)
                                        val tabListener = object : TabLayout.OnTabSelectedListener {
                                            override fun onTabReselected(tab: TabLayout.Tab?) {
                                            }

                                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                                tab?.let {
                                                    // The tab position indexes MainTab.values(), which
                                                    // matches because TabPagerAdapter builds pages in
                                                    // the enum's declaration order.
                                                    tabState.value = MainTab.values()[it.position]
                                                }
                                                // Attaches the banner container on every selection,
                                                // in addition to onStart.
                                                listener?.attach(binding!!.bannerContainer)
                                            }

                                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                                            }
                                        }
                                        // Register the tab listener only once
                                        binding!!.tabLayout.addOnTabSelectedListener(tabListener)
                                        // With largePadding true the left and right padding become
                                        // 16 dp, otherwise 8 dp; top and bottom keep their current
                                        // values.
                                        val padding = AppUtils.dpToPx(if (largePadding) 16 else 8)
                                        binding!!.searchContainer.setPadding(
                                            padding,
                                            binding!!.searchContainer.paddingTop,
                                            padding,
                                            binding!!.searchContainer.paddingBottom
                                        )
                                        binding!!.searchView.addTextChangedListener(SearchTextWatcher())
                                        binding!!.buttonSearch.setOnClickListener(MixedClickListener(this, 11))
                                        binding!!.imageViewMenu.setOnClickListener(ViewClickListener(this, 13))

                                        return binding!!.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message is a decoded prefix followed by the
        // resource name of missingId.
        throw NullPointerException(
            DefaultValues.decodeString(-182831401916072) + root.resources.getResourceName(missingId)
        )
    }

    override fun onStop() {
        super.onStop()
        // Runs after super.onStop, while attach in onStart runs before super.onStart.
        listener?.addToLayout(binding!!.bannerContainer)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard every time the fragment pauses.
        hideKeyboard()

    }

    override fun onStart() {
        listener?.attach(binding!!.bannerContainer)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // When the stored tab differs from the current one, selecting it fires onTabSelected,
        // which writes the same value back to tabState and attaches the banner again.
        binding!!.tabLayout.selectTab(
            binding!!.tabLayout.getTabAt(tabState.value.ordinal),
            true
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches while binding is still set; binding is cleared so the destroyed view tree is
        // not kept.
        listener?.detach(binding!!.bannerContainer)
        binding = null
        System.gc()
    }

    override fun onDetach() {
        super.onDetach()
        // Kept while attached, since onAttach alone sets it: a view made again from the back
        // stack still reaches the host.
        listener = null
    }
}
