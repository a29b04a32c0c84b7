/*
 * Provides a protobuf message type with no declared fields; its whole state is unknownFields.
 * ADAPTER turns input tags into those bytes and writes them back as is, with encodedSize reporting
 * their length. newBuilder, Builder.build and copy carry the bytes from one instance to another,
 * and CREATOR sends them through a Parcel using ADAPTER. Nothing here is mutable, so no call order
 * matters.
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

/**
 * Buyer-to-seller comms message (a Hodor call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class BranPaymentCompletionEventOnPaymentDeclined(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranPaymentCompletionEventOnPaymentDeclined, BranPaymentCompletionEventOnPaymentDeclined.Builder>(ADAPTER, unknownFields) {
  /**
   * Hands the unknown bytes to a new builder, so an unchanged build() returns an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranPaymentCompletionEventOnPaymentDeclined) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hash is the unknown bytes' hash, cached in the inherited field after the first call unless it
   * is 0, in which case it is computed again.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranPaymentCompletionEventOnPaymentDeclined{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new instance; with no argument it holds the same bytes and is equal to this one.
   */
  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): BranPaymentCompletionEventOnPaymentDeclined = BranPaymentCompletionEventOnPaymentDeclined(unknownFields)

  class Builder : Message.Builder<BranPaymentCompletionEventOnPaymentDeclined, Builder>() {
    override fun build(): BranPaymentCompletionEventOnPaymentDeclined = BranPaymentCompletionEventOnPaymentDeclined(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranPaymentCompletionEventOnPaymentDeclined> = object : ProtoAdapter<BranPaymentCompletionEventOnPaymentDeclined>(
      FieldEncoding.LENGTH_DELIMITED,
      BranPaymentCompletionEventOnPaymentDeclined::class,
      "type.googleapis.com/squareup.comms.BranPaymentCompletionEventOnPaymentDeclined",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Must match the byte count encode writes: a message with 3 unknown bytes reports 3 and
      // writes exactly those 3.
      override fun encodedSize(value: BranPaymentCompletionEventOnPaymentDeclined): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranPaymentCompletionEventOnPaymentDeclined) {
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output back to front, but a single writeBytes call leaves the
      // bytes in their original order.
      override fun encode(writer: ReverseProtoWriter, value: BranPaymentCompletionEventOnPaymentDeclined) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranPaymentCompletionEventOnPaymentDeclined {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranPaymentCompletionEventOnPaymentDeclined(
          unknownFields = unknownFields
        )
      }

      // Produces a copy without unknown bytes, which equals a freshly built default instance.
      override fun redact(value: BranPaymentCompletionEventOnPaymentDeclined): BranPaymentCompletionEventOnPaymentDeclined = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable support comes from encoding with ADAPTER into the Parcel and decoding on read, so
     * both sides need this adapter.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranPaymentCompletionEventOnPaymentDeclined> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
