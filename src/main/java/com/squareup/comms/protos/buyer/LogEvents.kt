/*
 * Holds two repeated lists of log event messages and converts them to and from protobuf bytes
 * through the Wire runtime. The companion ADAPTER does the sizing, encoding, decoding and
 * redaction. The constructor passes ADAPTER to AndroidMessage, and CREATOR is built from it, so
 * parceling goes through the same adapter. Builder and copy both produce new immutable instances,
 * and decode fills two mutable lists before building a single instance at the end. Tags the
 * adapter does not recognize are kept as raw bytes and written back after the known fields.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import okio.ByteString

class LogEvents(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.buyer.TimberLogEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  val timber_log_events: List<TimberLogEvent> = emptyList(),
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.buyer.OhSnapLogEvent#ADAPTER",
      label = WireField.Label.REPEATED
  )
  val oh_snap_log_events: List<OhSnapLogEvent> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogEvents, LogEvents.Builder>(ADAPTER, unknownFields) {

  /**
   * The builder starts with the same list references and unknown bytes, so building it without
   * changes gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.timber_log_events = timber_log_events
    builder.oh_snap_log_events = oh_snap_log_events
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * List equality depends on order, so the same events in a different order compare unequal;
   * unknown bytes take part in the comparison too.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogEvents) return false
    return unknownFields == other.unknownFields
        && timber_log_events == other.timber_log_events
        && oh_snap_log_events == other.oh_snap_log_events
  }

  /**
   * The hash is cached in the inherited field, where zero means not yet computed; a hash that
   * really works out to zero is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + timber_log_events.hashCode()
      result = result * 37 + oh_snap_log_events.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no events prints as LogEvents{}; unknown bytes are
   * never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (timber_log_events.isNotEmpty()) result += """timber_log_events=$timber_log_events"""
    if (oh_snap_log_events.isNotEmpty()) result += """oh_snap_log_events=$oh_snap_log_events"""
    return result.joinToString(prefix = "LogEvents{", separator = ", ", postfix = "}")
  }

  fun copy(
    timber_log_events: List<TimberLogEvent> = this.timber_log_events,
    oh_snap_log_events: List<OhSnapLogEvent> = this.oh_snap_log_events,
    unknownFields: ByteString = this.unknownFields
  ): LogEvents = LogEvents(timber_log_events, oh_snap_log_events, unknownFields)

  class Builder : Message.Builder<LogEvents, Builder>() {
    @JvmField
    var timber_log_events: List<TimberLogEvent> = emptyList()

    @JvmField
    var oh_snap_log_events: List<OhSnapLogEvent> = emptyList()

    // Rejects a list that holds null elements before storing it; assigning the public field
    // directly skips this check.
    fun timber_log_events(timber_log_events: List<TimberLogEvent>) = apply {
      checkElementsNotNull(timber_log_events)
      this.timber_log_events = timber_log_events
    }

    fun oh_snap_log_events(oh_snap_log_events: List<OhSnapLogEvent>) = apply {
      checkElementsNotNull(oh_snap_log_events)
      this.oh_snap_log_events = oh_snap_log_events
    }

    override fun build(): LogEvents = LogEvents(
        timber_log_events = timber_log_events,
        oh_snap_log_events = oh_snap_log_events,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogEvents> = object : ProtoAdapter<LogEvents>(
        FieldEncoding.LENGTH_DELIMITED,
        LogEvents::class
    ) {
      // Each element is written as its own length-delimited record: two timber events of 5 bytes
      // each cost 2 × (1 tag byte + 1 length byte + 5) = 14 bytes, and an empty list costs
      // nothing.
      override fun encodedSize(value: LogEvents): Int {
        var size = value.unknownFields.size
        size += TimberLogEvent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.timber_log_events)
        size += OhSnapLogEvent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.oh_snap_log_events)
        return size
      }

      // Known fields are written first and the preserved unknown bytes last, so a
      // decode-then-encode round trip can move unknown fields after the known ones.
      override fun encode(writer: ProtoWriter, value: LogEvents) {
        TimberLogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.timber_log_events)
        OhSnapLogEvent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.oh_snap_log_events)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LogEvents {
        val timber_log_events = mutableListOf<TimberLogEvent>()
        val oh_snap_log_events = mutableListOf<OhSnapLogEvent>()
        // forEachTag loops to the end of this message and returns what readUnknownField captured;
        // elements are appended in arrival order even when the two tags are interleaved on the
        // wire.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> timber_log_events.add(TimberLogEvent.ADAPTER.decode(reader))
            2 -> oh_snap_log_events.add(OhSnapLogEvent.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return LogEvents(
            timber_log_events = timber_log_events,
            oh_snap_log_events = oh_snap_log_events,
            unknownFields = unknownFields
        )
      }

      // Redacts each element with its own adapter and drops all unknown bytes, since their
      // contents cannot be inspected here.
      override fun redact(value: LogEvents): LogEvents = value.copy(
          timber_log_events = value.timber_log_events.redactElements(TimberLogEvent.ADAPTER),
          oh_snap_log_events = value.oh_snap_log_events.redactElements(OhSnapLogEvent.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LogEvents> = AndroidMessage.newCreator(ADAPTER)
  }
}
