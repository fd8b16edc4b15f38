package tv.ao.vivo

import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ContentServer

/**
 * Starts the stand-in content server on this machine and points the app at it before the test
 * starts an activity (the app reads the setting at each request); stops it after the test.
 */
class AppRule(private val dataDir: java.io.File? = null) : ExternalResource() {
    lateinit var server: ContentServer

    override fun before() {
        server = ContentServer(dataDir).start(0)
        System.setProperty("content.server.url", server.baseUrl)
    }

    override fun after() {
        server.stop()
    }

    /**
     * Runs the main looper, its clock moving on, until [done] holds, letting background work
     * (network, Room) and animations finish.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
        check(done()) { "timed out" }
    }

    companion object {
        /**
         * The stand-in server's data in a new folder, without the grade prompt (config.json's
         * "grade") and the update record (update.json), so that no dialog covers the home screen.
         */
        fun dataWithoutDialogs(): java.io.File {
            val dir = kotlin.io.path.createTempDirectory().toFile()
            val from = java.io.File(ContentServer.DEFAULT_DIR)
            for (name in listOf("playlist.json", "block.json", "radio.json")) java.io.File(from, name).copyTo(java.io.File(dir, name))
            val config = org.json.JSONObject(java.io.File(from, "config.json").readText())
            config.remove("grade")
            java.io.File(dir, "config.json").writeText(config.toString())
            return dir
        }
    }
}
