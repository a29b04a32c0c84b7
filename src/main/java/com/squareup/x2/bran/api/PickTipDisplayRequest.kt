/*
 * Wire message for the pick-tip display that defines no fields, so its whole content is the
 * unknownFields bytes picked up while decoding. ADAPTER converts those bytes to and from protobuf
 * form, and CREATOR reuses ADAPTER for parcels. Builder, newBuilder and copy move the bytes
 * unchanged between instances.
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
 * Screen data of the pick-tip display.
 */
class PickTipDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickTipDisplayRequest, PickTipDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * No declared fields exist, so the unknown-field bytes make up the whole comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickTipDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A stored 0 is treated as missing, so the hash is then taken from the bytes and cached in the
    // base class.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list stays empty, so the string is always PickTipDisplayRequest{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickTipDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Passing new unknown fields replaces the old ones, and by default the copy equals this message.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickTipDisplayRequest = PickTipDisplayRequest(unknownFields)

  class Builder : Message.Builder<PickTipDisplayRequest, Builder>() {
    override fun build(): PickTipDisplayRequest = PickTipDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Kept above CREATOR, which is initialized from this adapter in the same companion.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickTipDisplayRequest> = object : ProtoAdapter<PickTipDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PickTipDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickTipDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/pick_tip_display.proto"
    ) {
      // The size equals the unknown bytes alone, e.g. 3 bytes give 3, in step with what encode
      // writes.
      override fun encodedSize(value: PickTipDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PickTipDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickTipDisplayRequest {
        // Each tag lands in else, where readUnknownField keeps the field, and forEachTag returns
        // all kept fields as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickTipDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // With the unknown fields gone, the copy holds no data and equals PickTipDisplayRequest().
      override fun redact(value: PickTipDisplayRequest): PickTipDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Uses ADAPTER to write and read parcels, so parcels hold the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickTipDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
