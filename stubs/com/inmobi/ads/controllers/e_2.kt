// Stand-in for an InMobi ad controller (not served).
package com.inmobi.ads.controllers

open class e_2 {
    companion object {
        @JvmStatic
        fun p(controller: e_2) {
        }

        @JvmStatic
        fun l(controller: e_2, status: com.inmobi.ads.InMobiAdRequestStatus) {
        }

        @JvmStatic
        fun n(controller: e_2, banner: com.inmobi.ads.banner.a_2) {
        }

        @JvmStatic
        fun s(controller: e_2, map: Map<*, *>) {
        }

        @JvmStatic
        fun m(controller: e_2, value: String) {
        }

        @JvmStatic
        fun t(controller: e_2?, map: Map<*, *>?) {
        }

        @JvmStatic
        fun o(controller: e_2?, info: com.inmobi.ads.AdMetaInfo?) {
        }

        @JvmStatic
        fun r(controller: e_2?, status: com.inmobi.ads.InMobiAdRequestStatus?) {
        }
    }
}
