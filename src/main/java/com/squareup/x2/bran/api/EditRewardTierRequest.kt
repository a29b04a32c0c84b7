/*
 * Declares a proto2 message with no fields of its own, carrying only the unknown fields read from
 * or given to it. Its companion ADAPTER handles encoding, decoding and redaction, and every other
 * member builds on those same bytes.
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
 * Screen data of the edit-reward-tier display.
 */
class EditRewardTierRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EditRewardTierRequest, EditRewardTierRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * A builder made here and built without changes reproduces the same bytes, and so yields an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EditRewardTierRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed once from the unknown bytes and stored in the inherited field, since those bytes
   * cannot change after construction.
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
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "EditRewardTierRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Passing ByteString.EMPTY here gives the same result as redact.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): EditRewardTierRequest = EditRewardTierRequest(unknownFields)

  /**
   * Builder has no setters of its own; only unknown fields added through the base class reach
   * build().
   */
  class Builder : Message.Builder<EditRewardTierRequest, Builder>() {
    override fun build(): EditRewardTierRequest = EditRewardTierRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EditRewardTierRequest> = object : ProtoAdapter<EditRewardTierRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      EditRewardTierRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.EditRewardTierRequest",
      Syntax.PROTO_2,
      null,
      "displays/edit_reward_tier_display.proto"
    ) {
      // Equals the length of unknownFields; an instance built with defaults encodes to 0 bytes.
      override fun encodedSize(value: EditRewardTierRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EditRewardTierRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: EditRewardTierRequest) {
        writer.writeBytes(value.unknownFields)
      }

      // Decoding an empty input yields an instance equal to EditRewardTierRequest(), since no tags
      // are read.
      override fun decode(reader: ProtoReader): EditRewardTierRequest {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return EditRewardTierRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes removes everything the message holds.
      override fun redact(value: EditRewardTierRequest): EditRewardTierRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EditRewardTierRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Java serialization version id for this message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
