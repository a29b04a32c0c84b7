/*
 * Represents the SMS marketing prompt's screen data as a Wire proto2 message without declared
 * fields, so every tag it receives is stored as unknown bytes. ADAPTER reads and writes those
 * bytes unchanged, and redact empties them. Builder and newBuilder copy them between message and
 * builder. CREATOR moves instances across an Android Parcel via ADAPTER.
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
 * Screen data of the SMS marketing prompt display.
 */
class SmsMarketingPromptDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingPromptDisplayRequest, SmsMarketingPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying the unknown bytes into the builder is all that is needed for newBuilder().build() to
   * equal this request.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingPromptDisplayRequest) return false
    // With no declared fields, comparing the unknown bytes decides equality on its own.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 in super.hashCode means "not cached", so the unknown-bytes hash is computed
    // once and stored, unless it is itself 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Because nothing is ever added to the list, the output is always
    // SmsMarketingPromptDisplayRequest{}, and unknown bytes stay out of logs.
    return result.joinToString(prefix = "SmsMarketingPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): SmsMarketingPromptDisplayRequest = SmsMarketingPromptDisplayRequest(unknownFields)

  class Builder : Message.Builder<SmsMarketingPromptDisplayRequest, Builder>() {
    override fun build(): SmsMarketingPromptDisplayRequest = SmsMarketingPromptDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registers the proto2 type URL and source path under which this message is encoded.
     * LENGTH_DELIMITED is how it is framed when it appears inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingPromptDisplayRequest> = object : ProtoAdapter<SmsMarketingPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SmsMarketingPromptDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingPromptDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/sms_marketing_prompt_display.proto"
    ) {
      // Only the unknown bytes contribute to the size, matching what each encode overload writes.
      override fun encodedSize(value: SmsMarketingPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SmsMarketingPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SmsMarketingPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SmsMarketingPromptDisplayRequest {
        // No tag is recognised here, so every field read is preserved through readUnknownField and
        // returned by forEachTag as the message's unknown bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return SmsMarketingPromptDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving an empty request.
      override fun redact(value: SmsMarketingPromptDisplayRequest): SmsMarketingPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Rebuilds instances from a Parcel by decoding them with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
