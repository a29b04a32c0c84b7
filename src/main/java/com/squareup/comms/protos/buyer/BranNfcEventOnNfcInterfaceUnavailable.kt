/*
 * Holds a protobuf message with no declared fields, so each instance carries only the unrecognized
 * field bytes it keeps for round-tripping. ADAPTER reads and writes those bytes. Builder and copy
 * rebuild instances around them, and CREATOR parcels an instance on Android through the same
 * adapter. Equality and hashing depend on those bytes alone.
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
class BranNfcEventOnNfcInterfaceUnavailable(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcInterfaceUnavailable,
    BranNfcEventOnNfcInterfaceUnavailable.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with this instance's unknown bytes, so calling build() on it at once yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * With no declared fields, two instances can differ only in their unknown bytes, so two default
   * instances built with ByteString.EMPTY are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcInterfaceUnavailable) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, so equal instances always produce equal hash
   * codes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Unknown bytes are left out, so every instance prints the same text even when equals says they
   * differ.
   */
  override fun toString(): String = "BranNfcEventOnNfcInterfaceUnavailable{}"

  fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcInterfaceUnavailable =
      BranNfcEventOnNfcInterfaceUnavailable(unknownFields)

  class Builder :
      Message.Builder<BranNfcEventOnNfcInterfaceUnavailable,
      BranNfcEventOnNfcInterfaceUnavailable.Builder>() {
    override fun build(): BranNfcEventOnNfcInterfaceUnavailable =
        BranNfcEventOnNfcInterfaceUnavailable(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranNfcEventOnNfcInterfaceUnavailable> =
        object : ProtoAdapter<BranNfcEventOnNfcInterfaceUnavailable>(
          FieldEncoding.LENGTH_DELIMITED,
          BranNfcEventOnNfcInterfaceUnavailable::class,
          "type.googleapis.com/squareup.comms.BranNfcEventOnNfcInterfaceUnavailable",
          Syntax.PROTO_2,
          null,
          "buyer.proto"
        ) {
          // The encoded body is exactly the kept unknown bytes, so a default instance encodes to a
          // body of zero bytes.
          override fun encodedSize(`value`: BranNfcEventOnNfcInterfaceUnavailable): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter,
              `value`: BranNfcEventOnNfcInterfaceUnavailable) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter,
              `value`: BranNfcEventOnNfcInterfaceUnavailable) {
            writer.writeBytes(value.unknownFields)
          }

          // Loops until nextTag returns -1 at the end of this message. The when has only an else
          // branch, so each tag read is stored as unknown rather than dropped.
          override fun decode(reader: ProtoReader): BranNfcEventOnNfcInterfaceUnavailable {
            val messageToken = reader.beginMessage()
            while (true) {
              val token = reader.nextTag()
              if (token == -1) break
              when (token) {
                else -> reader.readUnknownField(token)
              }
            }
            return BranNfcEventOnNfcInterfaceUnavailable(
              unknownFields = reader.endMessageAndGetUnknownFields(messageToken)
            )
          }

          // Clearing the unknown bytes leaves nothing behind, so the redacted result always equals
          // a default instance.
          override fun redact(`value`: BranNfcEventOnNfcInterfaceUnavailable):
              BranNfcEventOnNfcInterfaceUnavailable = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

    @JvmField
    val CREATOR: Parcelable.Creator<BranNfcEventOnNfcInterfaceUnavailable> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
