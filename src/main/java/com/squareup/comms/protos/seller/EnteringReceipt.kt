/*
 * Defines a field-less protobuf message whose only state is the unknown-field ByteString. ADAPTER
 * turns wire bytes into an instance by keeping all tags as unknown and writes them back as they
 * came. The Builder, copy and redact each produce new instances from that ByteString, and CREATOR
 * lets instances cross Android parcels through the same adapter.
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

@Suppress("NAME_SHADOWING")
class EnteringReceipt(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringReceipt, EnteringReceipt.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringReceipt) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Defaulting to the current bytes makes copy() return an equal instance; passing
   * ByteString.EMPTY gives the same result as redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): EnteringReceipt =
      EnteringReceipt(unknownFields)

  override fun toString(): String = "EnteringReceipt{}"

  class Builder : Message.Builder<EnteringReceipt, Builder>() {
    override fun build(): EnteringReceipt = EnteringReceipt(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringReceipt> = object : ProtoAdapter<EnteringReceipt>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringReceipt::class
    ) {
      // The size is the unknown byte count alone, since encode writes nothing else.
      override fun encodedSize(value: EnteringReceipt): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writes the preserved tag-and-value bytes as they were read, so re-encoding a decoded
      // message reproduces its fields.
      override fun encode(writer: ProtoWriter, value: EnteringReceipt) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringReceipt {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringReceipt(
          unknownFields
        )
      }

      override fun redact(value: EnteringReceipt): EnteringReceipt =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringReceipt> = AndroidMessage.newCreator(ADAPTER)
  }
}
