/*
 * Wraps a repeated list of EventstreamV2Event messages (tag 1) plus unknown fields for one upload.
 * decode gathers each tag-1 record in order, while encode and encodedSize pass the list to
 * EventstreamV2Event.ADAPTER.asRepeated(). redact clears the unknown bytes both here and in every
 * event. The layout mirrors LogEventStreamRequest, with only the element type changed.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString
import java.io.IOException

/**
 * A batch of event stream 2 events sent in one upload. Written with the field its callers use.
 */
class LogEventStreamV2Request(
  events: List<EventstreamV2Event> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogEventStreamV2Request, LogEventStreamV2Request.Builder>(ADAPTER, unknownFields) {
  /**
   * Uses EventstreamV2Event.ADAPTER for each entry. Every element becomes its own length-delimited
   * record under tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.sawmill.EventstreamV2Event#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val events: List<EventstreamV2Event> = immutableCopyOf("events", events)

  /**
   * The builder receives this list itself. An edit means replacing builder.events, after which
   * build creates a new request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the lists element by element, so two requests match only when they hold equal events
   * in the same order and equal unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamV2Request) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + events.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The element text comes from EventstreamV2Event.toString, so each event shows only its
    // non-null fields.
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "LogEventStreamV2Request{", separator = ", ", postfix = "}")
  }

  fun copy(events: List<EventstreamV2Event> = this.events, unknownFields: ByteString = this.unknownFields):
      LogEventStreamV2Request = LogEventStreamV2Request(events, unknownFields)

  class Builder : Message.Builder<LogEventStreamV2Request, Builder>() {
    @JvmField
    var events: List<EventstreamV2Event> = emptyList()

    // Runs checkElementsNotNull on the list before storing it. Assigning the public events field
    // directly skips that check.
    fun events(events: List<EventstreamV2Event>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): LogEventStreamV2Request =
        LogEventStreamV2Request(events, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LogEventStreamV2Request> = object :
        ProtoAdapter<LogEventStreamV2Request>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogEventStreamV2Request::class, 
      "type.googleapis.com/squareup.sawmill.LogEventStreamV2Request", 
      Syntax.PROTO_2, 
      null, 
      "squareup/sawmill/log.proto"
    ) {
      override fun encodedSize(value: LogEventStreamV2Request): Int {
        var size = value.unknownFields.size
        size += EventstreamV2Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: LogEventStreamV2Request) {
        // All events are written before the unknown bytes. The reverse encoder below writes the
        // unknown bytes first so that its back-to-front output ends up in the same order.
        EventstreamV2Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: LogEventStreamV2Request) {
        writer.writeBytes(value.unknownFields)
        EventstreamV2Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LogEventStreamV2Request {
        // A fresh mutable list collects events as they arrive. With no tag-1 records it stays
        // empty, the same as the constructor's default.
        val events = mutableListOf<EventstreamV2Event>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(EventstreamV2Event.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventStreamV2Request(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Each event is redacted by EventstreamV2Event's adapter, which strips only that event's
      // unknown bytes. All seven event fields therefore survive.
      override fun redact(value: LogEventStreamV2Request): LogEventStreamV2Request = value.copy(
        events = value.events.map { EventstreamV2Event.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogEventStreamV2Request> = AndroidMessage.newCreator(ADAPTER)
  }
}
