// Stand-in for an ad SDK's view type / request value (not served).
package request

open class AdRequest2
