/*
 * Wire protobuf message holding one optional string, decrypted_email, at tag 1, alongside unknown
 * fields kept as raw bytes. The companion ADAPTER handles sizing, both encode directions and
 * decoding, and CREATOR parcels the message through that same adapter. The constructor, copy and
 * Builder.build all produce a new immutable instance. Equality and the cached hash depend on the
 * field and the unknown bytes.
 */
package com.squareup.protos.client.multipass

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
 * The decrypted email address; null when the server sent none.
 */
class DecryptEmailResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val decrypted_email: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<DecryptEmailResponse, DecryptEmailResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.decrypted_email = decrypted_email
    // Copying the unknown bytes into the builder lets a rebuilt message re-emit fields this class
    // does not declare.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DecryptEmailResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (decrypted_email != other.decrypted_email) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Hashes are folded as result * 37 plus the field hash, with 0 for null. The cached value is
      // stored only after this first computation.
      result = result * 37 + (decrypted_email?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An absent email produces DecryptEmailResponse{}. An empty string still prints, because only
    // null is skipped.
    if (decrypted_email != null) result += """decrypted_email=${sanitize(decrypted_email)}"""
    return result.joinToString(prefix = "DecryptEmailResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    decrypted_email: String? = this.decrypted_email,
    unknownFields: ByteString = this.unknownFields,
  ): DecryptEmailResponse = DecryptEmailResponse(decrypted_email, unknownFields)

  class Builder : Message.Builder<DecryptEmailResponse, Builder>() {
    @JvmField
    var decrypted_email: String? = null

    // apply returns the builder itself, so setter calls can be chained before build().
    fun decrypted_email(decrypted_email: String?) = apply {
      this.decrypted_email = decrypted_email
    }

    override fun build(): DecryptEmailResponse = DecryptEmailResponse(decrypted_email, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DecryptEmailResponse> = object : ProtoAdapter<DecryptEmailResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      DecryptEmailResponse::class,
      "type.googleapis.com/squareup.client.multipass.DecryptEmailResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/multipass/multipass.proto"
    ) {
      override fun encodedSize(value: DecryptEmailResponse): Int {
        var size = value.unknownFields.size
        // A null field contributes 0 bytes. A 10-character email at tag 1 contributes 12: one tag
        // byte, one length byte and ten characters.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.decrypted_email)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DecryptEmailResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decrypted_email)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so the unknown bytes are written before field 1 in order to
      // end up after it in the output.
      override fun encode(writer: ReverseProtoWriter, value: DecryptEmailResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.decrypted_email)
      }

      override fun decode(reader: ProtoReader): DecryptEmailResponse {
        var decrypted_email: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 simply replaces the earlier value; other tags are gathered into the
            // unknown bytes that forEachTag returns.
            1 -> decrypted_email = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DecryptEmailResponse(decrypted_email, unknownFields)
      }

      // The email stays as it is through copy; redaction removes only the unknown bytes.
      override fun redact(value: DecryptEmailResponse): DecryptEmailResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DecryptEmailResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
