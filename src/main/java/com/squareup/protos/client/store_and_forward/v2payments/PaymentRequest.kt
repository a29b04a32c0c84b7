/*
 * Holds a queued payment call as an immutable Wire message with a mutable Builder, a copy
 * function, and a companion ADAPTER for encoding, decoding and redaction. The companion also holds
 * a Parcelable CREATOR built from that adapter. newBuilder and copy both carry every field and the
 * unknown fields across. decode builds the instance directly from local variables rather than
 * through the Builder. The headers field is handled outside the annotated field machinery: a
 * private extension turns it into bytes for tag 5 on the way out, and decode parses tag 5's bytes
 * back with Headers.ADAPTER.
 */
package com.squareup.protos.client.store_and_forward.v2payments

import android.annotation.SuppressLint
import android.os.Parcelable
import com.squareup.protos.common.Headers
import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.SetEmvDataRequest
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import okio.ByteString.Companion.toByteString

/**
 * One store-and-forward payment call as it is queued for later: the Connect v2 request (create,
 * complete or set EMV data; one of them is set), the access token and Square headers it is sent
 * with, and the store-and-forward user credential (JSON). Optional proto2 fields: a null field is
 * neither encoded nor printed. The headers are a message of the relocated Wire runtime, so they
 * travel as the bytes of that message (the same length-delimited encoding as a nested message).
 */
