/*
 * Models a protobuf message with two required fields, an INT64 amount under tag 1 and a
 * DisplayCashAppQrState under tag 2, plus any unknown-field bytes. Instances come either from the
 * Builder, whose build() rejects a missing field, or from ADAPTER.decode, which applies the same
 * check after reading the input; both end in the primary constructor. ADAPTER.encode writes tag 1,
 * then tag 2, then the unknown bytes, and encodedSize must sum those same three parts. CREATOR
 * wraps ADAPTER so instances can be parceled on Android.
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
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString

class DisplayPushPaymentPrompt(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.REQUIRED
  )
  val amount: Long,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.seller.DisplayCashAppQrState#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val cash_app_qr_state: DisplayCashAppQrState,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayPushPaymentPrompt, DisplayPushPaymentPrompt.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    amount = this@DisplayPushPaymentPrompt.amount
    cash_app_qr_state = this@DisplayPushPaymentPrompt.cash_app_qr_state
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayPushPaymentPrompt) return false
    // Unknown bytes count toward equality, so two messages that differ only in preserved unknown
    // data are not equal.
    return unknownFields == other.unknownFields
        && amount == other.amount
        && cash_app_qr_state == other.cash_app_qr_state
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, with zero meaning not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + cash_app_qr_state.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """cash_app_qr_state=$cash_app_qr_state"""
    return result.joinToString(prefix = "DisplayPushPaymentPrompt{", separator = ", ", postfix =
    "}")
  }

  fun copy(
    amount: Long = this.amount,
    cash_app_qr_state: DisplayCashAppQrState = this.cash_app_qr_state,
    unknownFields: ByteString = this.unknownFields
  ): DisplayPushPaymentPrompt = DisplayPushPaymentPrompt(amount, cash_app_qr_state, unknownFields)

  class Builder : Message.Builder<DisplayPushPaymentPrompt, Builder>() {
    // Builder fields are nullable so build() can tell an unset required field from a value of
    // zero.
    @JvmField
    var amount: Long? = null

    @JvmField
    var cash_app_qr_state: DisplayCashAppQrState? = null

    fun amount(amount: Long): Builder = apply {
      this.amount = amount
    }

    fun cash_app_qr_state(cash_app_qr_state: DisplayCashAppQrState): Builder = apply {
      this.cash_app_qr_state = cash_app_qr_state
    }

    override fun build(): DisplayPushPaymentPrompt {
      // A null here means the setter was never called, and missingRequiredFields supplies the
      // exception that is thrown.
      val amount = this.amount ?: throw missingRequiredFields(this.amount, "amount")
      val cash_app_qr_state = this.cash_app_qr_state ?: throw
          missingRequiredFields(this.cash_app_qr_state, "cash_app_qr_state")
      return DisplayPushPaymentPrompt(
        amount,
        cash_app_qr_state,
        buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayPushPaymentPrompt> = object :
        ProtoAdapter<DisplayPushPaymentPrompt>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayPushPaymentPrompt::class
    ) {
      override fun encodedSize(value: DisplayPushPaymentPrompt): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts the tag key plus the varint body; for example, an amount of
        // 100 takes one key byte and one value byte, while any negative amount needs a ten-byte
        // varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        size +=
            DisplayCashAppQrState.ADAPTER.encodedSizeWithTag(2, value.cash_app_qr_state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayPushPaymentPrompt) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        DisplayCashAppQrState.ADAPTER.encodeWithTag(writer, 2, value.cash_app_qr_state)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayPushPaymentPrompt {
        var amount: Long? = null
        var cash_app_qr_state: DisplayCashAppQrState? = null
        // Fields may arrive in any order, a repeated tag overwrites the earlier value, and
        // unrecognized tags are kept as unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> cash_app_qr_state = DisplayCashAppQrState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If a required field is absent from the input, decode throws instead of returning a
        // partial message.
        return DisplayPushPaymentPrompt(
          amount = amount ?: throw missingRequiredFields(amount, "amount"),
          cash_app_qr_state = cash_app_qr_state ?: throw
              missingRequiredFields(cash_app_qr_state, "cash_app_qr_state"),
          unknownFields = unknownFields
        )
      }

      // Keeps amount as it is, passes the nested state through its own adapter's redact, and
      // discards all unknown bytes.
      override fun redact(value: DisplayPushPaymentPrompt): DisplayPushPaymentPrompt =
          value.copy(
        cash_app_qr_state = DisplayCashAppQrState.ADAPTER.redact(value.cash_app_qr_state),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayPushPaymentPrompt> = AndroidMessage.newCreator(ADAPTER)
  }
}
