/*
 * Carries the ID of a payment proposal to fetch as an immutable Wire protobuf message that can
 * also be used as an Android Parcelable. Values come from the constructor, from copy, or from
 * Builder, and newBuilder copies a message back into a builder for edits. The companion ADAPTER
 * handles the wire format: encodedSize sizes what encode writes, both encode overloads produce tag
 * 1 followed by any preserved unknown bytes, and decode reads them back while keeping unrecognised
 * tags. CREATOR parcels through the same adapter.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request message for getting a payment proposal by ID.
 */
class GetPaymentProposalRequest(
  proposal_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetPaymentProposalRequest, GetPaymentProposalRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * The ID of the payment proposal to retrieve.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val proposal_id: String? = proposal_id

  /**
   * Carries proposal_id and the unknown bytes into the builder, so build returns an equal message
   * if nothing is changed.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetPaymentProposalRequest) return false
    // Unknown bytes are compared too, so two requests with the same proposal_id but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    return proposal_id == other.proposal_id
  }

  override fun hashCode(): Int {
    // The hash is cached, with 0 meaning not yet computed. The result is the unknownFields hash
    // times 37, plus the proposal_id hash, or plus 0 when the ID is null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null ID is left out, which prints GetPaymentProposalRequest{}; a present ID passes through
    // sanitize.
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    return result.joinToString(prefix = "GetPaymentProposalRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(proposal_id: String? = this.proposal_id, unknownFields: ByteString =
      this.unknownFields): GetPaymentProposalRequest = GetPaymentProposalRequest(proposal_id,
      unknownFields)

  class Builder : Message.Builder<GetPaymentProposalRequest, Builder>() {
    @JvmField
    var proposal_id: String? = null

    /**
     * The ID of the payment proposal to retrieve.
     */
    fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    override fun build(): GetPaymentProposalRequest = GetPaymentProposalRequest(
        proposal_id = proposal_id,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetPaymentProposalRequest> = object :
        ProtoAdapter<GetPaymentProposalRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetPaymentProposalRequest::class, 
      "type.googleapis.com/squareup.connect.v2.GetPaymentProposalRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_api.proto"
    ) {
      override fun encodedSize(`value`: GetPaymentProposalRequest): Int {
        var size = value.unknownFields.size
        // A null proposal_id adds no bytes, so an empty request with no unknown fields has size 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetPaymentProposalRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetPaymentProposalRequest) {
        // The reverse writer fills from the end, so the unknown bytes are written first in order
        // to land after tag 1 in the output.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      override fun decode(reader: ProtoReader): GetPaymentProposalRequest {
        var proposal_id: String? = null
        // Tags other than 1 are kept in the returned unknown bytes. If tag 1 is repeated, the last
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetPaymentProposalRequest(
          proposal_id = proposal_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; proposal_id survives redaction unchanged.
      override fun redact(`value`: GetPaymentProposalRequest): GetPaymentProposalRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<GetPaymentProposalRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
