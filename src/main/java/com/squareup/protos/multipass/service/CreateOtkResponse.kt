/*
 * Holds an optional OneTimeKey and converts it between object form, protobuf bytes and Android
 * Parcel through the companion ADAPTER. The nested key is sized, encoded, decoded and redacted by
 * OneTimeKey.ADAPTER, while tags other than 1 are preserved as unknownFields. Instances are
 * immutable; newBuilder and copy produce modified versions.
 */
package com.squareup.protos.multipass.service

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
import okio.ByteString

/**
 * The one-time key created for the session; null when the server made none.
 */
class CreateOtkResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.multipass.service.OneTimeKey#ADAPTER",
  )
  @JvmField
  val one_time_key: OneTimeKey? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreateOtkResponse, CreateOtkResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.one_time_key = one_time_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateOtkResponse) return false
    if (unknownFields != other.unknownFields) return false
    // Keys compare by OneTimeKey.equals, so two responses match only when the key bytes and the
    // unknown bytes at both levels match.
    if (one_time_key != other.one_time_key) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The cached hash is 37u + k, where u hashes the unknown bytes and k the key, with k = 0
      // when the key is absent.
      result = result * 37 + (one_time_key?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The key prints through OneTimeKey.toString, so its value field appears in the output string.
    if (one_time_key != null) result += """one_time_key=$one_time_key"""
    return result.joinToString(prefix = "CreateOtkResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    one_time_key: OneTimeKey? = this.one_time_key,
    unknownFields: ByteString = this.unknownFields,
  ): CreateOtkResponse = CreateOtkResponse(one_time_key, unknownFields)

  class Builder : Message.Builder<CreateOtkResponse, Builder>() {
    @JvmField
    var one_time_key: OneTimeKey? = null

    fun one_time_key(one_time_key: OneTimeKey?) = apply {
      this.one_time_key = one_time_key
    }

    override fun build(): CreateOtkResponse = CreateOtkResponse(one_time_key, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateOtkResponse> = object : ProtoAdapter<CreateOtkResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateOtkResponse::class,
      "type.googleapis.com/squareup.multipass.service.CreateOtkResponse",
      Syntax.PROTO_2,
      null,
      "squareup/multipass/service.proto"
    ) {
      override fun encodedSize(value: CreateOtkResponse): Int {
        var size = value.unknownFields.size
        // An absent key contributes 0. A present key adds one tag byte, a length prefix and the
        // key's own encoded size.
        size += OneTimeKey.ADAPTER.encodedSizeWithTag(1, value.one_time_key)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateOtkResponse) {
        OneTimeKey.ADAPTER.encodeWithTag(writer, 1, value.one_time_key)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so writing unknownFields first leaves them after the key.
      override fun encode(writer: ReverseProtoWriter, value: CreateOtkResponse) {
        writer.writeBytes(value.unknownFields)
        OneTimeKey.ADAPTER.encodeWithTag(writer, 1, value.one_time_key)
      }

      override fun decode(reader: ProtoReader): CreateOtkResponse {
        var one_time_key: OneTimeKey? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second tag-1 key in the input replaces the first.
            1 -> one_time_key = OneTimeKey.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateOtkResponse(one_time_key, unknownFields)
      }

      // The nested key is redacted by its own adapter, which keeps the key bytes and clears only
      // its unknown fields.
      override fun redact(value: CreateOtkResponse): CreateOtkResponse = value.copy(
        one_time_key = value.one_time_key?.let(OneTimeKey.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel round trips reuse ADAPTER, so the key survives parcelling exactly as it does on the
     * wire.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CreateOtkResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
