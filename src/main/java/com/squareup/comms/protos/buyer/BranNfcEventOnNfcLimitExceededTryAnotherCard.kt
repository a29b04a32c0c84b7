/*
 * Models a protobuf message with no declared fields. An instance therefore consists only of the
 * unknown-field bytes kept so that data this code does not recognize survives a decode and
 * re-encode. ADAPTER handles encoding, decoding and redaction. newBuilder, Builder and copy carry
 * the same bytes between instances. CREATOR reuses ADAPTER for Android parcels, and equality,
 * hashing and size all derive from the unknown bytes.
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
import okio.ByteString

// Source file: buyer.proto
class BranNfcEventOnNfcLimitExceededTryAnotherCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcLimitExceededTryAnotherCard,
    BranNfcEventOnNfcLimitExceededTryAnotherCard.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares only unknown bytes, since nothing else is stored. Instances decoded from identical
   * input are equal, and any extra unrecognized field makes them differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcLimitExceededTryAnotherCard) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "BranNfcEventOnNfcLimitExceededTryAnotherCard{}"

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcLimitExceededTryAnotherCard =
      BranNfcEventOnNfcLimitExceededTryAnotherCard(unknownFields)

  /**
   * build() only wraps buildUnknownFields(), so a builder that nothing was added to produces a
   * default, empty instance.
   */
  class Builder :
      Message.Builder<BranNfcEventOnNfcLimitExceededTryAnotherCard,
      BranNfcEventOnNfcLimitExceededTryAnotherCard.Builder>() {
    override fun build(): BranNfcEventOnNfcLimitExceededTryAnotherCard =
        BranNfcEventOnNfcLimitExceededTryAnotherCard(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcLimitExceededTryAnotherCard> =
        object : ProtoAdapter<BranNfcEventOnNfcLimitExceededTryAnotherCard>(
          FieldEncoding.LENGTH_DELIMITED,
          BranNfcEventOnNfcLimitExceededTryAnotherCard::class,
          "type.googleapis.com/squareup.comms.BranNfcEventOnNfcLimitExceededTryAnotherCard",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
        ) {
          // Size is just the unknown byte count. For example, a decoded instance that kept a
          // single 3-byte unknown field reports 3.
          override fun encodedSize(`value`: BranNfcEventOnNfcLimitExceededTryAnotherCard): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter,
              `value`: BranNfcEventOnNfcLimitExceededTryAnotherCard) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter,
              `value`: BranNfcEventOnNfcLimitExceededTryAnotherCard) {
            // The reverse writer fills its buffer from the end, but the unknown bytes go in as one
            // block, so their order is the same as with ProtoWriter.
            writer.writeBytes(value.unknownFields)
          }

          // beginMessage marks where this message starts, and every tag before the -1 end signal
          // is read as an unknown field. The collected bytes become the new instance's only
          // content.
          override fun decode(reader: ProtoReader): BranNfcEventOnNfcLimitExceededTryAnotherCard {
            val messageToken = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              when (token) {
                else -> reader.readUnknownField(token)
              }
            }
            return BranNfcEventOnNfcLimitExceededTryAnotherCard(
              unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
            )
          }

          // Drops all unknown bytes, because they may hold data the redaction cannot inspect, and
          // returns a default instance.
          override fun redact(`value`: BranNfcEventOnNfcLimitExceededTryAnotherCard):
              BranNfcEventOnNfcLimitExceededTryAnotherCard = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    /**
     * Parcels an instance as its ADAPTER encoding and rebuilds it by decoding with the same
     * ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcLimitExceededTryAnotherCard> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixes the version used when an instance goes through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
