/*
 * Defines a protobuf message that declares no fields and holds only the unknown fields it arrives
 * with. Decoding collects every field into those bytes, and encoding writes them back verbatim, so
 * a decode followed by an encode preserves the input. The Parcelable CREATOR is built from the
 * same ADAPTER, and equals, hashCode, copy and the Builder all key on those bytes alone.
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

public class OnSaveCardOnFileSuccess(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSaveCardOnFileSuccess,
    OnSaveCardOnFileSuccess.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSaveCardOnFileSuccess) return false
    // Two instances are equal only when their unknown bytes match, so any two empty messages
    // compare equal.
    return unknownFields == other.unknownFields
  }

  override public fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnSaveCardOnFileSuccess =
      OnSaveCardOnFileSuccess(unknownFields)

  override public fun toString(): String = "OnSaveCardOnFileSuccess{}"

  public class Builder : Message.Builder<OnSaveCardOnFileSuccess, Builder>() {
    override public fun build(): OnSaveCardOnFileSuccess = OnSaveCardOnFileSuccess(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSaveCardOnFileSuccess> = object :
        ProtoAdapter<OnSaveCardOnFileSuccess>(FieldEncoding.LENGTH_DELIMITED, 
        OnSaveCardOnFileSuccess::class) {
      // The result equals the unknown byte count, because no declared field adds to it; an empty
      // message reports 0.
      override fun encodedSize(value: OnSaveCardOnFileSuccess): Int = 0 +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnSaveCardOnFileSuccess) {
        // Writing the stored bytes as they are reproduces the original encoding of any fields that
        // were received.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSaveCardOnFileSuccess {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // No tag matches a declared field, so each one is read into the unknown-field buffer
          // opened by beginMessage.
          reader.readUnknownField(tag)
        }
        return OnSaveCardOnFileSuccess(reader.endMessageAndGetUnknownFields(token))
      }

      // Redaction keeps nothing, since unknown bytes are the only content this message has.
      override fun redact(value: OnSaveCardOnFileSuccess): OnSaveCardOnFileSuccess = 
        value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnSaveCardOnFileSuccess> = AndroidMessage.newCreator(ADAPTER)
  }
}
