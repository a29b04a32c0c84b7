/*
 * Defines a parcelable Wire protobuf message with no declared fields, so its entire content is
 * whatever unrecognized fields it was decoded or built with. The companion ADAPTER encodes just
 * those retained bytes and decodes every tag into them. CREATOR derives Parcelable support from
 * the same adapter, and newBuilder, Builder and copy pass the unknown bytes through unchanged.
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

class ResetCustomerInformation(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ResetCustomerInformation, ResetCustomerInformation.Builder>(ADAPTER,
    unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResetCustomerInformation) return false
    // Since there are no declared fields, the unknown bytes are the only thing that can tell two
    // instances apart.
    return unknownFields == other.unknownFields
  }

  /**
   * Unlike messages with fields, this hash is not cached; it comes from unknownFields alone, which
   * keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    val result = mutableListOf<String>()
    // With nothing to list, every instance prints ResetCustomerInformation{}, even when unknown
    // bytes are present.
    return result.joinToString(prefix = "ResetCustomerInformation{", separator = ", ", postfix =
    "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields) =
      ResetCustomerInformation(unknownFields)

  class Builder() : Message.Builder<ResetCustomerInformation, Builder>() {
    override fun build(): ResetCustomerInformation {
      return ResetCustomerInformation(
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ResetCustomerInformation> = object :
        ProtoAdapter<ResetCustomerInformation>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResetCustomerInformation::class
    ) {
      override fun encodedSize(value: ResetCustomerInformation): Int {
        // The encoded size is exactly the retained unknown byte count, because encode writes
        // nothing else.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: ResetCustomerInformation) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ResetCustomerInformation {
        // Every tag falls through to the else branch, so all incoming fields are kept as unknown
        // bytes to be re-encoded later.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return ResetCustomerInformation(
            unknownFields = unknownFields
        )
      }

      // Redaction empties the unknown bytes, which leaves a message that encodes to zero bytes.
      override fun redact(value: ResetCustomerInformation): ResetCustomerInformation =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ResetCustomerInformation> = AndroidMessage.newCreator(ADAPTER)
  }
}
