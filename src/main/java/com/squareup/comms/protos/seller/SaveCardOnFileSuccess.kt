/*
 * Defines a parcelable Wire protobuf message that declares no fields, so it holds only the
 * unrecognized fields it was decoded or built with. The companion ADAPTER writes those retained
 * bytes as the whole encoding and collects every incoming tag into them on decode. CREATOR derives
 * Parcelable support from the same adapter, while newBuilder, Builder and copy pass the unknown
 * bytes through.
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

class SaveCardOnFileSuccess(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SaveCardOnFileSuccess, SaveCardOnFileSuccess.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SaveCardOnFileSuccess) return false
    // With no declared fields, two instances are equal exactly when their unknown bytes are equal.
    return unknownFields == other.unknownFields
  }

  /**
   * This hash is not cached; it comes from unknownFields alone, which matches equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // There are no fields to list, so every instance prints SaveCardOnFileSuccess{}, whatever
    // unknown bytes it holds.
    return result.joinToString(prefix = "SaveCardOnFileSuccess{", separator = ", ", postfix =
    "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      SaveCardOnFileSuccess(unknownFields)

  class Builder() : Message.Builder<SaveCardOnFileSuccess, Builder>() {
    override fun build(): SaveCardOnFileSuccess {
      return SaveCardOnFileSuccess(
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SaveCardOnFileSuccess> = object :
        ProtoAdapter<SaveCardOnFileSuccess>(
      FieldEncoding.LENGTH_DELIMITED, 
      SaveCardOnFileSuccess::class
    ) {
      override fun encodedSize(value: SaveCardOnFileSuccess): Int {
        // The size is just the unknown byte count, since encode writes nothing else.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SaveCardOnFileSuccess) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SaveCardOnFileSuccess {
        // All tags land in the else branch and are kept as unknown bytes, so decoding and then
        // encoding reproduces them.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return SaveCardOnFileSuccess(
            unknownFields = unknownFields
        )
      }

      // Redaction clears the unknown bytes, which yields a message that encodes to zero bytes.
      override fun redact(value: SaveCardOnFileSuccess): SaveCardOnFileSuccess = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SaveCardOnFileSuccess> = AndroidMessage.newCreator(ADAPTER)
  }
}
