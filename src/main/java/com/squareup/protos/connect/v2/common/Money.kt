/*
 * Immutable message pairing a 64-bit amount with a Currency enum, which can also be passed through
 * an Android Parcel via CREATOR. Values are made with copy and named arguments, or through
 * Builder, whose public fields and chained setters end in build. ADAPTER does the binary work for
 * the Message base and for CREATOR. Encode writes tag 1, then tag 2, then any unknown bytes kept
 * from decoding. Decode fills locals tag by tag and builds one Money when the reader runs out of
 * tags.
 */
package com.squareup.protos.connect.v2.common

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
import okio.ByteString

/**
 * An amount of money: [amount] in the smallest unit of [currency] (cents for USD).
 */
public class Money(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  public val amount: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Currency#ADAPTER",
  )
  public val currency: Currency? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Money, Money.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    builder.currency = currency
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count here: two values with the same amount and currency but different unknown
   * bytes are not equal. A null amount also differs from an amount of 0.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Money) return false
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (currency != other.currency) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode field, where 0 means not yet computed, so a
   * value whose hash really is 0 is recomputed on every call. An amount of 250 contributes 250,
   * because Long.hashCode folds in the high 32 bits, which are zero here.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount?.hashCode() ?: 0)
      result = result * 37 + (currency?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out: amount 250 with no currency gives Money{amount=250}, and both null
   * give Money{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount != null) result += """amount=$amount"""
    if (currency != null) result += """currency=$currency"""
    return result.joinToString(prefix = "Money{", separator = ", ", postfix = "}")
  }

  /**
   * Unlike redact, copy keeps the unknown bytes unless a new value is passed for them.
   */
  public fun copy(
    amount: Long? = this.amount,
    currency: Currency? = this.currency,
    unknownFields: ByteString = this.unknownFields,
  ): Money = Money(amount, currency, unknownFields)

  /**
   * Both fields start null, so build() with nothing set gives a Money with no amount and no
   * currency.
   */
  public class Builder : Message.Builder<Money, Builder>() {
    @JvmField
    public var amount: Long? = null

    @JvmField
    public var currency: Currency? = null

    public fun amount(amount: Long?): Builder {
      this.amount = amount
      return this
    }

    public fun currency(currency: Currency?): Builder {
      this.currency = currency
      return this
    }

    public override fun build(): Money = Money(
      amount = amount,
      currency = currency,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Money> = object : ProtoAdapter<Money>(
      FieldEncoding.LENGTH_DELIMITED,
      Money::class,
      "type.googleapis.com/squareup.connect.v2.common.Money",
      Syntax.PROTO_2,
      null,
      "squareup/connect/v2/common/money.proto"
    ) {
      // This must count exactly what encode writes. encodedSizeWithTag adds nothing for a null
      // field, so an empty Money costs only its unknown bytes.
      public override fun encodedSize(`value`: Money): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        size += Currency.ADAPTER.encodedSizeWithTag(2, value.currency)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Money): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        Currency.ADAPTER.encodeWithTag(writer, 2, value.currency)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields go in here in backwards order.
      // They come out as amount, currency, unknown bytes, the same order as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Money): Unit {
        writer.writeBytes(value.unknownFields)
        Currency.ADAPTER.encodeWithTag(writer, 2, value.currency)
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      public override fun decode(reader: ProtoReader): Money {
        var amount: Long? = null
        var currency: Currency? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            // A currency number with no enum constant is kept as a varint unknown field under tag
            // 2. It is then written back on encode while currency stays null.
            2 -> try {
              currency = Currency.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return Money(
          amount = amount,
          currency = currency,
          unknownFields = unknownFields
        )
      }

      // Amount and currency are kept; only the unknown bytes are dropped.
      public override fun redact(`value`: Money): Money = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<Money> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
