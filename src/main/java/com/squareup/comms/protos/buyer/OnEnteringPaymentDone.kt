/*
 * Defines a field-less message whose instances hold only unrecognized field bytes, kept intact for
 * re-encoding. Decoding through ADAPTER collects those bytes, encoding writes them back unchanged,
 * Builder and copy wrap them in new instances, and CREATOR sends instances through a Parcel via
 * ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

class OnEnteringPaymentDone(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringPaymentDone, OnEnteringPaymentDone.Builder>(ADAPTER, unknownFields) {

  /**
   * Copying unknown fields in keeps them after newBuilder().build().
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringPaymentDone) return false
    // Equality rests on unknown bytes alone; two empty instances are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringPaymentDone {
    return OnEnteringPaymentDone(unknownFields)
  }

  override fun toString(): String = "OnEnteringPaymentDone{}"

  class Builder : Message.Builder<OnEnteringPaymentDone, Builder>() {
    override fun build(): OnEnteringPaymentDone {
      return OnEnteringPaymentDone(buildUnknownFields())
    }
  }

  companion object {
    @JvmField 
    val ADAPTER: ProtoAdapter<OnEnteringPaymentDone> = object : ProtoAdapter<OnEnteringPaymentDone>(
      FieldEncoding.LENGTH_DELIMITED,
      OnEnteringPaymentDone::class
    ) {
      // Matches encode, which writes only the unknown bytes; an empty instance gives 0.
      override fun encodedSize(value: OnEnteringPaymentDone): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OnEnteringPaymentDone) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OnEnteringPaymentDone {
        // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
        // nextTag returns -1; in between, each tag is read as unknown.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEnteringPaymentDone(reader.endMessageAndGetUnknownFields(token))
      }

      // Returns an instance with no unknown bytes.
      override fun redact(value: OnEnteringPaymentDone): OnEnteringPaymentDone = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Declared after ADAPTER because newCreator reads it during initialization.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnEnteringPaymentDone>
      = AndroidMessage.newCreator(ADAPTER)
  }
}
