// Stand-in for InMobi's init listener (not served).
package com.inmobi.sdk

interface SdkInitializationListener
