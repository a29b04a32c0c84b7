/*
 * Models a message with no declared fields, whose whole state is the unknownFields bytes. Decoding
 * stores each tag it reads as unknown, and encoding emits those bytes unchanged, so a decode then
 * encode keeps fields this schema does not list. Builder, copy, redact and CREATOR all carry or
 * clear the same bytes, and equals and hashCode depend on nothing else.
 */
package com.squareup.comms.protos.buyer

import android.annotation.SuppressLint
import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

@SuppressLint("ParcelCreator")
class OnChipNotRead(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<com.squareup.comms.protos.buyer.OnChipNotRead, com.squareup.comms.protos.buyer.OnChipNotRead.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Hands the stored unknown fields to the builder so build() recreates an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equal exactly when unknownFields match; two default instances with empty bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.comms.protos.buyer.OnChipNotRead) return false
    return (unknownFields == other.unknownFields)
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): com.squareup.comms.protos.buyer.OnChipNotRead {
    return com.squareup.comms.protos.buyer.OnChipNotRead(unknownFields)
  }

  /**
   * Fixed text; stored bytes are never printed.
   */
  override fun toString(): String {
    return "OnChipNotRead{}"
  }

  class Builder : Message.Builder<com.squareup.comms.protos.buyer.OnChipNotRead, Builder>() {
    override fun build(): com.squareup.comms.protos.buyer.OnChipNotRead {
      return com.squareup.comms.protos.buyer.OnChipNotRead(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotRead> = object : ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotRead>(
        FieldEncoding.LENGTH_DELIMITED, com.squareup.comms.protos.buyer.OnChipNotRead::class) {
      // Reports the stored byte count, since there is nothing else to encode: 2 bytes report 2,
      // and a default instance reports 0.
      override fun encodedSize(value: com.squareup.comms.protos.buyer.OnChipNotRead): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: com.squareup.comms.protos.buyer.OnChipNotRead) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): com.squareup.comms.protos.buyer.OnChipNotRead {
        val token = reader.beginMessage()
        // Reads until nextTag gives -1, keeping each tag through readUnknownField. The token from
        // beginMessage closes the message and returns the kept bytes; empty input returns a
        // default instance.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return com.squareup.comms.protos.buyer.OnChipNotRead(reader.endMessageAndGetUnknownFields(token))
      }

      // Empties unknownFields, so the redacted result equals a default instance.
      override fun redact(value: com.squareup.comms.protos.buyer.OnChipNotRead): com.squareup.comms.protos.buyer.OnChipNotRead = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator built on ADAPTER, so unparceling runs the decode above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<com.squareup.comms.protos.buyer.OnChipNotRead> = AndroidMessage.newCreator(ADAPTER)
  }
}
