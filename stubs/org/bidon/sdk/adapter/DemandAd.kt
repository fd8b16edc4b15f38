// Stand-in for the Bidon SDK's demand ad (not served).
package org.bidon.sdk.adapter

open class DemandAd
