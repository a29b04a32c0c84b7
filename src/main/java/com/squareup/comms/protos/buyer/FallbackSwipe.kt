/*
 * Defines a message with no declared fields, whose state is the unknownFields bytes, and a nested
 * enum with its own adapter. ADAPTER decodes every tag into unknownFields and writes them back
 * unchanged; newBuilder, copy and Builder carry the same bytes. The enum adapter converts wire
 * numbers to constants through fromValue, with NONE as its default. CREATOR parcels the message
 * through ADAPTER.
 */
package com.squareup.comms.protos.buyer

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import okio.ByteString

/**
 * Buyer-to-seller comms message with no fields that its callers read; unknown fields are kept,
 * so what a newer peer sends survives a decode and re-encode.
 * ChipCardFallbackIndicator names the fallback kind, as cardreader.ChipCardFallbackIndicator does.
 */
class FallbackSwipe(
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<FallbackSwipe, FallbackSwipe.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes alone decide equality, so two default instances are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FallbackSwipe) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FallbackSwipe{", separator = ", ", postfix = "}")
  }

  fun copy(
    unknownFields: ByteString = this.unknownFields
  ): FallbackSwipe = FallbackSwipe(unknownFields)

  class Builder : Message.Builder<FallbackSwipe, Builder>() {
    override fun build(): FallbackSwipe = FallbackSwipe(
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<FallbackSwipe> = object : ProtoAdapter<FallbackSwipe>(
      FieldEncoding.LENGTH_DELIMITED,
      FallbackSwipe::class,
      "type.googleapis.com/squareup.comms.FallbackSwipe",
      Syntax.PROTO_2,
      null,
      "buyer.proto"
    ) {
      // Reports the unknown byte length, e.g. one unknown varint field 1 holding 5 keeps two bytes
      // and yields 2, the count encode writes.
      override fun encodedSize(value: FallbackSwipe): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: FallbackSwipe) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: FallbackSwipe) {
        writer.writeBytes(value.unknownFields)
      }

      // forEachTag routes each tag to readUnknownField and returns the kept bytes, so empty input
      // gives ByteString.EMPTY.
      override fun decode(reader: ProtoReader): FallbackSwipe {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return FallbackSwipe(
          unknownFields = unknownFields
        )
      }

      // The redacted copy has no unknown bytes and equals a default FallbackSwipe.
      override fun redact(value: FallbackSwipe): FallbackSwipe = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<FallbackSwipe> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Each constant's value is its wire number; constants and numbers must stay paired, because
   * decoding maps numbers back through fromValue.
   */
  enum class ChipCardFallbackIndicator(override val value: Int) : WireEnum {
    NONE(0),
    TECHNICAL(1),
    SCHEME(2);

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ChipCardFallbackIndicator> = object : EnumAdapter<ChipCardFallbackIndicator>(ChipCardFallbackIndicator::class, Syntax.PROTO_2, NONE) {
        override fun fromValue(value: Int): ChipCardFallbackIndicator? = ChipCardFallbackIndicator.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): ChipCardFallbackIndicator? = when (value) {
        0 -> NONE
        1 -> TECHNICAL
        2 -> SCHEME
        else -> null
      }
    }
  }
}
