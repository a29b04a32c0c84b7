/*
 * Defines a message type with no declared fields, so an instance carries only the unknown-field
 * bytes it was decoded or built with. The companion ADAPTER drives encoding and decoding. The
 * Builder and copy both rebuild instances from those bytes, and CREATOR hands the same adapter to
 * Android parcelling. Every path from bytes to object and back therefore runs through that one
 * ByteString.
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

public class OnExitingActivitySearch(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnExitingActivitySearch, OnExitingActivitySearch.Builder>(ADAPTER, unknownFields
    ) {
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnExitingActivitySearch) return false
    // Equality rests only on the unknown bytes, so two instances decoded from the same input
    // compare equal.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnExitingActivitySearch =
      OnExitingActivitySearch(unknownFields)

  public override fun toString(): String = "OnExitingActivitySearch{}"

  public class Builder :
      Message.Builder<OnExitingActivitySearch, Builder>() {
    public override fun build(): OnExitingActivitySearch = OnExitingActivitySearch(
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnExitingActivitySearch> = object :
        ProtoAdapter<OnExitingActivitySearch>(
      FieldEncoding.LENGTH_DELIMITED,
      OnExitingActivitySearch::class
    ) {
      // The size is just the stored bytes, because they are already complete tagged fields and
      // nothing else is written.
      public override fun encodedSize(`value`: OnExitingActivitySearch): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: OnExitingActivitySearch): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnExitingActivitySearch {
        // Every tag is treated as unknown and kept, so an empty input yields an instance whose
        // unknown fields are empty.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnExitingActivitySearch(unknownFields)
      }

      // Redaction strips all retained bytes, leaving an empty message.
      public override fun redact(`value`: OnExitingActivitySearch): OnExitingActivitySearch =
          value.copy(ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnExitingActivitySearch> = AndroidMessage.newCreator(ADAPTER)
  }
}
