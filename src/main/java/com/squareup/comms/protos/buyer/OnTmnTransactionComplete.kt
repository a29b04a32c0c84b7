/*
 * Implements a protobuf message with no declared fields, whose whole content is the unknownFields
 * ByteString. The companion ADAPTER's decode gathers every tag into it, and its two encode
 * overloads emit it unchanged, so a decode followed by an encode reproduces the input fields.
 * Builder, copy and newBuilder move the bytes between instances, and CREATOR builds Parcelable
 * support from ADAPTER. equals, hashCode and encodedSize each read only those bytes.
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
class OnTmnTransactionComplete(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnTmnTransactionComplete, OnTmnTransactionComplete.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with unknownFields keeps the round trip newBuilder().build() lossless.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnTmnTransactionComplete) return false
    // Equality rests only on the unknown bytes, since nothing else is stored.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // The base class caches the hash, and 0 counts as unset, so a genuine 0 is recomputed each
      // call.
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is added to the list, so the text is always OnTmnTransactionComplete{}.
    return result.joinToString(prefix = "OnTmnTransactionComplete{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): OnTmnTransactionComplete = OnTmnTransactionComplete(unknownFields)

  class Builder : Message.Builder<OnTmnTransactionComplete, Builder>() {
    override fun build(): OnTmnTransactionComplete = OnTmnTransactionComplete(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnTmnTransactionComplete> = object : ProtoAdapter<OnTmnTransactionComplete>(
      FieldEncoding.LENGTH_DELIMITED,
      OnTmnTransactionComplete::class,
      "type.googleapis.com/squareup.comms.OnTmnTransactionComplete",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: OnTmnTransactionComplete): Int {
        // The size is the unknown byte count, so it is 0 unless a peer sent fields.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnTmnTransactionComplete) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnTmnTransactionComplete) {
        // Unknown bytes are the only content, so there is no field order to reverse.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnTmnTransactionComplete {
        // forEachTag hands each tag to readUnknownField and returns the collected bytes once the
        // message is fully read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnTmnTransactionComplete(
          unknownFields = unknownFields
        )
      }

      // Redaction removes the only state, so the result encodes to an empty body.
      override fun redact(value: OnTmnTransactionComplete): OnTmnTransactionComplete = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnTmnTransactionComplete> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
