/*
 * Carries no declared fields of its own and keeps only the unknown fields it receives. Decoding
 * stores every tag as unknown, encoding writes those stored bytes back verbatim, and encodedSize
 * reports exactly their length so the two stay consistent. Equality, hashing, copy and the builder
 * all work on that single byte string.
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

class ActivitySearchDisableContactlessField(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActivitySearchDisableContactlessField,
      ActivitySearchDisableContactlessField.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the retained unknown bytes into the new builder; without this, build would produce an
   * empty message.
   */
  @Suppress("DEPRECATION")
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Compares only the unknown bytes, since no other state exists; an empty instance equals any
   * other empty instance.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivitySearchDisableContactlessField) return false
    return unknownFields ==
        other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields):
      ActivitySearchDisableContactlessField = ActivitySearchDisableContactlessField(unknownFields)

  override fun toString(): String = "ActivitySearchDisableContactlessField{}"

  class Builder : Message.Builder<ActivitySearchDisableContactlessField,
      Builder>() {
    /**
     * buildUnknownFields gathers whatever unknown fields were added to this builder, which is the
     * message's only content.
     */
    override fun build(): ActivitySearchDisableContactlessField =
        ActivitySearchDisableContactlessField(
      buildUnknownFields()
        )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivitySearchDisableContactlessField> = object :
        ProtoAdapter<ActivitySearchDisableContactlessField>(
        FieldEncoding.LENGTH_DELIMITED,
        ActivitySearchDisableContactlessField::class
        ) {
      // Reports the raw unknown-field byte count, matching what encode writes; a mismatch would
      // corrupt length-delimited framing.
      override fun encodedSize(`value`: ActivitySearchDisableContactlessField): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: ActivitySearchDisableContactlessField) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag hands each tag to readUnknownField, so nothing is dropped and the returned
      // bytes re-encode to the same fields.
      override fun decode(reader: ProtoReader): ActivitySearchDisableContactlessField {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return ActivitySearchDisableContactlessField(
          unknownFields
        )
      }

      // Clears all unknown fields, so the redacted result is always the empty message.
      override
      fun redact(`value`: ActivitySearchDisableContactlessField): ActivitySearchDisableContactlessField =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Builds the Parcelable creator from ADAPTER, keeping parcel and wire forms on the same
     * adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ActivitySearchDisableContactlessField> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
