/*
 * Wire message for the reward carousel display with an empty field list, so any fields it receives
 * are held as unknown-field bytes and emitted again unchanged. All encoding and decoding sits in
 * ADAPTER, and CREATOR builds on ADAPTER for Android parcels. The builder path and copy shift the
 * same bytes between instances.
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
 * Screen data of the reward carousel display.
 */
class RewardCarouselRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RewardCarouselRequest, RewardCarouselRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Passing the unknown fields to the builder means build() recreates an equal request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown-field bytes are the only state, so they settle equality.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardCarouselRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // An uncached hash reads as 0, so it is then computed from the bytes and written back to the
    // base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is never filled, so the string is RewardCarouselRequest{} for every instance.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "RewardCarouselRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): RewardCarouselRequest = RewardCarouselRequest(unknownFields)

  class Builder : Message.Builder<RewardCarouselRequest, Builder>() {
    override fun build(): RewardCarouselRequest = RewardCarouselRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * CREATOR below is built from this adapter, so this adapter must be initialized first.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RewardCarouselRequest> = object : ProtoAdapter<RewardCarouselRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RewardCarouselRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.RewardCarouselRequest",
      Syntax.PROTO_2,
      null,
      "displays/reward_carousel_display.proto"
    ) {
      // The size is nothing but the unknown bytes, e.g. 10 bytes give 10, which both encoders
      // write.
      override fun encodedSize(value: RewardCarouselRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the retained bytes as they are, preserving fields this class does not declare.
      override fun encode(writer: ProtoWriter, value: RewardCarouselRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: RewardCarouselRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RewardCarouselRequest {
        // Every tag is handed to readUnknownField, and forEachTag returns the kept fields as one
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return RewardCarouselRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields yields a request equal to RewardCarouselRequest().
      override fun redact(value: RewardCarouselRequest): RewardCarouselRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RewardCarouselRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
