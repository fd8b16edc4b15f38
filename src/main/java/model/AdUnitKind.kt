package model

/**
 * A start ad unit: the SDK that serves it, its code in that SDK and its place in the order.
 */
interface AdUnitKind {
    val typeSdk: String

    val code: String

    val sort: Int?
}
