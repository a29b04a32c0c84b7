/*
 * Holds one optional authorization code string as an immutable Wire message, encoded as proto2 tag
 * 1 by the companion ADAPTER. Instances come from the constructor, copy or Builder.build.
 * newBuilder seeds a Builder with the current code and unknown fields, so a caller can change one
 * value and build again. decode keeps any unrecognized tag as unknown bytes, and both encoders
 * write them back after the field, so round trips keep them. CREATOR reuses the ADAPTER to carry
 * instances through an Android Parcel.
 */
package com.squareup.protos.oauth.v1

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
 * Redeems a mobile authorization code for a session.
 */
class RedeemMobileAuthorizationCodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val authorization_code: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RedeemMobileAuthorizationCodeRequest, RedeemMobileAuthorizationCodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.authorization_code = authorization_code
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RedeemMobileAuthorizationCodeRequest) return false
    // Unknown fields count toward equality, so two requests with the same code but different
    // unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (authorization_code != other.authorization_code) return false
    return true
  }

  override fun hashCode(): Int {
    // 0 means the hash is not cached yet. For an unknown hash U and a code hash C the cached value
    // is U * 37 + C, and a null code adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (authorization_code?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The code is shown only when it is non-null, and it passes through sanitize first. With no
    // code set, the output is RedeemMobileAuthorizationCodeRequest{}.
    if (authorization_code != null) result += """authorization_code=${sanitize(authorization_code)}"""
    return result.joinToString(prefix = "RedeemMobileAuthorizationCodeRequest{", separator = ", ", postfix = "}")
  }

  /**
   * The new instance is given the same unknownFields ByteString unless another is passed, so
   * calling copy with both defaults yields an equal message.
   */
  fun copy(
    authorization_code: String? = this.authorization_code,
    unknownFields: ByteString = this.unknownFields
  ): RedeemMobileAuthorizationCodeRequest = RedeemMobileAuthorizationCodeRequest(authorization_code, unknownFields)

  class Builder : Message.Builder<RedeemMobileAuthorizationCodeRequest, Builder>() {
    @JvmField
    var authorization_code: String? = null

    fun authorization_code(authorization_code: String?): Builder {
      this.authorization_code = authorization_code
      return this
    }

    override fun build(): RedeemMobileAuthorizationCodeRequest = RedeemMobileAuthorizationCodeRequest(
      authorization_code = authorization_code,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RedeemMobileAuthorizationCodeRequest> = object : ProtoAdapter<RedeemMobileAuthorizationCodeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      RedeemMobileAuthorizationCodeRequest::class,
      "type.googleapis.com/squareup.oauth.v1.RedeemMobileAuthorizationCodeRequest",
      Syntax.PROTO_2,
      null,
      "squareup/oauth/v1/oauth.proto"
    ) {
      override fun encodedSize(value: RedeemMobileAuthorizationCodeRequest): Int {
        var size = value.unknownFields.size
        // A null code contributes 0, so a request with no code and no unknown fields has size 0.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.authorization_code)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RedeemMobileAuthorizationCodeRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code)
        writer.writeBytes(value.unknownFields)
      }

      // The steps run in reverse of the forward encode because ReverseProtoWriter fills from the
      // end; the resulting bytes are the same.
      override fun encode(writer: ReverseProtoWriter, value: RedeemMobileAuthorizationCodeRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.authorization_code)
      }

      override fun decode(reader: ProtoReader): RedeemMobileAuthorizationCodeRequest {
        var authorization_code: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last code read is the one
            // kept.
            1 -> authorization_code = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedeemMobileAuthorizationCodeRequest(
          authorization_code = authorization_code,
          unknownFields = unknownFields
        )
      }

      // Redaction does not remove the authorization code; only the unknown fields are cleared.
      override fun redact(value: RedeemMobileAuthorizationCodeRequest): RedeemMobileAuthorizationCodeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RedeemMobileAuthorizationCodeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
