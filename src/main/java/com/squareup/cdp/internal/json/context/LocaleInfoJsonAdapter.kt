/*
 * Converts LocaleInfo to and from a JSON object holding the required strings countryCode and
 * language. Values are collected while the object is read and checked only after it closes.
 * Unknown members are skipped.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocaleInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LocaleInfo>() {
  /**
   * Index 0 is countryCode and index 1 is language, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode", "language")

  /**
   * Both members share this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  /**
   * A capacity of 32 is the exact length of the result: 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LocaleInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): LocaleInfo {
    reader.beginObject()
    var countryCode: String? = null
    var language: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here fails at once with unexpectedNull, and an absent member fails later
        // with missingProperty.
        0 -> countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
            "countryCode", reader)
        1 -> language = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("language",
            "language", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LocaleInfo(
        countryCode = countryCode ?: throw Util.missingProperty("countryCode", "countryCode",
            reader),
        language = language ?: throw Util.missingProperty("language", "language", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocaleInfo?) {
    // Null is rejected, and callers that need nullable output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)

    writer.name("language")
    stringAdapter.toJson(writer, value_.language)

    writer.endObject()
  }
}
