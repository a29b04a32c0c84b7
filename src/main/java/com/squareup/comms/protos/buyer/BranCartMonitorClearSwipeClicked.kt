/*
 * Wire protobuf message that declares no fields, so its only content is the unknown fields kept
 * from decoding. Equality, hashing, copy and the builder all go through those bytes. The ADAPTER
 * writes the unknown fields back on encode, reads every tag as unknown on decode, and drops them
 * on redact. CREATOR lets Android parcel the message through that adapter.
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

class BranCartMonitorClearSwipeClicked(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCartMonitorClearSwipeClicked, BranCartMonitorClearSwipeClicked.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown fields into the builder keeps them through a newBuilder().build() round
    // trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BranCartMonitorClearSwipeClicked) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranCartMonitorClearSwipeClicked {
    return BranCartMonitorClearSwipeClicked(unknownFields)
  }

  override fun toString(): String = "BranCartMonitorClearSwipeClicked{}"

  class Builder : Message.Builder<BranCartMonitorClearSwipeClicked, Builder>() {
    override fun build(): BranCartMonitorClearSwipeClicked {
      return BranCartMonitorClearSwipeClicked(buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCartMonitorClearSwipeClicked> = object : ProtoAdapter<BranCartMonitorClearSwipeClicked>(
      FieldEncoding.LENGTH_DELIMITED,
        BranCartMonitorClearSwipeClicked::class
      ) {
      // With no declared fields, the encoded size is just the unknown-field byte count. A default
      // instance encodes to 0 bytes.
      override fun encodedSize(value: BranCartMonitorClearSwipeClicked): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranCartMonitorClearSwipeClicked) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranCartMonitorClearSwipeClicked {
        // Every tag falls through to readUnknownField, so fields this schema doesn't declare are
        // kept and written back out by encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranCartMonitorClearSwipeClicked(
            unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown fields, so a redacted instance equals one built with the
      // defaults.
      override fun redact(value: BranCartMonitorClearSwipeClicked): BranCartMonitorClearSwipeClicked = value.copy(
        unknownFields = ByteString.EMPTY
      )
      }

    @JvmField
    val CREATOR: Parcelable.Creator<BranCartMonitorClearSwipeClicked> = AndroidMessage.newCreator(ADAPTER)
  }
}
