/*
 * Converts CdpMessageJson to and from a JSON object with Moshi, one field at a time. The
 * constructor resolves one delegate adapter per distinct field type from the supplied Moshi, and
 * both directions reuse those delegates. The two timestamp fields use adapters looked up with the
 * CdpTimestamp qualifier, so their format is decided there. fromJson reads keys in any order into
 * nullable locals, then builds the message and throws for any required field that never appeared.
 * toJson writes all fifteen keys in a fixed order.
 */
package com.squareup.cdp.internal.json

import com.squareup.cdp.internal.json.context.CdpContext
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CdpMessageJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CdpMessageJson>() {
  /**
   * The position of each name here is the value selectName returns, so this order must match the
   * when branches in fromJson; for example, "messageId" is index 8. A name not in the list yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("apiMethod", "entityType",
      "entityId", "eventName", "name", "groupId", "anonymousId", "integrations", "messageId",
      "originalTimestamp", "timestamp", "apiKey", "context", "properties", "traits")

  /**
   * Shared by the four required string fields: apiMethod, entityType, messageId and apiKey. A JSON
   * null from it is rejected at each read site.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "apiMethod")

  /**
   * Shared by the five optional string fields, which may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "entityId")

  private val mapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Boolean::class.javaObjectType), emptySet(), "integrations")

  /**
   * Because the CdpTimestamp qualifier is passed, Moshi must have an adapter registered for that
   * qualifier on this type, or this lookup fails when the adapter is constructed.
   */
  private val longAtCdpTimestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
          setOf(CdpTimestamp()), "originalTimestamp")

  /**
   * The boxed Long type lets a JSON null pass through for the optional timestamp.
   */
  private val nullableLongAtCdpTimestampAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            setOf(CdpTimestamp()), "timestamp")

  private val cdpContextAdapter: JsonAdapter<CdpContext> = moshi.adapter(CdpContext::class.java,
            emptySet(), "context")

  /**
   * Used for both properties and traits, whose values are untyped.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "properties")

  override fun toString(): String =
      buildString(36) {
        append("GeneratedJsonAdapter(CdpMessageJson)")
      }

  /**
   * Each local stays null until its key is read. If a key appears twice, the later value
   * overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): CdpMessageJson {
    var apiMethod: String? = null
    var entityType: String? = null
    var entityId: String? = null
    var eventName: String? = null
    var name: String? = null
    var groupId: String? = null
    var anonymousId: String? = null
    var integrations: Map<String, Boolean>? = null
    var messageId: String? = null
    var originalTimestamp: Long? = null
    var timestamp: Long? = null
    var apiKey: String? = null
    var context: CdpContext? = null
    var properties: Map<String, Any?>? = null
    var traits: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A required key that is present but holds JSON null fails here with unexpectedNull.
          // This is a different error from the missingProperty thrown after the loop when the key
          // is absent.
          apiMethod = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiMethod",
              "apiMethod", reader)
        }

        1 -> {
          entityType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityType",
              "entityType", reader)
        }

        // For optional fields, JSON null and an absent key both leave the value null.
        2 -> entityId = nullableStringAdapter.fromJson(reader)

        3 -> eventName = nullableStringAdapter.fromJson(reader)

        4 -> name = nullableStringAdapter.fromJson(reader)

        5 -> groupId = nullableStringAdapter.fromJson(reader)

        6 -> anonymousId = nullableStringAdapter.fromJson(reader)

        7 -> {
          integrations = mapOfStringBooleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "integrations", "integrations", reader)
        }

        8 -> {
          messageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageId",
              "messageId", reader)
        }

        9 -> {
          originalTimestamp = longAtCdpTimestampAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("originalTimestamp", "originalTimestamp", reader)
        }

        10 -> timestamp = nullableLongAtCdpTimestampAdapter.fromJson(reader)

        11 -> apiKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiKey",
            "apiKey", reader)

        12 -> {
          context = cdpContextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("context",
              "context", reader)
        }

        13 -> properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)

        14 -> traits = nullableMapOfStringNullableAnyAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next name, so unknown
          // keys are ignored instead of causing a failure.
          reader.skipValue()
        }
      }
    }
    // Required fields are checked only after the whole object is consumed, and in parameter order.
    // If both apiMethod and apiKey are absent, the error names apiMethod.
    reader.endObject()
    return CdpMessageJson(
        apiMethod = apiMethod ?: throw Util.missingProperty("apiMethod", "apiMethod", reader),
        entityType = entityType ?: throw Util.missingProperty("entityType", "entityType",
            reader),
        entityId = entityId,
        eventName = eventName,
        name = name,
        groupId = groupId,
        anonymousId = anonymousId,
        integrations = integrations ?: throw Util.missingProperty("integrations", "integrations",
            reader),
        messageId = messageId ?: throw Util.missingProperty("messageId", "messageId", reader),
        originalTimestamp = originalTimestamp ?: throw Util.missingProperty("originalTimestamp",
            "originalTimestamp", reader),
        timestamp = timestamp,
        apiKey = apiKey ?: throw Util.missingProperty("apiKey", "apiKey", reader),
        context = context ?: throw Util.missingProperty("context", "context", reader),
        properties = properties,
        traits = traits
    )
  }

  override fun toJson(writer: JsonWriter, value_: CdpMessageJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, including optional ones holding null. Whether those nulls appear in
    // the output depends on the writer's serializeNulls setting, which drops them when it is off.
    writer.beginObject()
    writer.name("apiMethod")
    stringAdapter.toJson(writer, value_.apiMethod)
    writer.name("entityType")
    stringAdapter.toJson(writer, value_.entityType)
    writer.name("entityId")
    nullableStringAdapter.toJson(writer, value_.entityId)
    writer.name("eventName")
    nullableStringAdapter.toJson(writer, value_.eventName)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("groupId")
    nullableStringAdapter.toJson(writer, value_.groupId)
    writer.name("anonymousId")
    nullableStringAdapter.toJson(writer, value_.anonymousId)
    writer.name("integrations")
    mapOfStringBooleanAdapter.toJson(writer, value_.integrations)
    writer.name("messageId")
    stringAdapter.toJson(writer, value_.messageId)
    writer.name("originalTimestamp")
    longAtCdpTimestampAdapter.toJson(writer, value_.originalTimestamp)
    writer.name("timestamp")
    // A null timestamp is still handed to the qualified adapter, which must therefore accept null.
    nullableLongAtCdpTimestampAdapter.toJson(writer, value_.timestamp)
    writer.name("apiKey")
    stringAdapter.toJson(writer, value_.apiKey)
    writer.name("context")
    cdpContextAdapter.toJson(writer, value_.context)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
    writer.name("traits")
    // properties and traits share one adapter, so both serialize their values the same way.
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.traits)
    writer.endObject()
  }
}
