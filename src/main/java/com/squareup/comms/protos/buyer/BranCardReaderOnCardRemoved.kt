/*
 * Models a proto2 message with no declared fields, whose only content is the unknownFields bytes
 * kept from decoding or building. ADAPTER routes every incoming tag to readUnknownField, and both
 * encode paths write those bytes back unchanged, so fields sent by a peer are preserved on
 * re-encode. Builder, newBuilder and copy only move these bytes around. Equality and hashing
 * compare them, and redact empties them.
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

class BranCardReaderOnCardRemoved(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranCardReaderOnCardRemoved, BranCardReaderOnCardRemoved.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardReaderOnCardRemoved) return false
    // Only the carried-over bytes decide equality; instances with no bytes are all equal.
    return unknownFields == other.unknownFields
  }

  /**
   * Recomputed from the bytes on every call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Constant text that never includes the unknown bytes.
   */
  override fun toString(): String = "BranCardReaderOnCardRemoved{}"

  fun copy(unknownFields: ByteString = this.unknownFields): BranCardReaderOnCardRemoved =
    BranCardReaderOnCardRemoved(unknownFields)

  class Builder : Message.Builder<BranCardReaderOnCardRemoved, Builder>() {
    override fun build() = BranCardReaderOnCardRemoved(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCardReaderOnCardRemoved> = object : ProtoAdapter<BranCardReaderOnCardRemoved>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCardReaderOnCardRemoved::class, 
      "type.googleapis.com/squareup.comms.BranCardReaderOnCardRemoved", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      override fun encodedSize(value: BranCardReaderOnCardRemoved): Int {
        // Equal to the number of kept bytes, and zero when nothing was carried over.
        var size = value.unknownFields.size
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranCardReaderOnCardRemoved) {
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: BranCardReaderOnCardRemoved) {
        // With a single chunk to write, the reverse writer needs no reordering relative to the
        // forward encode.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranCardReaderOnCardRemoved {
        // No tag is recognised, so each field read is stored verbatim in the returned bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return BranCardReaderOnCardRemoved(
          unknownFields = unknownFields
        )
      }

      // Drops every kept byte, so the redacted form encodes to an empty message.
      override fun redact(value: BranCardReaderOnCardRemoved): BranCardReaderOnCardRemoved = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BranCardReaderOnCardRemoved> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L
  }
}
