/*
 * Models a proto2 message with no declared fields whose only state is its unknownFields bytes.
 * ADAPTER is the single path for wire conversion: decode stores each tag raw, both encode methods
 * write the bytes back, and redact empties them. newBuilder, Builder and copy reconstruct
 * instances from those bytes, and CREATOR carries them over Android parcels.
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
 * Screen data of the front-of-transaction enrollment offer display.
 */
class FrontOfTransactionEnrollmentOfferRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionEnrollmentOfferRequest, FrontOfTransactionEnrollmentOfferRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal when both hold the same unknown bytes, including when both are empty.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionEnrollmentOfferRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is derived from the unknown bytes and cached after the first nonzero result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The printout omits any unknown bytes, giving FrontOfTransactionEnrollmentOfferRequest{} for
    // every instance.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FrontOfTransactionEnrollmentOfferRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): FrontOfTransactionEnrollmentOfferRequest = FrontOfTransactionEnrollmentOfferRequest(unknownFields)

  /**
   * Adds no setters; unknown fields added through the base builder are the only input to build().
   */
  class Builder : Message.Builder<FrontOfTransactionEnrollmentOfferRequest, Builder>() {
    override fun build(): FrontOfTransactionEnrollmentOfferRequest = FrontOfTransactionEnrollmentOfferRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionEnrollmentOfferRequest> = object : ProtoAdapter<FrontOfTransactionEnrollmentOfferRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionEnrollmentOfferRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionEnrollmentOfferRequest",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_enrollment_offer_display.proto"
    ) {
      // A message decoded from 08 96 01 re-encodes to those 3 bytes, so this returns 3.
      override fun encodedSize(value: FrontOfTransactionEnrollmentOfferRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionEnrollmentOfferRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionEnrollmentOfferRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionEnrollmentOfferRequest {
        // Reads to the end of the message, storing each tag with its value as unknown, then
        // returns the accumulated bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return FrontOfTransactionEnrollmentOfferRequest(
          unknownFields = unknownFields
        )
      }

      // Unknown bytes are stripped because this class cannot tell what they contain; the result
      // equals FrontOfTransactionEnrollmentOfferRequest().
      override fun redact(value: FrontOfTransactionEnrollmentOfferRequest): FrontOfTransactionEnrollmentOfferRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionEnrollmentOfferRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Version id used when the message is serialized with Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
