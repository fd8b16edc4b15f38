// Stand-in for the Bidon SDK's bid type (not served).
package org.bidon.sdk.stats.models

enum class BidType
