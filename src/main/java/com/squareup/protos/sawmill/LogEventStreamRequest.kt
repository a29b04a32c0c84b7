/*
 * Wraps a repeated list of Event messages (tag 1) and any unknown fields as one immutable Wire
 * message for a single upload. The constructor stores the list through immutableCopyOf. decode
 * collects the elements in wire order, while encode and encodedSize hand the whole list to
 * Event.ADAPTER.asRepeated(). Redaction runs Event's own redact on each element and drops this
 * message's unknown bytes.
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
import com.squareup.protos.eventstream.v1.Event
import okio.ByteString
import java.io.IOException

/**
 * A batch of event stream 1 events sent in one upload. Written with the field its callers use.
 */
class LogEventStreamRequest(
  events: List<Event> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogEventStreamRequest, LogEventStreamRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Names Event.ADAPTER, the same adapter the companion uses for each element. REPEATED means each
   * list entry is written as its own tag-1 record.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.eventstream.v1.Event#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val events: List<Event> = immutableCopyOf("events", events)

  /**
   * Assigns the list to the public field directly, so the null-element check in the events setter
   * does not run here.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.events = events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEventStreamRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (events != other.events) return false
    return true
  }

  /**
   * List hashing and equality depend on element order, so the same events in another order give an
   * unequal request with a different hash. 0 marks the cache as empty.
   */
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
    // An empty list is left out, so a request with no events prints LogEventStreamRequest{}.
    if (events.isNotEmpty()) result += """events=$events"""
    return result.joinToString(prefix = "LogEventStreamRequest{", separator = ", ", postfix = "}")
  }

  fun copy(events: List<Event> = this.events, unknownFields: ByteString = this.unknownFields):
      LogEventStreamRequest = LogEventStreamRequest(events, unknownFields)

  class Builder : Message.Builder<LogEventStreamRequest, Builder>() {
    @JvmField
    var events: List<Event> = emptyList()

    // checkElementsNotNull runs before the assignment, so a list it rejects leaves the builder's
    // previous events in place.
    fun events(events: List<Event>): Builder {
      checkElementsNotNull(events)
      this.events = events
      return this
    }

    override fun build(): LogEventStreamRequest =
        LogEventStreamRequest(events, buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LogEventStreamRequest> = object :
        ProtoAdapter<LogEventStreamRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LogEventStreamRequest::class, 
      "type.googleapis.com/squareup.sawmill.LogEventStreamRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/sawmill/log.proto"
    ) {
      override fun encodedSize(value: LogEventStreamRequest): Int {
        var size = value.unknownFields.size
        // asRepeated sizes every element with its tag and length prefix. An empty list adds
        // nothing, so an empty request with no unknown bytes has size 0.
        size += Event.ADAPTER.asRepeated().encodedSizeWithTag(1, value.events)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: LogEventStreamRequest) {
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: LogEventStreamRequest) {
        writer.writeBytes(value.unknownFields)
        Event.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.events)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): LogEventStreamRequest {
        // Each tag-1 record appends one decoded Event, so elements keep their wire order and
        // duplicates are kept. For example, three tag-1 records give a three-item list.
        val events = mutableListOf<Event>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> events.add(Event.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEventStreamRequest(
          events = events,
          unknownFields = unknownFields
        )
      }

      // Besides dropping this message's unknown bytes, this rewrites every element through
      // Event.ADAPTER.redact. What that removes is decided by Event.
      override fun redact(value: LogEventStreamRequest): LogEventStreamRequest = value.copy(
        events = value.events.map { Event.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogEventStreamRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
