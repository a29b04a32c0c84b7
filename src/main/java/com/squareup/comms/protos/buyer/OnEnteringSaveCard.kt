/*
 * Carries no declared fields: an instance is just the bytes of fields unknown to this schema, held
 * so a resend keeps them. Bytes enter through ADAPTER.decode or Builder, leave through
 * ADAPTER.encode, and CREATOR parcels instances by way of ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class OnEnteringSaveCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringSaveCard, OnEnteringSaveCard.Builder>(ADAPTER, unknownFields) {

  /**
   * The builder starts with these unknown fields so build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringSaveCard) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashes unknown bytes only, matching equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringSaveCard {
    return OnEnteringSaveCard(unknownFields)
  }

  /**
   * Nothing goes inside the braces, so unknown bytes never appear in logs.
   */
  override fun toString(): String = "OnEnteringSaveCard{}"

  class Builder : Message.Builder<OnEnteringSaveCard, Builder>() {
    override fun build(): OnEnteringSaveCard {
      return OnEnteringSaveCard(buildUnknownFields())
    }
  }

  companion object {
    @JvmField 
    val ADAPTER: ProtoAdapter<OnEnteringSaveCard> = object : ProtoAdapter<OnEnteringSaveCard>(
      FieldEncoding.LENGTH_DELIMITED,
      OnEnteringSaveCard::class
    ) {
      // With an instance holding 3 unknown bytes this returns 3.
      override fun encodedSize(value: OnEnteringSaveCard): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OnEnteringSaveCard) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OnEnteringSaveCard {
        val token = reader.beginMessage()
        // Every tag until nextTag gives -1 is kept as an unknown field;
        // endMessageAndGetUnknownFields then returns what was kept.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEnteringSaveCard(reader.endMessageAndGetUnknownFields(token))
      }

      // Clears unknown bytes, the only content an instance has.
      override fun redact(value: OnEnteringSaveCard): OnEnteringSaveCard = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnEnteringSaveCard>
      = AndroidMessage.newCreator(ADAPTER)
  }
}
