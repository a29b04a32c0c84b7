/*
 * Carries a message type with no declared fields, whose only state is the unknown-field bytes.
 * Decoding gathers every incoming field into that ByteString, and encoding emits it again byte for
 * byte. Builder, copy and the Parcelable CREATOR each move the same bytes between instances.
 * Equality, hashing and redaction all look at nothing else.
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

public class OnLoyaltyPhoneNumberCancelled(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnLoyaltyPhoneNumberCancelled, OnLoyaltyPhoneNumberCancelled.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeding the builder with the current unknown bytes lets it rebuild an equal instance.
   */
  public override fun newBuilder(): Builder = Builder().also { it.addUnknownFields(unknownFields) }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnLoyaltyPhoneNumberCancelled) return false
    // Only the retained bytes are compared. Two instances built with no unknown fields are equal,
    // for example.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): OnLoyaltyPhoneNumberCancelled =
      OnLoyaltyPhoneNumberCancelled(unknownFields)

  public override fun toString(): String = "OnLoyaltyPhoneNumberCancelled{}"

  public class Builder :
      Message.Builder<OnLoyaltyPhoneNumberCancelled, Builder>() {
    public override fun build(): OnLoyaltyPhoneNumberCancelled = OnLoyaltyPhoneNumberCancelled(
        buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<OnLoyaltyPhoneNumberCancelled> = object :
        ProtoAdapter<OnLoyaltyPhoneNumberCancelled>(
      FieldEncoding.LENGTH_DELIMITED,
      OnLoyaltyPhoneNumberCancelled::class
    ) {
      // No fields of its own exist, so the size is the stored unknown byte count. An instance
      // holding 5 such bytes reports 5.
      public override fun encodedSize(`value`: OnLoyaltyPhoneNumberCancelled): Int =
          value.unknownFields.size

      public override fun encode(writer: ProtoWriter, `value`: OnLoyaltyPhoneNumberCancelled): Unit {
        // The stored bytes are already tagged fields, so writing them raw reproduces what was
        // read.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): OnLoyaltyPhoneNumberCancelled {
        // Each tag found goes to readUnknownField, so no incoming field is dropped or interpreted.
        val unknownFields = reader.forEachTag { tag ->
          reader.readUnknownField(tag)
        }
        return OnLoyaltyPhoneNumberCancelled(unknownFields)
      }

      // The result keeps no bytes, so an encoded redacted instance has size zero.
      public override fun redact(`value`: OnLoyaltyPhoneNumberCancelled):
          OnLoyaltyPhoneNumberCancelled = value.copy(ByteString.EMPTY)
    }

    /**
     * The Parcel form is read back with ADAPTER, the same adapter used for wire bytes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<OnLoyaltyPhoneNumberCancelled> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
