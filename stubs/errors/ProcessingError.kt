// Stand-in for an SDK's processing error (not served).
package errors

open class ProcessingError(message: String? = null) : Exception(message)
