/*
 * Models a protobuf message with no declared fields whose whole state is unknownFields. ADAPTER
 * decodes every tag into those bytes, reports their length as the size, and encodes them back
 * unchanged, so content a peer sends survives this code. newBuilder, copy and Builder pass the
 * bytes along; CREATOR parcels them through ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Buyer-to-seller comms message (a Hodor call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class LogReaderEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LogReaderEvent, LogReaderEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * A builder seeded with these bytes rebuilds a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LogReaderEvent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited field; a hash that comes out 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LogReaderEvent{", separator = ", ", postfix = "}")
  }

  /**
   * With no argument, returns an equal message holding the same bytes.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): LogReaderEvent = LogReaderEvent(unknownFields)

  class Builder : Message.Builder<LogReaderEvent, Builder>() {
    override fun build(): LogReaderEvent = LogReaderEvent(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LogReaderEvent> = object : ProtoAdapter<LogReaderEvent>(
      FieldEncoding.LENGTH_DELIMITED,
      LogReaderEvent::class,
      "type.googleapis.com/squareup.comms.LogReaderEvent",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Size equals the unknown byte count; a message with no unknown bytes sizes to 0 and writes
      // nothing.
      override fun encodedSize(value: LogReaderEvent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LogReaderEvent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LogReaderEvent) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is unknown here, so each is kept by readUnknownField and returned in order.
      override fun decode(reader: ProtoReader): LogReaderEvent {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LogReaderEvent(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: LogReaderEvent): LogReaderEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Encodes into the Parcel with ADAPTER and decodes on read, so both ends share this format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LogReaderEvent> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Keeps the Java serialization version fixed at 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
