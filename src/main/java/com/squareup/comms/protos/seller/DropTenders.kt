/*
 * Declares a field-less Wire message whose content is only the unknown fields preserved from
 * decoding. ADAPTER stores every decoded tag as unknown and writes those bytes back verbatim.
 * equals, hashCode and copy rest on the same byte string, and CREATOR serves Android Parcel
 * through ADAPTER.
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

class DropTenders(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DropTenders,
    DropTenders.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DropTenders) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Consistent with equals, because both look only at the unknown fields.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DropTenders =
      DropTenders(unknownFields)

  override fun toString(): String = "DropTenders{}"

  class Builder : Message.Builder<DropTenders, Builder>() {

    override fun build(): DropTenders = DropTenders(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DropTenders> = object : ProtoAdapter<DropTenders>(
        FieldEncoding.LENGTH_DELIMITED, DropTenders::class) {
      override fun encodedSize(value: DropTenders): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DropTenders) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, the loop copies every field into the unknown-field buffer until
      // nextTag returns -1.
      override fun decode(reader: ProtoReader): DropTenders {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return DropTenders(reader.endMessageAndGetUnknownFields(token))
      }

      // Returns an empty instance, since unknown fields are the only data held.
      override fun redact(value: DropTenders): DropTenders = value.copy(ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DropTenders> = AndroidMessage.newCreator(ADAPTER)
  }
}
