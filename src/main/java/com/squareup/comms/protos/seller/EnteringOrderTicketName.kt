/*
 * Models a protobuf message that declares no fields, so each instance holds only the unknown-field
 * bytes it was built or decoded with. ADAPTER decodes by reading every tag as an unknown field and
 * encodes by writing those bytes back unchanged, so fields a sender adds survive a round trip.
 * equals, hashCode, copy and the Builder all work on that one ByteString, and CREATOR reuses
 * ADAPTER for parcels.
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
class EnteringOrderTicketName(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringOrderTicketName, EnteringOrderTicketName.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with unknownFields makes newBuilder().build() equal to this instance;
   * without this step any preserved bytes would be lost.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringOrderTicketName) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringOrderTicketName =
      EnteringOrderTicketName(unknownFields)

  override fun toString(): String = "EnteringOrderTicketName{}"

  class Builder : Message.Builder<EnteringOrderTicketName, Builder>() {
    override fun build(): EnteringOrderTicketName = EnteringOrderTicketName(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringOrderTicketName> = object :
        ProtoAdapter<EnteringOrderTicketName>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringOrderTicketName::class
    ) {
      // With no known fields the size is just the raw unknown byte count, so 5 preserved bytes
      // give 5; it must match what encode writes.
      override fun encodedSize(value: EnteringOrderTicketName): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringOrderTicketName) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringOrderTicketName {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringOrderTicketName(
          unknownFields
        )
      }

      // Clearing the bytes makes the redacted value equal to a default EnteringOrderTicketName().
      override fun redact(value: EnteringOrderTicketName): EnteringOrderTicketName =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringOrderTicketName> = AndroidMessage.newCreator(ADAPTER)
  }
}
