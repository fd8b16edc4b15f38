// Stand-in for the Bidon SDK's Vungle banner parameters under a shrunk name (not served): size,
// placement id and the ad config.
package org.bidon.vungle

class b_2(@JvmField val d: Any?, @JvmField val e: String, @JvmField val f: Lazy<*>)
