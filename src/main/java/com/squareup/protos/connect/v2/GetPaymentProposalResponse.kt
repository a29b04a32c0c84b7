/*
 * Immutable protobuf message holding a list of Error entries and an optional PaymentProposal, plus
 * any unknown fields read from the wire so they survive a decode and re-encode. Changes never
 * touch an instance: newBuilder() or copy() produce a new one, and Builder.build() assembles it
 * from the builder's fields and its collected unknown fields. The companion ADAPTER does sizing,
 * encoding, decoding and redaction, with tag 1 for the repeated errors and tag 2 for the proposal.
 * CREATOR reuses that adapter so the message can pass through Android Parcels. equals and hashCode
 * both take unknownFields into account.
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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetPaymentProposalResponse(
  errors: List<Error> = emptyList(),
  payment_proposal: PaymentProposal? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GetPaymentProposalResponse, GetPaymentProposalResponse.Builder>(ADAPTER, unknownFields
    ) {
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  val errors: List<Error> = immutableCopyOf("errors", errors)

  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentProposal#ADAPTER",
  )
  val payment_proposal: PaymentProposal? = payment_proposal

  /**
   * The builder gets the same errors list object, and the unknown fields are added back so that
   * build() keeps them.
   */
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.errors = errors
    builder.payment_proposal = payment_proposal
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentProposalResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment_proposal != other.payment_proposal) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode with 0 meaning "not computed yet", so a message whose
    // real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields are folded in with a multiplier of 37, in declaration order, after the unknown
      // fields.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment_proposal?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and null fields are left out, so a message with neither field set prints
    // "GetPaymentProposalResponse{}".
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment_proposal != null) result += """payment_proposal=$payment_proposal"""
    return result.joinToString(prefix = "GetPaymentProposalResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    errors: List<Error> = this.errors,
    payment_proposal: PaymentProposal? = this.payment_proposal,
    unknownFields: ByteString = this.unknownFields,
  ): GetPaymentProposalResponse = GetPaymentProposalResponse(errors, payment_proposal,
      unknownFields)

  class Builder : Message.Builder<GetPaymentProposalResponse, Builder>() {
    @JvmField
    var errors: List<Error> = emptyList()

    @JvmField
    var payment_proposal: PaymentProposal? = null

    // Null elements are rejected here, but assigning the errors field directly skips this check.
    fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    fun payment_proposal(payment_proposal: PaymentProposal?): Builder {
      this.payment_proposal = payment_proposal
      return this
    }

    override fun build(): GetPaymentProposalResponse = GetPaymentProposalResponse(
      errors = errors,
      payment_proposal = payment_proposal,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentProposalResponse> = object :
        ProtoAdapter<GetPaymentProposalResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentProposalResponse::class, 
      "type.googleapis.com/squareup.connect.v2.GetPaymentProposalResponse", 
      PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_api.proto"
    ) {
      // This must equal the byte count encode writes: unknown bytes plus each tagged field, where
      // a null proposal adds 0.
      override fun encodedSize(value: GetPaymentProposalResponse): Int {
        var size = value.unknownFields.size
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += PaymentProposal.ADAPTER.encodedSizeWithTag(2, value.payment_proposal)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetPaymentProposalResponse) {
        // Known fields go out in tag order, then the raw unknown bytes.
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: GetPaymentProposalResponse) {
        // The reverse writer fills from the end, so steps run in the opposite order to give the
        // same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      override fun decode(reader: ProtoReader): GetPaymentProposalResponse {
        val errors = mutableListOf<Error>()
        var payment_proposal: PaymentProposal? = null
        // forEachTag hands each field tag to the block and returns the bytes that readUnknownField
        // kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one Error, so repeated entries keep their wire order.
            1 -> errors.add(Error.ADAPTER.decode(reader))
            // If tag 2 shows up more than once, the last value read replaces any earlier one.
            2 -> payment_proposal = PaymentProposal.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentProposalResponse(
          errors = errors,
          payment_proposal = payment_proposal,
          unknownFields = unknownFields
        )
      }

      // Each Error and the proposal are redacted by their own adapters, and unknown fields are
      // dropped because their contents cannot be checked.
      override fun redact(value: GetPaymentProposalResponse): GetPaymentProposalResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment_proposal = value.payment_proposal?.let { PaymentProposal.ADAPTER.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<GetPaymentProposalResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
