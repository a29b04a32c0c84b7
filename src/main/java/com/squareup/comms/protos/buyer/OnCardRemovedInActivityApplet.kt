/*
 * Models a buyer message whose schema has no fields, so an instance stands for the event itself
 * plus any unrecognized bytes it carries. Decoding reads each tag as unknown data and encoding
 * writes those bytes back unchanged. Builder, copy and CREATOR all route the same bytes through
 * ADAPTER or the constructor.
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

class OnCardRemovedInActivityApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCardRemovedInActivityApplet, OnCardRemovedInActivityApplet.Builder>(
    ADAPTER, unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCardRemovedInActivityApplet) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash comes only from the unknown bytes, matching equals, so equal instances hash alike.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      OnCardRemovedInActivityApplet(unknownFields)

  override fun toString() = "OnCardRemovedInActivityApplet{}"

  class Builder : Message.Builder<OnCardRemovedInActivityApplet, Builder>() {
    override fun build() = OnCardRemovedInActivityApplet(buildUnknownFields())
  }

  companion object {
    /**
     * With LENGTH_DELIMITED encoding, a parent message that nests this one writes encodedSize as a
     * length prefix before the bytes.
     */
    @JvmField val ADAPTER: ProtoAdapter<OnCardRemovedInActivityApplet> =
        object : ProtoAdapter<OnCardRemovedInActivityApplet>(
          FieldEncoding.LENGTH_DELIMITED, OnCardRemovedInActivityApplet::class
        ) {
          override fun encodedSize(value: OnCardRemovedInActivityApplet) =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: OnCardRemovedInActivityApplet) =
              writer.writeBytes(value.unknownFields)

          override fun decode(reader: ProtoReader): OnCardRemovedInActivityApplet {
            val beginMessage = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              // Each tag is unknown here whatever its number or wire type. It is stored rather
              // than skipped, so re-encoding reproduces it: tag 3 with varint 1 (bytes 18 01)
              // round-trips as those 2 bytes.
              reader.readUnknownField(token)
            }
            return OnCardRemovedInActivityApplet(reader.endMessageAndGetUnknownFields(beginMessage)
            )
          }

          override fun redact(value: OnCardRemovedInActivityApplet) =
              value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField val CREATOR: Parcelable.Creator<OnCardRemovedInActivityApplet> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
