/*
 * A protobuf message that carries one optional 64-bit amount, with a builder and a Wire adapter
 * that turns it into bytes and back. decode reads tag 1 into amount and keeps every other tag as
 * raw unknownFields bytes. encode writes the amount first and then those bytes, so fields this
 * class does not declare survive a round trip. newBuilder, copy and Builder.build all carry both
 * amount and unknownFields, so equals and hashCode agree however an instance was made. CREATOR
 * parcels the message on Android through the same adapter.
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

class EmvPaymentPartiallyApproved(
  amount: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EmvPaymentPartiallyApproved, EmvPaymentPartiallyApproved.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val amount: Long? = amount

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvPaymentPartiallyApproved) return false
    return unknownFields == other.unknownFields
        && amount == other.amount
  }

  override fun hashCode(): Int {
    // super.hashCode holds a cached value in which 0 means not yet computed. A message whose
    // computed hash is 0 therefore recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknownFields hash is multiplied by 37 before the amount is added, and a null amount
      // adds 0.
      result = result * 37 + (amount?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null amount is left out, so a message with no amount prints as
    // EmvPaymentPartiallyApproved{}.
    if (amount != null) result += """amount=$amount"""
    return result.joinToString(prefix = "EmvPaymentPartiallyApproved{", separator = ", ", postfix = "}")
  }

  fun copy(amount: Long? = this.amount, unknownFields: ByteString = this.unknownFields):
      EmvPaymentPartiallyApproved = EmvPaymentPartiallyApproved(amount, unknownFields)

  class Builder : Message.Builder<EmvPaymentPartiallyApproved, Builder>() {
    @JvmField
    var amount: Long? = null

    fun amount(amount: Long?): Builder = apply {
      this.amount = amount
    }

    override fun build(): EmvPaymentPartiallyApproved = EmvPaymentPartiallyApproved(
      amount = amount,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EmvPaymentPartiallyApproved> = object :
        ProtoAdapter<EmvPaymentPartiallyApproved>(
      FieldEncoding.LENGTH_DELIMITED,
      EmvPaymentPartiallyApproved::class
    ) {
      override fun encodedSize(value: EmvPaymentPartiallyApproved): Int {
        var size = value.unknownFields.size
        // A null amount adds no bytes here, which matches encode writing no tag 1 for null.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: EmvPaymentPartiallyApproved) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EmvPaymentPartiallyApproved {
        var amount: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each read overwrites amount, so if tag 1 appears twice the last value wins.
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EmvPaymentPartiallyApproved(
          amount = amount,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknownFields bytes and keeps amount, because the field has no
      // redaction marking.
      override fun redact(value: EmvPaymentPartiallyApproved): EmvPaymentPartiallyApproved =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EmvPaymentPartiallyApproved> = AndroidMessage.newCreator(ADAPTER)
  }
}
