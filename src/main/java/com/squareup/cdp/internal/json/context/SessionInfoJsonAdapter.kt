/*
 * Converts SessionInfo to and from a JSON object carrying a string token and a Long startTimeMsec.
 * Each field has its own delegate adapter, obtained once from Moshi. fromJson accepts fields in
 * any order, ignores unknown ones and requires both before constructing the result. toJson writes
 * token, then startTimeMsec.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SessionInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SessionInfo>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("token", "startTimeMsec")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "token")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "startTimeMsec")

    /**
     * 33 is the exact length: 21 prefix characters, 11 for SessionInfo and 1 parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SessionInfo").append(')') }

    override fun fromJson(reader: JsonReader): SessionInfo { var token: String? = null
        // Kept nullable so that an absent key stays distinguishable from a value of 0.
        var startTimeMsec: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> { token = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
                1 -> { startTimeMsec = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTimeMsec", "startTimeMsec", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If either key is missing from the object, construction fails with a missing-property
        // error that names it.
        return SessionInfo(
                token = token ?: throw Util.missingProperty("token", "token", reader),
                startTimeMsec = startTimeMsec ?: throw Util.missingProperty("startTimeMsec", "startTimeMsec", reader))
    }

    /**
     * Refuses null input; wrapping with nullSafe() is the way to write a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SessionInfo?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        this.stringAdapter.toJson(writer, value_.token)
        writer.name("startTimeMsec")
        this.longAdapter.toJson(writer, value_.startTimeMsec)
        writer.endObject()
    }
}
