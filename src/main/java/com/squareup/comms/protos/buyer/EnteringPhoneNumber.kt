/*
 * Defines a field-less protobuf message whose meaning comes from being sent at all. Any tags it
 * receives are stored as raw unknown bytes and written back unchanged. newBuilder, copy and
 * Builder.build all pass those bytes along, equals and hashCode compare only them, and toString
 * prints a fixed text. ADAPTER handles encoding and decoding, and CREATOR lets Android parcel the
 * message through that adapter.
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

/**
 * The user is currently typing a telephone number.
 */
class EnteringPhoneNumber(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringPhoneNumber, EnteringPhoneNumber.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringPhoneNumber) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed, so unknown bytes are never printed, even when present.
   */
  override fun toString(): String = "EnteringPhoneNumber{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringPhoneNumber =
      EnteringPhoneNumber(unknownFields)

  class Builder : Message.Builder<EnteringPhoneNumber, Builder>() {
    public override fun build(): EnteringPhoneNumber = EnteringPhoneNumber(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringPhoneNumber> = object : ProtoAdapter<EnteringPhoneNumber>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringPhoneNumber::class
    ) {
      override fun encodedSize(value: EnteringPhoneNumber): Int {
        // The size is just the length of the unknown bytes, which matches encode, since encode
        // writes nothing else.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringPhoneNumber) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringPhoneNumber {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringPhoneNumber(unknownFields = unknownFields)
      }

      // Redacting drops every unknown tag, so the result equals a freshly built empty message.
      override fun redact(value: EnteringPhoneNumber): EnteringPhoneNumber = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringPhoneNumber> = AndroidMessage.newCreator(ADAPTER)
  }
}
