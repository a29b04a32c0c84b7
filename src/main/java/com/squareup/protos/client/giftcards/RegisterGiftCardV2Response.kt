/*
 * Holds a reply message with three optional nested parts (a status, a gift card and a preset) plus
 * any unknown fields read from the wire, as an immutable Wire message. The companion ADAPTER
 * converts between this class and protobuf bytes, and newBuilder, copy and the Builder all end in
 * the constructor. Equality and the cached hash cover the unknown bytes as well as the three
 * fields, so two messages decoded from different extra data are not equal. CREATOR builds Android
 * Parcelable support on ADAPTER.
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
import okio.ByteString

class RegisterGiftCardV2Response(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  val status: Status? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.client.giftcards.GiftCard#ADAPTER"
  )
  val gift_card: GiftCard? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.giftcards.Preset#ADAPTER"
  )
  val preset: Preset? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisterGiftCardV2Response, RegisterGiftCardV2Response.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds a mutable Builder with the current values and unknown bytes, so a caller can change one
   * field and build a new message without touching this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.gift_card = gift_card
    builder.preset = preset
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterGiftCardV2Response) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (gift_card != other.gift_card) return false
    if (preset != other.preset) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the hash cached in the inherited hashCode field, where zero marks it as not yet
    // computed, so a message whose hash really is zero recomputes on every call. Each step folds
    // one field in as result * 37 + fieldHash, with null counting as 0; for example, a running
    // value of 2 and a status hash of 5 give 79.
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

  override fun toString(): String {
    val arrayList = ArrayList<String>()
    // Only non-null fields appear, so a message with all three null prints as
    // RegisterGiftCardV2Response{}.
    if (status != null) arrayList += "status=$status"
    if (gift_card != null) arrayList += "gift_card=$gift_card"
    if (preset != null) arrayList += "preset=$preset"
    return arrayList.joinToString(
      prefix = "RegisterGiftCardV2Response{", separator = ", ", postfix = "}")
  }

  fun copy(
    status: Status? = this.status,
    gift_card: GiftCard? = this.gift_card,
    preset: Preset? = this.preset,
    unknownFields: ByteString = this.unknownFields
  ): RegisterGiftCardV2Response = RegisterGiftCardV2Response(
    status = status,
    gift_card = gift_card,
    preset = preset,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart used by newBuilder; each setter returns the same Builder for chaining, and
   * build also collects any unknown fields added to it.
   */
  class Builder : Message.Builder<RegisterGiftCardV2Response, Builder>() {
    var status: Status? = null

    var gift_card: GiftCard? = null

    var preset: Preset? = null

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    fun gift_card(gift_card: GiftCard?): Builder {
      this.gift_card = gift_card
      return this
    }

    fun preset(preset: Preset?): Builder {
      this.preset = preset
      return this
    }

    override fun build(): RegisterGiftCardV2Response = RegisterGiftCardV2Response(
      status = status,
      gift_card = gift_card,
      preset = preset,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<RegisterGiftCardV2Response> = object :
        ProtoAdapter<RegisterGiftCardV2Response>(
      FieldEncoding.LENGTH_DELIMITED,
      RegisterGiftCardV2Response::class,
      "type.googleapis.com/squareup.client.giftcards.RegisterGiftCardV2Response",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      override fun encodedSize(value: RegisterGiftCardV2Response): Int {
        var size = value.unknownFields.size
        // Sizes must match what encode writes: each null field adds nothing, and tag 1 is sized
        // with RelocatedWireAdapter.STATUS, the same adapter that encode and decode use for it.
        size += RelocatedWireAdapter.STATUS.encodedSizeWithTag(1, value.status)
        size += GiftCard.ADAPTER.encodedSizeWithTag(2, value.gift_card)
        size += Preset.ADAPTER.encodedSizeWithTag(3, value.preset)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RegisterGiftCardV2Response) {
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        Preset.ADAPTER.encodeWithTag(writer, 3, value.preset)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encoder: unknown bytes first, then tags 3, 2 and 1, giving output ordered 1, 2, 3 followed
      // by the unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: RegisterGiftCardV2Response) {
        writer.writeBytes(value.unknownFields)
        Preset.ADAPTER.encodeWithTag(writer, 3, value.preset)
        GiftCard.ADAPTER.encodeWithTag(writer, 2, value.gift_card)
        RelocatedWireAdapter.STATUS.encodeWithTag(writer, 1, value.status)
      }

      // Redaction recurses into each present nested part with that part's own adapter and drops
      // all unknown bytes; absent parts stay null.
      override fun redact(value: RegisterGiftCardV2Response): RegisterGiftCardV2Response =
          value.copy(
          status = value.status?.let(RelocatedWireAdapter.STATUS::redact),
          gift_card = value.gift_card?.let(GiftCard.ADAPTER::redact),
          preset = value.preset?.let(Preset.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )

      override fun decode(reader: ProtoReader): RegisterGiftCardV2Response {
        var status: Status? = null
        var gift_card: GiftCard? = null
        var preset: Preset? = null
        val token = reader.beginMessage()
        while (true) {
          // nextTag returns -1 once the message opened by beginMessage is used up. A tag seen
          // twice keeps its last decoded value, and any other tag is saved so that
          // endMessageAndGetUnknownFields can hand it back.
          val tag = reader.nextTag()
          if (tag == -1) {
            break
          }
          when (tag) {
            1 -> status = RelocatedWireAdapter.STATUS.decode(reader)
            2 -> gift_card = GiftCard.ADAPTER.decode(reader)
            3 -> preset = Preset.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisterGiftCardV2Response(
          status = status,
          gift_card = gift_card,
          preset = preset,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RegisterGiftCardV2Response> = AndroidMessage.newCreator(ADAPTER)
  }
}
