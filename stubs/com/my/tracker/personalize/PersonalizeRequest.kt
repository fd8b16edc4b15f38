// Stand-in for myTracker's personalize request (not served).
package com.my.tracker.personalize

open class PersonalizeRequest
