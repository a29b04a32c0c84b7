/*
 * Describes a message that defines no fields of its own, so each instance carries only the
 * unknownFields byte string. Decoding collects every incoming tag into that string, and encoding
 * writes it out untouched. Fields outside this schema therefore survive a decode followed by an
 * encode. Builder, copy and the Parcelable CREATOR move the same bytes, while redact empties them,
 * and equality is decided by those bytes alone.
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
class OnChipNotAcceptedTechnicalFallback(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback, com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Passes the unknown fields to the builder so the round trip through build() preserves them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares only unknownFields, so an empty-bytes instance equals any other empty-bytes instance
   * of this type.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback) return false
    return (unknownFields == other.unknownFields)
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Passing ByteString.EMPTY gives a default instance, which is what redact relies on.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback {
    return com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback(unknownFields)
  }

  /**
   * Constant output that never shows the retained bytes.
   */
  override fun toString(): String {
    return "OnChipNotAcceptedTechnicalFallback{}"
  }

  class Builder : Message.Builder<com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback, Builder>() {
    override fun build(): com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback {
      return com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback> = object : ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback>(
        FieldEncoding.LENGTH_DELIMITED, com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback::class) {
      // Equals the unknown byte count, e.g. 5 stored bytes give 5 and an empty message gives 0,
      // matching what encode writes.
      override fun encodedSize(value: com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter,
          value: com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback {
        val token = reader.beginMessage()
        // Loops until nextTag reports -1 for the end of this message, storing each field via
        // readUnknownField. Empty input stops at once and yields a default instance.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback(reader.endMessageAndGetUnknownFields(token))
      }

      override fun redact(value: com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback): com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Builds the Parcelable creator from ADAPTER, so unparceling goes through the decode path
     * above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<com.squareup.comms.protos.buyer.OnChipNotAcceptedTechnicalFallback> = AndroidMessage.newCreator(ADAPTER)
  }
}
