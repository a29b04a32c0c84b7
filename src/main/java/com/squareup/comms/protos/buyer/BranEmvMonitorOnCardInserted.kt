/*
 * Models an event message with no declared fields, so its whole content is the unknown protobuf
 * fields it was built or decoded with. The companion ADAPTER writes those bytes back unchanged and
 * gathers every tag it reads into them. Builder, copy, equality and hashing all pass along that
 * one unknownFields value, and CREATOR reuses ADAPTER for Android parceling.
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
 * Event indicating a card has been inserted.
 */
class BranEmvMonitorOnCardInserted(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranEmvMonitorOnCardInserted, BranEmvMonitorOnCardInserted.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Seeds the builder with the current unknown fields so that build() returns a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvMonitorOnCardInserted) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  public fun copy(unknownFields: ByteString = this.unknownFields):
      BranEmvMonitorOnCardInserted = BranEmvMonitorOnCardInserted(unknownFields)

  public override fun toString(): String = "BranEmvMonitorOnCardInserted{}"

  public class Builder : Message.Builder<BranEmvMonitorOnCardInserted, Builder>() {
    public override fun build(): BranEmvMonitorOnCardInserted = BranEmvMonitorOnCardInserted(
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<BranEmvMonitorOnCardInserted> =
        object : ProtoAdapter<BranEmvMonitorOnCardInserted>(
      FieldEncoding.LENGTH_DELIMITED,
      BranEmvMonitorOnCardInserted::class
    ) {
      // The size is only the retained bytes. For example, a payload holding field 1 as varint 5 is
      // the two bytes 08 05, giving 2; an empty instance gives 0.
      public override fun encodedSize(value: BranEmvMonitorOnCardInserted): Int {
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: BranEmvMonitorOnCardInserted) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): BranEmvMonitorOnCardInserted {
        // Each tag is stored through readUnknownField until nextTag returns -1 at the message end.
        // The token then yields the collected bytes, so the example payload above survives a
        // decode and re-encode unchanged.
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        return BranEmvMonitorOnCardInserted(reader.endMessageAndGetUnknownFields(token))
      }

      public override fun redact(value: BranEmvMonitorOnCardInserted):
          BranEmvMonitorOnCardInserted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parceling goes through ADAPTER, so a parceled instance keeps the same unknown bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<BranEmvMonitorOnCardInserted> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
