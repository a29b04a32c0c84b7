/*
 * Defines a message with no declared proto2 fields, whose only content is the unknownFields bytes.
 * Decoding through ADAPTER keeps every tag as raw bytes, and encoding writes them back verbatim.
 * Equality, hashing, copying and parceling all work on those same bytes.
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
 * Screen data of the confirm-cart display.
 */
class ConfirmCartDisplayRequest(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ConfirmCartDisplayRequest, ConfirmCartDisplayRequest.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests on the unknown bytes alone, since the class has no declared fields; instances
   * decoded from identical input are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ConfirmCartDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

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
    return result.joinToString(prefix = "ConfirmCartDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Calling this with no argument yields a new instance holding the same bytes, which therefore
   * compares equal to this one.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): ConfirmCartDisplayRequest = ConfirmCartDisplayRequest(unknownFields)

  class Builder : Message.Builder<ConfirmCartDisplayRequest, Builder>() {
    override fun build(): ConfirmCartDisplayRequest = ConfirmCartDisplayRequest(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL passed here is what a google.protobuf.Any wrapping this message would carry;
     * the last argument names the .proto source file.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ConfirmCartDisplayRequest> = object : ProtoAdapter<ConfirmCartDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      ConfirmCartDisplayRequest::class,
      "type.googleapis.com/com.squareup.x2.bran.api.ConfirmCartDisplayRequest",
      Syntax.PROTO_2,
      null,
      "displays/confirm_cart_display.proto"
    ) {
      override fun encodedSize(value: ConfirmCartDisplayRequest): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the preserved bytes unchanged; for an instance built with defaults this writes
      // nothing, matching an encodedSize of 0.
      override fun encode(writer: ProtoWriter, value: ConfirmCartDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: ConfirmCartDisplayRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ConfirmCartDisplayRequest {
        // forEachTag collects every byte routed through readUnknownField and returns them as the
        // message's unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {

            else -> reader.readUnknownField(tag)
          }
        }
        return ConfirmCartDisplayRequest(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ConfirmCartDisplayRequest): ConfirmCartDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android parcels carry the ADAPTER encoding, so a parceled instance comes back equal to the
     * one written.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ConfirmCartDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
