package rewarded

import ads.Resettable

/**
 * Yandex feed (rewarded) unit built from an args array; it holds no ad, so clear has nothing to
 * release.
 */
class RewardedAdapter(args: Array<Any?>) : Resettable {
    override fun clear() {}
}
