/*
 * Holds a protobuf message with no declared fields and keeps whatever it receives as raw
 * unknownFields bytes. The ADAPTER in the companion object is the single codec: the constructor
 * hands it to the superclass, decode fills unknownFields, and encode and encodedSize read them
 * back. CREATOR builds Parcelable support on top of the same adapter.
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

class OnPreviousCardRemoved(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnPreviousCardRemoved, OnPreviousCardRemoved.Builder>(
    ADAPTER, unknownFields) {
  /**
   * The builder starts from this instance's unknown bytes, so build() returns an equal message
   * unless more fields are added.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnPreviousCardRemoved) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  /**
   * Copying can only swap the unknown bytes, since the type has no other state; omitting the
   * argument gives an equal instance.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): OnPreviousCardRemoved =
      OnPreviousCardRemoved(unknownFields)

  override fun toString(): String = "OnPreviousCardRemoved{}"

  class Builder : Message.Builder<OnPreviousCardRemoved, Builder>() {
    override fun build(): OnPreviousCardRemoved {
      return OnPreviousCardRemoved(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnPreviousCardRemoved> = object : ProtoAdapter<OnPreviousCardRemoved>(
      FieldEncoding.LENGTH_DELIMITED,
      OnPreviousCardRemoved::class
    ) {
      override fun encodedSize(value: OnPreviousCardRemoved): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnPreviousCardRemoved) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnPreviousCardRemoved {
        // Every tag, whatever its number, goes to readUnknownField; an empty input yields an
        // instance with empty unknownFields.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnPreviousCardRemoved(unknownFields)
      }

      override fun redact(value: OnPreviousCardRemoved): OnPreviousCardRemoved {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnPreviousCardRemoved> = AndroidMessage.newCreator(ADAPTER)
  }
}
