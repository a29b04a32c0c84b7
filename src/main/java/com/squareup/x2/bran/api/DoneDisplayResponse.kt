/*
 * Models an empty proto2 reply for the done display, with no declared fields, so its only state is
 * the unknown bytes it keeps. The companion ADAPTER decodes by sending every tag to
 * readUnknownField and encodes by writing those bytes back unchanged, so anything a sender
 * includes survives a round trip. CREATOR reuses ADAPTER for Android Parcels.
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

class DoneDisplayResponse(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DoneDisplayResponse, DoneDisplayResponse.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality depends only on the unknown bytes: two plain responses are equal, but one that
   * carries stray fields differs from them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DoneDisplayResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Matches equals by hashing only the unknown bytes, and it is computed fresh on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * With no declared fields the list stays empty, so every instance prints as
   * DoneDisplayResponse{} whatever unknown bytes it holds.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DoneDisplayResponse{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): DoneDisplayResponse = DoneDisplayResponse(unknownFields)

  class Builder : Message.Builder<DoneDisplayResponse, Builder>() {
    override fun build(): DoneDisplayResponse {
      return DoneDisplayResponse(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DoneDisplayResponse> = object : ProtoAdapter<DoneDisplayResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      DoneDisplayResponse::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.DoneDisplayResponse", 
      Syntax.PROTO_2, 
      null, 
      "displays/done_display.proto"
    ) {
      override fun encodedSize(value: DoneDisplayResponse): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DoneDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: DoneDisplayResponse) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag read is treated as unknown and buffered, and the bytes that forEachTag returns
      // become the new instance's unknownFields.
      override fun decode(reader: ProtoReader): DoneDisplayResponse = reader.forEachTag { tag -> reader.readUnknownField(tag)
       }.let {
        DoneDisplayResponse(
          unknownFields = it
        )
      }

      // Clearing the unknown bytes leaves an empty response, so encodedSize of the redacted form
      // is 0.
      override fun redact(value: DoneDisplayResponse): DoneDisplayResponse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DoneDisplayResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
