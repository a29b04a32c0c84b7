/*
 * Defines a field-less protobuf message whose only data is the raw bytes of fields it does not
 * declare. ADAPTER reads every incoming tag into those bytes and writes them back verbatim.
 * Builder, copy and newBuilder move the same bytes between instances, and CREATOR reuses ADAPTER
 * to cross an Android Parcel. Instances are immutable, so calls can come in any order.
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
class BranNdefEventOnWriteNdefSuccess(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNdefEventOnWriteNdefSuccess, BranNdefEventOnWriteNdefSuccess.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances match only when their unknown bytes match byte for byte; two default instances
   * are always equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNdefEventOnWriteNdefSuccess) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * The list is never filled, so the output is always "BranNdefEventOnWriteNdefSuccess{}" and
   * unknown bytes never show in logs.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranNdefEventOnWriteNdefSuccess{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): BranNdefEventOnWriteNdefSuccess = BranNdefEventOnWriteNdefSuccess(unknownFields)

  class Builder : Message.Builder<BranNdefEventOnWriteNdefSuccess, Builder>() {
    override fun build(): BranNdefEventOnWriteNdefSuccess = BranNdefEventOnWriteNdefSuccess(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED means that when this message is nested in another, it is written with a
     * length prefix; the type URL names it when packed into a google.protobuf.Any.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranNdefEventOnWriteNdefSuccess> = object : ProtoAdapter<BranNdefEventOnWriteNdefSuccess>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNdefEventOnWriteNdefSuccess::class,
      "type.googleapis.com/squareup.comms.BranNdefEventOnWriteNdefSuccess",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranNdefEventOnWriteNdefSuccess): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranNdefEventOnWriteNdefSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the start; with one write the
      // result is the same bytes the forward encode produces.
      override fun encode(writer: ReverseProtoWriter, value: BranNdefEventOnWriteNdefSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranNdefEventOnWriteNdefSuccess {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNdefEventOnWriteNdefSuccess(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: BranNdefEventOnWriteNdefSuccess): BranNdefEventOnWriteNdefSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels by encoding through ADAPTER and decoding on the other side, so unknown bytes survive
     * the round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranNdefEventOnWriteNdefSuccess> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
