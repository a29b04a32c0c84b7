/*
 * Represents an empty reply to the welcome request. It declares no fields, so its only content is
 * whatever unknown fields it was decoded or built with. ADAPTER reads every tag as unknown and
 * writes those bytes back unchanged, and CREATOR routes parceling through the same adapter.
 * Equality and hashing depend only on those retained bytes.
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

/**
 * Response for the Welcome request of the Front Of Transaction flow.
 */
class FrontOfTransactionWelcomeResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FrontOfTransactionWelcomeResponse, FrontOfTransactionWelcomeResponse.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FrontOfTransactionWelcomeResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike the request, nothing is cached here, since hashing the single ByteString is the whole
   * computation.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * With no declared fields the list stays empty, so the output is always
   * FrontOfTransactionWelcomeResponse{} whatever unknown fields are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FrontOfTransactionWelcomeResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): FrontOfTransactionWelcomeResponse =
      FrontOfTransactionWelcomeResponse(unknownFields)

  class Builder : Message.Builder<FrontOfTransactionWelcomeResponse, Builder>() {
    override fun build(): FrontOfTransactionWelcomeResponse = FrontOfTransactionWelcomeResponse(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FrontOfTransactionWelcomeResponse> = object : ProtoAdapter<FrontOfTransactionWelcomeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      FrontOfTransactionWelcomeResponse::class,
      "type.googleapis.com/com.squareup.x2.bran.api.FrontOfTransactionWelcomeResponse",
      Syntax.PROTO_2,
      null,
      "displays/front_of_transaction_check_in_display.proto"
    ) {
      override fun encodedSize(value: FrontOfTransactionWelcomeResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FrontOfTransactionWelcomeResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // There is only one chunk to write, so the forward and reverse encodes emit identical bytes.
      override fun encode(writer: ReverseProtoWriter, value: FrontOfTransactionWelcomeResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FrontOfTransactionWelcomeResponse {
        // Every tag, whatever its number, goes to readUnknownField, so empty input gives an empty
        // unknownFields and any fields a newer peer sends are preserved.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return FrontOfTransactionWelcomeResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing unknown fields leaves an instance equal to a freshly built empty response.
      override fun redact(value: FrontOfTransactionWelcomeResponse): FrontOfTransactionWelcomeResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<FrontOfTransactionWelcomeResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
