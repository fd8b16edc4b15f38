// Stand-in for Amazon APS's result (not served).
package com.amazon.aps.shared.util

open class ApsResult
