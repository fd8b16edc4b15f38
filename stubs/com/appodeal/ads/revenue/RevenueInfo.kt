// Stand-in for the Appodeal SDK's ad revenue record (not served); ServiceManager only passes it on.
package com.appodeal.ads.revenue

class RevenueInfo
