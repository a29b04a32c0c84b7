/*
 * Immutable proto2 message carrying one required string, uuid (tag 1), plus any unrecognized
 * fields kept as raw bytes so they survive a decode and re-encode. The companion ADAPTER does all
 * sizing, encoding and decoding, and CREATOR reuses it to move the message through an Android
 * Parcel. Builder and newBuilder convert between the mutable and immutable forms. Both build and
 * decode reject input that lacks uuid.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class ResilientBusMessageAck(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  public val uuid: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResilientBusMessageAck, ResilientBusMessageAck.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Carries the unknown fields over, so a message rebuilt from this builder re-encodes the same
   * extra bytes.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResilientBusMessageAck) return false
    // Unknown fields count toward equality, so two acks with the same uuid but different extra
    // bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    return true
  }

  public override fun hashCode(): Int {
    // The value is cached in the base-class field, where 0 means not yet computed; a hash that
    // truly comes out as 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + uuid.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The uuid passes through sanitize before it is added, and the result has the shape
    // ResilientBusMessageAck{uuid=...}.
    result += """uuid=${sanitize(uuid)}"""
    return result.joinToString(prefix = "ResilientBusMessageAck{", separator = ", ", postfix = "}")
  }

  public fun copy(uuid: String = this.uuid, unknownFields: ByteString = this.unknownFields):
      ResilientBusMessageAck = ResilientBusMessageAck(uuid, unknownFields)

  public class Builder : Message.Builder<ResilientBusMessageAck, Builder>() {
    @JvmField
    public var uuid: String? = null

    public fun uuid(uuid: String): Builder {
      this.uuid = uuid
      return this
    }

    public override fun build(): ResilientBusMessageAck {
      // uuid stays null until it is set, so calling build without uuid(...) throws instead of
      // producing a message missing its required field.
      val uuid = uuid ?: throw missingRequiredFields(uuid, "uuid")
      return ResilientBusMessageAck(uuid, buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResilientBusMessageAck> = object :
        ProtoAdapter<ResilientBusMessageAck>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResilientBusMessageAck::class, 
      "type.googleapis.com/squareup.comms.ResilientBusMessageAck", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      public override fun encodedSize(value: ResilientBusMessageAck): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uuid)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ResilientBusMessageAck): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
        // Unknown fields are appended after field 1, so they keep their bytes on re-encode.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ResilientBusMessageAck): Unit {
        // ReverseProtoWriter fills its output from back to front, so unknown fields are written
        // first in order to land after field 1, giving the same byte order as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uuid)
      }

      public override fun decode(reader: ProtoReader): ResilientBusMessageAck {
        var uuid: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last uuid in the stream wins.
            1 -> uuid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ResilientBusMessageAck(
          uuid = uuid ?: throw missingRequiredFields(uuid, "uuid"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; uuid is kept as is.
      public override fun redact(value: ResilientBusMessageAck): ResilientBusMessageAck =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ResilientBusMessageAck> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
