/*
 * Models the seller-creating-customer event as a protocol buffer message with no declared fields,
 * so its presence alone carries the signal. Decoding gathers every tag into the unknownFields
 * bytes, and encoding writes those bytes back, so unrecognised data survives a round trip. The
 * Parcelable support in CREATOR reuses the same ADAPTER.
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
 *  Indicates that the seller has indicated that they're creating a customer.
 */
class SellerCreatingCustomer(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SellerCreatingCustomer, SellerCreatingCustomer.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown fields so that build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SellerCreatingCustomer) return false
    // Equality rests only on the preserved unknown bytes, so two instances built with the defaults
    // are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): SellerCreatingCustomer = SellerCreatingCustomer(
      unknownFields)

  override fun toString(): String = "SellerCreatingCustomer{}"

  class Builder : Message.Builder<SellerCreatingCustomer, Builder>() {
    override fun build(): SellerCreatingCustomer = SellerCreatingCustomer(
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SellerCreatingCustomer> =
        object : ProtoAdapter<SellerCreatingCustomer>(
          FieldEncoding.LENGTH_DELIMITED, SellerCreatingCustomer::class
        ) {
      override fun encodedSize(value: SellerCreatingCustomer): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: SellerCreatingCustomer) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SellerCreatingCustomer {
        // forEachTag reads to the end of this message and returns whatever readUnknownField
        // buffered, so every tag, whatever its number, ends up in unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return SellerCreatingCustomer(
            unknownFields
        )
      }

      override fun redact(value: SellerCreatingCustomer): SellerCreatingCustomer = value.copy(
          unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SellerCreatingCustomer> = AndroidMessage.newCreator(ADAPTER)
  }
}
