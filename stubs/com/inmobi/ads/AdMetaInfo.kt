// Stand-in for InMobi's ad meta info (not served).
package com.inmobi.ads

open class AdMetaInfo
