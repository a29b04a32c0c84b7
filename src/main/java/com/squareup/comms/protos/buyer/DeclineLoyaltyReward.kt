/*
 * Protobuf message with no declared fields, structured exactly like ClaimLoyaltyReward. Only
 * unknownFields carries content, and it passes unchanged through decode, copy, the builder and
 * encode. The companion ADAPTER handles the wire form, and CREATOR lets the message travel in an
 * Android Parcel using that same encoding.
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

class DeclineLoyaltyReward(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DeclineLoyaltyReward, DeclineLoyaltyReward.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder holds nothing but unknown bytes, so newBuilder().build() yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeclineLoyaltyReward) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Two instances with the same unknown bytes hash alike, matching equals, which compares only
   * those bytes.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * No fields exist to list, so the output is always DeclineLoyaltyReward{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "DeclineLoyaltyReward{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): DeclineLoyaltyReward =
      DeclineLoyaltyReward(unknownFields)

  class Builder : Message.Builder<DeclineLoyaltyReward, Builder>() {
    override fun build(): DeclineLoyaltyReward = DeclineLoyaltyReward(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeclineLoyaltyReward> = object : ProtoAdapter<DeclineLoyaltyReward>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeclineLoyaltyReward::class
    ) {
      // The encoded size is exactly the retained byte count, 0 when nothing unknown was read.
      override fun encodedSize(value: DeclineLoyaltyReward): Int {
        var size = value.unknownFields.size
        return size
      }

      // The stored bytes are written back as read, keeping their order.
      override fun encode(writer: ProtoWriter, value: DeclineLoyaltyReward) {
        writer.writeBytes(value.unknownFields)
      }

      // With no known tags, every field read is stored as unknown and returned by forEachTag.
      override fun decode(reader: ProtoReader): DeclineLoyaltyReward {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return DeclineLoyaltyReward(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an empty message equal to DeclineLoyaltyReward().
      override fun redact(value: DeclineLoyaltyReward): DeclineLoyaltyReward = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DeclineLoyaltyReward> = AndroidMessage.newCreator(ADAPTER)
  }
}
