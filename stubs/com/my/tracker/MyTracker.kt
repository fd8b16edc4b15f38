// Stand-in for myTracker's entry class (not served).
package com.my.tracker

open class MyTracker {
    interface AttributionListener
}
