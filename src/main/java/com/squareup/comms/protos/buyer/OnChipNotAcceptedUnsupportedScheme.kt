/*
 * Represents a fieldless message whose only content is the unknownFields bytes it was built or
 * decoded with. The adapter reads every tag as unknown and keeps them, then writes them back
 * verbatim. As a result, an encode after a decode reproduces fields this schema does not define.
 * Copying, building, parceling and redacting all operate on that single byte string, which also
 * drives equals and hashCode.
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
class OnChipNotAcceptedUnsupportedScheme(
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme, com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the stored unknown fields so build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only unknownFields take part, so every instance built with empty bytes is equal to every
   * other.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme) return false
    return (unknownFields == other.unknownFields)
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * The single parameter is the whole state; ByteString.EMPTY yields a default instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme {
    return com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme(unknownFields)
  }

  /**
   * Always the same text, regardless of stored bytes.
   */
  override fun toString(): String {
    return "OnChipNotAcceptedUnsupportedScheme{}"
  }

  class Builder : Message.Builder<com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme, Builder>() {
    override fun build(): com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme {
      return com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme> = object : ProtoAdapter<com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme>(
        FieldEncoding.LENGTH_DELIMITED, com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme::class) {
      // No declared fields means the size is the stored byte count: 4 unknown bytes report 4,
      // matching the 4 bytes encode writes.
      override fun encodedSize(value: com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter,
          value: com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme {
        // The token marks where this message began and must be handed to
        // endMessageAndGetUnknownFields to close it and collect what was buffered.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          // A -1 tag ends this message; any other tag is kept whole by readUnknownField.
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme(reader.endMessageAndGetUnknownFields(token))
      }

      // Strips all unknown fields, leaving a message equal to a default one.
      override fun redact(value: com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme): com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creator derived from ADAPTER, so parcels are read back through the same decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<com.squareup.comms.protos.buyer.OnChipNotAcceptedUnsupportedScheme> = AndroidMessage.newCreator(ADAPTER)
  }
}
