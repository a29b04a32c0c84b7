/*
 * Defines a protobuf message with no fields of its own, whose only state is the unknown-field
 * bytes read from or handed to it. The companion ADAPTER turns those bytes into instances and
 * back. Builder, newBuilder and copy all pass the same bytes along, and CREATOR moves instances
 * across Android parcels by way of ADAPTER. Two instances are equal exactly when their unknown
 * bytes match.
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
class BranNfcEventOnNfcLimitExceededInsertCard(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcLimitExceededInsertCard,
    BranNfcEventOnNfcLimitExceededInsertCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown bytes into a fresh builder, so a build() with no further changes rebuilds
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcLimitExceededInsertCard) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "BranNfcEventOnNfcLimitExceededInsertCard{}"

  /**
   * The only thing that can be replaced is the unknown bytes, so passing ByteString.EMPTY gives
   * the same result as redact.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcLimitExceededInsertCard =
      BranNfcEventOnNfcLimitExceededInsertCard(unknownFields)

  /**
   * Has no setters of its own, so build() wraps whatever unknown fields were added through the
   * base builder.
   */
  class Builder :
      Message.Builder<BranNfcEventOnNfcLimitExceededInsertCard,
      BranNfcEventOnNfcLimitExceededInsertCard.Builder>() {
    override fun build(): BranNfcEventOnNfcLimitExceededInsertCard =
        BranNfcEventOnNfcLimitExceededInsertCard(buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that, when nested inside another message, this one is written with a
     * length prefix. The type URL names it when it is packed in google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcLimitExceededInsertCard> =
        object : ProtoAdapter<BranNfcEventOnNfcLimitExceededInsertCard>(
          FieldEncoding.LENGTH_DELIMITED,
          BranNfcEventOnNfcLimitExceededInsertCard::class,
          "type.googleapis.com/squareup.comms.BranNfcEventOnNfcLimitExceededInsertCard",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
        ) {
          override fun encodedSize(`value`: BranNfcEventOnNfcLimitExceededInsertCard): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter,
              `value`: BranNfcEventOnNfcLimitExceededInsertCard) {
            // The unknown bytes are already in wire format, so they are written out unchanged,
            // with no tag or length of their own.
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter,
              `value`: BranNfcEventOnNfcLimitExceededInsertCard) {
            writer.writeBytes(value.unknownFields)
          }

          // Any field found here, whatever its tag, falls to the else branch and is kept as
          // unknown. endMessageAndGetUnknownFields then returns those bytes once the end marker -1
          // is reached.
          override fun decode(reader: ProtoReader): BranNfcEventOnNfcLimitExceededInsertCard {
            val messageToken = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              when (token) {
                else -> reader.readUnknownField(token)
              }
            }
            return BranNfcEventOnNfcLimitExceededInsertCard(
              unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
            )
          }

          // Since there are no declared fields to keep, redaction strips the instance down to an
          // empty message.
          override fun redact(`value`: BranNfcEventOnNfcLimitExceededInsertCard):
              BranNfcEventOnNfcLimitExceededInsertCard = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcLimitExceededInsertCard> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
