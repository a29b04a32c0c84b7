/*
 * Defines a proto2 message from buyer.proto that has no declared fields, so all it carries is the
 * unknown-field bytes it was decoded with. The companion ADAPTER sizes, writes, reads and redacts
 * the message. CREATOR is built from that adapter, so parcelling uses the same protobuf encoding.
 * newBuilder, Builder.build and copy all pass the unknown bytes through unchanged, so fields this
 * class does not declare survive a decode-then-encode round trip. Equality and hashing depend only
 * on those bytes.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.io.IOException
import okio.ByteString

class BranNfcEventOnNfcPresentCardAgain(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcPresentCardAgain, BranNfcEventOnNfcPresentCardAgain.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * The unknown fields are copied into the builder so that build() returns a message equal to this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances are equal exactly when their unknown-field bytes match, so any two empty
   * messages are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcPresentCardAgain) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is recomputed on each call from the same bytes that equals compares, which keeps the
   * two consistent.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The output shows no content, even when unknown fields are present.
   */
  override fun toString(): String = "BranNfcEventOnNfcPresentCardAgain{}"

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): BranNfcEventOnNfcPresentCardAgain = BranNfcEventOnNfcPresentCardAgain(unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcPresentCardAgain, Builder>() {
    override fun build(): BranNfcEventOnNfcPresentCardAgain =
        BranNfcEventOnNfcPresentCardAgain(buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire type used when this message is embedded in another one. The
     * type URL is the name used when it is packed into an Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcPresentCardAgain> = object :
        ProtoAdapter<BranNfcEventOnNfcPresentCardAgain>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNfcEventOnNfcPresentCardAgain::class, 
        "type.googleapis.com/squareup.comms.BranNfcEventOnNfcPresentCardAgain", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      // The size is just the retained unknown bytes, so a freshly built message encodes to 0
      // bytes.
      override fun encodedSize(value: BranNfcEventOnNfcPresentCardAgain): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcPresentCardAgain) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcPresentCardAgain) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcPresentCardAgain {
        // forEachTag reads until the end of the message. Each tag falls to readUnknownField, and
        // the call returns the collected bytes as a ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcPresentCardAgain(
          unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, so a redacted copy always encodes to zero bytes.
      override fun redact(value: BranNfcEventOnNfcPresentCardAgain): BranNfcEventOnNfcPresentCardAgain = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel writes and reads go through ADAPTER, so the parcel format is the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcPresentCardAgain> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
