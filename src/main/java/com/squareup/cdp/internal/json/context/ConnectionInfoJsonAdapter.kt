/*
 * Converts ConnectionInfo to and from a JSON object with Moshi, using one nullable String adapter
 * for all three fields. Reading matches keys against a fixed name list, skips unknown keys and
 * leaves absent fields null. Writing emits the three fields in list order.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ConnectionInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConnectionInfo>() {
  /**
   * The index of each name is the number selectName returns, which picks the matching when branch
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("networkGeneration",
      "networkOperator", "networkType")

  /**
   * All three fields are String?, so one adapter serves them all; "networkGeneration" is only the
   * name given to the lookup.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "networkGeneration")

  override fun toString(): String = "GeneratedJsonAdapter(ConnectionInfo)"

  /**
   * No field is required, so an empty object {} gives a ConnectionInfo with all three values null.
   * A repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): ConnectionInfo {
    reader.beginObject()
    var networkGeneration: String? = null
    var networkOperator: String? = null
    var networkType: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> networkGeneration = nullableStringAdapter.fromJson(reader)
        1 -> networkOperator = nullableStringAdapter.fromJson(reader)
        2 -> networkType = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConnectionInfo(
        networkGeneration = networkGeneration,
        networkOperator = networkOperator,
        networkType = networkType
    )
  }

  /**
   * A null value_ is rejected; wrap the adapter with nullSafe() to write a null connection.
   */
  override fun toJson(writer: JsonWriter, value_: ConnectionInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("networkGeneration")
    nullableStringAdapter.toJson(writer, value_.networkGeneration)
    writer.name("networkOperator")
    nullableStringAdapter.toJson(writer, value_.networkOperator)
    writer.name("networkType")
    nullableStringAdapter.toJson(writer, value_.networkType)
    writer.endObject()
  }
}
