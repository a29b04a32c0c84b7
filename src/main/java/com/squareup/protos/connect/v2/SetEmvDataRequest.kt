/*
 * Holds a request that carries a payment id, an idempotency key and encrypted EMV data as an
 * immutable proto2 message, and converts it to and from the protobuf wire format. Values enter
 * through the constructor, through the Builder or through ADAPTER.decode. newBuilder copies the
 * fields out, and build copies them back together with any buffered unknown fields. ADAPTER
 * serializes the message, and CREATOR reuses ADAPTER for Android parceling. Tags the code does not
 * recognize are kept in unknownFields and written back on encode, so a round trip keeps them,
 * while the encrypted EMV field is marked redacted and both toString and redact hide it.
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
 * Constructor parameters follow schemaIndex, not tag number: idempotency_key is tag 3 but comes
 * first, and every adapter method below lists the fields in this same 3, 1, 2 order.
 */
class SetEmvDataRequest(
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 2
  )
  @JvmField
  val encrypted_emv_data: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SetEmvDataRequest, SetEmvDataRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.payment_id = payment_id
    builder.encrypted_emv_data = encrypted_emv_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetEmvDataRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_id != other.payment_id) return false
    if (encrypted_emv_data != other.encrypted_emv_data) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field after the first computation. A hash
    // that itself works out to 0 cannot be told apart from "not yet computed", so it is recomputed
    // on each call, which still gives the same value.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (encrypted_emv_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    // The encrypted EMV value is never printed, and only a placeholder shows that it is set, while
    // the other two strings go through sanitize.
    if (encrypted_emv_data != null) result += """encrypted_emv_data=██"""
    return result.joinToString(prefix = "SetEmvDataRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, and redact relies on this to change only the
   * EMV field and the unknown fields.
   */
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    payment_id: String? = this.payment_id,
    encrypted_emv_data: String? = this.encrypted_emv_data,
    unknownFields: ByteString = this.unknownFields
  ): SetEmvDataRequest = SetEmvDataRequest(idempotency_key, payment_id, encrypted_emv_data,
      unknownFields)

  class Builder : Message.Builder<SetEmvDataRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var payment_id: String? = null

    @JvmField
    var encrypted_emv_data: String? = null

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun encrypted_emv_data(encrypted_emv_data: String?): Builder {
      this.encrypted_emv_data = encrypted_emv_data
      return this
    }

    // Fields that were never set stay null, so an empty Builder yields a message whose encoding
    // holds only its unknown fields, if there are any.
    override fun build(): SetEmvDataRequest = SetEmvDataRequest(
      idempotency_key = idempotency_key,
      payment_id = payment_id,
      encrypted_emv_data = encrypted_emv_data,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetEmvDataRequest> = object : ProtoAdapter<SetEmvDataRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      SetEmvDataRequest::class,
      "type.googleapis.com/squareup.connect.v2.SetEmvDataRequest",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      // A null field adds nothing, because encodedSizeWithTag returns 0 for null. For example,
      // payment_id "abc" adds 5 bytes: one key byte for tag 1, one length byte and three UTF-8
      // bytes.
      override fun encodedSize(`value`: SetEmvDataRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.encrypted_emv_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SetEmvDataRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in the opposite order to
      // the forward encode. The final bytes still read tag 3, tag 1, tag 2, then the unknown
      // fields.
      override fun encode(writer: ReverseProtoWriter, `value`: SetEmvDataRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.encrypted_emv_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.idempotency_key)
      }

      override fun decode(reader: ProtoReader): SetEmvDataRequest {
        var idempotency_key: String? = null
        var payment_id: String? = null
        var encrypted_emv_data: String? = null
        // forEachTag loops until the message ends and returns the bytes that readUnknownField
        // collected for unrecognized tags. If a known tag repeats, the last value wins, because
        // each assignment overwrites the previous one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            3 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            1 -> payment_id = ProtoAdapter.STRING.decode(reader)
            2 -> encrypted_emv_data = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetEmvDataRequest(
          idempotency_key = idempotency_key,
          payment_id = payment_id,
          encrypted_emv_data = encrypted_emv_data,
          unknownFields = unknownFields
        )
      }

      // Clears the redacted EMV field and drops the unknown fields, since nothing is known about
      // what they hold, while the payment id and idempotency key are kept.
      override fun redact(`value`: SetEmvDataRequest): SetEmvDataRequest = value.copy(
        encrypted_emv_data = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parceling writes and reads messages through ADAPTER, so a parceled message uses its
     * proto encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<SetEmvDataRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
