// Stand-in for myTarget's ad activity (not served).
package com.my.target.common

open class MyTargetActivity : android.app.Activity()
