/*
 * Models a buyer-side event with no declared fields, so the whole content of an instance is the
 * unknown bytes it was built or decoded with. ADAPTER reads every tag as unknown and writes those
 * bytes back unchanged, so any fields a sender includes still round-trip. The Builder, copy() and
 * newBuilder() only carry those bytes along, and CREATOR parcels through ADAPTER.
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

class BranEmvEventOnUseChipCardDuringFallback(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnUseChipCardDuringFallback, BranEmvEventOnUseChipCardDuringFallback.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the preserved bytes, so a builder made from this event rebuilds an equal one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnUseChipCardDuringFallback) return false
    // With no declared fields, two events are equal exactly when their unknown bytes match.
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Unlike messages with declared fields, this is not cached in the inherited field; hashing the
   * bytes directly stays consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String {
    // The list stays empty and unknown fields are never printed, so every instance renders as the
    // bare class name in braces, whatever bytes it holds.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "BranEmvEventOnUseChipCardDuringFallback{", separator = ", ",
        postfix = "}")
  }

  fun copy(unknownFields: ByteString = this.unknownFields): BranEmvEventOnUseChipCardDuringFallback = BranEmvEventOnUseChipCardDuringFallback(unknownFields)

  class Builder : Message.Builder<BranEmvEventOnUseChipCardDuringFallback, Builder>() {
    override fun build(): BranEmvEventOnUseChipCardDuringFallback {
      return BranEmvEventOnUseChipCardDuringFallback(
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnUseChipCardDuringFallback> =
      object : ProtoAdapter<BranEmvEventOnUseChipCardDuringFallback>(
        FieldEncoding.LENGTH_DELIMITED, 
        BranEmvEventOnUseChipCardDuringFallback::class, 
        "type.googleapis.com/squareup.comms.BranEmvEventOnUseChipCardDuringFallback", 
        Syntax.PROTO_2, 
        null, 
        "buyer.proto"
      ) {
        override fun encodedSize(value: BranEmvEventOnUseChipCardDuringFallback): Int {
          // The size is just the retained bytes, because encode writes them verbatim and has
          // nothing else to add.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, value: BranEmvEventOnUseChipCardDuringFallback) {
          writer.writeBytes(value.unknownFields)
        }

        // With no declared fields to place, this writer emits only the unknown bytes, the same as
        // the forward encode, so the order of writes needs no care here.
        override fun encode(writer: ReverseProtoWriter,
            value: BranEmvEventOnUseChipCardDuringFallback) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): BranEmvEventOnUseChipCardDuringFallback {
          // Every tag, whatever its number, is passed to readUnknownField and kept in the returned
          // bytes, and no input is rejected for missing fields.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return BranEmvEventOnUseChipCardDuringFallback(
            unknownFields = unknownFields
          )
        }

        // Redaction clears all content, because the unknown bytes are the only content this event
        // has.
        override fun redact(value: BranEmvEventOnUseChipCardDuringFallback): BranEmvEventOnUseChipCardDuringFallback = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

    /**
     * Parceling encodes through ADAPTER, so a parcel holds the same bytes as the wire form.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnUseChipCardDuringFallback> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
