/*
 * Represents an event with no fields of its own. Every tag it reads is kept as unknown bytes, and
 * encoding writes those bytes back unchanged. Equality, hashing and encoded size all depend on
 * those bytes alone, and redaction strips them, which leaves an empty message.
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

class LoyaltyEnrollmentCancelled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LoyaltyEnrollmentCancelled, LoyaltyEnrollmentCancelled.Builder>(ADAPTER,
    unknownFields) {

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentCancelled) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Computed on each call from the unknown bytes, with no caching in the inherited field.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The list is always empty, so this returns LoyaltyEnrollmentCancelled{} whatever unknown bytes
   * are held.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "LoyaltyEnrollmentCancelled{", separator = ", ", postfix =
    "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): LoyaltyEnrollmentCancelled =
      LoyaltyEnrollmentCancelled(unknownFields)

  class Builder : Message.Builder<LoyaltyEnrollmentCancelled, Builder>() {
    override fun build(): LoyaltyEnrollmentCancelled {
      return LoyaltyEnrollmentCancelled(
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<LoyaltyEnrollmentCancelled> = object :
        ProtoAdapter<LoyaltyEnrollmentCancelled>(
        FieldEncoding.LENGTH_DELIMITED, LoyaltyEnrollmentCancelled::class) {
      // An instance with no unknown bytes encodes to zero bytes.
      override fun encodedSize(value: LoyaltyEnrollmentCancelled): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: LoyaltyEnrollmentCancelled) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): LoyaltyEnrollmentCancelled {
        // Every tag falls to the else branch, so the returned bytes hold the whole content of the
        // message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentCancelled(unknownFields)
      }

      // The result equals every other instance that has empty unknown bytes.
      override fun redact(value: LoyaltyEnrollmentCancelled): LoyaltyEnrollmentCancelled =
          value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<LoyaltyEnrollmentCancelled> = AndroidMessage.newCreator(ADAPTER)
  }
}
