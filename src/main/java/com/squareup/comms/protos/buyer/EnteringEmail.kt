/*
 * Carries a protobuf message with no declared fields, which signals a state by its presence alone.
 * Whatever tags arrive are kept verbatim as unknown bytes. Equality and hashing rest only on those
 * bytes, while toString never shows them. ADAPTER encodes by copying the bytes out and decodes by
 * collecting every tag as unknown, and CREATOR parcels through the same adapter.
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

/**
 * The user is currently typing an email address.
 */
class EnteringEmail(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringEmail, EnteringEmail.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringEmail) return false
    return unknownFields == other.unknownFields
  }

  /**
   * Computed on every call from the unknown bytes, so two empty messages share the same hash.
   */
  public override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "EnteringEmail{}"

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringEmail =
      EnteringEmail(unknownFields)

  class Builder : Message.Builder<EnteringEmail, Builder>() {
    public override fun build(): EnteringEmail = EnteringEmail(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringEmail> = object : ProtoAdapter<EnteringEmail>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringEmail::class
    ) {
      override fun encodedSize(value: EnteringEmail): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringEmail) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringEmail {
        // Every tag is routed to readUnknownField, so an empty input yields a message whose
        // unknownFields is empty.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringEmail(unknownFields = unknownFields)
      }

      override fun redact(value: EnteringEmail): EnteringEmail = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<EnteringEmail> = AndroidMessage.newCreator(ADAPTER)
  }
}
