/*
 * Declares a protobuf message with no fields of its own, carrying just the unknown-field bytes
 * that arrive on decode or through its Builder. The companion ADAPTER treats those bytes as the
 * entire encoded body when reading and when writing. CREATOR builds on ADAPTER so the message can
 * be written to and restored from an Android Parcel.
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

class DisplayWaitingForCardOnFile(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayWaitingForCardOnFile,
    DisplayWaitingForCardOnFile.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayWaitingForCardOnFile) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashing only the unknown bytes keeps hashCode consistent with equals, which compares nothing
   * else.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "DisplayWaitingForCardOnFile{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayWaitingForCardOnFile =
      DisplayWaitingForCardOnFile(unknownFields)

  class Builder : Message.Builder<DisplayWaitingForCardOnFile, Builder>() {
    // buildUnknownFields gathers whatever unknown data was added to the builder, giving an empty
    // ByteString if none was added.
    override fun build(): DisplayWaitingForCardOnFile = DisplayWaitingForCardOnFile(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayWaitingForCardOnFile> = object :
        ProtoAdapter<DisplayWaitingForCardOnFile>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayWaitingForCardOnFile::class
    ) {
      override fun encodedSize(value: DisplayWaitingForCardOnFile): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayWaitingForCardOnFile) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayWaitingForCardOnFile {
        // Every tag in the input is unrecognized here, so each field is retained as raw bytes
        // rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return DisplayWaitingForCardOnFile(
          unknownFields
        )
      }

      override fun redact(value: DisplayWaitingForCardOnFile): DisplayWaitingForCardOnFile =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayWaitingForCardOnFile> = AndroidMessage.newCreator(ADAPTER)
  }
}
