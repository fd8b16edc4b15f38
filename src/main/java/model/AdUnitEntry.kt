package model

/**
 * An extra interstitial ad unit: the SDK that serves it, its code in that SDK and its place in the
 * order.
 */
interface AdUnitEntry {
    val typeSdk: String

    val code: String

    val sort: Int?
}
