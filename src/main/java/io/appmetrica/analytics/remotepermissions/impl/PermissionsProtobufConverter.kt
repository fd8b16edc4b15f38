/*
 * Converts permission names between a set of strings and the proto's array of byte arrays, using
 * the platform default charset both ways; a null proto array becomes an empty set, and duplicate
 * names collapse.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter

class PermissionsProtobufConverter :
    ProtobufConverter<PermissionsModel, PermissionsProto> {

    override fun fromModel(value: PermissionsModel): PermissionsProto =
        PermissionsProto().apply {
            permissions = value.permissions.map(String::toByteArray).toTypedArray()
        }

    override fun toModel(value: PermissionsProto): PermissionsModel =
        PermissionsModel(
            permissions = value.permissions?.map { String(it) }?.toSet().orEmpty()
        )
}
