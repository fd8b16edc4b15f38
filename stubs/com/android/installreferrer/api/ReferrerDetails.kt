// Stand-in for Play Install Referrer's details (not served).
package com.android.installreferrer.api

open class ReferrerDetails
