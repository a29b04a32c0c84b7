/*
 * Models a protobuf message with no known fields, so every tag read during decoding is kept as raw
 * unknown bytes and written back on encode. Those bytes are the message's whole state: newBuilder
 * and copy carry them over, equals and hashCode look only at them, and redact clears them. CREATOR
 * builds Android parcels through ADAPTER, so the parcel carries the protobuf bytes.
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

class InstrumentOnFile(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<InstrumentOnFile, InstrumentOnFile.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstrumentOnFile) return false
    // With no declared fields, two messages are equal exactly when their unknown bytes match.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "InstrumentOnFile{}"

  fun copy(unknownFields: ByteString = this.unknownFields): InstrumentOnFile =
      InstrumentOnFile(unknownFields)

  class Builder : Message.Builder<InstrumentOnFile, Builder>() {
    // build wraps whatever unknown fields were added, such as those copied in by newBuilder.
    public override fun build(): InstrumentOnFile = InstrumentOnFile(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstrumentOnFile> = object : ProtoAdapter<InstrumentOnFile>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstrumentOnFile::class
    ) {
      override fun encodedSize(value: InstrumentOnFile): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstrumentOnFile) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstrumentOnFile {
        // readUnknownField is applied to every tag, and the collected bytes become the new
        // message's only content.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return InstrumentOnFile(unknownFields = unknownFields)
      }

      override fun redact(value: InstrumentOnFile): InstrumentOnFile = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InstrumentOnFile> = AndroidMessage.newCreator(ADAPTER)
  }
}
