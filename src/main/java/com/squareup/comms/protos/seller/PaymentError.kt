/*
 * Carries an optional text reason for a payment error as a Wire message, using field tag 1, along
 * with any unknown fields. Values enter through the constructor, Builder or ADAPTER.decode. They
 * leave through encode, toString, and parcels made by CREATOR, which wraps ADAPTER. Both equals
 * and hashCode cover the reason and the unknown bytes, and hashCode caches its result in the base
 * message.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Payment error with an optional reason.
 */
public class PaymentError(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val reason: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentError, PaymentError.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The reason is copied along with the unknown bytes so that build() on this builder gives back
    // an equal message.
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentError) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    return true
  }

  public override fun hashCode(): Int {
    // A stored value of 0 means the hash has not been computed yet. A hash that really works out
    // to 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The result is the unknown-bytes hash times 37 plus the reason's hash; a null reason adds
      // 0, so the result is then just the unknown hash times 37.
      result = result * 37 + (reason?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // A null reason is left out, giving "PaymentError{}"; a reason of "card" gives
    // "PaymentError{reason=card}".
    if (reason != null) result += """reason=$reason"""
    return result.joinToString(prefix = "PaymentError{", separator = ", ", postfix = "}")
  }

  public fun copy(reason: String? = this.reason, unknownFields: ByteString = this.unknownFields):
      PaymentError = PaymentError(reason, unknownFields)

  public class Builder : Message.Builder<PaymentError, Builder>() {
    public var reason: String? = null

    public fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    public override fun build(): PaymentError = PaymentError(
        reason = reason,
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentError> = object : ProtoAdapter<PaymentError>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentError::class
    ) {
      public override fun encodedSize(`value`: PaymentError): Int {
        var size = value.unknownFields.size
        // A null reason adds nothing. A reason of "abc" adds 5 bytes: one key byte for tag 1, one
        // length byte and three characters.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PaymentError) {
        // The declared field is written before the unknown bytes. The total written has to match
        // encodedSize, which the caller uses for the length prefix.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PaymentError {
        var reason: String? = null
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            // If tag 1 appears more than once, the last value is kept, because each read
            // overwrites reason.
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentError(
          reason = reason,
          unknownFields = reader.endMessageAndGetUnknownFields(unknownFields)
        )
      }

      // Redaction clears the unknown bytes; reason is not marked redacted, so it is kept as it
      // is.
      public override fun redact(`value`: PaymentError): PaymentError = value.copy(
        reason = value.reason,
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are built from ADAPTER's encoding, so a non-null reason and any unknown bytes
     * survive the round trip.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentError> = AndroidMessage.newCreator(ADAPTER)
  }
}
