/*
 * Protobuf message with no declared fields, so its content is only unknownFields. Decoding keeps
 * every tag as raw bytes and encoding writes them back unchanged, so fields that this class does
 * not declare survive a pass through it. ADAPTER does the wire work, and CREATOR reuses it for
 * Parcels.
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

class ClaimLoyaltyReward(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ClaimLoyaltyReward, ClaimLoyaltyReward.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no fields, equality reduces to comparing the retained unknown bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClaimLoyaltyReward) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Nothing is cached here: the hash is taken straight from unknownFields, so a default instance
   * hashes like ByteString.EMPTY.
   */
  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * The list stays empty, so this always prints ClaimLoyaltyReward{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "ClaimLoyaltyReward{", separator = ", ", postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): ClaimLoyaltyReward =
      ClaimLoyaltyReward(unknownFields)

  class Builder : Message.Builder<ClaimLoyaltyReward, Builder>() {
    override fun build(): ClaimLoyaltyReward = ClaimLoyaltyReward(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClaimLoyaltyReward> = object : ProtoAdapter<ClaimLoyaltyReward>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClaimLoyaltyReward::class
    ) {
      // Size equals the unknown byte count, 0 for a default instance.
      override fun encodedSize(value: ClaimLoyaltyReward): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClaimLoyaltyReward) {
        writer.writeBytes(value.unknownFields)
      }

      // Every tag goes to readUnknownField, e.g. a stream carrying tag 3 keeps it in unknownFields
      // instead of discarding it.
      override fun decode(reader: ProtoReader): ClaimLoyaltyReward {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ClaimLoyaltyReward(
          unknownFields = unknownFields
        )
      }

      // Redaction leaves no bytes at all, giving a value equal to ClaimLoyaltyReward().
      override fun redact(value: ClaimLoyaltyReward): ClaimLoyaltyReward = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ClaimLoyaltyReward> = AndroidMessage.newCreator(ADAPTER)
  }
}
