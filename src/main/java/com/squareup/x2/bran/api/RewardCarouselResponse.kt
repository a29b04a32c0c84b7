/*
 * Wire message for view events of the reward carousel display. It declares no fields, so every
 * decoded field is stored in the unknownFields bytes and written back as is. ADAPTER handles size,
 * encoding, decoding and redaction, CREATOR parcels through ADAPTER, and Builder, newBuilder and
 * copy only forward those bytes.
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
 * View event of the reward carousel display.
 */
class RewardCarouselResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardCarouselResponse, RewardCarouselResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two objects are equal when identical, or when both are this type with the same unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardCarouselResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A value of 0 means the hash is not cached yet, so the hash of the unknown bytes is then
    // stored in the base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is empty by construction, so toString returns RewardCarouselResponse{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RewardCarouselResponse{", separator = ", ", postfix = "}")
  }

  /**
   * The one parameter replaces the unknown fields, and omitting it gives an equal copy.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): RewardCarouselResponse = RewardCarouselResponse(unknownFields)

  class Builder : Message.Builder<RewardCarouselResponse, Builder>() {
    override fun build(): RewardCarouselResponse = RewardCarouselResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Initialized before CREATOR, which reads this adapter while the companion is set up.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RewardCarouselResponse> = object : ProtoAdapter<RewardCarouselResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RewardCarouselResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselResponse",
      Syntax.PROTO_2,
      null,
      "displays/reward_carousel_display.proto"
    ) {
      // The size is the unknown byte count, e.g. 5 bytes give 5, consistent with what the encoders
      // write.
      override fun encodedSize(value: RewardCarouselResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardCarouselResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RewardCarouselResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RewardCarouselResponse {
        // All tags fall through to else, so each field is kept as unknown and returned by
        // forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return RewardCarouselResponse(
          unknownFields = unknownFields
        )
      }

      // Removes the unknown fields, the only content, giving an empty response.
      override fun redact(value: RewardCarouselResponse): RewardCarouselResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so parcels carry the protobuf bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RewardCarouselResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
