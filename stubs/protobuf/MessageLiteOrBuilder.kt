// Bridge to protobuf-javalite's com.google.protobuf.MessageLiteOrBuilder under its shrunk name.
package protobuf

interface MessageLiteOrBuilder : com.google.protobuf.MessageLiteOrBuilder
