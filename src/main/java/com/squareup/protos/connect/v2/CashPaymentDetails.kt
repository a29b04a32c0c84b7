/*
 * A protocol-buffer message describing a cash payment: the money the buyer handed over, the change
 * given back, and the cash drawer involved. Instances are immutable; a Builder collects values and
 * build() turns them into an instance, while newBuilder() goes the other way. The companion
 * ADAPTER does the wire encoding and decoding, handing each nested field to the adapter of its own
 * type. Tags it does not recognise are kept as unknownFields, so they survive a decode followed by
 * an encode. CREATOR uses the same adapter to make instances Parcelable on Android.
 */
package com.squareup.protos.connect.v2

import android.annotation.SuppressLint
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
import okio.ByteString

/**
 * Stores details about a cash payment. For example, this object
 * captures the cash drawer used for a payment, as well as the cash
 * retrieved from the buyer and the cash returned to the buyer.
 */
@SuppressLint("ParcelCreator", "NewApi")
class CashPaymentDetails(
  /**
   * The Money representing the cash received from the buyer.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val buyer_supplied_money: Money? = null,
  /**
   * The Money representing the change returned to the buyer.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
  )
  val change_back_money: Money? = null,
  /**
   * The details about the cash drawer associated with this
   * cash payment.
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.CashDrawerDetails#ADAPTER"
  )
  val cash_drawer_details: CashDrawerDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CashPaymentDetails, CashPaymentDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh Builder with this message's fields and unknown fields, so that build() on an
   * unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.buyer_supplied_money = buyer_supplied_money
    builder.change_back_money = change_back_money
    builder.cash_drawer_details = cash_drawer_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two messages are equal only when their unknown fields and all three values match. Unknown tags
   * picked up during decoding therefore make otherwise identical payments unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CashPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (buyer_supplied_money != other.buyer_supplied_money) return false
    if (change_back_money != other.change_back_money) return false
    if (cash_drawer_details != other.cash_drawer_details) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where zero means not yet computed. A
   * hash that really comes out as zero is worked out again on every call. Null fields add 0 before
   * the multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (buyer_supplied_money?.hashCode() ?: 0)
      result = result * 37 + (change_back_money?.hashCode() ?: 0)
      result = result * 37 + (cash_drawer_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so a message with none set prints as CashPaymentDetails{}.
   * With only change given, it prints as CashPaymentDetails{change_back_money=...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (buyer_supplied_money != null) result += """buyer_supplied_money=$buyer_supplied_money"""
    if (change_back_money != null) result += """change_back_money=$change_back_money"""
    if (cash_drawer_details != null) result += """cash_drawer_details=$cash_drawer_details"""
    return result.joinToString(prefix = "CashPaymentDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(change_back_money = m) replaces only the
   * change and keeps the other fields and the unknown fields.
   */
  fun copy(
    buyer_supplied_money: Money? = this.buyer_supplied_money,
    change_back_money: Money? = this.change_back_money,
    cash_drawer_details: CashDrawerDetails? = this.cash_drawer_details,
    unknownFields: ByteString = this.unknownFields
  ): CashPaymentDetails = CashPaymentDetails(buyer_supplied_money, change_back_money,
      cash_drawer_details, unknownFields)

  /**
   * A mutable collector for the three fields. Each setter returns the builder so calls can be
   * chained, and the fields can also be assigned directly.
   */
  class Builder : Message.Builder<CashPaymentDetails, Builder>() {
    @JvmField
    var buyer_supplied_money: Money? = null

    @JvmField
    var change_back_money: Money? = null

    @JvmField
    var cash_drawer_details: CashDrawerDetails? = null

    fun buyer_supplied_money(buyer_supplied_money: Money?): Builder {
      this.buyer_supplied_money = buyer_supplied_money
      return this
    }

    fun change_back_money(change_back_money: Money?): Builder {
      this.change_back_money = change_back_money
      return this
    }

    fun cash_drawer_details(cash_drawer_details: CashDrawerDetails?): Builder {
      this.cash_drawer_details = cash_drawer_details
      return this
    }

    // Passes on the unknown fields gathered through addUnknownFields, such as those copied in by
    // newBuilder.
    override fun build(): CashPaymentDetails = CashPaymentDetails(
      buyer_supplied_money,
      change_back_money,
      cash_drawer_details,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Registered under the type URL and proto file shown here, and used by the constructor,
     * Parcelable and nested encoding alike.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CashPaymentDetails> = object :
        ProtoAdapter<CashPaymentDetails>(
          FieldEncoding.LENGTH_DELIMITED, 
          CashPaymentDetails::class, 
          "type.googleapis.com/squareup.connect.v2.CashPaymentDetails", 
          Syntax.PROTO_2, 
          null, 
          "squareup/pago/external/payments_model.proto"
        ) {
      // Null fields add nothing, so an empty message with no unknown fields has size 0.
      override fun encodedSize(value: CashPaymentDetails): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.buyer_supplied_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
        size += CashDrawerDetails.ADAPTER.encodedSizeWithTag(3, value.cash_drawer_details)
        return size
      }

      // Writes the fields in tag order 1, 2, 3 and then the unknown fields.
      override fun encode(writer: ProtoWriter, value: CashPaymentDetails) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the calls run backwards: unknown
      // fields first, then tags 3, 2 and 1. The bytes end up in the same order as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, value: CashPaymentDetails) {
        writer.writeBytes(value.unknownFields)
        CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_supplied_money)
      }

      // A tag that appears twice overwrites the value decoded earlier, and any tag left unset
      // stays null.
      override fun decode(reader: ProtoReader): CashPaymentDetails {
        var buyer_supplied_money: Money? = null
        var change_back_money: Money? = null
        var cash_drawer_details: CashDrawerDetails? = null
        // Each tag other than 1 to 3 is read as an unknown field. forEachTag returns these as the
        // unknownFields bytes.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buyer_supplied_money = Money.ADAPTER.decode(reader)
            2 -> change_back_money = Money.ADAPTER.decode(reader)
            3 -> cash_drawer_details = CashDrawerDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CashPaymentDetails(
          buyer_supplied_money = buyer_supplied_money,
          change_back_money = change_back_money,
          cash_drawer_details = cash_drawer_details,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested message through its own adapter, keeps nulls as null, and drops all
      // unknown fields.
      override fun redact(value: CashPaymentDetails): CashPaymentDetails = value.copy(
        buyer_supplied_money = value.buyer_supplied_money?.let(Money.ADAPTER::redact),
        change_back_money = value.change_back_money?.let(Money.ADAPTER::redact),
        cash_drawer_details = value.cash_drawer_details?.let(CashDrawerDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Reads and writes parcels through ADAPTER, so a parcelled message carries the same bytes as
     * its protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<CashPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
