/*
 * A protocol buffer message with no declared fields, so its whole value is whatever unknown fields
 * were read while decoding. Those bytes are kept so that re-encoding reproduces them. Instances
 * come from the constructor, the Builder or the companion ADAPTER's decode. The ADAPTER turns them
 * back into bytes, and CREATOR parcels them on Android through that same adapter. Two instances
 * are equal exactly when their retained unknown bytes match.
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

class BranCardReaderOnSecureSessionInvalid(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardReaderOnSecureSessionInvalid, BranCardReaderOnSecureSessionInvalid.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    // Copy the retained unknown bytes into the builder, so that build() reproduces an equal
    // instance.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardReaderOnSecureSessionInvalid) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Hashing only the unknown bytes keeps this consistent with equals, which compares nothing else.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The text shows no content, so unknown bytes never reach logs through toString.
    return "BranCardReaderOnSecureSessionInvalid{}"
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranCardReaderOnSecureSessionInvalid = BranCardReaderOnSecureSessionInvalid(unknownFields)

  class Builder : Message.Builder<BranCardReaderOnSecureSessionInvalid, Builder>() {
    override fun build(): BranCardReaderOnSecureSessionInvalid {
      return BranCardReaderOnSecureSessionInvalid(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BranCardReaderOnSecureSessionInvalid> = object : ProtoAdapter<BranCardReaderOnSecureSessionInvalid>(
      FieldEncoding.LENGTH_DELIMITED,
      BranCardReaderOnSecureSessionInvalid::class,
      "type.googleapis.com/squareup.comms.BranCardReaderOnSecureSessionInvalid",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // The size is just the length of the retained unknown bytes. For example, a
      // default-constructed instance reports 0.
      override fun encodedSize(value: BranCardReaderOnSecureSessionInvalid): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranCardReaderOnSecureSessionInvalid) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: BranCardReaderOnSecureSessionInvalid) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BranCardReaderOnSecureSessionInvalid {
        // Every tag reaches the else branch, so any field in the input is kept as unknown bytes
        // and none is rejected.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return BranCardReaderOnSecureSessionInvalid(
          unknownFields = unknownFields
        )
      }

      // Only unknown fields exist, so the redacted copy always equals a default instance.
      override fun redact(value: BranCardReaderOnSecureSessionInvalid): BranCardReaderOnSecureSessionInvalid = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling goes through ADAPTER, so a parcel holds the same bytes as the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranCardReaderOnSecureSessionInvalid> = AndroidMessage.newCreator(ADAPTER)
  }
}
