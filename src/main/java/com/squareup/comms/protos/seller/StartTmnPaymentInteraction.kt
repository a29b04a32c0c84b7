/*
 * Wraps a protobuf message that declares no fields, so its only content is whatever unknown fields
 * arrive on the wire. ADAPTER turns bytes into instances and back, Builder and copy make new
 * instances, and CREATOR parcels through the same adapter. Equality, the hash and the encoded
 * bytes all rest on unknownFields alone, so two instances decoded from the same bytes are equal.
 */
package com.squareup.comms.protos.seller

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
 * Seller-to-buyer comms message (a Bran call) with no fields that its callers read; unknown
 * fields are kept, so what a newer peer sends survives a decode and re-encode.
 */
class StartTmnPaymentInteraction(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<StartTmnPaymentInteraction, StartTmnPaymentInteraction.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts with this message's unknown fields, so building from an untouched builder
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartTmnPaymentInteraction) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in an inherited field where 0 means not yet computed; a hash that is
    // truly 0 is just recomputed on each call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Nothing is ever added to the list, so the result is always StartTmnPaymentInteraction{},
    // whatever unknown fields the message holds.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "StartTmnPaymentInteraction{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): StartTmnPaymentInteraction = StartTmnPaymentInteraction(unknownFields)

  class Builder : Message.Builder<StartTmnPaymentInteraction, Builder>() {
    override fun build(): StartTmnPaymentInteraction = StartTmnPaymentInteraction(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StartTmnPaymentInteraction> = object : ProtoAdapter<StartTmnPaymentInteraction>(
      FieldEncoding.LENGTH_DELIMITED,
      StartTmnPaymentInteraction::class,
      "type.googleapis.com/squareup.comms.StartTmnPaymentInteraction",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      override fun encodedSize(value: StartTmnPaymentInteraction): Int {
        // Only the unknown fields are written, so the size is their byte count; an empty message
        // has size 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: StartTmnPaymentInteraction) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: StartTmnPaymentInteraction) {
        // The reverse writer fills its buffer from the end, but a single chunk of bytes comes out
        // the same as with the forward writer.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StartTmnPaymentInteraction {
        // Every tag goes to readUnknownField, which keeps that field's bytes; forEachTag returns
        // all of them as one ByteString when the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return StartTmnPaymentInteraction(
          unknownFields = unknownFields
        )
      }

      // Redaction removes the unknown fields, so a redacted message has no content and encodes to
      // zero bytes.
      override fun redact(value: StartTmnPaymentInteraction): StartTmnPaymentInteraction = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<StartTmnPaymentInteraction> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
