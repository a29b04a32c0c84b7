/*
 * Wraps a single optional idempotency_key string as a protobuf request message and converts it to
 * and from the wire format through ADAPTER. A null key is left out when encoding and decodes back
 * to null. Tags other than 1 are kept as unknown bytes, so a decode and re-encode carries them
 * through. Builder and copy produce modified instances, and CREATOR reuses ADAPTER for Android
 * parceling.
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

public class CancelPaymentByIdempotencyKeyRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val idempotency_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CancelPaymentByIdempotencyKeyRequest,
    CancelPaymentByIdempotencyKeyRequest.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two requests with the same key but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelPaymentByIdempotencyKeyRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed. With a
   * null key the result is the unknown fields' hash times 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * A null key gives CancelPaymentByIdempotencyKeyRequest{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    return result.joinToString(prefix = "CancelPaymentByIdempotencyKeyRequest{", separator = ", ",
        postfix = "}")
  }

  /**
   * Omitting idempotency_key keeps the current key, and the unknown fields carry over unless
   * replaced.
   */
  public fun copy(
    idempotency_key: String? = this.idempotency_key,
    unknownFields: ByteString = this.unknownFields
  ): CancelPaymentByIdempotencyKeyRequest = CancelPaymentByIdempotencyKeyRequest(idempotency_key,
      unknownFields)

  public class Builder :
      Message.Builder<CancelPaymentByIdempotencyKeyRequest, Builder>() {
    @JvmField
    public var idempotency_key: String? = null

    public fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    public override fun build(): CancelPaymentByIdempotencyKeyRequest =
        CancelPaymentByIdempotencyKeyRequest(
      idempotency_key = idempotency_key,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CancelPaymentByIdempotencyKeyRequest> = object :
        ProtoAdapter<CancelPaymentByIdempotencyKeyRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelPaymentByIdempotencyKeyRequest::class,
      "type.googleapis.com/squareup.connect.v2.CancelPaymentByIdempotencyKeyRequest",
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // For example, a 10-character ASCII key with no unknown fields needs one key byte, one
      // length byte and ten data bytes, 12 in all. A null key adds 0.
      override fun encodedSize(value: CancelPaymentByIdempotencyKeyRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelPaymentByIdempotencyKeyRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        writer.writeBytes(value.unknownFields)
      }

      // The unknown fields are written first because the reverse writer builds from the end. The
      // bytes end up as tag 1 followed by the unknown fields, matching the forward encode.
      override fun encode(writer: ReverseProtoWriter,
          value: CancelPaymentByIdempotencyKeyRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // A repeated tag 1 keeps the last value read. Any other tag goes to readUnknownField and
      // ends up in the returned unknownFields.
      override fun decode(reader: ProtoReader): CancelPaymentByIdempotencyKeyRequest {
        var idempotency_key: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CancelPaymentByIdempotencyKeyRequest(
          idempotency_key = idempotency_key,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are cleared, and idempotency_key is kept unchanged.
      override
          fun redact(`value`: CancelPaymentByIdempotencyKeyRequest): CancelPaymentByIdempotencyKeyRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<CancelPaymentByIdempotencyKeyRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
