/*
 * Carries an event that has no declared fields, so only its unknown protobuf fields travel with
 * it. Decoding in ADAPTER keeps every field it sees as unknown bytes, and encoding emits them
 * again. The constructor, Builder and copy all feed that same byte string, and equals and hashCode
 * read nothing else, so a message keeps its identity through encoding and decoding.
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
 * Event indicating EMV is preparing.
 */
class BranEmvMonitorOnEmvPreparing(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranEmvMonitorOnEmvPreparing, BranEmvMonitorOnEmvPreparing.Builder>(
  ADAPTER, unknownFields
) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality reduces to comparing the unknown byte strings. A bare instance therefore never equals
   * one that was decoded with extra fields, even though toString prints both alike.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvMonitorOnEmvPreparing) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranEmvMonitorOnEmvPreparing = BranEmvMonitorOnEmvPreparing(unknownFields)

  public override fun toString(): String = "BranEmvMonitorOnEmvPreparing{}"

  public class Builder : Message.Builder<BranEmvMonitorOnEmvPreparing, Builder>() {
    public override fun build(): BranEmvMonitorOnEmvPreparing = BranEmvMonitorOnEmvPreparing(
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranEmvMonitorOnEmvPreparing> =
        object : ProtoAdapter<BranEmvMonitorOnEmvPreparing>(
      FieldEncoding.LENGTH_DELIMITED,
      BranEmvMonitorOnEmvPreparing::class
    ) {
      // Returns 0 for a default instance, since no declared fields add anything beyond the unknown
      // bytes.
      public override fun encodedSize(value: BranEmvMonitorOnEmvPreparing): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: BranEmvMonitorOnEmvPreparing) {
        // Writes the raw bytes without any tag or length prefix of its own, because they already
        // hold complete field encodings.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BranEmvMonitorOnEmvPreparing {
        // No tag is recognized, so any input, even one with repeated tags, is accepted, and all of
        // it lands in unknownFields.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return BranEmvMonitorOnEmvPreparing(reader.endMessageAndGetUnknownFields(token))
      }

      // Clears every retained field, so the redacted result equals the default instance.
      public override fun redact(value: BranEmvMonitorOnEmvPreparing): BranEmvMonitorOnEmvPreparing =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<BranEmvMonitorOnEmvPreparing> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
