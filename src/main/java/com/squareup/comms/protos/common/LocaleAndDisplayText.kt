/*
 * Holds one piece of display text paired with the language tag of its locale, as a proto2 message
 * with two required string fields and a Wire adapter. Instances come from the constructor, from
 * Builder.build or from ADAPTER.decode. The last two throw if either field is absent, so instances
 * made through them have both strings set. newBuilder and copy carry the unknown-field bytes
 * along, and CREATOR wraps the same adapter so the message can pass through an Android Parcel.
 */
package com.squareup.comms.protos.common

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
 * Display text together with the language tag of its locale.
 */
class LocaleAndDisplayText(
  /**
   * The language tag of the locale the text is written for.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val locale_language_tag: String,
  /**
   * The display text for that locale.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val display_text: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LocaleAndDisplayText, LocaleAndDisplayText.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale_language_tag = locale_language_tag
    builder.display_text = display_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LocaleAndDisplayText) return false
    if (unknownFields != other.unknownFields) return false
    if (locale_language_tag != other.locale_language_tag) return false
    if (display_text != other.display_text) return false
    return true
  }

  /**
   * The hash is computed once and stored in the inherited hashCode slot, where 0 means not yet
   * computed; if the combined value happens to be 0, it is recomputed on every call. Fields are
   * folded in with a multiplier of 37, in the same order that equals compares them.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + locale_language_tag.hashCode()
      result = result * 37 + display_text.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Both values pass through sanitize before being joined into the braces-and-commas form.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """locale_language_tag=${sanitize(locale_language_tag)}"""
    result += """display_text=${sanitize(display_text)}"""
    return result.joinToString(prefix = "LocaleAndDisplayText{", separator = ", ", postfix = "}")
  }

  fun copy(
    locale_language_tag: String = this.locale_language_tag,
    display_text: String = this.display_text,
    unknownFields: ByteString = this.unknownFields
  ): LocaleAndDisplayText = LocaleAndDisplayText(locale_language_tag, display_text, unknownFields)

  class Builder : Message.Builder<LocaleAndDisplayText, Builder>() {
    // The builder fields are nullable so that a partly filled builder can exist; build enforces
    // that both are set.
    @JvmField
    var locale_language_tag: String? = null

    @JvmField
    var display_text: String? = null

    fun locale_language_tag(locale_language_tag: String): Builder {
      this.locale_language_tag = locale_language_tag
      return this
    }

    fun display_text(display_text: String): Builder {
      this.display_text = display_text
      return this
    }

    // Throws the exception from missingRequiredFields when either field is still null; bytes added
    // through addUnknownFields are attached to the result.
    override fun build(): LocaleAndDisplayText {
      val locale_language_tag = locale_language_tag
          ?: throw missingRequiredFields(
              locale_language_tag, "locale_language_tag")
      val display_text = display_text
          ?: throw missingRequiredFields(
              display_text, "display_text")
      return LocaleAndDisplayText(
        locale_language_tag = locale_language_tag,
        display_text = display_text,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LocaleAndDisplayText> = object :
        ProtoAdapter<LocaleAndDisplayText>(
      FieldEncoding.LENGTH_DELIMITED, 
      LocaleAndDisplayText::class, 
      "type.googleapis.com/squareup.comms.LocaleAndDisplayText", 
      Syntax.PROTO_2, 
      null, 
      "common.proto"
    ) {
      // Each string costs one tag byte, a varint length and its UTF-8 bytes. For example, locale
      // en-US and text Hi give (1+1+5)+(1+1+2)=11 bytes, plus any unknown bytes.
      override fun encodedSize(`value`: LocaleAndDisplayText): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale_language_tag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.display_text)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: LocaleAndDisplayText) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds its output from the end backward, so the steps run opposite to
      // the forward encode and yield the same byte order: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, `value`: LocaleAndDisplayText) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.display_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale_language_tag)
      }

      // A repeated tag overwrites the earlier value; the required-field checks run only after the
      // whole message has been read.
      override fun decode(reader: ProtoReader): LocaleAndDisplayText {
        var locale_language_tag: String? = null
        var display_text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale_language_tag = ProtoAdapter.STRING.decode(reader)
            2 -> display_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LocaleAndDisplayText(
          locale_language_tag = locale_language_tag
              ?: throw missingRequiredFields(locale_language_tag, "locale_language_tag"),
          display_text = display_text
              ?: throw missingRequiredFields(display_text, "display_text"),
          unknownFields = unknownFields
        )
      }

      // Neither string is marked redacted, so redaction only clears the unknown fields and keeps
      // both texts.
      override fun redact(`value`: LocaleAndDisplayText): LocaleAndDisplayText = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LocaleAndDisplayText> = AndroidMessage.newCreator(ADAPTER)
  }
}
