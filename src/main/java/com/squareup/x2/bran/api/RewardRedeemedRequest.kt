/*
 * Wire proto2 message that carries a required message string (tag 1) and a required int64 timeout
 * in milliseconds (tag 2), plus any tags it does not recognize, which are kept in unknownFields.
 * Instances come from the constructor, copy or Builder, and Builder.build throws if either
 * required field is unset. ADAPTER handles all byte encoding and decoding, and CREATOR uses the
 * same adapter to make the message an Android Parcelable. Because equals and hashCode both include
 * unknownFields, two requests with the same visible values but different extra bytes are not
 * equal.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class RewardRedeemedRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
  )
  @JvmField
  val message: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.REQUIRED,
  )
  @JvmField
  val auto_timeout_duration_ms: Long,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RewardRedeemedRequest, RewardRedeemedRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries unknownFields into the builder as well, so build() on an untouched builder gives back
   * an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.message = message
    it.auto_timeout_duration_ms = auto_timeout_duration_ms
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RewardRedeemedRequest) return false
    // The cheap ByteString comparison runs first, and a mismatch ends the check before the fields
    // are compared.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (auto_timeout_duration_ms != other.auto_timeout_duration_ms) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + message.hashCode()
    result = result * 37 + auto_timeout_duration_ms.hashCode()
    hashCode = result
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    result += """auto_timeout_duration_ms=$auto_timeout_duration_ms"""
    return result.joinToString(prefix = "RewardRedeemedRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    message: String = this.message,
    auto_timeout_duration_ms: Long = this.auto_timeout_duration_ms,
    unknownFields: ByteString = this.unknownFields
  ): RewardRedeemedRequest = RewardRedeemedRequest(message, auto_timeout_duration_ms, unknownFields)

  /**
   * Fields are nullable so that an unset required field can be detected at build time instead of
   * defaulting to "" or 0.
   */
  class Builder : Message.Builder<RewardRedeemedRequest, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var auto_timeout_duration_ms: Long? = null

    fun message(message: String) = apply { this.message = message }

    fun auto_timeout_duration_ms(auto_timeout_duration_ms: Long) = apply {
      this.auto_timeout_duration_ms = auto_timeout_duration_ms
    }

    // For example, Builder().message("Hi").build() throws missingRequiredFields because no timeout
    // was set.
    override fun build(): RewardRedeemedRequest {
      return RewardRedeemedRequest(
        message = message ?: throw missingRequiredFields(message, "message"),
        auto_timeout_duration_ms =
            auto_timeout_duration_ms ?: throw
            missingRequiredFields(auto_timeout_duration_ms, "auto_timeout_duration_ms"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RewardRedeemedRequest> = object : ProtoAdapter<RewardRedeemedRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RewardRedeemedRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.RewardRedeemedRequest",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // This must match the bytes that encode writes: each field's tag and value size plus the raw
      // unknown bytes, which are written as is.
      override fun encodedSize(value: RewardRedeemedRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.auto_timeout_duration_ms)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RewardRedeemedRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.auto_timeout_duration_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written last to first; the
      // output still reads tag 1, tag 2, then unknown bytes, the same as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: RewardRedeemedRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.auto_timeout_duration_ms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      // If a tag repeats, the later value overwrites the earlier one, and unmatched tags are added
      // to the returned unknownFields.
      override fun decode(reader: ProtoReader): RewardRedeemedRequest {
        var message: String? = null
        var auto_timeout_duration_ms: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            2 -> auto_timeout_duration_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A payload without tag 1 or tag 2 fails here, just as Builder.build does.
        return RewardRedeemedRequest(
          message = message ?: throw missingRequiredFields(message, "message"),
          auto_timeout_duration_ms = auto_timeout_duration_ms ?: throw
              missingRequiredFields(auto_timeout_duration_ms, "auto_timeout_duration_ms"),
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown bytes; the message text and the timeout stay as they were.
      override fun redact(value: RewardRedeemedRequest): RewardRedeemedRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RewardRedeemedRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
