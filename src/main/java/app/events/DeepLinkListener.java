/*
 * Forwards ad-open notifications to an EventDispatcher, reporting "deeplinkSuccess" only for
 * DEEP_LINK opens.
 */
package app.events;

import callbacks.AdOpenCallback;

public final class DeepLinkListener implements AdOpenCallback {
    public final EventDispatcher listener;

    public DeepLinkListener(EventDispatcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdOpen(AdOpenCallback.OpenType event) {
        // Every other open type is ignored, so nothing is reported for it.
        if (event == AdOpenCallback.OpenType.DEEP_LINK) {
            listener.reportEvent("deeplinkSuccess", null);
        }
    }
}
