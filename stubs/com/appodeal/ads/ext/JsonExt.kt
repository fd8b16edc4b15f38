// Stand-in for the Appodeal SDK's JSON helpers (not served): builders that fill an org.json
// object or array, the JSONObject/JSONArray conversions and the failure helper.
package com.appodeal.ads.ext

import com.appodeal.ads.network.HttpError
import org.json.JSONArray
import org.json.JSONObject

class JsonObjectBuilder(val json: JSONObject = JSONObject()) {
    fun hasValue(key: String, value: Any?) {
        json.put(key, value)
    }

    fun hasObject(key: String, value: JSONObject) {
        json.put(key, value)
    }

    fun hasArray(key: String, value: JSONArray) {
        json.put(key, value)
    }
}

class JsonArrayBuilder(val json: JSONArray = JSONArray()) {
    fun putValues(values: List<JSONObject>) {
        values.forEach { json.put(it) }
    }
}

fun jsonObject(block: JsonObjectBuilder.() -> Unit): JSONObject = JsonObjectBuilder().apply(block).json

fun jsonArray(block: JsonArrayBuilder.() -> Unit): JSONArray = JsonArrayBuilder().apply(block).json

fun JSONObject.toMap(): Map<String, Any?> = keys().asSequence().associateWith { opt(it) }

fun JSONArray.asList(): List<JSONObject> = (0 until length()).mapNotNull { optJSONObject(it) }

fun <T> HttpError.asFailure(): Result<T> = Result.failure(this)
