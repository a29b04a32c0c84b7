/*
 * Carries one text notification prompt as a proto2 message with three required strings: the prompt
 * text and the decline and accept button labels. Code builds it through the constructor, copy or
 * Builder, whose build throws when any field was never set. ADAPTER writes the strings under tags
 * 1 to 3 followed by any unknown fields, and reads them back the same way. CREATOR sends the
 * message through an Android Parcel by way of ADAPTER, and hashCode caches its result in the field
 * inherited from Message.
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

/**
 * The unknownFields bytes hold tags that this class does not read, so they survive a decode and
 * re-encode unchanged.
 */
@SuppressWarnings("Wire:MissingSyntax")
class TextNotificationPromptDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt_message: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val decline_button_text: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val accept_button_text: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TextNotificationPromptDisplayRequest, TextNotificationPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * All three strings and the unknown bytes are copied, so calling build on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.prompt_message = prompt_message
    builder.decline_button_text = decline_button_text
    builder.accept_button_text = accept_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same three strings but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextNotificationPromptDisplayRequest) return false
    return unknownFields == other.unknownFields
        && prompt_message == other.prompt_message
        && decline_button_text == other.decline_button_text
        && accept_button_text == other.accept_button_text
  }

  /**
   * The inherited hashCode field holds 0 until it is first computed, so a hash that truly works
   * out to 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + prompt_message.hashCode()
      result = result * 37 + decline_button_text.hashCode()
      result = result * 37 + accept_button_text.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Each string goes through sanitize before it is printed, and unknown fields never appear in the
   * output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """prompt_message=${sanitize(prompt_message)}"""
    result += """decline_button_text=${sanitize(decline_button_text)}"""
    result += """accept_button_text=${sanitize(accept_button_text)}"""
    return result.joinToString(prefix = "TextNotificationPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    prompt_message: String = this.prompt_message,
    decline_button_text: String = this.decline_button_text,
    accept_button_text: String = this.accept_button_text,
    unknownFields: ByteString = this.unknownFields
  ): TextNotificationPromptDisplayRequest = TextNotificationPromptDisplayRequest(
      prompt_message = prompt_message,
      decline_button_text = decline_button_text,
      accept_button_text = accept_button_text,
      unknownFields = unknownFields
  )

  /**
   * The fields are nullable so that build can tell a required field that was never set from one
   * that was set.
   */
  class Builder : Message.Builder<TextNotificationPromptDisplayRequest, Builder>() {
    @JvmField
    var prompt_message: String? = null

    @JvmField
    var decline_button_text: String? = null

    @JvmField
    var accept_button_text: String? = null

    fun prompt_message(prompt_message: String) = apply {
      this.prompt_message = prompt_message
    }

    fun decline_button_text(decline_button_text: String) = apply {
      this.decline_button_text = decline_button_text
    }

    fun accept_button_text(accept_button_text: String) = apply {
      this.accept_button_text = accept_button_text
    }

    // Arguments are evaluated left to right, so the exception names the first field still null,
    // checked in order prompt, decline, accept.
    public override fun build(): TextNotificationPromptDisplayRequest {
      return TextNotificationPromptDisplayRequest(
        prompt_message ?: throw missingRequiredFields(prompt_message, "prompt_message"),
        decline_button_text ?: throw missingRequiredFields(decline_button_text, "decline_button_text"),
        accept_button_text ?: throw missingRequiredFields(accept_button_text, "accept_button_text"),
        buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TextNotificationPromptDisplayRequest> = object : ProtoAdapter<TextNotificationPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextNotificationPromptDisplayRequest::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.TextNotificationPromptDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/text_notification_prompt_display.proto"
    ) {
      // This total must match what encode writes. For example, a one-character ASCII prompt costs
      // 3 bytes: one tag byte, one length byte and one data byte.
      override fun encodedSize(value: TextNotificationPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.prompt_message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.decline_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.accept_button_text)
        return size
      }

      // Fields are written in tag order 1, 2, 3, with the raw unknown bytes appended after them.
      override fun encode(writer: ProtoWriter, value: TextNotificationPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_button_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to give the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: TextNotificationPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.accept_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.decline_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.prompt_message)
      }

      // If a tag appears more than once, the last value read wins. Any tag other than 1 to 3 is
      // kept in unknownFields, and a message that lacks any of the three tags throws instead of
      // returning.
      override fun decode(reader: ProtoReader): TextNotificationPromptDisplayRequest {
        var prompt_message: String? = null
        var decline_button_text: String? = null
        var accept_button_text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> prompt_message = ProtoAdapter.STRING.decode(reader)
            2 -> decline_button_text = ProtoAdapter.STRING.decode(reader)
            3 -> accept_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TextNotificationPromptDisplayRequest(
          prompt_message = prompt_message ?: throw missingRequiredFields(prompt_message, "prompt_message"),
          decline_button_text = decline_button_text ?: throw missingRequiredFields(decline_button_text, "decline_button_text"),
          accept_button_text = accept_button_text ?: throw missingRequiredFields(accept_button_text, "accept_button_text"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped, so all three strings stay in the redacted copy.
      override fun redact(value: TextNotificationPromptDisplayRequest): TextNotificationPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the same encoded bytes that ADAPTER produces, and reading one back goes
     * through decode and its required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextNotificationPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
