/*
 * Defines a Wire protocol-buffer message that declares no fields, so its entire content is
 * whatever unknown-field bytes it carries. The builder, equality checks, the adapter and the
 * Parcelable creator all pass those bytes through unchanged. The one exception is redact, which
 * drops them and leaves an empty message.
 */
package com.squareup.comms.protos.buyer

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

public class BranNfcEventOnNfcTryAnotherCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcTryAnotherCard, BranNfcEventOnNfcTryAnotherCard.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds the builder with the current unknown fields, so calling build() on it yields a message
   * equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on the retained unknown-field bytes, so any two empty instances are equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcTryAnotherCard) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Prints braces with nothing inside, even when unknown fields are present.
   */
  public override fun toString(): String = "BranNfcEventOnNfcTryAnotherCard{}"

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnNfcTryAnotherCard = BranNfcEventOnNfcTryAnotherCard(unknownFields)

  class Builder :
      Message.Builder<BranNfcEventOnNfcTryAnotherCard, Builder>() {
    public override fun build(): BranNfcEventOnNfcTryAnotherCard {
      return BranNfcEventOnNfcTryAnotherCard(buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcTryAnotherCard> = object :
        ProtoAdapter<BranNfcEventOnNfcTryAnotherCard>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcTryAnotherCard::class,
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcTryAnotherCard", Syntax.PROTO_2, null,
      "buyer.proto"
    ) {
      // With no declared fields, the size is just the byte count of the retained unknown fields;
      // an empty message measures 0.
      override fun encodedSize(`value`: BranNfcEventOnNfcTryAnotherCard): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, `value`: BranNfcEventOnNfcTryAnotherCard) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BranNfcEventOnNfcTryAnotherCard) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is kept as an unknown field, so content not declared here survives a decode
      // followed by a re-encode.
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcTryAnotherCard {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranNfcEventOnNfcTryAnotherCard(unknownFields)
      }

      // Returns a copy with its unknown fields cleared, whose encoded size is therefore 0.
      override fun redact(`value`: BranNfcEventOnNfcTryAnotherCard): BranNfcEventOnNfcTryAnotherCard
          = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcTryAnotherCard> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
