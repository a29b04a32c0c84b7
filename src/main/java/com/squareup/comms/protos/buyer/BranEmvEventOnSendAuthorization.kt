/*
 * Holds one authorization event as an immutable Wire protobuf message with three required fields:
 * encrypted card bytes, a card-presence flag and a nested CardInfo. The companion ADAPTER moves
 * the message to and from proto2 wire bytes, and CREATOR reuses that adapter to pass it through an
 * Android Parcel. The Builder collects values field by field, and build() and decode() both refuse
 * to produce an instance while any of the three is missing. Tags the adapter does not know are
 * kept in unknownFields, so re-encoding writes them back out.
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

class BranEmvEventOnSendAuthorization(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val encrypted_card_data: ByteString,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val card_presence_required: Boolean,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.buyer.CardInfo#ADAPTER",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val card_info: CardInfo,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranEmvEventOnSendAuthorization, BranEmvEventOnSendAuthorization.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown tags, so calling build() right away gives a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.encrypted_card_data = encrypted_card_data
    builder.card_presence_required = card_presence_required
    builder.card_info = card_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranEmvEventOnSendAuthorization) return false
    // Unknown fields take part in equality, so two messages with the same three values but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    return encrypted_card_data == other.encrypted_card_data
        && card_presence_required == other.card_presence_required
        && card_info == other.card_info
  }

  override fun hashCode(): Int {
    // Uses the hashCode field from the Wire base class as a cache, where 0 means not yet computed;
    // a result that happens to be 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + encrypted_card_data.hashCode()
      result = result * 37 + card_presence_required.hashCode()
      result = result * 37 + card_info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """encrypted_card_data=$encrypted_card_data"""
    result += """card_presence_required=$card_presence_required"""
    result += """card_info=$card_info"""
    return result.joinToString(prefix = "BranEmvEventOnSendAuthorization{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named fields change; redact relies
   * on this to swap card_info and clear unknownFields.
   */
  fun copy(
    encrypted_card_data: ByteString = this.encrypted_card_data,
    card_presence_required: Boolean = this.card_presence_required,
    card_info: CardInfo = this.card_info,
    unknownFields: ByteString = this.unknownFields
  ): BranEmvEventOnSendAuthorization = BranEmvEventOnSendAuthorization(encrypted_card_data,
      card_presence_required, card_info, unknownFields)

  class Builder : Message.Builder<BranEmvEventOnSendAuthorization,
      Builder>() {
    // The Builder fields are nullable so build() can tell an unset required field from a set one.
    @JvmField
    var encrypted_card_data: ByteString? = null

    @JvmField
    var card_presence_required: Boolean? = null

    @JvmField
    var card_info: CardInfo? = null

    /**
     * Sets the value for [BranEmvEventOnSendAuthorization.encrypted_card_data].
     */
    fun encrypted_card_data(encrypted_card_data: ByteString): Builder {
      this.encrypted_card_data = encrypted_card_data
      return this
    }

    /**
     * Sets the value for [BranEmvEventOnSendAuthorization.card_presence_required].
     */
    fun card_presence_required(card_presence_required: Boolean): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    /**
     * Sets the value for [BranEmvEventOnSendAuthorization.card_info].
     */
    fun card_info(card_info: CardInfo?): Builder {
      this.card_info = card_info
      return this
    }

    // Checks the fields in declaration order and throws for the first one that is still null;
    // otherwise it combines them with the unknown fields added through addUnknownFields.
    override fun build(): BranEmvEventOnSendAuthorization {
      val encrypted_card_data = this.encrypted_card_data
      val __encrypted_card_data = encrypted_card_data ?: throw missingRequiredFields(
          encrypted_card_data, "encrypted_card_data")
      val card_presence_required = this.card_presence_required
      val __card_presence_required = card_presence_required ?: throw missingRequiredFields(
          card_presence_required, "card_presence_required")
      val card_info = this.card_info
      val __card_info = card_info ?: throw missingRequiredFields(card_info, "card_info")
      return BranEmvEventOnSendAuthorization(__encrypted_card_data, __card_presence_required,
          __card_info, buildUnknownFields())
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranEmvEventOnSendAuthorization> = object :
        ProtoAdapter<BranEmvEventOnSendAuthorization>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranEmvEventOnSendAuthorization::class, 
      "type.googleapis.com/squareup.comms.BranEmvEventOnSendAuthorization", 
      Syntax.PROTO_2, 
      null, 
      "buyer.proto"
    ) {
      // Adds the tagged size of each field to the raw unknown bytes; for example, 16 bytes of card
      // data take 1 key byte + 1 length byte + 16 = 18, and the boolean always takes 2.
      override fun encodedSize(value: BranEmvEventOnSendAuthorization): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.encrypted_card_data)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.card_presence_required)
        size += CardInfo.ADAPTER.encodedSizeWithTag(3, value.card_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BranEmvEventOnSendAuthorization) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        CardInfo.ADAPTER.encodeWithTag(writer, 3, value.card_info)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so writing in the opposite order still
      // puts tags 1, 2 and 3 first and the unknown bytes last, the same output as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: BranEmvEventOnSendAuthorization) {
        writer.writeBytes(value.unknownFields)
        CardInfo.ADAPTER.encodeWithTag(writer, 3, value.card_info)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.card_presence_required)
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.encrypted_card_data)
      }

      override fun decode(reader: ProtoReader): BranEmvEventOnSendAuthorization {
        var encrypted_card_data: ByteString? = null
        var card_presence_required: Boolean? = null
        var card_info: CardInfo? = null
        // forEachTag visits each field in the input and returns the bytes that readUnknownField
        // kept; if a tag appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> encrypted_card_data = ProtoAdapter.BYTES.decode(reader)
            2 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            3 -> card_info = CardInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // A required tag missing from the input makes decoding throw instead of returning a
        // half-filled message.
        return BranEmvEventOnSendAuthorization(
          encrypted_card_data = encrypted_card_data ?:
              throw missingRequiredFields(encrypted_card_data, "encrypted_card_data"),
          card_presence_required = card_presence_required ?:
              throw missingRequiredFields(card_presence_required,
              "card_presence_required"),
          card_info = card_info ?: throw missingRequiredFields(card_info, "card_info"),
          unknownFields = unknownFields
        )
      }

      // Only card_info goes through its own adapter's redact and unknown tags are dropped;
      // encrypted_card_data and card_presence_required are copied unchanged.
      override fun redact(value: BranEmvEventOnSendAuthorization): BranEmvEventOnSendAuthorization =
          value.copy(
        card_info = CardInfo.ADAPTER.redact(value.card_info),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    val CREATOR: Parcelable.Creator<BranEmvEventOnSendAuthorization> = AndroidMessage.newCreator(ADAPTER)
  }
}
