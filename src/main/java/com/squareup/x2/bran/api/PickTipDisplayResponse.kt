/*
 * Wire message for view events of the pick-tip display. Having no declared fields, it keeps every
 * decoded field as unknown-field bytes and writes them back verbatim. Equality, hashing and
 * redaction depend only on those bytes, while ADAPTER does the protobuf work and CREATOR delegates
 * parceling to ADAPTER.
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
 * View event of the pick-tip display.
 */
class PickTipDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickTipDisplayResponse, PickTipDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown fields into the new builder so they survive a rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares identity, then type, then the stored unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickTipDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A value of 0 signals an empty cache, so the hash is derived from the bytes and kept in the
    // base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list holds no entries, so the output is PickTipDisplayResponse{} regardless of content.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickTipDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickTipDisplayResponse = PickTipDisplayResponse(unknownFields)

  /**
   * The builder collects unknown fields only, and build() wraps them in a new response.
   */
  class Builder : Message.Builder<PickTipDisplayResponse, Builder>() {
    override fun build(): PickTipDisplayResponse = PickTipDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Needs to sit before CREATOR, since CREATOR is made from this adapter during companion
     * initialization.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickTipDisplayResponse> = object : ProtoAdapter<PickTipDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PickTipDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/pick_tip_display.proto"
    ) {
      // Only unknown bytes are counted, e.g. 6 bytes give 6, matching both encode methods.
      override fun encodedSize(value: PickTipDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PickTipDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickTipDisplayResponse {
        // Nothing is matched by tag, so readUnknownField keeps each field and forEachTag returns
        // them all.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickTipDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Drops the unknown fields, so the result equals a default response.
      override fun redact(value: PickTipDisplayResponse): PickTipDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PickTipDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
