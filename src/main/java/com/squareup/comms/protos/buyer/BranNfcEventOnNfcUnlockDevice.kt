/*
 * Defines a Wire protocol-buffer message with no declared fields, whose only payload is the
 * unknown-field bytes it keeps. Encoding writes those bytes back out, decoding gathers every
 * incoming tag into them, and equality and hashing depend on them alone. Redaction empties them,
 * and the Parcelable creator routes parceling through the same adapter.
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

public class BranNfcEventOnNfcUnlockDevice(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranNfcEventOnNfcUnlockDevice, BranNfcEventOnNfcUnlockDevice.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown fields across so the builder round-trips back to an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcUnlockDevice) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashes the same bytes that equals compares, which keeps the two consistent.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public override fun toString(): String = "BranNfcEventOnNfcUnlockDevice{}"

  /**
   * Calling this with no argument produces a new instance holding the same unknown fields.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): BranNfcEventOnNfcUnlockDevice =
      BranNfcEventOnNfcUnlockDevice(unknownFields)

  class Builder : Message.Builder<BranNfcEventOnNfcUnlockDevice, Builder>() {
    public override fun build(): BranNfcEventOnNfcUnlockDevice {
      return BranNfcEventOnNfcUnlockDevice(buildUnknownFields())
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcUnlockDevice> = object :
        ProtoAdapter<BranNfcEventOnNfcUnlockDevice>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcUnlockDevice::class,
      "type.googleapis.com/squareup.comms.BranNfcEventOnNfcUnlockDevice", Syntax.PROTO_2, null,
      "buyer.proto"
    ) {
      // Only unknown fields get encoded, so the size equals their length; for example, 5 retained
      // bytes give 5.
      override fun encodedSize(`value`: BranNfcEventOnNfcUnlockDevice): Int {
        return value.unknownFields.size
      }

      override fun encode(writer: ProtoWriter, `value`: BranNfcEventOnNfcUnlockDevice) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: BranNfcEventOnNfcUnlockDevice) {
        writer.writeBytes(value.unknownFields)
      }

      // Because this message declares no fields, each tag falls through to readUnknownField and is
      // preserved.
      override fun decode(reader: ProtoReader): BranNfcEventOnNfcUnlockDevice {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranNfcEventOnNfcUnlockDevice(unknownFields)
      }

      // Strips every unknown field, so the redacted message encodes to zero bytes.
      override fun redact(`value`: BranNfcEventOnNfcUnlockDevice): BranNfcEventOnNfcUnlockDevice =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parceling goes through ADAPTER, so unknown fields are kept when the message is written to a
     * Parcel and read back.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcUnlockDevice> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
