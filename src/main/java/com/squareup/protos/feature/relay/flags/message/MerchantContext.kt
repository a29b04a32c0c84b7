/*
 * Holds an optional merchant token as an immutable proto2 message that Wire can encode, decode,
 * redact and carry through Android parcels. Tags that decode does not recognise are kept as raw
 * bytes in unknownFields and written back on encode, so data from newer schemas survives a round
 * trip. The Builder and copy both rebuild through the constructor. The companion ADAPTER is handed
 * to the superclass and to CREATOR, so every path to bytes uses the same field-1 string encoding.
 */
package com.squareup.protos.feature.relay.flags.message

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

class MerchantContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val merchant_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MerchantContext, MerchantContext.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.merchant_token = merchant_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MerchantContext) return false
    if (unknownFields != other.unknownFields) return false
    if (merchant_token != other.merchant_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is computed once and cached in the superclass field. Because 0 marks the cache as
    // empty, a hash that really works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (merchant_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token is left out entirely, so an empty message prints as MerchantContext{}; a
    // present token passes through Wire's sanitize before it is joined.
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    return result.joinToString(prefix = "MerchantContext{", separator = ", ", postfix = "}")
  }

  fun copy(merchant_token: String? = this.merchant_token, unknownFields: ByteString =
      this.unknownFields): MerchantContext = MerchantContext(merchant_token, unknownFields)

  class Builder : Message.Builder<MerchantContext, Builder>() {
    @JvmField
    var merchant_token: String? = null

    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    override fun build(): MerchantContext = MerchantContext(merchant_token, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MerchantContext> = object : ProtoAdapter<MerchantContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      MerchantContext::class, 
      "type.googleapis.com/squareup.feature.relay.flags.message.MerchantContext", 
      Syntax.PROTO_2, 
      null, 
      "squareup/feature/relay/flags/message/context.proto"
    ) {
      // A null token adds zero bytes, because encodedSizeWithTag skips null values; the total is
      // then just the size of the preserved unknown bytes.
      override fun encodedSize(value: MerchantContext): Int = 
        STRING.encodedSizeWithTag(1, value.merchant_token) + value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: MerchantContext) {
        STRING.encodeWithTag(writer, 1, value.merchant_token)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order to the forward encode to produce the same byte layout.
      override fun encode(writer: ReverseProtoWriter, value: MerchantContext) {
        writer.writeBytes(value.unknownFields)
        STRING.encodeWithTag(writer, 1, value.merchant_token)
      }

      override fun decode(reader: ProtoReader): MerchantContext {
        var merchant_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> merchant_token = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MerchantContext(
          merchant_token = merchant_token,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; merchant_token is kept because its field
      // annotation carries no redacted option.
      override fun redact(value: MerchantContext): MerchantContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MerchantContext> = AndroidMessage.newCreator(ADAPTER)
  }
}
