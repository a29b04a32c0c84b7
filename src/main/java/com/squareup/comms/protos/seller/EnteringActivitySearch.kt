/*
 * A field-less protobuf message, usable as a plain signal, whose only state is the unknownFields
 * bytes kept from decoding. The Wire adapter reads every tag into those bytes and writes them back
 * unchanged, and encodedSize is their byte count. newBuilder copies the bytes into a Builder, and
 * build turns them back into a message, so a rebuilt copy stays equal to its source. CREATOR
 * parcels instances on Android through the same adapter.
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

class EnteringActivitySearch(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringActivitySearch, EnteringActivitySearch.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringActivitySearch) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Equal instances share identical unknownFields bytes, so hashing only those bytes keeps
   * hashCode consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The string never includes unknownFields, even when decoding kept some.
   */
  override fun toString(): String = "EnteringActivitySearch{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringActivitySearch =
      EnteringActivitySearch(unknownFields)

  class Builder : Message.Builder<EnteringActivitySearch, Builder>() {
    override fun build(): EnteringActivitySearch = EnteringActivitySearch(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringActivitySearch> = object :
        ProtoAdapter<EnteringActivitySearch>(
      FieldEncoding.LENGTH_DELIMITED,
      EnteringActivitySearch::class
    ) {
      override fun encodedSize(value: EnteringActivitySearch): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringActivitySearch) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringActivitySearch {
        // A message with no tags decodes to an empty instance, and any tags present are kept
        // verbatim as unknownFields.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringActivitySearch(
          unknownFields = unknownFields
        )
      }

      // Because there are no declared fields to keep, redaction always yields an empty message.
      override fun redact(value: EnteringActivitySearch): EnteringActivitySearch =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringActivitySearch> = AndroidMessage.newCreator(ADAPTER)
  }
}
