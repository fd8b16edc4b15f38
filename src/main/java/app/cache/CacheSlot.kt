package app.cache

import ads.VideoAdSlot

// Controller that does nothing; the constructor arguments are not kept.
class CacheSlot(items: Array<Any?>, count: Int?) : VideoAdSlot {
    override fun show() {
    }

    /**
     * No state is held, so destroy and clear have nothing to release.
     */
    override fun destroy() {
    }

    override fun clear() {
    }

    override fun isLoaded() {
    }
}
