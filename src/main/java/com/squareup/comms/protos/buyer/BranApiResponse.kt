/*
 * Defines a Wire proto2 message with one required bytes payload and four optional strings, plus
 * its builder, binary adapter and Android Parcelable creator. ADAPTER.decode collects the tagged
 * fields and keeps any tag it does not recognise as raw unknownFields bytes. Encoding writes
 * fields 1 to 5 and then unknownFields, or the same steps in reverse for a ReverseProtoWriter, so
 * both writers give the same bytes. Builder.build and decode both end in the constructor and throw
 * when message is absent. Instances are immutable, and hashCode caches its result in the base
 * class field.
 */
package com.squareup.comms.protos.buyer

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
 * The tags 1 to 5 in the annotations are the wire numbers the adapter uses. message is non-null
 * here, so a missing payload can only fail earlier, in build or decode. unknownFields defaults to
 * empty.
 */
public class BranApiResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  public val message: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val idempotency_key: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val rpc_path: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val rpc_request_adapter: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val rpc_response_adapter: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranApiResponse, BranApiResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including unknownFields, so calling build() on the result gives an equal
   * message unless a setter changes something first.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.idempotency_key = idempotency_key
    builder.rpc_path = rpc_path
    builder.rpc_request_adapter = rpc_request_adapter
    builder.rpc_response_adapter = rpc_response_adapter
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields first and then each declared field, so two messages that differ only in
   * unrecognised tags are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranApiResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (idempotency_key != other.idempotency_key) return false
    if (rpc_path != other.rpc_path) return false
    if (rpc_request_adapter != other.rpc_request_adapter) return false
    if (rpc_response_adapter != other.rpc_response_adapter) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode starts at 0 and acts as the cache, so a computed hash of exactly 0 is worked
    // out again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash in declaration order, with 0
      // standing in for a null string.
      result = result * 37 + message.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (rpc_path?.hashCode() ?: 0)
      result = result * 37 + (rpc_request_adapter?.hashCode() ?: 0)
      result = result * 37 + (rpc_response_adapter?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Always lists message and adds each optional string only when it is non-null; with only
   * rpc_path set, for example, the output is BranApiResponse{message=..., rpc_path=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += "message=$message"
    // The string fields pass through Wire's sanitize before they are embedded, while the bytes
    // field is printed as it is.
    if (idempotency_key != null) result += "idempotency_key=${sanitize(idempotency_key)}"
    if (rpc_path != null) result += "rpc_path=${sanitize(rpc_path)}"
    if (rpc_request_adapter != null) result += "rpc_request_adapter=${sanitize(rpc_request_adapter)}"
    if (rpc_response_adapter != null) result += "rpc_response_adapter=${sanitize(rpc_response_adapter)}"
    return result.joinToString(prefix = "BranApiResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps its current value; redact uses this to clear unknownFields alone.
   */
  public fun copy(
    message: ByteString = this.message,
    idempotency_key: String? = this.idempotency_key,
    rpc_path: String? = this.rpc_path,
    rpc_request_adapter: String? = this.rpc_request_adapter,
    rpc_response_adapter: String? = this.rpc_response_adapter,
    unknownFields: ByteString = this.unknownFields
  ): BranApiResponse = BranApiResponse(message, idempotency_key, rpc_path, rpc_request_adapter,
      rpc_response_adapter, unknownFields)

  /**
   * Mutable counterpart in which every field, even the required message, stays nullable until
   * build() checks it; each setter returns this so calls can be chained.
   */
  public class Builder : Message.Builder<BranApiResponse, Builder>() {
    @JvmField
    public var message: ByteString? = null

    @JvmField
    public var idempotency_key: String? = null

    @JvmField
    public var rpc_path: String? = null

    @JvmField
    public var rpc_request_adapter: String? = null

    @JvmField
    public var rpc_response_adapter: String? = null

    public fun message(message: ByteString): Builder {
      this.message = message
      return this
    }

    public fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    public fun rpc_path(rpc_path: String?): Builder {
      this.rpc_path = rpc_path
      return this
    }

    public fun rpc_request_adapter(rpc_request_adapter: String?): Builder {
      this.rpc_request_adapter = rpc_request_adapter
      return this
    }

    public fun rpc_response_adapter(rpc_response_adapter: String?): Builder {
      this.rpc_response_adapter = rpc_response_adapter
      return this
    }

    public override fun build(): BranApiResponse {
      // Throws Wire's missing-required-fields exception when message was never set, while the
      // optional strings may stay null.
      val message = this.message ?: throw missingRequiredFields(
          this.message, "message")
      return BranApiResponse(
        message = message,
        idempotency_key = idempotency_key,
        rpc_path = rpc_path,
        rpc_request_adapter = rpc_request_adapter,
        rpc_response_adapter = rpc_response_adapter,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    /**
     * A single adapter serves encoding, decoding, size computation, redaction and the Parcelable
     * CREATOR; the type URL and proto file name are passed to the base adapter as metadata.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<BranApiResponse> = object :
        ProtoAdapter<BranApiResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranApiResponse::class, 
      "type.googleapis.com/squareup.comms.BranApiResponse", 
      Syntax.PROTO_2, 
      null, 
      "buyer-misc.proto"
    ) {
      public override fun encodedSize(`value`: BranApiResponse): Int {
        // Starts from the raw length of unknownFields and adds each field's tag-plus-value size;
        // encodedSizeWithTag gives 0 for a null string, so absent fields add nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.rpc_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.rpc_request_adapter)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.rpc_response_adapter)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: BranApiResponse) {
        // The forward writer emits the tags in ascending order and then appends the unknown bytes
        // unchanged at the end.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rpc_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: BranApiResponse) {
        // ReverseProtoWriter builds its output from the end backwards, so the steps are exactly
        // the reverse of the forward encode and produce the same bytes.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.rpc_response_adapter)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.rpc_request_adapter)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.rpc_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.idempotency_key)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.message)
      }

      public override fun decode(reader: ProtoReader): BranApiResponse {
        // Locals start as null so absent tags stay null; if a tag repeats, the later value
        // overwrites the earlier one.
        var message: ByteString? = null
        var idempotency_key: String? = null
        var rpc_path: String? = null
        var rpc_request_adapter: String? = null
        var rpc_response_adapter: String? = null
        // forEachTag walks every field and returns the bytes that readUnknownField captured for
        // tags outside 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.BYTES.decode(reader)
            2 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            3 -> rpc_path = ProtoAdapter.STRING.decode(reader)
            4 -> rpc_request_adapter = ProtoAdapter.STRING.decode(reader)
            5 -> rpc_response_adapter = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fails the decode if tag 1 never appeared, even when all the other fields were present.
        return BranApiResponse(
          message = message ?: throw missingRequiredFields(message, "message"),
          idempotency_key = idempotency_key,
          rpc_path = rpc_path,
          rpc_request_adapter = rpc_request_adapter,
          rpc_response_adapter = rpc_response_adapter,
          unknownFields = unknownFields
        )
      }

      // No field is marked as redacted, so redaction drops only unknownFields and keeps every
      // declared value.
      public override fun redact(`value`: BranApiResponse): BranApiResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels messages by encoding them through ADAPTER, so a parcel carries the same protobuf
     * bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BranApiResponse> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for the Java serialization that this message inherits from Wire's
     * Message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
