/*
 * Models a money amount in a foreign currency together with its exchange rate as an immutable Wire
 * protobuf message that can also travel as an Android Parcelable. Instances come from the
 * constructor, from copy, or from Builder, whose build collects any unknown fields; newBuilder
 * reverses this so a value can be edited and rebuilt. The companion ADAPTER does all wire-format
 * work: encodedSize and both encode overloads produce tag 1, then tag 2, then the preserved
 * unknown bytes, decode reads them back, and redact strips data. CREATOR reuses ADAPTER for
 * parceling.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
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
import okio.ByteString

class ForeignExchange(
  amount_money: Money? = null,
  exchange_rate: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ForeignExchange, ForeignExchange.Builder>(ADAPTER, unknownFields) {
  /**
   * The equivalent amount in the foreign currency.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  @JvmField
  val amount_money: Money? = amount_money

  /**
   * The foreign exchange rate.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val exchange_rate: String? = exchange_rate

  /**
   * Copies both fields and the unknown bytes, so calling build on the returned builder without
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_money = amount_money
    builder.exchange_rate = exchange_rate
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ForeignExchange) return false
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    return amount_money == other.amount_money
        && exchange_rate == other.exchange_rate
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose real hash is 0 recomputes it on every call. The result is ((unknown * 37) +
    // amount) * 37 + rate, and a null field contributes 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (exchange_rate?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    // The rate string goes through sanitize, while amount_money relies on Money's own toString.
    // Null fields are omitted, so an empty message prints ForeignExchange{}.
    if (exchange_rate != null) result += """exchange_rate=${sanitize(exchange_rate)}"""
    return result.joinToString(prefix = "ForeignExchange{", separator = ", ", postfix = "}")
  }

  fun copy(
    amount_money: Money? = this.amount_money,
    exchange_rate: String? = this.exchange_rate,
    unknownFields: ByteString = this.unknownFields
  ): ForeignExchange = ForeignExchange(amount_money, exchange_rate, unknownFields)

  class Builder : Message.Builder<ForeignExchange, Builder>() {
    @JvmField
    var amount_money: Money? = null

    @JvmField
    var exchange_rate: String? = null

    /**
     * The equivalent amount in the foreign currency.
     */
    fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    /**
     * The foreign exchange rate.
     */
    fun exchange_rate(exchange_rate: String?): Builder {
      this.exchange_rate = exchange_rate
      return this
    }

    override fun build(): ForeignExchange = ForeignExchange(
        amount_money = amount_money,
        exchange_rate = exchange_rate,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ForeignExchange> = object :
        ProtoAdapter<ForeignExchange>(
      FieldEncoding.LENGTH_DELIMITED, 
      ForeignExchange::class, 
      "type.googleapis.com/squareup.connect.v2.ForeignExchange", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      override fun encodedSize(`value`: ForeignExchange): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag adds nothing for a null field, so absent fields cost no bytes. This
        // sum must match exactly what encode writes.
        size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.exchange_rate)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ForeignExchange) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange_rate)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ForeignExchange) {
        // ReverseProtoWriter builds output from the end backwards, so these steps run in the
        // opposite order to the forward encode. The resulting bytes are the same: tag 1, then tag
        // 2, then the unknown fields.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.exchange_rate)
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      override fun decode(reader: ProtoReader): ForeignExchange {
        var amount_money: Money? = null
        var exchange_rate: String? = null
        // forEachTag returns the bytes of every tag routed to readUnknownField. If a known tag
        // appears twice, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_money = Money.ADAPTER.decode(reader)
            2 -> exchange_rate = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ForeignExchange(
          amount_money = amount_money,
          exchange_rate = exchange_rate,
          unknownFields = unknownFields
        )
      }

      // Only the nested Money is redacted, and the unknown bytes are dropped; exchange_rate is
      // kept as it is.
      override fun redact(`value`: ForeignExchange): ForeignExchange = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    @Suppress("unused")
    val CREATOR: Parcelable.Creator<ForeignExchange> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
