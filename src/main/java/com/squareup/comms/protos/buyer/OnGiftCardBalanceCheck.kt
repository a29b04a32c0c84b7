/*
 * Represents a message that declares no fields and holds only whatever unknown fields arrive with
 * it. ADAPTER turns wire bytes into an instance by keeping every tag it meets, and writes those
 * bytes back out unchanged. The Builder and copy carry the same ByteString into new instances, and
 * CREATOR lets Android parcels reuse the adapter.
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

public class OnGiftCardBalanceCheck(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnGiftCardBalanceCheck, OnGiftCardBalanceCheck.Builder>(ADAPTER, unknownFields
    ) {
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnGiftCardBalanceCheck) return false
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnGiftCardBalanceCheck =
      OnGiftCardBalanceCheck(unknownFields)

  /**
   * The text shows no content, so retained unknown bytes never appear in the string form.
   */
  public override fun toString(): String = "OnGiftCardBalanceCheck{}"

  public class Builder :
      Message.Builder<OnGiftCardBalanceCheck, Builder>() {
    /**
     * Whatever unknown fields were added to the builder become the entire message.
     */
    public override fun build(): OnGiftCardBalanceCheck = OnGiftCardBalanceCheck(
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnGiftCardBalanceCheck> = object :
        ProtoAdapter<OnGiftCardBalanceCheck>(
      FieldEncoding.LENGTH_DELIMITED,
      OnGiftCardBalanceCheck::class
    ) {
      // The reported length equals the retained byte count, which matches exactly what encode
      // writes.
      public override fun encodedSize(`value`: OnGiftCardBalanceCheck): Int = value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: OnGiftCardBalanceCheck): Unit {
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnGiftCardBalanceCheck {
        // forEachTag runs to the end of this message and passes each tag to readUnknownField,
        // which keeps the field in the returned bytes.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnGiftCardBalanceCheck(unknownFields)
      }

      // Copying with EMPTY keeps the type but drops every retained field.
      public override fun redact(`value`: OnGiftCardBalanceCheck): OnGiftCardBalanceCheck =
          value.copy(ByteString.EMPTY)
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<OnGiftCardBalanceCheck> = AndroidMessage.newCreator(ADAPTER)
  }
}
