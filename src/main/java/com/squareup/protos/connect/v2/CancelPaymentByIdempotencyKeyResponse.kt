/*
 * Holds a protobuf response whose only declared field is a repeated list of Error values, plus any
 * unrecognized wire bytes, and makes it usable as an Android Parcelable. The constructor keeps an
 * unmodifiable copy of the list. newBuilder, the nested Builder and copy move data between the
 * immutable message and a mutable form. The companion ADAPTER sizes, encodes in both directions,
 * decodes and redacts the message, and CREATOR is built from ADAPTER, so parceling uses the same
 * protobuf bytes.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import kotlin.collections.emptyList

public class CancelPaymentByIdempotencyKeyResponse(
  /**
   * The errors encountered processing the request.
   */
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CancelPaymentByIdempotencyKeyResponse, CancelPaymentByIdempotencyKeyResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf snapshots the caller's list, so later changes to that list do not reach this
   * message; the "errors" name labels any failure it reports.
   */
  public val errors: List<Error> = immutableCopyOf("errors", errors)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelPaymentByIdempotencyKeyResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning not yet computed; for example,
    // unknownFields hash 5 and errors hash 2 give 5 * 37 + 2 = 187, which is stored and returned
    // on later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + errors.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no errors prints as
    // CancelPaymentByIdempotencyKeyResponse{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    return result.joinToString(prefix =
        "CancelPaymentByIdempotencyKeyResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(errors: List<Error> = this.errors, unknownFields: ByteString = this.unknownFields):
      CancelPaymentByIdempotencyKeyResponse = CancelPaymentByIdempotencyKeyResponse(errors,
      unknownFields)

  public class Builder :
      Message.Builder<CancelPaymentByIdempotencyKeyResponse, Builder>() {
    /**
     * The errors encountered processing the request.
     */
    @JvmField
    public var errors: List<Error> = emptyList()

    /**
     * The errors encountered processing the request.
     */
    public fun errors(errors: List<Error>): Builder {
      // Null elements are rejected here, when the list is set; assigning the @JvmField property
      // directly skips this check.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    // The constructor copies the builder's list, so editing the builder after build does not alter
    // the built message.
    public override fun build(): CancelPaymentByIdempotencyKeyResponse =
        CancelPaymentByIdempotencyKeyResponse(errors, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelPaymentByIdempotencyKeyResponse> = object :
        ProtoAdapter<CancelPaymentByIdempotencyKeyResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CancelPaymentByIdempotencyKeyResponse::class,
      "type.googleapis.com/squareup.connect.v2.CancelPaymentByIdempotencyKeyResponse",
      PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      public override fun encodedSize(`value`: CancelPaymentByIdempotencyKeyResponse): Int {
        var size = value.unknownFields.size
        // asRepeated counts one tag-1 length-delimited record per Error, so an empty list adds 0
        // bytes.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CancelPaymentByIdempotencyKeyResponse) {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing unknown fields first still
      // places them after the tag-1 records, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CancelPaymentByIdempotencyKeyResponse) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      public override fun decode(reader: ProtoReader): CancelPaymentByIdempotencyKeyResponse {
        val errors = mutableListOf<Error>()
        // Each tag-1 record appends one Error in arrival order; any other tag is collected as raw
        // bytes and returned as unknownFields, so re-encoding keeps them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelPaymentByIdempotencyKeyResponse(
          errors = errors,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: CancelPaymentByIdempotencyKeyResponse):
          CancelPaymentByIdempotencyKeyResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling writes and reads the message through ADAPTER's protobuf encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CancelPaymentByIdempotencyKeyResponse> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
