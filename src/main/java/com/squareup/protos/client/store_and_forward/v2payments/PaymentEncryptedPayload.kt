/*
 * Models three optional values as protobuf tags 1, 2 and 3: an encrypted byte payload, a key-token
 * string and a MerchantAuthCode. Unrecognised fields are kept as raw bytes. Instances are
 * immutable, and changes go through copy() or through newBuilder() followed by Builder.build();
 * every one of these paths carries unknownFields along. ADAPTER handles encoding, decoding and
 * redaction, and redact is the one step that drops unknown fields. CREATOR sends Parcel traffic
 * through ADAPTER, so both forms use the same bytes. A null field is absent on the wire and
 * decodes back to null.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.crypto.merchantsecret.MerchantAuthCode
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

@SuppressLint("ParcelCreator")
class PaymentEncryptedPayload(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val encrypted_payload: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val request_payload_encryption_key_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.crypto.merchantsecret.MerchantAuthCode#ADAPTER",
  )
  @JvmField
  val auth_code: MerchantAuthCode? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentEncryptedPayload, PaymentEncryptedPayload.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies every field and the unknown bytes, so calling build() on the returned builder yields an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_payload = encrypted_payload
    builder.request_payload_encryption_key_token = request_payload_encryption_key_token
    builder.auth_code = auth_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentEncryptedPayload) return false
    // ByteString and String compare by content, so two messages decoded separately from the same
    // bytes are equal.
    if (unknownFields != other.unknownFields) return false
    if (encrypted_payload != other.encrypted_payload) return false
    if (request_payload_encryption_key_token != other.request_payload_encryption_key_token) return false
    if (auth_code != other.auth_code) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields count as 0. With unknown-field hash u and field hashes a, b and c, the result
      // is ((u * 37 + a) * 37 + b) * 37 + c.
      result = result * 37 + (encrypted_payload?.hashCode() ?: 0)
      result = result * 37 + (request_payload_encryption_key_token?.hashCode() ?: 0)
      result = result * 37 + (auth_code?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (encrypted_payload != null) {
      result += """encrypted_payload=$encrypted_payload"""
    }
    if (request_payload_encryption_key_token != null) {
      // The token is passed through sanitize before printing, while the other two fields print
      // through their own toString; null fields are left out, so an empty message prints as
      // PaymentEncryptedPayload{}.
      result +=
          """request_payload_encryption_key_token=${sanitize(request_payload_encryption_key_token)}"""
    }
    if (auth_code != null) {
      result += """auth_code=$auth_code"""
    }
    return result.joinToString(prefix = "PaymentEncryptedPayload{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each argument defaults to the current value, so copy(auth_code = null) changes only that one
   * field and keeps the unknown bytes.
   */
  fun copy(
    encrypted_payload: ByteString? = this.encrypted_payload,
    request_payload_encryption_key_token: String? = this.request_payload_encryption_key_token,
    auth_code: MerchantAuthCode? = this.auth_code,
    unknownFields: ByteString = this.unknownFields
  ): PaymentEncryptedPayload = PaymentEncryptedPayload(
    encrypted_payload = encrypted_payload,
    request_payload_encryption_key_token = request_payload_encryption_key_token,
    auth_code = auth_code,
    unknownFields = unknownFields
  )

  /**
   * All Builder fields start as null, so build() on a fresh Builder gives a message with no fields
   * set.
   */
  class Builder : Message.Builder<PaymentEncryptedPayload, Builder>() {
    @JvmField
    var encrypted_payload: ByteString? = null

    @JvmField
    var request_payload_encryption_key_token: String? = null

    @JvmField
    var auth_code: MerchantAuthCode? = null

    fun encrypted_payload(encrypted_payload: ByteString?): Builder {
      this.encrypted_payload = encrypted_payload
      return this
    }

    fun request_payload_encryption_key_token(request_payload_encryption_key_token: String?):
        Builder {
      this.request_payload_encryption_key_token = request_payload_encryption_key_token
      return this
    }

    fun auth_code(auth_code: MerchantAuthCode?): Builder {
      this.auth_code = auth_code
      return this
    }

    // buildUnknownFields() collects any bytes added through addUnknownFields, such as those
    // carried over by newBuilder().
    override fun build(): PaymentEncryptedPayload = PaymentEncryptedPayload(
      encrypted_payload = encrypted_payload,
      request_payload_encryption_key_token = request_payload_encryption_key_token,
      auth_code = auth_code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentEncryptedPayload> = object :
        ProtoAdapter<PaymentEncryptedPayload>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentEncryptedPayload::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentEncryptedPayload",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      override fun encodedSize(value: PaymentEncryptedPayload): Int {
        var size = value.unknownFields.size
        // A null field adds 0. A 3-byte encrypted_payload adds 1 tag byte + 1 length byte + 3 = 5.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_payload)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_payload_encryption_key_token)
        size += MerchantAuthCode.ADAPTER.encodedSizeWithTag(3, value.auth_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PaymentEncryptedPayload) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
        ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.request_payload_encryption_key_token)
        MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
        // The unknown bytes go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PaymentEncryptedPayload) {
        // Fields are written in reverse order: unknown bytes, then tags 3, 2 and 1.
        // ReverseProtoWriter prepends, so the result has the same byte order as the forward
        // encode.
        writer.writeBytes(value.unknownFields)
        MerchantAuthCode.ADAPTER.encodeWithTag(writer, 3, value.auth_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.request_payload_encryption_key_token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_payload)
      }

      override fun decode(reader: ProtoReader): PaymentEncryptedPayload {
        var encrypted_payload: ByteString? = null
        var request_payload_encryption_key_token: String? = null
        var auth_code: MerchantAuthCode? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats on the wire, the later value overwrites the earlier one, so the
            // last occurrence wins.
            1 -> encrypted_payload = ProtoAdapter.BYTES.decode(reader)
            2 -> request_payload_encryption_key_token = ProtoAdapter.STRING.decode(reader)
            3 -> auth_code = MerchantAuthCode.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Any tag that never appears stays null.
        return PaymentEncryptedPayload(
          encrypted_payload = encrypted_payload,
          request_payload_encryption_key_token = request_payload_encryption_key_token,
          auth_code = auth_code,
          unknownFields = unknownFields
        )
      }

      // Only auth_code is replaced by its adapter's redacted form. encrypted_payload and the token
      // are copied as they are, and the unknown fields are dropped.
      override fun redact(value: PaymentEncryptedPayload): PaymentEncryptedPayload =
          value.copy(
        auth_code = value.auth_code?.let(MerchantAuthCode.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This Parcelable creator writes and reads the message through ADAPTER's byte encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentEncryptedPayload> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
