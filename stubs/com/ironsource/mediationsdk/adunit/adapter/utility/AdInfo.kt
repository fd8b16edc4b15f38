// Stand-in for ironSource's ad info (not served).
package com.ironsource.mediationsdk.adunit.adapter.utility

open class AdInfo
