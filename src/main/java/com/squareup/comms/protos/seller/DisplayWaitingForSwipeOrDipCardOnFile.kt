/*
 * Models an empty protobuf message on Wire whose state is limited to unknown fields kept from
 * decoding. Decoding funnels every tag into that byte string and encoding emits it again
 * unchanged, so data from a sender with more fields survives a decode and re-encode. Builder,
 * copy, equals and hashCode all work on that single value, and CREATOR wraps ADAPTER for Android
 * Parcel transport.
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

class DisplayWaitingForSwipeOrDipCardOnFile(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayWaitingForSwipeOrDipCardOnFile, DisplayWaitingForSwipeOrDipCardOnFile.Builder>(
    ADAPTER, unknownFields
) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal only when their preserved unknown-field bytes match, since there is
   * nothing else to compare.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayWaitingForSwipeOrDipCardOnFile) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayWaitingForSwipeOrDipCardOnFile =
      DisplayWaitingForSwipeOrDipCardOnFile(unknownFields)

  /**
   * The unknown fields are left out, so every instance prints the same text even when equals tells
   * them apart.
   */
  override fun toString(): String = "DisplayWaitingForSwipeOrDipCardOnFile{}"

  class Builder : Message.Builder<DisplayWaitingForSwipeOrDipCardOnFile,
      Builder>() {

    override fun build(): DisplayWaitingForSwipeOrDipCardOnFile =
        DisplayWaitingForSwipeOrDipCardOnFile(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayWaitingForSwipeOrDipCardOnFile> =
        object : ProtoAdapter<DisplayWaitingForSwipeOrDipCardOnFile>(
            FieldEncoding.LENGTH_DELIMITED, DisplayWaitingForSwipeOrDipCardOnFile::class) {
          // Kept in step with encode: the size is exactly the unknown-field byte length because
          // nothing else is written.
          override fun encodedSize(value: DisplayWaitingForSwipeOrDipCardOnFile): Int =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: DisplayWaitingForSwipeOrDipCardOnFile) {
            writer.writeBytes(value.unknownFields)
          }

          // Each tag is read as unknown until nextTag reports -1, and
          // endMessageAndGetUnknownFields hands back everything collected between beginMessage and
          // the end.
          override fun decode(reader: ProtoReader): DisplayWaitingForSwipeOrDipCardOnFile {
            val token = reader.beginMessage()
            while (true) {
              val tag = reader.nextTag()
              if (tag == -1) break
              reader.readUnknownField(tag)
            }
            return DisplayWaitingForSwipeOrDipCardOnFile(reader.endMessageAndGetUnknownFields(
                token))
          }

          // Redaction strips all carried bytes, so the result always equals a default instance.
          override fun redact(value: DisplayWaitingForSwipeOrDipCardOnFile):
              DisplayWaitingForSwipeOrDipCardOnFile = value.copy(ByteString.EMPTY)
        }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayWaitingForSwipeOrDipCardOnFile> =
        AndroidMessage.newCreator(
            ADAPTER)
  }
}
