// Stand-in for ironSource's error (not served).
package com.ironsource.mediationsdk.logger

open class IronSourceError(val errorCode: Int, val errorMessage: String?)
