/*
 * Implements a protobuf message that declares no fields and only preserves unknown ones. The
 * adapter copies tags into unknownFields on decode and writes them back on encode. Equality,
 * hashing and the builder all depend only on those bytes.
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

class NoReceipt(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NoReceipt, NoReceipt.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this step, rebuilding from newBuilder() would drop any preserved bytes.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NoReceipt) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): NoReceipt = NoReceipt(unknownFields)

  override fun toString(): String {
    // The printed text is fixed and never reflects the unknown bytes.
    return "NoReceipt{}"
  }

  class Builder : Message.Builder<NoReceipt, Builder>() {
    override fun build(): NoReceipt = NoReceipt(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NoReceipt> = object : ProtoAdapter<NoReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      NoReceipt::class
    ) {
      override fun encodedSize(value: NoReceipt): Int {
        // Only unknown bytes are written, so their length is the whole size. For example, an empty
        // instance gives 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: NoReceipt) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): NoReceipt  {
        // Every tag read lands in the unknown buffer. Input with no tags produces
        // ByteString.EMPTY.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return NoReceipt(
          unknownFields = unknownFields
        )
      }

      // Every redacted value is equal to a default-constructed instance.
      override fun redact(value: NoReceipt): NoReceipt = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<NoReceipt> = AndroidMessage.newCreator(ADAPTER)
  }
}
