// Stand-in for myTracker's attribution (not served).
package com.my.tracker

open class MyTrackerAttribution
