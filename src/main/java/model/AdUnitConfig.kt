package model

/**
 * An instream ad unit: the SDK that serves it, its code in that SDK, its place in the order and the
 * delay before it can be skipped.
 */
interface AdUnitConfig {
    val typeSdk: String

    val code: String

    val sort: Int?

    val skipDelay: Int?
}
