// Stand-in for InMobi's ad request status (not served).
package com.inmobi.ads

open class InMobiAdRequestStatus
