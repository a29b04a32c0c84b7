/*
 * Holds a proposal reference, made of an optional text id and an optional 64-bit version number,
 * as an immutable proto2 message for Wire and Android Parcels. The companion ADAPTER serializes it
 * and is used by the constructor, CREATOR and the Builder round trip. Tag 1 carries the id and tag
 * 2 the version, in every size, encode and decode step. Bytes for unrecognized tags are kept in
 * unknownFields and written back unchanged.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class PaymentProposalDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val proposal_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  public val proposal_version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentProposalDetails, PaymentProposalDetails.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Fills a fresh builder with both fields and the unknown bytes, so that edits through the
   * builder start from this message's exact state.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.proposal_version = proposal_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first and break equality even when id and version match; the Long
   * version is compared by value, not by identity.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposalDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (proposal_id != other.proposal_id) return false
    if (proposal_version != other.proposal_version) return false
    return true
  }

  /**
   * The result is cached in the base class field; 0 is the "not computed" marker, so a true hash
   * of 0 is recomputed each time. A null id or version contributes 0 before its multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (proposal_version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only the id goes through sanitize; the version is printed as a plain number. Null fields are
   * omitted, so an empty message prints PaymentProposalDetails{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (proposal_version != null) result += """proposal_version=$proposal_version"""
    return result.joinToString(prefix = "PaymentProposalDetails{", separator = ", ", postfix = "}")
  }

  public fun copy(
    proposal_id: String? = this.proposal_id,
    proposal_version: Long? = this.proposal_version,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentProposalDetails = PaymentProposalDetails(proposal_id, proposal_version, unknownFields)

  public class Builder : Message.Builder<PaymentProposalDetails, Builder>() {
    @JvmField
    public var proposal_id: String? = null

    @JvmField
    public var proposal_version: Long? = null

    public fun proposal_id(proposal_id: String?): Builder {
      this.proposal_id = proposal_id
      return this
    }

    public fun proposal_version(proposal_version: Long?): Builder {
      this.proposal_version = proposal_version
      return this
    }

    // Builder fields may be null or left unset, and the message then simply lacks that field.
    public override fun build(): PaymentProposalDetails = PaymentProposalDetails(
          proposal_id = proposal_id,
          proposal_version = proposal_version,
          unknownFields = buildUnknownFields()
      )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentProposalDetails> = object :
        ProtoAdapter<PaymentProposalDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentProposalDetails::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentProposalDetails", 
      PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // A null field adds nothing. Version 300 under tag 2 adds 3 bytes (one key byte and a
      // two-byte varint), while any negative version takes a full ten-byte varint plus the key, 11
      // bytes.
      public override fun encodedSize(value: PaymentProposalDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.proposal_version)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PaymentProposalDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
        writer.writeBytes(value.unknownFields)
      }

      // The writes run backwards because the reverse writer prepends, so the finished bytes read
      // tag 1, then tag 2, then the unknown bytes, matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentProposalDetails) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.proposal_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      public override fun decode(reader: ProtoReader): PaymentProposalDetails {
        var proposal_id: String? = null
        var proposal_version: Long? = null
        // A repeated tag keeps its last value; tags other than 1 and 2 are collected as unknown
        // bytes and become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            2 -> proposal_version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentProposalDetails(
          proposal_id = proposal_id,
          proposal_version = proposal_version,
          unknownFields = unknownFields
        )
      }

      // Neither field is marked as redacted, so the id and version are kept and only the unknown
      // bytes are cleared.
      public override fun redact(`value`: PaymentProposalDetails): PaymentProposalDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentProposalDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
