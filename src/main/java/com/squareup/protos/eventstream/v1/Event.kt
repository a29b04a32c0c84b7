/*
 * Holds one event-stream record as an immutable protobuf message and converts it to and from
 * protobuf bytes and Android Parcels. An Event comes from the constructor, Builder.build, copy or
 * ADAPTER.decode, and newBuilder and copy start from an existing instance. ADAPTER sizes, writes,
 * reads and redacts the fourteen fields by tag number, and it hands the nested subject at tag 10
 * to Subject.ADAPTER. CREATOR sends Parcel traffic through ADAPTER. Tags the adapter does not
 * recognize are kept as raw bytes in unknownFields, so they survive a decode and re-encode and
 * count in equals and hashCode.
 */
package com.squareup.protos.eventstream.v1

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
 * One event of event stream 1 as it is stored and uploaded: its kind ([name]), its name and value,
 * its JSON data and raw bytes, who it is about and the context of the app that recorded it.
 * Written with the fields its callers use, numbered in order.
 */
class Event(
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
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event_name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val raw_data: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val raw_bytes: ByteString? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val recorded_at_usec: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_token: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val user_agent: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.eventstream.v1.Subject#ADAPTER"
  )
  @JvmField
  val subject: Subject? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val advertising_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val latitude: Double? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val longitude: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Event, Event.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the kept unknown bytes into a fresh Builder, so calling build() on the
  // untouched builder gives an Event equal to this one. Later changes to the builder never reach
  // this instance.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.app_name = app_name
    builder.name = name
    builder.event_name = event_name
    builder.raw_data = raw_data
    builder.raw_bytes = raw_bytes
    builder.recorded_at_usec = recorded_at_usec
    builder.uuid = uuid
    builder.session_token = session_token
    builder.user_agent = user_agent
    builder.subject = subject
    builder.locale = locale
    builder.advertising_id = advertising_id
    builder.latitude = latitude
    builder.longitude = longitude
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Returns true only when all fourteen fields and the unknown-field bytes match. unknownFields is
  // checked first, so an event decoded with an extra unrecognized tag never equals a hand-built
  // one with the same known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Event) return false
    if (unknownFields != other.unknownFields) return false
    if (app_name != other.app_name) return false
    if (name != other.name) return false
    if (event_name != other.event_name) return false
    if (raw_data != other.raw_data) return false
    if (raw_bytes != other.raw_bytes) return false
    if (recorded_at_usec != other.recorded_at_usec) return false
    if (uuid != other.uuid) return false
    if (session_token != other.session_token) return false
    if (user_agent != other.user_agent) return false
    if (subject != other.subject) return false
    if (locale != other.locale) return false
    if (advertising_id != other.advertising_id) return false
    if (latitude != other.latitude) return false
    if (longitude != other.longitude) return false
    return true
  }

  // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
  // message whose hash comes out as 0 is recomputed on every call. Each field folds in as result *
  // 37 + fieldHash, with null counting as 0, which makes the line order part of the value.
  // Starting from 1 with field hashes 2 and 3, the steps give 1*37+2 = 39, then 39*37+3 = 1446.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app_name?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (event_name?.hashCode() ?: 0)
      result = result * 37 + (raw_data?.hashCode() ?: 0)
      result = result * 37 + (raw_bytes?.hashCode() ?: 0)
      result = result * 37 + (recorded_at_usec?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (session_token?.hashCode() ?: 0)
      result = result * 37 + (user_agent?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (advertising_id?.hashCode() ?: 0)
      result = result * 37 + (latitude?.hashCode() ?: 0)
      result = result * 37 + (longitude?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, between "Event{" and "}". Strings go through
  // sanitize, while raw_bytes, subject and the numbers print with their own toString. An event
  // with nothing set prints Event{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (app_name != null) result += """app_name=${sanitize(app_name)}"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (raw_data != null) result += """raw_data=${sanitize(raw_data)}"""
    if (raw_bytes != null) result += """raw_bytes=$raw_bytes"""
    if (recorded_at_usec != null) result += """recorded_at_usec=$recorded_at_usec"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (session_token != null) result += """session_token=${sanitize(session_token)}"""
    if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
    if (subject != null) result += """subject=$subject"""
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (advertising_id != null) result += """advertising_id=${sanitize(advertising_id)}"""
    if (latitude != null) result += """latitude=$latitude"""
    if (longitude != null) result += """longitude=$longitude"""
    return result.joinToString(prefix = "Event{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so copy(uuid = null) drops only the uuid and
  // keeps everything else, unknownFields included. It returns a new Event, and ADAPTER.redact
  // builds its result this way.
  fun copy(
    app_name: String? = this.app_name,
    name: String? = this.name,
    event_name: String? = this.event_name,
    raw_data: String? = this.raw_data,
    raw_bytes: ByteString? = this.raw_bytes,
    recorded_at_usec: Long? = this.recorded_at_usec,
    uuid: String? = this.uuid,
    session_token: String? = this.session_token,
    user_agent: String? = this.user_agent,
    subject: Subject? = this.subject,
    locale: String? = this.locale,
    advertising_id: String? = this.advertising_id,
    latitude: Double? = this.latitude,
    longitude: Double? = this.longitude,
    unknownFields: ByteString = this.unknownFields
  ): Event = Event(app_name, name, event_name, raw_data, raw_bytes, recorded_at_usec, uuid, session_token, user_agent, subject, locale, advertising_id, latitude, longitude, unknownFields)

  // Mutable form used to assemble an Event field by field. Each setter stores its argument, null
  // included, and returns the same builder for chaining. Unknown bytes added through the inherited
  // addUnknownFields, as newBuilder does, reach the built message through buildUnknownFields.
  class Builder : Message.Builder<Event, Builder>() {
    // Each var mirrors the Event field of the same name and starts as null, meaning absent.
    // @JvmField lets Java code set these fields directly as well as through the setters.
    @JvmField
    var app_name: String? = null

    @JvmField
    var name: String? = null

    @JvmField
    var event_name: String? = null

    @JvmField
    var raw_data: String? = null

    @JvmField
    var raw_bytes: ByteString? = null

    @JvmField
    var recorded_at_usec: Long? = null

    @JvmField
    var uuid: String? = null

    @JvmField
    var session_token: String? = null

    @JvmField
    var user_agent: String? = null

    @JvmField
    var subject: Subject? = null

    @JvmField
    var locale: String? = null

    @JvmField
    var advertising_id: String? = null

    @JvmField
    var latitude: Double? = null

    @JvmField
    var longitude: Double? = null

    fun app_name(app_name: String?): Builder {
      this.app_name = app_name
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    fun raw_data(raw_data: String?): Builder {
      this.raw_data = raw_data
      return this
    }

    fun raw_bytes(raw_bytes: ByteString?): Builder {
      this.raw_bytes = raw_bytes
      return this
    }

    // No range check is made. ADAPTER writes the value as an INT64 varint, so a negative number
    // takes ten bytes on the wire.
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

    fun subject(subject: Subject?): Builder {
      this.subject = subject
      return this
    }

    fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    fun advertising_id(advertising_id: String?): Builder {
      this.advertising_id = advertising_id
      return this
    }

    // Any Double is stored, NaN included, and is later written as eight fixed bytes under tag 13.
    fun latitude(latitude: Double?): Builder {
      this.latitude = latitude
      return this
    }

    fun longitude(longitude: Double?): Builder {
      this.longitude = longitude
      return this
    }

    // Creates a new Event from the builder's current values each time it is called, with unknown
    // bytes from buildUnknownFields.
    override fun build(): Event = Event(
      app_name = app_name,
      name = name,
      event_name = event_name,
      raw_data = raw_data,
      raw_bytes = raw_bytes,
      recorded_at_usec = recorded_at_usec,
      uuid = uuid,
      session_token = session_token,
      user_agent = user_agent,
      subject = subject,
      locale = locale,
      advertising_id = advertising_id,
      latitude = latitude,
      longitude = longitude,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Fixed at 0 for Java serialization of the message class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Codec for Event. It is length-delimited because an Event nested in another message is
     * written as a length-prefixed block. The type URL names it when packed into a
     * google.protobuf.Any, and the PROTO_2 syntax and .proto path describe the schema it belongs
     * to.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Event> = object : ProtoAdapter<Event>(
      FieldEncoding.LENGTH_DELIMITED, 
      Event::class, 
      "type.googleapis.com/squareup.eventstream.v1.Event", 
      Syntax.PROTO_2, 
      null, 
      "squareup/eventstream/v1/event.proto"
    ) {
      // Must match both encode methods byte for byte, since writers size nested messages from it.
      // Unknown bytes count as they are, and a null field adds 0. For example, app_name "abc"
      // takes one key byte, one length byte and three UTF-8 bytes, 5 in all. latitude takes one
      // key byte, since (13 << 3) | 1 = 105 fits in seven bits, plus eight bytes of double, 9 in
      // all.
      override fun encodedSize(value: Event): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.event_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.raw_data)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.raw_bytes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.recorded_at_usec)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.uuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.session_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.user_agent)
        size += Subject.ADAPTER.encodedSizeWithTag(10, value.subject)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.locale)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.advertising_id)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(13, value.latitude)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(14, value.longitude)
        return size
      }

      // Writes the set fields in ascending tag order and appends the unknown bytes unchanged at
      // the end. Null fields are skipped, so an Event with nothing set and no unknown bytes
      // encodes to zero bytes.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Event) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw_data)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.raw_bytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.recorded_at_usec)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.session_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_agent)
        Subject.ADAPTER.encodeWithTag(writer, 10, value.subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.locale)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.advertising_id)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.latitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.longitude)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
      // opposite to the forward encode. The unknown bytes go first here so they land last, and tag
      // 1 goes last so it lands first. Reordering these lines would make the output differ from
      // the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: Event) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 14, value.longitude)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 13, value.latitude)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.advertising_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.locale)
        Subject.ADAPTER.encodeWithTag(writer, 10, value.subject)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.user_agent)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.session_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.uuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.recorded_at_usec)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.raw_bytes)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.raw_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.event_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app_name)
      }

      // Starts every field at null and fills each one as its tag appears. forEachTag runs the
      // block once per field on the wire and returns the bytes kept by readUnknownField for tags
      // outside 1 to 14. A tag seen twice keeps the later value, and at tag 10 the later Subject
      // replaces the earlier one rather than merging with it.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Event {
        var app_name: String? = null
        var name: String? = null
        var event_name: String? = null
        var raw_data: String? = null
        var raw_bytes: ByteString? = null
        var recorded_at_usec: Long? = null
        var uuid: String? = null
        var session_token: String? = null
        var user_agent: String? = null
        var subject: Subject? = null
        var locale: String? = null
        var advertising_id: String? = null
        var latitude: Double? = null
        var longitude: Double? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each known tag hands the reader to that field's adapter to read the payload. A read
            // failure propagates as IOException, and no Event is returned.
            1 -> app_name = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> event_name = ProtoAdapter.STRING.decode(reader)
            4 -> raw_data = ProtoAdapter.STRING.decode(reader)
            5 -> raw_bytes = ProtoAdapter.BYTES.decode(reader)
            6 -> recorded_at_usec = ProtoAdapter.INT64.decode(reader)
            7 -> uuid = ProtoAdapter.STRING.decode(reader)
            8 -> session_token = ProtoAdapter.STRING.decode(reader)
            9 -> user_agent = ProtoAdapter.STRING.decode(reader)
            10 -> subject = Subject.ADAPTER.decode(reader)
            11 -> locale = ProtoAdapter.STRING.decode(reader)
            12 -> advertising_id = ProtoAdapter.STRING.decode(reader)
            13 -> latitude = ProtoAdapter.DOUBLE.decode(reader)
            14 -> longitude = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Event(
          app_name = app_name,
          name = name,
          event_name = event_name,
          raw_data = raw_data,
          raw_bytes = raw_bytes,
          recorded_at_usec = recorded_at_usec,
          uuid = uuid,
          session_token = session_token,
          user_agent = user_agent,
          subject = subject,
          locale = locale,
          advertising_id = advertising_id,
          latitude = latitude,
          longitude = longitude,
          unknownFields = unknownFields
        )
      }

      // Keeps every top-level field as it is, replaces subject with the form
      // Subject.ADAPTER.redact returns and drops all unknown bytes. A null subject stays null
      // through the ?.let.
      override fun redact(value: Event): Event = value.copy(
        subject = value.subject?.let(Subject.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets an Event travel in an Android Parcel. The creator is built from ADAPTER, so Parcel
     * contents are the same protobuf bytes that encode and decode use.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Event> = AndroidMessage.newCreator(ADAPTER)
  }
}
