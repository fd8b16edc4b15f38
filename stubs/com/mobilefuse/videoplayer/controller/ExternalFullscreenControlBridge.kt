// Stand-in for a MobileFuse SDK class (not served).
package com.mobilefuse.videoplayer.controller

interface ExternalFullscreenControlBridge {
    fun onFullscreenChangeStarted(fullscreen: Boolean, onDone: kotlin.jvm.functions.Function0<*>)
}
