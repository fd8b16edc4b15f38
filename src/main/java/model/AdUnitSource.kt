package model

/**
 * A banner ad unit: the SDK that serves it, its code in that SDK and its place in the order.
 */
interface AdUnitSource {
    val typeSdk: String

    val code: String

    val sort: Int?
}
