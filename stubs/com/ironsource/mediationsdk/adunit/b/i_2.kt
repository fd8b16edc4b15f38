// Stand-in for one of the ironSource SDK's ad unit event helpers (not served): built with the
// adunit.b.d_2 that owns it, which it keeps.
package com.ironsource.mediationsdk.adunit.b

class i_2(val owner: Any)
