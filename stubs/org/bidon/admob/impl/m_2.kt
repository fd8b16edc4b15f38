// Stand-in for the Bidon AdMob adapter's full-screen content callback under its shrunk name (not
// served).
package org.bidon.admob.impl

import com.google.android.gms.ads.FullScreenContentCallback

class m_2(@JvmField val getAd: c_2, @JvmField val onClosed: d_2, @JvmField val adapter: f_2) : FullScreenContentCallback()
