/*
 * Immutable proto2 message with a single optional string, lastMessageReceivedUuid (tag 1), plus
 * preserved unknown fields. Null is a valid state for this field: build and decode accept its
 * absence, toString leaves it out, and the adapter writes no bytes for it. ADAPTER handles sizing,
 * encoding in both writer directions and decoding, and CREATOR reuses it for Parcel transport.
 * Builder and newBuilder round-trip between the mutable and immutable forms.
 */
package com.squareup.comms.protos.common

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

public class ResilientBusReconnected(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val lastMessageReceivedUuid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResilientBusReconnected, ResilientBusReconnected.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.lastMessageReceivedUuid = lastMessageReceivedUuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResilientBusReconnected) return false
    if (unknownFields != other.unknownFields) return false
    // Null equals null here, so two messages that both lack the field are equal when their unknown
    // fields match.
    if (lastMessageReceivedUuid != other.lastMessageReceivedUuid) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null String? is 0, so an absent field adds nothing beyond the
      // multiply by 37.
      result = result * 37 + lastMessageReceivedUuid.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null field is left out entirely, giving ResilientBusReconnected{} rather than an entry
    // showing null.
    if (lastMessageReceivedUuid != null) result +=
        """lastMessageReceivedUuid=${sanitize(lastMessageReceivedUuid)}"""
    return result.joinToString(prefix = "ResilientBusReconnected{", separator = ", ", postfix =
        "}")
  }

  public fun copy(lastMessageReceivedUuid: String? = this.lastMessageReceivedUuid,
      unknownFields: ByteString = this.unknownFields): ResilientBusReconnected =
      ResilientBusReconnected(lastMessageReceivedUuid, unknownFields)

  public class Builder : Message.Builder<ResilientBusReconnected, Builder>() {
    @JvmField
    public var lastMessageReceivedUuid: String? = null

    public fun lastMessageReceivedUuid(lastMessageReceivedUuid: String?): Builder {
      this.lastMessageReceivedUuid = lastMessageReceivedUuid
      return this
    }

    // There is no required-field check, so a Builder with nothing set yields a message whose field
    // is null.
    public override fun build(): ResilientBusReconnected = ResilientBusReconnected(
      lastMessageReceivedUuid = lastMessageReceivedUuid,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResilientBusReconnected> = object :
        ProtoAdapter<ResilientBusReconnected>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResilientBusReconnected::class, 
      "type.googleapis.com/squareup.comms.ResilientBusReconnected", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      public override fun encodedSize(value: ResilientBusReconnected): Int {
        var size = value.unknownFields.size
        // Wire sizes a null value as 0 bytes, so an absent field contributes only the
        // unknown-field length.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.lastMessageReceivedUuid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ResilientBusReconnected): Unit {
        // A null value writes no tag and no bytes, so the field is simply absent on the wire.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastMessageReceivedUuid)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ResilientBusReconnected): Unit {
        // The reverse writer fills from the back, so unknown fields go first and end up after
        // field 1, matching the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.lastMessageReceivedUuid)
      }

      public override fun decode(reader: ProtoReader): ResilientBusReconnected {
        var lastMessageReceivedUuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The last occurrence of tag 1 wins; if the tag never appears, the field stays null
            // instead of throwing.
            1 -> lastMessageReceivedUuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResilientBusReconnected(
          lastMessageReceivedUuid = lastMessageReceivedUuid,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown fields; lastMessageReceivedUuid is kept.
      public override fun redact(value: ResilientBusReconnected): ResilientBusReconnected =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ResilientBusReconnected> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
