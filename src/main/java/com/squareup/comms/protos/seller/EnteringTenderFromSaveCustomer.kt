/*
 * Models a protobuf message with no declared fields, so its only data is whatever unknown fields
 * arrive on the wire. The companion ADAPTER decodes every tag into unknownFields and encodes them
 * back unchanged. Builder and newBuilder carry the same bytes across a rebuild, and CREATOR reuses
 * ADAPTER for Android parcels. Equality, hashing and redaction all work on that single ByteString.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import java.io.IOException
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import okio.ByteString

public class EnteringTenderFromSaveCustomer(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<EnteringTenderFromSaveCustomer, EnteringTenderFromSaveCustomer.Builder>(
    ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current unknown bytes, so build() on it returns a message equal to
   * this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringTenderFromSaveCustomer) return false
    // With no declared fields, equality reduces to the unknown bytes, so two instances built with
    // the default argument are equal.
    return unknownFields == other.unknownFields
  }

  public override fun hashCode(): Int = unknownFields.hashCode()

  public fun copy(unknownFields: ByteString = this.unknownFields): EnteringTenderFromSaveCustomer =
      EnteringTenderFromSaveCustomer(unknownFields)

  public override fun toString(): String = "EnteringTenderFromSaveCustomer{}"

  public class Builder :
      Message.Builder<EnteringTenderFromSaveCustomer, Builder>() {
    public override fun build(): EnteringTenderFromSaveCustomer =
        EnteringTenderFromSaveCustomer(buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<EnteringTenderFromSaveCustomer> =
        object : ProtoAdapter<EnteringTenderFromSaveCustomer>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringTenderFromSaveCustomer::class
    ) {
      public override fun encodedSize(`value`: EnteringTenderFromSaveCustomer): Int =
          value.unknownFields.size

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: EnteringTenderFromSaveCustomer):
          Unit {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): EnteringTenderFromSaveCustomer {
        // No tag is recognised here, so each one is read into the unknown-field buffer; an empty
        // input yields an empty ByteString.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringTenderFromSaveCustomer(
          unknownFields = unknownFields
        )
      }

      // Drops the unknown bytes, so a redacted message encodes to zero bytes.
      public override fun redact(`value`: EnteringTenderFromSaveCustomer):
          EnteringTenderFromSaveCustomer = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<EnteringTenderFromSaveCustomer> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
