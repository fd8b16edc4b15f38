// Stand-in for AppMetrica's identifier status (not served).
package io.appmetrica.analytics.coreapi.internal.identifiers

enum class IdentifierStatus {
    OK,
    IDENTIFIER_PROVIDER_UNAVAILABLE,
    UNKNOWN,
}
