// Stand-in for the Adjust SDK's attribution listener (not served).
package com.adjust.sdk

interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution?)
}
