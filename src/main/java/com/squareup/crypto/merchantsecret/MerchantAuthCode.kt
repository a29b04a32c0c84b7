/*
 * Holds a proto2 message of three optional fields and converts it to and from the wire format, a
 * Builder, a copy and an Android Parcel. ADAPTER is the one codec: it measures, writes and reads
 * tags 1 to 3 and keeps any other tag as unknown fields, which are written back out unchanged.
 * Builder and copy both end in the constructor, and CREATOR rebuilds parcels through ADAPTER.
 * toString masks the code bytes and redact drops them.
 */
package com.squareup.crypto.merchantsecret

import android.annotation.SuppressLint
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
 * An authentication code computed over an encrypted payload with the merchant key named by
 * master_key_id and timestamp. All three fields are optional proto2 fields.
 */
@SuppressLint("ParcelCreator")
class MerchantAuthCode(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  val master_key_id: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val timestamp: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
  )
  @JvmField
  val auth_code_bytes: ByteString? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<MerchantAuthCode, MerchantAuthCode.Builder>(ADAPTER, unknownFields) {
  /**
   * Unknown fields are carried into the builder so build() gives back an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.master_key_id = master_key_id
    builder.timestamp = timestamp
    builder.auth_code_bytes = auth_code_bytes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MerchantAuthCode) return false
    // Unknown fields count, so messages with the same three fields but different unknown tags are
    // not equal.
    if (unknownFields != other.unknownFields) return false
    if (master_key_id != other.master_key_id) return false
    if (timestamp != other.timestamp) return false
    if (auth_code_bytes != other.auth_code_bytes) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that truly is 0 is recomputed on each call and gives the same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 plus its hash, 0 for null: e.g. unknown-field hash u
      // with only master_key_id = 1 set gives (u * 37 + 1) * 37 * 37.
      result = result * 37 + (master_key_id?.hashCode() ?: 0)
      result = result * 37 + (timestamp?.hashCode() ?: 0)
      result = result * 37 + (auth_code_bytes?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, e.g. key id 3 with bytes set and no timestamp prints
    // MerchantAuthCode{master_key_id=3, auth_code_bytes=██}.
    if (master_key_id != null) result += """master_key_id=$master_key_id"""
    if (timestamp != null) result += """timestamp=$timestamp"""
    // The bytes become a fixed mask, so only whether a code is present shows.
    if (auth_code_bytes != null) result += """auth_code_bytes=██"""
    return result.joinToString(prefix = "MerchantAuthCode{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value; pass null to clear a field.
   */
  fun copy(
    master_key_id: Int? = this.master_key_id,
    timestamp: Long? = this.timestamp,
    auth_code_bytes: ByteString? = this.auth_code_bytes,
    unknownFields: ByteString = this.unknownFields
  ): MerchantAuthCode = MerchantAuthCode(master_key_id, timestamp, auth_code_bytes, unknownFields)

  class Builder : Message.Builder<MerchantAuthCode, Builder>() {
    @JvmField
    var master_key_id: Int? = null

    @JvmField
    var timestamp: Long? = null

    @JvmField
    var auth_code_bytes: ByteString? = null

    // Each setter returns the builder so calls chain, e.g.
    // Builder().master_key_id(3).timestamp(t).build().
    fun master_key_id(master_key_id: Int?): Builder {
      this.master_key_id = master_key_id
      return this
    }

    fun timestamp(timestamp: Long?): Builder {
      this.timestamp = timestamp
      return this
    }

    fun auth_code_bytes(auth_code_bytes: ByteString?): Builder {
      this.auth_code_bytes = auth_code_bytes
      return this
    }

    // Unknown fields added to the builder, for instance by newBuilder(), end up in the built
    // message.
    override fun build(): MerchantAuthCode = MerchantAuthCode(
      master_key_id = master_key_id,
      timestamp = timestamp,
      auth_code_bytes = auth_code_bytes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Length-delimited proto2 codec, registered under the type URL and proto path given below.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<MerchantAuthCode> = object : ProtoAdapter<MerchantAuthCode>(
      FieldEncoding.LENGTH_DELIMITED,
      MerchantAuthCode::class,
      "type.googleapis.com/squareup.crypto.merchantsecret.MerchantAuthCode",
      Syntax.PROTO_2,
      null,
      "squareup/crypto/merchantsecret/merchant_auth_code.proto"
    ) {
      override fun encodedSize(value: MerchantAuthCode): Int {
        // A null field adds nothing to the size, so a message with every field null and no unknown
        // fields measures 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.master_key_id)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.auth_code_bytes)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MerchantAuthCode) {
        // Fields go out in tag order, then the unknown fields at the end.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.master_key_id)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.auth_code_bytes)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: MerchantAuthCode) {
        // The reverse writer fills its buffer from the end, so the calls run backwards to give the
        // same bytes as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.auth_code_bytes)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp)
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.master_key_id)
      }

      override fun decode(reader: ProtoReader): MerchantAuthCode {
        var master_key_id: Int? = null
        var timestamp: Long? = null
        var auth_code_bytes: ByteString? = null
        // forEachTag collects the tags read by readUnknownField and returns them as bytes; a tag
        // seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> master_key_id = ProtoAdapter.INT32.decode(reader)
            2 -> timestamp = ProtoAdapter.INT64.decode(reader)
            3 -> auth_code_bytes = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Fields absent from the input stay null.
        return MerchantAuthCode(
          master_key_id = master_key_id,
          timestamp = timestamp,
          auth_code_bytes = auth_code_bytes,
          unknownFields = unknownFields
        )
      }

      // The code itself is secret material, so it is dropped; the key id and time stay.
      override fun redact(value: MerchantAuthCode): MerchantAuthCode = value.copy(
        auth_code_bytes = null,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are read back through ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MerchantAuthCode> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
