/*
 * Defines a protobuf message with no declared fields, so a value carries meaning only by being
 * sent. Any unrecognised bytes it receives are kept in unknownFields, which lets them survive a
 * decode and re-encode. ADAPTER does all encoding and decoding, the Builder rebuilds an instance
 * from the unknown fields it has collected, and CREATOR sends Android parcelling through that same
 * adapter.
 */
package com.squareup.comms.protos.seller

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

class OnCoreDumpDataSent(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<OnCoreDumpDataSent, OnCoreDumpDataSent.Builder>(ADAPTER, unknownFields) {

  override fun newBuilder(): Builder = Builder().apply {
    addUnknownFields(unknownFields)
  }

  /**
   * With no declared fields, equality rests on unknownFields alone, so any two instances decoded
   * from empty input compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OnCoreDumpDataSent) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "OnCoreDumpDataSent{}"

  fun copy(unknownFields: ByteString = this.unknownFields): OnCoreDumpDataSent =
      OnCoreDumpDataSent(unknownFields)

  class Builder : Message.Builder<OnCoreDumpDataSent, Builder>() {
    override fun build(): OnCoreDumpDataSent = OnCoreDumpDataSent(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OnCoreDumpDataSent> = object : ProtoAdapter<OnCoreDumpDataSent>(
      FieldEncoding.LENGTH_DELIMITED, 
      OnCoreDumpDataSent::class, 
      "type.googleapis.com/squareup.comms.OnCoreDumpDataSent", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // The size is only the preserved unknown bytes, so an instance built with defaults encodes
      // to zero bytes.
      override fun encodedSize(value: OnCoreDumpDataSent): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: OnCoreDumpDataSent) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: OnCoreDumpDataSent) {
        writer.writeBytes(value.unknownFields)
      }

      // No tag is known here, so forEachTag hands every field to readUnknownField and returns all
      // of them as one ByteString.
      override fun decode(reader: ProtoReader): OnCoreDumpDataSent {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return OnCoreDumpDataSent(
          unknownFields = unknownFields
        )
      }

      // Clearing unknownFields leaves nothing, so the redacted value always encodes to zero bytes.
      override fun redact(value: OnCoreDumpDataSent): OnCoreDumpDataSent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<OnCoreDumpDataSent> = newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
