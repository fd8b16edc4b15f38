/*
 * Runnable that, when run, wraps the stored message in a new error object and passes it to the
 * dispatcher's onError callback, creating a fresh error each run.
 */
package app.events;

public final class ErrorReporter implements Runnable {
    public final EventDispatcher listener;
    public final String message;

    public ErrorReporter(EventDispatcher listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public final void run() {
        com.vungle.warren.error.a_2 error;
        error = new com.vungle.warren.error.a_2(message);
        listener.onError(error);
    }
}
