/*
 * Stands for a seller message that declares no fields and keeps only the unknown field bytes met
 * while decoding. The ADAPTER turns those bytes into an instance and back without reading their
 * meaning. The Builder, copy, equality and hashing all work on that same single value. An empty
 * payload and a default-constructed instance are therefore interchangeable.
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

class DismissDisplayingCustomerDetails : AndroidMessage<DismissDisplayingCustomerDetails, DismissDisplayingCustomerDetails.Builder> {
  @JvmOverloads constructor(
    unknownFields: ByteString = ByteString.EMPTY
  ) : super(ADAPTER, unknownFields)

  /**
   * Without these copied bytes, a message built from this builder would lose the data preserved in
   * the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    // The only comparison made is on unknownFields, so a decoded empty payload equals a directly
    // constructed instance.
    if (other !is DismissDisplayingCustomerDetails) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): DismissDisplayingCustomerDetails {
    return DismissDisplayingCustomerDetails(unknownFields = unknownFields)
  }

  override fun toString(): String = "DismissDisplayingCustomerDetails{}"

  class Builder : Message.Builder<DismissDisplayingCustomerDetails, Builder>() {
    override fun build(): DismissDisplayingCustomerDetails {
      return DismissDisplayingCustomerDetails(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * With LENGTH_DELIMITED encoding, this message, when nested in another, is written as a
     * length-prefixed field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DismissDisplayingCustomerDetails> = object : ProtoAdapter<DismissDisplayingCustomerDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      DismissDisplayingCustomerDetails::class
    ) {
      override fun encodedSize(value: DismissDisplayingCustomerDetails): Int {
        var size = value.unknownFields.size
        return size
      }

      // Writing the unknown bytes back as they are lets a round trip keep fields that this schema
      // does not name.
      override fun encode(writer: ProtoWriter, value: DismissDisplayingCustomerDetails) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DismissDisplayingCustomerDetails {
        // An empty reader returns an empty ByteString, which gives a message equal to the default.
        val unknownFields = reader.forEachTag { tag -> reader.readUnknownField(tag) }
        return DismissDisplayingCustomerDetails(
          unknownFields = unknownFields
        )
      }

      // Redaction drops the preserved bytes, so the result encodes to zero bytes and prints like
      // any other instance.
      override fun redact(value: DismissDisplayingCustomerDetails): DismissDisplayingCustomerDetails = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DismissDisplayingCustomerDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}
