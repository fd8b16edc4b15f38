// Stand-in for the Facebook SDK's Conversions API settings callback (not served): a failed request is
// logged and no settings change.
package app.cloudbridge

import android.util.Log
import com.facebook.GraphRequest

class CloudBridgeRequestCallback : GraphRequest.Callback {
    override fun onCompleted(response: GraphRequest.Response) {
        if (response.error != null) {
            Log.d(CloudBridgeConfig.TAG as String, response.error)
        }
    }
}
