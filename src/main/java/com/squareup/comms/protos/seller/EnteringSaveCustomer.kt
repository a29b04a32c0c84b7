/*
 * Carries a protobuf message with no declared fields, whose only content is the unknown-field
 * bytes kept from building or decoding. ADAPTER reads all tags into that ByteString and writes it
 * back as is, so unrecognised fields pass through intact. copy, the Builder and equality all
 * depend on that ByteString, and CREATOR sends parcels through ADAPTER.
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

@Suppress("NAME_SHADOWING")
class EnteringSaveCustomer(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EnteringSaveCustomer, EnteringSaveCustomer.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder keeps a newBuilder().build() round trip lossless.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnteringSaveCustomer) return false
    return unknownFields == other.unknownFields
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  fun copy(unknownFields: ByteString = this.unknownFields): EnteringSaveCustomer =
      EnteringSaveCustomer(unknownFields)

  override fun toString(): String = "EnteringSaveCustomer{}"

  class Builder : Message.Builder<EnteringSaveCustomer, Builder>() {
    override fun build(): EnteringSaveCustomer = EnteringSaveCustomer(buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<EnteringSaveCustomer> = object :
        ProtoAdapter<EnteringSaveCustomer>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnteringSaveCustomer::class
    ) {
      // For example, a 2-byte payload holding field 1 with value 1 keeps both bytes as unknown, so
      // the size is 2.
      override fun encodedSize(value: EnteringSaveCustomer): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: EnteringSaveCustomer) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnteringSaveCustomer {
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return EnteringSaveCustomer(
          unknownFields
        )
      }

      override fun redact(value: EnteringSaveCustomer): EnteringSaveCustomer =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    /**
     * Parcels go through ADAPTER, so writing to a Parcel and reading back keeps the unknown bytes
     * just as a wire round trip does.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<EnteringSaveCustomer> = AndroidMessage.newCreator(ADAPTER)
  }
}
