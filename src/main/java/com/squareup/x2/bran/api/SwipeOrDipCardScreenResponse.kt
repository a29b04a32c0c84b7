/*
 * Defines a protobuf message with no declared fields, whose only content is the unknown-field
 * bytes it carries from the wire. The companion's ADAPTER does all encoding and decoding. Decoding
 * stores everything it reads as unknown fields, and encoding writes those bytes back, so a round
 * trip keeps data this class does not model. Builder, newBuilder and copy pass the same bytes
 * between instances, and CREATOR adds Parcelable support on top of ADAPTER.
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
import java.io.IOException
import okio.ByteString

class SwipeOrDipCardScreenResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SwipeOrDipCardScreenResponse, SwipeOrDipCardScreenResponse.Builder>(
    ADAPTER, unknownFields
) {

  /**
   * The builder starts with this instance's unknown bytes, so calling build() right away yields an
   * equal message.
   */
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
    if (other !is SwipeOrDipCardScreenResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Unknown fields are left out, so every instance prints the same string.
   */
  override fun toString(): String {
    return "SwipeOrDipCardScreenResponse{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      SwipeOrDipCardScreenResponse(unknownFields)

  class Builder : Message.Builder<SwipeOrDipCardScreenResponse, Builder>() {
    override fun build() = SwipeOrDipCardScreenResponse(
        buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<SwipeOrDipCardScreenResponse> =
        object : ProtoAdapter<SwipeOrDipCardScreenResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SwipeOrDipCardScreenResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.SwipeOrDipCardScreenResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/swipe_or_dip_card_screen.proto"
    ) {
      override fun encodedSize(value: SwipeOrDipCardScreenResponse): Int {
        // The size is just the byte count of the unknown fields; for example, 5 kept bytes give 5.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: SwipeOrDipCardScreenResponse) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: SwipeOrDipCardScreenResponse) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SwipeOrDipCardScreenResponse {
        // Every tag falls through to the else branch, so the whole input is kept as unknown
        // fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SwipeOrDipCardScreenResponse(
            unknownFields
        )
      }

      // Redaction drops the unknown bytes, leaving an empty message.
      override fun redact(value: SwipeOrDipCardScreenResponse): SwipeOrDipCardScreenResponse =
          value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SwipeOrDipCardScreenResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
