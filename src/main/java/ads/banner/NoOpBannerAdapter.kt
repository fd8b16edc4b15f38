package ads.banner

import android.view.ViewGroup
import ads.AdContainer

/** Banner adapter that does nothing. */
class NoOpBannerAdapter(
        environment: Array<Any?>,
) : AdContainer {
    /**
     * The group is left untouched, and environment is accepted but never stored.
     */
    override fun bindView(
            group: ViewGroup,
            retryCount: Int,
    ) {
        // Intentionally empty.
    }

    override fun release() {}

    override fun clear() {}
}
