/*
 * Stands for a message with no declared fields, so all it keeps is the unknown-field ByteString.
 * ADAPTER reads every tag into those bytes and writes them back unchanged. The Builder, copy and
 * CREATOR pass the same bytes into new instances, and equals, hashCode and redact depend on them
 * alone.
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

public class OnNotCanceling(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnNotCanceling, OnNotCanceling.Builder>(ADAPTER, unknownFields) {
  /**
   * The unknown bytes are carried into the builder so that build() reproduces this instance.
   */
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnNotCanceling) return false
    // With no declared fields, the unknown bytes are the only thing to compare.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnNotCanceling =
      OnNotCanceling(unknownFields)

  public override fun toString(): String = "OnNotCanceling{}"

  public class Builder :
      Message.Builder<OnNotCanceling, Builder>() {
    /**
     * The builder's accumulated unknown fields form the whole result.
     */
    public override fun build(): OnNotCanceling = OnNotCanceling(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnNotCanceling> = object : ProtoAdapter<OnNotCanceling>(
      FieldEncoding.LENGTH_DELIMITED,
      OnNotCanceling::class
    ) {
      // The encoded length is simply the retained byte count, since encode writes nothing more.
      public override fun encodedSize(`value`: OnNotCanceling): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: OnNotCanceling): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnNotCanceling {
        // All tags are kept as unknown, and input with no tags gives empty unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnNotCanceling(unknownFields)
      }

      // All retained content is discarded, so the redacted copy always encodes to zero bytes.
      public override fun redact(`value`: OnNotCanceling): OnNotCanceling =
          value.copy(ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnNotCanceling> = AndroidMessage.newCreator(ADAPTER)
  }
}
