/*
 * Holds a gift card registration response with three optional parts (a status, a gift card and a
 * preset) plus any unrecognized bytes, and converts it to and from the protobuf wire format
 * through the companion ADAPTER. Decoding reads tags into local variables and then constructs an
 * immutable instance. newBuilder and copy produce changed versions without altering this one. The
 * same adapter drives Android parceling through CREATOR and strips nested data in redact.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

public class RegisterGiftCardResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER",
  )
  public val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER",
  )
  public val gift_card: GiftCard? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.giftcards.Preset#ADAPTER",
  )
  public val preset: Preset? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RegisterGiftCardResponse, RegisterGiftCardResponse.Builder>(ADAPTER, unknownFields)
{
  /**
   * Seeds a new Builder with every field and the retained unknown bytes, so calling build() on an
   * unchanged builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.gift_card = gift_card
    builder.preset = preset
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes count toward equality, so two responses with the same status, gift card
   * and preset but different unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterGiftCardResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (gift_card != other.gift_card) return false
    if (preset != other.preset) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
   * combined value that happens to be 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, with null counting as 0. For example, if the unknown-bytes
   * hash were 1 and all fields null, the result would be 1*37*37*37 = 50653.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (gift_card?.hashCode() ?: 0)
      result = result * 37 + (preset?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields and never the unknown bytes, so an empty message prints as
   * RegisterGiftCardResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (status != null) result += """status=$status"""
    if (gift_card != null) result += """gift_card=$gift_card"""
    if (preset != null) result += """preset=$preset"""
    return result.joinToString(prefix = "RegisterGiftCardResponse{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    status: Status? = this.status,
    gift_card: GiftCard? = this.gift_card,
    preset: Preset? = this.preset,
    unknownFields: ByteString = this.unknownFields,
  ): RegisterGiftCardResponse = RegisterGiftCardResponse(status, gift_card, preset, unknownFields)

  /**
   * Every field may stay null because all are optional, and build() attaches whatever unknown
   * bytes were added.
   */
  public class Builder : Message.Builder<RegisterGiftCardResponse, Builder>() {
    public var status: Status? = null

    public var gift_card: GiftCard? = null

    public var preset: Preset? = null

    public fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    public fun gift_card(gift_card: GiftCard?): Builder {
      this.gift_card = gift_card
      return this
    }

    public fun preset(preset: Preset?): Builder {
      this.preset = preset
      return this
    }

    public override fun build(): RegisterGiftCardResponse = RegisterGiftCardResponse(
      status,
      gift_card,
      preset,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisterGiftCardResponse> = object :
        ProtoAdapter<RegisterGiftCardResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RegisterGiftCardResponse::class,
      "type.googleapis.com/squareup.client.giftcards.RegisterGiftCardResponse",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      // Null fields add nothing, so the total is the unknown bytes plus the tagged length of each
      // present field.
      public override fun encodedSize(`value`: RegisterGiftCardResponse): Int {
        var size = value.unknownFields.size
        size += RelocatedWireAdapter.STATUS.encodedSizeWithTag(1, value.status)
        size += GiftCard.ADAPTER.encodedSizeWithTag(2, value.gift_card)
        size += Preset.ADAPTER.encodedSizeWithTag(3, value.preset)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: RegisterGiftCardResponse) {
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        Preset.ADAPTER.encodeWithTag(writer, 3, value.preset)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so the calls run backwards (unknown
      // bytes, then tags 3, 2, 1) to produce the same byte order as the forward encoder.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: RegisterGiftCardResponse) {
        writer.writeBytes(value.unknownFields)
        Preset.ADAPTER.encodeWithTag(writer, 3, value.preset)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
      }

      // Fields not seen on the wire stay null, and a tag that appears twice keeps only the later
      // decoded value. Unrecognized tags are collected by forEachTag into the returned unknown
      // bytes.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): RegisterGiftCardResponse {
        var status: Status? = null
        var gift_card: GiftCard? = null
        var preset: Preset? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> status = RelocatedWireAdapter.STATUS.decode(reader)
            2 -> gift_card = GiftCard.ADAPTER.decode(reader)
            3 -> preset = Preset.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisterGiftCardResponse(
          status = status,
          gift_card = gift_card,
          preset = preset,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message with its own adapter and discards the unknown bytes,
      // leaving only known, redacted fields.
      public override fun redact(`value`: RegisterGiftCardResponse): RegisterGiftCardResponse =
          value.copy(
        status = value.status?.let(RelocatedWireAdapter.STATUS::redact),
        gift_card = value.gift_card?.let(GiftCard.ADAPTER::redact),
        preset = value.preset?.let(Preset.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Lets Android parcel the message by encoding and decoding it with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisterGiftCardResponse> = AndroidMessage.newCreator(ADAPTER)
  }
}
