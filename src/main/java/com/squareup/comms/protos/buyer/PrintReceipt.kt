/*
 * Defines a message with no declared fields, so its whole content is whatever unknown tags it
 * carries, read and written unchanged by ADAPTER. equals and hashCode compare only those bytes,
 * while toString prints PrintReceipt{} regardless, so two unequal instances can print alike.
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

class PrintReceipt(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PrintReceipt, PrintReceipt.Builder>(PrintReceipt.ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrintReceipt) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "PrintReceipt{}"

  fun copy(unknownFields: ByteString = this.unknownFields): PrintReceipt =
      PrintReceipt(unknownFields)

  class Builder : Message.Builder<PrintReceipt, Builder>() {
    override fun build(): PrintReceipt = PrintReceipt(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PrintReceipt> = object : ProtoAdapter<PrintReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrintReceipt::class
    ) {
      // The size is just the preserved bytes; an instance decoded from empty input encodes to 0
      // bytes.
      override fun encodedSize(value: PrintReceipt): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: PrintReceipt) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): PrintReceipt {
        // Every tag goes to readUnknownField, so any input content survives as unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return PrintReceipt(
            unknownFields = unknownFields
        )
      }

      // Dropping the unknown bytes leaves nothing, so every redacted instance equals
      // PrintReceipt().
      override fun redact(value: PrintReceipt): PrintReceipt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support reuses ADAPTER for the byte form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PrintReceipt> = AndroidMessage.newCreator(ADAPTER)
  }
}
