/*
 * Proto2 message with no declared fields; its only content is whatever unknown fields were read,
 * kept as raw bytes so they pass through unchanged. ADAPTER sizes, writes and reads just those
 * bytes, and CREATOR reuses it for Parcel transport. Builder gathers unknown fields into a new
 * instance.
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
import okio.ByteString

public class ResilientBusStarted(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ResilientBusStarted, ResilientBusStarted.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResilientBusStarted) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Not cached, unlike the messages that have fields; it is recomputed from the unknown-field
   * bytes on each call.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The list is always empty, so the result is always ResilientBusStarted{}, whatever unknown
    // fields the message holds.
    return result.joinToString(prefix = "ResilientBusStarted{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): ResilientBusStarted =
      ResilientBusStarted(unknownFields)

  public class Builder : Message.Builder<ResilientBusStarted, Builder>() {
    public override fun build(): ResilientBusStarted = ResilientBusStarted(
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResilientBusStarted> = object :
        ProtoAdapter<ResilientBusStarted>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResilientBusStarted::class, 
      "type.googleapis.com/squareup.comms.ResilientBusStarted", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      // The size equals the unknown-field byte count, so an empty message encodes to 0 bytes.
      public override fun encodedSize(value: ResilientBusStarted): Int {
        var size = value.unknownFields.size
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ResilientBusStarted): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: ResilientBusStarted): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ResilientBusStarted {
        // Every tag is unknown here, so each one is read into the unknown-field buffer that
        // forEachTag returns.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ResilientBusStarted(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves an empty message that equals ResilientBusStarted().
      public override fun redact(value: ResilientBusStarted): ResilientBusStarted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ResilientBusStarted> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
