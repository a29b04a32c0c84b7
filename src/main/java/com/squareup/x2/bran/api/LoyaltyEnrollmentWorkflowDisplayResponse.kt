/*
 * Carries the view event sent back from the loyalty enrollment display as a protobuf message with
 * no declared fields. Whatever bytes arrive are kept in unknownFields and re-emitted as they were.
 * ADAPTER handles sizing, encoding, decoding and redaction, the Builder only collects unknown
 * bytes, and CREATOR parcels instances through ADAPTER.
 */
package com.squareup.x2.bran.api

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
import okio.ByteString

/**
 * View event of the loyalty enrollment display.
 */
class LoyaltyEnrollmentWorkflowDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayResponse, LoyaltyEnrollmentWorkflowDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Only the unknown bytes decide equality, since nothing else is stored.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash comes from the unknown bytes and is cached in the inherited slot; 0 means not yet
   * computed, so a hash that is itself 0 is recomputed each time.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The output never shows the unknown bytes, so it is LoyaltyEnrollmentWorkflowDisplayResponse{}
   * for every instance.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayResponse = LoyaltyEnrollmentWorkflowDisplayResponse(unknownFields)

  class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayResponse, Builder>() {
    override fun build(): LoyaltyEnrollmentWorkflowDisplayResponse = LoyaltyEnrollmentWorkflowDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayResponse> = object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      LoyaltyEnrollmentWorkflowDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      // With 5 unknown bytes this returns 5; with none it returns 0.
      override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoyaltyEnrollmentWorkflowDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // A single write needs no reordering, so forward and reverse encoding give the same bytes.
      override fun encode(writer: ReverseProtoWriter, value: LoyaltyEnrollmentWorkflowDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Each tag read is kept as unknown, so fields from a peer that knows more survive a decode
      // and re-encode.
      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // The result equals LoyaltyEnrollmentWorkflowDisplayResponse().
      override fun redact(value: LoyaltyEnrollmentWorkflowDisplayResponse): LoyaltyEnrollmentWorkflowDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels move the adapter's encoding, which here is only the unknown bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
