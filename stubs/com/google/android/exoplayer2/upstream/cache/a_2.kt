// Bridge: com.google.android.exoplayer2.upstream.cache.a_2.a(spec) is exoplayer2's CacheKeyFactory.DEFAULT.
package com.google.android.exoplayer2.upstream.cache

import com.google.android.exoplayer2.upstream.DataSpec

object a_2 {
    @JvmStatic
    fun a(spec: DataSpec): String = CacheKeyFactory.DEFAULT.buildCacheKey(spec)
}
