// Stand-in for AppMetrica's advertising id record (not served): provider, id, limit-ad-tracking.
package io.appmetrica.analytics.identifiers.impl

class a_2(val provider: String, val advId: String?, val limitedAdTracking: Boolean?)
