/*
 * Wraps a protobuf message with no declared fields, whose whole state is the unknown fields read
 * from the wire. ADAPTER reads and writes those bytes unchanged, Builder and copy rebuild
 * instances from them, and CREATOR parcels through ADAPTER. Equality and the hash compare only
 * unknownFields.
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

/**
 * Seller-to-buyer comms message with no fields that its callers read; unknown fields are kept.
 */
class TipOption(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<TipOption, TipOption.Builder>(ADAPTER, unknownFields) {
  /**
   * Starting the builder from the current unknown fields means build() gives an equal copy unless
   * the builder is changed.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TipOption) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not computed yet, so the hash of unknownFields is taken on first
    // use and kept.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // The list is always empty, so every instance prints as TipOption{}.
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "TipOption{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): TipOption = TipOption(unknownFields)

  class Builder : Message.Builder<TipOption, Builder>() {
    override fun build(): TipOption = TipOption(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TipOption> = object : ProtoAdapter<TipOption>(
      FieldEncoding.LENGTH_DELIMITED,
      TipOption::class,
      "type.googleapis.com/squareup.comms.TipOption",
      Syntax.PROTO_2,
      null,
      "seller.proto"
    ) {
      override fun encodedSize(value: TipOption): Int {
        // With no declared fields, the encoded size equals the size of the unknown fields, for
        // example 0 for an empty message.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: TipOption) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: TipOption) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): TipOption {
        // No tag is recognised, so each field is read as unknown and returned together as the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return TipOption(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown fields leaves nothing, so every redacted TipOption equals
      // TipOption().
      override fun redact(value: TipOption): TipOption = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TipOption> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
