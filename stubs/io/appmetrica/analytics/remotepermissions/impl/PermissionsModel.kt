// Stand-in for AppMetrica's remote permissions model (not served).
package io.appmetrica.analytics.remotepermissions.impl

data class PermissionsModel(val permissions: Set<String>)
