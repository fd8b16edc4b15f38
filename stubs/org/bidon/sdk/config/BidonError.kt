// Stand-in for the Bidon SDK's errors (not served).
package org.bidon.sdk.config

sealed class BidonError : Throwable() {
    object AdNotReady : BidonError()
}
