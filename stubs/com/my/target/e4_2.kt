// Stand-in for a myTarget interstitial ad section (not served).
package com.my.target

open class e4_2 : q_2()