@SuppressLint("ParcelCreator")
class PaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentRequest#ADAPTER",
  )
  @JvmField
  val create_payment_request: CreatePaymentRequest? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CompletePaymentRequest#ADAPTER",
  )
  @JvmField
  val complete_payment_request: CompletePaymentRequest? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.SetEmvDataRequest#ADAPTER",
  )
  @JvmField
  val set_emv_data_request: SetEmvDataRequest? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  @JvmField
  val access_token: String? = null,
  @JvmField
  val square_headers: Headers? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val store_and_forward_user_credential: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentRequest, PaymentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are added to the builder so that newBuilder().build() still re-encodes bytes
   * this schema did not recognize.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.create_payment_request = create_payment_request
    builder.complete_payment_request = complete_payment_request
    builder.set_emv_data_request = set_emv_data_request
    builder.access_token = access_token
    builder.square_headers = square_headers
    builder.store_and_forward_user_credential = store_and_forward_user_credential
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields are compared first; nested messages use their own equals, so two requests match
   * only when every field and the unknown bytes agree.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (create_payment_request != other.create_payment_request) return false
    if (complete_payment_request != other.complete_payment_request) return false
    if (set_emv_data_request != other.set_emv_data_request) return false
    if (access_token != other.access_token) return false
    if (square_headers != other.square_headers) return false
    if (store_and_forward_user_credential != other.store_and_forward_user_credential) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field of the base class; 0 means not yet computed, so a real hash of 0
    // is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + its hash, with null counting as 0; for example,
      // unknown hash 5 and a create request with hash 2 give 5*37+2 = 187, which is then
      // multiplied by 37 for each of the five null fields that follow.
      result = result * 37 + (create_payment_request?.hashCode() ?: 0)
      result = result * 37 + (complete_payment_request?.hashCode() ?: 0)
      result = result * 37 + (set_emv_data_request?.hashCode() ?: 0)
      result = result * 37 + (access_token?.hashCode() ?: 0)
      result = result * 37 + (square_headers?.hashCode() ?: 0)
      result = result * 37 + (store_and_forward_user_credential?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed; with every field null the output is PaymentRequest{}.
    val result = mutableListOf<String>()
    if (create_payment_request != null) result += """create_payment_request=$create_payment_request"""
    if (complete_payment_request != null) {
      result += """complete_payment_request=$complete_payment_request"""
    }
    if (set_emv_data_request != null) result += """set_emv_data_request=$set_emv_data_request"""
    // The token value is never printed; a fixed mask stands in for it, in line with the redacted
    // flag on tag 4.
    if (access_token != null) result += """access_token=██"""
    if (square_headers != null) result += """square_headers=$square_headers"""
    // The credential goes through sanitize instead of being interpolated raw like the other
    // fields.
    if (store_and_forward_user_credential != null) {
      result +=
          """store_and_forward_user_credential=${sanitize(store_and_forward_user_credential)}"""
    }
    return result.joinToString(prefix = "PaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(access_token = null) changes only that
   * field and keeps the unknown fields; redact relies on this.
   */
  fun copy(
    create_payment_request: CreatePaymentRequest? = this.create_payment_request,
    complete_payment_request: CompletePaymentRequest? = this.complete_payment_request,
    set_emv_data_request: SetEmvDataRequest? = this.set_emv_data_request,
    access_token: String? = this.access_token,
    square_headers: Headers? = this.square_headers,
    store_and_forward_user_credential: String? = this.store_and_forward_user_credential,
    unknownFields: ByteString = this.unknownFields
  ): PaymentRequest = PaymentRequest(
    create_payment_request, complete_payment_request, set_emv_data_request, access_token,
    square_headers, store_and_forward_user_credential, unknownFields
  )

  /**
   * Mutable counterpart to the message; its setters return the builder for chaining and accept
   * null to clear a field.
   */
  class Builder : Message.Builder<PaymentRequest, Builder>() {
    @JvmField
    var create_payment_request: CreatePaymentRequest? = null

    @JvmField
    var complete_payment_request: CompletePaymentRequest? = null

    @JvmField
    var set_emv_data_request: SetEmvDataRequest? = null

    @JvmField
    var access_token: String? = null

    @JvmField
    var square_headers: Headers? = null

    @JvmField
    var store_and_forward_user_credential: String? = null

    fun create_payment_request(create_payment_request: CreatePaymentRequest?): Builder {
      this.create_payment_request = create_payment_request
      return this
    }

    fun complete_payment_request(complete_payment_request: CompletePaymentRequest?): Builder {
      this.complete_payment_request = complete_payment_request
      return this
    }

    fun set_emv_data_request(set_emv_data_request: SetEmvDataRequest?): Builder {
      this.set_emv_data_request = set_emv_data_request
      return this
    }

    fun access_token(access_token: String?): Builder {
      this.access_token = access_token
      return this
    }

    fun square_headers(square_headers: Headers?): Builder {
      this.square_headers = square_headers
      return this
    }

    fun store_and_forward_user_credential(store_and_forward_user_credential: String?): Builder {
      this.store_and_forward_user_credential = store_and_forward_user_credential
      return this
    }

    // buildUnknownFields carries any bytes added through addUnknownFields into the built message.
    override fun build(): PaymentRequest = PaymentRequest(
      create_payment_request, complete_payment_request, set_emv_data_request, access_token,
      square_headers, store_and_forward_user_credential, buildUnknownFields()
    )
  }

  companion object {
    /** The headers' bytes, encoded by their own (relocated) adapter. */
    private fun Headers?.bytes(): ByteString? = this?.let { Headers.ADAPTER.encode(it).toByteString() }

    /**
     * Declared LENGTH_DELIMITED so a PaymentRequest nests in other messages as a length-prefixed
     * record; the last argument names the .proto source path.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentRequest> = object : ProtoAdapter<PaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentRequest::class,
      "type.googleapis.com/squareup.client.store_and_forward.v2payments.PaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/client/store_and_forward/v2payments/model.proto"
    ) {
      // The total must equal what encode writes; null fields add 0 because encodedSizeWithTag
      // skips them.
      override fun encodedSize(value: PaymentRequest): Int {
        var size = value.unknownFields.size
        size += CreatePaymentRequest.ADAPTER.encodedSizeWithTag(1, value.create_payment_request)
        size += CompletePaymentRequest.ADAPTER.encodedSizeWithTag(2, value.complete_payment_request)
        size += SetEmvDataRequest.ADAPTER.encodedSizeWithTag(3, value.set_emv_data_request)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.access_token)
        // The headers are encoded here and encoded again in encode. A 20-byte encoding costs 1 key
        // byte (tag 5 with the length-delimited wire type is 42), 1 length byte and the 20 bytes,
        // so 22 in all.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.square_headers.bytes())
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.store_and_forward_user_credential)
        return size
      }

      // Fields are written in tag order with the unknown fields last; a null field writes nothing.
      override fun encode(writer: ProtoWriter, value: PaymentRequest) {
        CreatePaymentRequest.ADAPTER.encodeWithTag(writer, 1, value.create_payment_request)
        CompletePaymentRequest.ADAPTER.encodeWithTag(writer, 2, value.complete_payment_request)
        SetEmvDataRequest.ADAPTER.encodeWithTag(writer, 3, value.set_emv_data_request)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.access_token)
        ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.square_headers.bytes())
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.store_and_forward_user_credential)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PaymentRequest {
        var create_payment_request: CreatePaymentRequest? = null
        var complete_payment_request: CompletePaymentRequest? = null
        var set_emv_data_request: SetEmvDataRequest? = null
        var access_token: String? = null
        var square_headers: Headers? = null
        var store_and_forward_user_credential: String? = null
        // forEachTag runs the lambda once per field and returns the bytes consumed by
        // readUnknownField, which become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears twice overwrites its variable, so the last occurrence wins.
            1 -> create_payment_request = CreatePaymentRequest.ADAPTER.decode(reader)
            2 -> complete_payment_request = CompletePaymentRequest.ADAPTER.decode(reader)
            3 -> set_emv_data_request = SetEmvDataRequest.ADAPTER.decode(reader)
            4 -> access_token = ProtoAdapter.STRING.decode(reader)
            // Tag 5 is read as raw bytes and then parsed as a separate Headers message; any
            // exception from that parse escapes this decode.
            5 -> square_headers = Headers.ADAPTER.decode(ProtoAdapter.BYTES.decode(reader).toByteArray())
            6 -> store_and_forward_user_credential = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields that are absent from the input stay null.
        return PaymentRequest(
          create_payment_request, complete_payment_request, set_emv_data_request, access_token,
          square_headers, store_and_forward_user_credential, unknownFields
        )
      }

      // Nested messages and headers are redacted by their own adapters, the access token is
      // dropped and the unknown fields are cleared; store_and_forward_user_credential keeps its
      // value through copy's default.
      override fun redact(value: PaymentRequest): PaymentRequest = value.copy(
        create_payment_request = value.create_payment_request?.let(CreatePaymentRequest.ADAPTER::redact),
        complete_payment_request =
            value.complete_payment_request?.let(CompletePaymentRequest.ADAPTER::redact),
        set_emv_data_request = value.set_emv_data_request?.let(SetEmvDataRequest.ADAPTER::redact),
        access_token = null,
        square_headers = value.square_headers?.let(Headers.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The creator parcels through ADAPTER, so parceling uses the same encode and decode path,
     * headers included.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
