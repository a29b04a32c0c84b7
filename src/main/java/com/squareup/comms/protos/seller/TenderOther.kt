/*
 * Holds a tender of another kind whose only field, amount, is optional, and converts it to and
 * from protobuf bytes and Android parcels. Unlike the two required-field tenders, every path here
 * accepts a missing amount: Builder passes null through, decode returns a message without it, and
 * ADAPTER writes nothing for it.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

public class TenderOther(
  @field:JvmField
  @field:WireField(1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
  public val amount: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TenderOther, TenderOther.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TenderOther) return false
    return unknownFields == other.unknownFields
        && amount == other.amount
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null amount adds zero to the hash, so an empty message's hash depends only on its
      // unknown bytes.
      result = result * 37 + (amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null amount is left out, which gives TenderOther{} for an empty message.
    if (amount != null) result += """amount=$amount"""
    return result.joinToString(prefix = "TenderOther{", separator = ", ", postfix = "}")
  }

  public fun copy(amount: Long? = this.amount, unknownFields: ByteString = this.unknownFields):
      TenderOther = TenderOther(amount, unknownFields)

  public class Builder : Message.Builder<TenderOther, Builder>() {
    @JvmField
    public var amount: Long? = null

    public fun amount(amount: Long?): Builder {
      this.amount = amount
      return this
    }

    // Never throws, since amount may be null.
    public override fun build(): TenderOther = TenderOther(
      amount = amount,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TenderOther> = object : ProtoAdapter<TenderOther>(
      FieldEncoding.LENGTH_DELIMITED, 
      TenderOther::class
    ) {
      // A null amount contributes no bytes, so an empty message's size is just the size of its
      // unknown bytes.
      public override fun encodedSize(value: TenderOther): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        return size
      }

      // With a null amount nothing is written for tag 1; the field is not sent as zero.
      public override fun encode(writer: ProtoWriter, value: TenderOther) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      // A missing tag 1 leaves amount null rather than failing, and a repeated tag keeps the last
      // value read.
      public override fun decode(reader: ProtoReader): TenderOther {
        var amount: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TenderOther(
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // Keeps amount, null or not, and clears only the unknown bytes.
      public override fun redact(value: TenderOther): TenderOther = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<TenderOther> = AndroidMessage.newCreator(ADAPTER)
  }
}
