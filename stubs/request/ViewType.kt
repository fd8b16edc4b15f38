// Stand-in for an ad SDK's view type (not served).
package request

open class ViewType
