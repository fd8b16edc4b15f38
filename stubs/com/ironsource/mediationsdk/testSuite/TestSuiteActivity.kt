// Stand-in for ironSource's test-suite activity (not served): its web view wrapper and container.
package com.ironsource.mediationsdk.testSuite

import android.view.View
import android.view.ViewGroup

open class TestSuiteActivity : android.app.Activity() {
    lateinit var mWebViewWrapper: WebViewWrapper
    lateinit var mContainer: ViewGroup

    /** The container under the name the test-suite panels use. */
    val container: ViewGroup
        get() = mContainer

    open class WebViewWrapper(@JvmField val b: View, @JvmField val c: View) {
        open fun a() {
        }
    }
}
