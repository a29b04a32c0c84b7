/*
 * Wire proto2 message with no declared fields, used as the reply type for the reward-redeemed
 * display. All content it decodes is kept as unknownFields and written back byte for byte, so
 * equality, hashing, copying and encoding depend only on those bytes. CREATOR makes it Parcelable
 * through ADAPTER.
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
import okio.ByteString

class RewardRedeemedResponse(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RewardRedeemedResponse, RewardRedeemedResponse.Builder>(ADAPTER, unknownFields)
    {
  override fun newBuilder(): Builder = Builder().also {
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardRedeemedResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the request, the hash is not cached; it is computed from the bytes on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Always the same text, whatever the message holds in unknownFields.
   */
  override fun toString(): String = "RewardRedeemedResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): RewardRedeemedResponse =
      RewardRedeemedResponse(unknownFields)

  class Builder : Message.Builder<RewardRedeemedResponse, Builder>() {
    override fun build(): RewardRedeemedResponse {
      return RewardRedeemedResponse(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardRedeemedResponse> = object :
        ProtoAdapter<RewardRedeemedResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RewardRedeemedResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.RewardRedeemedResponse",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // With no declared fields, the size is just the length of the unknown bytes.
      override fun encodedSize(value: RewardRedeemedResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardRedeemedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RewardRedeemedResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, so nothing in the input is dropped; an empty input
      // decodes to a message equal to RewardRedeemedResponse().
      override fun decode(reader: ProtoReader): RewardRedeemedResponse {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return RewardRedeemedResponse(
          unknownFields = unknownFields
        )
      }

      // Redacting clears all content, so the result equals a default-constructed response.
      override fun redact(value: RewardRedeemedResponse): RewardRedeemedResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RewardRedeemedResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
