package app.defaults

import io.sentry.hints.l_2
import callback.CallbackHost.Callback
import contract.Contract

open class DefaultValues : l_2, Callback, Contract {
    companion object {
        @JvmField
        var instance: DefaultValues? = null

        @JvmField
        var fallbackInstance: DefaultValues? = null

        @JvmField
        val decodeTable: Array<String> = arrayOf(
            "",         // 0
            "",         // 1
            ""          // 2
        )
    }
}
