/*
 * A message type with no fields declared, so each instance keeps only the bytes of unrecognized
 * fields for faithful re-encoding. ADAPTER reads and writes those bytes, Builder and copy place
 * them in fresh instances, and CREATOR moves instances across a Parcel using ADAPTER.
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

class OnEnteringSaveCustomer(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringSaveCustomer, OnEnteringSaveCustomer.Builder>(ADAPTER, unknownFields) {

  /**
   * Keeping unknownFields in the builder stops build() from losing them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringSaveCustomer) return false
    // All instances with empty unknown bytes compare equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringSaveCustomer {
    return OnEnteringSaveCustomer(unknownFields)
  }

  override fun toString(): String = "OnEnteringSaveCustomer{}"

  class Builder : Message.Builder<OnEnteringSaveCustomer, Builder>() {
    override fun build(): OnEnteringSaveCustomer {
      return OnEnteringSaveCustomer(buildUnknownFields())
    }
  }

  companion object {
    @JvmField 
    val ADAPTER: ProtoAdapter<OnEnteringSaveCustomer> = object : ProtoAdapter<OnEnteringSaveCustomer>(
      FieldEncoding.LENGTH_DELIMITED,
      OnEnteringSaveCustomer::class
    ) {
      // Only unknown bytes are written, so an empty instance has size 0.
      override fun encodedSize(value: OnEnteringSaveCustomer): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OnEnteringSaveCustomer) {
        // Writes the stored bytes as is; they already hold their own tags.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OnEnteringSaveCustomer {
        val token = reader.beginMessage()
        while (true) {
          // -1 marks the message end; each earlier tag is read into the buffer that
          // endMessageAndGetUnknownFields(token) returns.
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEnteringSaveCustomer(reader.endMessageAndGetUnknownFields(token))
      }

      override fun redact(value: OnEnteringSaveCustomer): OnEnteringSaveCustomer = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Must follow ADAPTER, which newCreator reads when the companion initializes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnEnteringSaveCustomer>
      = AndroidMessage.newCreator(ADAPTER)
  }
}
