/*
 * Describes a seller message with no declared fields whose content is limited to preserved unknown
 * field bytes. Decoding gathers every tag into those bytes, and encoding writes them back
 * unchanged. The Builder, copy and redact either pass those bytes along or clear them. Equality
 * and hashing look only at these bytes.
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

class CheckingGiftCardBalance : AndroidMessage<CheckingGiftCardBalance, CheckingGiftCardBalance.Builder> {
  /**
   * Calling it with no argument gives the empty message, which is equal to any other instance
   * lacking unknown fields.
   */
  @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CheckingGiftCardBalance) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Replacing unknownFields is the only change copy can make, since the message has no other
   * fields.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): CheckingGiftCardBalance {
    return CheckingGiftCardBalance(unknownFields = unknownFields)
  }

  override fun toString(): String = "CheckingGiftCardBalance{}"

  class Builder : Message.Builder<CheckingGiftCardBalance, Builder>() {
    override fun build(): CheckingGiftCardBalance {
      // buildUnknownFields returns whatever unknown bytes were added to the builder, which is
      // empty if none were added.
      return CheckingGiftCardBalance(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CheckingGiftCardBalance> = object : ProtoAdapter<CheckingGiftCardBalance>(
      FieldEncoding.LENGTH_DELIMITED, 
      CheckingGiftCardBalance::class
    ) {
      override fun encodedSize(value: CheckingGiftCardBalance): Int {
        var size = value.unknownFields.size
        return size
      }

      // Encoding is the preserved bytes alone; for example 3 kept bytes write exactly those 3
      // bytes.
      override fun encode(writer: ProtoWriter, value: CheckingGiftCardBalance) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CheckingGiftCardBalance {
        // Since no tag is known here, every field read is kept as unknown rather than dropped.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return CheckingGiftCardBalance(
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CheckingGiftCardBalance): CheckingGiftCardBalance = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * CREATOR lets Android rebuild this message from a Parcel using ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CheckingGiftCardBalance> = AndroidMessage.newCreator(ADAPTER)
  }
}
