// Stand-in for an AppsFlyer remote-config result (not served).
package com.appsflyer.internal

open class AFe1kSDK
