// Stand-in for InMobi's unified-id user data (not served).
package com.inmobi.unifiedId

open class InMobiUserDataModel
