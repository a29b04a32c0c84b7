/*
 * Defines the protobuf response to a payment update: a repeated list of Error values, an optional
 * updated Payment and any retained unknown bytes. The constructor's list is passed through
 * immutableCopyOf before it is stored. The companion ADAPTER sizes, encodes, decodes and redacts
 * the message, using Error.ADAPTER as a repeated adapter and Payment.ADAPTER for the payment, and
 * CREATOR reuses ADAPTER for parcels.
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

class UpdatePaymentResponse(
    errors: List<Error> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
    )
    val payment: Payment? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdatePaymentResponse, UpdatePaymentResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The property holds what immutableCopyOf returns for the constructor argument, and equals,
   * hashCode and encoding all read this property.
   */
  val errors: List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.payment = payment
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatePaymentResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  /**
   * Cached the same way as the request's hash. errors is never null, so its hash is added
   * directly; an empty list adds 1, the standard List hash for no elements.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * An empty errors list is left out just like a null payment, so a response with neither prints
   * as UpdatePaymentResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "UpdatePaymentResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): UpdatePaymentResponse = UpdatePaymentResponse(errors, payment, unknownFields)

  class Builder : Message.Builder<UpdatePaymentResponse, Builder>() {
    var errors: List<Error> = emptyList()

    var payment: Payment? = null

    // checkElementsNotNull runs before the list is stored. Assigning the errors property directly
    // skips that check.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun payment(payment: Payment?): Builder {
      this.payment = payment
      return this
    }

    override fun build(): UpdatePaymentResponse = UpdatePaymentResponse(
      errors = errors,
      payment = payment,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatePaymentResponse> = object : ProtoAdapter<UpdatePaymentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdatePaymentResponse::class, 
      "type.googleapis.com/squareup.connect.v2.UpdatePaymentResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // asRepeated sizes each list element under tag 1, so every error counts its own tag and
      // length prefix.
      override fun encodedSize(value: UpdatePaymentResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdatePaymentResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        writer.writeBytes(value.unknownFields)
      }

      // Payment is written before errors here so that, read front to back, the errors at tag 1
      // come before the payment at tag 2.
      override fun encode(writer: ReverseProtoWriter, value: UpdatePaymentResponse) {
        writer.writeBytes(value.unknownFields)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Each tag 1 appends one decoded Error, so errors keep their wire order even when
      // interleaved with other tags; a repeated tag 2 keeps the last Payment.
      override fun decode(reader: ProtoReader): UpdatePaymentResponse {
        val errors = mutableListOf<Error>()
        var payment: Payment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> payment = Payment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatePaymentResponse(
          errors = errors,
          payment = payment,
          unknownFields = unknownFields
        )
      }

      // redactElements redacts every Error with Error.ADAPTER, the payment goes through
      // Payment.ADAPTER, and unknownFields is emptied.
      override fun redact(value: UpdatePaymentResponse): UpdatePaymentResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdatePaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
