/*
 * Holds a proto2 message that asks a display to show customer details. It has an optional
 * CustomerInformation, a required country code name string and a required picked_birthday flag. A
 * value comes from the constructor, from Builder, or from ADAPTER.decode. Builder.build() and
 * ADAPTER.decode both throw when a required field is missing. ADAPTER writes tags 1 to 3 in order
 * and puts unknown fields after them in both writer directions, so unrecognized data survives a
 * round trip. CREATOR reuses ADAPTER so the message can cross an Android Parcel.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.CustomerInformation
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

/**
 * customer_info is the only field that may be absent; the other two must always be supplied.
 */
class CustomerInformationDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.CustomerInformation#ADAPTER"
  )
  val customer_info: CustomerInformation? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  val user_country_code_name: String,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  val picked_birthday: Boolean,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomerInformationDisplayRequest, CustomerInformationDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a new Builder, so calling build() on it without
   * changes yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.customer_info = customer_info
    builder.user_country_code_name = user_country_code_name
    builder.picked_birthday = picked_birthday
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in the comparison, so two messages that differ only in unrecognized
   * wire data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomerInformationDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (customer_info != other.customer_info) return false
    if (user_country_code_name != other.user_country_code_name) return false
    if (picked_birthday != other.picked_birthday) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that really comes out as 0 is recomputed on every call. Each field folds in as result *
   * 37 + fieldHash; a null customer_info contributes 0, so its step only multiplies the running
   * value by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (customer_info?.hashCode() ?: 0)
      result = result * 37 + user_country_code_name.hashCode()
      result = result * 37 + picked_birthday.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A null customer_info is left out of the text entirely, and the country code passes through
   * sanitize before it is shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (customer_info != null) result += """customer_info=$customer_info"""
    result += """user_country_code_name=${sanitize(user_country_code_name)}"""
    result += """picked_birthday=$picked_birthday"""
    return result.joinToString(prefix = "CustomerInformationDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only the fields they want to
   * change.
   */
  fun copy(
    customer_info: CustomerInformation? = this.customer_info,
    user_country_code_name: String = this.user_country_code_name,
    picked_birthday: Boolean = this.picked_birthday,
    unknownFields: ByteString = this.unknownFields
  ): CustomerInformationDisplayRequest = CustomerInformationDisplayRequest(customer_info,
      user_country_code_name, picked_birthday, unknownFields)

  /**
   * Fields are nullable here even when required, so build() can tell a field that was never set
   * from one that was set.
   */
  class Builder : Message.Builder<CustomerInformationDisplayRequest, Builder>() {
    @JvmField
    var customer_info: CustomerInformation? = null

    @JvmField
    var user_country_code_name: String? = null

    @JvmField
    var picked_birthday: Boolean? = null

    fun customer_info(customer_info: CustomerInformation?): Builder {
      this.customer_info = customer_info
      return this
    }

    fun user_country_code_name(user_country_code_name: String): Builder {
      this.user_country_code_name = user_country_code_name
      return this
    }

    fun picked_birthday(picked_birthday: Boolean): Builder {
      this.picked_birthday = picked_birthday
      return this
    }

    // Throws through missingRequiredFields if either required field is still null; customer_info
    // may stay null.
    override fun build(): CustomerInformationDisplayRequest {
      val customer_info = customer_info
      val user_country_code_name = user_country_code_name
          ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name")
      val picked_birthday = picked_birthday
          ?: throw missingRequiredFields(picked_birthday, "picked_birthday")
      return CustomerInformationDisplayRequest(
          customer_info = customer_info,
          user_country_code_name = user_country_code_name,
          picked_birthday = picked_birthday,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Encodes as a length-delimited proto2 message under the given type URL and source proto path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CustomerInformationDisplayRequest> = object : ProtoAdapter<CustomerInformationDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CustomerInformationDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.CustomerInformationDisplayRequest", 
      Syntax.PROTO_2, 
      null,
      "displays/customer_information_display.proto"
    ) {
      // Sums the raw unknown bytes and each field's tagged size, where a null customer_info adds
      // nothing; this must match what encode writes.
      override fun encodedSize(value: CustomerInformationDisplayRequest): Int {
        var size = value.unknownFields.size
        size += CustomerInformation.ADAPTER.encodedSizeWithTag(1, value.customer_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_country_code_name)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.picked_birthday)
        return size
      }

      // Writes tags 1, 2 and 3 in ascending order and then appends the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, value: CustomerInformationDisplayRequest) {
        CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_country_code_name)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.picked_birthday)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end, so fields are written in the opposite
      // order to produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CustomerInformationDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.picked_birthday)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_country_code_name)
        CustomerInformation.ADAPTER.encodeWithTag(writer, 1, value.customer_info)
      }

      // forEachTag walks every field and returns the bytes of tags it was not given. A repeated
      // tag simply overwrites the earlier value. The required-field check runs only after the
      // whole message has been read.
      override fun decode(reader: ProtoReader): CustomerInformationDisplayRequest {
        var customer_info: CustomerInformation? = null
        var user_country_code_name: String? = null
        var picked_birthday: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> customer_info = CustomerInformation.ADAPTER.decode(reader)
            2 -> user_country_code_name = ProtoAdapter.STRING.decode(reader)
            3 -> picked_birthday = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CustomerInformationDisplayRequest(
          customer_info = customer_info,
          user_country_code_name = user_country_code_name
              ?: throw missingRequiredFields(user_country_code_name, "user_country_code_name"),
          picked_birthday = picked_birthday
              ?: throw missingRequiredFields(picked_birthday, "picked_birthday"),
          unknownFields = unknownFields
        )
      }

      // Redacts the nested customer_info recursively and drops unknown fields; the country code
      // and the birthday flag are kept unchanged.
      override fun redact(value: CustomerInformationDisplayRequest): CustomerInformationDisplayRequest = value.copy(
        customer_info = value.customer_info?.let(CustomerInformation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels the message as its ADAPTER encoding, so parceling follows the same field rules as
     * wire encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CustomerInformationDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
