/*
 * Defines a protobuf message that declares no fields and keeps only unknown fields as its content.
 * ADAPTER reads every incoming field into those bytes and writes them back as they are. The
 * Parcelable CREATOR uses the same ADAPTER. Equality, hashing and copy look at those bytes alone,
 * and toString prints a fixed text that shows none of them.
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

public class OnSignature(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSignature,
    OnSignature.Builder>(ADAPTER, unknownFields) {
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Identity is checked first as a shortcut; after that, only the unknown bytes decide equality.
   */
  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSignature) return false
    return unknownFields == other.unknownFields
  }

  override public fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The copy carries over the current unknown bytes unless other bytes are passed in.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): OnSignature = OnSignature(unknownFields)

  override public fun toString(): String = "OnSignature{}"

  public class Builder : Message.Builder<OnSignature, Builder>() {
    override public fun build(): OnSignature = OnSignature(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSignature> = object :
        ProtoAdapter<OnSignature>(FieldEncoding.LENGTH_DELIMITED, OnSignature::class) {
      // Size counts only the stored unknown bytes, so a default instance measures 0.
      override fun encodedSize(value: OnSignature): Int = 0 +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnSignature) {
        writer.writeBytes(value.unknownFields)
      }

      // Decoding reads tags until nextTag returns -1 at the end of the message, storing every
      // field as unknown.
      override fun decode(reader: ProtoReader): OnSignature {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          reader.readUnknownField(tag)
        }
        return OnSignature(reader.endMessageAndGetUnknownFields(token))
      }

      // Redaction removes the unknown bytes, the only data this message holds.
      override fun redact(value: OnSignature): OnSignature = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel transfer encodes through ADAPTER, so unknown fields survive it just as they survive
     * wire encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnSignature> = AndroidMessage.newCreator(ADAPTER)
  }
}
