/*
 * Models a protobuf message with no declared fields, so its only data is the unknownFields bytes
 * it carries from the wire. Decoding through ADAPTER collects every tag it meets into those bytes,
 * and encoding writes them back untouched. Equality, hashing and copying compare or reuse only
 * those bytes. Builder and newBuilder round-trip the same bytes, and CREATOR lets instances cross
 * Android parcels through ADAPTER.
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

class OnBuyerCanceled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnBuyerCanceled, OnBuyerCanceled.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val result = Builder()
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnBuyerCanceled) return false
    // Two instances are equal exactly when their retained bytes match, so a default instance
    // equals any other that decoded from an empty payload.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnBuyerCanceled =
      OnBuyerCanceled(unknownFields)

  override fun toString(): String = "OnBuyerCanceled{}"

  class Builder : Message.Builder<OnBuyerCanceled, Builder>() {
    override fun build(): OnBuyerCanceled = OnBuyerCanceled(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnBuyerCanceled> = object : ProtoAdapter<OnBuyerCanceled>(
      FieldEncoding.LENGTH_DELIMITED,
      OnBuyerCanceled::class) {
      // Size is the raw byte count: a payload holding only varint field 1 with value 5 (bytes 08
      // 05) yields 2.
      override fun encodedSize(value: OnBuyerCanceled): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnBuyerCanceled) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnBuyerCanceled {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnBuyerCanceled(unknownFields)
      }

      override fun redact(value: OnBuyerCanceled): OnBuyerCanceled = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnBuyerCanceled> = AndroidMessage.newCreator(ADAPTER)
  }
}
