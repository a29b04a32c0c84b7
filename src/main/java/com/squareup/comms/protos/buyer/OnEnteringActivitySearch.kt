/*
 * Defines a Wire protobuf message with no declared fields whose whole state is the unknown fields
 * it carries. ADAPTER keeps those bytes on decode and writes them back on encode. Builder,
 * newBuilder and copy pass them along, and CREATOR reuses ADAPTER so the message can travel in an
 * Android Parcel.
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

public class OnEnteringActivitySearch(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnEnteringActivitySearch, OnEnteringActivitySearch.Builder>(ADAPTER, unknownFields) {


  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnEnteringActivitySearch) return false
    // Only the unknown bytes are compared, so any two instances decoded from empty input are
    // equal.
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Nothing is ever added to the list, so the result is always "OnEnteringActivitySearch{}".
    return result.joinToString(prefix = "OnEnteringActivitySearch{", separator = ", ", postfix = "}")
  }

  public fun copy(unknownFields: ByteString = this.unknownFields): OnEnteringActivitySearch =
      OnEnteringActivitySearch(unknownFields)

  public class Builder : Message.Builder<OnEnteringActivitySearch, Builder>() {
    override fun build(): OnEnteringActivitySearch = OnEnteringActivitySearch(
        unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnEnteringActivitySearch> = object :
        ProtoAdapter<OnEnteringActivitySearch>(
        FieldEncoding.LENGTH_DELIMITED,
        OnEnteringActivitySearch::class,
    ) {
      override fun encodedSize(value: OnEnteringActivitySearch): Int {
        // The size is exactly the unknown-field byte count, 0 for a freshly built instance, and it
        // must agree with encode.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnEnteringActivitySearch) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnEnteringActivitySearch {
        // Every tag takes the else branch, so an input holding fields from a newer schema decodes
        // without loss and re-encodes to the same bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else ->  reader.readUnknownField(tag)
          }
        }
        return OnEnteringActivitySearch(
          unknownFields = unknownFields
        )
      }

      // With the unknown bytes cleared, the redacted copy equals a freshly built instance.
      override fun redact(value: OnEnteringActivitySearch): OnEnteringActivitySearch = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Unknown fields are parceled too, since the Parcel holds the ADAPTER encoding.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnEnteringActivitySearch> = AndroidMessage.newCreator(ADAPTER)
  }
}
