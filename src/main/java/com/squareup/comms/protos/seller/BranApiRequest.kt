/*
 * Defines an immutable Wire proto2 message that carries a required byte payload and four optional
 * strings. It comes with a Builder for step-by-step construction and a companion ADAPTER that
 * sizes, encodes, decodes and redacts it. Both ways of creating an instance, Builder.build and
 * ADAPTER.decode, reject a missing payload. CREATOR reuses ADAPTER, so Parcel transport follows
 * the same wire encoding.
 */
package com.squareup.comms.protos.seller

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
 * Tags 1 to 5 fix the wire format. Only tag 1 is required, so message is non-null, while the
 * strings default to null and are left out when encoded.
 */
class BranApiRequest(
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#BYTES", tag = 1, label = WireField.Label.REQUIRED)
  @JvmField
  val message: ByteString,
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
  @JvmField
  val idempotency_key: String? = null,
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
  @JvmField
  val rpc_path: String? = null,
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 4)
  @JvmField
  val rpc_request_adapter: String? = null,
  @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 5)
  @JvmField
  val rpc_response_adapter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranApiRequest, BranApiRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so building it again gives an
   * equal message unless fields are changed in between.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.idempotency_key = idempotency_key
    builder.rpc_path = rpc_path
    builder.rpc_request_adapter = rpc_request_adapter
    builder.rpc_response_adapter = rpc_response_adapter
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranApiRequest) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (idempotency_key != other.idempotency_key) return false
    if (rpc_path != other.rpc_path) return false
    if (rpc_request_adapter != other.rpc_request_adapter) return false
    if (rpc_response_adapter != other.rpc_response_adapter) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, where 0 means not yet computed; caching
   * works because every field is a val. Each step multiplies by 37 and adds the next field's hash,
   * with null counting as 0 and Int overflow wrapping. For example, an unknown-field hash of 1 and
   * a message hash of 2 give 1*37+2 = 39 before the strings are folded in. A final result of
   * exactly 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (rpc_path?.hashCode() ?: 0)
      result = result * 37 + (rpc_request_adapter?.hashCode() ?: 0)
      result = result * 37 + (rpc_response_adapter?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null optional strings are listed, each passed through sanitize, while the payload is
   * printed with ByteString's own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """message=$message"""
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (rpc_path != null) result += """rpc_path=${sanitize(rpc_path)}"""
    if (rpc_request_adapter != null) result +=
        """rpc_request_adapter=${sanitize(rpc_request_adapter)}"""
    if (rpc_response_adapter != null) result +=
        """rpc_response_adapter=${sanitize(rpc_response_adapter)}"""
    return result.joinToString(prefix = "BranApiRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes; redact relies
   * on this to replace unknownFields alone.
   */
  fun copy(
    message: ByteString = this.message,
    idempotency_key: String? = this.idempotency_key,
    rpc_path: String? = this.rpc_path,
    rpc_request_adapter: String? = this.rpc_request_adapter,
    rpc_response_adapter: String? = this.rpc_response_adapter,
    unknownFields: ByteString = this.unknownFields
  ): BranApiRequest = BranApiRequest(message, idempotency_key, rpc_path, rpc_request_adapter,
      rpc_response_adapter, unknownFields)

  /**
   * The fields are nullable so a builder can start empty; the required payload is checked only in
   * build.
   */
  class Builder : Message.Builder<BranApiRequest, Builder>() {
    @JvmField
    var message: ByteString? = null

    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var rpc_path: String? = null

    @JvmField
    var rpc_request_adapter: String? = null

    @JvmField
    var rpc_response_adapter: String? = null

    fun message(message: ByteString): Builder {
      this.message = message
      return this
    }

    fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    fun rpc_path(rpc_path: String?): Builder {
      this.rpc_path = rpc_path
      return this
    }

    fun rpc_request_adapter(rpc_request_adapter: String?): Builder {
      this.rpc_request_adapter = rpc_request_adapter
      return this
    }

    fun rpc_response_adapter(rpc_response_adapter: String?): Builder {
      this.rpc_response_adapter = rpc_response_adapter
      return this
    }

    // Throws the exception made by missingRequiredFields when message was never set; the optional
    // strings may stay null.
    override fun build(): BranApiRequest {
      val message = message ?: throw missingRequiredFields(
          message, "message")
      return BranApiRequest(
        message = message,
        idempotency_key = idempotency_key,
        rpc_path = rpc_path,
        rpc_request_adapter = rpc_request_adapter,
        rpc_response_adapter = rpc_response_adapter,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * Declared as proto2 under the given type URL and source file; length-delimited encoding lets
     * this message be nested as a field of another.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranApiRequest> = object : ProtoAdapter<BranApiRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranApiRequest::class, 
      "type.googleapis.com/squareup.comms.BranApiRequest", 
      Syntax.PROTO_2, 
      null, 
      "seller-misc.proto"
    ) {
      // Must match exactly what encode writes: the unknown-field bytes plus each tagged field,
      // where a null optional string adds nothing.
      override fun encodedSize(value: BranApiRequest): Int {
        var size = value.unknownFields.size
        size += BYTES.encodedSizeWithTag(1, value.message)
        size += STRING.encodedSizeWithTag(2, value.idempotency_key)
        size += STRING.encodedSizeWithTag(3, value.rpc_path)
        size += STRING.encodedSizeWithTag(4, value.rpc_request_adapter)
        size += STRING.encodedSizeWithTag(5, value.rpc_response_adapter)
        return size
      }

      // Writes fields in ascending tag order and then the preserved unknown bytes, so re-encoding
      // a decoded message keeps tags it did not recognise.
      override fun encode(writer: ProtoWriter, value: BranApiRequest) {
        BYTES.encodeWithTag(writer, 1, value.message)
        STRING.encodeWithTag(writer, 2, value.idempotency_key)
        STRING.encodeWithTag(writer, 3, value.rpc_path)
        STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so fields are written in descending
      // order with unknown bytes first, giving the same byte order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: BranApiRequest) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        STRING.encodeWithTag(writer, 3, value.rpc_path)
        STRING.encodeWithTag(writer, 2, value.idempotency_key)
        BYTES.encodeWithTag(writer, 1, value.message)
      }

      override fun decode(reader: ProtoReader): BranApiRequest {
        var message: ByteString? = null
        var idempotency_key: String? = null
        var rpc_path: String? = null
        var rpc_request_adapter: String? = null
        var rpc_response_adapter: String? = null
        // forEachTag reads to the end of the message and returns the bytes of every tag handed to
        // readUnknownField. A repeated tag overwrites the earlier value, so the last occurrence
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = BYTES.decode(reader)
            2 -> idempotency_key = STRING.decode(reader)
            3 -> rpc_path = STRING.decode(reader)
            4 -> rpc_request_adapter = STRING.decode(reader)
            5 -> rpc_response_adapter = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A missing tag 1 fails the whole decode even if the other fields arrived.
        return BranApiRequest(
          message = message ?: throw missingRequiredFields(message, "message"),
          idempotency_key = idempotency_key,
          rpc_path = rpc_path,
          rpc_request_adapter = rpc_request_adapter,
          rpc_response_adapter = rpc_response_adapter,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and every declared
      // field, including the payload, is kept.
      override fun redact(value: BranApiRequest): BranApiRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version id for this class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parceling is built on ADAPTER, so parcel contents use the same encoding and the same
     * required-field check as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranApiRequest> = AndroidMessage.newCreator(ADAPTER)
  }
}
