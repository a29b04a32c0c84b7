/*
 * Converts ApplicationInfo to and from a JSON object with Moshi. fromJson matches each key by its
 * position in options, stores it in a local, skips unknown keys, then builds the object once the
 * whole object is read. The three required strings share one delegate adapter, and the two
 * optional values use nullable adapters. toJson writes the five names in a fixed order, and the
 * JSON key mode_id maps to the property modeId.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApplicationInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicationInfo>() {
  /**
   * The order here sets the indexes that selectName returns and that the when branches 0 to 4 rely
   * on, so reordering these names breaks parsing.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "versionCode", "version",
      "isSuperPos", "mode_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * javaObjectType asks for boxed Boolean, so a JSON null can be read as Kotlin null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isSuperPos")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "modeId")

  override fun toString(): String = "GeneratedJsonAdapter(ApplicationInfo)"

  override fun fromJson(reader: JsonReader): ApplicationInfo {
    var name: String? = null
    var versionCode: String? = null
    var version: String? = null
    var isSuperPos: Boolean? = null
    var modeId: String? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails right away, while a key that is
          // absent fails only after the object ends.
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        1 -> {
          versionCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("versionCode",
              "versionCode", reader)
        }
        2 -> {
          version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
        }
        3 -> {
          // A JSON null and an absent key both leave isSuperPos null.
          isSuperPos = nullableBooleanAdapter.fromJson(reader)
        }
        4 -> {
          modeId = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"name":"a","version":"1"} reaches this point without versionCode and throws
    // missingProperty.
    return ApplicationInfo(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        versionCode = versionCode ?: throw Util.missingProperty("versionCode", "versionCode",
        reader),
        version = version ?: throw Util.missingProperty("version", "version", reader),
        isSuperPos = isSuperPos,
        modeId = modeId
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApplicationInfo?) {
    // A null ApplicationInfo is rejected here, and callers that need null output must use
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("versionCode")
    stringAdapter.toJson(writer, value_.versionCode)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("isSuperPos")
    nullableBooleanAdapter.toJson(writer, value_.isSuperPos)
    writer.name("mode_id")
    nullableStringAdapter.toJson(writer, value_.modeId)
    writer.endObject()
  }
}
