/*
 * Represents an auto-capture request with no declared fields as a parcelable Wire message holding
 * only unknown-field bytes. ADAPTER.decode collects every incoming tag into that byte string, and
 * encode writes it back, so fields added by a newer peer pass through unchanged. Builder, copy,
 * CREATOR and redact all carry or clear just this one value.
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
 * Request to perform an auto capture of the payment.
 */
public class PerformAutoCapture(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PerformAutoCapture, PerformAutoCapture.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Carrying the unknown bytes into the builder lets build() reproduce them through
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PerformAutoCapture) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash is derived from the same bytes that equals compares, so equal instances hash alike.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): PerformAutoCapture =
      PerformAutoCapture(unknownFields)

  public override fun toString(): String = "PerformAutoCapture{}"

  public class Builder : Message.Builder<PerformAutoCapture, Builder>() {
    /**
     * A builder that was never given unknown fields produces an empty request, which encodes to a
     * zero-length body.
     */
    public override fun build(): PerformAutoCapture = PerformAutoCapture(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PerformAutoCapture> = object : ProtoAdapter<PerformAutoCapture>(
      FieldEncoding.LENGTH_DELIMITED,
      PerformAutoCapture::class
    ) {
      public override fun encodedSize(`value`: PerformAutoCapture): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: PerformAutoCapture) {
        // Only the unknown bytes are written, which is exactly the count encodedSize reports.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PerformAutoCapture {
        val unknownFields = reader.beginMessage()
        while (true) {
          // Every tag except the end marker -1 is read as unknown, so a request that carries extra
          // fields still decodes.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return PerformAutoCapture(reader.endMessageAndGetUnknownFields(unknownFields))
      }

      // Redaction leaves an empty request, because the unknown bytes are the only stored content.
      public override fun redact(`value`: PerformAutoCapture): PerformAutoCapture =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PerformAutoCapture> = AndroidMessage.newCreator(ADAPTER)
  }
}
