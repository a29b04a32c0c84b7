/*
 * Represents a message with no declared fields, so the only data an instance holds is its
 * unknownFields bytes. ADAPTER decodes by gathering every tag it meets into those bytes and
 * encodes by writing them back unchanged, so fields this schema does not name survive a round
 * trip. The builder, copy, redact and CREATOR all pass along or clear that one byte string, and
 * equals and hashCode look at nothing else.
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
class OnChipInserted(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<com.squareup.comms.protos.buyer.OnChipInserted, com.squareup.comms.protos.buyer.OnChipInserted.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Copies the current unknown fields into the builder, so calling build() straight away yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on unknownFields; two default instances, both holding empty bytes, are
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.comms.protos.buyer.OnChipInserted) return false
    return (unknownFields == other.unknownFields)
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): com.squareup.comms.protos.buyer.OnChipInserted {
    return com.squareup.comms.protos.buyer.OnChipInserted(unknownFields)
  }

  /**
   * Fixed text that leaves out unknownFields whatever they contain.
   */
  override fun toString(): String {
    return "OnChipInserted{}"
  }

  class Builder : Message.Builder<com.squareup.comms.protos.buyer.OnChipInserted, Builder>() {
    override fun build(): com.squareup.comms.protos.buyer.OnChipInserted {
      return com.squareup.comms.protos.buyer.OnChipInserted(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.OnChipInserted> = object :
        ProtoAdapter<com.squareup.comms.protos.buyer.OnChipInserted>(
        FieldEncoding.LENGTH_DELIMITED, com.squareup.comms.protos.buyer.OnChipInserted::class) {
      // The size is just the retained byte count, because there are no declared fields: 3 unknown
      // bytes give 3, and a default message gives 0.
      override fun encodedSize(value: com.squareup.comms.protos.buyer.OnChipInserted): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, value: com.squareup.comms.protos.buyer.OnChipInserted) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): com.squareup.comms.protos.buyer.OnChipInserted {
        val token = reader.beginMessage()
        // nextTag returns -1 at the end of this message. Each other tag's value is buffered by
        // readUnknownField and handed back by endMessageAndGetUnknownFields, which needs the token
        // from beginMessage.
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return com.squareup.comms.protos.buyer.OnChipInserted(reader.endMessageAndGetUnknownFields(token))
      }

      // Clears every unknown field, so the result equals a default instance.
      override fun redact(value: com.squareup.comms.protos.buyer.OnChipInserted): com.squareup.comms.protos.buyer.OnChipInserted = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<com.squareup.comms.protos.buyer.OnChipInserted> = AndroidMessage.newCreator(ADAPTER)
  }
}
