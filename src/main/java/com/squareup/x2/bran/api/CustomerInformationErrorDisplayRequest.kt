/*
 * Holds a proto2 message with one required string, message, for the customer information error
 * display. A value comes from the constructor, from Builder.build() or from ADAPTER.decode, and
 * the last two throw when the message field is absent. ADAPTER writes tag 1 and then any unknown
 * fields in both writer directions. CREATOR lets the message cross an Android Parcel through that
 * same adapter.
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
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class CustomerInformationErrorDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val message: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationErrorDisplayRequest, CustomerInformationErrorDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the message and the unknown bytes over, so rebuilding without changes gives an equal
   * value.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared as well, so equal text alone does not make two messages equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationErrorDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    return true
  }

  /**
   * The hash is cached, with 0 meaning not yet computed, and is formed as unknownFields.hashCode()
   * * 37 + message.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The message text passes through sanitize before being placed inside the braces.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=${sanitize(message)}"""
    return result.joinToString(prefix = "CustomerInformationErrorDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(message: String = this.message,
      unknownFields: ByteString = this.unknownFields): CustomerInformationErrorDisplayRequest =
      CustomerInformationErrorDisplayRequest(message, unknownFields)

  /**
   * message starts as null so build() can detect that it was never set.
   */
  class Builder : Message.Builder<CustomerInformationErrorDisplayRequest, Builder>() {
    @JvmField
    var message: String? = null

    fun message(message: String): Builder {
      this.message = message
      return this
    }

    // Throws through missingRequiredFields when message was never set.
    override fun build(): CustomerInformationErrorDisplayRequest {
      val message = message
          ?: throw missingRequiredFields(message, "message")
      return CustomerInformationErrorDisplayRequest(
          message = message,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationErrorDisplayRequest> = object : ProtoAdapter<CustomerInformationErrorDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationErrorDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationErrorDisplayRequest", 
      Syntax.PROTO_2, 
      null,
      "displays/customer_information_error_display.proto"
    ) {
      // The size is the unknown bytes plus the tagged size of message; it must match what encode
      // writes.
      override fun encodedSize(value: CustomerInformationErrorDisplayRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CustomerInformationErrorDisplayRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown bytes are written first because the reverse writer fills from the end, leaving
      // them after tag 1 just as the forward encode does.
      override fun encode(writer: ReverseProtoWriter, value: CustomerInformationErrorDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      // Unknown tags are kept through readUnknownField, a repeated tag 1 keeps the last value, and
      // a missing tag 1 throws once reading finishes.
      override fun decode(reader: ProtoReader): CustomerInformationErrorDisplayRequest {
        var message: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformationErrorDisplayRequest(
          message = message ?: throw missingRequiredFields(message, "message"),
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared; the message text is kept unchanged.
      override fun redact(value: CustomerInformationErrorDisplayRequest): CustomerInformationErrorDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message through ADAPTER, so the Parcel form is the wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationErrorDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
