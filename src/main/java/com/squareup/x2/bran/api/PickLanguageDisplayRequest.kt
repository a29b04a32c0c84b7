/*
 * Holds a proto2 message with one repeated field of LocaleAndDisplayText entries under tag 1, and
 * converts it to and from wire bytes. The Builder and copy() both make new instances through the
 * primary constructor. ADAPTER handles sizing, encoding, decoding and redaction, and CREATOR
 * parcels the message through ADAPTER. Because nothing is required, an empty builder or empty
 * input bytes still yields a valid message with an empty list.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

@Suppress(
    "DEPRECATION", "RedundantCompanionReference", "SECONDARY_CONSTRUCTOR_WITH_BODY"
)
class PickLanguageDisplayRequest(
  languages: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickLanguageDisplayRequest, PickLanguageDisplayRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
      label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf makes this list read-only whatever list the caller passed in.
   */
  val languages: List<LocaleAndDisplayText> = immutableCopyOf("languages", languages)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.languages = languages
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickLanguageDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (languages != other.languages) return false
    return true
  }

  /**
   * Computed once from the unknown bytes and the list, then cached in the inherited hashCode slot,
   * where 0 means not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + languages.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out, so a message with no languages prints as
   * PickLanguageDisplayRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (languages.isNotEmpty()) result += """languages=$languages"""
    return result.joinToString(prefix = "PickLanguageDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(languages: List<LocaleAndDisplayText> = this.languages, unknownFields: ByteString =
      this.unknownFields): PickLanguageDisplayRequest = PickLanguageDisplayRequest(languages,
      unknownFields)

  class Builder : Message.Builder<PickLanguageDisplayRequest, Builder>() {
    @JvmField
    var languages: List<LocaleAndDisplayText> = emptyList()

    fun languages(languages: List<LocaleAndDisplayText>): Builder {
      checkElementsNotNull(languages)
      this.languages = languages
      return this
    }

    // Never fails for missing fields, since this message has none that are required.
    override fun build(): PickLanguageDisplayRequest = PickLanguageDisplayRequest(
        languages = languages,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickLanguageDisplayRequest> = object :
        ProtoAdapter<PickLanguageDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickLanguageDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/pick_language_display.proto"
    ) {
      override fun encodedSize(value: PickLanguageDisplayRequest): Int {
        var size = value.unknownFields.size
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(1, value.languages)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickLanguageDisplayRequest) {
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.languages)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so the unknown bytes are written first to land
      // after the languages in the output.
      override fun encode(writer: ReverseProtoWriter, value: PickLanguageDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.languages)
      }

      // Each tag-1 occurrence appends one entry in arrival order. Any other tag is kept as unknown
      // bytes and attached to the result.
      override fun decode(reader: ProtoReader): PickLanguageDisplayRequest {
        val languages = mutableListOf<LocaleAndDisplayText>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> languages.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return PickLanguageDisplayRequest(
          languages = languages,
          unknownFields = unknownFields
        )
      }

      // Redacts every language entry through its own adapter and drops the unknown bytes.
      override fun redact(value: PickLanguageDisplayRequest): PickLanguageDisplayRequest =
          value.copy(
        languages = value.languages.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<PickLanguageDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
