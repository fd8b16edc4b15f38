// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.services.banners

class UnityBannerSize(val width: Int, val height: Int)
