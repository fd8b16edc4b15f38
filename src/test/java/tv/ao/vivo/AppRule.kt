package tv.ao.vivo

import android.os.Looper
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import server.ContentServer

/**
 * Starts the stand-in content server on this machine and points the app at it before the
 * application starts; stops it after the test.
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
}
