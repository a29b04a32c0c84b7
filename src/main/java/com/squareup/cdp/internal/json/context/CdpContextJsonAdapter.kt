/*
 * Converts CdpContext objects to and from JSON objects with Moshi, handing each nested field to an
 * adapter looked up from the Moshi instance at construction. Reading matches each key against a
 * fixed name list, keeps each value in a local variable, skips unknown keys, and builds the
 * CdpContext only after the object closes. Of the eleven fields, only traceId must be present and
 * non-null. Writing emits the fields in the same order as the name list.
 */
package com.squareup.cdp.internal.json.context

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CdpContextJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CdpContext>() {
  /**
   * The position of each name here is the number selectName returns in fromJson, so the strings
   * and the when branches must stay in step; for example "os" sits at index 7 and is handled by
   * the branch for 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("traceId", "application",
      "library", "connection", "location", "device", "locale", "os", "session", "traits",
      "subject")

  /**
   * Only traceId is read through this adapter, and fromJson turns a null result from it into a
   * Util.unexpectedNull error instead of storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "traceId")

  private val nullableApplicationInfoAdapter: JsonAdapter<ApplicationInfo?> =
      moshi.adapter(ApplicationInfo::class.java, emptySet(), "application")

  private val nullableLibraryInfoAdapter: JsonAdapter<LibraryInfo?> =
      moshi.adapter(LibraryInfo::class.java, emptySet(), "library")

  private val nullableConnectionInfoAdapter: JsonAdapter<ConnectionInfo?> =
      moshi.adapter(ConnectionInfo::class.java, emptySet(), "connection")

  private val nullableLocationInfoAdapter: JsonAdapter<LocationInfo?> =
      moshi.adapter(LocationInfo::class.java, emptySet(), "location")

  private val nullableDeviceInfoAdapter: JsonAdapter<DeviceInfo?> =
      moshi.adapter(DeviceInfo::class.java, emptySet(), "device")

  private val nullableLocaleInfoAdapter: JsonAdapter<LocaleInfo?> =
      moshi.adapter(LocaleInfo::class.java, emptySet(), "locale")

  private val nullableOsInfoAdapter: JsonAdapter<OsInfo?> =
      moshi.adapter(OsInfo::class.java, emptySet(), "os")

  private val nullableSessionInfoAdapter: JsonAdapter<SessionInfo?> =
      moshi.adapter(SessionInfo::class.java, emptySet(), "session")

  /**
   * Both traits and subject have the type Map<String, Any?>, so this one adapter handles both;
   * "traits" is only the name passed with the lookup.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
          emptySet(), "traits")

  override fun toString(): String = "GeneratedJsonAdapter(CdpContext)"

  /**
   * The reader must be at the start of a JSON object. If a key appears twice, its branch simply
   * assigns again, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): CdpContext {
    reader.beginObject()
    var traceId: String? = null
    var application: ApplicationInfo? = null
    var library: LibraryInfo? = null
    var connection: ConnectionInfo? = null
    var location: LocationInfo? = null
    var device: DeviceInfo? = null
    var locale: LocaleInfo? = null
    var os: OsInfo? = null
    var session: SessionInfo? = null
    var traits: Map<String, Any?>? = null
    var subject: Map<String, Any?>? = null
    // A key that never appears leaves its local variable at null, which is an allowed final value
    // for every field except traceId.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> traceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("traceId",
            "traceId", reader)
        1 -> application = nullableApplicationInfoAdapter.fromJson(reader)
        2 -> library = nullableLibraryInfoAdapter.fromJson(reader)
        3 -> connection = nullableConnectionInfoAdapter.fromJson(reader)
        4 -> location = nullableLocationInfoAdapter.fromJson(reader)
        5 -> device = nullableDeviceInfoAdapter.fromJson(reader)
        6 -> locale = nullableLocaleInfoAdapter.fromJson(reader)
        7 -> os = nullableOsInfoAdapter.fromJson(reader)
        8 -> session = nullableSessionInfoAdapter.fromJson(reader)
        9 -> traits = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        // subject uses the same map adapter as traits, since both share one type.
        10 -> subject = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // traceId may still be null here if the key was absent; that case fails with
    // Util.missingProperty, while the other ten fields pass through as they were read.
    return CdpContext(
        traceId = traceId ?: throw Util.missingProperty("traceId", "traceId", reader),
        application = application,
        library = library,
        connection = connection,
        location = location,
        device = device,
        locale = locale,
        os = os,
        session = session,
        traits = traits,
        subject = subject
    )
  }

  /**
   * Fields are written in the same order as the options list, each through the same adapter
   * fromJson uses for that key.
   */
  override fun toJson(writer: JsonWriter, value_: CdpContext?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("traceId")
    // traceId is declared non-nullable in the reading path, and it goes out through the same
    // String adapter.
    stringAdapter.toJson(writer, value_.traceId)
    writer.name("application")
    nullableApplicationInfoAdapter.toJson(writer, value_.application)
    writer.name("library")
    nullableLibraryInfoAdapter.toJson(writer, value_.library)
    writer.name("connection")
    nullableConnectionInfoAdapter.toJson(writer, value_.connection)
    writer.name("location")
    nullableLocationInfoAdapter.toJson(writer, value_.location)
    writer.name("device")
    nullableDeviceInfoAdapter.toJson(writer, value_.device)
    writer.name("locale")
    nullableLocaleInfoAdapter.toJson(writer, value_.locale)
    writer.name("os")
    nullableOsInfoAdapter.toJson(writer, value_.os)
    writer.name("session")
    nullableSessionInfoAdapter.toJson(writer, value_.session)
    writer.name("traits")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.traits)
    writer.name("subject")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.subject)
    writer.endObject()
  }
}
