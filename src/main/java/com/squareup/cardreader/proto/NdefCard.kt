/*
 * Represents an NDEF card record as a proto2 message with four required fields and carries it
 * through the Wire runtime. The companion ADAPTER writes the fields in tag order followed by any
 * preserved unknown bytes, and reads them back, throwing if a required field is absent. Builder
 * holds the fields as nullable values and enforces the same rule in build. newBuilder and copy
 * carry unknownFields along, so bytes the schema does not know survive edits and re-encoding.
 */
package com.squareup.cardreader.proto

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

class NdefCard(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.cardreader.proto.NdefApplicationType#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  val ndefApplicationType: NdefApplicationType,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  val merchantId: ByteString,
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  val cardId: ByteString,
  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.REQUIRED
  )
  val cardType: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NdefCard, NdefCard.Builder>(ADAPTER, unknownFields) {
  /**
   * Each parameter defaults to the current value, so copy(cardType = 2) returns a card that
   * differs only in cardType, with its unknown fields kept.
   */
  fun copy(
    ndefApplicationType: NdefApplicationType = this.ndefApplicationType,
    merchantId: ByteString = this.merchantId,
    cardId: ByteString = this.cardId,
    cardType: Int = this.cardType,
    unknownFields: ByteString = this.unknownFields
  ): NdefCard = NdefCard(ndefApplicationType, merchantId, cardId, cardType, unknownFields)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ndefApplicationType = ndefApplicationType
    builder.merchantId = merchantId
    builder.cardId = cardId
    builder.cardType = cardType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NdefCard) return false
    // Unknown fields take part in equality, so two cards with the same declared fields but
    // different preserved extra bytes are not equal.
    return unknownFields == other.unknownFields
        && ndefApplicationType == other.ndefApplicationType
        && merchantId == other.merchantId
        && cardId == other.cardId
        && cardType == other.cardType
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, with 0 meaning not yet computed, so a card whose
    // hash really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds in one more field as result * 37 + next, so for example a running value of
      // 1 and a field hash of 5 gives 42.
      result = result * 37 + ndefApplicationType.hashCode()
      result = result * 37 + merchantId.hashCode()
      result = result * 37 + cardId.hashCode()
      result = result * 37 + cardType.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """ndefApplicationType=$ndefApplicationType"""
    result += """merchantId=$merchantId"""
    result += """cardId=$cardId"""
    result += """cardType=$cardType"""
    return result.joinToString(prefix = "NdefCard{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<NdefCard, Builder>() {
    @JvmField
    var ndefApplicationType: NdefApplicationType? = null

    @JvmField
    var merchantId: ByteString? = null

    @JvmField
    var cardId: ByteString? = null

    @JvmField
    var cardType: Int? = null

    fun ndefApplicationType(ndefApplicationType: NdefApplicationType): Builder {
      this.ndefApplicationType = ndefApplicationType
      return this
    }

    fun merchantId(merchantId: ByteString): Builder {
      this.merchantId = merchantId
      return this
    }

    fun cardId(cardId: ByteString): Builder {
      this.cardId = cardId
      return this
    }

    fun cardType(cardType: Int): Builder {
      this.cardType = cardType
      return this
    }

    override fun build(): NdefCard {
      // Required fields are checked in tag order, and the first unset one aborts the build with
      // the exception from missingRequiredFields, so no partial card is created.
      val ndefApplicationType = this.ndefApplicationType
            ?: throw missingRequiredFields(this.ndefApplicationType, "ndefApplicationType")
      val merchantId = this.merchantId
            ?: throw missingRequiredFields(this.merchantId, "merchantId")
      val cardId = this.cardId
            ?: throw missingRequiredFields(this.cardId, "cardId")
      val cardType = this.cardType
            ?: throw missingRequiredFields(this.cardType, "cardType")
      return NdefCard(
        ndefApplicationType = ndefApplicationType,
        merchantId = merchantId,
        cardId = cardId,
        cardType = cardType,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NdefCard> = object : ProtoAdapter<NdefCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      NdefCard::class, 
      "type.googleapis.com/com.squareup.cardreader.proto.NdefCard", 
      Syntax.PROTO_2, 
      null, 
      "ndef_card.proto"
    ) {
      override fun encodedSize(value: NdefCard): Int {
        // Must agree byte for byte with encode: the unknown bytes plus each field's tag, any
        // length prefix, and its payload.
        var size = value.unknownFields.size
        size += NdefApplicationType.ADAPTER.encodedSizeWithTag(1, value.ndefApplicationType)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.merchantId)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.cardId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.cardType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NdefCard) {
        NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.cardId)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cardType)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: NdefCard) {
        // A reverse writer fills its output from the end backwards, so writing the unknown bytes
        // first and tag 1 last gives the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.cardType)
        ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.cardId)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.merchantId)
        NdefApplicationType.ADAPTER.encodeWithTag(writer, 1, value.ndefApplicationType)
      }

      override fun decode(reader: ProtoReader): NdefCard {
        var ndefApplicationType: NdefApplicationType? = null
        var merchantId: ByteString? = null
        var cardId: ByteString? = null
        var cardType: Int? = null
        // forEachTag loops over every field and returns the bytes recorded as unknown, and if a
        // tag appears more than once, the last value read wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> try {
              ndefApplicationType = NdefApplicationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as an unknown varint under tag 1,
              // and the card then fails the required check below unless a valid tag 1 also
              // appeared.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> merchantId = ProtoAdapter.BYTES.decode(reader)
            3 -> cardId = ProtoAdapter.BYTES.decode(reader)
            4 -> cardType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Required fields are checked only after the whole message has been read, so a message
        // missing any of tags 1 to 4 throws instead of producing a partial value.
        return NdefCard(
          ndefApplicationType = ndefApplicationType ?: throw missingRequiredFields(ndefApplicationType, "ndefApplicationType"),
          merchantId = merchantId ?: throw missingRequiredFields(merchantId, "merchantId"),
          cardId = cardId ?: throw missingRequiredFields(cardId, "cardId"),
          cardType = cardType ?: throw missingRequiredFields(cardType, "cardType"),
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes, and all four declared fields, merchantId and
      // cardId included, are kept as they are.
      override fun redact(value: NdefCard): NdefCard = value.copy(
        unknownFields = okio.ByteString.EMPTY
      )
    }
  }
}
