/*
 * Describes how a payment's fees are split up: a list of allocation entries plus an optional
 * string naming who pays the Square fee. It converts between protobuf bytes, Android parcels and
 * log text. Instances come from the constructor or from Builder. The companion ADAPTER encodes the
 * list by delegating each element to PaymentPriceAllocationSpec.ADAPTER, and CREATOR reuses
 * ADAPTER for Parcelable. Tags this type does not declare, including tag 2, are kept in
 * unknownFields so they are written back out unchanged.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The list parameter has no annotation of its own; the property declared in the class body holds
 * the annotated, stored version.
 */
class PaymentFeesSpec(
  price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val square_fee_payer: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentFeesSpec, PaymentFeesSpec.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.PaymentPriceAllocationSpec#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The caller's list is passed through immutableCopyOf, with the field name given for error
   * reporting. equals, hashCode, encoding and redaction all read this stored list.
   */
  val price_allocation_spec: List<PaymentPriceAllocationSpec> =
      immutableCopyOf("price_allocation_spec", price_allocation_spec)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.price_allocation_spec = price_allocation_spec
    builder.square_fee_payer = square_fee_payer
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentFeesSpec) return false
    // Unrecognised bytes take part in equality, so a message carrying an extra tag differs from
    // one without it.
    if (unknownFields != other.unknownFields) return false
    if (price_allocation_spec != other.price_allocation_spec) return false
    if (square_fee_payer != other.square_fee_payer) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The cached value uses 0 as "not computed yet". The list hash depends on each element's own
    // hashCode, taken in order.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_allocation_spec.hashCode()
      result = result * 37 + (square_fee_payer?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely; a non-empty one is printed through each element's own
    // toString.
    if (price_allocation_spec.isNotEmpty()) result += """price_allocation_spec=$price_allocation_spec"""
    if (square_fee_payer != null) result += """square_fee_payer=${sanitize(square_fee_payer)}"""
    return result.joinToString(prefix = "PaymentFeesSpec{", separator = ", ", postfix = "}")
  }

  fun copy(
    price_allocation_spec: List<PaymentPriceAllocationSpec> = this.price_allocation_spec,
    square_fee_payer: String? = this.square_fee_payer,
    unknownFields: ByteString = this.unknownFields
  ): PaymentFeesSpec = PaymentFeesSpec(price_allocation_spec, square_fee_payer, unknownFields)

  class Builder : Message.Builder<PaymentFeesSpec, Builder>() {
    // Starts empty rather than null, so build() with no setter calls gives a message with no
    // allocations.
    @JvmField
    var price_allocation_spec: List<PaymentPriceAllocationSpec> = listOf()

    @JvmField
    var square_fee_payer: String? = null

    fun price_allocation_spec(price_allocation_spec: List<PaymentPriceAllocationSpec>): Builder {
      // Rejects null entries here, at the point of the call, rather than later during build or
      // encoding.
      checkElementsNotNull(price_allocation_spec)
      this.price_allocation_spec = price_allocation_spec
      return this
    }

    fun square_fee_payer(square_fee_payer: String?): Builder {
      this.square_fee_payer = square_fee_payer
      return this
    }

    public override fun build(): PaymentFeesSpec = PaymentFeesSpec(
      price_allocation_spec = price_allocation_spec,
      square_fee_payer = square_fee_payer,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentFeesSpec> = object : ProtoAdapter<PaymentFeesSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentFeesSpec::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentFeesSpec", 
      Syntax.PROTO_2, 
      null, 
      "squareup/fees/external/payment_price.proto"
    ) {
      override fun encodedSize(value: PaymentFeesSpec): Int {
        var size = value.unknownFields.size
        // Message elements are not packed: each entry gets its own tag and length. Two entries of
        // 4 and 6 bytes cost (1+1+4) + (1+1+6) = 14.
        size += PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1, value.price_allocation_spec)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.square_fee_payer)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentFeesSpec) {
        // Entries are written in list order, and decode appends them in the order it reads them,
        // so order survives a round trip.
        PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed steps, because ReverseProtoWriter builds the output from the end backwards; the
      // final bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: PaymentFeesSpec) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.square_fee_payer)
        PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.price_allocation_spec)
      }

      override fun decode(reader: ProtoReader): PaymentFeesSpec {
        val price_allocation_spec = mutableListOf<PaymentPriceAllocationSpec>()
        var square_fee_payer: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 adds one element. Unlike the string field, where a later
            // value replaces an earlier one, entries here accumulate.
            1 -> price_allocation_spec.add(PaymentPriceAllocationSpec.ADAPTER.decode(reader))
            3 -> square_fee_payer = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentFeesSpec(
          price_allocation_spec = price_allocation_spec,
          square_fee_payer = square_fee_payer,
          unknownFields = unknownFields
        )
      }

      // This type has no redacted field of its own, so it redacts each allocation through the
      // element adapter. square_fee_payer is kept, and unknown bytes are dropped.
      override fun redact(value: PaymentFeesSpec): PaymentFeesSpec = value.copy(
        price_allocation_spec = value.price_allocation_spec.redactElements(PaymentPriceAllocationSpec.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentFeesSpec> = AndroidMessage.newCreator(ADAPTER)
  }
}
