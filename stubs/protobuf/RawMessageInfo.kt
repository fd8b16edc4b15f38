// Bridge to protobuf-javalite's RawMessageInfo, whose constructor is package-private: holds the
// default instance, info string and objects that GeneratedMessageLite hands on to newMessageInfo.
package protobuf

import com.google.protobuf.MessageLite

class RawMessageInfo(val defaultInstance: MessageLite, val info: String, val objects: Array<Any?>)
