/*
 * Represents a signal message that declares no fields of its own; whatever bytes arrive are kept
 * as unknownFields, so they survive a decode-encode round trip. ADAPTER drives the wire format,
 * the Builder rebuilds an instance from gathered unknown fields, and CREATOR reuses ADAPTER for
 * Parcelable transfer. equals, hashCode and copy all work on that single byte string.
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

class OnCancelConfirmation(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCancelConfirmation, OnCancelConfirmation.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields so that build() reproduces an equal message.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCancelConfirmation) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnCancelConfirmation =
      OnCancelConfirmation(unknownFields)

  /**
   * Prints no field data, so two instances with different unknown bytes produce the same text even
   * though equals treats them as different.
   */
  override fun toString(): String = "OnCancelConfirmation{}"

  class Builder : Message.Builder<OnCancelConfirmation, Builder>() {
    override fun build(): OnCancelConfirmation = OnCancelConfirmation(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCancelConfirmation> = object : ProtoAdapter<OnCancelConfirmation>(
      FieldEncoding.LENGTH_DELIMITED,
      OnCancelConfirmation::class) {
      override fun encodedSize(value: OnCancelConfirmation): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnCancelConfirmation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnCancelConfirmation {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnCancelConfirmation(unknownFields)
      }

      override fun redact(value: OnCancelConfirmation): OnCancelConfirmation = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCancelConfirmation> = AndroidMessage.newCreator(ADAPTER)
  }
}
