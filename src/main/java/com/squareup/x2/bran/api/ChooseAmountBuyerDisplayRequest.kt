/*
 * Wraps one required ChoosingAmount value as a proto2 message that can be written to and read from
 * the wire format or an Android Parcel. Instances are immutable. Changes go through copy() or
 * through newBuilder(), then build(). The companion ADAPTER does the sizing, encoding, decoding
 * and redaction. Field tag 1 holds the ChoosingAmount, and any unrecognised tags are kept as raw
 * unknownFields so they survive a decode and re-encode round trip.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState.ChoosingAmount
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import kotlin.collections.joinToString
import okio.ByteString

class ChooseAmountBuyerDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState${'$'}ChoosingAmount#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val choosing_amount: ChoosingAmount,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ChooseAmountBuyerDisplayRequest, ChooseAmountBuyerDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both the field and the unknown fields, so build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.choosing_amount = choosing_amount
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChooseAmountBuyerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (choosing_amount != other.choosing_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + choosing_amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String = mutableListOf<String>().apply {
    add("choosing_amount=$choosing_amount")
  }.joinToString(prefix = "ChooseAmountBuyerDisplayRequest{", separator = ", ", postfix = "}")

  fun copy(
    choosing_amount: ChoosingAmount = this.choosing_amount,
    unknownFields: ByteString = this.unknownFields
  ): ChooseAmountBuyerDisplayRequest = ChooseAmountBuyerDisplayRequest(choosing_amount, unknownFields)

  class Builder : Message.Builder<ChooseAmountBuyerDisplayRequest, Builder>() {
    @JvmField
    var choosing_amount: ChoosingAmount? = null

    fun choosing_amount(choosing_amount: ChoosingAmount): Builder {
      this.choosing_amount = choosing_amount
      return this
    }

    // Throws if choosing_amount was never set, because the field is required.
    override fun build(): ChooseAmountBuyerDisplayRequest = ChooseAmountBuyerDisplayRequest(
      choosing_amount = choosing_amount ?: throw missingRequiredFields(choosing_amount, "choosing_amount"),
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ChooseAmountBuyerDisplayRequest> = object :
        ProtoAdapter<ChooseAmountBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ChooseAmountBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ChooseAmountBuyerDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/choose_amount_buyer_display.proto"
    ) {
      // Must equal the byte count written by encode: the tagged ChoosingAmount plus the raw
      // unknown bytes.
      override fun encodedSize(value: ChooseAmountBuyerDisplayRequest): Int = ChoosingAmount.ADAPTER.encodedSizeWithTag(1, value.choosing_amount) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: ChooseAmountBuyerDisplayRequest) {
        ChoosingAmount.ADAPTER.encodeWithTag(writer, 1, value.choosing_amount)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown bytes
      // first therefore yields the same layout as the forward encode: tag 1, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, value: ChooseAmountBuyerDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ChoosingAmount.ADAPTER.encodeWithTag(writer, 1, value.choosing_amount)
      }

      override fun decode(reader: ProtoReader): ChooseAmountBuyerDisplayRequest {
        var choosing_amount: ChoosingAmount? = null
        // forEachTag reads tags until the message ends and returns the bytes that readUnknownField
        // collected. If tag 1 appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> choosing_amount = ChoosingAmount.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Input with no tag 1 fails here instead of producing a message with a null required
        // field.
        return ChooseAmountBuyerDisplayRequest(
          choosing_amount = choosing_amount ?: throw missingRequiredFields(choosing_amount,
              "choosing_amount"),
          unknownFields = unknownFields
        )
      }

      // Redaction is delegated to the nested adapter, and unknown fields are dropped since their
      // content cannot be inspected.
      override fun redact(value: ChooseAmountBuyerDisplayRequest): ChooseAmountBuyerDisplayRequest = value.copy(
        choosing_amount = ChoosingAmount.ADAPTER.redact(value.choosing_amount),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support reuses ADAPTER, so parcelling writes the same bytes as encode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ChooseAmountBuyerDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
