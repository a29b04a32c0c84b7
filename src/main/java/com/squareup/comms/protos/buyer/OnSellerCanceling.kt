/*
 * Defines a field-less protobuf message whose only data is the unknown fields kept from decoding
 * or set through the Builder. The companion ADAPTER gives the wire form: decode reads each tag
 * into those bytes and encode emits them verbatim. CREATOR derives Parcelable support from
 * ADAPTER, and equals, hashCode and copy rely only on the stored bytes.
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

public class OnSellerCanceling(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnSellerCanceling,
    OnSellerCanceling.Builder>(ADAPTER, unknownFields) {
  /**
   * The returned builder starts with this message's unknown fields, so calling build() on it gives
   * an equal message.
   */
  override public fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override public fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnSellerCanceling) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Hashing the unknown bytes keeps hashCode consistent with equals, which compares only those
   * bytes.
   */
  override public fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnSellerCanceling =
      OnSellerCanceling(unknownFields)

  override public fun toString(): String = "OnSellerCanceling{}"

  public class Builder : Message.Builder<OnSellerCanceling, Builder>() {
    override public fun build(): OnSellerCanceling = OnSellerCanceling(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnSellerCanceling> = object :
        ProtoAdapter<OnSellerCanceling>(FieldEncoding.LENGTH_DELIMITED, 
        OnSellerCanceling::class) {
      // With nothing declared, the size is just the unknown byte count, such as 2 for the bytes
      // 0x08 0x05.
      override fun encodedSize(value: OnSellerCanceling): Int = 0 +
        value.unknownFields.size

      override fun encode(writer: ProtoWriter, value: OnSellerCanceling) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OnSellerCanceling {
        val token = reader.beginMessage()
        while (true) {
          val tag = reader.nextTag()
          if (tag == -1) break
          // Every field is unknown to this message, so each one is kept in full, and nothing is
          // ignored or rejected.
          reader.readUnknownField(tag)
        }
        return OnSellerCanceling(reader.endMessageAndGetUnknownFields(token))
      }

      // Dropping the unknown bytes leaves an empty message equal to a default-constructed one.
      override fun redact(value: OnSellerCanceling): OnSellerCanceling = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnSellerCanceling> = AndroidMessage.newCreator(ADAPTER)
  }
}
