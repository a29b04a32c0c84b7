/*
 * Defines a protobuf message with no declared fields whose content is only the unknownFields bytes
 * it carries through Wire. ADAPTER reads every tag of an incoming message into those bytes and
 * writes them back on encode, so data from fields this type does not know is preserved. Builder,
 * newBuilder and copy carry the bytes between instances, and CREATOR parcels through ADAPTER.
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

class OnSwipePaymentApproved(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSwipePaymentApproved, OnSwipePaymentApproved.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying unknownFields into the Builder lets build() produce an instance equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSwipePaymentApproved) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnSwipePaymentApproved =
      OnSwipePaymentApproved(unknownFields)

  override fun toString(): String = "OnSwipePaymentApproved{}"

  class Builder : Message.Builder<OnSwipePaymentApproved, Builder>() {
    override fun build(): OnSwipePaymentApproved = OnSwipePaymentApproved(
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnSwipePaymentApproved> = object :
        ProtoAdapter<OnSwipePaymentApproved>(FieldEncoding.LENGTH_DELIMITED,
        OnSwipePaymentApproved::class) {
      override fun encodedSize(value: OnSwipePaymentApproved): Int {
        var size = value.unknownFields.size
        // encodedSize must equal the number of bytes encode writes, which here are only
        // unknownFields.
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnSwipePaymentApproved) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSwipePaymentApproved {
        val unknownFields = reader.beginMessage()
        loop@ while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break@loop
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields closes the message opened by beginMessage and returns the
        // unknown tags read in between, so the two calls must pair up.
        return OnSwipePaymentApproved(
          reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      override fun redact(value: OnSwipePaymentApproved): OnSwipePaymentApproved = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR parcels instances through ADAPTER, so a Parcel holds the same bytes encode would
     * write.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnSwipePaymentApproved> = AndroidMessage.newCreator(ADAPTER)
  }
}
