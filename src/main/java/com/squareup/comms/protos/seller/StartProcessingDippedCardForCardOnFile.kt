/*
 * Defines the message asking for dipped-card processing for card on file to start; it declares no
 * fields and holds only unknown-field bytes. ADAPTER turns wire bytes into that ByteString on
 * decode and writes it back verbatim on encode, and encodedSize reports its length. Builder and
 * newBuilder move the same bytes between instances, and CREATOR reuses ADAPTER so parcelling
 * matches the wire form.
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

/**
 *  Indicates that processing of a dipped card for card on file should start.
 */
class StartProcessingDippedCardForCardOnFile(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StartProcessingDippedCardForCardOnFile, StartProcessingDippedCardForCardOnFile.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Without addUnknownFields the rebuilt message would lose whatever tags were decoded into this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartProcessingDippedCardForCardOnFile) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): StartProcessingDippedCardForCardOnFile =
      StartProcessingDippedCardForCardOnFile(
      unknownFields)

  override fun toString(): String = "StartProcessingDippedCardForCardOnFile{}"

  class Builder : Message.Builder<StartProcessingDippedCardForCardOnFile, Builder>() {
    override fun build(): StartProcessingDippedCardForCardOnFile =
        StartProcessingDippedCardForCardOnFile(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartProcessingDippedCardForCardOnFile> =
        object : ProtoAdapter<StartProcessingDippedCardForCardOnFile>(
          FieldEncoding.LENGTH_DELIMITED, StartProcessingDippedCardForCardOnFile::class
        ) {
      // Equals the number of bytes encode writes; an instance with empty unknownFields reports 0
      // and writes nothing.
      override fun encodedSize(value: StartProcessingDippedCardForCardOnFile): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: StartProcessingDippedCardForCardOnFile) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartProcessingDippedCardForCardOnFile {
        // Every tag takes the unknown-field path because no field numbers are declared here.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return StartProcessingDippedCardForCardOnFile(
            unknownFields
        )
      }

      // Used when a message must be logged or shown without its content; the result carries no
      // unknown bytes and equals a default instance.
      override fun redact(value: StartProcessingDippedCardForCardOnFile):
          StartProcessingDippedCardForCardOnFile = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StartProcessingDippedCardForCardOnFile> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
