// Stand-in for an InMobi SDK internal (not served).
package com.inmobi.media

open class i8_2
