// Stand-in for the Facebook SDK's FacebookException (not served).
package sdk

open class SdkException(message: String?, cause: Throwable?) : RuntimeException(message, cause)
