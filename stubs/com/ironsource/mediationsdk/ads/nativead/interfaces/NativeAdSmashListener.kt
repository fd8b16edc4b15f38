// Stand-in for ironSource's native ad smash listener (not served).
package com.ironsource.mediationsdk.ads.nativead.interfaces

interface NativeAdSmashListener
