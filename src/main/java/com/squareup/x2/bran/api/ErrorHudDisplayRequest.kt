/*
 * Defines a proto2 message with no declared fields, so an instance is nothing more than the
 * unknownFields it keeps. Bytes flow in through ADAPTER.decode or the Builder and out through the
 * encode methods unchanged. Equality, hashing and parceling are all computed from those bytes.
 */
package com.squareup.x2.bran.api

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
 * Screen data of the error HUD display.
 */
class ErrorHudDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ErrorHudDisplayRequest, ErrorHudDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The new builder starts with this message's unknown bytes, so build() reproduces them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ErrorHudDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hash caching uses the inherited field, where 0 stands for not yet computed.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ErrorHudDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Replaces the unknown bytes wholesale; there are no other properties to carry over.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ErrorHudDisplayRequest = ErrorHudDisplayRequest(unknownFields)

  class Builder : Message.Builder<ErrorHudDisplayRequest, Builder>() {
    override fun build(): ErrorHudDisplayRequest = ErrorHudDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that, when nested in another message, this one is written as a length
     * prefix followed by its bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ErrorHudDisplayRequest> = object : ProtoAdapter<ErrorHudDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ErrorHudDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ErrorHudDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/error_hud_display.proto"
    ) {
      // Equal to the unknown byte count, which is 0 for ErrorHudDisplayRequest().
      override fun encodedSize(value: ErrorHudDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ErrorHudDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ErrorHudDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ErrorHudDisplayRequest {
        // The single else branch sends every tag to readUnknownField; decoding 08 96 01 yields an
        // instance whose unknownFields holds those three bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ErrorHudDisplayRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ErrorHudDisplayRequest): ErrorHudDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels go through ADAPTER's encoding and decoding, so the unknown bytes survive the trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorHudDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
