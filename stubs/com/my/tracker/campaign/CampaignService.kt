// Stand-in for myTracker's campaign service (not served).
package com.my.tracker.campaign

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class CampaignService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
