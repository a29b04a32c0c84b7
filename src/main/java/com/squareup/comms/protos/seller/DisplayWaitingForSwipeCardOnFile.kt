/*
 * Defines a message with no declared fields for the Wire protobuf runtime, so its only content is
 * the unknown fields it was decoded with. The companion ADAPTER reads every incoming tag into
 * those unknown fields and writes them back unchanged, which lets a round trip keep whatever a
 * sender included. Equality, hashing, copy and the Builder all depend on that one byte string, and
 * CREATOR reuses ADAPTER to carry the message through an Android Parcel.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class DisplayWaitingForSwipeCardOnFile(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayWaitingForSwipeCardOnFile, DisplayWaitingForSwipeCardOnFile.Builder>(
    ADAPTER, unknownFields
) {

  /**
   * Seeds the builder with the unknown fields so that build() returns a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayWaitingForSwipeCardOnFile) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayWaitingForSwipeCardOnFile =
      DisplayWaitingForSwipeCardOnFile(unknownFields)

  override fun toString(): String = "DisplayWaitingForSwipeCardOnFile{}"

  class Builder : Message.Builder<DisplayWaitingForSwipeCardOnFile,
      Builder>() {

    override fun build(): DisplayWaitingForSwipeCardOnFile = DisplayWaitingForSwipeCardOnFile(
        buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayWaitingForSwipeCardOnFile> =
        object : ProtoAdapter<DisplayWaitingForSwipeCardOnFile>(
            FieldEncoding.LENGTH_DELIMITED, DisplayWaitingForSwipeCardOnFile::class) {
          // Must match the byte count that encode writes; with no declared fields this is just the
          // stored unknown-field length, for example 0 for a default instance.
          override fun encodedSize(value: DisplayWaitingForSwipeCardOnFile): Int =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: DisplayWaitingForSwipeCardOnFile) {
            writer.writeBytes(value.unknownFields)
          }

          // No tag is declared, so each one goes to readUnknownField until nextTag returns -1 at
          // the end of the message.
          override fun decode(reader: ProtoReader): DisplayWaitingForSwipeCardOnFile {
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              reader.readUnknownField(tag)
            }
            return DisplayWaitingForSwipeCardOnFile(reader.endMessageAndGetUnknownFields(token))
          }

          // Dropping the unknown fields leaves an instance equal to one built with no arguments.
          override fun redact(value: DisplayWaitingForSwipeCardOnFile):
              DisplayWaitingForSwipeCardOnFile = value.copy(ByteString.EMPTY)
        }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayWaitingForSwipeCardOnFile> =
        AndroidMessage.newCreator(
            ADAPTER)
  }
}
