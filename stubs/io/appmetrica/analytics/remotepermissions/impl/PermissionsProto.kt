// Stand-in for AppMetrica's remote permissions proto (not served): the permission names as bytes.
package io.appmetrica.analytics.remotepermissions.impl

class PermissionsProto {
    @JvmField
    var permissions: Array<ByteArray>? = null
}
