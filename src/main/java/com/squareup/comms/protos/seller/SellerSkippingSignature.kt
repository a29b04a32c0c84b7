/*
 * Carries the signature-skip event as a message with no declared fields, keeping any unrecognised
 * tags as raw bytes. ADAPTER converts between those bytes and the wire form, Builder rebuilds
 * instances from accumulated unknown fields, and CREATOR reuses ADAPTER for Parcelable.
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
 *  Indicates that the seller has indicated that they're skipping signature capture.
 */
class SellerSkippingSignature(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SellerSkippingSignature, SellerSkippingSignature.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SellerSkippingSignature) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): SellerSkippingSignature = SellerSkippingSignature(
      unknownFields)

  /**
   * Prints no unknown-field content, so two unequal instances can give the same text.
   */
  override fun toString(): String = "SellerSkippingSignature{}"

  class Builder : Message.Builder<SellerSkippingSignature, Builder>() {
    override fun build(): SellerSkippingSignature = SellerSkippingSignature(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SellerSkippingSignature> =
        object : ProtoAdapter<SellerSkippingSignature>(
          FieldEncoding.LENGTH_DELIMITED, SellerSkippingSignature::class
        ) {
      // Must match the byte count encode writes, since an enclosing message uses it for the length
      // prefix; with empty unknownFields both are 0.
      override fun encodedSize(value: SellerSkippingSignature): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: SellerSkippingSignature) {
        // The stored bytes are already tag-and-value encoded, so they are written verbatim with no
        // extra framing.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SellerSkippingSignature {
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return SellerSkippingSignature(
            unknownFields
        )
      }

      // Dropping every unknown byte makes the redacted message encode to zero bytes and equal a
      // default instance.
      override fun redact(value: SellerSkippingSignature): SellerSkippingSignature = value.copy(
          unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SellerSkippingSignature> = AndroidMessage.newCreator(ADAPTER)
  }
}
