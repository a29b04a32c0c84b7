/*
 * Represents an event that declares no fields, keeping only the unknown protobuf fields it came
 * with. ADAPTER converts between wire bytes and that single ByteString, copying bytes through
 * unchanged. Builder and copy create new instances from the same value, equality and hashing are
 * based on it alone, and CREATOR builds Android parcels through ADAPTER.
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
 * Event indicating that an NFC card was blocked.
 */
class BranNfcEventOnNfcCardBlocked(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranNfcEventOnNfcCardBlocked, BranNfcEventOnNfcCardBlocked.Builder>(ADAPTER,
    unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * An identical reference returns true at once. Otherwise the result rests only on the unknown
   * bytes, since the class has no other state.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranNfcEventOnNfcCardBlocked) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashes the same value that equals compares, so equal messages always give equal hashes.
   */
  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranNfcEventOnNfcCardBlocked = BranNfcEventOnNfcCardBlocked(unknownFields)

  public override fun toString(): String = "BranNfcEventOnNfcCardBlocked{}"

  public class Builder : Message.Builder<BranNfcEventOnNfcCardBlocked, Builder>() {
    public override fun build(): BranNfcEventOnNfcCardBlocked = BranNfcEventOnNfcCardBlocked(
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranNfcEventOnNfcCardBlocked> =
        object : ProtoAdapter<BranNfcEventOnNfcCardBlocked>(
      FieldEncoding.LENGTH_DELIMITED,
      BranNfcEventOnNfcCardBlocked::class
    ) {
      // The encoded length equals the unknown byte count, so a message decoded from 3 bytes of
      // unknown fields reports 3.
      public override fun encodedSize(value: BranNfcEventOnNfcCardBlocked): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: BranNfcEventOnNfcCardBlocked) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BranNfcEventOnNfcCardBlocked {
        // Every tag in the input goes to the else branch because none is declared here, and -1
        // marks the end of input.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return BranNfcEventOnNfcCardBlocked(reader.endMessageAndGetUnknownFields(token))
      }

      // Drops all unknown fields, so every redacted message equals any other redacted one.
      public override fun redact(value: BranNfcEventOnNfcCardBlocked): BranNfcEventOnNfcCardBlocked =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranNfcEventOnNfcCardBlocked> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
