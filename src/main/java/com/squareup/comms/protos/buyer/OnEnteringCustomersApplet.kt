/*
 * Represents an event with no fields of its own: each instance holds only the bytes of fields this
 * schema does not know, kept so they survive re-encoding. ADAPTER writes and reads those bytes,
 * Builder and copy rebuild an instance around them, and CREATOR passes instances through a Parcel
 * using ADAPTER.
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

class OnEnteringCustomersApplet(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringCustomersApplet, OnEnteringCustomersApplet.Builder>(ADAPTER, unknownFields) {

  /**
   * Seeding the builder keeps unknown fields through newBuilder().build().
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringCustomersApplet) return false
    // Only unknown bytes decide equality, so all instances with empty bytes are equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringCustomersApplet {
    return OnEnteringCustomersApplet(unknownFields)
  }

  override fun toString(): String = "OnEnteringCustomersApplet{}"

  class Builder : Message.Builder<OnEnteringCustomersApplet, Builder>() {
    override fun build(): OnEnteringCustomersApplet {
      return OnEnteringCustomersApplet(buildUnknownFields())
    }
  }

  companion object {
    @JvmField 
    val ADAPTER: ProtoAdapter<OnEnteringCustomersApplet> = object : ProtoAdapter<OnEnteringCustomersApplet>(
      FieldEncoding.LENGTH_DELIMITED,
      OnEnteringCustomersApplet::class
    ) {
      // The size is the unknown bytes alone; an empty instance encodes to 0 bytes.
      override fun encodedSize(value: OnEnteringCustomersApplet): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OnEnteringCustomersApplet) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OnEnteringCustomersApplet {
        val token = reader.beginMessage()
        // nextTag yields -1 at the message end; each other tag is stored as an unknown field until
        // endMessageAndGetUnknownFields returns them.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEnteringCustomersApplet(reader.endMessageAndGetUnknownFields(token))
      }

      override fun redact(value: OnEnteringCustomersApplet): OnEnteringCustomersApplet = value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * CREATOR reads ADAPTER while initializing, so it must stay declared after it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<OnEnteringCustomersApplet>
      = AndroidMessage.newCreator(ADAPTER)
  }
}
