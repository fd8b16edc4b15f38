// Stand-in for AppMetrica's model/proto converter interface (not served).
package io.appmetrica.analytics.coreapi.internal.data

interface ProtobufConverter<M, P> {
    fun fromModel(value: M): P
    fun toModel(value: P): M
}
