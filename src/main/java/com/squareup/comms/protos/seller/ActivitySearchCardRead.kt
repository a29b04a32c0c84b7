/*
 * Carries no declared fields, so its whole content is whatever unknown fields it holds. The
 * adapter writes those bytes back unchanged, decode collects every tag as unknown, and equality,
 * hashing and copying all depend only on those bytes. CREATOR builds on the same adapter for
 * Android parceling.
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

/**
 * Sent when a card is read in Activity Search mode.
 */
class ActivitySearchCardRead(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ActivitySearchCardRead, ActivitySearchCardRead.Builder>(ADAPTER, unknownFields
    ) {
  /**
   * Seeds the builder with the retained unknown bytes so that building again reproduces an equal
   * message.
   */
  @Suppress("DEPRECATION")
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * Instances are equal only when their retained unknown bytes match; two empty instances are
   * always equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ActivitySearchCardRead) return false
    return unknownFields ==
        other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): ActivitySearchCardRead =
      ActivitySearchCardRead(unknownFields)

  override fun toString(): String = "ActivitySearchCardRead{}"

  class Builder : Message.Builder<ActivitySearchCardRead, Builder>() {
    override fun build(): ActivitySearchCardRead = ActivitySearchCardRead(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ActivitySearchCardRead> = object :
        ProtoAdapter<ActivitySearchCardRead>(
        FieldEncoding.LENGTH_DELIMITED,
        ActivitySearchCardRead::class
        ) {
      // Must equal the number of bytes encode writes, which is just the raw unknown-field bytes
      // since no declared fields exist.
      override fun encodedSize(`value`: ActivitySearchCardRead): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: ActivitySearchCardRead) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag is treated as unknown and kept, so fields added by a newer sender survive a
      // decode and re-encode round trip.
      override fun decode(reader: ProtoReader): ActivitySearchCardRead {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return ActivitySearchCardRead(
          unknownFields
        )
      }

      // Dropping all unknown fields leaves an empty message, equal to any other empty instance.
      override fun redact(`value`: ActivitySearchCardRead): ActivitySearchCardRead =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Derived from ADAPTER, so the parceled form goes through the same adapter as the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ActivitySearchCardRead> = AndroidMessage.newCreator(ADAPTER)
  }
}
