/*
 * Represents a protobuf message with no declared fields that carries nothing but unknown-field
 * bytes. Decoding through ADAPTER collects every tag into that ByteString, and encoding writes it
 * back verbatim. The Builder and copy pass those bytes along unchanged, and CREATOR builds Android
 * parcels on top of ADAPTER.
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
class EnteringPaymentDone(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringPaymentDone, EnteringPaymentDone.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality rests only on unknownFields, so any two instances decoded from empty input compare
   * equal; hashCode below uses the same bytes, so equal instances hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringPaymentDone) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringPaymentDone =
      EnteringPaymentDone(unknownFields)

  /**
   * The fixed text never shows the unknown bytes, so two unequal instances print the same.
   */
  override fun toString(): String = "EnteringPaymentDone{}"

  class Builder : Message.Builder<EnteringPaymentDone, Builder>() {
    override fun build(): EnteringPaymentDone = EnteringPaymentDone(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringPaymentDone> = object :
        ProtoAdapter<EnteringPaymentDone>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringPaymentDone::class
    ) {
      override fun encodedSize(value: EnteringPaymentDone): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringPaymentDone) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringPaymentDone {
        // Every tag, whatever its number, goes through readUnknownField; an empty payload yields
        // ByteString.EMPTY and so an instance equal to the default.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringPaymentDone(
          unknownFields
        )
      }

      override fun redact(value: EnteringPaymentDone): EnteringPaymentDone =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringPaymentDone> = AndroidMessage.newCreator(ADAPTER)
  }
}
