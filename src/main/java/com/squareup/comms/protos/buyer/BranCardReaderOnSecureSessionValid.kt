/*
 * A field-less protocol buffer message whose only content is the unknown fields kept from
 * decoding, which are written back unchanged on encoding. The constructor, the Builder and the
 * companion ADAPTER all produce instances. ADAPTER serialises and parses them, and CREATOR reuses
 * ADAPTER for Android parcelling. Equality and hashing depend solely on the retained unknown
 * bytes.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class BranCardReaderOnSecureSessionValid(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardReaderOnSecureSessionValid, BranCardReaderOnSecureSessionValid.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Seed the builder with the unknown bytes so that a rebuild keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardReaderOnSecureSessionValid) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash matches equals by using only the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The unknown bytes are left out of the text form entirely.
    return "BranCardReaderOnSecureSessionValid{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranCardReaderOnSecureSessionValid = BranCardReaderOnSecureSessionValid(unknownFields)

  class Builder : Message.Builder<BranCardReaderOnSecureSessionValid, Builder>() {
    override fun build(): BranCardReaderOnSecureSessionValid {
      return BranCardReaderOnSecureSessionValid(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BranCardReaderOnSecureSessionValid> = object : ProtoAdapter<BranCardReaderOnSecureSessionValid>(
      FieldEncoding.LENGTH_DELIMITED,
      BranCardReaderOnSecureSessionValid::class,
      "type.googleapis.com/squareup.comms.BranCardReaderOnSecureSessionValid",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranCardReaderOnSecureSessionValid): Int {
        // Nothing is counted but the unknown bytes, so an empty instance has size 0.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranCardReaderOnSecureSessionValid) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranCardReaderOnSecureSessionValid) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranCardReaderOnSecureSessionValid {
        // No tag is recognised, so every incoming field lands in the unknown bytes instead of
        // causing an error.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranCardReaderOnSecureSessionValid(
          unknownFields = unknownFields
        )
      }

      // Stripping the unknown bytes leaves nothing, so every redacted value equals a default
      // instance.
      override fun redact(value: BranCardReaderOnSecureSessionValid): BranCardReaderOnSecureSessionValid = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This creator encodes and decodes through ADAPTER, so parcels and wire bytes agree.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranCardReaderOnSecureSessionValid> = AndroidMessage.newCreator(ADAPTER)
  }
}
