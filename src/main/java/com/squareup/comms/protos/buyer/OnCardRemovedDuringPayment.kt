/*
 * Defines a buyer protobuf message with no declared fields, so its whole content is the
 * unknown-field bytes it was built or decoded with. Those bytes flow from ADAPTER.decode into the
 * constructor, through newBuilder or copy, and back out through encode. Equality and hashing look
 * only at them, and CREATOR parcels through the same adapter.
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

class OnCardRemovedDuringPayment(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCardRemovedDuringPayment, OnCardRemovedDuringPayment.Builder>(
    ADAPTER, unknownFields
) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without copying the unknown bytes here, build() would yield an empty message that is not
    // equal to this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCardRemovedDuringPayment) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields) = OnCardRemovedDuringPayment(
      unknownFields)

  /**
   * The fixed text leaves the retained bytes out of logs.
   */
  override fun toString() = "OnCardRemovedDuringPayment{}"

  class Builder : Message.Builder<OnCardRemovedDuringPayment, Builder>() {
    override fun build() = OnCardRemovedDuringPayment(buildUnknownFields())
  }

  companion object {
    @JvmField val ADAPTER: ProtoAdapter<OnCardRemovedDuringPayment> =
        object : ProtoAdapter<OnCardRemovedDuringPayment>(
          FieldEncoding.LENGTH_DELIMITED, OnCardRemovedDuringPayment::class
        ) {
          override fun encodedSize(value: OnCardRemovedDuringPayment) =
              value.unknownFields.size

          override fun encode(writer: ProtoWriter, value: OnCardRemovedDuringPayment) =
              writer.writeBytes(value.unknownFields)

          override fun decode(reader: ProtoReader): OnCardRemovedDuringPayment {
            val beginMessage = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              reader.readUnknownField(token)
            }
            // endMessageAndGetUnknownFields returns the bytes that readUnknownField gathered in
            // the loop, and a message with no tags yields no bytes.
            return OnCardRemovedDuringPayment(reader.endMessageAndGetUnknownFields(beginMessage)
            )
          }

          // Redaction drops every retained byte, giving an instance equal to
          // OnCardRemovedDuringPayment().
          override fun redact(value: OnCardRemovedDuringPayment) =
              value.copy(unknownFields = ByteString.EMPTY)
        }

    @JvmField val CREATOR: Parcelable.Creator<OnCardRemovedDuringPayment> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
