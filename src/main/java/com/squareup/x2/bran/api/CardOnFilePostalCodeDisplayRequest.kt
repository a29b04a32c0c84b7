/*
 * Defines an immutable protobuf (proto2) message that carries a required postal-code collection
 * message, a required flag allowing letters in postal codes, and an optional input hint. Values
 * are built either through the constructor or through the mutable Builder, whose build() checks
 * the two required fields. The companion ADAPTER sizes, encodes and decodes the wire form, and the
 * Parcelable CREATOR reuses that same adapter. Bytes for unrecognized tags are kept in
 * unknownFields, so a decode followed by an encode carries them through.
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
import java.io.IOException

/**
 * Fields map to wire tags 2, 3 and 4; tag 4 is optional and defaults to null.
 */
class CardOnFilePostalCodeDisplayRequest(
  @field:JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
  )
  val postal_code_collection_message: String,
  @field:JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED,
  )
  val allow_alphanumeric_postal_codes: Boolean,
  @field:JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  val postal_code_input_hint: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CardOnFilePostalCodeDisplayRequest, CardOnFilePostalCodeDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * All three fields and the unknown bytes are copied, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.postal_code_collection_message = postal_code_collection_message
    builder.allow_alphanumeric_postal_codes = allow_alphanumeric_postal_codes
    builder.postal_code_input_hint = postal_code_input_hint
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are part of equality, so two messages with the same three known fields but
   * different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardOnFilePostalCodeDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (postal_code_collection_message != other.postal_code_collection_message) return false
    if (allow_alphanumeric_postal_codes != other.allow_alphanumeric_postal_codes) return false
    if (postal_code_input_hint != other.postal_code_input_hint) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. A hash
   * that really works out to 0 is therefore recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + postal_code_collection_message.hashCode()
      result = result * 37 + allow_alphanumeric_postal_codes.hashCode()
      // A null hint contributes 0 here, because Kotlin's nullable hashCode() returns 0 for null.
      result = result * 37 + postal_code_input_hint.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize before printing. Unknown fields are never shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """postal_code_collection_message=${sanitize(postal_code_collection_message)}"""
    result += """allow_alphanumeric_postal_codes=$allow_alphanumeric_postal_codes"""
    // A null hint is left out entirely, for example
    // "CardOnFilePostalCodeDisplayRequest{postal_code_collection_message=...,
    // allow_alphanumeric_postal_codes=true}".
    if (postal_code_input_hint != null) result +=
        """postal_code_input_hint=${sanitize(postal_code_input_hint)}"""
    return result.joinToString(prefix = "CardOnFilePostalCodeDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to this message's current value, so only the named arguments change.
   */
  fun copy(
    postal_code_collection_message: String = this.postal_code_collection_message,
    allow_alphanumeric_postal_codes: Boolean = this.allow_alphanumeric_postal_codes,
    postal_code_input_hint: String? = this.postal_code_input_hint,
    unknownFields: ByteString = this.unknownFields
  ): CardOnFilePostalCodeDisplayRequest = CardOnFilePostalCodeDisplayRequest(postal_code_collection_message, allow_alphanumeric_postal_codes, postal_code_input_hint, unknownFields)

  /**
   * Every field is nullable here, so a required value that was never set can be detected in
   * build().
   */
  class Builder :
      Message.Builder<CardOnFilePostalCodeDisplayRequest, Builder>() {
    @JvmField
    var postal_code_collection_message: String? = null

    @JvmField
    var allow_alphanumeric_postal_codes: Boolean? = null

    @JvmField
    var postal_code_input_hint: String? = null

    /**
     * The message shown to the customer when collecting the postal code.
     */
    fun postal_code_collection_message(postal_code_collection_message: String): Builder {
      this.postal_code_collection_message = postal_code_collection_message
      return this
    }

    /**
     * Whether postal codes may contain letters as well as digits.
     */
    fun allow_alphanumeric_postal_codes(allow_alphanumeric_postal_codes: Boolean): Builder {
      this.allow_alphanumeric_postal_codes = allow_alphanumeric_postal_codes
      return this
    }

    /**
     * The text input hint to display to the customer when collecting the postal code.
     */
    fun postal_code_input_hint(postal_code_input_hint: String?): Builder {
      this.postal_code_input_hint = postal_code_input_hint
      return this
    }

    // Throws through missingRequiredFields if either required field is still null, while the hint
    // may stay null.
    override fun build(): CardOnFilePostalCodeDisplayRequest {
      val postal_code_collection_message = postal_code_collection_message
          ?: throw missingRequiredFields(postal_code_collection_message,
          "postal_code_collection_message")
      val allow_alphanumeric_postal_codes = allow_alphanumeric_postal_codes
          ?: throw missingRequiredFields(allow_alphanumeric_postal_codes,
          "allow_alphanumeric_postal_codes")
      return CardOnFilePostalCodeDisplayRequest(postal_code_collection_message, allow_alphanumeric_postal_codes, postal_code_input_hint, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CardOnFilePostalCodeDisplayRequest> = object :
        ProtoAdapter<CardOnFilePostalCodeDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CardOnFilePostalCodeDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CardOnFilePostalCodeDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/card_on_file_postal_code_display.proto"
    ) {
      // Must match exactly the bytes that encode writes: the three tagged fields plus the raw
      // unknown bytes. Wire's encodedSizeWithTag counts a null hint as 0.
      override fun encodedSize(value: CardOnFilePostalCodeDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.postal_code_collection_message)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allow_alphanumeric_postal_codes)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.postal_code_input_hint)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last.
      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CardOnFilePostalCodeDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postal_code_collection_message)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_alphanumeric_postal_codes)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code_input_hint)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in reverse
      // order to produce the same layout as the forward encode.
      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: CardOnFilePostalCodeDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.postal_code_input_hint)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_alphanumeric_postal_codes)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.postal_code_collection_message)
      }

      // Locals start as null so that a required field absent from the input can be told apart from
      // one that was present.
      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CardOnFilePostalCodeDisplayRequest {
        var postal_code_collection_message: String? = null
        var allow_alphanumeric_postal_codes: Boolean? = null
        var postal_code_input_hint: String? = null
        // forEachTag visits each field in input order. If a tag repeats, the later value replaces
        // the earlier one, and unrecognized tags are collected into the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            2 -> postal_code_collection_message = ProtoAdapter.STRING.decode(reader)
            3 -> allow_alphanumeric_postal_codes = ProtoAdapter.BOOL.decode(reader)
            4 -> postal_code_input_hint = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing tag 2 or 3 throws through missingRequiredFields, while a missing tag 4 leaves
        // the hint null.
        return CardOnFilePostalCodeDisplayRequest(
          postal_code_collection_message = postal_code_collection_message ?: throw missingRequiredFields(postal_code_collection_message, "postal_code_collection_message"),
          allow_alphanumeric_postal_codes = allow_alphanumeric_postal_codes ?: throw missingRequiredFields(allow_alphanumeric_postal_codes, "allow_alphanumeric_postal_codes"),
          postal_code_input_hint = postal_code_input_hint,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped, so all three known fields survive redaction.
      override fun redact(value: CardOnFilePostalCodeDisplayRequest): CardOnFilePostalCodeDisplayRequest = value.copy( unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writing and reading go through ADAPTER, so a parcel holds the same bytes as encode
     * produces.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CardOnFilePostalCodeDisplayRequest> = AndroidMessage.newCreator(
        ADAPTER)
  }
}
