/*
 * Describes a refund request as an immutable Wire message with eleven optional fields, a Builder,
 * and ADAPTER, which sizes, encodes, decodes and redacts it. Code fills fields through the
 * constructor, copy or Builder, and ADAPTER turns the result into bytes; decode goes back, keeping
 * unrecognised tags in unknownFields so encode writes them out again. Each ADAPTER method lists
 * the same tag numbers, so a new field has to go into each of them and into equals, hashCode,
 * toString, copy, newBuilder and the Builder. CREATOR reuses ADAPTER for Android parcels.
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

/**
 * Request to refund (part of) a payment, encoded as proto2 so every field is optional and null
 * means absent. Its fields are the ones the refund engine sets, tags 1 to 11 in that order.
 */
class RefundPaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val amount_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  @JvmField
  val app_fee_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val location_id: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val customer_id: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val order_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val reason: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val payment_version_token: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val team_member_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val destination_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RefundPaymentRequest, RefundPaymentRequest.Builder>(ADAPTER, unknownFields) {
  // Seeds a Builder with every field and the unknown bytes so that building it unchanged gives an
  // equal request; as the fields here are read-only, this is how an edited request is derived
  // through the Builder.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.amount_money = amount_money
    builder.app_fee_money = app_fee_money
    builder.payment_id = payment_id
    builder.location_id = location_id
    builder.customer_id = customer_id
    builder.order_id = order_id
    builder.reason = reason
    builder.payment_version_token = payment_version_token
    builder.team_member_id = team_member_id
    builder.destination_id = destination_id
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Fails fast on the first mismatch, checking unknown bytes before the eleven fields; amounts
  // compare through Money's equals. A request that picked up unknown bytes on decode is therefore
  // not equal to one built in code with the same fields.
  override fun equals(`other`: Any?): Boolean {
    if (other === this) return true
    if (other !is RefundPaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (amount_money != other.amount_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (payment_id != other.payment_id) return false
    if (location_id != other.location_id) return false
    if (customer_id != other.customer_id) return false
    if (order_id != other.order_id) return false
    if (reason != other.reason) return false
    if (payment_version_token != other.payment_version_token) return false
    if (team_member_id != other.team_member_id) return false
    if (destination_id != other.destination_id) return false
    return true
  }

  // super.hashCode is the cache slot inherited from the Wire message base; 0 means not computed,
  // so the fold runs on the first call and the stored value is reused after. Each field folds in
  // as result*37 + hash, null as 0: with unknown hash u and only idempotency_key set to a string
  // hashing to k, the value is u*37^11 + k*37^10, modulo Int wrap-around. Any field added to
  // equals belongs here too.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (payment_version_token?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (destination_id?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Joins only the set fields in tag order; strings pass through sanitize so separators inside
  // them can't be confused with the commas between fields. idempotency_key "k1" with nothing else
  // set prints RefundPaymentRequest{idempotency_key=k1}, and Money values print with their own
  // toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (payment_version_token != null) result += """payment_version_token=${sanitize(payment_version_token)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (destination_id != null) result += """destination_id=${sanitize(destination_id)}"""
    return result.joinToString(prefix = "RefundPaymentRequest{", separator = ", ", postfix = "}")
  }

  // Returns a new request through the constructor with the named fields replaced and the rest,
  // unknown bytes included, kept; passing null clears a field.
  fun copy(
    idempotency_key: String? = this.idempotency_key,
    amount_money: Money? = this.amount_money,
    app_fee_money: Money? = this.app_fee_money,
    payment_id: String? = this.payment_id,
    location_id: String? = this.location_id,
    customer_id: String? = this.customer_id,
    order_id: String? = this.order_id,
    reason: String? = this.reason,
    payment_version_token: String? = this.payment_version_token,
    team_member_id: String? = this.team_member_id,
    destination_id: String? = this.destination_id,
    unknownFields: ByteString = this.unknownFields,
  ): RefundPaymentRequest = RefundPaymentRequest(idempotency_key, amount_money, app_fee_money, payment_id, location_id, customer_id, order_id, reason, payment_version_token, team_member_id, destination_id,
      unknownFields)

  // Mutable builder whose @JvmField properties can also be set directly from Java; no setter
  // checks its input, so any mix of nulls reaches build().
  class Builder : Message.Builder<RefundPaymentRequest, Builder>() {
    @JvmField
    var idempotency_key: String? = null

    @JvmField
    var amount_money: Money? = null

    @JvmField
    var app_fee_money: Money? = null

    @JvmField
    var payment_id: String? = null

    @JvmField
    var location_id: String? = null

    @JvmField
    var customer_id: String? = null

    @JvmField
    var order_id: String? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var payment_version_token: String? = null

    @JvmField
    var team_member_id: String? = null

    @JvmField
    var destination_id: String? = null

    // Each setter is an apply block, so it returns this Builder and calls can be chained.
    fun idempotency_key(idempotency_key: String?) = apply {
      this.idempotency_key = idempotency_key
    }

    fun amount_money(amount_money: Money?) = apply {
      this.amount_money = amount_money
    }

    fun app_fee_money(app_fee_money: Money?) = apply {
      this.app_fee_money = app_fee_money
    }

    fun payment_id(payment_id: String?) = apply {
      this.payment_id = payment_id
    }

    fun location_id(location_id: String?) = apply {
      this.location_id = location_id
    }

    fun customer_id(customer_id: String?) = apply {
      this.customer_id = customer_id
    }

    fun order_id(order_id: String?) = apply {
      this.order_id = order_id
    }

    fun reason(reason: String?) = apply {
      this.reason = reason
    }

    fun payment_version_token(payment_version_token: String?) = apply {
      this.payment_version_token = payment_version_token
    }

    fun team_member_id(team_member_id: String?) = apply {
      this.team_member_id = team_member_id
    }

    fun destination_id(destination_id: String?) = apply {
      this.destination_id = destination_id
    }

    // Passes the fields by position, so the order has to follow the constructor's parameters;
    // swapping two String fields would still compile. buildUnknownFields supplies bytes added
    // through addUnknownFields.
    override fun build(): RefundPaymentRequest = RefundPaymentRequest(idempotency_key, amount_money, app_fee_money, payment_id, location_id, customer_id, order_id, reason, payment_version_token, team_member_id, destination_id,
        buildUnknownFields())
  }

  companion object {
    /**
     * Constructor arguments: length-delimited encoding, the class, the type URL used for Any
     * packing, proto2, no identity value, and the .proto path the type comes from.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RefundPaymentRequest> = object :
        ProtoAdapter<RefundPaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RefundPaymentRequest::class, 
      "type.googleapis.com/squareup.connect.v2.RefundPaymentRequest", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_api.proto"
    ) {
      // Byte count encode will write: unknown bytes plus, for each non-null field, tag header,
      // length prefix and body, where a Money body is sized by Money.ADAPTER. Writers use it for
      // the length prefix when a request is nested, so it must stay in step with encode.
      override fun encodedSize(value: RefundPaymentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.reason)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_version_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.destination_id)
        return size
      }

      // Writes in tag order with unknown bytes last; a null field writes nothing, so an all-null
      // request with no unknown bytes encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: RefundPaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_version_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.destination_id)
        writer.writeBytes(value.unknownFields)
      }

      // Same layout built from the back: unknown bytes are written first and tags run 11 down to
      // 1, so the finished buffer reads tag 1 first and unknown bytes last, as the forward
      // encoder's output does.
      override fun encode(writer: ReverseProtoWriter, value: RefundPaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.destination_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_version_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.reason)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // Starts every field at null and lets each tag overwrite it, so a tag that appears twice
      // keeps its later value and an absent tag stays null; a Money field seen twice is replaced,
      // not merged. Tags outside 1 to 11 are captured by readUnknownField and returned from
      // forEachTag.
      override fun decode(reader: ProtoReader): RefundPaymentRequest {
        var idempotency_key: String? = null
        var amount_money: Money? = null
        var app_fee_money: Money? = null
        var payment_id: String? = null
        var location_id: String? = null
        var customer_id: String? = null
        var order_id: String? = null
        var reason: String? = null
        var payment_version_token: String? = null
        var team_member_id: String? = null
        var destination_id: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> amount_money = Money.ADAPTER.decode(reader)
            3 -> app_fee_money = Money.ADAPTER.decode(reader)
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            5 -> location_id = ProtoAdapter.STRING.decode(reader)
            6 -> customer_id = ProtoAdapter.STRING.decode(reader)
            7 -> order_id = ProtoAdapter.STRING.decode(reader)
            8 -> reason = ProtoAdapter.STRING.decode(reader)
            9 -> payment_version_token = ProtoAdapter.STRING.decode(reader)
            10 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            11 -> destination_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RefundPaymentRequest(
          idempotency_key = idempotency_key,
          amount_money = amount_money,
          app_fee_money = app_fee_money,
          payment_id = payment_id,
          location_id = location_id,
          customer_id = customer_id,
          order_id = order_id,
          reason = reason,
          payment_version_token = payment_version_token,
          team_member_id = team_member_id,
          destination_id = destination_id,
          unknownFields = unknownFields
        )
      }

      // Runs each Money amount through Money.ADAPTER.redact and drops unknownFields; the string
      // fields, idempotency_key and the ids among them, pass through unchanged.
      override fun redact(value: RefundPaymentRequest): RefundPaymentRequest = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Writing a parcel encodes with ADAPTER and reading decodes with it, so parcels and wire bytes
     * share one format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RefundPaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
