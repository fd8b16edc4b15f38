// Stand-in for the Facebook SDK's flush reason (not served).
package com.facebook.appevents

enum class m_2 {
    TIMER,
    EVENT_THRESHOLD
}
