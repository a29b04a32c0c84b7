/*
 * Holds the request that completes a payment: four nullable proto2 fields (payment id, encrypted
 * EMV data, version token, offline flag) plus the raw bytes of any tags this class does not know.
 * The companion ADAPTER turns instances into protobuf bytes and back. The Builder, copy and
 * newBuilder make changed instances, since this one is immutable. Because the EMV data is marked
 * redacted, toString masks it and ADAPTER.redact clears it. CREATOR parcels instances through
 * ADAPTER.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields keeps the bytes of unrecognized tags so that decoding and then re-encoding
 * reproduces them.
 */
class CompletePaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  @JvmField
  val encrypted_emv_data: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_offline_request: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CompletePaymentRequest, CompletePaymentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder gets every field and the unknown bytes, so calling build() on it without changes
   * gives an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment_id = payment_id
    builder.encrypted_emv_data = encrypted_emv_data
    builder.version_token = version_token
    builder.is_offline_request = is_offline_request
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count too, so two requests with the same four values but different unrecognized
   * tags are not equal.
   */
  override fun equals(`other`: Any?): Boolean {
    if (other === this) return true
    if (other !is CompletePaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_id != other.payment_id) return false
    if (encrypted_emv_data != other.encrypted_emv_data) return false
    if (version_token != other.version_token) return false
    if (is_offline_request != other.is_offline_request) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, where 0 means not yet computed, and a null field adds 0.
   * For example, with all four fields null the result is the unknown-bytes hash times 37 four
   * times over. A hash that really comes out as 0 is computed again on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (encrypted_emv_data?.hashCode() ?: 0)
      result = result * 37 + (version_token?.hashCode() ?: 0)
      result = result * 37 + (is_offline_request?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, string values go through sanitize, and encrypted_emv_data prints
   * a fixed mask instead of its content; with only payment_id "p1" set the output is
   * CompletePaymentRequest{payment_id=p1}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    if (version_token != null) result += """version_token=${sanitize(version_token)}"""
    if (is_offline_request != null) result += """is_offline_request=$is_offline_request"""
    return result.joinToString(prefix = "CompletePaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so passing an explicit null clears just that
   * field.
   */
  fun copy(
    payment_id: String? = this.payment_id,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    version_token: String? = this.version_token,
    is_offline_request: Boolean? = this.is_offline_request,
    unknownFields: ByteString = this.unknownFields,
  ): CompletePaymentRequest = CompletePaymentRequest(payment_id, encrypted_emv_data, version_token,
      is_offline_request, unknownFields)

  /**
   * Mutable holder with chainable setters; it checks nothing, and any combination of nulls is
   * accepted.
   */
  class Builder : Message.Builder<CompletePaymentRequest, Builder>() {
    @JvmField
    var payment_id: String? = null

    @JvmField
    var encrypted_emv_data: String? = null

    @JvmField
    var version_token: String? = null

    @JvmField
    var is_offline_request: Boolean? = null

    fun payment_id(payment_id: String?) = apply {
      this.payment_id = payment_id
    }

    fun encrypted_emv_data(encrypted_emv_data: String?) = apply {
      this.encrypted_emv_data = encrypted_emv_data
    }

    fun version_token(version_token: String?) = apply {
      this.version_token = version_token
    }

    fun is_offline_request(is_offline_request: Boolean?) = apply {
      this.is_offline_request = is_offline_request
    }

    // Unknown bytes come from whatever was passed to addUnknownFields, as newBuilder does.
    override fun build(): CompletePaymentRequest = CompletePaymentRequest(payment_id,
        encrypted_emv_data, version_token, is_offline_request, buildUnknownFields())
  }

  companion object {
    /**
     * Handles this message as a length-delimited proto2 type with the shown type URL and source
     * path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CompletePaymentRequest> = object :
        ProtoAdapter<CompletePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CompletePaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.CompletePaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // Must match what encode writes; a null field adds no bytes because its tag is skipped.
      override fun encodedSize(value: CompletePaymentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.encrypted_emv_data)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version_token)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_offline_request)
        return size
      }

      // Writes tags in ascending order, then the preserved unknown bytes at the end.
      override fun encode(writer: ProtoWriter, value: CompletePaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_token)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_offline_request)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its output from the end, so the calls run in the opposite order
      // to produce the same bytes as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CompletePaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_offline_request)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
      }

      // A tag that appears twice overwrites the earlier value, so the last one wins. Tags outside
      // 1 to 4 go to readUnknownField, and forEachTag returns them as the new instance's unknown
      // bytes.
      override fun decode(reader: ProtoReader): CompletePaymentRequest {
        var payment_id: String? = null
        var encrypted_emv_data: String? = null
        var version_token: String? = null
        var is_offline_request: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment_id = ProtoAdapter.STRING.decode(reader)
            2 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
            3 -> version_token = ProtoAdapter.STRING.decode(reader)
            4 -> is_offline_request = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CompletePaymentRequest(
          payment_id = payment_id,
          encrypted_emv_data = encrypted_emv_data,
          version_token = version_token,
          is_offline_request = is_offline_request,
          unknownFields = unknownFields
        )
      }

      // Keeps payment id, version token and offline flag, and drops the EMV data and unknown
      // bytes.
      override fun redact(value: CompletePaymentRequest): CompletePaymentRequest = value.copy(
        encrypted_emv_data = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by writing and reading the protobuf form through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CompletePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
