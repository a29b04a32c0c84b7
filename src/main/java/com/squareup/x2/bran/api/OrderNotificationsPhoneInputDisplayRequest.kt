/*
 * Defines the proto2 request message for the phone-input display, holding three required strings
 * plus any unrecognized bytes. Instances are immutable, so changes go through copy or through
 * newBuilder, which seeds a Builder whose build checks every required field. The companion ADAPTER
 * does all wire encoding, decoding and redaction, and CREATOR reuses it so an instance can travel
 * in an Android Parcel. equals and hashCode cover the three strings and the unknown bytes, while
 * toString lists only the strings.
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
 * Displays a view for entering a phone number to receive order notifications.
 */
class OrderNotificationsPhoneInputDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val country_code_name: String,
    /**
     * Text displayed as hint for where to enter phone number.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val hint_text: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED
    )
    val done_button_text: String,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OrderNotificationsPhoneInputDisplayRequest,
    OrderNotificationsPhoneInputDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried over too, so a builder round trip keeps tags this class does not
   * recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.country_code_name = country_code_name
    builder.hint_text = hint_text
    builder.done_button_text = done_button_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same strings but different
   * unrecognized tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OrderNotificationsPhoneInputDisplayRequest) return false
    return unknownFields == other.unknownFields
        && country_code_name == other.country_code_name
        && hint_text == other.hint_text
        && done_button_text == other.done_button_text
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
   * that really comes out as 0 is recomputed on every call. Each step multiplies by 37 before
   * adding the next field's hash, which makes field order matter.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + country_code_name.hashCode()
      result = result * 37 + hint_text.hashCode()
      result = result * 37 + done_button_text.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each value goes through sanitize. All three always appear because none can be null, but
    // unknownFields never do.
    result += """country_code_name=${sanitize(country_code_name)}"""
    result += """hint_text=${sanitize(hint_text)}"""
    result += """done_button_text=${sanitize(done_button_text)}"""
    return result.joinToString(prefix = "OrderNotificationsPhoneInputDisplayRequest{", separator =
    ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(hint_text = x) changes only the hint and
   * keeps the unknown bytes.
   */
  fun copy(
    country_code_name: String = this.country_code_name,
    hint_text: String = this.hint_text,
    done_button_text: String = this.done_button_text,
    unknownFields: ByteString = this.unknownFields
  ): OrderNotificationsPhoneInputDisplayRequest =
      OrderNotificationsPhoneInputDisplayRequest(country_code_name, hint_text, done_button_text,
      unknownFields)

  class Builder :
      Message.Builder<OrderNotificationsPhoneInputDisplayRequest,
      OrderNotificationsPhoneInputDisplayRequest.Builder>() {
    // Builder fields are nullable so that build can tell an unset field from a set one.
    @JvmField
    var country_code_name: String? = null

    @JvmField
    var hint_text: String? = null

    @JvmField
    var done_button_text: String? = null

    fun country_code_name(country_code_name: String): Builder {
      this.country_code_name = country_code_name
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

    // Fields are checked in the order country_code_name, hint_text, done_button_text. The first
    // unset one is the only one reported in the thrown exception.
    override fun build(): OrderNotificationsPhoneInputDisplayRequest {
      val country_code_name = country_code_name ?: throw
          missingRequiredFields(country_code_name, "country_code_name")
      val hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text")
      val done_button_text = done_button_text ?: throw
          missingRequiredFields(done_button_text, "done_button_text")
      return OrderNotificationsPhoneInputDisplayRequest(country_code_name, hint_text,
          done_button_text, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OrderNotificationsPhoneInputDisplayRequest> = object :
        ProtoAdapter<OrderNotificationsPhoneInputDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OrderNotificationsPhoneInputDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.OrderNotificationsPhoneInputDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/order_notifications_phone_input_display.proto"
    ) {
      // Sums the raw unknown bytes with each string's tag byte, length prefix and UTF-8 body. For
      // example, a hint_text of "abc" adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all.
      override fun encodedSize(value: OrderNotificationsPhoneInputDisplayRequest):
          Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country_code_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hint_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.done_button_text)
        return size
      }

      // Tags 1 to 3 are written in order, and the unknown bytes are appended unchanged after them.
      override fun encode(writer: ProtoWriter,
          value: OrderNotificationsPhoneInputDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so writing in reverse order gives the
      // same byte layout as the forward encoder.
      override fun encode(writer: ReverseProtoWriter,
          value: OrderNotificationsPhoneInputDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.done_button_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hint_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country_code_name)
      }

      // forEachTag walks every tag and returns the unrecognized ones as a ByteString. A repeated
      // tag overwrites the earlier value, so the last one wins, and a required tag never seen
      // throws after the loop.
      override fun decode(reader: ProtoReader):
          OrderNotificationsPhoneInputDisplayRequest {
        var country_code_name: String? = null
        var hint_text: String? = null
        var done_button_text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> country_code_name = ProtoAdapter.STRING.decode(reader)
            2 -> hint_text = ProtoAdapter.STRING.decode(reader)
            3 -> done_button_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OrderNotificationsPhoneInputDisplayRequest(
          country_code_name = country_code_name ?: throw
              missingRequiredFields(country_code_name, "country_code_name"),
          hint_text = hint_text ?: throw missingRequiredFields(hint_text, "hint_text"),
          done_button_text = done_button_text ?: throw
              missingRequiredFields(done_button_text, "done_button_text"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. None of the three strings is marked as redacted, so
      // all of them stay in the result.
      override fun redact(value: OrderNotificationsPhoneInputDisplayRequest):
          OrderNotificationsPhoneInputDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcel support is built from ADAPTER, so parcelling uses the same proto encoding as the
     * wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OrderNotificationsPhoneInputDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
