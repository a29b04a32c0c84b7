/*
 * Models a protobuf message that names a party, a list of price selectors and an optional Money
 * fee-calculation amount, and converts it to and from the wire format. The constructor copies the
 * selector list into an immutable list, so later changes to the caller's list do not reach the
 * message. Builder collects fields, and build passes them to that constructor together with the
 * unknown fields gathered so far. The companion ADAPTER sizes, encodes, decodes and redacts
 * messages and delegates the nested amount to Money.ADAPTER. CREATOR reuses that adapter for
 * Android Parcelable support.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Specify what prices (by selectors) are used to calculate the
 * payment price distribution for a party.
 */
class PaymentPriceAllocationSpec(
  /**
   * The party (entity) represented.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val party: String? = null,
  price_selectors: List<String> = emptyList(),
  /**
   * Money amount dictating how the selected prices should be charged for the
   * represented party.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val fee_calculation_amount: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentPriceAllocationSpec, PaymentPriceAllocationSpec.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Selectors used to target prices.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * The property is declared in the body rather than as a constructor property so the incoming
   * list can be copied first. An empty list means no selectors; the list is never null.
   */
  @JvmField
  val price_selectors: List<String> = immutableCopyOf("price_selectors", price_selectors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.party = party
    builder.price_selectors = price_selectors
    builder.fee_calculation_amount = fee_calculation_amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentPriceAllocationSpec) return false
    if (unknownFields != other.unknownFields) return false
    if (party != other.party) return false
    // List equality depends on order, so the same selectors in a different order make two messages
    // unequal.
    if (price_selectors != other.price_selectors) return false
    if (fee_calculation_amount != other.fee_calculation_amount) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (party?.hashCode() ?: 0)
      // price_selectors is never null, so its hash is used directly. An empty list still adds the
      // standard empty-list hash of 1 instead of 0.
      result = result * 37 + price_selectors.hashCode()
      result = result * 37 + (fee_calculation_amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // party and the selectors go through sanitize before printing, and an empty selector list is
    // left out just as a null field is.
    if (party != null) result += """party=${sanitize(party)}"""
    if (price_selectors.isNotEmpty()) result += 
        """price_selectors=${sanitize(price_selectors)}"""
    if (fee_calculation_amount != null) result += """fee_calculation_amount=$fee_calculation_amount"""
    return result.joinToString(prefix = "PaymentPriceAllocationSpec{", separator = ", ", postfix =
        "}")
  }

  fun copy(
    party: String? = this.party,
    price_selectors: List<String> = this.price_selectors,
    fee_calculation_amount: Money? = this.fee_calculation_amount,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentPriceAllocationSpec = PaymentPriceAllocationSpec(party, price_selectors,
      fee_calculation_amount, unknownFields)

  /**
   * Every field starts as null or empty, so calling build on a fresh Builder gives a message with
   * no party, no selectors and no amount.
   */
  class Builder : Message.Builder<PaymentPriceAllocationSpec, Builder>() {
    @JvmField
    var party: String? = null

    @JvmField
    var price_selectors: List<String> = emptyList()

    @JvmField
    var fee_calculation_amount: Money? = null

    /**
     * The party (entity) represented.
     */
    fun party(party: String?): Builder {
      this.party = party
      return this
    }

    /**
     * Selectors used to target prices.
     */
    fun price_selectors(price_selectors: List<String>): Builder {
      // A list with a null element is rejected when it is set, before build copies it.
      checkElementsNotNull(price_selectors)
      this.price_selectors = price_selectors
      return this
    }

    /**
     * Money amount dictating how the selected prices should be charged for the
     * represented party.
     */
    fun fee_calculation_amount(fee_calculation_amount: Money?): Builder {
      this.fee_calculation_amount = fee_calculation_amount
      return this
    }

    override fun build(): PaymentPriceAllocationSpec {
      return PaymentPriceAllocationSpec(
          party = party,
          price_selectors = price_selectors,
          fee_calculation_amount = fee_calculation_amount,
          unknownFields = buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentPriceAllocationSpec> = object :
        ProtoAdapter<PaymentPriceAllocationSpec>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentPriceAllocationSpec::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentPriceAllocationSpec", 
      Syntax.PROTO_2, 
      null, 
      "squareup/fees/external/payment_price.proto"
    ) {
      override fun encodedSize(value: PaymentPriceAllocationSpec): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.party)
        // A repeated string field is written as one tag-2 entry per element, so n selectors add n
        // separate tag and length headers. An empty list adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.price_selectors)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.fee_calculation_amount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentPriceAllocationSpec) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.party)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
        Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
        writer.writeBytes(value.unknownFields)
      }

      // Writing happens in reverse order so that the bytes come out as tag 1, tag 2, tag 3 and
      // then the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: PaymentPriceAllocationSpec) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 3, value.fee_calculation_amount)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.price_selectors)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.party)
      }

      // Redaction clears unknown fields and also redacts the nested Money through its own adapter.
      // A null amount stays null, and party and selectors are kept.
      override fun redact(value: PaymentPriceAllocationSpec): PaymentPriceAllocationSpec = value.copy(
        fee_calculation_amount = value.fee_calculation_amount?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )

      override fun decode(reader: ProtoReader): PaymentPriceAllocationSpec {
        var party: String? = null
        // Each tag-2 occurrence appends to the list, so selectors keep their wire order and
        // duplicates stay. The constructor then makes an immutable copy of this mutable list.
        val price_selectors = mutableListOf<String>()
        var fee_calculation_amount: Money? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 or tag 3 appears more than once, the last occurrence replaces the earlier
            // value.
            1 -> party = ProtoAdapter.STRING.decode(reader)
            2 -> price_selectors.add(ProtoAdapter.STRING.decode(reader))
            3 -> fee_calculation_amount = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentPriceAllocationSpec(
          party = party,
          price_selectors = price_selectors,
          fee_calculation_amount = fee_calculation_amount,
          unknownFields = unknownFields
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaymentPriceAllocationSpec> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
