/*
 * Defines a fieldless proto2 message that only preserves unknown fields. Values arrive through
 * ADAPTER.decode or the Builder, and the two encode methods write them out as the same raw bytes.
 * Instances are compared, hashed and parceled purely by those bytes.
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
 * View event of the custom tip display.
 */
class CustomTipDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CustomTipDisplayResponse, CustomTipDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes into a fresh builder, so unknown fields added there afterwards extend
   * them rather than replace them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CustomTipDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field; a result of 0 is indistinguishable from not
   * computed and simply gets recomputed.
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
    return result.joinToString(prefix = "CustomTipDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): CustomTipDisplayResponse = CustomTipDisplayResponse(unknownFields)

  /**
   * build() wraps whatever unknown fields were added to the builder; with none added it returns an
   * empty message.
   */
  class Builder : Message.Builder<CustomTipDisplayResponse, Builder>() {
    override fun build(): CustomTipDisplayResponse = CustomTipDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CustomTipDisplayResponse> = object : ProtoAdapter<CustomTipDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CustomTipDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.CustomTipDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/custom_tip_display.proto"
    ) {
      // Nothing besides unknownFields is encoded, so a message decoded from n bytes reports size
      // n.
      override fun encodedSize(value: CustomTipDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CustomTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, but a single block of bytes comes out
      // the same as in the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CustomTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CustomTipDisplayResponse {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return CustomTipDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Drops all unknown bytes, so redaction always produces an empty message that encodes to
      // zero bytes.
      override fun redact(value: CustomTipDisplayResponse): CustomTipDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CustomTipDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
