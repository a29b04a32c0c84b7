/*
 * Holds the response to completing a payment: a repeated list of Error values, an optional
 * Payment, and the raw bytes of unrecognized tags. ADAPTER encodes and decodes it and delegates
 * each element to the Error and Payment adapters. The Builder, copy and newBuilder make changed
 * instances. Redaction passes down into every error and the payment, and CREATOR parcels through
 * ADAPTER.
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
 * The errors argument is not stored as given; it becomes the errors property below through
 * immutableCopyOf.
 */
class CompletePaymentResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER",
  )
  @JvmField
  val payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompletePaymentResponse, CompletePaymentResponse.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Repeated tag 1 holds an immutable copy, so later changes to the list the caller passed, such
   * as the one built in decode, do not reach this message.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists are compared element by element in order, so the same errors in a different order make
   * the responses unequal.
   */
  override fun equals(`other`: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletePaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  /**
   * Cached in super.hashCode like other messages, and the errors list always adds its own list
   * hash because it is never null.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Errors are left out when the list is empty, and payment prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "CompletePaymentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields,
  ): CompletePaymentResponse = CompletePaymentResponse(errors, payment, unknownFields)

  class Builder : Message.Builder<CompletePaymentResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var payment: Payment? = null

    // Rejects a list that contains null elements before storing it; assigning the field directly
    // skips this check.
    fun errors(errors: List<Error>) = apply {
      checkElementsNotNull(errors)
      this.errors = errors
    }

    fun payment(payment: Payment?) = apply {
      this.payment = payment
    }

    override fun build(): CompletePaymentResponse = CompletePaymentResponse(errors, payment,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CompletePaymentResponse> = object :
        ProtoAdapter<CompletePaymentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompletePaymentResponse::class, 
      "type.googleapis.com/squareup.connect.v2.CompletePaymentResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // Each error is sized as its own tag-1 entry, so an empty list adds 0.
      override fun encodedSize(value: CompletePaymentResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CompletePaymentResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        writer.writeBytes(value.unknownFields)
      }

      // Reversed order of the forward encode: unknown bytes first, then payment, then errors, so
      // the output bytes come out the same.
      override fun encode(writer: ReverseProtoWriter, value: CompletePaymentResponse) {
        writer.writeBytes(value.unknownFields)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Every tag 1 appends, keeping wire order, so two tag-1 entries give a two-element list. A
      // repeated tag 2 keeps the last payment.
      override fun decode(reader: ProtoReader): CompletePaymentResponse {
        val errors = mutableListOf<Error>()
        var payment: Payment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> payment = Payment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompletePaymentResponse(
          errors = errors,
          payment = payment,
          unknownFields = unknownFields
        )
      }

      // Each error and the payment are redacted by their own adapters, a null payment stays null,
      // and the unknown bytes are dropped.
      override fun redact(value: CompletePaymentResponse): CompletePaymentResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CompletePaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
