/*
 * Wire message for view events of the pick-receipt display. With no declared fields, whatever the
 * sender puts on the wire is kept as unknown-field bytes and re-emitted unchanged. ADAPTER covers
 * size, encoding, decoding and redaction, CREATOR wraps ADAPTER for parcels, and the builder path
 * and copy only pass those bytes along.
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
 * View event of the pick-receipt display.
 */
class PickReceiptDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickReceiptDisplayResponse, PickReceiptDisplayResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * Starts the builder from the current unknown fields so a rebuild keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality reduces to comparing the unknown-field bytes, as nothing else is stored.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickReceiptDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero stands for not yet cached, so the hash of the bytes is computed and saved in the base
    // class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // No entries are ever added, so toString gives PickReceiptDisplayResponse{} for every
    // instance.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickReceiptDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickReceiptDisplayResponse = PickReceiptDisplayResponse(unknownFields)

  class Builder : Message.Builder<PickReceiptDisplayResponse, Builder>() {
    override fun build(): PickReceiptDisplayResponse = PickReceiptDisplayResponse(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Has to precede CREATOR, which takes this adapter during companion initialization.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickReceiptDisplayResponse> = object : ProtoAdapter<PickReceiptDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      PickReceiptDisplayResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickReceiptDisplayResponse",
      Syntax.PROTO_2,
      null,
      "displays/pick_receipt_display.proto"
    ) {
      // Counts nothing beyond the unknown bytes, e.g. 9 such bytes give 9, which is exactly what
      // the encoders emit.
      override fun encodedSize(value: PickReceiptDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickReceiptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Writes the same raw bytes as the forward encoder, so both writers produce identical
      // output.
      override fun encode(writer: ReverseProtoWriter, value: PickReceiptDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickReceiptDisplayResponse {
        // The when has only an else branch, so each tag is read as unknown and forEachTag hands
        // back the collected bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickReceiptDisplayResponse(
          unknownFields = unknownFields
        )
      }

      // Removes every unknown field, giving a message equal to a new empty one.
      override fun redact(value: PickReceiptDisplayResponse): PickReceiptDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PickReceiptDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
