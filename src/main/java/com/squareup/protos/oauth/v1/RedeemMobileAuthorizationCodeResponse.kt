/*
 * Returns a single optional session token as an immutable Wire message, encoded as proto2 tag 1
 * through the companion ADAPTER. decode reads tag 1 into the token and keeps every other tag as
 * unknown bytes. encode writes the token and then those bytes, so unrecognized content passes
 * through unchanged. The Builder, copy and newBuilder move the token and unknown fields between
 * mutable and immutable forms, and CREATOR uses the ADAPTER for Android Parcel transport.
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
 * The session that a redeemed mobile authorization code opens.
 */
class RedeemMobileAuthorizationCodeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RedeemMobileAuthorizationCodeResponse, RedeemMobileAuthorizationCodeResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the token and the unknown fields, so building it without changes gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_token = session_token
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RedeemMobileAuthorizationCodeResponse) return false
    // Unknown bytes are compared before the token, and a difference in either makes two responses
    // unequal.
    if (unknownFields != other.unknownFields) return false
    if (session_token != other.session_token) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is 0 until first computed. For an unknown hash U and a token hash T it
    // becomes U * 37 + T, and a null token adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_token?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null token is skipped, so a response without one prints as
    // RedeemMobileAuthorizationCodeResponse{}.
    if (session_token != null) result += """session_token=${sanitize(session_token)}"""
    return result.joinToString(prefix = "RedeemMobileAuthorizationCodeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    session_token: String? = this.session_token,
    unknownFields: ByteString = this.unknownFields
  ): RedeemMobileAuthorizationCodeResponse = RedeemMobileAuthorizationCodeResponse(session_token, unknownFields)

  class Builder : Message.Builder<RedeemMobileAuthorizationCodeResponse, Builder>() {
    @JvmField
    var session_token: String? = null

    fun session_token(session_token: String?): Builder {
      this.session_token = session_token
      return this
    }

    override fun build(): RedeemMobileAuthorizationCodeResponse = RedeemMobileAuthorizationCodeResponse(
      session_token = session_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RedeemMobileAuthorizationCodeResponse> = object : ProtoAdapter<RedeemMobileAuthorizationCodeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RedeemMobileAuthorizationCodeResponse::class,
      "type.googleapis.com/squareup.oauth.v1.RedeemMobileAuthorizationCodeResponse",
      Syntax.PROTO_2,
      null,
      "squareup/oauth/v1/oauth.proto"
    ) {
      override fun encodedSize(value: RedeemMobileAuthorizationCodeResponse): Int {
        var size = value.unknownFields.size
        // A null token adds nothing to the size. The unknown bytes are counted exactly as stored
        // because encode writes them verbatim.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_token)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RedeemMobileAuthorizationCodeResponse) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token)
        writer.writeBytes(value.unknownFields)
      }

      // This is the reverse of the forward encode, because ReverseProtoWriter fills its buffer
      // from the end.
      override fun encode(writer: ReverseProtoWriter, value: RedeemMobileAuthorizationCodeResponse) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_token)
      }

      override fun decode(reader: ProtoReader): RedeemMobileAuthorizationCodeResponse {
        var session_token: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When tag 1 repeats, the later token replaces the earlier one.
            1 -> session_token = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedeemMobileAuthorizationCodeResponse(
          session_token = session_token,
          unknownFields = unknownFields
        )
      }

      // session_token survives redaction; only unknown fields are removed.
      override fun redact(value: RedeemMobileAuthorizationCodeResponse): RedeemMobileAuthorizationCodeResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RedeemMobileAuthorizationCodeResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
