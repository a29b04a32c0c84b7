/*
 * Holds one event as seven optional proto2 fields (tags 1 to 7) plus any unknown fields, and
 * serializes it with Wire. Instances are immutable: changes go through copy, or through
 * newBuilder, which preloads a Builder whose build makes a new event. The companion ADAPTER does
 * all the wire work: sizing, forward and reverse encoding, decoding and redaction. CREATOR reuses
 * ADAPTER for Android parceling. A field added here must therefore be added to every ADAPTER
 * method and to equals, hashCode, toString, copy and the Builder alike.
 */
package com.squareup.protos.sawmill

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import java.io.IOException

/**
 * One event of event stream 2 as it is stored and uploaded: the catalog it is logged under, its
 * data as one JSON object, and when and by which app it was recorded. Written with the fields its
 * callers use, numbered in order.
 */
class EventstreamV2Event(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val app_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val catalog_name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val json_data: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val recorded_at_usec: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_token: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_agent: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EventstreamV2Event, EventstreamV2Event.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build on the untouched Builder returns an
   * event equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_name = app_name
    builder.catalog_name = catalog_name
    builder.json_data = json_data
    builder.recorded_at_usec = recorded_at_usec
    builder.uuid = uuid
    builder.session_token = session_token
    builder.user_agent = user_agent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first and count toward equality. Two events with the same seven
   * fields but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EventstreamV2Event) return false
    if (unknownFields != other.unknownFields) return false
    if (app_name != other.app_name) return false
    if (catalog_name != other.catalog_name) return false
    if (json_data != other.json_data) return false
    if (recorded_at_usec != other.recorded_at_usec) return false
    if (uuid != other.uuid) return false
    if (session_token != other.session_token) return false
    if (user_agent != other.user_agent) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed. Each step
    // multiplies by 37 and adds a field hash, with null adding 0 and Int overflow wrapping. For
    // example, with unknown bytes hashing to h and only user_agent set, hashing to u, the result
    // is h*37^7 + u.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_name?.hashCode() ?: 0)
      result = result * 37 + (catalog_name?.hashCode() ?: 0)
      result = result * 37 + (json_data?.hashCode() ?: 0)
      result = result * 37 + (recorded_at_usec?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (session_token?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Lists only non-null fields, in tag order, and passes strings through sanitize. With only
    // recorded_at_usec = 5 set, the text is EventstreamV2Event{recorded_at_usec=5}. Unknown bytes
    // never appear.
    val result = mutableListOf<String>()
    if (app_name != null) result += """app_name=${sanitize(app_name)}"""
    if (catalog_name != null) result += """catalog_name=${sanitize(catalog_name)}"""
    if (json_data != null) result += """json_data=${sanitize(json_data)}"""
    if (recorded_at_usec != null) result += """recorded_at_usec=$recorded_at_usec"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (session_token != null) result += """session_token=${sanitize(session_token)}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    return result.joinToString(prefix = "EventstreamV2Event{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument replaces only that field.
   * redact relies on this to drop only the unknown bytes.
   */
  fun copy(
    app_name: String? = this.app_name,
    catalog_name: String? = this.catalog_name,
    json_data: String? = this.json_data,
    recorded_at_usec: Long? = this.recorded_at_usec,
    uuid: String? = this.uuid,
    session_token: String? = this.session_token,
    user_agent: String? = this.user_agent,
    unknownFields: ByteString = this.unknownFields
  ): EventstreamV2Event = EventstreamV2Event(app_name, catalog_name, json_data, recorded_at_usec,
      uuid, session_token, user_agent, unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by Java callers: its fields are public and each
   * setter returns this for chaining. Nothing is checked, so any field may be left null.
   */
  class Builder : Message.Builder<EventstreamV2Event, Builder>() {
    @JvmField
    var app_name: String? = null

    @JvmField
    var catalog_name: String? = null

    @JvmField
    var json_data: String? = null

    @JvmField
    var recorded_at_usec: Long? = null

    @JvmField
    var uuid: String? = null

    @JvmField
    var session_token: String? = null

    @JvmField
    var user_agent: String? = null

    fun app_name(app_name: String?): Builder {
      this.app_name = app_name
      return this
    }

    fun catalog_name(catalog_name: String?): Builder {
      this.catalog_name = catalog_name
      return this
    }

    fun json_data(json_data: String?): Builder {
      this.json_data = json_data
      return this
    }

    fun recorded_at_usec(recorded_at_usec: Long?): Builder {
      this.recorded_at_usec = recorded_at_usec
      return this
    }

    fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    fun session_token(session_token: String?): Builder {
      this.session_token = session_token
      return this
    }

    fun user_agent(user_agent: String?): Builder {
      this.user_agent = user_agent
      return this
    }

    // buildUnknownFields returns the bytes added through addUnknownFields, which is how newBuilder
    // carries them into the rebuilt event.
    override fun build(): EventstreamV2Event = EventstreamV2Event(
      app_name = app_name,
      catalog_name = catalog_name,
      json_data = json_data,
      recorded_at_usec = recorded_at_usec,
      uuid = uuid,
      session_token = session_token,
      user_agent = user_agent,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Declared as a LENGTH_DELIMITED proto2 message, with a type URL and a source path naming its
     * schema. Every method below handles tags 1 to 7 and must agree with the others.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EventstreamV2Event> = object : ProtoAdapter<EventstreamV2Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      EventstreamV2Event::class, 
      "type.googleapis.com/squareup.sawmill.EventstreamV2Event", 
      Syntax.PROTO_2, 
      null, 
      "squareup/sawmill/log.proto"
    ) {
      // Must equal the number of bytes encode writes: the unknown bytes plus each field's tagged
      // size.
      override fun encodedSize(value: EventstreamV2Event): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.catalog_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.json_data)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.recorded_at_usec)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.session_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_agent)
        return size
      }

      // Writes fields in ascending tag order, then appends the unknown bytes unchanged, so they
      // follow the known fields on the wire.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: EventstreamV2Event) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_data)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.recorded_at_usec)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.session_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backward. Writing the unknown bytes
      // first and then tags from 7 down therefore yields the same byte order as the forward
      // encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: EventstreamV2Event) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.session_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.uuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.recorded_at_usec)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.json_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.catalog_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name)
      }

      // Fields start as null and change only when their tag is read, so an absent field decodes as
      // null. If a tag repeats, the later value wins: tag 5 read as a and then b leaves uuid = b.
      // Any other tag is kept by readUnknownField, and forEachTag returns those bytes.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): EventstreamV2Event {
        var app_name: String? = null
        var catalog_name: String? = null
        var json_data: String? = null
        var recorded_at_usec: Long? = null
        var uuid: String? = null
        var session_token: String? = null
        var user_agent: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app_name = ProtoAdapter.STRING.decode(reader)
            2 -> catalog_name = ProtoAdapter.STRING.decode(reader)
            3 -> json_data = ProtoAdapter.STRING.decode(reader)
            4 -> recorded_at_usec = ProtoAdapter.INT64.decode(reader)
            5 -> uuid = ProtoAdapter.STRING.decode(reader)
            6 -> session_token = ProtoAdapter.STRING.decode(reader)
            7 -> user_agent = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EventstreamV2Event(
          app_name = app_name,
          catalog_name = catalog_name,
          json_data = json_data,
          recorded_at_usec = recorded_at_usec,
          uuid = uuid,
          session_token = session_token,
          user_agent = user_agent,
          unknownFields = unknownFields
        )
      }

      // No declared field is cleared. Only the unknown bytes are dropped, so app name, JSON data
      // and session token pass through redaction unchanged.
      override fun redact(value: EventstreamV2Event): EventstreamV2Event = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Built from ADAPTER, so parceling goes through the same proto encoding as the wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EventstreamV2Event> = AndroidMessage.newCreator(ADAPTER)
  }
}
