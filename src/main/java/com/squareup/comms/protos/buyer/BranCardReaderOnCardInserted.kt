/*
 * Models a proto2 message that declares no fields, so an instance carries nothing but the
 * unknownFields bytes it was decoded or built with. The companion ADAPTER decodes by handing every
 * tag to readUnknownField, and it encodes or sizes the message by writing or counting those same
 * bytes. Any fields sent by a peer therefore pass through unchanged. Equality and hashing depend
 * only on these bytes, and redact empties them.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.io.IOException

class BranCardReaderOnCardInserted(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardReaderOnCardInserted, BranCardReaderOnCardInserted.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardReaderOnCardInserted) return false
    // Two instances are equal exactly when their carried-over bytes match, so two decoded from
    // empty input are equal.
    return unknownFields == other.unknownFields
  }

  /**
   * Not cached; it is recomputed from the bytes on each call.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Fixed text; the unknown bytes are never shown.
   */
  override fun toString(): String = "BranCardReaderOnCardInserted{}"

  fun copy(unknownFields: ByteString = this.unknownFields): BranCardReaderOnCardInserted =
    BranCardReaderOnCardInserted(unknownFields)

  class Builder : Message.Builder<BranCardReaderOnCardInserted, Builder>() {
    override fun build() = BranCardReaderOnCardInserted(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCardReaderOnCardInserted> = object : ProtoAdapter<BranCardReaderOnCardInserted>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCardReaderOnCardInserted::class, 
      "type.googleapis.com/squareup.comms.BranCardReaderOnCardInserted", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranCardReaderOnCardInserted): Int {
        // The size is just the raw byte count, which is 0 for a freshly built instance.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranCardReaderOnCardInserted) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranCardReaderOnCardInserted) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranCardReaderOnCardInserted {
        // With no known tags, every field read is kept verbatim as unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranCardReaderOnCardInserted(
          unknownFields = unknownFields
        )
      }

      // Returns an instance with no bytes, so a redacted message encodes to zero bytes.
      override fun redact(value: BranCardReaderOnCardInserted): BranCardReaderOnCardInserted = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranCardReaderOnCardInserted> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
