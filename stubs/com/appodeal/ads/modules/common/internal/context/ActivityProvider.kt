// Stand-in for the Appodeal SDK's activity provider (not served): only its lifecycle callback type.
package com.appodeal.ads.modules.common.internal.context

interface ActivityProvider {
    interface LifecycleCallback
}
