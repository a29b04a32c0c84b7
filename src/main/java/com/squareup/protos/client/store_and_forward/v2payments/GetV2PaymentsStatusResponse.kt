/*
 * Models a response that carries an ordered list of GetV2PaymentStatusResult entries under
 * protobuf tag 1, and keeps any unrecognised fields as raw bytes. Instances are immutable. The
 * constructor takes its own immutable copy of the list, and changes go through copy() or through
 * newBuilder() followed by Builder.build(). ADAPTER does all binary encoding, decoding and
 * redaction, and CREATOR sends Parcel traffic through ADAPTER, so the wire and Parcel forms use
 * the same bytes. Unknown fields survive decode, newBuilder and copy, and are dropped only by
 * redact.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.annotation.SuppressLint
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * The Parcelable creator lint check is suppressed here; CREATOR is supplied in the companion
 * object and built from ADAPTER.
 */
@SuppressLint("ParcelCreator")
class GetV2PaymentsStatusResponse(
  payment_status_result: List<GetV2PaymentStatusResult> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetV2PaymentsStatusResponse, GetV2PaymentsStatusResponse.Builder>(ADAPTER,
    unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentStatusResult#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The list is stored as an immutable copy, so later changes to the caller's list, such as a
   * Builder's list, never reach this message.
   */
  @JvmField
  val payment_status_result: List<GetV2PaymentStatusResult> = immutableCopyOf(
      "payment_status_result", payment_status_result)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives this already immutable list, and Builder.payment_status_result(...)
    // replaces it rather than editing it.
    builder.payment_status_result = payment_status_result
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetV2PaymentsStatusResponse) return false
    if (unknownFields != other.unknownFields) return false
    return payment_status_result == other.payment_status_result
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, with unknown-field hash u and list hash l, the result is u * 37 + l.
      result = result * 37 + payment_status_result.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints as GetV2PaymentsStatusResponse{}.
    if (payment_status_result.isNotEmpty()) {
      result += """payment_status_result=$payment_status_result"""
    }
    return result.joinToString(prefix =
        "GetV2PaymentsStatusResponse{", separator = ", ", postfix = "}")
  }

  fun copy(payment_status_result: List<GetV2PaymentStatusResult> = this.payment_status_result,
      unknownFields: ByteString = this.unknownFields):
      GetV2PaymentsStatusResponse = GetV2PaymentsStatusResponse(payment_status_result,
      unknownFields)

  class Builder : Message.Builder<GetV2PaymentsStatusResponse, Builder>() {
    @JvmField
    var payment_status_result: List<GetV2PaymentStatusResult> = listOf()

    fun payment_status_result(payment_status_result: List<GetV2PaymentStatusResult>): Builder {
      // A list that contains a null element is rejected before it is stored; assigning the
      // @JvmField directly skips this check.
      checkElementsNotNull(payment_status_result)
      this.payment_status_result = payment_status_result
      return this
    }

    // The constructor copies the builder's list, so editing the Builder after build() does not
    // change the built message.
    override fun build(): GetV2PaymentsStatusResponse = GetV2PaymentsStatusResponse(
      payment_status_result = payment_status_result,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetV2PaymentsStatusResponse> = object :
        ProtoAdapter<GetV2PaymentsStatusResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GetV2PaymentsStatusResponse::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/v2payments/service.proto"
    ) {
      override fun encodedSize(value: GetV2PaymentsStatusResponse): Int {
        // Each list element adds a tag byte, a length prefix and its own encoded size. An element
        // that encodes to 20 bytes adds 1 + 1 + 20 = 22, and an empty list adds nothing.
        var size = value.unknownFields.size
        size += GetV2PaymentStatusResult.ADAPTER.asRepeated().encodedSizeWithTag(1,
            value.payment_status_result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetV2PaymentsStatusResponse) {
        GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.payment_status_result)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetV2PaymentsStatusResponse) {
        // ReverseProtoWriter fills its buffer from the end, so the unknown fields are written
        // first and land last, which matches the forward encode order.
        writer.writeBytes(value.unknownFields)
        GetV2PaymentStatusResult.ADAPTER.asRepeated().encodeWithTag(writer, 1,
            value.payment_status_result)
      }

      override fun decode(reader: ProtoReader): GetV2PaymentsStatusResponse {
        val payment_status_result = mutableListOf<GetV2PaymentStatusResult>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so the order on the wire becomes the
            // list order.
            1 -> payment_status_result.add(GetV2PaymentStatusResult.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // unknownFields holds the raw bytes of every tag other than 1, as read by
        // readUnknownField.
        return GetV2PaymentsStatusResponse(
          payment_status_result = payment_status_result,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted by GetV2PaymentStatusResult.ADAPTER, and all unknown fields are
      // discarded.
      override fun redact(value: GetV2PaymentsStatusResponse): GetV2PaymentsStatusResponse =
          value.copy(
        payment_status_result = value.payment_status_result.redactElements(GetV2PaymentStatusResult.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<GetV2PaymentsStatusResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
