package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import okio.ByteString

/**
 * A gift card as the gift card service returns it. Only what its callers use is written here: they
 * hold and pass the card whole, so every field of it travels as unknown fields.
 */
public class GiftCard(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GiftCard, GiftCard.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftCard) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "GiftCard{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): GiftCard = GiftCard(unknownFields)

  public class Builder : Message.Builder<GiftCard, Builder>() {
    public override fun build(): GiftCard = GiftCard(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GiftCard> = object : ProtoAdapter<GiftCard>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftCard::class,
      "type.googleapis.com/squareup.client.giftcards.GiftCard",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      public override fun encodedSize(`value`: GiftCard): Int = value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: GiftCard) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: GiftCard) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): GiftCard {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return GiftCard(unknownFields = unknownFields)
      }

      public override fun redact(`value`: GiftCard): GiftCard = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GiftCard> = AndroidMessage.newCreator(ADAPTER)
  }
}
