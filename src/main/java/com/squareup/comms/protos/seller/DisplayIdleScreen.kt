/*
 * Represents a protobuf message with no declared fields, so each instance carries only the
 * unknown-field bytes it was built or decoded with. The companion ADAPTER sizes, writes, reads and
 * redacts by treating those bytes as the whole payload. CREATOR reuses that adapter to pass the
 * message through an Android Parcel.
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

class DisplayIdleScreen(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DisplayIdleScreen, DisplayIdleScreen.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().apply {
    // Copying the unknown bytes into the builder lets build() return a message equal to this one.
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayIdleScreen) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "DisplayIdleScreen{}"

  fun copy(unknownFields: ByteString = this.unknownFields): DisplayIdleScreen =
      DisplayIdleScreen(unknownFields)

  class Builder : Message.Builder<DisplayIdleScreen, Builder>() {
    override fun build(): DisplayIdleScreen = DisplayIdleScreen(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayIdleScreen> = object : ProtoAdapter<DisplayIdleScreen>(
      FieldEncoding.LENGTH_DELIMITED,
      DisplayIdleScreen::class
    ) {
      override fun encodedSize(value: DisplayIdleScreen): Int {
        var size = value.unknownFields.size
        // Size equals the preserved byte count, so a message with no unknown data encodes to zero
        // bytes.
        return size
      }

      override fun encode(writer: ProtoWriter, value: DisplayIdleScreen) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayIdleScreen {
        // Since no tag is recognized, every field read is kept as raw bytes, and forEachTag
        // returns them for later re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return DisplayIdleScreen(
          unknownFields
        )
      }

      override fun redact(value: DisplayIdleScreen): DisplayIdleScreen = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DisplayIdleScreen> = AndroidMessage.newCreator(ADAPTER)
  }
}
