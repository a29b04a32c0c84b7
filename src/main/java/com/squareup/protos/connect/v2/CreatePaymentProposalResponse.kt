/*
 * Defines an immutable protobuf message that holds a repeated list of Error messages and an
 * optional PaymentProposal, and keeps unrecognised fields as raw bytes. The constructor, copy and
 * Builder.build all end in the same constructor, where errors is stored through immutableCopyOf.
 * ADAPTER handles tag 1 as a repeated field and tag 2 as a single nested message. An empty errors
 * list stands for an absent field: it is left out of toString and encodes to no bytes.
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

public class CreatePaymentProposalResponse(
  errors: List<Error> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.PaymentProposal#ADAPTER",
  )
  public val payment_proposal: PaymentProposal? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentProposalResponse, CreatePaymentProposalResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The annotation sits on a body property because errors arrives as a plain constructor parameter
   * and is only stored after passing through immutableCopyOf.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val errors: List<Error> = immutableCopyOf("errors", errors)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.errors = errors
    builder.payment_proposal = payment_proposal
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentProposalResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (errors != other.errors) return false
    if (payment_proposal != other.payment_proposal) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The list hash depends on element order, so errors [a, b] and [b, a] give different hashes
      // and the messages are unequal.
      result = result * 37 + errors.hashCode()
      result = result * 37 + (payment_proposal?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is skipped here, the same way a null payment_proposal is skipped.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    if (payment_proposal != null) result += """payment_proposal=$payment_proposal"""
    return result.joinToString(prefix = "CreatePaymentProposalResponse{", separator = ", ", postfix =
        "}")
  }

  /**
   * A replacement errors list passes through the constructor again, so copy gets the same
   * immutableCopyOf step as build.
   */
  public fun copy(
    errors: List<Error> = this.errors,
    payment_proposal: PaymentProposal? = this.payment_proposal,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentProposalResponse = CreatePaymentProposalResponse(errors, payment_proposal,
      unknownFields)

  public class Builder :
      Message.Builder<CreatePaymentProposalResponse, Builder>() {
    @JvmField
    public var errors: List<Error> = emptyList()

    @JvmField
    public var payment_proposal: PaymentProposal? = null

    // Lists that contain null are rejected here, but assigning the public errors field directly
    // skips this check.
    public fun errors(errors: List<Error>): Builder {
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    public fun payment_proposal(payment_proposal: PaymentProposal?): Builder {
      this.payment_proposal = payment_proposal
      return this
    }

    public override fun build(): CreatePaymentProposalResponse = CreatePaymentProposalResponse(
        errors = errors,
        payment_proposal = payment_proposal,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentProposalResponse> =
        object : ProtoAdapter<CreatePaymentProposalResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentProposalResponse::class, 
      "type.googleapis.com/squareup.connect.v2.CreatePaymentProposalResponse", 
      Syntax.PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_api.proto"
    ) {
      public override fun encodedSize(value: CreatePaymentProposalResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each Error as its own tag-1 entry, so an empty list adds zero.
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(1, value.errors)
        size += PaymentProposal.ADAPTER.encodedSizeWithTag(2, value.payment_proposal)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CreatePaymentProposalResponse): Unit {
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
        PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order, unknown bytes first, because the reverse writer builds
      // output from the end.
      public override fun encode(writer: ReverseProtoWriter, value: CreatePaymentProposalResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        PaymentProposal.ADAPTER.encodeWithTag(writer, 2, value.payment_proposal)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.errors)
      }

      // Each tag-1 occurrence appends one decoded Error, so the list keeps wire order. If tag 2
      // repeats, the last PaymentProposal wins.
      public override fun decode(reader: ProtoReader): CreatePaymentProposalResponse {
        val errors = mutableListOf<Error>()
        var payment_proposal: PaymentProposal? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> errors.add(Error.ADAPTER.decode(reader))
            2 -> payment_proposal = PaymentProposal.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentProposalResponse(
          errors = errors,
          payment_proposal = payment_proposal,
          unknownFields = unknownFields
        )
      }

      // Each Error and the proposal are redacted by their own adapters, and the unknown bytes are
      // dropped.
      public override fun redact(value: CreatePaymentProposalResponse):
          CreatePaymentProposalResponse = value.copy(
        errors = value.errors.redactElements(Error.ADAPTER),
        payment_proposal = value.payment_proposal?.let(PaymentProposal.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentProposalResponse> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
