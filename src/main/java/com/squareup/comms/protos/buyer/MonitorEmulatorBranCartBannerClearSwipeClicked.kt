/*
 * Defines a protobuf message with no declared fields that keeps its unknown fields so they survive
 * a decode and re-encode. Decoding gathers every tag into unknownFields, encoding writes them back
 * byte for byte, and parcelling goes through the same adapter. Two instances are equal exactly
 * when their unknown bytes match, and hashCode follows the same rule, so instances behave
 * consistently as map keys.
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

class MonitorEmulatorBranCartBannerClearSwipeClicked(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<MonitorEmulatorBranCartBannerClearSwipeClicked,
    MonitorEmulatorBranCartBannerClearSwipeClicked.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seeding the builder with the current unknown fields makes a round trip through the builder
    // lossless.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MonitorEmulatorBranCartBannerClearSwipeClicked) return false
    // There is no declared field to compare, so the raw unknown bytes decide equality.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields):
      MonitorEmulatorBranCartBannerClearSwipeClicked =
      MonitorEmulatorBranCartBannerClearSwipeClicked(unknownFields)

  override fun toString(): String {
    // The output never shows the unknown bytes, so two unequal instances print identically.
    return "MonitorEmulatorBranCartBannerClearSwipeClicked{}"
  }

  class Builder : Message.Builder<MonitorEmulatorBranCartBannerClearSwipeClicked, Builder>() {
    override fun build(): MonitorEmulatorBranCartBannerClearSwipeClicked
        = MonitorEmulatorBranCartBannerClearSwipeClicked(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MonitorEmulatorBranCartBannerClearSwipeClicked> = object :
        ProtoAdapter<MonitorEmulatorBranCartBannerClearSwipeClicked>(
      FieldEncoding.LENGTH_DELIMITED, 
      MonitorEmulatorBranCartBannerClearSwipeClicked::class
    ) {
      override fun encodedSize(value: MonitorEmulatorBranCartBannerClearSwipeClicked): Int {
        // The size equals the stored unknown bytes because encode writes nothing else. For
        // example, three kept bytes give 3.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: MonitorEmulatorBranCartBannerClearSwipeClicked) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): MonitorEmulatorBranCartBannerClearSwipeClicked  {
        // Each field read is treated as unknown and appended. Bytes from a newer schema therefore
        // survive a decode.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return MonitorEmulatorBranCartBannerClearSwipeClicked(
          unknownFields = unknownFields
        )
      }

      // Redaction empties the only content the message has.
      override fun redact(value: MonitorEmulatorBranCartBannerClearSwipeClicked):
          MonitorEmulatorBranCartBannerClearSwipeClicked = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MonitorEmulatorBranCartBannerClearSwipeClicked> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
