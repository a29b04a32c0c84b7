/*
 * Defines an Android-parcelable Wire protobuf message that carries one optional 64-bit amount and
 * keeps any unrecognized fields as raw bytes. The companion ADAPTER does the wire work.
 * encodedSize and encode write the amount under tag 1 and then the retained unknown bytes, and
 * decode reads tags back into a new instance. CREATOR builds Parcelable support from that same
 * adapter. newBuilder, Builder and copy move values between the immutable message and a mutable
 * builder, and they carry unknownFields along so that rebuilt messages re-encode them.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.WireField
import okio.ByteString

class RemoveCompletedTender(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val amount: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RemoveCompletedTender, RemoveCompletedTender.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoveCompletedTender) return false
    // Unknown bytes count toward equality, so two messages with the same amount but different
    // unrecognized fields are not equal.
    return unknownFields == other.unknownFields
        && amount == other.amount
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a hash
    // that really works out to 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null amount adds 0. For amount 5 the result becomes unknownFields.hashCode() * 37 + 5.
      result = result * 37 + (amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null amount is left out, which gives RemoveCompletedTender{} rather than amount=null.
    if (amount != null) result += """amount=$amount"""
    return result.joinToString(prefix = "RemoveCompletedTender{", separator = ", ", postfix = "}")
  }

  fun copy(amount: Long? = this.amount, unknownFields: ByteString = this.unknownFields) =
      RemoveCompletedTender(amount, unknownFields)

  class Builder() : Message.Builder<RemoveCompletedTender, Builder>() {
    @JvmField
    var amount: Long? = null

    fun amount(amount: Long?) = apply { this.amount = amount }

    override fun build(): RemoveCompletedTender {
      return RemoveCompletedTender(
          amount = amount,
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoveCompletedTender> = object :
        ProtoAdapter<RemoveCompletedTender>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoveCompletedTender::class
    ) {
      // This must equal the number of bytes encode writes, because the writer relies on it for
      // length prefixes.
      override fun encodedSize(value: RemoveCompletedTender): Int {
        var size = value.unknownFields.size
        // A null amount adds nothing, and amount 5 adds 2 bytes: one tag byte and a one-byte
        // varint.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RemoveCompletedTender) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RemoveCompletedTender {
        var amount: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears more than once, each read overwrites the last, so the final value
            // wins.
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RemoveCompletedTender(
            amount = amount,
            unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes; the amount is kept as is.
      override fun redact(value: RemoveCompletedTender): RemoveCompletedTender = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RemoveCompletedTender> = AndroidMessage.newCreator(ADAPTER)
  }
}
