/*
 * Wraps one required CardInfo as a protobuf message that can be encoded, decoded, redacted and
 * sent through an Android Parcel. Both Builder.build and ADAPTER.decode throw when card_info is
 * absent, so every instance carries one. ADAPTER writes card_info under tag 1, followed by any
 * unknown fields kept from decoding. CREATOR reuses ADAPTER for parceling.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import okio.ByteString
import java.io.IOException

class BranEmvEventOnCardholderNameReceived constructor(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.buyer.CardInfo#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  val card_info: CardInfo,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnCardholderNameReceived, BranEmvEventOnCardholderNameReceived.Builder>(
    ADAPTER,
    unknownFields
) {
  /**
   * Copies the unknown fields as well, so calling build() without changes yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val result = Builder()
    result.card_info = card_info
    result.addUnknownFields(unknownFields)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnCardholderNameReceived) return false
    // Unknown fields count toward equality, so two messages with the same card_info but different
    // retained bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (card_info != other.card_info) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed. A hash that
    // really works out to 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + card_info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result =
        mutableListOf<String>()
    result += """card_info=$card_info"""
    return result.joinToString(prefix = "BranEmvEventOnCardholderNameReceived{", separator =
      ", ", postfix = "}")
  }

  fun copy(card_info: CardInfo = this.card_info, unknownFields: ByteString = this.unknownFields):
      BranEmvEventOnCardholderNameReceived = BranEmvEventOnCardholderNameReceived(card_info,
      unknownFields)

  class Builder : Message.Builder<BranEmvEventOnCardholderNameReceived, Builder>() {
    @JvmField
    var card_info: CardInfo? = null

    fun card_info(card_info: CardInfo?): Builder {
      this.card_info = card_info
      return this
    }

    override fun build(): BranEmvEventOnCardholderNameReceived {
      // Throws the exception that missingRequiredFields returns rather than building an instance
      // without card_info.
      return BranEmvEventOnCardholderNameReceived(
          card_info = card_info ?: throw
              missingRequiredFields(card_info, "card_info"),
          unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnCardholderNameReceived> = object :
        ProtoAdapter<BranEmvEventOnCardholderNameReceived>(
      FieldEncoding.LENGTH_DELIMITED,
      BranEmvEventOnCardholderNameReceived::class,
      "type.googleapis.com/squareup.comms.BranEmvEventOnCardholderNameReceived", Syntax.PROTO_2, null,
        "buyer.proto"
    ) {
      override fun encodedSize(value: BranEmvEventOnCardholderNameReceived): Int {
        var size = value.unknownFields.size
        // Must equal the byte count that encode writes: the tag-prefixed, length-delimited
        // card_info plus the raw unknown bytes.
        size += CardInfo.ADAPTER.encodedSizeWithTag(1, value.card_info)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: BranEmvEventOnCardholderNameReceived) {
        CardInfo.ADAPTER.encodeWithTag(writer, 1, value.card_info)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value:
          BranEmvEventOnCardholderNameReceived) {
        // The reverse writer fills from the end, so writing unknown fields first puts them after
        // card_info, which matches the forward encode.
        writer.writeBytes(value.unknownFields)
        CardInfo.ADAPTER.encodeWithTag(writer, 1, value.card_info)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): BranEmvEventOnCardholderNameReceived {
        var card_info: CardInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 appears twice, the second CardInfo overwrites the first, so the last one
            // wins.
            1 -> card_info = CardInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BranEmvEventOnCardholderNameReceived(
            card_info = card_info ?: throw
                missingRequiredFields(card_info, "card_info"),
            unknownFields = unknownFields
        )
      }

      // card_info is redacted by its own adapter, and unknown fields are dropped rather than
      // passed through unredacted.
      override fun redact(value: BranEmvEventOnCardholderNameReceived): BranEmvEventOnCardholderNameReceived = value.copy(
          card_info = CardInfo.ADAPTER.redact(value.card_info),
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnCardholderNameReceived> =
        AndroidMessage.newCreator(ADAPTER)
  }
}
