// Stand-in for a Unity Ads SDK class (not served).
package com.unity3d.ads

interface IUnityAdsTokenListener
