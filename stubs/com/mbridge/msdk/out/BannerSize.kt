// Stand-in for Mintegral's banner size (not served).
package com.mbridge.msdk.out

class BannerSize(val type: Int, val width: Int, val height: Int)
