/*
 * Models a message with no declared fields as a parcelable Wire message whose only content is the
 * unknown-field bytes it carries. ADAPTER reads every tag into those bytes and writes them back
 * unchanged, and CREATOR goes through ADAPTER for parcels. Equality, hashing, copies and redaction
 * therefore depend only on that one byte string.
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
 * Passcode lock has been enabled.
 */
public class PasscodeLock(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PasscodeLock, PasscodeLock.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    // Passing the unknown bytes to the builder lets build() return an equal message through
    // buildUnknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PasscodeLock) return false
    // Two instances are equal exactly when their unknown bytes match, so any two empty messages
    // are equal.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): PasscodeLock =
      PasscodeLock(unknownFields)

  public override fun toString(): String = "PasscodeLock{}"

  public class Builder : Message.Builder<PasscodeLock, Builder>() {
    public override fun build(): PasscodeLock = PasscodeLock(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PasscodeLock> = object : ProtoAdapter<PasscodeLock>(
      FieldEncoding.LENGTH_DELIMITED,
      PasscodeLock::class
    ) {
      // With no declared fields, the body size is just the unknown byte count, so a freshly built
      // message has a zero-byte body.
      public override fun encodedSize(`value`: PasscodeLock): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: PasscodeLock) {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PasscodeLock {
        val unknownFields = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return PasscodeLock(reader.endMessageAndGetUnknownFields(unknownFields))
      }

      // Clearing the unknown bytes leaves an empty message, because nothing else is stored.
      public override fun redact(`value`: PasscodeLock): PasscodeLock =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PasscodeLock> = AndroidMessage.newCreator(ADAPTER)
  }
}
