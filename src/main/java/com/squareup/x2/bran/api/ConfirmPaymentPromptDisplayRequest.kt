/*
 * A protobuf message for a confirm-payment prompt: title, prompt text, two button labels, a flag
 * for the language button, and optional buyer-language button text. Callers either use the
 * constructor directly or fill a Builder, whose build() rejects any of the five required fields
 * left unset. ADAPTER does the wire work: it sizes, encodes (forward or reverse) and decodes tags
 * 1 to 6, and it keeps unrecognized tags as unknownFields so they survive a round trip. CREATOR
 * reuses ADAPTER for Android parceling. The hash code is cached in the base message after the
 * first call.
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
import com.squareup.wire.WireField.Label.REQUIRED
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class ConfirmPaymentPromptDisplayRequest(
  /**
   * Prompt title
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REQUIRED
  )
  val title: String,
  /**
   * Prompt message
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REQUIRED
  )
  val prompt: String,
  /**
   * Text displayed on the primary button
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REQUIRED
  )
  val primary_button_text: String,
  /**
   * Text displayed on the secondary button
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = REQUIRED
  )
  val secondary_button_text: String,
  /**
   * Should the button for language preference be displayed?
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = REQUIRED
  )
  val show_language_button: Boolean,
  /**
   * Optional text for the buyer language button.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val buyer_language_button_text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPaymentPromptDisplayRequest, ConfirmPaymentPromptDisplayRequest.Builder>(ADAPTER,
    unknownFields)  {
  /**
   * Copies every field, including unknown fields, so calling build() on an unchanged builder
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.prompt = prompt
    builder.primary_button_text = primary_button_text
    builder.secondary_button_text = secondary_button_text
    builder.show_language_button = show_language_button
    builder.buyer_language_button_text = buyer_language_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first, so two messages with the same declared values but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPaymentPromptDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (prompt != other.prompt) return false
    if (primary_button_text != other.primary_button_text) return false
    if (secondary_button_text != other.secondary_button_text) return false
    if (show_language_button != other.show_language_button) return false
    if (buyer_language_button_text != other.buyer_language_button_text) return false
    return true
  }

  override fun hashCode(): Int {
    // The base message's hashCode slot caches the result, and zero means not yet computed; a
    // message whose real hash comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + fieldHash; for example, an unknown-fields hash of 1
      // and a title hash of 5 give 1 * 37 + 5 = 42 before prompt is added.
      result = result * 37 + title.hashCode()
      result = result * 37 + prompt.hashCode()
      result = result * 37 + primary_button_text.hashCode()
      result = result * 37 + secondary_button_text.hashCode()
      result = result * 37 + show_language_button.hashCode()
      // A null optional text contributes 0, so null and an absent value hash the same.
      result = result * 37 + (buyer_language_button_text?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Every string value is passed through sanitize before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """prompt=${sanitize(prompt)}"""
    result += """primary_button_text=${sanitize(primary_button_text)}"""
    result += """secondary_button_text=${sanitize(secondary_button_text)}"""
    result += """show_language_button=$show_language_button"""
    // The optional field is left out entirely when null rather than printed as null.
    if (buyer_language_button_text != null) {
      result += """buyer_language_button_text=${sanitize(buyer_language_button_text)}"""
    }
    // The output looks like ConfirmPaymentPromptDisplayRequest{title=..., prompt=...,
    // show_language_button=true}.
    return result.joinToString(prefix = "ConfirmPaymentPromptDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers override only what changes; redact
   * relies on this to replace just unknownFields.
   */
  fun copy(
    title: String = this.title,
    prompt: String = this.prompt,
    primary_button_text: String = this.primary_button_text,
    secondary_button_text: String = this.secondary_button_text,
    show_language_button: Boolean = this.show_language_button,
    buyer_language_button_text: String? = this.buyer_language_button_text,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPaymentPromptDisplayRequest = ConfirmPaymentPromptDisplayRequest(title, prompt,
      primary_button_text, secondary_button_text, show_language_button, buyer_language_button_text,
      unknownFields)

  /**
   * Every field is nullable here so a partly filled builder can exist; the required-field checks
   * wait until build().
   */
  class Builder :
      Message.Builder<ConfirmPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var prompt: String? = null

    @JvmField
    var primary_button_text: String? = null

    @JvmField
    var secondary_button_text: String? = null

    // Uses Boolean? instead of Boolean so that a flag never set can be told apart from false and
    // rejected in build().
    @JvmField
    var show_language_button: Boolean? = null

    @JvmField
    var buyer_language_button_text: String? = null

    /**
     * Prompt title
     */
    fun title(title: String) = apply {
      this.title = title
    }

    /**
     * Prompt message
     */
    fun prompt(prompt: String) = apply {
      this.prompt = prompt
    }

    /**
     * Text displayed on the primary button
     */
    fun primary_button_text(primary_button_text: String) = apply {
      this.primary_button_text = primary_button_text
    }

    /**
     * Text displayed on the secondary button
     */
    fun secondary_button_text(secondary_button_text: String) = apply {
      this.secondary_button_text = secondary_button_text
    }

    /**
     * Should the button for language preference be displayed?
     */
    fun show_language_button(show_language_button: Boolean) = apply {
      this.show_language_button = show_language_button
    }

    /**
     * Optional text for the buyer language button.
     */
    fun buyer_language_button_text(buyer_language_button_text: String?) = apply {
      this.buyer_language_button_text = buyer_language_button_text
    }

    // Throws through missingRequiredFields for the first of title, prompt, both button texts or
    // the flag that is still null; buyer_language_button_text may stay null.
    override fun build(): ConfirmPaymentPromptDisplayRequest {
      return ConfirmPaymentPromptDisplayRequest(
        title = title ?: throw missingRequiredFields(title, "title"),
        prompt = prompt ?: throw missingRequiredFields(prompt, "prompt"),
        primary_button_text = primary_button_text ?: throw missingRequiredFields(
            primary_button_text, "primary_button_text"),
        secondary_button_text = secondary_button_text ?: throw missingRequiredFields(
            secondary_button_text, "secondary_button_text"),
        show_language_button = show_language_button ?: throw missingRequiredFields(
            show_language_button, "show_language_button"),
        buyer_language_button_text = buyer_language_button_text,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Encodes as a length-delimited proto2 message under the shown type URL, and is shared by
     * encoding, decoding, redaction and CREATOR.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPaymentPromptDisplayRequest> =
        object : ProtoAdapter<ConfirmPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      ConfirmPaymentPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/confirm_payment_prompt_display.proto"
    ) {
      // Adds the size of the retained unknown bytes to the tagged size of each field. For example,
      // a title of "Hi" costs 1 key byte, 1 length byte and 2 data bytes, which is 4, and the
      // boolean costs 2.
      override fun encodedSize(value: ConfirmPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.prompt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_button_text)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_language_button)
        // When the optional text is null, it adds nothing to the size.
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.buyer_language_button_text)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown bytes, which matches
      // the layout that encodedSize measured.
      override fun encode(writer: ProtoWriter, value: ConfirmPaymentPromptDisplayRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order.
      // The resulting bytes still put tag 1 first and unknown fields last, the same as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPaymentPromptDisplayRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.buyer_language_button_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_language_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): ConfirmPaymentPromptDisplayRequest {
        // Every local starts as null so that, after the loop, a required field that never appeared
        // can be detected.
        var title: String? = null
        var prompt: String? = null
        var primary_button_text: String? = null
        var secondary_button_text: String? = null
        var show_language_button: Boolean? = null
        var buyer_language_button_text: String? = null
        // forEachTag reads fields until the message ends and returns the unknown bytes gathered by
        // readUnknownField. If a tag repeats, the later assignment overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> prompt = ProtoAdapter.STRING.decode(reader)
            3 -> primary_button_text = ProtoAdapter.STRING.decode(reader)
            4 -> secondary_button_text = ProtoAdapter.STRING.decode(reader)
            5 -> show_language_button = ProtoAdapter.BOOL.decode(reader)
            6 -> buyer_language_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required checks run only after the whole message has been read, so a missing field fails
        // here no matter where the other tags appeared.
        return ConfirmPaymentPromptDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          prompt = prompt ?: throw missingRequiredFields(prompt, "prompt"),
          primary_button_text = primary_button_text ?: throw missingRequiredFields(
              primary_button_text, "primary_button_text"),
          secondary_button_text = secondary_button_text ?: throw missingRequiredFields(
              secondary_button_text, "secondary_button_text"),
          show_language_button = show_language_button ?: throw missingRequiredFields(
              show_language_button, "show_language_button"),
          buyer_language_button_text = buyer_language_button_text,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are stripped; all six declared fields are kept, because none of them
      // is marked for redaction.
      override fun redact(value: ConfirmPaymentPromptDisplayRequest):
          ConfirmPaymentPromptDisplayRequest = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Built from ADAPTER, so the parceled form uses the same protobuf encoding as ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPaymentPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
