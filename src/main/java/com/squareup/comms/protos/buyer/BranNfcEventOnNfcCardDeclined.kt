/*
 * Defines an event message with no declared fields whose only content is its unknown protobuf
 * fields. The companion ADAPTER encodes by writing those bytes as they are and decodes by storing
 * every tag it meets among them. The message, Builder, copy, equals and hashCode all work from
 * that one byte string, and CREATOR uses ADAPTER for Android parceling.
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

/**
 * Event indicating that an NFC card was declined.
 */
class BranNfcEventOnNfcCardDeclined(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNfcEventOnNfcCardDeclined, BranNfcEventOnNfcCardDeclined.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown fields into a fresh builder, so build() called without further changes
   * gives back an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcCardDeclined) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * With no argument the copy keeps the same unknown bytes, so it equals the original.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnNfcCardDeclined = BranNfcEventOnNfcCardDeclined(unknownFields)

  public override fun toString(): String = "BranNfcEventOnNfcCardDeclined{}"

  public class Builder : Message.Builder<BranNfcEventOnNfcCardDeclined, Builder>() {
    public override fun build(): BranNfcEventOnNfcCardDeclined = BranNfcEventOnNfcCardDeclined(
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcCardDeclined> =
        object : ProtoAdapter<BranNfcEventOnNfcCardDeclined>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcCardDeclined::class
    ) {
      // For example, unknown fields 08 05 (field 1, varint 5) give a size of 2, which matches the
      // bytes that encode writes.
      public override fun encodedSize(value: BranNfcEventOnNfcCardDeclined): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcCardDeclined) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BranNfcEventOnNfcCardDeclined {
        // The loop stops only when nextTag returns -1. Every earlier tag is read as an unknown
        // field, and the token collects those bytes for the constructor.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcCardDeclined(reader.endMessageAndGetUnknownFields(token))
      }

      // Empties the unknown fields, leaving a message equal to the default instance.
      public override fun redact(value: BranNfcEventOnNfcCardDeclined):
          BranNfcEventOnNfcCardDeclined = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates instances from parcels through ADAPTER, so the unknown bytes carry over intact.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcCardDeclined> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
