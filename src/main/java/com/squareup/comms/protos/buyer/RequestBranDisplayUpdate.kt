/*
 * Defines an empty protobuf message that declares no fields and keeps whatever fields arrive on
 * the wire as unknown bytes, so they survive a decode and re-encode. ADAPTER reads and writes
 * those bytes, the Builder and copy carry them into new instances, and CREATOR reuses ADAPTER for
 * Android parceling.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class RequestBranDisplayUpdate(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RequestBranDisplayUpdate, RequestBranDisplayUpdate.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RequestBranDisplayUpdate) return false
    // Comparison falls entirely on the unknown bytes, matching hashCode below.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): RequestBranDisplayUpdate = RequestBranDisplayUpdate(unknownFields)

  /**
   * The text never shows the unknown bytes, whatever the instance holds.
   */
  override fun toString(): String = "RequestBranDisplayUpdate{}"

  class Builder : Message.Builder<RequestBranDisplayUpdate, Builder>() {
    /**
     * buildUnknownFields gathers whatever was added through addUnknownFields, such as the fields
     * newBuilder copies in.
     */
    override fun build(): RequestBranDisplayUpdate = RequestBranDisplayUpdate(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<RequestBranDisplayUpdate> = object : ProtoAdapter<RequestBranDisplayUpdate>(
        FieldEncoding.LENGTH_DELIMITED, 
        RequestBranDisplayUpdate::class
    ) {
      override fun encodedSize(value: RequestBranDisplayUpdate): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RequestBranDisplayUpdate) {
        // The stored bytes are written back unchanged, so a decoded message re-encodes to the same
        // field bytes it came from.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RequestBranDisplayUpdate {
        val beginMessage = reader.beginMessage()
        // Every tag is unknown here; keep them all as unknown fields.
        while (true) {
          val nextTag = reader.nextTag()
          if (nextTag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
            return RequestBranDisplayUpdate(
              unknownFields = unknownFields
            )
          }
          // Each field is consumed and recorded by the reader rather than dropped, which is what
          // fills the unknown bytes returned at the end.
          reader.readUnknownField(nextTag)
        }
      }

      override fun redact(value: RequestBranDisplayUpdate): RequestBranDisplayUpdate = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField val CREATOR: Parcelable.Creator<RequestBranDisplayUpdate> = AndroidMessage.newCreator(ADAPTER)
  }
}
