// Stand-in for the Facebook SDK's access token and app id pair (not served).
package com.facebook.appevents

data class a_2(val accessToken: String?, val applicationId: String)
