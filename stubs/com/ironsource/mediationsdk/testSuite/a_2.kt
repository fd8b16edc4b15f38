// Stand-in for ironSource's test-suite panel (not served): the activity it is shown in, its
// container and its view.
package com.ironsource.mediationsdk.testSuite

import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

open class a_2(@JvmField val a: WeakReference<TestSuiteActivity>, @JvmField var c: ViewGroup?, @JvmField val d: View)
