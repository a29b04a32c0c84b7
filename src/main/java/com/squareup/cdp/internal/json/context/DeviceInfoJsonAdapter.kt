/*
 * Converts DeviceInfo to and from a JSON object with twelve named members through Moshi. Reading
 * walks the object once, matches each name against a fixed option list, decodes the value with a
 * shared string or int adapter, and keeps it in a local variable until the object closes. Only
 * then are the required values checked and the object built. Writing emits every member in one
 * fixed order.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceInfo>() {
  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * switch on, so inserting or reordering a name without renumbering those branches sends values
   * into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("advertisingId", "brand",
      "identifier", "buildDevice", "buildProduct", "cpuAbi", "densityDpi", "manufacturer",
      "model", "orientation", "screenHeight", "screenWidth")

  /**
   * Used only for advertisingId, the one member that may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "advertisingId")

  /**
   * All eight required string members share this adapter, not just brand.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "brand")

  /**
   * Shared by densityDpi, screenHeight and screenWidth.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "densityDpi")

  /**
   * A capacity of 32 fits the result exactly: a 21-character prefix, 10 characters for DeviceInfo
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceInfo").append(')')
    }

  override fun fromJson(reader: JsonReader): DeviceInfo {
    reader.beginObject()
    // Every local starts as null, so after the loop a null means the name never appeared; a
    // repeated name overwrites the earlier value, so brand "a" followed by brand "b" yields "b".
    var advertisingId: String? = null
    var brand: String? = null
    var identifier: String? = null
    var buildDevice: String? = null
    var buildProduct: String? = null
    var cpuAbi: String? = null
    var densityDpi: Int? = null
    var manufacturer: String? = null
    var model: String? = null
    var orientation: String? = null
    var screenHeight: Int? = null
    var screenWidth: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> advertisingId = nullableStringAdapter.fromJson(reader)
        // A required member given as JSON null fails here with unexpectedNull while the object is
        // still being read.
        1 -> brand = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brand",
            "brand", reader)
        2 -> identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identifier",
            "identifier", reader)
        3 -> buildDevice = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buildDevice", "buildDevice", reader)
        4 -> buildProduct = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "buildProduct", "buildProduct", reader)
        5 -> cpuAbi = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cpuAbi",
            "cpuAbi", reader)
        6 -> densityDpi = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("densityDpi",
            "densityDpi", reader)
        7 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "manufacturer", "manufacturer", reader)
        8 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model",
            "model", reader)
        9 -> orientation = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "orientation", "orientation", reader)
        10 -> screenHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "screenHeight", "screenHeight", reader)
        11 -> screenWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenWidth",
            "screenWidth", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped along with the name, or the reader would be left on a value
          // where the loop expects a name.
          reader.skipValue()
        }
      }
    }
    // The object is closed before the required checks, so a missing member is reported only after
    // all members have been read.
    reader.endObject()
    // An absent advertisingId stays null, while each other absent member throws missingProperty;
    // the checks run in this order, so the first missing member in this list is the one reported.
    return DeviceInfo(
        advertisingId = advertisingId,
        brand = brand ?: throw Util.missingProperty("brand", "brand", reader),
        identifier = identifier ?: throw Util.missingProperty("identifier", "identifier", reader),
        buildDevice = buildDevice ?: throw Util.missingProperty("buildDevice", "buildDevice",
            reader),
        buildProduct = buildProduct ?: throw Util.missingProperty("buildProduct", "buildProduct",
            reader),
        cpuAbi = cpuAbi ?: throw Util.missingProperty("cpuAbi", "cpuAbi", reader),
        densityDpi = densityDpi ?: throw Util.missingProperty("densityDpi", "densityDpi", reader),
        manufacturer = manufacturer ?: throw Util.missingProperty("manufacturer", "manufacturer",
            reader),
        model = model ?: throw Util.missingProperty("model", "model", reader),
        orientation = orientation ?: throw Util.missingProperty("orientation", "orientation",
            reader),
        screenHeight = screenHeight ?: throw Util.missingProperty("screenHeight", "screenHeight",
            reader),
        screenWidth = screenWidth ?: throw Util.missingProperty("screenWidth", "screenWidth",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
    // Writing rejects null outright, while reading never returns it, so callers that need nullable
    // output wrap the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("advertisingId")
    // When advertisingId is null, the writer's serializeNulls setting decides whether the pair
    // appears in the output.
    nullableStringAdapter.toJson(writer, value_.advertisingId)

    writer.name("brand")
    stringAdapter.toJson(writer, value_.brand)

    writer.name("identifier")
    stringAdapter.toJson(writer, value_.identifier)

    writer.name("buildDevice")
    stringAdapter.toJson(writer, value_.buildDevice)

    writer.name("buildProduct")
    stringAdapter.toJson(writer, value_.buildProduct)

    writer.name("cpuAbi")
    stringAdapter.toJson(writer, value_.cpuAbi)

    writer.name("densityDpi")
    intAdapter.toJson(writer, value_.densityDpi)

    writer.name("manufacturer")
    stringAdapter.toJson(writer, value_.manufacturer)

    writer.name("model")
    stringAdapter.toJson(writer, value_.model)

    writer.name("orientation")
    stringAdapter.toJson(writer, value_.orientation)

    writer.name("screenHeight")
    intAdapter.toJson(writer, value_.screenHeight)

    writer.name("screenWidth")
    intAdapter.toJson(writer, value_.screenWidth)

    writer.endObject()
  }
}
