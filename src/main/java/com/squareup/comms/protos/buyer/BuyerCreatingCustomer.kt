/*
 * Defines a protobuf message with no declared fields, so every tag it decodes is kept as an
 * unknown field and written back unchanged. The companion ADAPTER does sizing, encoding, decoding
 * and redaction over those bytes, and CREATOR uses it for Android Parcel transport. Builder,
 * newBuilder and copy pass the same bytes along.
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

class BuyerCreatingCustomer : AndroidMessage<BuyerCreatingCustomer, BuyerCreatingCustomer.Builder> {

  @JvmOverloads
  constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this, a builder round trip would lose any bytes kept from decoding.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BuyerCreatingCustomer) return false
    // Equality depends only on the retained bytes, so instances built with no arguments are all
    // equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): BuyerCreatingCustomer =
      BuyerCreatingCustomer(unknownFields)

  override fun toString(): String = "BuyerCreatingCustomer{}"

  class Builder : Message.Builder<BuyerCreatingCustomer, Builder>() {

    override fun build(): BuyerCreatingCustomer = BuyerCreatingCustomer(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BuyerCreatingCustomer> =
        object : ProtoAdapter<BuyerCreatingCustomer>(
          FieldEncoding.LENGTH_DELIMITED, 
          BuyerCreatingCustomer::class
        ) {
          override fun encodedSize(value: BuyerCreatingCustomer): Int {
            // An instance with no unknown fields encodes to zero bytes.
            val size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, value: BuyerCreatingCustomer) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): BuyerCreatingCustomer {
            // This token has to go back into endMessageAndGetUnknownFields to close the nested
            // message and gather the skipped fields.
            val unknownFields = reader.beginMessage()
            while (true) {
              val fieldTag = reader.nextTag()
              // -1 marks the end of the message
              if (fieldTag == -1) break
              when (fieldTag) {
              else -> {
                // No field numbers are declared, so each tag is kept here.
                reader.readUnknownField(fieldTag)
              }

              }
            }
            return BuyerCreatingCustomer(unknownFields = reader.endMessageAndGetUnknownFields(unknownFields))
          }

          // A redacted copy holds no bytes and prints and encodes like a fresh instance.
          override fun redact(value: BuyerCreatingCustomer): BuyerCreatingCustomer = value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField
    val CREATOR: Parcelable.Creator<BuyerCreatingCustomer> = AndroidMessage.newCreator(ADAPTER)
  }
}
