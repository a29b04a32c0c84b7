/*
 * Holds three required strings (accept_offer_text, terms, buyer_locale_language_tag) and two
 * optional phone strings as a proto2 message. Values arrive either through the Builder, whose
 * build step enforces the required fields, or through ADAPTER.decode, which reads tags 1 to 5 and
 * keeps any other tags as unknownFields. ADAPTER writes the same tags forward, or in reverse order
 * for ReverseProtoWriter. newBuilder and copy move values between immutable instances and
 * builders, and CREATOR reuses ADAPTER for Android parcels.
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
 * The three REQUIRED fields are non-null constructor parameters, so an instance can never lack
 * them. Only default_phone_number and default_phone_token may be null, and both default to null.
 */
class SmsMarketingInputDisplayRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val accept_offer_text: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val terms: String,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED
  )
  @JvmField
  val buyer_locale_language_tag: String,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val default_phone_number: String? = null,
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val default_phone_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SmsMarketingInputDisplayRequest, SmsMarketingInputDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Required values go through the setter functions and optional ones are assigned directly.
   * Either way the builder ends up holding every current value, including unknownFields, so
   * calling build() on an untouched builder yields an equal message.
   */
  override fun newBuilder(): Builder = Builder().apply {
    accept_offer_text(this@SmsMarketingInputDisplayRequest.accept_offer_text)
    terms(this@SmsMarketingInputDisplayRequest.terms)
    buyer_locale_language_tag(this@SmsMarketingInputDisplayRequest.buyer_locale_language_tag)
    default_phone_number = this@SmsMarketingInputDisplayRequest.default_phone_number
    default_phone_token = this@SmsMarketingInputDisplayRequest.default_phone_token
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SmsMarketingInputDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (accept_offer_text != other.accept_offer_text) return false
    if (terms != other.terms) return false
    if (buyer_locale_language_tag != other.buyer_locale_language_tag) return false
    if (default_phone_number != other.default_phone_number) return false
    if (default_phone_token != other.default_phone_token) return false
    return true
  }

  /**
   * super.hashCode caches the result, with 0 meaning not yet computed, so a combined hash that
   * happens to be 0 is recomputed on every call. Each field is folded in with multiplier 37, and a
   * null optional field contributes 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + accept_offer_text.hashCode()
      result = result * 37 + terms.hashCode()
      result = result * 37 + buyer_locale_language_tag.hashCode()
      result = result * 37 + (default_phone_number?.hashCode() ?: 0)
      result = result * 37 + (default_phone_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Required fields always appear, while optional ones appear only when non-null; for example, a
   * request with no phone data prints just the first three fields. sanitize escapes each value so
   * that commas or braces inside it do not blur the field boundaries.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """accept_offer_text=${sanitize(accept_offer_text)}"""
    result += """terms=${sanitize(terms)}"""
    result +=
        """buyer_locale_language_tag=${sanitize(buyer_locale_language_tag)}"""
    if (default_phone_number != null) result +=
        """default_phone_number=${sanitize(default_phone_number)}"""
    if (default_phone_token != null) result +=
        """default_phone_token=${sanitize(default_phone_token)}"""
    return result.joinToString(prefix = "SmsMarketingInputDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  fun copy(
    accept_offer_text: String = this.accept_offer_text,
    terms: String = this.terms,
    buyer_locale_language_tag: String = this.buyer_locale_language_tag,
    default_phone_number: String? = this.default_phone_number,
    default_phone_token: String? = this.default_phone_token,
    unknownFields: ByteString = this.unknownFields
  ) = SmsMarketingInputDisplayRequest(accept_offer_text, terms, buyer_locale_language_tag,
      default_phone_number, default_phone_token, unknownFields)

  /**
   * Builder fields are all nullable so a builder can be filled in any order. Whether a required
   * field is still null is checked only in build().
   */
  class Builder : Message.Builder<SmsMarketingInputDisplayRequest, Builder>() {
    @JvmField
    var accept_offer_text: String? = null

    @JvmField
    var terms: String? = null

    @JvmField
    var buyer_locale_language_tag: String? = null

    @JvmField
    var default_phone_number: String? = null

    @JvmField
    var default_phone_token: String? = null

    fun accept_offer_text(accept_offer_text: String): Builder {
      this.accept_offer_text = accept_offer_text
      return this
    }

    fun terms(terms: String): Builder {
      this.terms = terms
      return this
    }

    fun buyer_locale_language_tag(buyer_locale_language_tag: String): Builder {
      this.buyer_locale_language_tag = buyer_locale_language_tag
      return this
    }

    fun default_phone_number(default_phone_number: String?): Builder {
      this.default_phone_number = default_phone_number
      return this
    }

    fun default_phone_token(default_phone_token: String?): Builder {
      this.default_phone_token = default_phone_token
      return this
    }

    // Each missing required field throws through missingRequiredFields with its name, so a builder
    // lacking terms fails here rather than producing a partial message.
    override fun build(): SmsMarketingInputDisplayRequest {
      val accept_offer_text = accept_offer_text ?: throw
          missingRequiredFields(accept_offer_text, "accept_offer_text")
      val terms = terms ?: throw missingRequiredFields(terms, "terms")
      val buyer_locale_language_tag = buyer_locale_language_tag ?: throw
          missingRequiredFields(buyer_locale_language_tag, "buyer_locale_language_tag")
      return SmsMarketingInputDisplayRequest(accept_offer_text, terms, buyer_locale_language_tag,
          default_phone_number, default_phone_token, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SmsMarketingInputDisplayRequest> =
        object : ProtoAdapter<SmsMarketingInputDisplayRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            SmsMarketingInputDisplayRequest::class,
            "type.googleapis.com/com.squareup.x2.bran.api.SmsMarketingInputDisplayRequest",
            Syntax.PROTO_2,
            null,
            "displays/sms_marketing_input_display.proto"
        ) {
          // encodedSizeWithTag yields 0 for a null value, so absent optional fields add nothing.
          // Each present string adds a tag byte, a length varint and its UTF-8 bytes; for example,
          // accept_offer_text "OK" adds 1+1+2 = 4.
          override fun encodedSize(value: SmsMarketingInputDisplayRequest): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.accept_offer_text)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.terms)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_locale_language_tag)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.default_phone_number)
            size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.default_phone_token)
            return size
          }

          // Fields are written in ascending tag order, encodeWithTag skips null optional fields,
          // and unknown fields are appended last.
          override fun encode(writer: ProtoWriter, value: SmsMarketingInputDisplayRequest) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accept_offer_text)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_locale_language_tag)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_phone_number)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.default_phone_token)
            writer.writeBytes(value.unknownFields)
          }

          // ReverseProtoWriter builds its output from the end backwards, so writing unknown fields
          // first and then tags 5 down to 1 gives the same byte layout as the forward encode.
          @Suppress("DEPRECATION")
          override fun encode(writer: ReverseProtoWriter, value: SmsMarketingInputDisplayRequest) {
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.default_phone_token)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.default_phone_number)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_locale_language_tag)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.terms)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.accept_offer_text)
          }

          // Each field starts as null and is overwritten whenever its tag appears, so a repeated
          // tag keeps its last value; forEachTag returns the bytes of unrecognised tags. After the
          // loop, a missing tag 1, 2 or 3 throws, while missing tags 4 and 5 leave the phone
          // fields null.
          override fun decode(reader: ProtoReader): SmsMarketingInputDisplayRequest {
            var accept_offer_text: String? = null
            var terms: String? = null
            var buyer_locale_language_tag: String? = null
            var default_phone_number: String? = null
            var default_phone_token: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> accept_offer_text = ProtoAdapter.STRING.decode(reader)
                2 -> terms = ProtoAdapter.STRING.decode(reader)
                3 -> buyer_locale_language_tag = ProtoAdapter.STRING.decode(reader)
                4 -> default_phone_number = ProtoAdapter.STRING.decode(reader)
                5 -> default_phone_token = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SmsMarketingInputDisplayRequest(
                accept_offer_text = accept_offer_text ?: throw
                    missingRequiredFields(accept_offer_text, "accept_offer_text"),
                terms = terms ?: throw missingRequiredFields(terms, "terms"),
                buyer_locale_language_tag = buyer_locale_language_tag ?: throw
                    missingRequiredFields(buyer_locale_language_tag,
                        "buyer_locale_language_tag"),
                default_phone_number = default_phone_number,
                default_phone_token = default_phone_token,
                unknownFields = unknownFields
            )
          }

          // Redaction clears unknownFields, and copy carries the five declared values over as they
          // are.
          override fun redact(value: SmsMarketingInputDisplayRequest): SmsMarketingInputDisplayRequest = value.copy(
              unknownFields = ByteString.EMPTY
          )
        }

    private const val serialVersionUID: Long = 0L

    /**
     * The parcel creator decodes with ADAPTER, so requests read from a parcel go through the same
     * required-field checks as decode above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SmsMarketingInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
