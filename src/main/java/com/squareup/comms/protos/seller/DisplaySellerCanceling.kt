/*
 * Defines a protobuf message without fields whose only state is the unknown-field bytes kept from
 * the input or from a builder. Equality, hashing, copy and the Builder all pass those bytes along
 * unchanged. The companion ADAPTER encodes them verbatim, and CREATOR exposes the same adapter for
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

class DisplaySellerCanceling(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplaySellerCanceling, DisplaySellerCanceling.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplaySellerCanceling) return false
    // Two instances are equal only when their preserved unknown bytes match; empty bytes on both
    // sides compare equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The unknown bytes are left out of this text, so distinct instances print identically.
   */
  override fun toString(): String = "DisplaySellerCanceling{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DisplaySellerCanceling =
      DisplaySellerCanceling(unknownFields)

  class Builder : Message.Builder<DisplaySellerCanceling, Builder>() {
    override fun build(): DisplaySellerCanceling = DisplaySellerCanceling(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplaySellerCanceling> = object : ProtoAdapter<DisplaySellerCanceling>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplaySellerCanceling::class
    ) {
      override fun encodedSize(value: DisplaySellerCanceling): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplaySellerCanceling) {
        // The bytes are written as they are, with no tag or length prefix of their own, which
        // matches the count from encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplaySellerCanceling {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return DisplaySellerCanceling(
          unknownFields
        )
      }

      // Emptying the preserved bytes turns any instance into one equal to a default-constructed
      // message.
      override fun redact(value: DisplaySellerCanceling): DisplaySellerCanceling = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplaySellerCanceling> = AndroidMessage.newCreator(ADAPTER)
  }
}
