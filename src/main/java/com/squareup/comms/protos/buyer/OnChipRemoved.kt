/*
 * Represents a message that has no fields of its own, so an instance holds nothing but
 * unknownFields. The adapter stores every decoded tag as unknown and writes the stored bytes back
 * verbatim. Because of this, fields unknown to this schema survive re-encoding. Building, copying,
 * parceling and redacting all pass or clear that byte string, and equality uses nothing else.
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
class OnChipRemoved(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<com.squareup.comms.protos.buyer.OnChipRemoved, com.squareup.comms.protos.buyer.OnChipRemoved.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields into the builder so build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Decided by unknownFields alone, so all instances holding empty bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.comms.protos.buyer.OnChipRemoved) return false
    return (unknownFields == other.unknownFields)
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): com.squareup.comms.protos.buyer.OnChipRemoved {
    return com.squareup.comms.protos.buyer.OnChipRemoved(unknownFields)
  }

  /**
   * Constant text that omits the stored bytes.
   */
  override fun toString(): String {
    return "OnChipRemoved{}"
  }

  class Builder : Message.Builder<com.squareup.comms.protos.buyer.OnChipRemoved, Builder>() {
    override fun build(): com.squareup.comms.protos.buyer.OnChipRemoved {
      return com.squareup.comms.protos.buyer.OnChipRemoved(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.OnChipRemoved> = object : ProtoAdapter<com.squareup.comms.protos.buyer.OnChipRemoved>(
        FieldEncoding.LENGTH_DELIMITED, com.squareup.comms.protos.buyer.OnChipRemoved::class) {
      // Equals the stored byte count, e.g. 6 bytes give 6, which is exactly what encode writes.
      override fun encodedSize(value: com.squareup.comms.protos.buyer.OnChipRemoved): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: com.squareup.comms.protos.buyer.OnChipRemoved) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): com.squareup.comms.protos.buyer.OnChipRemoved {
        val token = reader.beginMessage()
        // Stops when nextTag returns -1 at this message's end. Every other tag is retained by
        // readUnknownField and returned through the beginMessage token; empty input gives a
        // default instance.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return com.squareup.comms.protos.buyer.OnChipRemoved(reader.endMessageAndGetUnknownFields(token))
      }

      // Drops all unknown fields, leaving an instance equal to a default one.
      override fun redact(value: com.squareup.comms.protos.buyer.OnChipRemoved): com.squareup.comms.protos.buyer.OnChipRemoved = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creator built from ADAPTER, so parcels are decoded the same way as proto bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<com.squareup.comms.protos.buyer.OnChipRemoved> = AndroidMessage.newCreator(ADAPTER)
  }
}
