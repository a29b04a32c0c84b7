/*
 * Defines a protobuf message with no declared fields, so its entire content is whatever unknown
 * fields it was decoded or built with. The companion ADAPTER writes and reads those raw bytes, and
 * CREATOR reuses ADAPTER, so Parcel transfer uses the same byte form as the wire. Equality,
 * hashing, copy and the Builder all carry those bytes through unchanged.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class OnSaveCardErrorTryAgain(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSaveCardErrorTryAgain,
    OnSaveCardErrorTryAgain.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the current unknown fields lets build() reproduce them; without
    // this step a rebuilt message would drop every field this class does not declare.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSaveCardErrorTryAgain) return false
    return unknownFields == other.unknownFields
  }

  override public fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnSaveCardErrorTryAgain =
      OnSaveCardErrorTryAgain(unknownFields)

  override public fun toString(): String = "OnSaveCardErrorTryAgain{}"

  public class Builder : Message.Builder<OnSaveCardErrorTryAgain, Builder>() {
    override public fun build(): OnSaveCardErrorTryAgain = OnSaveCardErrorTryAgain(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSaveCardErrorTryAgain> = object :
        ProtoAdapter<OnSaveCardErrorTryAgain>(FieldEncoding.LENGTH_DELIMITED, 
        OnSaveCardErrorTryAgain::class) {
      // With no known fields the size is just the stored bytes: one varint field with tag 1 and
      // value 5 is the two bytes 0x08 0x05, so this returns 2.
      override fun encodedSize(value: OnSaveCardErrorTryAgain): Int = 0 +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnSaveCardErrorTryAgain) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSaveCardErrorTryAgain {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // Every tag counts as unknown here, so each field is kept rather than skipped, and
          // re-encoding writes the same bytes back.
          reader.readUnknownField(tag)
        }
        return OnSaveCardErrorTryAgain(reader.endMessageAndGetUnknownFields(token))
      }

      // Redacting empties the unknown bytes, which leaves a message that encodes to zero bytes.
      override fun redact(value: OnSaveCardErrorTryAgain): OnSaveCardErrorTryAgain = 
        value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnSaveCardErrorTryAgain> = AndroidMessage.newCreator(ADAPTER)
  }
}
