/*
 * Holds one refund as an immutable Wire message and converts it to and from protobuf bytes.
 * Instances come from the constructor, copy, Builder.build or ADAPTER.decode, and newBuilder goes
 * the other way so a refund can be edited and rebuilt. ADAPTER owns the wire format: encodedSize,
 * both encode methods and decode must agree on one tag per field, 1 to 11, with tag 6 repeated.
 * Bytes for tags the decoder does not know are kept in unknownFields and written back on encode,
 * so a decode-then-encode keeps them. CREATOR reuses ADAPTER to pass refunds through Android
 * parcels.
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
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import kotlin.collections.List
import okio.ByteString

/**
 * A refund of a payment as the refunds API returns it: amounts, fees, status and the payment,
 * location and order it belongs to.
 */
public class PaymentRefund(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val status: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val location_id: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val amount_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val app_fee_money: Money? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val payment_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val order_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val reason: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val created_at: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val updated_at: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PaymentRefund, PaymentRefund.Builder>(ADAPTER, unknownFields) {
  // Declared in the body rather than as a constructor property so the incoming list goes through
  // immutableCopyOf before it is stored; the string is the field name that helper reports against.
  // Tag 6 is REPEATED, so each element is written as its own tagged entry and an empty list writes
  // nothing.
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  // Carries every field and the unknown-field bytes into a fresh Builder, so calling build() with
  // no changes yields a message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.status = status
    builder.location_id = location_id
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.processing_fee = processing_fee
    builder.payment_id = payment_id
    builder.order_id = order_id
    builder.reason = reason
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Stops at the first difference, checking unknownFields before the fields in tag order, so two
  // refunds with the same known fields but different unknown bytes are unequal. Money and
  // ProcessingFee values compare through their own equals, and the lists element by element in
  // order.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentRefund) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (status != other.status) return false
    if (location_id != other.location_id) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (processing_fee != other.processing_fee) return false
    if (payment_id != other.payment_id) return false
    if (order_id != other.order_id) return false
    if (reason != other.reason) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    return true
  }

  // hashCode is the cache inherited from the Wire message base, where 0 means not yet computed;
  // the result is stored so later calls skip the work. Each step is result*37 plus the next
  // field's hash, 0 for null, and Int overflow wraps. A hash that comes out as exactly 0 is
  // recomputed on every call. Any field added to equals belongs here too.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set, in tag order, and skips an empty processing_fee; strings
  // pass through sanitize so commas or braces inside a value can't blur field boundaries. For
  // example id "r1" and status "PENDING" give PaymentRefund{id=r1, status=PENDING}, and a refund
  // with nothing set gives PaymentRefund{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (status != null) result += """status=${sanitize(status)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    return result.joinToString(prefix = "PaymentRefund{", separator = ", ", postfix = "}")
  }

  // Builds through the constructor, so a replacement processing_fee list takes the same
  // immutableCopyOf step; any argument left out keeps this message's value, unknown fields
  // included.
  public fun copy(
    id: String? = this.id,
    status: String? = this.status,
    location_id: String? = this.location_id,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    processing_fee: List<ProcessingFee> = this.processing_fee,
    payment_id: String? = this.payment_id,
    order_id: String? = this.order_id,
    reason: String? = this.reason,
    created_at: String? = this.created_at,
    updated_at: String? = this.updated_at,
    unknownFields: ByteString = this.unknownFields,
  ): PaymentRefund = PaymentRefund(id, status, location_id, amount_money, app_fee_money, processing_fee, payment_id, order_id, reason, created_at, updated_at, unknownFields)

  // Mutable counterpart used to assemble or edit a refund; apart from the null-element check in
  // processing_fee(...), nothing is checked before build().
  public class Builder : Message.Builder<PaymentRefund, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var status: String? = null

    @JvmField
    public var location_id: String? = null

    @JvmField
    public var amount_money: Money? = null

    @JvmField
    public var app_fee_money: Money? = null

    // Assigning this directly, as Java code can through @JvmField, bypasses the null-element check
    // in processing_fee(...); the constructor still runs immutableCopyOf on it at build().
    @JvmField
    public var processing_fee: List<ProcessingFee> = emptyList()

    @JvmField
    public var payment_id: String? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var reason: String? = null

    @JvmField
    public var created_at: String? = null

    @JvmField
    public var updated_at: String? = null

    public fun id(id: String?): Builder {
      this.id = id
      return this
    }

    public fun status(status: String?): Builder {
      this.status = status
      return this
    }

    public fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    public fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    public fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    // Rejects a list with null elements, which Java callers can pass despite the non-null element
    // type; the list itself is stored as given until build().
    public fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

    public fun payment_id(payment_id: String?): Builder {
      this.payment_id = payment_id
      return this
    }

    public fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    public fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    public fun created_at(created_at: String?): Builder {
      this.created_at = created_at
      return this
    }

    public fun updated_at(updated_at: String?): Builder {
      this.updated_at = updated_at
      return this
    }

    // Passes the current values through the primary constructor and attaches the bytes gathered by
    // addUnknownFields, such as those carried over by newBuilder.
    public override fun build(): PaymentRefund = PaymentRefund(
      id = id,
      status = status,
      location_id = location_id,
      amount_money = amount_money,
      app_fee_money = app_fee_money,
      processing_fee = processing_fee,
      payment_id = payment_id,
      order_id = order_id,
      reason = reason,
      created_at = created_at,
      updated_at = updated_at,
      unknownFields = buildUnknownFields()
    )
  }

  // ADAPTER's constructor arguments give the length-delimited encoding, the type URL used when a
  // refund is packed into an Any, proto2 syntax, no identity value, and the .proto source path.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PaymentRefund> = object : ProtoAdapter<PaymentRefund>(
      FieldEncoding.LENGTH_DELIMITED,
      PaymentRefund::class,
      "type.googleapis.com/squareup.connect.v2.PaymentRefund",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/refunds_model.proto"
    ) {
      // Must equal the byte count encode produces, since writers use it for the length prefix when
      // this refund is nested. Null fields add nothing; the repeated adapter adds one tagged entry
      // per ProcessingFee, so two fees add two tag headers and two length-prefixed bodies.
      public override fun encodedSize(`value`: PaymentRefund): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.location_id)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(6, value.processing_fee)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.updated_at)
        return size
      }

      // Writes fields in ascending tag order and appends the preserved unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: PaymentRefund) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.processing_fee)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.updated_at)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the calls run opposite to
      // the forward encoder: unknown bytes first, then tag 11 down to 1, giving the same final
      // layout. Keep both encoders in step when adding a field.
      public override fun encode(writer: ReverseProtoWriter, `value`: PaymentRefund) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.payment_id)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.processing_fee)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Reads tags until the message ends. A singular tag seen twice keeps the last value, since
      // each case assigns, and a Money value is replaced rather than merged; tag 6 appends, so
      // fees keep the order met. Other tags go through readUnknownField and come back from
      // forEachTag as the unknownFields bytes.
      public override fun decode(reader: ProtoReader): PaymentRefund {
        var id: String? = null
        var status: String? = null
        var location_id: String? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        val processing_fee = mutableListOf<ProcessingFee>()
        var payment_id: String? = null
        var order_id: String? = null
        var reason: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> status = ProtoAdapter.STRING.decode(reader)
            3 -> location_id = ProtoAdapter.STRING.decode(reader)
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> app_fee_money = Money.ADAPTER.decode(reader)
            6 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            7 -> payment_id = ProtoAdapter.STRING.decode(reader)
            8 -> order_id = ProtoAdapter.STRING.decode(reader)
            9 -> reason = ProtoAdapter.STRING.decode(reader)
            10 -> created_at = ProtoAdapter.STRING.decode(reader)
            11 -> updated_at = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PaymentRefund(
          id = id,
          status = status,
          location_id = location_id,
          amount_money = amount_money,
          app_fee_money = app_fee_money,
          processing_fee = processing_fee,
          payment_id = payment_id,
          order_id = order_id,
          reason = reason,
          created_at = created_at,
          updated_at = updated_at,
          unknownFields = unknownFields
        )
      }

      // Nested Money values and each ProcessingFee go through their own adapters' redact, unknown
      // bytes are dropped because their contents can't be inspected, and the string fields are
      // kept unchanged.
      public override fun redact(`value`: PaymentRefund): PaymentRefund = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the same bytes that ADAPTER encodes and decodes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<PaymentRefund> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
