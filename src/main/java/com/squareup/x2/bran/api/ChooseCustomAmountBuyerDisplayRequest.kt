/*
 * A protobuf message with two required fields: a gift-card custom-amount choosing state and an
 * integer currency code value. It can be serialized as protobuf bytes and passed as an Android
 * Parcelable. A Builder collects the fields, and build() refuses to produce a message while either
 * field is unset. The companion ADAPTER writes field 1, then field 2, then any unknown fields, and
 * reads them back the same way. CREATOR parcels the message through that same ADAPTER.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import okio.ByteString
import java.io.IOException

/**
 * Both properties are non-null, so every instance has both required fields. unknownFields holds
 * bytes for tags this class does not recognize, so they survive a decode and re-encode.
 */
class ChooseCustomAmountBuyerDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingCustomAmount#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val choosing_custom_amount: ActivateEGiftCardState.ChoosingCustomAmount,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val currency_code_value: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseCustomAmountBuyerDisplayRequest, ChooseCustomAmountBuyerDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The new Builder carries over unknownFields, so a message rebuilt from it keeps the bytes for
   * unrecognized tags.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.choosing_custom_amount = choosing_custom_amount
    builder.currency_code_value = currency_code_value
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with equal declared fields but different
   * unrecognized bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseCustomAmountBuyerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (choosing_custom_amount != other.choosing_custom_amount) return false
    if (currency_code_value != other.currency_code_value) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means the value has not been
   * computed yet. A real hash of 0 is therefore recomputed on every call. The result is built as
   * ((unknownFieldsHash * 37 + stateHash) * 37 + currencyHash).
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + choosing_custom_amount.hashCode()
      result = result * 37 + currency_code_value.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """choosing_custom_amount=$choosing_custom_amount"""
    result += """currency_code_value=$currency_code_value"""
    return result.joinToString(prefix = "ChooseCustomAmountBuyerDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including its unknownFields.
   */
  fun copy(
    choosing_custom_amount: ActivateEGiftCardState.ChoosingCustomAmount =
        this.choosing_custom_amount,
    currency_code_value: Int = this.currency_code_value,
    unknownFields: ByteString = this.unknownFields
  ): ChooseCustomAmountBuyerDisplayRequest = ChooseCustomAmountBuyerDisplayRequest(
    choosing_custom_amount, currency_code_value, unknownFields)

  /**
   * The fields are nullable here, unlike on the message, so build() can tell that a required field
   * was never set.
   */
  class Builder : Message.Builder<ChooseCustomAmountBuyerDisplayRequest, Builder>() {
    @JvmField
    var choosing_custom_amount: ActivateEGiftCardState.ChoosingCustomAmount? = null

    @JvmField
    var currency_code_value: Int? = null

    fun choosing_custom_amount(choosing_custom_amount: ActivateEGiftCardState.ChoosingCustomAmount
        ): Builder {
      this.choosing_custom_amount = choosing_custom_amount
      return this
    }

    fun currency_code_value(currency_code_value: Int): Builder {
      this.currency_code_value = currency_code_value
      return this
    }

    // choosing_custom_amount is checked first. If neither field is set, the exception names only
    // choosing_custom_amount.
    override fun build(): ChooseCustomAmountBuyerDisplayRequest {
      return ChooseCustomAmountBuyerDisplayRequest(
        choosing_custom_amount = choosing_custom_amount ?: throw
            missingRequiredFields(choosing_custom_amount, "choosing_custom_amount"),
        currency_code_value = currency_code_value ?: throw
            missingRequiredFields(currency_code_value, "currency_code_value"),
        unknownFields = buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseCustomAmountBuyerDisplayRequest> = object :
        ProtoAdapter<ChooseCustomAmountBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChooseCustomAmountBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ChooseCustomAmountBuyerDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/choose_custom_amount_buyer_display.proto"
    ) {
      // The size must match the bytes that encode writes: the unknown-field bytes plus each field
      // with its tag.
      override fun encodedSize(value: ChooseCustomAmountBuyerDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ActivateEGiftCardState.ChoosingCustomAmount.ADAPTER.encodedSizeWithTag(1,
            value.choosing_custom_amount)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.currency_code_value)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ChooseCustomAmountBuyerDisplayRequest) {
        ActivateEGiftCardState.ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 1,
            value.choosing_custom_amount)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the writes run in reverse. The final
      // bytes come out as tag 1, tag 2, then unknown fields, the same order as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: ChooseCustomAmountBuyerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.currency_code_value)
        ActivateEGiftCardState.ChoosingCustomAmount.ADAPTER.encodeWithTag(writer, 1,
            value.choosing_custom_amount)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ChooseCustomAmountBuyerDisplayRequest {
        var choosing_custom_amount: ActivateEGiftCardState.ChoosingCustomAmount? = null
        var currency_code_value: Int? = null
        // forEachTag returns the bytes kept by readUnknownField for unrecognized tags. If a tag
        // repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> choosing_custom_amount =
                ActivateEGiftCardState.ChoosingCustomAmount.ADAPTER.decode(reader)
            2 -> currency_code_value = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input that lacks either required tag makes decoding fail instead of yielding a partial
        // message.
        return ChooseCustomAmountBuyerDisplayRequest(
          choosing_custom_amount = choosing_custom_amount ?: throw
              missingRequiredFields(choosing_custom_amount, "choosing_custom_amount"),
          currency_code_value = currency_code_value ?: throw
              missingRequiredFields(currency_code_value, "currency_code_value"),
          unknownFields = unknownFields)
      }

      // Only the nested state is redacted. currency_code_value is kept as is, and unknown fields
      // are dropped because their contents cannot be inspected.
      override fun redact(value: ChooseCustomAmountBuyerDisplayRequest): ChooseCustomAmountBuyerDisplayRequest = value.copy(
        choosing_custom_amount = ActivateEGiftCardState.ChoosingCustomAmount.ADAPTER.redact(value.choosing_custom_amount),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so the parcel holds the same protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChooseCustomAmountBuyerDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
