/*
 * Holds one optional location id as an immutable Wire message for Android, and converts it to and
 * from proto2 bytes through the ADAPTER in the companion object. The constructor, copy and
 * Builder.build each create a new instance, and newBuilder copies the field and the unknown fields
 * back into a mutable Builder. decode keeps any tag other than 1 as unknown bytes, and both encode
 * paths write those bytes back out, so fields this class does not declare survive a round trip.
 * CREATOR reuses the same ADAPTER to move instances through an Android Parcel.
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
 * Asks for a mobile authorization code for a location of the OAuth token's merchant.
 */
class CreateMobileAuthorizationCodeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val location_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CreateMobileAuthorizationCodeRequest, CreateMobileAuthorizationCodeRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.location_id = location_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateMobileAuthorizationCodeRequest) return false
    // Unknown fields count toward equality, so two requests with the same location id but
    // different unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (location_id != other.location_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call. For an unknown-field hash U and a location hash
    // L the result is U * 37 + L, and a null location adds 0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (location_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null location is left out rather than printed, so a request with nothing set prints as
    // CreateMobileAuthorizationCodeRequest{}.
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    return result.joinToString(prefix = "CreateMobileAuthorizationCodeRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    location_id: String? = this.location_id,
    unknownFields: ByteString = this.unknownFields
  ): CreateMobileAuthorizationCodeRequest = CreateMobileAuthorizationCodeRequest(location_id, unknownFields)

  class Builder : Message.Builder<CreateMobileAuthorizationCodeRequest, Builder>() {
    @JvmField
    var location_id: String? = null

    fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    override fun build(): CreateMobileAuthorizationCodeRequest = CreateMobileAuthorizationCodeRequest(
      location_id = location_id,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateMobileAuthorizationCodeRequest> = object : ProtoAdapter<CreateMobileAuthorizationCodeRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateMobileAuthorizationCodeRequest::class,
      "type.googleapis.com/squareup.oauth.v1.CreateMobileAuthorizationCodeRequest",
      Syntax.PROTO_2,
      null,
      "squareup/oauth/v1/oauth.proto"
    ) {
      override fun encodedSize(value: CreateMobileAuthorizationCodeRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag counts 0 for a null value, which matches encode writing nothing for
        // it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateMobileAuthorizationCodeRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in the opposite order
      // to the forward encode and the finished bytes still read tag 1 first and unknown fields
      // last.
      override fun encode(writer: ReverseProtoWriter, value: CreateMobileAuthorizationCodeRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id)
      }

      override fun decode(reader: ProtoReader): CreateMobileAuthorizationCodeRequest {
        var location_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each occurrence overwrites the previous value, so
            // the last one wins.
            1 -> location_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateMobileAuthorizationCodeRequest(
          location_id = location_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; location_id is kept as it is.
      override fun redact(value: CreateMobileAuthorizationCodeRequest): CreateMobileAuthorizationCodeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CreateMobileAuthorizationCodeRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
