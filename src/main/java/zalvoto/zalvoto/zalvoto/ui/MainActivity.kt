package zalvoto.zalvoto.zalvoto.ui

import android.os.Bundle
import android.text.format.DateUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import ads.AdManager
import ads.BannerAdView
import ads.BannerListener
import app.clicks.MixedClickListener
import app.clicks.ViewClickListener
import app.di.BaseApplication
import app.di.InjectableActivity
import app.di.NavDialogController
import app.sources.SettingsSource
import app.update.InAppUpdateManager
import dao.DialogHost
import model.GradeInfo
import model.UpdateInfo
import tv.ao.vivo.R
import tv.ao.vivo.databinding.ActivityMainBinding
import zalvoto.zalvoto.zalvoto.ui.viewModels.MainViewModel

/**
 * The app's one activity: the navigation host with its drawer, the host of the banners and of the
 * ad gate that the screens cast their context to, and the host of the rate-app and update dialogs.
 */
class MainActivity : InjectableActivity(), BannerAdView, DialogHost {
    /** Time of the last menu link tap, for the 500 ms guard of the links. */
    @JvmField
    var timestamp = 0L

    lateinit var binding: ActivityMainBinding

    lateinit var adManager: AdManager

    lateinit var dialogController: NavDialogController

    val viewModel: MainViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.textViewPrivacyPolicy.setOnClickListener(MixedClickListener(this, 7))
        binding.textViewTermsOfUse.setOnClickListener(ViewClickListener(this, 10))

        val component = (application as BaseApplication).component
        // The TV flag, and a main-thread context for the ad views.
        val isTv = component.tvModeProvider.get()
        adManager = AdManager(
            this,
            component.remoteConfigSourceProvider.get(),
            component.adReporterProvider.get(),
            component.logProvider.get(),
            isTv,
            component.mainContextProvider.get()
        )
        InAppUpdateManager(this, component.settingsSourceProvider.get(), isTv).checkForUpdate()
        dialogController = NavDialogController(this)
        if (savedInstanceState == null) viewModel.controller.refresh()
        val settings = component.settingsSourceProvider.get()
        viewModel.gradePrompt.observe(this) { if (isGradeDue(settings, it)) dialogController.showGradeDialog(it) }
        viewModel.updatePrompt.observe(this) {
            if (isDue(settings.lastShowUpdateVersionDialogTime, it.timeout)) dialogController.showUpdateDialog(it)
        }
        navController().addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.StartFragment) window.decorView.post { showPendingDialogs() }
        }
    }

    private fun navController(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /**
     * The rate-app prompt is due while it is enabled and its timeout in days has passed since it was
     * last shown; the first try only starts that clock.
     */
    private fun isGradeDue(settings: SettingsSource, grade: GradeInfo): Boolean {
        if (settings.isFirstTryShowGradeDialog) {
            settings.markGradeDialogFirstTryDone()
            settings.lastShowGradeDialogTime = System.currentTimeMillis()
        }
        return settings.isGradeDialogEnabled && isDue(settings.lastShowGradeDialogTime, grade.timeout)
    }

    /** True when [days] have passed since [shownAt]; 0 means never shown. */
    private fun isDue(shownAt: Long, days: Int?) =
        shownAt == 0L || System.currentTimeMillis() - shownAt >= (days ?: 0) * DateUtils.DAY_IN_MILLIS

    /** Shows the dialog requests that came while the home screen was not shown, oldest first. */
    fun showPendingDialogs() {
        val pending = ArrayList(dialogController.pending)
        dialogController.pending.clear()
        for (request in pending) {
            when (request) {
                is GradeInfo -> dialogController.showGradeDialog(request)
                is UpdateInfo -> dialogController.showUpdateDialog(request)
            }
        }
    }

    override fun onGradeDialogClosed() {
        window.decorView.post { if (!isFinishing) showPendingDialogs() }
    }

    override fun onUpdateDialogClosed() {
        window.decorView.post { if (!isFinishing) showPendingDialogs() }
    }

    override fun attach(container: ViewGroup) = adManager.attach(container)

    override fun detach(container: ViewGroup) = adManager.detach(container)

    override fun addToLayout(container: LinearLayout) = adManager.addToLayout(container)

    override fun setListener(listener: BannerListener) = adManager.setListener(listener)

    override fun isVisible(): Boolean = adManager.isVisible()
}
