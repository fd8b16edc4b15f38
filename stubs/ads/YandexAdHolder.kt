// Stand-in for a Yandex Mobile Ads holder of a loaded ad (not served).
package ads

open class YandexAdHolder {
    @JvmField
    var ad: Ad? = null

    interface Ad {
        fun a()

        fun c()

        fun d()
    }
}
