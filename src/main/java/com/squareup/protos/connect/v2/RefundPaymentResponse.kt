/*
 * Models a protobuf response that holds a repeated list of Error values under tag 1 and an
 * optional PaymentRefund under tag 2, plus any unrecognised bytes. Instances come from the
 * constructor, Builder.build(), or ADAPTER.decode. The errors list is copied into an immutable
 * list, while refund is stored as given. newBuilder and copy carry all three values back out.
 * ADAPTER sizes, encodes in both writer directions, decodes and redacts the message, and CREATOR
 * reuses it for Android Parcels.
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
import java.io.IOException

/**
 * refund is declared directly as a constructor property, while errors is copied into an immutable
 * list in the class body.
 */
class RefundPaymentResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentRefund#ADAPTER",
  )
  @JvmField
  val refund: PaymentRefund? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefundPaymentResponse, RefundPaymentResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.refund = refund
    // Keeps unrecognised fields when a response is edited through the builder and built again.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentResponse) return false
    // Unknown bytes take part in equality, so responses that differ only in unrecognised fields
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (refund != other.refund) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      // A missing refund contributes 0, so with unknown hash 1 and errors hash 2 the result is
      // (1*37+2)*37+0 = 1443.
      result = result * 37 + (refund?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (errors.isNotEmpty()) result += "errors=$errors"
    // Empty errors and a null refund are both omitted, so an empty response prints
    // RefundPaymentResponse{}.
    if (refund != null) result += "refund=$refund"
    return result.joinToString(prefix = "RefundPaymentResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    errors: List<Error> = this.errors,
    refund: PaymentRefund? = this.refund,
    unknownFields: ByteString = this.unknownFields
  ): RefundPaymentResponse = RefundPaymentResponse(errors, refund, unknownFields)

  public class Builder : Message.Builder<RefundPaymentResponse, Builder>() {
    @JvmField
    public var errors: List<Error> = emptyList()

    @JvmField
    public var refund: PaymentRefund? = null

    public fun errors(errors: List<Error>): Builder {
      // Rejects lists with null elements; refund below has no such check because null is a valid
      // way to clear it.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    public fun refund(refund: PaymentRefund?): Builder {
      this.refund = refund
      return this
    }

    public override fun build(): RefundPaymentResponse = RefundPaymentResponse(errors, refund,
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RefundPaymentResponse> =
        object : ProtoAdapter<RefundPaymentResponse>(
          FieldEncoding.LENGTH_DELIMITED,
          RefundPaymentResponse::class,
          "type.googleapis.com/squareup.connect.v2.RefundPaymentResponse",
          Syntax.PROTO_2,
          null,
          "squareup/pago/external/refunds_api.proto"
        ) {
          public override fun encodedSize(value: RefundPaymentResponse): Int {
            var size = value.unknownFields.size
            // A null refund adds nothing to the size, because Wire's encodedSizeWithTag returns 0
            // for null values.
            size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors) +
                PaymentRefund.ADAPTER.encodedSizeWithTag(2, value.refund)
            return size
          }

          @Throws(IOException::class)
          public override fun encode(writer: ProtoWriter, value: RefundPaymentResponse) {
            Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
            // Nothing is written for tag 2 when refund is null.
            PaymentRefund.ADAPTER.encodeWithTag(writer, 2, value.refund)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          public override fun encode(writer: ReverseProtoWriter, value: RefundPaymentResponse) {
            // Fields are written in reverse order because this writer fills from the end, giving
            // final bytes in the order errors, refund, unknown.
            writer.writeBytes(value.unknownFields)
            PaymentRefund.ADAPTER.encodeWithTag(writer, 2, value.refund)
            Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
          }

          @Throws(IOException::class)
          public override fun decode(reader: ProtoReader): RefundPaymentResponse {
            var errors: MutableList<Error>? = null
            var refund: PaymentRefund? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // Every tag 1 record appends one Error in wire order; the list is created on the
                // first one.
                1 -> errors?.add(Error.ADAPTER.decode(reader)) ?: run { errors = mutableListOf(Error.ADAPTER.decode(reader)) }
                // If tag 2 appears more than once, the last decoded refund replaces earlier ones
                // rather than merging with them.
                2 -> refund = PaymentRefund.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // With no tag 1 records, errors falls back to emptyList(), so the field is never null.
            return RefundPaymentResponse(
              errors = errors ?: emptyList(),
              refund = refund,
              unknownFields = unknownFields
            )
          }

          // Errors and any present refund are redacted through their own adapters, and unknown
          // bytes are discarded since their contents cannot be checked.
          public override fun redact(value: RefundPaymentResponse): RefundPaymentResponse = value.copy(
            errors = value.errors.redactElements(Error.ADAPTER),
            refund = value.refund?.let(PaymentRefund.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    public val CREATOR: Parcelable.Creator<RefundPaymentResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
