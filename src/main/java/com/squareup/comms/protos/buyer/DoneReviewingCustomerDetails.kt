/*
 * Holds a protobuf message that declares no fields and so carries only the unknown fields met
 * while decoding. Decoding in ADAPTER reads each tag into unknownFields until the message ends,
 * and encoding writes those same bytes back. This way, content from a sender with a richer schema
 * survives being passed on. newBuilder seeds a Builder with the current unknown bytes, so build
 * returns an equal message, and CREATOR lets Android parcel instances by way of ADAPTER.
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

class DoneReviewingCustomerDetails(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DoneReviewingCustomerDetails,
    DoneReviewingCustomerDetails.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copying the unknown bytes into the builder is what lets build reproduce an equal message;
    // without it, the result would be empty.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DoneReviewingCustomerDetails) return false
    // unknownFields is the only state, so it alone decides equality.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DoneReviewingCustomerDetails =
      DoneReviewingCustomerDetails(unknownFields)

  override fun toString(): String = "DoneReviewingCustomerDetails{}"

  class Builder : Message.Builder<DoneReviewingCustomerDetails,
      Builder>() {
    override fun build(): DoneReviewingCustomerDetails {
      return DoneReviewingCustomerDetails(
          buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DoneReviewingCustomerDetails> = object :
        ProtoAdapter<DoneReviewingCustomerDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        DoneReviewingCustomerDetails::class
    ) {
      override fun encodedSize(value: DoneReviewingCustomerDetails): Int =
          value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: DoneReviewingCustomerDetails) {
        // The unknown bytes are already tag-prefixed wire data, so they are written out as they
        // stand.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DoneReviewingCustomerDetails {
        val beginMessage = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        // The token from beginMessage must be passed back here to close this message and collect
        // the unknown fields gathered inside it.
        val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
        return DoneReviewingCustomerDetails(
          unknownFields = unknownFields
        )
      }

      // Redaction keeps no data at all: the result holds no bytes.
      override fun redact(value: DoneReviewingCustomerDetails): DoneReviewingCustomerDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DoneReviewingCustomerDetails> =
        AndroidMessage.newCreator(ADAPTER)

  }
}
