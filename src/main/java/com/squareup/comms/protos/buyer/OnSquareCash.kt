/*
 * Models a protobuf message with no declared fields, so each instance only holds the unknownFields
 * bytes read from or destined for the wire. ADAPTER keeps those bytes intact: decode collects
 * every tag as unknown data, and encode and encodedSize write and measure the same bytes. Builder,
 * newBuilder and copy move that ByteString between instances, and CREATOR parcels through ADAPTER.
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

class OnSquareCash(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSquareCash, OnSquareCash.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSquareCash) return false
    // Only unknownFields decide equality, matching hashCode, which hashes the same bytes.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnSquareCash =
      OnSquareCash(unknownFields)

  override fun toString(): String = "OnSquareCash{}"

  class Builder : Message.Builder<OnSquareCash, Builder>() {
    override fun build(): OnSquareCash = OnSquareCash(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnSquareCash> = object :
        ProtoAdapter<OnSquareCash>(FieldEncoding.LENGTH_DELIMITED, OnSquareCash::class) {
      override fun encodedSize(value: OnSquareCash): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnSquareCash) {
        // The stored unknown bytes are written back unchanged, so fields this type does not
        // declare survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSquareCash {
        val unknownFields = reader.beginMessage()
        loop@ while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break@loop
            else -> reader.readUnknownField(tag)
          }
        }
        return OnSquareCash(
          reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction clears the unknown bytes, so the redacted copy encodes to nothing.
      override fun redact(value: OnSquareCash): OnSquareCash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnSquareCash> = AndroidMessage.newCreator(ADAPTER)
  }
}
