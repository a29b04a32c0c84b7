/*
 * LoyaltyCartBanner is a Wire proto2 message without declared fields, so its content is only the
 * unknownFields bytes. ADAPTER's decode stores every tag through readUnknownField, and both encode
 * paths write those bytes back as they were read. newBuilder hands the bytes to a Builder, and
 * build returns them through buildUnknownFields. equals and hashCode look only at those bytes, and
 * redact clears them.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Seller-to-buyer comms message with no fields that its callers read; unknown fields are kept.
 */
class LoyaltyCartBanner(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyCartBanner, LoyaltyCartBanner.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyCartBanner) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, and 0 stands for not yet computed, so a hash that is really
    // 0 is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so the result is always LoyaltyCartBanner{}.
    return result.joinToString(prefix = "LoyaltyCartBanner{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): LoyaltyCartBanner = LoyaltyCartBanner(unknownFields)

  class Builder : Message.Builder<LoyaltyCartBanner, Builder>() {
    override fun build(): LoyaltyCartBanner = LoyaltyCartBanner(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyCartBanner> = object : ProtoAdapter<LoyaltyCartBanner>(
      FieldEncoding.LENGTH_DELIMITED,
      LoyaltyCartBanner::class,
      "type.googleapis.com/squareup.comms.LoyaltyCartBanner",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      // Only unknown bytes are written, so they make up the whole size.
      override fun encodedSize(value: LoyaltyCartBanner): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoyaltyCartBanner) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: LoyaltyCartBanner) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LoyaltyCartBanner {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyCartBanner(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, the redacted banner carries nothing.
      override fun redact(value: LoyaltyCartBanner): LoyaltyCartBanner = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The Parcelable creator decodes through ADAPTER, so a parcel round trip behaves like a proto
     * round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyCartBanner> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
