// Stand-in for an SDK's rule set (not served); ErrorHandler gets its processing errors.
package rules

import errors.ProcessingError

open class RuleSet {
    interface ErrorHandler {
        fun onError(error: ProcessingError)
    }
}
