/*
 * Defines the protobuf request for updating a payment: an optional Payment, three optional strings
 * and any unknown wire bytes kept for round-tripping. Its fields are read-only, so a changed
 * request comes from copy or from newBuilder followed by build. The companion ADAPTER sizes,
 * encodes, decodes and redacts the message, passing the nested payment to Payment.ADAPTER and the
 * strings to ProtoAdapter.STRING. CREATOR reuses ADAPTER for Android parcels.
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

class UpdatePaymentRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.Payment#ADAPTER"
    )
    val payment: Payment? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val idempotency_key: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val payment_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val request_context_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<UpdatePaymentRequest, UpdatePaymentRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Moves every field and the retained unknown bytes into a fresh Builder, so build() on an
   * untouched builder yields a request equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.payment = payment
    builder.idempotency_key = idempotency_key
    builder.payment_id = payment_id
    builder.request_context_token = request_context_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared before the four fields, so two requests with the same fields but
   * different retained unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatePaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (payment != other.payment) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_id != other.payment_id) return false
    if (request_context_token != other.request_context_token) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * step multiplies by 37 and adds the next field's hash, a null field adding 0. For example, with
   * every field null the result is unknownFields.hashCode() times 37^4. A combined value of 0 is
   * recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (request_context_token?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never unknownFields; strings pass through sanitize, while
   * payment uses its own toString. With only payment_id set, the braces hold a single entry.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (payment != null) result += """payment=$payment"""
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (request_context_token != null) result +=
        """request_context_token=${sanitize(request_context_token)}"""
    return result.joinToString(prefix = "UpdatePaymentRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming only the fields to change keeps the
   * rest, unknownFields included.
   */
  fun copy(
    payment: Payment? = this.payment,
    idempotency_key: String? = this.idempotency_key,
    payment_id: String? = this.payment_id,
    request_context_token: String? = this.request_context_token,
    unknownFields: ByteString = this.unknownFields
  ): UpdatePaymentRequest = UpdatePaymentRequest(payment, idempotency_key, payment_id,
      request_context_token, unknownFields)

  class Builder : Message.Builder<UpdatePaymentRequest, Builder>() {
    var payment: Payment? = null

    var idempotency_key: String? = null

    var payment_id: String? = null

    var request_context_token: String? = null

    fun payment(payment: Payment?): Builder {
      this.payment = payment
      return this
    }

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    fun request_context_token(request_context_token: String?): Builder {
      this.request_context_token = request_context_token
      return this
    }

    // buildUnknownFields supplies the unknown bytes, so those added by newBuilder through
    // addUnknownFields carry over.
    override fun build(): UpdatePaymentRequest = UpdatePaymentRequest(
      payment = payment,
      idempotency_key = idempotency_key,
      payment_id = payment_id,
      request_context_token = request_context_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatePaymentRequest> = object : ProtoAdapter<UpdatePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdatePaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.UpdatePaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // Retained unknown bytes plus each field's tagged size. This must match what encode writes,
      // or length prefixes will disagree with the bytes.
      override fun encodedSize(value: UpdatePaymentRequest): Int {
        var size = value.unknownFields.size
        size += Payment.ADAPTER.encodedSizeWithTag(1, value.payment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.request_context_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UpdatePaymentRequest) {
        Payment.ADAPTER.encodeWithTag(writer, 1, value.payment)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request_context_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the calls run opposite to the forward
      // encode to give the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: UpdatePaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request_context_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        Payment.ADAPTER.encodeWithTag(writer, 1, value.payment)
      }

      // A tag seen twice overwrites its variable, so the last value wins. Other tags go to
      // readUnknownField, and forEachTag returns them as the result's unknownFields.
      override fun decode(reader: ProtoReader): UpdatePaymentRequest {
        var payment: Payment? = null
        var idempotency_key: String? = null
        var payment_id: String? = null
        var request_context_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> payment = Payment.ADAPTER.decode(reader)
            2 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            3 -> payment_id = ProtoAdapter.STRING.decode(reader)
            4 -> request_context_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdatePaymentRequest(
          payment = payment,
          idempotency_key = idempotency_key,
          payment_id = payment_id,
          request_context_token = request_context_token,
          unknownFields = unknownFields
        )
      }

      // Only payment is redacted, through Payment.ADAPTER; the three strings are kept as they are,
      // and unknownFields is emptied.
      override fun redact(value: UpdatePaymentRequest): UpdatePaymentRequest = value.copy(
        payment = value.payment?.let(Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UpdatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
