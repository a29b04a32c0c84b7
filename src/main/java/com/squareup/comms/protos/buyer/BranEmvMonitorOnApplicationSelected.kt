/*
 * Wire protobuf message with no declared fields whose whole content is the unknown fields
 * preserved from decoding. equals, hashCode, copy and the builder compare or copy those bytes
 * only. The ADAPTER writes those bytes out as they are, treats each incoming tag as unknown, and
 * empties them on redact. The CREATOR routes Android parceling through the same adapter.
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

class BranEmvMonitorOnApplicationSelected(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvMonitorOnApplicationSelected, BranEmvMonitorOnApplicationSelected.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Adding the unknown fields to the new builder means build() recreates an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BranEmvMonitorOnApplicationSelected) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranEmvMonitorOnApplicationSelected {
    return BranEmvMonitorOnApplicationSelected(unknownFields)
  }

  override fun toString(): String = "BranEmvMonitorOnApplicationSelected{}"

  class Builder : Message.Builder<BranEmvMonitorOnApplicationSelected, Builder>() {
    override fun build(): BranEmvMonitorOnApplicationSelected {
      return BranEmvMonitorOnApplicationSelected(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvMonitorOnApplicationSelected> = object : ProtoAdapter<BranEmvMonitorOnApplicationSelected>(
      FieldEncoding.LENGTH_DELIMITED,
        BranEmvMonitorOnApplicationSelected::class
      ) {
      // The size is exactly the unknown-field byte count because nothing else is encoded. A
      // message with 5 unknown bytes reports a size of 5.
      override fun encodedSize(value: BranEmvMonitorOnApplicationSelected): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvMonitorOnApplicationSelected) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranEmvMonitorOnApplicationSelected {
        // The when has only an else branch, so each tag is read as an unknown field and kept for
        // re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranEmvMonitorOnApplicationSelected(
            unknownFields = unknownFields
        )
      }

      // Returns a copy with no unknown fields, which equals a default-constructed message.
      override fun redact(value: BranEmvMonitorOnApplicationSelected): BranEmvMonitorOnApplicationSelected = value.copy(
        unknownFields = ByteString.EMPTY
      )
      }

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvMonitorOnApplicationSelected> = AndroidMessage.newCreator(ADAPTER)
  }
}
