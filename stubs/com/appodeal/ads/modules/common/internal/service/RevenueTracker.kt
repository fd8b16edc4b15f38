// Stand-in for the Appodeal SDK's revenue tracker (not served).
package com.appodeal.ads.modules.common.internal.service

import com.appodeal.ads.revenue.RevenueInfo

interface RevenueTracker {
    fun trackRevenue(revenueInfo: RevenueInfo)
}
