/*
 * Defines an immutable protobuf message that holds an idempotency key, a nested
 * CreatePaymentParams and a valid_duration string, and keeps any unrecognised wire fields as raw
 * bytes. Instances come from the constructor, from copy or from the mutable Builder. ADAPTER turns
 * them into proto2 wire bytes and back. Tags 1, 2 and 3 must match across the WireField
 * annotations, encodedSize, both encode methods and decode. Equality and hashing include the
 * unknown bytes, so two messages with the same known fields but different unknown fields are
 * unequal.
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
 * All three fields are optional and default to null. unknownFields defaults to empty and is handed
 * to the base class, so fields this class does not know are written back out on re-encoding.
 */
public class CreatePaymentProposalRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
  )
  public val payment_params: CreatePaymentParams? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val valid_duration: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentProposalRequest, CreatePaymentProposalRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Hidden from Kotlin callers, who use copy instead, while Java callers can still get a Builder
   * preloaded with every field and the unknown bytes.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.payment_params = payment_params
    builder.valid_duration = valid_duration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentProposalRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (payment_params != other.payment_params) return false
    if (valid_duration != other.valid_duration) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and zero means it has not been computed yet, so a message
    // whose real hash is zero recomputes it on each call. Example: if unknownFields hashes to 1,
    // idempotency_key hashes to 2 and the other fields are null, the result is
    // ((1*37+2)*37+0)*37+0 = 53391.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      result = result * 37 + (valid_duration?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown fields never appear. The two strings pass through
   * sanitize, while payment_params prints through its own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (payment_params != null) result += """payment_params=$payment_params"""
    if (valid_duration != null) result += """valid_duration=${sanitize(valid_duration)}"""
    return result.joinToString(prefix = "CreatePaymentProposalRequest{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps the current value, so copy(valid_duration = null) clears only that
   * field and keeps the unknown bytes.
   */
  public fun copy(
    idempotency_key: String? = this.idempotency_key,
    payment_params: CreatePaymentParams? = this.payment_params,
    valid_duration: String? = this.valid_duration,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentProposalRequest = CreatePaymentProposalRequest(idempotency_key, payment_params,
      valid_duration, unknownFields)

  public class Builder :
      Message.Builder<CreatePaymentProposalRequest, Builder>() {
    @JvmField
    public var idempotency_key: String? = null

    @JvmField
    public var payment_params: CreatePaymentParams? = null

    @JvmField
    public var valid_duration: String? = null

    public fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    public fun payment_params(payment_params: CreatePaymentParams?): Builder {
      this.payment_params = payment_params
      return this
    }

    public fun valid_duration(valid_duration: String?): Builder {
      this.valid_duration = valid_duration
      return this
    }

    // The builder's current fields and its buffered unknown fields go into a new immutable
    // message, so later edits to the builder do not reach it.
    public override fun build(): CreatePaymentProposalRequest = CreatePaymentProposalRequest(
        idempotency_key,
        payment_params,
        valid_duration,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentProposalRequest> =
        object : ProtoAdapter<CreatePaymentProposalRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CreatePaymentProposalRequest::class, 
      "type.googleapis.com/squareup.connect.v2.CreatePaymentProposalRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_api.proto"
    ) {
      // Each field's tagged size is added up, and a null field contributes zero. Unknown bytes
      // count at their raw length because they are written back verbatim.
      public override fun encodedSize(value: CreatePaymentProposalRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += CreatePaymentParams.ADAPTER.encodedSizeWithTag(2, value.payment_params)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.valid_duration)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: CreatePaymentProposalRequest): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.valid_duration)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknown bytes first, then tags
      // 3, 2 and 1, therefore yields the same byte order as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, value: CreatePaymentProposalRequest):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.valid_duration)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // forEachTag visits every field in the input and returns the bytes of tags not handled here.
      // If a tag appears twice, the later value replaces the earlier one, and a field that is
      // absent stays null.
      public override fun decode(reader: ProtoReader): CreatePaymentProposalRequest {
        var idempotency_key: String? = null
        var payment_params: CreatePaymentParams? = null
        var valid_duration: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> payment_params = CreatePaymentParams.ADAPTER.decode(reader)
            3 -> valid_duration = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreatePaymentProposalRequest(
          idempotency_key = idempotency_key,
          payment_params = payment_params,
          valid_duration = valid_duration,
          unknownFields = unknownFields
        )
      }

      // Only payment_params goes through its adapter's redaction. The two strings are kept as they
      // are, and the unknown bytes are dropped.
      public override fun redact(value: CreatePaymentProposalRequest):
          CreatePaymentProposalRequest = value.copy(
        payment_params = value.payment_params?.let(CreatePaymentParams.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android uses this to rebuild messages from a Parcel by way of ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentProposalRequest> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
