// Stand-in for an Appodeal ad unit (not served).
package com.appodeal.ads

open class y2_2
