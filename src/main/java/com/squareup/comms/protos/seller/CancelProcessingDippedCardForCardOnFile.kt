/*
 * Represents a seller message with no declared fields, so its only state is the unknownFields
 * bytes kept from decoding. The companion ADAPTER reads and writes those bytes unchanged. The
 * Builder and copy carry the bytes across, and equals and hashCode compare them. As a result, the
 * whole identity of an instance is its unknownFields.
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

class CancelProcessingDippedCardForCardOnFile : AndroidMessage<CancelProcessingDippedCardForCardOnFile, CancelProcessingDippedCardForCardOnFile.Builder> {
  /**
   * The default argument also gives Java callers a no-argument constructor, which yields an empty
   * message that encodes to zero bytes.
   */
  @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the unknown fields lets build() return a message equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CancelProcessingDippedCardForCardOnFile) return false
    // No other state exists, so any two instances without unknown fields compare equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): CancelProcessingDippedCardForCardOnFile {
    return CancelProcessingDippedCardForCardOnFile(unknownFields = unknownFields)
  }

  override fun toString(): String = "CancelProcessingDippedCardForCardOnFile{}"

  class Builder : Message.Builder<CancelProcessingDippedCardForCardOnFile, Builder>() {
    override fun build(): CancelProcessingDippedCardForCardOnFile {
      return CancelProcessingDippedCardForCardOnFile(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CancelProcessingDippedCardForCardOnFile> = object : ProtoAdapter<CancelProcessingDippedCardForCardOnFile>(
      FieldEncoding.LENGTH_DELIMITED, 
      CancelProcessingDippedCardForCardOnFile::class
    ) {
      // The size is just the preserved byte count: 5 kept bytes give 5, and a default instance
      // gives 0.
      override fun encodedSize(value: CancelProcessingDippedCardForCardOnFile): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CancelProcessingDippedCardForCardOnFile) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CancelProcessingDippedCardForCardOnFile {
        // Every tag read is stored as an unknown field, so empty input returns an instance equal
        // to the default one.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return CancelProcessingDippedCardForCardOnFile(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CancelProcessingDippedCardForCardOnFile): CancelProcessingDippedCardForCardOnFile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CancelProcessingDippedCardForCardOnFile> = AndroidMessage.newCreator(ADAPTER)
  }
}
