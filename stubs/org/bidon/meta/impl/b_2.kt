// Stand-in for the Bidon SDK's Meta banner adapter under a shrunk name (not served): its view.
package org.bidon.meta.impl

import com.facebook.ads.AdView

open class b_2 {
    @JvmField
    var c: AdView? = null
}
