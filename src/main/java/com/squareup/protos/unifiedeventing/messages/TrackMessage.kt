/*
 * Protobuf message with two optional strings, event_name under tag 1 and payload_json under tag 2,
 * plus unknown bytes. Kotlin code uses the constructor and copy, and Java code uses Builder and
 * newBuilder. The companion ADAPTER sizes, encodes, decodes and redacts the message with
 * ProtoAdapter.STRING for both fields. The payload travels as an opaque string, and nothing here
 * parses or checks it as JSON.
 */
package com.squareup.protos.unifiedeventing.messages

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * One tracked event: its name and its payload as JSON (UnifiedEventingEventFactory builds it;
 * the uploader sends only messages that carry one).
 */
public class TrackMessage(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val event_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val payload_json: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TrackMessage, TrackMessage.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin cannot call this, and Java gets a builder preloaded with both strings and the unknown
   * bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.event_name = event_name
    builder.payload_json = payload_json
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TrackMessage) return false
    // The strings compare by content, and null equals only null.
    if (unknownFields != other.unknownFields) return false
    if (event_name != other.event_name) return false
    if (payload_json != other.payload_json) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // The value is cached in the inherited hashCode field with 0 meaning not computed. Swapping
    // the two strings between fields changes the result, since each step multiplies by 37.
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + (event_name?.hashCode() ?: 0)
    result = result * 37 + (payload_json?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out, and present strings are printed through sanitize rather than as
    // raw text.
    if (event_name != null) result += """event_name=${sanitize(event_name)}"""
    if (payload_json != null) result += """payload_json=${sanitize(payload_json)}"""
    return result.joinToString(prefix = "TrackMessage{", separator = ", ", postfix = "}")
  }

  public fun copy(
    event_name: String? = this.event_name,
    payload_json: String? = this.payload_json,
    unknownFields: ByteString = this.unknownFields,
  ): TrackMessage = TrackMessage(event_name, payload_json, unknownFields)

  public class Builder : Message.Builder<TrackMessage, Builder>() {
    @JvmField
    public var event_name: String? = null

    @JvmField
    public var payload_json: String? = null

    public fun event_name(event_name: String?): Builder {
      this.event_name = event_name
      return this
    }

    public fun payload_json(payload_json: String?): Builder {
      this.payload_json = payload_json
      return this
    }

    public override fun build(): TrackMessage = TrackMessage(
      event_name = event_name,
      payload_json = payload_json,
      unknownFields = buildUnknownFields(),
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TrackMessage> = object : ProtoAdapter<TrackMessage>(
      FieldEncoding.LENGTH_DELIMITED,
      TrackMessage::class,
      "type.googleapis.com/squareup.unifiedeventing.messages.TrackMessage",
      Syntax.PROTO_3,
      null,
      "squareup/unifiedeventing/messages/message.proto"
    ) {
      public override fun encodedSize(`value`: TrackMessage): Int {
        var size = value.unknownFields.size
        // A string costs one tag byte, a varint length and its UTF-8 bytes, so an event_name of
        // "tap" adds 1 + 1 + 3 = 5.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.payload_json)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: TrackMessage) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload_json)
        // Unknown bytes follow both strings.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: TrackMessage) {
        writer.writeBytes(value.unknownFields)
        // Because the reverse writer fills from the end, tag 2 is written before tag 1 so the
        // final bytes match the forward encode.
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payload_json)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
      }

      public override fun decode(reader: ProtoReader): TrackMessage {
        var event_name: String? = null
        var payload_json: String? = null
        // A repeated tag keeps its last string, and any other tag is kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> event_name = ProtoAdapter.STRING.decode(reader)
            2 -> payload_json = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TrackMessage(
          event_name = event_name,
          payload_json = payload_json,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, and both strings, the JSON payload included, stay as
      // they are in the redacted copy.
      public override fun redact(`value`: TrackMessage): TrackMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TrackMessage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
