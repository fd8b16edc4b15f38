package tv.ao.vivo

import android.content.ComponentName
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.db.BlockDb
import app.db.BlockUrlDb
import app.db.ChannelDb
import app.db.GradeDb
import app.db.RadioDb
import app.db.UpdateVersionDb
import app.di.AppComponent
import app.di.BaseApplication
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.channel.ChannelFragment
import zalvoto.zalvoto.zalvoto.ui.channel.VideoWebView
import zalvoto.zalvoto.zalvoto.ui.channelsList.ChannelsListFragment
import zalvoto.zalvoto.zalvoto.ui.grade.GradeDialog
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioFragment
import zalvoto.zalvoto.zalvoto.ui.radio.RadioService
import zalvoto.zalvoto.zalvoto.ui.radiosList.RadiosListFragment
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadioViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.RadiosListViewModel
import zalvoto.zalvoto.zalvoto.ui.viewModels.UpdateVersionViewModel

/**
 * The application's component: the screens and the radio service get their injected fields from
 * it, and the view models their repositories. The content server here has no files, so whatever
 * the screens show comes from the database.
 */
@RunWith(RobolectricTestRunner::class)
class ComponentTest {
    private val served: File = Files.createTempDirectory("content").toFile()

    @get:Rule
    val app = AppRule(served)

    @After
    fun deleteServed() {
        served.deleteRecursively()
    }

    private val component: AppComponent
        get() = (RuntimeEnvironment.getApplication() as BaseApplication).component

    /**
     * The radio screen binds the radio service when it resumes. Here the service cannot bind: its
     * onCreate stops at a hidden string (see the first test), and Robolectric would otherwise
     * answer the bind with a null name and binder.
     */
    private fun start() = RuntimeEnvironment.getApplication().let { application ->
        shadowOf(application).declareComponentUnbindable(ComponentName(application, RadioService::class.java))
        Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun host(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment

    /** A page of the home screen's pager. */
    private inline fun <reified F : Fragment> page(activity: MainActivity): F {
        var found: F? = null
        app.waitFor {
            found = host(activity).childFragmentManager.fragments.filterIsInstance<StartFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    /** Navigates to a destination of the app's graph, without arguments. */
    private inline fun <reified F : Fragment> open(activity: MainActivity, destination: Int): F {
        host(activity).navController.navigate(destination)
        var found: F? = null
        app.waitFor {
            found = host(activity).childFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed }
            found != null
        }
        return found!!
    }

    @Test
    fun everyScreenAndTheRadioServiceGetWhatTheyInject() {
        val activity = start()
        val channels = page<ChannelsListFragment>(activity)
        listOf(channels.ioContext, channels.analytics, channels.logger).forEach { assertNotNull(it) }
        val radios = page<RadiosListFragment>(activity)
        listOf(radios.analytics, radios.logger).forEach { assertNotNull(it) }
        // The contexts that filter the lists into their adapters run on the main thread.
        assertSame(Dispatchers.Main, channels.mainContext[ContinuationInterceptor])
        assertSame(Dispatchers.Main, radios.coroutineContext[ContinuationInterceptor])

        val channel = open<ChannelFragment>(activity, R.id.ChannelFragment)
        listOf(channel.reporter, channel.logger).forEach { assertNotNull(it) }
        // The channel screen builds its web player in the activity's context.
        assertNotNull(VideoWebView(activity, null).log)
        val radio = open<RadioFragment>(activity, R.id.RadioFragment)
        assertNotNull(radio.analytics)
        // No station is stored or served: next and previous keep the station shown.
        app.waitFor { radio.getViewModel().getRadios().value == emptyList<Any>() }
        assertSame(radio.station, radio.getViewModel().nextRadio())
        assertSame(radio.station, radio.getViewModel().previousRadio())
        assertNotNull(open<GradeDialog>(activity, R.id.GradeDialog).gradeCallback)

        // The service is injected first thing in onCreate; onCreate then stops at its audio
        // manager, whose service name is a hidden string, so it is let fail here.
        val service = Robolectric.buildService(RadioService::class.java)
        runCatching { service.create() }
        listOf(service.get().errorReporter, service.get().logger).forEach { assertNotNull(it) }
    }

    @Test
    fun viewModelsGetTheirFirstDataFromTheDatabase() {
        val db = component.databaseProvider.get().db
        val channels = listOf(
            ChannelDb(0, "News", "https://tv.example/news", "icon", "text", "about", "https://frame.example/news", "https://stream.example/news", ""),
            ChannelDb(1, "Sport", "https://tv.example/sport", "icon", "text", "about", "https://frame.example/sport", null, "")
        )
        val radios = listOf(RadioDb(0, "Jazz", "https://radio.example/jazz"), RadioDb(1, "Rock", "https://radio.example/rock"))
        val update = UpdateVersionDb().apply { currentVersion = "200"; title = "New version" }
        val grade = GradeDb().apply { url = "https://store.example" }
        val block = BlockDb().apply { block = true; random = 50 }
        val blockUrls = listOf(BlockUrlDb(1, "ads.example"))
        runBlocking(Dispatchers.IO) {
            db.channelDao().insertAll(channels)
            db.radioDao().replaceRadios(radios)
            db.updateVersionDao().replaceUpdateVersion(update)
            db.gradeDao().save(grade)
            db.blockDao().insert(block)
            db.blockUrlDao().insertAll(blockUrls)
        }

        val activity = start()
        app.waitFor { activity.viewModel.updatePrompt.value == update && activity.viewModel.gradePrompt.value == grade }
        val channelsList = page<ChannelsListFragment>(activity).viewModel
        app.waitFor { channelsList.publicChannels.value == channels }
        val radiosList = ViewModelProvider(page<RadiosListFragment>(activity))[RadiosListViewModel::class.java]
        app.waitFor { radiosList.radios.value == radios }

        val channel = open<ChannelFragment>(activity, R.id.ChannelFragment).viewModel
        app.waitFor {
            channel.publicChannels.value == channels && channel.publicBlock.value == block && channel.publicBlockUrls.value == blockUrls
        }
        val radio = ViewModelProvider(open<RadioFragment>(activity, R.id.RadioFragment))[RadioViewModel::class.java]
        app.waitFor { radio.getRadios().value == radios }

        // The dialogs' view models keep the settings. The update dialog cannot open without its
        // argument, whose key is a hidden string, so its view model comes from the activity's factory.
        assertSame(component.settingsSourceProvider.get(), open<GradeDialog>(activity, R.id.GradeDialog).viewModel.settings)
        assertSame(component.settingsSourceProvider.get(), ViewModelProvider(activity)[UpdateVersionViewModel::class.java].preferences)
    }
}
