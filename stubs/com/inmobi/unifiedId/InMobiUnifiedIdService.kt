// Stand-in for InMobi's unified-id service (not served).
package com.inmobi.unifiedId

open class InMobiUnifiedIdService {
    companion object {
        @JvmStatic
        fun a(model: InMobiUserDataModel) {
        }

        @JvmStatic
        fun b(callback: InMobiUnifiedIdInterface) {
        }
    }
}
