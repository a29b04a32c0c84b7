/*
 * Holds a protobuf message with no declared fields, whose sole content is the unknown-field bytes.
 * Bytes come in through ADAPTER.decode or the Builder and stay unchanged in the instance. They go
 * out through ADAPTER.encode, through copy, or through CREATOR, which parcels the message by way
 * of ADAPTER.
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

class RestartAutoCaptureTimer(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RestartAutoCaptureTimer, RestartAutoCaptureTimer.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RestartAutoCaptureTimer) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Called with no argument, copy gives an equal instance, while redact below passes empty bytes
   * instead.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): RestartAutoCaptureTimer = RestartAutoCaptureTimer(unknownFields)

  override fun toString(): String = "RestartAutoCaptureTimer{}"

  class Builder : Message.Builder<RestartAutoCaptureTimer, Builder>() {
    /**
     * With no unknown fields added, build() yields an instance that encodes to zero bytes.
     */
    override fun build(): RestartAutoCaptureTimer = RestartAutoCaptureTimer(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<RestartAutoCaptureTimer> = object : ProtoAdapter<RestartAutoCaptureTimer>(
        FieldEncoding.LENGTH_DELIMITED, 
        RestartAutoCaptureTimer::class
    ) {
      override fun encodedSize(value: RestartAutoCaptureTimer): Int {
        // Size equals the stored byte count, for example 0 for a default instance and 2 for one
        // holding 08 05.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: RestartAutoCaptureTimer) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RestartAutoCaptureTimer {
        val beginMessage = reader.beginMessage()
        // Every tag is unknown here; keep them all as unknown fields.
        while (true) {
          val nextTag = reader.nextTag()
          if (nextTag == -1) {
            val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
            return RestartAutoCaptureTimer(
              unknownFields = unknownFields
            )
          }
          // Every tag is read as an unknown field here, so a message carrying fields from a newer
          // schema is still decoded and its fields kept.
          reader.readUnknownField(nextTag)
        }
      }

      override fun redact(value: RestartAutoCaptureTimer): RestartAutoCaptureTimer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Unparceling decodes through ADAPTER, so a parceled instance comes back equal to the
     * original.
     */
    @JvmField val CREATOR: Parcelable.Creator<RestartAutoCaptureTimer> = AndroidMessage.newCreator(ADAPTER)
  }
}
