/*
 * Carries the screen data for the loyalty enrollment display as a protobuf message that declares
 * no fields. Any bytes read for it are kept whole in unknownFields and written back unchanged. The
 * companion ADAPTER turns instances into bytes and back, the Builder only gathers unknown bytes,
 * and CREATOR moves instances across Android parcels by way of the same adapter.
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
 * Screen data of the loyalty enrollment display.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest, LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality rests on the unknown bytes alone, so two instances decoded
   * from the same bytes are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the unknown bytes' hash in the inherited slot, where 0 marks it as not yet computed, so
   * a hash of 0 is recomputed on each call.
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
   * Prints LoyaltyEnrollmentWorkflowDisplayRequest{} whatever unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(unknownFields)

  class Builder : Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {
    override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> = object : ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      LoyaltyEnrollmentWorkflowDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      // The size is just the unknown bytes, so a freshly built instance encodes to zero bytes.
      override fun encodedSize(value: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoyaltyEnrollmentWorkflowDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LoyaltyEnrollmentWorkflowDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag falls to the else branch and is stored as unknown, so no tag is rejected as
      // unexpected.
      override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Leaves an instance equal to a freshly built one.
      override fun redact(value: LoyaltyEnrollmentWorkflowDisplayRequest): LoyaltyEnrollmentWorkflowDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A parcel holds the adapter's encoding, so only the unknown bytes travel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
