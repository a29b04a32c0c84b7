/*
 * Models one payment as 24 fields on tags 1 to 24: strings, four Money amounts, two repeated lists
 * and four nested detail messages, plus unknown bytes from decoding. ADAPTER is the wire path:
 * encodedSize, both encode overloads and decode each visit every tag and hand nested values to
 * their own adapters. The constructor stores read-only copies of both lists, so build, copy and
 * decode all pass through that copying. Builder holds mutable fields that newBuilder fills and
 * build turns back into a Payment. redact strips unknown bytes and redacts every nested message
 * but leaves all strings alone.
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
 * A payment as the payments API returns it: amounts, status, source and its details, the
 * location, order and people it belongs to, and its receipt. status and source_type travel as the
 * server's constant names.
 */
public class Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val created_at: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val updated_at: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val amount_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val tip_money: Money? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val app_fee_money: Money? = null,
  processing_fee: List<ProcessingFee> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val status: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source_type: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.protos.connect.v2.CardPaymentDetails#ADAPTER",
  )
  public val card_details: CardPaymentDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
  )
  public val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
  )
  public val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.protos.connect.v2.DigitalWalletDetails#ADAPTER",
  )
  public val wallet_details: DigitalWalletDetails? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val location_id: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val order_id: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val reference_id: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val customer_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val team_member_id: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val note: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val statement_description_identifier: String? = null,
  capabilities: List<String> = emptyList(),
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val receipt_number: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val receipt_url: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val total_money: Money? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Payment, Payment.Builder>(ADAPTER, unknownFields) {
  // processing_fee and capabilities arrive as plain constructor parameters and are declared here
  // as body properties, so that each argument is copied before it is stored.
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.ProcessingFee#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  // immutableCopyOf stores a read-only copy of the argument. Later changes to the list passed in,
  // such as the mutable list decode builds, do not show through this property.
  public val processing_fee: List<ProcessingFee> = immutableCopyOf("processing_fee", processing_fee)

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  // Uses the same copying as processing_fee. As a repeated string field, each entry is written as
  // its own tag-21 record.
  public val capabilities: List<String> = immutableCopyOf("capabilities", capabilities)

  // The stored read-only lists go to the builder as they are, and build copies them again through
  // the constructor.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.created_at = created_at
    builder.updated_at = updated_at
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.processing_fee = processing_fee
    builder.status = status
    builder.source_type = source_type
    builder.card_details = card_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.wallet_details = wallet_details
    builder.location_id = location_id
    builder.order_id = order_id
    builder.reference_id = reference_id
    builder.customer_id = customer_id
    builder.team_member_id = team_member_id
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.capabilities = capabilities
    builder.receipt_number = receipt_number
    builder.receipt_url = receipt_url
    builder.total_money = total_money
    // Unknown bytes go into the builder too, so a Payment decoded with extra fields keeps them
    // through newBuilder().build().
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown bytes first, then all 24 fields in declaration order, stopping at the
  // first mismatch. Lists compare element by element in order, so the same fees in a different
  // order make two payments unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (created_at != other.created_at) return false
    if (updated_at != other.updated_at) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (processing_fee != other.processing_fee) return false
    if (status != other.status) return false
    if (source_type != other.source_type) return false
    if (card_details != other.card_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (wallet_details != other.wallet_details) return false
    if (location_id != other.location_id) return false
    if (order_id != other.order_id) return false
    if (reference_id != other.reference_id) return false
    if (customer_id != other.customer_id) return false
    if (team_member_id != other.team_member_id) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    // capabilities compare in order and count duplicates, so [a, b] differs from [b, a] and from
    // [a, b, b].
    if (capabilities != other.capabilities) return false
    if (receipt_number != other.receipt_number) return false
    if (receipt_url != other.receipt_url) return false
    if (total_money != other.total_money) return false
    return true
  }

  // Folds 25 hashes, starting with the unknown bytes, as result*37 + next, with each null field
  // adding 0 and Int overflow wrapping. Later fields carry smaller multipliers: raising
  // total_money's hash by 1 raises the result by 1, while raising id's hash by 1 raises it by
  // 37^23 before wrapping. The total is cached in the inherited hashCode field, and a total of
  // exactly 0 is computed again on each call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (created_at?.hashCode() ?: 0)
      result = result * 37 + (updated_at?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      // Follows List.hashCode, so an empty list adds 1 here, not the 0 that a null scalar adds.
      result = result * 37 + processing_fee.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (source_type?.hashCode() ?: 0)
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (wallet_details?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + capabilities.hashCode()
      result = result * 37 + (receipt_number?.hashCode() ?: 0)
      result = result * 37 + (receipt_url?.hashCode() ?: 0)
      result = result * 37 + (total_money?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Scalars appear when non-null and lists only when non-empty, in declaration order. Strings pass
  // through sanitize, and nested messages and the fee list use their own toString. The
  // capabilities list is sanitized as a whole. An empty Payment prints Payment{}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=${sanitize(id)}"""
    if (created_at != null) result += """created_at=${sanitize(created_at)}"""
    if (updated_at != null) result += """updated_at=${sanitize(updated_at)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    // An empty fee list is left out of the output entirely rather than printed as [].
    if (processing_fee.isNotEmpty()) result += """processing_fee=$processing_fee"""
    // status and source_type print as the raw strings received, changed only by sanitize's
    // escaping.
    if (status != null) result += """status=${sanitize(status)}"""
    if (source_type != null) result += """source_type=${sanitize(source_type)}"""
    if (card_details != null) result += """card_details=$card_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (wallet_details != null) result += """wallet_details=$wallet_details"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (capabilities.isNotEmpty()) result += """capabilities=${sanitize(capabilities)}"""
    if (receipt_number != null) result += """receipt_number=${sanitize(receipt_number)}"""
    if (receipt_url != null) result += """receipt_url=${sanitize(receipt_url)}"""
    if (total_money != null) result += """total_money=$total_money"""
    return result.joinToString(prefix = "Payment{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's value. Lists passed here are copied again by the
  // constructor's immutableCopyOf, while nested messages are passed on as the same objects.
  public fun copy(
    id: String? = this.id,
    created_at: String? = this.created_at,
    updated_at: String? = this.updated_at,
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    processing_fee: List<ProcessingFee> = this.processing_fee,
    status: String? = this.status,
    source_type: String? = this.source_type,
    card_details: CardPaymentDetails? = this.card_details,
    cash_details: CashPaymentDetails? = this.cash_details,
    external_details: ExternalPaymentDetails? = this.external_details,
    wallet_details: DigitalWalletDetails? = this.wallet_details,
    location_id: String? = this.location_id,
    order_id: String? = this.order_id,
    reference_id: String? = this.reference_id,
    customer_id: String? = this.customer_id,
    team_member_id: String? = this.team_member_id,
    note: String? = this.note,
    statement_description_identifier: String? = this.statement_description_identifier,
    capabilities: List<String> = this.capabilities,
    receipt_number: String? = this.receipt_number,
    receipt_url: String? = this.receipt_url,
    total_money: Money? = this.total_money,
    unknownFields: ByteString = this.unknownFields,
  ): Payment = Payment(id, created_at, updated_at, amount_money, tip_money, app_fee_money, processing_fee, status, source_type, card_details, cash_details, external_details, wallet_details, location_id, order_id, reference_id, customer_id, team_member_id, note, statement_description_identifier, capabilities, receipt_number, receipt_url, total_money, unknownFields)

  // Mutable holder of all 24 fields, and each setter returns this builder so calls can chain. The
  // fields are public @JvmField, so Java callers can also assign them directly without going
  // through the setters.
  public class Builder : Message.Builder<Payment, Builder>() {
    @JvmField
    public var id: String? = null

    @JvmField
    public var created_at: String? = null

    @JvmField
    public var updated_at: String? = null

    @JvmField
    public var amount_money: Money? = null

    @JvmField
    public var tip_money: Money? = null

    @JvmField
    public var app_fee_money: Money? = null

    // Starts empty, and build passes whatever list is here to the constructor, which copies it.
    @JvmField
    public var processing_fee: List<ProcessingFee> = emptyList()

    @JvmField
    public var status: String? = null

    @JvmField
    public var source_type: String? = null

    @JvmField
    public var card_details: CardPaymentDetails? = null

    @JvmField
    public var cash_details: CashPaymentDetails? = null

    @JvmField
    public var external_details: ExternalPaymentDetails? = null

    @JvmField
    public var wallet_details: DigitalWalletDetails? = null

    @JvmField
    public var location_id: String? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var reference_id: String? = null

    @JvmField
    public var customer_id: String? = null

    @JvmField
    public var team_member_id: String? = null

    @JvmField
    public var note: String? = null

    @JvmField
    public var statement_description_identifier: String? = null

    // Defaults to empty, and an empty list encodes to no bytes and is left out of toString.
    @JvmField
    public var capabilities: List<String> = emptyList()

    @JvmField
    public var receipt_number: String? = null

    @JvmField
    public var receipt_url: String? = null

    @JvmField
    public var total_money: Money? = null

    public fun id(id: String?): Builder {
      this.id = id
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

    public fun amount_money(amount_money: Money?): Builder {
      this.amount_money = amount_money
      return this
    }

    public fun tip_money(tip_money: Money?): Builder {
      this.tip_money = tip_money
      return this
    }

    public fun app_fee_money(app_fee_money: Money?): Builder {
      this.app_fee_money = app_fee_money
      return this
    }

    // checkElementsNotNull rejects a list that holds a null element before it is stored. The list
    // is otherwise kept as given until build copies it.
    public fun processing_fee(processing_fee: List<ProcessingFee>): Builder {
      checkElementsNotNull(processing_fee)
      this.processing_fee = processing_fee
      return this
    }

    public fun status(status: String?): Builder {
      this.status = status
      return this
    }

    public fun source_type(source_type: String?): Builder {
      this.source_type = source_type
      return this
    }

    public fun card_details(card_details: CardPaymentDetails?): Builder {
      this.card_details = card_details
      return this
    }

    public fun cash_details(cash_details: CashPaymentDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    public fun external_details(external_details: ExternalPaymentDetails?): Builder {
      this.external_details = external_details
      return this
    }

    public fun wallet_details(wallet_details: DigitalWalletDetails?): Builder {
      this.wallet_details = wallet_details
      return this
    }

    public fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    public fun order_id(order_id: String?): Builder {
      this.order_id = order_id
      return this
    }

    public fun reference_id(reference_id: String?): Builder {
      this.reference_id = reference_id
      return this
    }

    public fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    public fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
      return this
    }

    public fun note(note: String?): Builder {
      this.note = note
      return this
    }

    public fun statement_description_identifier(statement_description_identifier: String?): Builder {
      this.statement_description_identifier = statement_description_identifier
      return this
    }

    // Runs the same null-element check as processing_fee. There is no deduplication, so repeated
    // capability strings are all kept and all encoded.
    public fun capabilities(capabilities: List<String>): Builder {
      checkElementsNotNull(capabilities)
      this.capabilities = capabilities
      return this
    }

    public fun receipt_number(receipt_number: String?): Builder {
      this.receipt_number = receipt_number
      return this
    }

    public fun receipt_url(receipt_url: String?): Builder {
      this.receipt_url = receipt_url
      return this
    }

    public fun total_money(total_money: Money?): Builder {
      this.total_money = total_money
      return this
    }

    // Passes every field plus the collected unknown bytes to the constructor, which makes the two
    // list copies. Calling build twice gives two equal but separate Payments.
    public override fun build(): Payment = Payment(
      id = id,
      created_at = created_at,
      updated_at = updated_at,
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      processing_fee = processing_fee,
      status = status,
      source_type = source_type,
      card_details = card_details,
      cash_details = cash_details,
      external_details = external_details,
      wallet_details = wallet_details,
      location_id = location_id,
      order_id = order_id,
      reference_id = reference_id,
      customer_id = customer_id,
      team_member_id = team_member_id,
      note = note,
      statement_description_identifier = statement_description_identifier,
      capabilities = capabilities,
      receipt_number = receipt_number,
      receipt_url = receipt_url,
      total_money = total_money,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Declares length-delimited encoding for nesting, the type URL used when a Payment is packed
     * in Any, proto2 syntax and the schema path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Payment> = object : ProtoAdapter<Payment>(
      FieldEncoding.LENGTH_DELIMITED,
      Payment::class,
      "type.googleapis.com/squareup.connect.v2.Payment",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // Sums key-plus-payload bytes for every set field plus the unknown bytes, with null scalars
      // and empty lists adding 0. A key is tag*8 + wire type as a varint, so tags 1 to 15 need one
      // byte but tags 16 to 24 need two: 16*8 + 2 = 130, which is past 127. A 5-character
      // reference_id at tag 16 therefore adds 2 + 1 + 5 = 8 bytes, while the same string at tag 1
      // adds 7.
      public override fun encodedSize(`value`: Payment): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.created_at)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.updated_at)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(6, value.app_fee_money)
        // The repeated adapter sums one tagged record per fee, each with its own key and length
        // prefix.
        size += ProcessingFee.ADAPTER.asRepeated().encodedSizeWithTag(7, value.processing_fee)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.source_type)
        // Each nested detail message adds its key, its length prefix and its own adapter's size,
        // or 0 when it is null.
        size += CardPaymentDetails.ADAPTER.encodedSizeWithTag(10, value.card_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(11, value.cash_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(12, value.external_details)
        size += DigitalWalletDetails.ADAPTER.encodedSizeWithTag(13, value.wallet_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.statement_description_identifier)
        // Each capability counts as a separate tag-21 record with a 2-byte key. Two 3-character
        // strings add (2 + 1 + 3) * 2 = 12.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.capabilities)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.receipt_number)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.receipt_url)
        // A Money whose own encoding is 5 bytes adds 2 key bytes + 1 length byte + 5 = 8 at tag
        // 24.
        size += Money.ADAPTER.encodedSizeWithTag(24, value.total_money)
        return size
      }

      // Writes tags 1 to 24 in ascending order and then the unknown bytes. When a Payment is
      // nested, Wire writes encodedSize as the length prefix before calling this, so any field
      // added here needs a matching term in encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: Payment) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        // Each fee becomes its own tag-7 record, in list order, and an empty list writes nothing.
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.processing_fee)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source_type)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 10, value.card_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 11, value.cash_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.external_details)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 13, value.wallet_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.statement_description_identifier)
        // Uses asRepeated rather than a packed form, so each capability is written as its own
        // tag-21 record.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.receipt_number)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.receipt_url)
        Money.ADAPTER.encodeWithTag(writer, 24, value.total_money)
        // Unknown bytes are written after all known tags, so extras kept from decode come out at
        // the end wherever they first appeared.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode. The writer fills from the end of its buffer, so unknown bytes
      // go first and tag 1 last, giving tag 1 first and the unknown bytes last in the finished
      // output.
      public override fun encode(writer: ReverseProtoWriter, `value`: Payment) {
        writer.writeBytes(value.unknownFields)
        Money.ADAPTER.encodeWithTag(writer, 24, value.total_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.receipt_url)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.receipt_number)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.capabilities)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 13, value.wallet_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 12, value.external_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 11, value.cash_details)
        CardPaymentDetails.ADAPTER.encodeWithTag(writer, 10, value.card_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.source_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.status)
        ProcessingFee.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.processing_fee)
        Money.ADAPTER.encodeWithTag(writer, 6, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.updated_at)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.created_at)
        // Written last here, so tag 1 comes first in the finished bytes.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
      }

      // Scalars start null and lists start empty, so a missing tag gives null or an empty list. A
      // repeated scalar tag keeps its last value, and a repeated nested-message tag is replaced
      // rather than merged.
      public override fun decode(reader: ProtoReader): Payment {
        var id: String? = null
        var created_at: String? = null
        var updated_at: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        // Stays mutable while decoding, and the constructor then stores a read-only copy of it.
        val processing_fee = mutableListOf<ProcessingFee>()
        var status: String? = null
        var source_type: String? = null
        // The four source detail messages are independent slots. Decode accepts any combination of
        // them, including several or none, and does not compare them with source_type.
        var card_details: CardPaymentDetails? = null
        var cash_details: CashPaymentDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var wallet_details: DigitalWalletDetails? = null
        var location_id: String? = null
        var order_id: String? = null
        var reference_id: String? = null
        var customer_id: String? = null
        var team_member_id: String? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        // Collects capability strings in wire order before the constructor copies them.
        val capabilities = mutableListOf<String>()
        var receipt_number: String? = null
        var receipt_url: String? = null
        var total_money: Money? = null
        // forEachTag runs this block once per field read and returns the bytes of every tag handed
        // to readUnknownField, and those become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.STRING.decode(reader)
            2 -> created_at = ProtoAdapter.STRING.decode(reader)
            3 -> updated_at = ProtoAdapter.STRING.decode(reader)
            4 -> amount_money = Money.ADAPTER.decode(reader)
            5 -> tip_money = Money.ADAPTER.decode(reader)
            6 -> app_fee_money = Money.ADAPTER.decode(reader)
            // Each tag-7 record appends one decoded fee, so the fees keep their wire order.
            7 -> processing_fee.add(ProcessingFee.ADAPTER.decode(reader))
            8 -> status = ProtoAdapter.STRING.decode(reader)
            9 -> source_type = ProtoAdapter.STRING.decode(reader)
            10 -> card_details = CardPaymentDetails.ADAPTER.decode(reader)
            11 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            12 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            13 -> wallet_details = DigitalWalletDetails.ADAPTER.decode(reader)
            14 -> location_id = ProtoAdapter.STRING.decode(reader)
            15 -> order_id = ProtoAdapter.STRING.decode(reader)
            16 -> reference_id = ProtoAdapter.STRING.decode(reader)
            17 -> customer_id = ProtoAdapter.STRING.decode(reader)
            18 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            19 -> note = ProtoAdapter.STRING.decode(reader)
            20 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            // Appends one string per tag-21 record, keeping duplicates.
            21 -> capabilities.add(ProtoAdapter.STRING.decode(reader))
            22 -> receipt_number = ProtoAdapter.STRING.decode(reader)
            23 -> receipt_url = ProtoAdapter.STRING.decode(reader)
            24 -> total_money = Money.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Payment(
          id = id,
          created_at = created_at,
          updated_at = updated_at,
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          processing_fee = processing_fee,
          status = status,
          source_type = source_type,
          card_details = card_details,
          cash_details = cash_details,
          external_details = external_details,
          wallet_details = wallet_details,
          location_id = location_id,
          order_id = order_id,
          reference_id = reference_id,
          customer_id = customer_id,
          team_member_id = team_member_id,
          note = note,
          statement_description_identifier = statement_description_identifier,
          capabilities = capabilities,
          receipt_number = receipt_number,
          receipt_url = receipt_url,
          total_money = total_money,
          unknownFields = unknownFields
        )
      }

      // Redacts the four Money amounts, each fee in the list and the four detail messages, each
      // only when present, and empties the unknown bytes. Every string, including note,
      // customer_id and receipt_url, is kept unchanged by this method, and so is the capabilities
      // list.
      public override fun redact(`value`: Payment): Payment = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        total_money = value.total_money?.let(Money.ADAPTER::redact),
        processing_fee = value.processing_fee.redactElements(ProcessingFee.ADAPTER),
        card_details = value.card_details?.let(CardPaymentDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        wallet_details = value.wallet_details?.let(DigitalWalletDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling writes ADAPTER's encoded bytes and reads them back through decode, so a Payment
     * keeps its unknown bytes across a Parcel.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed version number for Java serialization of Payment.
     */
    private const val serialVersionUID: Long = 0L
  }
}
