/*
 * Starts MainActivity through Robolectric and checks its home screen: the two tabs, the shown
 * search field and menu button, search text reaching StartFragment.searchQuery, and a menu click
 * opening the drawer. Each test builds a fresh activity with start(), which passes app.waitFor a
 * check for the tab layout before any assertion reads the screen. The first test also draws the
 * whole window into a bitmap, saves it as a PNG and prints every shown, non-empty text.
 */
package tv.ao.vivo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import zalvoto.zalvoto.zalvoto.ui.MainActivity
import zalvoto.zalvoto.zalvoto.ui.main.StartFragment
import java.io.File

/**
 * The program's start: the application, MainActivity and its home screen, against the stand-in
 * content server. `mvn -B test -Dtest=StartTest` is also the start command: it writes the first
 * screen to target/first-screen.png and prints the texts on it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * JUnit reads rules from public members, so the Kotlin property carries the annotation on its
     * getter; the tests reach waitFor through it.
     */
    @get:Rule
    val app = AppRule()

    /**
     * setup() drives the activity to resumed; the check on R.id.tabLayout keeps later findViewById
     * calls from running against a screen without its tabs.
     */
    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        app.waitFor { activity.findViewById<View>(R.id.tabLayout) != null }
        return activity
    }

    @Test
    fun startsOnTheHomeScreenAndShowsIt() {
        val activity = start()
        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        // Labels are read by tab index, so both the names and their order are checked.
        assertEquals(listOf("Channels", "Radio"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(activity.findViewById<View>(R.id.searchView).isShown)
        assertTrue(activity.findViewById<ImageView>(R.id.imageViewMenu).isShown)

        val root = activity.window.decorView
        // The bitmap takes the decor view's laid-out size, and native graphics mode makes draw()
        // produce real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect; mkdirs above creates
        // target when it is missing.
        File("target/first-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("First screen: target/first-screen.png; its texts: $texts")
    }

    @Test
    fun searchFieldPublishesItsTextAndStartsEmpty() {
        // The first query is a hidden string: it comes back empty, without a throw.
        assertEquals("", StartFragment.searchQuery.value)
        val activity = start()
        try {
            activity.findViewById<TextInputEditText>(R.id.searchView).setText("sport")
            assertEquals("sport", StartFragment.searchQuery.value)
        } finally {
            // searchQuery belongs to StartFragment's companion and outlives the activity, so
            // resetting it here keeps the empty-start check of a later test true even when this
            // test fails.
            StartFragment.searchQuery.value = ""
        }
    }

    @Test
    fun menuButtonOpensTheDrawer() {
        val activity = start()
        val drawer = activity.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The drawer must start closed, so the wait below shows that the click opened it.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        activity.findViewById<View>(R.id.imageViewMenu).performClick()
        // The drawer slides in as the window draws frames.
        val window = activity.window.decorView
        // One window-sized canvas is reused for every redraw; each draw moves the drawer's slide
        // on, and the condition holds once the drawer is open at the START edge.
        val frame = Canvas(Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888))
        app.waitFor {
            window.draw(frame)
            drawer.isDrawerOpen(GravityCompat.START)
        }
    }

    /**
     * Walks the tree depth first, in child index order; isShown is false when the view or any
     * ancestor is not visible, so a hidden view's whole subtree is skipped, as are empty texts.
     */
    private fun collectTexts(view: View, into: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), into)
    }
}
