// Stand-in for an SDK feature switch (not served).
package features

interface FeatureFlag {
    fun isEnabled(): Boolean
}
