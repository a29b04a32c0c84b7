/*
 * Holds a proto2 message from buyer.proto with no declared fields; an instance consists only of
 * the unknown-field bytes read from the wire. ADAPTER is the single path for encoding, decoding,
 * sizing and redacting, and CREATOR wraps it for Android Parcelable use. Builder, newBuilder and
 * copy carry the unknown bytes forward untouched, and equals and hashCode compare nothing else.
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

class BranNfcEventOnNfcRequestTapCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcRequestTapCard, BranNfcEventOnNfcRequestTapCard.Builder>(
    ADAPTER, unknownFields
) {
  /**
   * The builder is seeded with the current unknown bytes, so building it without changes gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, equality reduces to comparing the unknown-field ByteStrings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcRequestTapCard) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is not cached, so it is derived from the unknown bytes again on every call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text is fixed and never reveals the unknown bytes.
   */
  override fun toString(): String = "BranNfcEventOnNfcRequestTapCard{}"

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcRequestTapCard =
      BranNfcEventOnNfcRequestTapCard(unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcRequestTapCard, Builder>() {
    override fun build(): BranNfcEventOnNfcRequestTapCard =
        BranNfcEventOnNfcRequestTapCard(buildUnknownFields())
  }

  companion object {
    /**
     * The adapter is created once per class and shared, and CREATOR below depends on it, so it
     * must stay declared before CREATOR.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcRequestTapCard> = object :
        ProtoAdapter<BranNfcEventOnNfcRequestTapCard>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranNfcEventOnNfcRequestTapCard::class, 
        "type.googleapis.com/squareup.comms.BranNfcEventOnNfcRequestTapCard", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
      // The encoded length equals the unknown-byte count. For example, a message decoded from 5
      // bytes of unrecognized fields reports a size of 5.
      override fun encodedSize(value: BranNfcEventOnNfcRequestTapCard): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcRequestTapCard) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranNfcEventOnNfcRequestTapCard) {
        // A single write means the reverse writer yields the same output as the forward one.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcRequestTapCard {
        // Every tag goes to readUnknownField, so the input is preserved byte for byte as unknown
        // fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcRequestTapCard(
          unknownFields = unknownFields
        )
      }

      // The redacted copy drops everything the message carries, since unknown bytes are its only
      // content.
      override fun redact(value: BranNfcEventOnNfcRequestTapCard): BranNfcEventOnNfcRequestTapCard =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling encodes with ADAPTER and decodes back through it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcRequestTapCard> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
