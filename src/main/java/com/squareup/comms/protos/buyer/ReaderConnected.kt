/*
 * Describes a field-less message whose only state is the unknown-field bytes it keeps; ADAPTER
 * encodes by echoing those bytes and decodes by collecting every tag into them. Builder,
 * newBuilder and copy just carry those bytes across. Equality and hashing rest on them alone,
 * though toString always prints ReaderConnected{}.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class ReaderConnected(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReaderConnected, ReaderConnected.Builder>(ReaderConnected.ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReaderConnected) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Computed on each call from the unknown bytes alone, consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReaderConnected{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ReaderConnected =
      ReaderConnected(unknownFields)

  class Builder : Message.Builder<ReaderConnected, Builder>() {
    override fun build(): ReaderConnected = ReaderConnected(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReaderConnected> = object : ProtoAdapter<ReaderConnected>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReaderConnected::class
    ) {
      // No fields add to the size, so an instance with no unknown bytes encodes to zero bytes.
      override fun encodedSize(value: ReaderConnected): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ReaderConnected) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ReaderConnected {
        // No tag is recognized, so each one read is kept verbatim in the returned unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReaderConnected(
            unknownFields = unknownFields
        )
      }

      // Clears the only state there is, giving an instance equal to ReaderConnected().
      override fun redact(value: ReaderConnected): ReaderConnected = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ReaderConnected> = AndroidMessage.newCreator(ADAPTER)
  }
}
