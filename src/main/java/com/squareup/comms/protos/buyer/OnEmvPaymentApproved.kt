/*
 * Represents an approved EMV payment event that has no fields of its own and only carries
 * unknown-field bytes. ADAPTER writes those bytes out as they are and decode collects every tag
 * back into them, so contents from a richer sender survive a round trip. Builder, copy and CREATOR
 * all rebuild instances around the same byte string.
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

public class OnEmvPaymentApproved(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEmvPaymentApproved, OnEmvPaymentApproved.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two instances match only when their unknown bytes are identical, and an empty instance equals
   * any other empty one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEmvPaymentApproved) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OnEmvPaymentApproved{}"

  public fun copy(unknownFields: ByteString = this.unknownFields): OnEmvPaymentApproved =
      OnEmvPaymentApproved(unknownFields)

  public class Builder : Message.Builder<OnEmvPaymentApproved, OnEmvPaymentApproved.Builder>() {
    override fun build(): OnEmvPaymentApproved = OnEmvPaymentApproved(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnEmvPaymentApproved> = object :
        ProtoAdapter<OnEmvPaymentApproved>(FieldEncoding.LENGTH_DELIMITED, OnEmvPaymentApproved::class) {
      // This size must equal what encode writes, which is just the unknown bytes. If a field is
      // ever added, both methods have to change together.
      override fun encodedSize(`value`: OnEmvPaymentApproved): Int = value.unknownFields.size

      override fun encode(writer: ProtoWriter, `value`: OnEmvPaymentApproved) {
        writer.writeBytes(value.unknownFields)
      }

      // Declares no tags, so each tag found, whatever its number, is read into the unknown set and
      // returned in the new instance.
      override fun decode(reader: ProtoReader): OnEmvPaymentApproved {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return OnEmvPaymentApproved(unknownFields = reader.endMessageAndGetUnknownFields(token))
      }

      // Redacting gives an instance with no bytes at all, which then encodes to zero length.
      override fun redact(`value`: OnEmvPaymentApproved): OnEmvPaymentApproved =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnEmvPaymentApproved> = AndroidMessage.newCreator(ADAPTER)
  }
}
