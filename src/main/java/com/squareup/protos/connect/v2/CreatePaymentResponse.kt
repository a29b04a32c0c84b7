/*
 * Defines an immutable protobuf message with a repeated list of `Error`, an optional `Payment` and
 * an optional redacted string, and the Wire `ProtoAdapter` that sizes, encodes, decodes and
 * redacts it. Decoding goes through `ADAPTER.decode`, which builds one instance. Changed copies
 * come from `copy` or from `newBuilder` followed by `Builder.build`. The `hashCode` property
 * inherited from the base message caches the computed hash. `CREATOR` lets Android parcel the
 * message by running the same `ADAPTER` over the `Parcel` bytes.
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

class CreatePaymentResponse(
  errors: List<Error> = emptyList(),
  payment: Payment? = null,
  encrypted_emv_data: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreatePaymentResponse, CreatePaymentResponse.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
  )
  val payment: Payment? = payment

  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true
  )
  /**
   * Because this field is marked `redacted`, `toString` prints a mask in place of its value and
   * `ADAPTER.redact` sets it to null.
   */
  val encrypted_emv_data: String? = encrypted_emv_data

  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
  )
  val errors: List<Error> = immutableCopyOf("errors", errors)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the same list reference, so the builder is expected to change errors by
    // assigning a new list, not by mutating this one.
    builder.errors = errors
    builder.payment = payment
    builder.encrypted_emv_data = encrypted_emv_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentResponse) return false
    // Unknown fields take part in equality, so two messages with identical known fields but
    // different unread bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    if (encrypted_emv_data != other.encrypted_emv_data) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose real hash
    // is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field shifts the running value by a factor of 37 before adding its own hash, and a
      // null field adds 0.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      result = result * 37 + (encrypted_emv_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    // The field is listed only when it is present, and its content is never printed.
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    return result.joinToString(prefix = "CreatePaymentResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any field not passed keeps its current value, and building through the constructor routes
   * `errors` through `immutableCopyOf` again.
   */
  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    unknownFields: ByteString = this.unknownFields
  ): CreatePaymentResponse = CreatePaymentResponse(errors, payment, encrypted_emv_data, unknownFields)

  class Builder : Message.Builder<CreatePaymentResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var payment: Payment? = null

    @JvmField
    var encrypted_emv_data: String? = null

    fun errors(errors: List<Error>): Builder {
      // This rejects a list that contains null before storing it, but assigning the `@JvmField`
      // property directly skips the check.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun payment(payment: Payment?): Builder {
      this.payment = payment
      return this
    }

    fun encrypted_emv_data(encrypted_emv_data: String?): Builder {
      this.encrypted_emv_data = encrypted_emv_data
      return this
    }

    // `buildUnknownFields` gathers any bytes added through `addUnknownFields`, for example those
    // carried over by `newBuilder`.
    override fun build(): CreatePaymentResponse = CreatePaymentResponse(
        errors = errors,
        payment = payment,
        encrypted_emv_data = encrypted_emv_data,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreatePaymentResponse> = object : ProtoAdapter<CreatePaymentResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentResponse::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      override fun encodedSize(value: CreatePaymentResponse): Int {
        // The result must equal the byte count that `encode` writes. A null field or an empty list
        // adds 0, and unknown fields are counted verbatim.
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.encrypted_emv_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreatePaymentResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encrypted_emv_data)
        writer.writeBytes(value.unknownFields)
      }

      // `ReverseProtoWriter` fills its buffer from the end, so the steps run in reverse order
      // (unknown fields first, tag 1 last) to produce the same layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CreatePaymentResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.encrypted_emv_data)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): CreatePaymentResponse {
        // The list starts empty, so a message without tag 1 decodes to an empty list, and each tag
        // 1 record appends one element.
        var errors: MutableList<Error>? = mutableListOf<Error>()
        var payment: Payment? = null
        var encrypted_emv_data: String? = null
        // `forEachTag` returns the bytes that `readUnknownField` saved, so unrecognised tags
        // survive a decode followed by an encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors!!.add(Error.ADAPTER.decode(reader))
            // If tag 2 or tag 3 appears more than once, the last occurrence wins.
            2 -> payment = Payment.ADAPTER.decode(reader)
            3 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentResponse(
          errors = errors!!,
          payment = payment,
          encrypted_emv_data = encrypted_emv_data,
          unknownFields = unknownFields
        )
      }

      // Each error and the payment are redacted through their own adapters, the masked string is
      // dropped, and unknown fields are cleared because their content cannot be inspected.
      override fun redact(value: CreatePaymentResponse): CreatePaymentResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        encrypted_emv_data = null,
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling writes and reads the protobuf encoding produced by `ADAPTER`.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreatePaymentResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
