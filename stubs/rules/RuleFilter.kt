// Stand-in for an SDK's rule filter (not served).
package rules

interface RuleFilter {
    fun b(): Boolean
}
