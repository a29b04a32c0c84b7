/*
 * Converts OsInfo to and from a JSON object with three required string fields. Parsing matches
 * names against an indexed options table, fills nullable locals and skips unrecognized entries. It
 * constructs OsInfo once the object ends. Serialization writes buildId, name and version in that
 * order.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OsInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OsInfo>() {
    /**
     * The position of each name is the index selectName returns, matched by branches 0, 1 and 2
     * below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("buildId", "name", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "buildId")

    /**
     * 28 is the exact length: 21 prefix characters, 6 for OsInfo and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("OsInfo").append(')') }

    override fun fromJson(reader: JsonReader): OsInfo { var buildId: String? = null
        var name: String? = null
        var version: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value throws immediately rather than being treated as missing.
                0 -> { buildId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buildId", "buildId", reader)
                }
                1 -> { name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> { version = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OsInfo(
                buildId = buildId ?: throw Util.missingProperty("buildId", "buildId", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    /**
     * Null input throws; writing a JSON null requires wrapping this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: OsInfo?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("buildId")
        this.stringAdapter.toJson(writer, value_.buildId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("version")
        this.stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
