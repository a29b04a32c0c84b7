/*
 * Defines the loading display's response as a protobuf message with no declared fields whose only
 * content is its unknown fields, which keeps unrecognised data intact across decoding and
 * re-encoding. ADAPTER does the wire work, Builder and newBuilder move the unknown bytes between
 * copies, and CREATOR builds Android parcels through ADAPTER.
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
import okio.ByteString

class FrontOfTransactionLoadingResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionLoadingResponse,
    FrontOfTransactionLoadingResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two responses match only when their unknown bytes match; an empty response equals any other
   * empty response, and hashCode agrees with this.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionLoadingResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknown bytes are left out, so distinct responses can print identically.
   */
  override fun toString(): String = "FrontOfTransactionLoadingResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields):
      FrontOfTransactionLoadingResponse = FrontOfTransactionLoadingResponse(unknownFields)

  class Builder : Message.Builder<FrontOfTransactionLoadingResponse, Builder>() {
    override fun build(): FrontOfTransactionLoadingResponse =
        FrontOfTransactionLoadingResponse(buildUnknownFields())
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField val ADAPTER: ProtoAdapter<FrontOfTransactionLoadingResponse> =
        object : ProtoAdapter<FrontOfTransactionLoadingResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionLoadingResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionLoadingResponse",
      Syntax.PROTO_2, 
      null, 
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      // The encoded size equals the count of unknown bytes, so a response decoded from three
      // unrecognised bytes reports 3.
      override fun encodedSize(`value`: FrontOfTransactionLoadingResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FrontOfTransactionLoadingResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Because it writes the same single chunk, this overload produces the same bytes as the
      // forward ProtoWriter version.
      override fun encode(writer: ReverseProtoWriter, `value`: FrontOfTransactionLoadingResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, each field read is stored as unknown bytes and passed to the
      // constructor.
      override fun decode(reader: ProtoReader): FrontOfTransactionLoadingResponse {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return FrontOfTransactionLoadingResponse(
          unknownFields
        )
      }

      override fun redact(`value`: FrontOfTransactionLoadingResponse):
          FrontOfTransactionLoadingResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionLoadingResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
