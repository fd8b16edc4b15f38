// Stand-in for the Bidon SDK's auction parameter source (not served): the network's JSON params.
package org.bidon.sdk.adapter

import org.json.JSONObject

interface AdAuctionParamSource {
    val json: JSONObject?
}
