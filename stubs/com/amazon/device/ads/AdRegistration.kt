// Stand-in for Amazon APS's registration (not served).
package com.amazon.device.ads

open class AdRegistration
