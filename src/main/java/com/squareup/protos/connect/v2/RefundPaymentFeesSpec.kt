/*
 * Models a protobuf message that holds only a repeated list of PaymentPriceAllocationSpec entries
 * under tag 1, plus any bytes it does not recognise. Values enter through the constructor, through
 * Builder.build(), or through ADAPTER.decode, and the constructor stores an immutable copy of the
 * list, so an instance cannot change after it is made. newBuilder and copy carry the values back
 * out for editing. equals, hashCode and toString cover both the list and the unknown bytes.
 * CREATOR reuses ADAPTER so the same wire bytes cross Android Parcel boundaries.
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
import okio.ByteString
import java.io.IOException

class RefundPaymentFeesSpec(
  price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefundPaymentFeesSpec, RefundPaymentFeesSpec.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.PaymentPriceAllocationSpec#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The immutable copy means later changes to the caller's list never show through this field.
   */
  @JvmField
  val price_allocation_spec: List<PaymentPriceAllocationSpec> =
      immutableCopyOf("price_allocation_spec", price_allocation_spec)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.price_allocation_spec = price_allocation_spec
    // Carrying the unknown bytes over keeps fields this class does not model when a message is
    // rebuilt through the builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentFeesSpec) return false
    // Two messages with equal lists but different unrecognised bytes compare as unequal.
    if (unknownFields != other.unknownFields) return false
    if (price_allocation_spec != other.price_allocation_spec) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class, and 0 means not yet computed, so a hash that really
    // works out to 0 is recomputed on every call; the result is unknownFields hash times 37 plus
    // the list hash, e.g. 2 and 5 give 79.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + price_allocation_spec.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no entries prints as RefundPaymentFeesSpec{}.
    if (price_allocation_spec.isNotEmpty()) result += "price_allocation_spec=$price_allocation_spec"
    return result.joinToString(prefix = "RefundPaymentFeesSpec{", separator = ", ", postfix = "}")
  }

  public fun copy(price_allocation_spec: List<PaymentPriceAllocationSpec> =
      this.price_allocation_spec, unknownFields: ByteString = this.unknownFields):
      RefundPaymentFeesSpec = RefundPaymentFeesSpec(price_allocation_spec, unknownFields)

  public class Builder :
      Message.Builder<RefundPaymentFeesSpec, Builder>() {
    @JvmField
    public var price_allocation_spec: List<PaymentPriceAllocationSpec> = emptyList()

    public fun price_allocation_spec(price_allocation_spec: List<PaymentPriceAllocationSpec>):
        Builder = apply {
      // Throws if any element is null, so build() never receives a list with null entries.
      checkElementsNotNull(price_allocation_spec)
      this.price_allocation_spec = price_allocation_spec
    }

    public override fun build(): RefundPaymentFeesSpec = RefundPaymentFeesSpec(price_allocation_spec, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefundPaymentFeesSpec> =
        object : ProtoAdapter<RefundPaymentFeesSpec>(
          FieldEncoding.LENGTH_DELIMITED,
          RefundPaymentFeesSpec::class,
          "type.googleapis.com/squareup.connect.v2.RefundPaymentFeesSpec",
          Syntax.PROTO_2,
          null,
          "squareup/fees/external/payment_price.proto"
        ) {
          public override fun encodedSize(value: RefundPaymentFeesSpec): Int {
            // Starts from the raw length of the unknown bytes, then adds each element's tag,
            // length prefix and body.
            var size = value.unknownFields.size
            size += PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodedSizeWithTag(1,
                value.price_allocation_spec)
            return size
          }

          @Throws(IOException::class)
          public override fun encode(writer: ProtoWriter, value: RefundPaymentFeesSpec) {
            PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                value.price_allocation_spec)
            // The forward writer emits known fields first and then appends the unknown bytes
            // unchanged.
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          public override fun encode(writer: ReverseProtoWriter, value: RefundPaymentFeesSpec) {
            // ReverseProtoWriter fills its output from back to front, so writing the unknown bytes
            // first places them after field 1, matching the forward encoder.
            writer.writeBytes(value.unknownFields)
            PaymentPriceAllocationSpec.ADAPTER.asRepeated().encodeWithTag(writer, 1,
                value.price_allocation_spec)
          }

          @Throws(IOException::class)
          public override fun decode(reader: ProtoReader): RefundPaymentFeesSpec {
            // The list stays null until tag 1 first appears, so a message with no entries
            // allocates nothing and ends with emptyList().
            var price_allocation_spec: MutableList<PaymentPriceAllocationSpec>? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Each tag 1 record appends one element, which keeps wire order; the first record
                // creates the list instead.
                1 -> price_allocation_spec?.add(PaymentPriceAllocationSpec.ADAPTER.decode(reader)) ?: run { price_allocation_spec = mutableListOf(PaymentPriceAllocationSpec.ADAPTER.decode(reader)) }
                else -> reader.readUnknownField(tag)
              }
            }
            return RefundPaymentFeesSpec(
              price_allocation_spec = price_allocation_spec ?: emptyList(),
              unknownFields = unknownFields
            )
          }

          // Each element is redacted through its own adapter, and the unknown bytes are dropped
          // because their contents cannot be inspected.
          public override fun redact(value: RefundPaymentFeesSpec): RefundPaymentFeesSpec = value.copy(
            price_allocation_spec =
                value.price_allocation_spec.redactElements(PaymentPriceAllocationSpec.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<RefundPaymentFeesSpec> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
