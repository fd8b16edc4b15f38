// Stand-in for Criteo's native ad (not served).
package com.criteo.publisher.advancednative

open class CriteoNativeAd
