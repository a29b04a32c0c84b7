/*
 * Defines a proto2 message that carries the country, default SMS values and display strings for a
 * receipt phone-number entry screen, along with its builder, value semantics and binary adapter.
 * Instances come from the constructor, from Builder.build, or from ADAPTER.decode, and the last
 * two reject input lacking any of the four required strings. ADAPTER's size and encode methods
 * walk the same six tags. Unrecognized tags read during decode are kept in unknownFields and
 * written back out. CREATOR reuses ADAPTER, so Android Parcelable transport uses the same proto
 * bytes.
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
 * Required proto fields are non-null String parameters, and optional ones default to null.
 * unknownFields holds the raw bytes of any tags this class does not recognize.
 */
class ReceiptPhoneInputDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val user_country_code_name: String,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val default_sms: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val default_sms_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val hint_text: String,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val done_button_text: String,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val sms_fine_print: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptPhoneInputDisplayRequest, ReceiptPhoneInputDisplayRequest.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * Copies every field, including unknownFields, so calling build() on the returned builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_country_code_name = user_country_code_name
    builder.default_sms = default_sms
    builder.default_sms_token = default_sms_token
    builder.hint_text = hint_text
    builder.done_button_text = done_button_text
    builder.sms_fine_print = sms_fine_print
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with identical known fields but
   * different unrecognized bytes are not equal. The != checks on optional fields treat two nulls
   * as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptPhoneInputDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (user_country_code_name != other.user_country_code_name) return false
    if (default_sms != other.default_sms) return false
    if (default_sms_token != other.default_sms_token) return false
    if (hint_text != other.hint_text) return false
    if (done_button_text != other.done_button_text) return false
    if (sms_fine_print != other.sms_fine_print) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and zero means "not yet computed". A
   * message whose hash really works out to 0 is therefore recomputed on every call. A null
   * optional field contributes 0 before the next multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_country_code_name.hashCode()
      result = result * 37 + (default_sms?.hashCode() ?: 0)
      result = result * 37 + (default_sms_token?.hashCode() ?: 0)
      result = result * 37 + hint_text.hashCode()
      result = result * 37 + done_button_text.hashCode()
      result = result * 37 + sms_fine_print.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Required fields are always listed, while null optional fields are left out entirely. For
   * example, with both SMS fields null the output has only four entries between the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_country_code_name=${sanitize(user_country_code_name)}"""
    if (default_sms != null) result += """default_sms=${sanitize(default_sms)}"""
    if (default_sms_token != null) result +=
        """default_sms_token=${sanitize(default_sms_token)}"""
    result += """hint_text=${sanitize(hint_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    result += """sms_fine_print=${sanitize(sms_fine_print)}"""
    return result.joinToString(prefix = "ReceiptPhoneInputDisplayRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. Passing
   * default_sms = null explicitly clears that optional field.
   */
  fun copy(
    user_country_code_name: String = this.user_country_code_name,
    default_sms: String? = this.default_sms,
    default_sms_token: String? = this.default_sms_token,
    hint_text: String = this.hint_text,
    done_button_text: String = this.done_button_text,
    sms_fine_print: String = this.sms_fine_print,
    unknownFields: ByteString = this.unknownFields
  ): ReceiptPhoneInputDisplayRequest = ReceiptPhoneInputDisplayRequest(
    user_country_code_name = user_country_code_name,
    default_sms = default_sms,
    default_sms_token = default_sms_token,
    hint_text = hint_text,
    done_button_text = done_button_text,
    sms_fine_print = sms_fine_print,
    unknownFields = unknownFields
  )

  /**
   * Every field is nullable here, so a builder can hold a partial message. Required fields are
   * only checked in build(). Each setter returns this so calls can be chained.
   */
  class Builder :
      Message.Builder<ReceiptPhoneInputDisplayRequest, Builder>() {
    @JvmField
    var user_country_code_name: String? = null

    @JvmField
    var default_sms: String? = null

    @JvmField
    var default_sms_token: String? = null

    @JvmField
    var hint_text: String? = null

    @JvmField
    var done_button_text: String? = null

    @JvmField
    var sms_fine_print: String? = null

    fun user_country_code_name(user_country_code_name: String): Builder {
      this.user_country_code_name = user_country_code_name
      return this
    }

    fun default_sms(default_sms: String?): Builder {
      this.default_sms = default_sms
      return this
    }

    fun default_sms_token(default_sms_token: String?): Builder {
      this.default_sms_token = default_sms_token
      return this
    }

    fun hint_text(hint_text: String): Builder {
      this.hint_text = hint_text
      return this
    }

    fun done_button_text(done_button_text: String): Builder {
      this.done_button_text = done_button_text
      return this
    }

    fun sms_fine_print(sms_fine_print: String): Builder {
      this.sms_fine_print = sms_fine_print
      return this
    }

    // Required fields are checked in declaration order. The first null one makes
    // missingRequiredFields throw, and no message is created. Bytes added through
    // addUnknownFields, as newBuilder does, come back through buildUnknownFields.
    override fun build(): ReceiptPhoneInputDisplayRequest {
      val user_country_code_name = user_country_code_name
          ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name")

      val default_sms = default_sms

      val default_sms_token = default_sms_token

      val hint_text = hint_text
          ?: throw missingRequiredFields(hint_text, "hint_text")

      val done_button_text = done_button_text
          ?: throw missingRequiredFields(done_button_text, "done_button_text")

      val sms_fine_print = sms_fine_print
          ?: throw missingRequiredFields(sms_fine_print, "sms_fine_print")

      return ReceiptPhoneInputDisplayRequest(
          user_country_code_name = user_country_code_name,
          default_sms = default_sms,
          default_sms_token = default_sms_token,
          hint_text = hint_text,
          done_button_text = done_button_text,
          sms_fine_print = sms_fine_print,
          unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * Holds the shared adapter plus the Parcelable creator that depends on it, so ADAPTER must be
   * initialized first.
   */
  companion object {
    /**
     * LENGTH_DELIMITED is the wire type this message uses when nested inside another message. The
     * type URL, PROTO_2 syntax and .proto path describe the schema for tooling and Any packing.
     */
    @JvmField
    @Suppress("JAVA_CLASS_ON_COMPANION")
    val ADAPTER: ProtoAdapter<ReceiptPhoneInputDisplayRequest> = object :
        ProtoAdapter<ReceiptPhoneInputDisplayRequest>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReceiptPhoneInputDisplayRequest::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.ReceiptPhoneInputDisplayRequest", 
          Syntax.PROTO_2, 
          null, 
          "displays/receipt_phone_input_display.proto"
        ) {
      // Must agree byte-for-byte with the encode methods. Wire's encodedSizeWithTag returns 0 for
      // a null value, so absent optional fields add nothing. Unknown fields are counted at their
      // raw length.
      override fun encodedSize(value: ReceiptPhoneInputDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_country_code_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.default_sms)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.default_sms_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.done_button_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.sms_fine_print)
        return size
      }

      // Writes tags 1 to 6 in order, then appends the preserved unknown bytes unchanged. Null
      // optional fields produce no output.
      override fun encode(writer: ProtoWriter, value: ReceiptPhoneInputDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_country_code_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.default_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_sms_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sms_fine_print)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the buffer from the end backwards, so these calls run in the
      // opposite order. That makes the final bytes match the forward encoder: tags 1 to 6 followed
      // by unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: ReceiptPhoneInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.sms_fine_print)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.default_sms_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.default_sms)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_country_code_name)
      }

      // Every field starts null so that missing required tags can be detected after the loop. If a
      // tag appears twice, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): ReceiptPhoneInputDisplayRequest {
        var user_country_code_name: String? = null
        var default_sms: String? = null
        var default_sms_token: String? = null
        var hint_text: String? = null
        var done_button_text: String? = null
        var sms_fine_print: String? = null
        // forEachTag reads each tag until the message ends and returns the bytes gathered by
        // readUnknownField. Those bytes become unknownFields, which lets an unrecognized tag such
        // as 7 survive a decode and re-encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> user_country_code_name = ProtoAdapter.STRING.decode(reader)
            2 -> default_sms = ProtoAdapter.STRING.decode(reader)
            3 -> default_sms_token = ProtoAdapter.STRING.decode(reader)
            4 -> hint_text = ProtoAdapter.STRING.decode(reader)
            5 -> done_button_text = ProtoAdapter.STRING.decode(reader)
            6 -> sms_fine_print = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after all tags are read, because tags may arrive in any
        // order. If any of the four is still null, missingRequiredFields throws instead of
        // returning a message.
        return ReceiptPhoneInputDisplayRequest(
          user_country_code_name = user_country_code_name ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name"),
          default_sms = default_sms,
          default_sms_token = default_sms_token,
          hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text"),
          done_button_text = done_button_text ?: throw missingRequiredFields(done_button_text, "done_button_text"),
          sms_fine_print = sms_fine_print ?: throw missingRequiredFields(sms_fine_print, "sms_fine_print"),
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped. All six string fields, including the SMS values, are kept
      // exactly as they are.
      override fun redact(value: ReceiptPhoneInputDisplayRequest): ReceiptPhoneInputDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so they follow the same required-field checks
     * as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReceiptPhoneInputDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
