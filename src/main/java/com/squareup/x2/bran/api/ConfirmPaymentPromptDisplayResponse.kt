/*
 * Defines a proto2 Wire message with three optional nested-message fields under tags 1, 2 and 3,
 * plus two nested message types that declare no fields of their own. Each type follows the same
 * pattern. An immutable instance keeps its unrecognised tags in unknownFields. A Builder collects
 * values, and build() produces the instance, while newBuilder() and copy() go the other way. The
 * ADAPTER in each companion does sizing, encoding, decoding and redaction, and the outer adapter
 * hands each field to the nested types' adapters. CREATOR wraps that adapter so instances can
 * travel as Android Parcelables.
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
import okio.ByteString

/**
 * Every field defaults to null, and null means the field is absent, so the adapter writes nothing
 * for it. unknownFields keeps any tags the decoder did not recognise, so they survive a
 * decode/encode round trip.
 */
class ConfirmPaymentPromptDisplayResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse${'$'}OnOptionClicked#ADAPTER"
  )
  val on_primary_button_clicked: OnOptionClicked? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse${'$'}OnOptionClicked#ADAPTER"
  )
  val on_secondary_button_clicked: OnOptionClicked? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse${'$'}OnLanguageClicked#ADAPTER"
  )
  val on_language_clicked: OnLanguageClicked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmPaymentPromptDisplayResponse, ConfirmPaymentPromptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all three fields and the unknown fields into a fresh Builder, so calling build() on it
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.on_primary_button_clicked = on_primary_button_clicked
    builder.on_secondary_button_clicked = on_secondary_button_clicked
    builder.on_language_clicked = on_language_clicked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with the same three fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmPaymentPromptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (on_primary_button_clicked != other.on_primary_button_clicked) return false
    if (on_secondary_button_clicked != other.on_secondary_button_clicked) return false
    if (on_language_clicked != other.on_language_clicked) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not yet computed". A
   * message whose hash really comes out as 0 is therefore recomputed on every call, with the same
   * result.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each absent field adds 0 before the next multiplication. With all three fields null and an
      // unknownFields hash h, the result is ((h*37)*37)*37 = h*50653.
      result = result * 37 + (on_primary_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_secondary_button_clicked?.hashCode() ?: 0)
      result = result * 37 + (on_language_clicked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and unknownFields is never shown, so a message with nothing
   * set prints as ConfirmPaymentPromptDisplayResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (on_primary_button_clicked != null) result += """on_primary_button_clicked=$on_primary_button_clicked"""
    if (on_secondary_button_clicked != null) result += """on_secondary_button_clicked=$on_secondary_button_clicked"""
    if (on_language_clicked != null) result += """on_language_clicked=$on_language_clicked"""
    return result.joinToString(prefix = "ConfirmPaymentPromptDisplayResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value. Passing null explicitly clears that field in
   * the new instance.
   */
  fun copy(
    on_primary_button_clicked: OnOptionClicked? = this.on_primary_button_clicked,
    on_secondary_button_clicked: OnOptionClicked? = this.on_secondary_button_clicked,
    on_language_clicked: OnLanguageClicked? = this.on_language_clicked,
    unknownFields: ByteString = this.unknownFields
  ): ConfirmPaymentPromptDisplayResponse = ConfirmPaymentPromptDisplayResponse(on_primary_button_clicked, on_secondary_button_clicked, on_language_clicked, unknownFields)

  class Builder : Message.Builder<ConfirmPaymentPromptDisplayResponse, Builder>() {
    @JvmField
    var on_primary_button_clicked: OnOptionClicked? = null

    @JvmField
    var on_secondary_button_clicked: OnOptionClicked? = null

    @JvmField
    var on_language_clicked: OnLanguageClicked? = null

    // Returns this so setters can be chained. Passing null clears the field.
    fun on_primary_button_clicked(on_primary_button_clicked: OnOptionClicked?): Builder {
      this.on_primary_button_clicked = on_primary_button_clicked
      return this
    }

    fun on_secondary_button_clicked(on_secondary_button_clicked: OnOptionClicked?): Builder {
      this.on_secondary_button_clicked = on_secondary_button_clicked
      return this
    }

    fun on_language_clicked(on_language_clicked: OnLanguageClicked?): Builder {
      this.on_language_clicked = on_language_clicked
      return this
    }

    // buildUnknownFields() gathers whatever was added through addUnknownFields, for example by
    // newBuilder().
    override fun build(): ConfirmPaymentPromptDisplayResponse = ConfirmPaymentPromptDisplayResponse(on_primary_button_clicked, on_secondary_button_clicked, on_language_clicked, buildUnknownFields())
  }

  /**
   * Declares no fields, so its only state is unknownFields. Equality, hashing and encoding all
   * depend on those bytes alone.
   */
  class OnLanguageClicked(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<OnLanguageClicked, OnLanguageClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnLanguageClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the outer message, this hash is not cached and is recomputed from unknownFields on
     * each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints OnLanguageClicked{}, because there are no declared fields and unknown fields
     * are not shown.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnLanguageClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnLanguageClicked = OnLanguageClicked(unknownFields)

    class Builder : Message.Builder<OnLanguageClicked, Builder>() {
      override fun build(): OnLanguageClicked = OnLanguageClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnLanguageClicked> = object : ProtoAdapter<OnLanguageClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnLanguageClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse.OnLanguageClicked",
        PROTO_2,
        null,
        "displays/confirm_payment_prompt_display.proto"
      ) {
        // The body is only the preserved unknown bytes, so a freshly built instance encodes to
        // zero bytes. The enclosing message's tag and length prefix are added by
        // encodedSizeWithTag.
        override fun encodedSize(value: OnLanguageClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnLanguageClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag counts as unknown here. Each one is read and kept as raw bytes in
        // unknownFields instead of being dropped.
        override fun decode(reader: ProtoReader): OnLanguageClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnLanguageClicked(
            unknownFields = unknownFields
          )
        }

        // Redaction drops the unknown bytes, which leaves an empty message.
        override fun redact(value: OnLanguageClicked): OnLanguageClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable support works by serialising through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<OnLanguageClicked> = AndroidMessage.newCreator<OnLanguageClicked>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Has the same structure as OnLanguageClicked, and the outer message uses this single type for
   * both tag 1 and tag 2.
   */
  class OnOptionClicked(unknownFields: ByteString = ByteString.EMPTY) : AndroidMessage<OnOptionClicked, OnOptionClicked.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnOptionClicked) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "OnOptionClicked{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): OnOptionClicked = OnOptionClicked(unknownFields)

    class Builder : Message.Builder<OnOptionClicked, Builder>() {
      override fun build(): OnOptionClicked = OnOptionClicked(buildUnknownFields())
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<OnOptionClicked> = object : ProtoAdapter<OnOptionClicked>(
        FieldEncoding.LENGTH_DELIMITED,
        OnOptionClicked::class,
        "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse.OnOptionClicked",
        PROTO_2,
        null,
        "displays/confirm_payment_prompt_display.proto"
      ) {
        // Only the unknown bytes count. An empty instance has size 0.
        override fun encodedSize(value: OnOptionClicked): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: OnOptionClicked) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: OnOptionClicked) {
          writer.writeBytes(value.unknownFields)
        }

        // All incoming tags are kept as unknown fields.
        override fun decode(reader: ProtoReader): OnOptionClicked {
          val unknownFields = reader.forEachTag { tag ->
            reader.readUnknownField(tag)
          }
          return OnOptionClicked(
            unknownFields = unknownFields
          )
        }

        // Returns a copy with no unknown bytes.
        override fun redact(value: OnOptionClicked): OnOptionClicked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<OnOptionClicked> = AndroidMessage.newCreator<OnOptionClicked>(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmPaymentPromptDisplayResponse> = object : ProtoAdapter<ConfirmPaymentPromptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      ConfirmPaymentPromptDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmPaymentPromptDisplayResponse",
      PROTO_2,
      null,
      "displays/confirm_payment_prompt_display.proto"
    ) {
      // Null fields add 0. For example, if only tag 1 is set to an empty OnOptionClicked, the size
      // is 1 key byte (field 1, length-delimited) plus 1 length byte plus 0 body, which is 2.
      override fun encodedSize(value: ConfirmPaymentPromptDisplayResponse): Int {
        var size = value.unknownFields.size
        size += OnOptionClicked.ADAPTER.encodedSizeWithTag(1, value.on_primary_button_clicked)
        size += OnOptionClicked.ADAPTER.encodedSizeWithTag(2, value.on_secondary_button_clicked)
        size += OnLanguageClicked.ADAPTER.encodedSizeWithTag(3, value.on_language_clicked)
        return size
      }

      // Fields are written in ascending tag order, with the preserved unknown bytes last.
      // encodedSize must match this output exactly.
      override fun encode(writer: ProtoWriter, value: ConfirmPaymentPromptDisplayResponse) {
        OnOptionClicked.ADAPTER.encodeWithTag(writer, 1, value.on_primary_button_clicked)
        OnOptionClicked.ADAPTER.encodeWithTag(writer, 2, value.on_secondary_button_clicked)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 3, value.on_language_clicked)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end backwards. Writing unknown fields first
      // and the tags in descending order yields the same byte layout as the forward encoder above.
      override fun encode(writer: ReverseProtoWriter, value: ConfirmPaymentPromptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
        OnLanguageClicked.ADAPTER.encodeWithTag(writer, 3, value.on_language_clicked)
        OnOptionClicked.ADAPTER.encodeWithTag(writer, 2, value.on_secondary_button_clicked)
        OnOptionClicked.ADAPTER.encodeWithTag(writer, 1, value.on_primary_button_clicked)
      }

      // Each field starts as null and stays null unless its tag appears in the input.
      override fun decode(reader: ProtoReader): ConfirmPaymentPromptDisplayResponse {
        var on_primary_button_clicked: OnOptionClicked? = null
        var on_secondary_button_clicked: OnOptionClicked? = null
        var on_language_clicked: OnLanguageClicked? = null
        // If a tag repeats, each later occurrence overwrites the earlier value. Tags other than 1
        // to 3 go to readUnknownField and are returned in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> on_primary_button_clicked = OnOptionClicked.ADAPTER.decode(reader)
            2 -> on_secondary_button_clicked = OnOptionClicked.ADAPTER.decode(reader)
            3 -> on_language_clicked = OnLanguageClicked.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmPaymentPromptDisplayResponse(
          on_primary_button_clicked = on_primary_button_clicked,
          on_secondary_button_clicked = on_secondary_button_clicked,
          on_language_clicked = on_language_clicked,
          unknownFields = unknownFields
        )
      }

      // Each present nested message is redacted through its own adapter, null fields stay null,
      // and the outer unknown bytes are dropped.
      override fun redact(value: ConfirmPaymentPromptDisplayResponse): ConfirmPaymentPromptDisplayResponse = value.copy(
        on_primary_button_clicked = value.on_primary_button_clicked?.let(OnOptionClicked.ADAPTER::redact),
        on_secondary_button_clicked = value.on_secondary_button_clicked?.let(OnOptionClicked.ADAPTER::redact),
        on_language_clicked = value.on_language_clicked?.let(OnLanguageClicked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support works by serialising through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmPaymentPromptDisplayResponse> = AndroidMessage.newCreator<ConfirmPaymentPromptDisplayResponse>(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
