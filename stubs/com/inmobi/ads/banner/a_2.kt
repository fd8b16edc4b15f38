// Stand-in for an InMobi banner internal (not served).
package com.inmobi.ads.banner

open class a_2
