// Stand-in for the protobuf copy bundled with Appodeal (not served): the size of a string field's
// value, which the served protobuf-javalite computes.
package com.explorestack.protobuf

import com.google.protobuf.ByteString
import com.google.protobuf.CodedOutputStream

open class GeneratedMessageV3 {
    companion object {
        @JvmStatic
        fun computeStringSizeNoTag(value: Any): Int =
            if (value is String) CodedOutputStream.computeStringSizeNoTag(value)
            else CodedOutputStream.computeBytesSizeNoTag(value as ByteString)
    }
}
