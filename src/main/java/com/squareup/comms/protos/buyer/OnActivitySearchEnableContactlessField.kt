/*
 * Defines a protobuf message with no declared fields whose only state is the unknown fields it
 * keeps from decoding. The adapter passes those bytes through unchanged in both directions, and
 * the builder, copy and equality all carry or compare that same ByteString. Because the class has
 * no fields of its own, a decoded instance equals a fresh default one unless the input held tags.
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

class OnActivitySearchEnableContactlessField(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnActivitySearchEnableContactlessField,
    OnActivitySearchEnableContactlessField.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown fields into the builder keeps build() from losing them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnActivitySearchEnableContactlessField) return false
    // Only the unknown bytes are compared, so two instances decoded from identical input are
    // equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields):
      OnActivitySearchEnableContactlessField = OnActivitySearchEnableContactlessField(unknownFields)

  override fun toString(): String {
    // The text stays the same whatever unknown bytes are held.
    return "OnActivitySearchEnableContactlessField{}"
  }

  class Builder : Message.Builder<OnActivitySearchEnableContactlessField, Builder>() {
    override fun build(): OnActivitySearchEnableContactlessField
        = OnActivitySearchEnableContactlessField(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnActivitySearchEnableContactlessField> = object :
        ProtoAdapter<OnActivitySearchEnableContactlessField>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnActivitySearchEnableContactlessField::class
    ) {
      override fun encodedSize(value: OnActivitySearchEnableContactlessField): Int {
        // This must match what encode writes, which is just the unknown bytes. Two kept bytes give
        // a size of 2.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnActivitySearchEnableContactlessField) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnActivitySearchEnableContactlessField  {
        // Each tag is read as an unknown field and appended. The call returns once the message
        // ends.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return OnActivitySearchEnableContactlessField(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves an instance equal to the default.
      override fun redact(value: OnActivitySearchEnableContactlessField):
          OnActivitySearchEnableContactlessField = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnActivitySearchEnableContactlessField> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
