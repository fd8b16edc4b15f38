// Stand-in for the Bidon SDK's reward (not served): label and amount.
package org.bidon.sdk.ads.rewarded

class Reward(val label: String, val amount: Int)
