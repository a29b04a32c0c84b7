/*
 * Defines a seller message that carries no declared fields, only bytes of fields this schema does
 * not name. The companion ADAPTER decodes tags into those bytes and writes them back verbatim. The
 * Builder and copy pass the bytes along, and CREATOR reuses the same adapter for Parcel transport.
 * Because nothing else is held, equality, hashing and encoding all depend on that one ByteString.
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

class CashOrOtherShowAuthorizingCashOrOther : AndroidMessage<CashOrOtherShowAuthorizingCashOrOther, CashOrOtherShowAuthorizingCashOrOther.Builder> {
  @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // Without this step a rebuilt message would lose the preserved bytes and stop comparing equal
    // to the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashOrOtherShowAuthorizingCashOrOther) return false
    return unknownFields == other.unknownFields
  }

  /**
   * The hash is consistent with equals because both use only the unknown bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): CashOrOtherShowAuthorizingCashOrOther {
    return CashOrOtherShowAuthorizingCashOrOther(unknownFields = unknownFields)
  }

  /**
   * Unknown fields are not printed, so two unequal instances can render the same text.
   */
  override fun toString(): String = "CashOrOtherShowAuthorizingCashOrOther{}"

  class Builder : Message.Builder<CashOrOtherShowAuthorizingCashOrOther, Builder>() {
    override fun build(): CashOrOtherShowAuthorizingCashOrOther {
      return CashOrOtherShowAuthorizingCashOrOther(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CashOrOtherShowAuthorizingCashOrOther> = object : ProtoAdapter<CashOrOtherShowAuthorizingCashOrOther>(
      FieldEncoding.LENGTH_DELIMITED, 
      CashOrOtherShowAuthorizingCashOrOther::class
    ) {
      override fun encodedSize(value: CashOrOtherShowAuthorizingCashOrOther): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CashOrOtherShowAuthorizingCashOrOther) {
        // The bytes are written raw, with no tag added, because they already hold their original
        // tags and values.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CashOrOtherShowAuthorizingCashOrOther {
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return CashOrOtherShowAuthorizingCashOrOther(
          unknownFields = unknownFields
        )
      }

      // Clearing the only state means a redacted instance equals the default and encodes to zero
      // bytes.
      override fun redact(value: CashOrOtherShowAuthorizingCashOrOther): CashOrOtherShowAuthorizingCashOrOther = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support goes through ADAPTER, so a parcelled instance keeps exactly the bytes that
     * encode would write.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashOrOtherShowAuthorizingCashOrOther> = AndroidMessage.newCreator(ADAPTER)
  }
}
