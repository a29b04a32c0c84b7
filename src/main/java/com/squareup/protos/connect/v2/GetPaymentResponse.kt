/*
 * Holds the reply to a payment lookup as an immutable Wire message: a repeated list of errors
 * under tag 1, an optional payment under tag 2, and any unrecognized bytes kept as unknown fields.
 * All protobuf work goes through the companion ADAPTER. Its decode gathers tags into locals and
 * then calls the constructor. Its two encode overloads write the same fields in opposite orders
 * for forward and reverse writers. Builder builds a new instance field by field, newBuilder and
 * copy start from an existing one, and CREATOR sends Android parceling through ADAPTER.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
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

/**
 * A GetPayment response, carrying a [payment] and/or a set of [errors].
 */
class GetPaymentResponse(
  errors: List<Error> = emptyList(),
  payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPaymentResponse, GetPaymentResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Information on errors encountered during the request.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Stored through immutableCopyOf, so later changes to the list given to the constructor or
   * Builder do not reach this message.
   */
  val errors: List<Error> = immutableCopyOf("errors", errors)

  /**
   * The requested `Payment`.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
  )
  val payment: Payment? = payment

  /**
   * The Builder gets the same errors list reference and the raw unknown bytes, so build on an
   * unchanged Builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.errors = errors
    result.payment = payment
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentResponse) return false
    // Unknown bytes take part in equality, so two messages with the same errors and payment but
    // different unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty errors and a null payment are left out, so a message with neither prints as
    // GetPaymentResponse{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "GetPaymentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): GetPaymentResponse = GetPaymentResponse(errors, payment, unknownFields)

  class Builder : Message.Builder<GetPaymentResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var payment: Payment? = null

    /**
     * Information on errors encountered during the request.
     */
    fun errors(errors: List<Error>): Builder {
      // Rejects a list holding null elements before it is stored, which matters for Java callers
      // that can pass such lists.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    /**
     * The requested `Payment`.
     */
    fun payment(payment: Payment?): Builder {
      this.payment = payment
      return this
    }

    // Goes through the main constructor, so the errors list is copied here and later Builder
    // changes do not affect the built message.
    override fun build(): GetPaymentResponse = GetPaymentResponse(errors, payment, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentResponse> = object : ProtoAdapter<GetPaymentResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetPaymentResponse::class,
      "type.googleapis.com/squareup.connect.v2.GetPaymentResponse",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      override fun encodedSize(value: GetPaymentResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter adds the tagged size of each element, so an empty list adds 0, and
        // a null payment adds 0 as well.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPaymentResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the end, so the steps run backwards to produce the
      // same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GetPaymentResponse) {
        writer.writeBytes(value.unknownFields)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): GetPaymentResponse {
        var errors: MutableList<Error>? = null
        var payment: Payment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // The list is created on the first tag 1 entry, and every later entry appends, so
            // errors keep their wire order.
            1 -> (errors ?: mutableListOf<Error>().also { errors = it }).add(Error.ADAPTER.decode(reader))
            // Plain assignment means that if tag 2 appears more than once, the last payment read
            // replaces earlier ones.
            2 -> payment = Payment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // With no tag 1 entry the list stays null, and orEmpty turns it into an empty list.
        return GetPaymentResponse(
          errors = errors.orEmpty(),
          payment = payment,
          unknownFields = unknownFields
        )
      }

      // Redacts each error and the payment with their own adapters and drops unknown bytes,
      // because their contents cannot be inspected.
      override fun redact(value: GetPaymentResponse): GetPaymentResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
