// Stand-in for Meta Audience Network's ad listener (not served).
package com.facebook.ads

interface AdListener {
    fun onError(ad: AdView, errorMessage: String)
}
