/*
 * Defines an immutable protobuf message that carries the text and layout flags for a tap prompt
 * screen: a title, subtitle and prompt, an optional sub_prompt, and three booleans. It can be
 * built in three ways: directly, through copy(), or field by field through Builder, whose build()
 * rejects any missing required value. ADAPTER converts between the message and proto2 wire bytes.
 * On decode, tags are gathered into locals and then passed to the constructor, and tags it does
 * not know are kept as unknownFields and written back on encode. CREATOR reuses ADAPTER, so
 * Android parceling goes through the same byte encoding.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Request to show the tap prompt for a brand-selected payment.
 */
class BrandSelectedPaymentPromptDisplayRequest(
  /** The title of the display. */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val title: String,
  /** The subtitle of the display. */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val subtitle: String,
  /** The title for the tap prompt. */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val prompt: String,
  /** The sub-title for the tap prompt. */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sub_prompt: String? = null,
  /** Whether to display the back button. */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val show_back_button: Boolean,
  /** Whether to display the language selection button. */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val show_language_button: Boolean,
  /** Whether the tap prompt should be displayed at the top of the screen. */
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val tap_prompt_at_top: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BrandSelectedPaymentPromptDisplayRequest, BrandSelectedPaymentPromptDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every value, unknown fields included, into a fresh Builder, so calling build() without
   * changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.subtitle = subtitle
    builder.prompt = prompt
    builder.sub_prompt = sub_prompt
    builder.show_back_button = show_back_button
    builder.show_language_button = show_language_button
    builder.tap_prompt_at_top = tap_prompt_at_top
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrandSelectedPaymentPromptDisplayRequest) return false
    // Unknown fields take part in equality, so two messages with the same seven values but
    // different preserved extra bytes are not equal, which matches hashCode below.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (subtitle != other.subtitle) return false
    if (prompt != other.prompt) return false
    if (sub_prompt != other.sub_prompt) return false
    if (show_back_button != other.show_back_button) return false
    if (show_language_button != other.show_language_button) return false
    if (tap_prompt_at_top != other.tap_prompt_at_top) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, so field
      // order matters; a null sub_prompt adds 0.
      result = result * 37 + title.hashCode()
      result = result * 37 + subtitle.hashCode()
      result = result * 37 + prompt.hashCode()
      result = result * 37 + (sub_prompt?.hashCode() ?: 0)
      result = result * 37 + show_back_button.hashCode()
      result = result * 37 + show_language_button.hashCode()
      result = result * 37 + tap_prompt_at_top.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, and sub_prompt is listed only when set, giving output such as
   * BrandSelectedPaymentPromptDisplayRequest{title=..., subtitle=..., prompt=...,
   * show_back_button=true, ...}; unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """title=${sanitize(title)}"""
    result += """subtitle=${sanitize(subtitle)}"""
    result += """prompt=${sanitize(prompt)}"""
    if (sub_prompt != null) result += """sub_prompt=${sanitize(sub_prompt)}"""
    result += """show_back_button=$show_back_button"""
    result += """show_language_button=$show_language_button"""
    result += """tap_prompt_at_top=$tap_prompt_at_top"""
    return result.joinToString(prefix = "BrandSelectedPaymentPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change; passing
   * sub_prompt = null clears it, while the required fields cannot be null here by type.
   */
  fun copy(
    title: String = this.title,
    subtitle: String = this.subtitle,
    prompt: String = this.prompt,
    sub_prompt: String? = this.sub_prompt,
    show_back_button: Boolean = this.show_back_button,
    show_language_button: Boolean = this.show_language_button,
    tap_prompt_at_top: Boolean = this.tap_prompt_at_top,
    unknownFields: ByteString = this.unknownFields
  ): BrandSelectedPaymentPromptDisplayRequest = BrandSelectedPaymentPromptDisplayRequest(title,
      subtitle, prompt, sub_prompt, show_back_button, show_language_button, tap_prompt_at_top,
      unknownFields)

  /**
   * Every field is nullable, so a Builder can sit partly filled; required values are checked only
   * when build() runs.
   */
  class Builder : Message.Builder<BrandSelectedPaymentPromptDisplayRequest, Builder>() {
    @JvmField
    var title: String? = null

    @JvmField
    var subtitle: String? = null

    @JvmField
    var prompt: String? = null

    // The only optional field; build() passes it through as null if it was never set.
    @JvmField
    var sub_prompt: String? = null

    @JvmField
    var show_back_button: Boolean? = null

    @JvmField
    var show_language_button: Boolean? = null

    @JvmField
    var tap_prompt_at_top: Boolean? = null

    /** The title of the display. */
    fun title(title: String): Builder {
      this.title = title
      return this
    }

    /** The subtitle of the display. */
    fun subtitle(subtitle: String): Builder {
      this.subtitle = subtitle
      return this
    }

    /** The title for the tap prompt. */
    fun prompt(prompt: String): Builder {
      this.prompt = prompt
      return this
    }

    /** The sub-title for the tap prompt. */
    fun sub_prompt(sub_prompt: String?): Builder {
      this.sub_prompt = sub_prompt
      return this
    }

    /** Whether to display the back button. */
    fun show_back_button(show_back_button: Boolean): Builder {
      this.show_back_button = show_back_button
      return this
    }

    /** Whether to display the language selection button. */
    fun show_language_button(show_language_button: Boolean): Builder {
      this.show_language_button = show_language_button
      return this
    }

    /** Whether the tap prompt should be displayed at the top of the screen. */
    fun tap_prompt_at_top(tap_prompt_at_top: Boolean): Builder {
      this.tap_prompt_at_top = tap_prompt_at_top
      return this
    }

    // Checks the required fields in a fixed order, title, subtitle, prompt, then the three
    // booleans, and throws at the first null one, so the exception names only that field even when
    // several are missing.
    override fun build(): BrandSelectedPaymentPromptDisplayRequest {
      val title = this.title
          ?: throw missingRequiredFields(this.title, "title")
      val subtitle = this.subtitle
          ?: throw missingRequiredFields(this.subtitle, "subtitle")
      val prompt = this.prompt
          ?: throw missingRequiredFields(this.prompt, "prompt")
      val show_back_button = this.show_back_button
          ?: throw missingRequiredFields(this.show_back_button, "show_back_button")
      val show_language_button = this.show_language_button
          ?: throw missingRequiredFields(this.show_language_button, "show_language_button")
      val tap_prompt_at_top = this.tap_prompt_at_top
          ?: throw missingRequiredFields(this.tap_prompt_at_top, "tap_prompt_at_top")
      // Extra bytes that were added through the inherited unknown-field methods, for example by
      // newBuilder, are carried into the new message.
      return BrandSelectedPaymentPromptDisplayRequest(
        title = title,
        subtitle = subtitle,
        prompt = prompt,
        sub_prompt = sub_prompt,
        show_back_button = show_back_button,
        show_language_button = show_language_button,
        tap_prompt_at_top = tap_prompt_at_top,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Writes and reads the message as a length-delimited proto2 value, under the given type URL
     * and source proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BrandSelectedPaymentPromptDisplayRequest> = object :
        ProtoAdapter<BrandSelectedPaymentPromptDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrandSelectedPaymentPromptDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BrandSelectedPaymentPromptDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/brand_selected_payment_prompt_display.proto"
    ) {
      // Must agree byte for byte with encode: it is each field's tagged size plus the raw length
      // of the unknown fields, and Wire counts a null sub_prompt as 0 bytes.
      override fun encodedSize(value: BrandSelectedPaymentPromptDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.subtitle)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.prompt)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_prompt)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_back_button)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.show_language_button)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.tap_prompt_at_top)
        return size
      }

      // Writes tags 1 through 7 in order and appends the unknown bytes last, so a decoded and
      // re-encoded message moves any unknown fields after the known ones.
      override fun encode(writer: ProtoWriter, value: BrandSelectedPaymentPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_prompt)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_back_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_language_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.tap_prompt_at_top)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer fills its buffer from the back, so the calls run in the opposite order,
      // unknown bytes first and then tag 7 down to 1, to produce the same layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter,
          value: BrandSelectedPaymentPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.tap_prompt_at_top)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.show_language_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_back_button)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.prompt)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.subtitle)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      // Each field starts as null so that a required tag missing from the input can be detected
      // after the loop.
      override fun decode(reader: ProtoReader): BrandSelectedPaymentPromptDisplayRequest {
        var title: String? = null
        var subtitle: String? = null
        var prompt: String? = null
        var sub_prompt: String? = null
        var show_back_button: Boolean? = null
        var show_language_button: Boolean? = null
        var tap_prompt_at_top: Boolean? = null
        // forEachTag visits every tag in the input and returns the unknown ones as bytes; if a tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> subtitle = ProtoAdapter.STRING.decode(reader)
            3 -> prompt = ProtoAdapter.STRING.decode(reader)
            4 -> sub_prompt = ProtoAdapter.STRING.decode(reader)
            5 -> show_back_button = ProtoAdapter.BOOL.decode(reader)
            6 -> show_language_button = ProtoAdapter.BOOL.decode(reader)
            7 -> tap_prompt_at_top = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required checks run in argument order, so when the input lacks both title and prompt,
        // the thrown exception reports title.
        return BrandSelectedPaymentPromptDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          subtitle = subtitle ?: throw missingRequiredFields(subtitle, "subtitle"),
          prompt = prompt ?: throw missingRequiredFields(prompt, "prompt"),
          sub_prompt = sub_prompt,
          show_back_button = show_back_button ?: throw
              missingRequiredFields(show_back_button, "show_back_button"),
          show_language_button = show_language_button ?: throw
              missingRequiredFields(show_language_button, "show_language_button"),
          tap_prompt_at_top = tap_prompt_at_top ?: throw
              missingRequiredFields(tap_prompt_at_top, "tap_prompt_at_top"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; no field is marked as redacted, so all seven values
      // survive redaction unchanged.
      override fun redact(value: BrandSelectedPaymentPromptDisplayRequest):
          BrandSelectedPaymentPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcel with a required field missing
     * fails in decode just as wire bytes would.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BrandSelectedPaymentPromptDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * A fixed value for the Java serialization version of this message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
