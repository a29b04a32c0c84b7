/*
 * Represents the tip-skip event as a message with no declared fields whose only state is the
 * unknown-field bytes. Those bytes are read in by ADAPTER.decode, stored on the instance, carried
 * into a Builder by newBuilder, and written out unchanged by ADAPTER.encode.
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
 *  Indicates that the seller has indicated that they're skipping tip capture.
 */
class SellerSkippingTip(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SellerSkippingTip, SellerSkippingTip.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SellerSkippingTip) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): SellerSkippingTip = SellerSkippingTip(
      unknownFields)

  override fun toString(): String = "SellerSkippingTip{}"

  /**
   * Has no setters of its own; only unknown fields added through the base builder reach the built
   * message.
   */
  class Builder : Message.Builder<SellerSkippingTip, Builder>() {
    override fun build(): SellerSkippingTip = SellerSkippingTip(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SellerSkippingTip> = object : ProtoAdapter<SellerSkippingTip>(
      FieldEncoding.LENGTH_DELIMITED, SellerSkippingTip::class
    ) {
      override fun encodedSize(value: SellerSkippingTip): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: SellerSkippingTip) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SellerSkippingTip {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return SellerSkippingTip(
            unknownFields
        )
      }

      override fun redact(value: SellerSkippingTip): SellerSkippingTip = value.copy(
          unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SellerSkippingTip> = AndroidMessage.newCreator(ADAPTER)
  }
}
