/*
 * Wire message for the pick-account display that declares no fields, so whatever bytes it decodes
 * are kept as unknown fields and written back unchanged. ADAPTER does all encoding and decoding,
 * and CREATOR reuses it for Android parceling. newBuilder, Builder and copy just carry those same
 * bytes between instances.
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
 * Screen data of the pick-account display.
 */
class PickAccountDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickAccountDisplayRequest, PickAccountDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances are equal exactly when their unknown-field bytes match.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickAccountDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // A cached 0 means the hash is not yet computed, so bytes that hash to 0 are rehashed on each
    // call.
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to this list, so the result is always PickAccountDisplayRequest{} and
    // unknown fields never appear in it.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "PickAccountDisplayRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): PickAccountDisplayRequest = PickAccountDisplayRequest(unknownFields)

  class Builder : Message.Builder<PickAccountDisplayRequest, Builder>() {
    override fun build(): PickAccountDisplayRequest = PickAccountDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Declared before CREATOR, which reads this adapter while the companion initializes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PickAccountDisplayRequest> = object : ProtoAdapter<PickAccountDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      PickAccountDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.PickAccountDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/pick_account_display.proto"
    ) {
      // Only the retained bytes count, e.g. 7 unknown bytes give 7; this must match what both
      // encode methods write.
      override fun encodedSize(value: PickAccountDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickAccountDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: PickAccountDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): PickAccountDisplayRequest {
        // Every tag falls to the else branch, so readUnknownField keeps each field and forEachTag
        // returns them all as one ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return PickAccountDisplayRequest(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves a message equal to a default-constructed one.
      override fun redact(value: PickAccountDisplayRequest): PickAccountDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read through ADAPTER, so a parcel carries the same bytes as the
     * protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PickAccountDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
