// Stand-in for a Yandex Mobile Ads internal (not served); a_2 is its progress listener.
package com.yandex.mobile.ads.impl

open class zh_2 {
    interface a_2 {
        fun a(contentLength: Long, bytesDownloaded: Long, total: Long)
    }
}
