// Stand-in for Amazon APS's init listener (not served).
package com.amazon.aps.ads.listeners

interface ApsInitializationListener
