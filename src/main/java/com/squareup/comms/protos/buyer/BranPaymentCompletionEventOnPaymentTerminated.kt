/*
 * Models an immutable proto2 message that holds one required int32 and a list of BranPaymentTiming
 * entries, with a Builder and a Wire ProtoAdapter to read and write it. Builder.build and
 * ADAPTER.decode both end in the primary constructor and throw if standard_message_swig_value was
 * never supplied, so no instance lacks it. Unrecognized tags are collected into unknownFields when
 * decoding and re-emitted after the known fields when encoding. CREATOR reuses ADAPTER so the
 * message can pass through Android Parcels.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Only standard_message_swig_value has to be given; the timing list and the unknown bytes default
 * to empty.
 */
class BranPaymentCompletionEventOnPaymentTerminated(
  standard_message_swig_value: Int,
  payment_timings: List<BranPaymentTiming> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentCompletionEventOnPaymentTerminated, BranPaymentCompletionEventOnPaymentTerminated.Builder>(ADAPTER, unknownFields) {

  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  /**
   * Required int32 at tag 1, not tag 2 as in the reversed event; both encoders always write it,
   * even when it is 0.
   */
  val standard_message_swig_value: Int = standard_message_swig_value

  @field:WireField(
      tag = 2,
      adapter = "com.squareup.comms.protos.buyer.BranPaymentTiming#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * Stored as a read-only copy that rejects null elements, so the list cannot change after
   * construction.
   */
  val payment_timings: List<BranPaymentTiming> = immutableCopyOf("payment_timings", payment_timings)

  /**
   * Copies every field and the unknown bytes into a new Builder for edit-and-rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.standard_message_swig_value = standard_message_swig_value
    builder.payment_timings = payment_timings
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentTerminated) return false
    // Equality requires matching unknown bytes, the same integer and the same timings in the same
    // order.
    return unknownFields == other.unknownFields
        && standard_message_swig_value == other.standard_message_swig_value
        && payment_timings == other.payment_timings
  }

  override fun hashCode(): Int {
    // The hash is computed once and stored in the inherited hashCode field, where 0 doubles as not
    // computed. With hashes u, v and l, the result is (u*37+v)*37+l.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + standard_message_swig_value.hashCode()
      result = result * 37 + payment_timings.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """standard_message_swig_value=$standard_message_swig_value"""
    // The integer always prints, but the timing list appears only when it has elements.
    if (payment_timings.isNotEmpty()) result += """payment_timings=$payment_timings"""
    return result.joinToString(prefix = "BranPaymentCompletionEventOnPaymentTerminated{", separator
        = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values, and the constructor re-copies and re-checks the
   * list.
   */
  fun copy(standard_message_swig_value: Int = this.standard_message_swig_value, payment_timings:
      List<BranPaymentTiming> = this.payment_timings, unknownFields: ByteString =
      this.unknownFields): BranPaymentCompletionEventOnPaymentTerminated =
      BranPaymentCompletionEventOnPaymentTerminated(standard_message_swig_value, payment_timings,
          unknownFields)

  class Builder :
      Message.Builder<BranPaymentCompletionEventOnPaymentTerminated,
          BranPaymentCompletionEventOnPaymentTerminated.Builder>() {
    // Stays null until it is set, which lets build() detect that the required value is missing.
    var standard_message_swig_value: Int? = null

    var payment_timings: List<BranPaymentTiming> = listOf()

    fun standard_message_swig_value(standard_message_swig_value: Int) = apply {
      this.standard_message_swig_value = standard_message_swig_value
    }

    fun payment_timings(payment_timings: List<BranPaymentTiming>) = apply {
      // Throws immediately on a null element.
      checkElementsNotNull(payment_timings)
      this.payment_timings = payment_timings
    }

    // Throws if the integer was never set; an empty timing list is allowed.
    override fun build(): BranPaymentCompletionEventOnPaymentTerminated =
        BranPaymentCompletionEventOnPaymentTerminated(standard_message_swig_value ?:
        throw missingRequiredFields(standard_message_swig_value, "standard_message_swig_value"),
        payment_timings, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminated> = object :
        ProtoAdapter<BranPaymentCompletionEventOnPaymentTerminated>(FieldEncoding.LENGTH_DELIMITED,
            BranPaymentCompletionEventOnPaymentTerminated::class,
            "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentTerminated",
            PROTO_2, null, "buyer.proto") {
      // For example, a value of 300 at tag 1 costs 1 tag byte + 2 varint bytes = 3, while -1 costs
      // 1 + 10 = 11.
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentTerminated): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.standard_message_swig_value)
        size += BranPaymentTiming.ADAPTER.asRepeated().encodedSizeWithTag(2, value.payment_timings)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: BranPaymentCompletionEventOnPaymentTerminated) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.standard_message_swig_value)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_timings)
        // The unknown bytes are appended after the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: BranPaymentCompletionEventOnPaymentTerminated) {
        // The reverse writer builds the output backward, so the unknown bytes are written first in
        // order to land at the end.
        writer.writeBytes(value.unknownFields)
        BranPaymentTiming.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payment_timings)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.standard_message_swig_value)
      }

      override fun decode(reader: ProtoReader): BranPaymentCompletionEventOnPaymentTerminated {
        var standard_message_swig_value: Int? = null
        val payment_timings = mutableListOf<BranPaymentTiming>()
        // The block routes known tags, and any other tag is captured into the returned
        // unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> standard_message_swig_value = ProtoAdapter.INT32.decode(reader)
            // Each tag-2 occurrence adds one timing; a repeated tag 1 keeps the last value.
            2 -> payment_timings.add(BranPaymentTiming.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding fails if tag 1 never appeared.
        return BranPaymentCompletionEventOnPaymentTerminated(standard_message_swig_value ?:
            throw missingRequiredFields(standard_message_swig_value,
            "standard_message_swig_value"), payment_timings, unknownFields)
      }

      // Only the timings are redacted, element by element, and the unknown bytes are dropped; the
      // integer is kept.
      override fun redact(value: BranPaymentCompletionEventOnPaymentTerminated):
          BranPaymentCompletionEventOnPaymentTerminated = value.copy(
          payment_timings = value.payment_timings.redactElements(BranPaymentTiming.ADAPTER),
          unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcel round trip goes through ADAPTER's encode and decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentTerminated> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
