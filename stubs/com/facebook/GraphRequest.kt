// Stand-in for the Facebook SDK's GraphRequest (not served): a sent request reaches no server, so its
// callback hears that it failed.
package com.facebook

import android.os.Bundle
import app.sdk.HttpMethod

open class GraphRequest(
    @JvmField val accessToken: Any?,
    @JvmField val graphPath: String?,
    @JvmField val parameters: Bundle?,
    @JvmField val httpMethod: HttpMethod?,
    @JvmField val callback: Callback?,
) {
    class Response(@JvmField val error: String?) {
        /** The error, under the name the install ping reads. */
        val c: String?
            get() = error
    }

    fun interface Callback {
        fun onCompleted(response: Response)
    }

    /** Sends the request without waiting for it. */
    fun d() {
        callback?.onCompleted(Response("No Graph API server in this build"))
    }

    /** Sends the request and waits for its response. */
    fun c(): Response {
        return Response("No Graph API server in this build")
    }

    object c_2 {
        /** A POST request of [graphObject] to [graphPath]. */
        @JvmStatic
        fun h(accessToken: Any?, graphPath: String?, graphObject: org.json.JSONObject?, callback: Callback?): GraphRequest {
            val parameters = Bundle()
            parameters.putString("graphObject", graphObject?.toString())
            return GraphRequest(accessToken, graphPath, parameters, HttpMethod.POST, callback)
        }
    }

    override fun toString(): String = "GraphRequest " + httpMethod + " " + graphPath

    companion object {
        @JvmField
        val j: String = GraphRequest::class.java.simpleName
    }
}
