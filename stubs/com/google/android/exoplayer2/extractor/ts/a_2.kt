// Stand-in for Crashlytics' stack frame reader (not served), which the shrinker placed in this
// package: it passes over the frame object.
package com.google.android.exoplayer2.extractor.ts

import android.util.JsonReader
import reportjson.ReportJsonParser

class a_2(@JvmField val kind: Int) : ReportJsonParser.ObjectParser<Any?> {
    override fun parse(reader: JsonReader): Any? {
        reader.skipValue()
        return null
    }
}
