// Stand-in for the Bidon SDK's Vungle banner listener under a shrunk name (not served).
package org.bidon.vungle.impl

class a_2(@JvmField val params: org.bidon.vungle.b_2, @JvmField val adapter: b_2)
