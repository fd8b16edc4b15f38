// Stand-in for AppMetrica's URL connection factory (not served); HttpsCall only builds it.
package io.appmetrica.analytics.network.impl

class UrlConnectionFactory
