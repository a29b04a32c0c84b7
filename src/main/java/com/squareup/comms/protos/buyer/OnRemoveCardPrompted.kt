/*
 * Defines a protobuf message with no declared fields, so unknownFields is the only data it carries
 * and the only thing compared, hashed, copied or serialized. Data enters through decode or the
 * Builder and leaves through encode, with encodedSize and encode both reading the same bytes.
 * redact returns a copy stripped of them.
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

class OnRemoveCardPrompted(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnRemoveCardPrompted, OnRemoveCardPrompted.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeding the builder with the existing unknown bytes keeps them when a caller rebuilds the
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnRemoveCardPrompted) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int {
    return unknownFields.hashCode()
  }

  fun copy(unknownFields: ByteString = this.unknownFields): OnRemoveCardPrompted =
      OnRemoveCardPrompted(unknownFields)

  override fun toString(): String = "OnRemoveCardPrompted{}"

  class Builder : Message.Builder<OnRemoveCardPrompted, Builder>() {
    /**
     * buildUnknownFields collects whatever unknown fields were added to the builder, giving empty
     * bytes when none were.
     */
    override fun build(): OnRemoveCardPrompted {
      return OnRemoveCardPrompted(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnRemoveCardPrompted> = object : ProtoAdapter<OnRemoveCardPrompted>(
      FieldEncoding.LENGTH_DELIMITED,
      OnRemoveCardPrompted::class
    ) {
      override fun encodedSize(value: OnRemoveCardPrompted): Int {
        var size = 0
        size += value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnRemoveCardPrompted) {
        writer.writeBytes(value.unknownFields)
      }

      // Unrecognized tags are kept rather than skipped, so a message with extra fields survives a
      // decode and encode unchanged.
      override fun decode(reader: ProtoReader): OnRemoveCardPrompted {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return OnRemoveCardPrompted(unknownFields)
      }

      override fun redact(value: OnRemoveCardPrompted): OnRemoveCardPrompted {
        return value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnRemoveCardPrompted> = AndroidMessage.newCreator(ADAPTER)
  }
}
