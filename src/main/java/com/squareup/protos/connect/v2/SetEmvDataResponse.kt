/*
 * Holds the reply to an EMV-data request as an immutable proto2 message: a repeated list of errors
 * and an optional Payment. The constructor, the Builder and ADAPTER.decode all lead into the same
 * constructor, where the errors list passes through immutableCopyOf. ADAPTER hands each element to
 * Error.ADAPTER and the payment to Payment.ADAPTER, so nested messages are sized, written, read
 * and redacted by their own adapters. Unknown tags survive a decode/encode round trip through
 * unknownFields, and CREATOR reuses ADAPTER for Android parceling.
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

class SetEmvDataResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
  )
  @JvmField
  val payment: Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetEmvDataResponse, SetEmvDataResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the class body rather than as a constructor property, so the passed list can be
   * run through immutableCopyOf first. An empty list, never null, means there are no errors.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED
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

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEmvDataResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment != other.payment) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Uses the list's own hashCode, so two responses with equal errors in the same order hash
      // alike. The combined value is cached in hashCode after the first call.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty errors list and a null payment are left out. Nested messages print through their
    // own toString, so any hiding they apply carries over.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(prefix = "SetEmvDataResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment: Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields
  ): SetEmvDataResponse = SetEmvDataResponse(errors, payment, unknownFields)

  class Builder : Message.Builder<SetEmvDataResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var payment: Payment? = null

    // checkElementsNotNull checks the list for null elements before it is stored, and assigning
    // the field directly skips this check.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun payment(payment: Payment?): Builder {
      this.payment = payment
      return this
    }

    override fun build(): SetEmvDataResponse = SetEmvDataResponse(
      errors = errors,
      payment = payment,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetEmvDataResponse> = object : ProtoAdapter<SetEmvDataResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      SetEmvDataResponse::class,
      "type.googleapis.com/squareup.connect.v2.SetEmvDataResponse",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      override fun encodedSize(`value`: SetEmvDataResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each Error as its own tag-1 record. An empty list adds 0 bytes, and two
        // errors add two keys, two length prefixes and their bodies.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += Payment.ADAPTER.encodedSizeWithTag(2, value.payment)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetEmvDataResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        writer.writeBytes(value.unknownFields)
      }

      // Written in reverse field order because the reverse writer fills from the end, so the bytes
      // match the forward encode: errors, then payment, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: SetEmvDataResponse) {
        writer.writeBytes(value.unknownFields)
        Payment.ADAPTER.encodeWithTag(writer, 2, value.payment)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): SetEmvDataResponse {
        // Each tag-1 record appends one Error and keeps wire order. A later tag-2 record replaces
        // an earlier payment rather than merging with it.
        val errors = mutableListOf<Error>()
        var payment: Payment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> payment = Payment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEmvDataResponse(
          errors = errors,
          payment = payment,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively: each Error and the Payment go through their own adapter's redact, a
      // null payment stays null, and unknown fields are dropped.
      override fun redact(`value`: SetEmvDataResponse): SetEmvDataResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment = value.payment?.let(Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SetEmvDataResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
