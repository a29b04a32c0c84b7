/*
 * Holds a gift card registration request with an idempotence key, a gan string and card data, plus
 * unrecognized bytes, and moves it between objects and protobuf bytes through the companion
 * ADAPTER. The gan field is flagged as redacted: toString masks it and redact removes it, while
 * the other fields are handled as ordinary optional values. Decoding collects tags into locals
 * before building an immutable instance. newBuilder and copy create modified versions, and CREATOR
 * reuses the adapter for Android parceling.
 */
package com.squareup.protos.client.giftcards

import com.squareup.protos.client.RelocatedWireAdapter
import android.os.Parcelable
import com.squareup.protos.client.bills.CardData
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

public class RegisterGiftCardV2Request(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val idempotence_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
  )
  public val gan: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.client.bills.CardData#ADAPTER",
  )
  public val gift_card_data: CardData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RegisterGiftCardV2Request, RegisterGiftCardV2Request.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies all three fields and the unknown bytes, including the unmasked gan, into a fresh
   * Builder.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotence_key = idempotence_key
    builder.gan = gan
    builder.gift_card_data = gift_card_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares the real gan value, not its mask, and treats differing unknown bytes as inequality.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisterGiftCardV2Request) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotence_key != other.idempotence_key) return false
    if (gan != other.gan) return false
    if (gift_card_data != other.gift_card_data) return false
    return true
  }

  /**
   * Computed lazily and cached in the inherited hashCode field, where 0 means uncomputed, so a
   * true result of 0 is recalculated on each call. For example, with an unknown-bytes hash of 2
   * and all other fields null, the result is 2*37*37*37 = 101306.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotence_key?.hashCode() ?: 0)
      result = result * 37 + (gan?.hashCode() ?: 0)
      result = result * 37 + (gift_card_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields print, and the key goes through Wire's sanitize helper. A present gan
   * always prints as a fixed mask, so toString never reveals its value; a request with only gan
   * set prints RegisterGiftCardV2Request{gan=██}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotence_key != null) result += """idempotence_key=${sanitize(idempotence_key)}"""
    if (gan != null) result += """gan=██"""
    if (gift_card_data != null) result += """gift_card_data=$gift_card_data"""
    return result.joinToString(prefix = "RegisterGiftCardV2Request{", separator = ", ", postfix =
        "}")
  }

  /**
   * Any argument left out keeps its current value, which lets redact change only gan, the card
   * data and the unknown bytes.
   */
  public fun copy(
    idempotence_key: String? = this.idempotence_key,
    gan: String? = this.gan,
    gift_card_data: CardData? = this.gift_card_data,
    unknownFields: ByteString = this.unknownFields,
  ): RegisterGiftCardV2Request = RegisterGiftCardV2Request(idempotence_key, gan, gift_card_data,
      unknownFields)

  /**
   * Fields start null, and build() attaches the unknown bytes accumulated through
   * addUnknownFields.
   */
  public class Builder : Message.Builder<RegisterGiftCardV2Request, Builder>() {
    public var idempotence_key: String? = null

    public var gan: String? = null

    public var gift_card_data: CardData? = null

    public fun idempotence_key(idempotence_key: String?): Builder {
      this.idempotence_key = idempotence_key
      return this
    }

    public fun gan(gan: String?): Builder {
      this.gan = gan
      return this
    }

    public fun gift_card_data(gift_card_data: CardData?): Builder {
      this.gift_card_data = gift_card_data
      return this
    }

    public override fun build(): RegisterGiftCardV2Request = RegisterGiftCardV2Request(
      idempotence_key,
      gan,
      gift_card_data,
      buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RegisterGiftCardV2Request> = object :
        ProtoAdapter<RegisterGiftCardV2Request>(
      FieldEncoding.LENGTH_DELIMITED,
      RegisterGiftCardV2Request::class,
      "type.googleapis.com/squareup.client.giftcards.RegisterGiftCardV2Request",
      Syntax.PROTO_2,
      null,
      "squareup/client/gift_cards/service.proto"
    ) {
      // Sums the unknown bytes and each present field's tagged size, with absent fields
      // contributing 0.
      public override fun encodedSize(`value`: RegisterGiftCardV2Request): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotence_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.gan)
        size += RelocatedWireAdapter.CARD_DATA.encodedSizeWithTag(3, value.gift_card_data)
        return size
      }

      // Emits tags 1, 2 and 3 in order, then the unknown bytes. The gan is written in full,
      // because masking applies only in toString and redact.
      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: RegisterGiftCardV2Request) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gan)
        RelocatedWireAdapter.CARD_DATA.encodeWithTag(writer, 3, value.gift_card_data)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writing builds the buffer from its end, so fields are written last-to-first to
      // yield the same byte order as the forward encode.
      @Throws(IOException::class)
      public override fun encode(writer: ReverseProtoWriter, `value`: RegisterGiftCardV2Request) {
        writer.writeBytes(value.unknownFields)
        RelocatedWireAdapter.CARD_DATA.encodeWithTag(writer, 3, value.gift_card_data)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.gan)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotence_key)
      }

      // Each recognized tag overwrites its local, so a duplicated tag keeps the last value. Other
      // tags are saved by forEachTag and returned as unknown bytes.
      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): RegisterGiftCardV2Request {
        var idempotence_key: String? = null
        var gan: String? = null
        var gift_card_data: CardData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> idempotence_key = ProtoAdapter.STRING.decode(reader)
            2 -> gan = ProtoAdapter.STRING.decode(reader)
            3 -> gift_card_data = RelocatedWireAdapter.CARD_DATA.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RegisterGiftCardV2Request(
          idempotence_key = idempotence_key,
          gan = gan,
          gift_card_data = gift_card_data,
          unknownFields = unknownFields
        )
      }

      // The redacted gan is dropped.
      public override fun redact(`value`: RegisterGiftCardV2Request): RegisterGiftCardV2Request =
          value.copy(
        gan = null,
        gift_card_data = value.gift_card_data?.let(RelocatedWireAdapter.CARD_DATA::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Parcels by encoding with ADAPTER, so the parceled form carries the full gan.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<RegisterGiftCardV2Request> = AndroidMessage.newCreator(ADAPTER)
  }
}
