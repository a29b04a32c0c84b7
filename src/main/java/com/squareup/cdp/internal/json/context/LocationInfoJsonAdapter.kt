/*
 * Converts LocationInfo to and from a JSON object holding latitude and longitude floats. fromJson
 * reads fields in any order into nullable locals, skipping unknown names, and builds the value
 * only after the object closes. toJson writes both names in a fixed order through one shared float
 * adapter.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LocationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocationInfo>() {
    /**
     * fromJson's when branches depend on this order: index 0 is latitude and index 1 is longitude.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("latitude", "longitude")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * 34 is the exact output length: 21 characters for the prefix, 12 for the name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LocationInfo").append(')') }

    override fun fromJson(reader: JsonReader): LocationInfo { var latitude: Float? = null
        var longitude: Float? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here as an unexpected null, which is reported
                // differently from an absent key.
                0 -> { latitude = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                }
                1 -> { longitude = this.floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys leave their local null and fail as missing properties; a repeated key keeps
        // its last value.
        return LocationInfo(
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LocationInfo?) {
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        this.floatAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        this.floatAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
