// Bridge to protobuf-javalite's com.google.protobuf.GeneratedMessageLite under its shrunk name:
// n(method) is the message's dynamicMethod, m() its createBuilder(). Builder, MethodToInvoke and
// DefaultInstanceBasedParser are the real nested types, reached through inheritance.
package protobuf

import com.google.protobuf.GeneratedMessageLite as LiteMessage

abstract class GeneratedMessageLite<M : LiteMessage<M, B>, B : LiteMessage.Builder<M, B>> : LiteMessage<M, B>() {

    abstract fun n(method: MethodToInvoke): Any?

    override fun dynamicMethod(method: MethodToInvoke, arg0: Any?, arg1: Any?): Any? {
        val result = n(method)
        // The message info is built by the runtime itself from the three values the message gives.
        return if (result is RawMessageInfo) newMessageInfo(result.defaultInstance, result.info, result.objects) else result
    }

    fun m(): B = createBuilder<M, B>()
}
