/*
 * Represents a message type with no declared fields: its instances differ only in the unknown tags
 * they carry. ADAPTER collects those tags on decode and writes them back untouched on encode.
 * Builder and newBuilder pass the bytes through addUnknownFields and buildUnknownFields, so a
 * round trip keeps them. equals and hashCode use only those bytes, and toString ignores them.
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

class ReceiptEntryCanceled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ReceiptEntryCanceled, ReceiptEntryCanceled.Builder>(
    ReceiptEntryCanceled.ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown bytes, so calling build on it returns an equal
   * instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ReceiptEntryCanceled) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "ReceiptEntryCanceled{}"

  fun copy(unknownFields: ByteString = this.unknownFields): ReceiptEntryCanceled =
      ReceiptEntryCanceled(unknownFields)

  class Builder : Message.Builder<ReceiptEntryCanceled, Builder>() {
    override fun build(): ReceiptEntryCanceled = ReceiptEntryCanceled(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ReceiptEntryCanceled> = object : ProtoAdapter<ReceiptEntryCanceled>(
      FieldEncoding.LENGTH_DELIMITED, 
      ReceiptEntryCanceled::class
    ) {
      // Equals unknownFields.size, matching exactly what encode writes.
      override fun encodedSize(value: ReceiptEntryCanceled): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ReceiptEntryCanceled) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ReceiptEntryCanceled {
        // readUnknownField handles every tag, so nothing in the input is dropped.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return ReceiptEntryCanceled(
            unknownFields = unknownFields
        )
      }

      // Returns an empty instance, since the unknown bytes are the only content.
      override fun redact(value: ReceiptEntryCanceled): ReceiptEntryCanceled = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support is built on ADAPTER's encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ReceiptEntryCanceled> = AndroidMessage.newCreator(ADAPTER)
  }
}
