/*
 * Defines a proto2 Wire message carrying three required values: two strings and a boolean. Callers
 * build it either with the constructor or with Builder. Builder.build() and ADAPTER.decode() both
 * reject a message that lacks any of the three values by throwing missingRequiredFields. The
 * companion ADAPTER does the wire encoding and also backs the Parcelable CREATOR. Tags the decoder
 * does not recognise are kept in unknownFields, take part in equality and hashing, and are written
 * back out on encode.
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

class CardPromptDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField val title: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField val text: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField val hide_cancel: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardPromptDisplayRequest, CardPromptDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {

  /**
   * Copies every field plus the unknown fields, so calling build() on an untouched builder gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.title = title
    builder.text = text
    builder.hide_cancel = hide_cancel
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPromptDisplayRequest) return false
    // Unknown fields count toward equality, so two requests with the same three values but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (title != other.title) return false
    if (text != other.text) return false
    if (hide_cancel != other.hide_cancel) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed; a message
    // whose hash really works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds one field in as result * 37 + fieldHash, in the order the fields are
      // declared.
      result = result * 37 + title.hashCode()
      result = result * 37 + text.hashCode()
      result = result * 37 + hide_cancel.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String values pass through sanitize before printing; unknownFields are left out of the
    // output.
    result += """title=${sanitize(title)}"""
    result += """text=${sanitize(text)}"""
    result += """hide_cancel=$hide_cancel"""
    return result.joinToString(prefix = "CardPromptDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    title: String = this.title,
    text: String = this.text,
    hide_cancel: Boolean = this.hide_cancel,
    unknownFields: ByteString = this.unknownFields
  ): CardPromptDisplayRequest = CardPromptDisplayRequest(title, text, hide_cancel, unknownFields)

  class Builder : Message.Builder<CardPromptDisplayRequest, Builder>() {
    // The builder fields are nullable so that build() can tell "never set" apart from a real
    // value; false counts as set for hide_cancel.
    @JvmField
    var title: String? = null

    @JvmField
    var text: String? = null

    @JvmField
    var hide_cancel: Boolean? = null

    fun title(title: String): Builder {
      this.title = title
      return this
    }

    fun text(text: String): Builder {
      this.text = text
      return this
    }

    fun hide_cancel(hide_cancel: Boolean): Builder {
      this.hide_cancel = hide_cancel
      return this
    }

    // Throws if any of the three fields is still null, so a builder that sets only title and text
    // fails on hide_cancel.
    override fun build(): CardPromptDisplayRequest {
      return CardPromptDisplayRequest(
          title = title ?: throw missingRequiredFields(title, "title"),
          text = text ?: throw missingRequiredFields(text, "text"),
          hide_cancel = hide_cancel ?: throw missingRequiredFields(hide_cancel, "hide_cancel"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardPromptDisplayRequest> = object : ProtoAdapter<CardPromptDisplayRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        CardPromptDisplayRequest::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.CardPromptDisplayRequest", 
        Syntax.PROTO_2, 
        null, 
        "displays/card_prompt_display.proto"
    ) {
      // Must match exactly the bytes encode writes: three tagged fields plus the raw unknown
      // bytes.
      override fun encodedSize(value: CardPromptDisplayRequest): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.title) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) +
          ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hide_cancel) +
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: CardPromptDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hide_cancel)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go in backwards, from unknown bytes down
      // to tag 1, and the finished output reads tag 1, 2, 3 and then unknown bytes, the same as
      // the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: CardPromptDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hide_cancel)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
      }

      override fun decode(reader: ProtoReader): CardPromptDisplayRequest {
        var title: String? = null
        var text: String? = null
        var hide_cancel: Boolean? = null
        // Assignment overwrites, so if a tag appears twice the last value wins; forEachTag returns
        // the bytes collected by readUnknownField for all other tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> title = ProtoAdapter.STRING.decode(reader)
            2 -> text = ProtoAdapter.STRING.decode(reader)
            3 -> hide_cancel = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any required tag missing from the input makes decode throw instead of returning a
        // partial message.
        return CardPromptDisplayRequest(
            title = title ?: throw missingRequiredFields(title, "title"),
            text = text ?: throw missingRequiredFields(text, "text"),
            hide_cancel = hide_cancel ?: throw missingRequiredFields(hide_cancel, "hide_cancel"),
            unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps all three values and only drops the
      // unknown fields.
      override fun redact(value: CardPromptDisplayRequest): CardPromptDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so an Android parcel carries the same proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardPromptDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
