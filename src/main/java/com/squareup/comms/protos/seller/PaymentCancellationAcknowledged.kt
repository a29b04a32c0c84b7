/*
 * Represents an acknowledgement with no declared fields as a Wire message for Android, keeping any
 * incoming bytes as unknown fields. On decode, ADAPTER routes every tag to readUnknownField and
 * hands the collected bytes to the constructor. On encode, it writes those same bytes back out.
 * CREATOR parcels by way of ADAPTER, and Builder, copy and redact only pass on or clear that
 * single byte string.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

/**
 * Payment cancellation acknowledged notice.
 */
public class PaymentCancellationAcknowledged(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentCancellationAcknowledged, PaymentCancellationAcknowledged.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Keeping the unknown bytes in the builder means a newBuilder().build() round trip gives back
    // an equal message.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentCancellationAcknowledged) return false
    // Only the unknown bytes can tell two instances apart, since the class declares no fields.
    return unknownFields == other.unknownFields
  }

  /**
   * The hash is recomputed from the unknown bytes on every call rather than cached, which keeps it
   * consistent with equals.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): PaymentCancellationAcknowledged =
      PaymentCancellationAcknowledged(unknownFields)

  public override fun toString(): String = "PaymentCancellationAcknowledged{}"

  public class Builder : Message.Builder<PaymentCancellationAcknowledged, Builder>() {
    public override fun build(): PaymentCancellationAcknowledged =
        PaymentCancellationAcknowledged(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentCancellationAcknowledged> = object :
        ProtoAdapter<PaymentCancellationAcknowledged>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentCancellationAcknowledged::class
    ) {
      public override fun encodedSize(`value`: PaymentCancellationAcknowledged): Int =
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: PaymentCancellationAcknowledged) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PaymentCancellationAcknowledged {
        val unknownFields = reader.beginMessage()
        while (true) {
          // The loop ends only when nextTag returns -1 at the end of the message. Any other tag,
          // whatever its number, is kept as unknown rather than rejected.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // endMessageAndGetUnknownFields returns the bytes collected since beginMessage, so it has
        // to come after the loop that consumed them.
        return PaymentCancellationAcknowledged(reader.endMessageAndGetUnknownFields(unknownFields))
      }

      public override
          fun redact(`value`: PaymentCancellationAcknowledged): PaymentCancellationAcknowledged =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parceling reuses ADAPTER, so a parcel holds the same bytes that encode writes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentCancellationAcknowledged> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
