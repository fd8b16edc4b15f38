// Stand-in for Amazon APS's MRAID close-button listener (not served).
package com.amazon.device.ads

interface DTBMRAIDCloseButtonListener {
    fun useCustomButtonUpdated()
}
