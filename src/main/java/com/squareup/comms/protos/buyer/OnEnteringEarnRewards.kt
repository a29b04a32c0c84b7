/*
 * Models a message that declares no fields, so an instance carries nothing but bytes of
 * unrecognized fields, preserved for re-encoding. ADAPTER moves those bytes to and from the wire
 * format, newBuilder, Builder and copy carry them into new instances, and CREATOR parcels
 * instances through ADAPTER.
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

class OnEnteringEarnRewards(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringEarnRewards, OnEnteringEarnRewards.Builder>(ADAPTER, unknownFields) {

  /**
   * Passing unknownFields to the builder lets build() return an equal instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringEarnRewards) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Consistent with equals, which compares unknown bytes only.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringEarnRewards {
    return OnEnteringEarnRewards(unknownFields)
  }

  /**
   * The braces stay empty, so no unknown bytes reach logs.
   */
  override fun toString(): String = "OnEnteringEarnRewards{}"

  class Builder : Message.Builder<OnEnteringEarnRewards, Builder>() {
    override fun build(): OnEnteringEarnRewards {
      return OnEnteringEarnRewards(buildUnknownFields())
    }
  }

  companion object {
    @JvmField 
    val ADAPTER: ProtoAdapter<OnEnteringEarnRewards> = object : ProtoAdapter<OnEnteringEarnRewards>(
      FieldEncoding.LENGTH_DELIMITED,
      OnEnteringEarnRewards::class
    ) {
      // Unknown bytes are all that is encoded; for 5 such bytes this returns 5.
      override fun encodedSize(value: OnEnteringEarnRewards): Int = value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: OnEnteringEarnRewards) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): OnEnteringEarnRewards {
        val token = reader.beginMessage()
        // Loops until nextTag gives -1; readUnknownField buffers every tag seen, which
        // endMessageAndGetUnknownFields(token) hands back.
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return OnEnteringEarnRewards(reader.endMessageAndGetUnknownFields(token))
      }

      // Redaction drops unknown bytes, leaving an empty instance.
      override fun redact(value: OnEnteringEarnRewards): OnEnteringEarnRewards = value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnEnteringEarnRewards>
      = AndroidMessage.newCreator(ADAPTER)
  }
}
