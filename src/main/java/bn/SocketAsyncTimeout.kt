/*
 * Ties an okio AsyncTimeout to one socket: when the timeout fires the socket is closed, and
 * timeouts surface as SocketTimeoutException.
 */
package bn

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level
import okio.AsyncTimeout

class SocketAsyncTimeout(@JvmField val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: IOException?): IOException {
        // The original failure, when given, becomes the cause of the SocketTimeoutException.
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            // An AssertionError is logged like other failures only when p_2.d accepts it;
            // otherwise it propagates.
            if (p_2.d(e)) {
                logger.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }
}
