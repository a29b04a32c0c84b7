/*
 * Represents a payment-creation request as an immutable proto2 message of 32 optional fields, two
 * of them lists, and converts it to and from the protobuf wire format. Values enter through the
 * constructor, through copy, through a Builder from newBuilder, or through ADAPTER.decode. They
 * leave through ADAPTER's two encode overloads, whose total size encodedSize computes in advance,
 * and all of these agree with the WireField annotations on tags 1 through 32. Tags not recognized
 * while decoding are kept as unknownFields, compared by equals, folded into hashCode and written
 * back out. redact copies the message with every nested message redacted and the unknown bytes
 * removed, and CREATOR parcels instances through ADAPTER.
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
 * A request to create a payment: its source and amounts, timing, where and by whom it is
 * taken, on which device and app, and the details of a cash, external or offline payment.
 */
public class CreatePaymentRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val idempotency_key: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val source_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val amount_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val tip_money: Money? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val app_fee_money: Money? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val card_surcharge_money: Money? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val autocomplete: Boolean? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val delay_duration: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val delay_action: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val accept_partial_authorization: Boolean? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val customer_id: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val employee_id: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val team_member_id: String? = null,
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
  public val note: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val statement_description_identifier: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val terminal_checkout_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val application_id_attribution: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val request_context_token: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  auxiliary_info: List<AuxiliaryInfo> = emptyList(),
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
  )
  public val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.protos.connect.v2.CardPresentOptions#ADAPTER",
  )
  public val card_present_options: CardPresentOptions? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
  )
  public val geo_location: GeoLocation? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
  )
  public val device_details: DeviceDetails? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.protos.connect.v2.CashPaymentDetails#ADAPTER",
  )
  public val cash_details: CashPaymentDetails? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.protos.connect.v2.ExternalPaymentDetails#ADAPTER",
  )
  public val external_details: ExternalPaymentDetails? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.protos.connect.v2.HealthcareDetails#ADAPTER",
  )
  public val healthcare_details: HealthcareDetails? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.protos.connect.v2.OfflinePaymentDetails#ADAPTER",
  )
  public val offline_payment_details: OfflinePaymentDetails? = null,
  /**
   * The Square product the payment is taken in.
   */
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val square_product: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentRequest, CreatePaymentRequest.Builder>(ADAPTER, unknownFields) {
  // The two list fields are plain constructor parameters, so their properties and REPEATED
  // WireField annotations are declared here in the body. Each stored value is the result of
  // immutableCopyOf. Each string in revenue_association_tags is written as its own tag-22 entry,
  // and an empty list writes nothing.
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  // Holds nested AuxiliaryInfo messages under tag 23. Each element is written as a separate tag-23
  // entry, length-prefixed with that element's encoded size. redact maps every element through
  // AuxiliaryInfo.ADAPTER rather than dropping the list.
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.protos.connect.v2.AuxiliaryInfo#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  public val auxiliary_info: List<AuxiliaryInfo> = immutableCopyOf("auxiliary_info", auxiliary_info)

  // Copies all 32 fields and the unknown bytes into a new Builder, so build() on an untouched
  // builder gives a message equal to this one. Both lists are handed over by reference; the
  // builder only ever replaces them, either through assignment or through its setters.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.idempotency_key = idempotency_key
    builder.source_id = source_id
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.card_surcharge_money = card_surcharge_money
    builder.autocomplete = autocomplete
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.accept_partial_authorization = accept_partial_authorization
    builder.customer_id = customer_id
    builder.employee_id = employee_id
    builder.team_member_id = team_member_id
    builder.location_id = location_id
    builder.order_id = order_id
    builder.reference_id = reference_id
    builder.note = note
    builder.statement_description_identifier = statement_description_identifier
    builder.terminal_checkout_id = terminal_checkout_id
    builder.application_id_attribution = application_id_attribution
    builder.request_context_token = request_context_token
    builder.revenue_association_tags = revenue_association_tags
    builder.auxiliary_info = auxiliary_info
    builder.peripheral_metadata = peripheral_metadata
    builder.card_present_options = card_present_options
    builder.geo_location = geo_location
    builder.device_details = device_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.healthcare_details = healthcare_details
    builder.offline_payment_details = offline_payment_details
    builder.square_product = square_product
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Returns early for the same instance or a different type. It then compares unknownFields before
  // any known field, followed by every field in tag order, stopping at the first mismatch. Two
  // requests with identical known fields but different unrecognized bytes therefore compare
  // unequal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (idempotency_key != other.idempotency_key) return false
    if (source_id != other.source_id) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (card_surcharge_money != other.card_surcharge_money) return false
    if (autocomplete != other.autocomplete) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (accept_partial_authorization != other.accept_partial_authorization) return false
    if (customer_id != other.customer_id) return false
    if (employee_id != other.employee_id) return false
    if (team_member_id != other.team_member_id) return false
    if (location_id != other.location_id) return false
    if (order_id != other.order_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (statement_description_identifier != other.statement_description_identifier) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (application_id_attribution != other.application_id_attribution) return false
    if (request_context_token != other.request_context_token) return false
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (auxiliary_info != other.auxiliary_info) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (card_present_options != other.card_present_options) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    if (healthcare_details != other.healthcare_details) return false
    if (offline_payment_details != other.offline_payment_details) return false
    if (square_product != other.square_product) return false
    return true
  }

  // The inherited hashCode field caches the result, with 0 standing for not computed yet. The hash
  // starts from unknownFields and folds in each field in the equals order as result * 37 + h,
  // where null contributes 0 and Int overflow wraps. For example, a running value of 2 followed by
  // an idempotency_key hashing to 3 becomes 2 * 37 + 3 = 77. A null source_id then gives 77 * 37 =
  // 2849.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (idempotency_key?.hashCode() ?: 0)
      result = result * 37 + (source_id?.hashCode() ?: 0)
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (card_surcharge_money?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (accept_partial_authorization?.hashCode() ?: 0)
      result = result * 37 + (customer_id?.hashCode() ?: 0)
      result = result * 37 + (employee_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (statement_description_identifier?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + (application_id_attribution?.hashCode() ?: 0)
      result = result * 37 + (request_context_token?.hashCode() ?: 0)
      // Kotlin list hashes depend on element order, so the same tags in a different order give a
      // different hash. This matches equals, which also compares the lists element by element in
      // order. An empty list still contributes its own non-null hash rather than 0.
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + auxiliary_info.hashCode()
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (card_present_options?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      result = result * 37 + (healthcare_details?.hashCode() ?: 0)
      result = result * 37 + (offline_payment_details?.hashCode() ?: 0)
      result = result * 37 + (square_product?.hashCode() ?: 0)
      // The cache is written only here. A sum that lands exactly on 0 is therefore recomputed on
      // every call, which returns the same value each time because all properties are vals.
      hashCode = result
    }
    return result
  }

  // Collects a name=value entry for each set field in tag order, skipping nulls and empty lists. A
  // request with nothing set prints as CreatePaymentRequest{}. String values, including
  // square_product and the string list, are passed through sanitize. Booleans and nested messages
  // use their own toString.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (idempotency_key != null) result += """idempotency_key=${sanitize(idempotency_key)}"""
    if (source_id != null) result += """source_id=${sanitize(source_id)}"""
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (card_surcharge_money != null) result += """card_surcharge_money=$card_surcharge_money"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (accept_partial_authorization != null) result += """accept_partial_authorization=$accept_partial_authorization"""
    if (customer_id != null) result += """customer_id=${sanitize(customer_id)}"""
    if (employee_id != null) result += """employee_id=${sanitize(employee_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (statement_description_identifier != null) result += """statement_description_identifier=${sanitize(statement_description_identifier)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (application_id_attribution != null) result += """application_id_attribution=${sanitize(application_id_attribution)}"""
    if (request_context_token != null) result += """request_context_token=${sanitize(request_context_token)}"""
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    // auxiliary_info is inserted without sanitize; the list renders in brackets, with each element
    // printed through its own toString.
    if (auxiliary_info.isNotEmpty()) result += """auxiliary_info=$auxiliary_info"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (card_present_options != null) result += """card_present_options=$card_present_options"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (device_details != null) result += """device_details=$device_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    if (healthcare_details != null) result += """healthcare_details=$healthcare_details"""
    if (offline_payment_details != null) result += """offline_payment_details=$offline_payment_details"""
    if (square_product != null) result += """square_product=${sanitize(square_product)}"""
    return result.joinToString(prefix = "CreatePaymentRequest{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so a call such as copy(note = null) clears only
  // the note and keeps every other field and the unknown bytes. The constructor is called
  // positionally, so the argument list must stay in exactly the constructor's parameter order.
  // With 32 fields, a misordered pair of same-typed strings would compile and silently swap
  // values. Both lists pass through immutableCopyOf again.
  public fun copy(
    idempotency_key: String? = this.idempotency_key,
    source_id: String? = this.source_id,
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    card_surcharge_money: Money? = this.card_surcharge_money,
    autocomplete: Boolean? = this.autocomplete,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    accept_partial_authorization: Boolean? = this.accept_partial_authorization,
    customer_id: String? = this.customer_id,
    employee_id: String? = this.employee_id,
    team_member_id: String? = this.team_member_id,
    location_id: String? = this.location_id,
    order_id: String? = this.order_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    statement_description_identifier: String? = this.statement_description_identifier,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    application_id_attribution: String? = this.application_id_attribution,
    request_context_token: String? = this.request_context_token,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    auxiliary_info: List<AuxiliaryInfo> = this.auxiliary_info,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    card_present_options: CardPresentOptions? = this.card_present_options,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    cash_details: CashPaymentDetails? = this.cash_details,
    external_details: ExternalPaymentDetails? = this.external_details,
    healthcare_details: HealthcareDetails? = this.healthcare_details,
    offline_payment_details: OfflinePaymentDetails? = this.offline_payment_details,
    square_product: String? = this.square_product,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentRequest = CreatePaymentRequest(idempotency_key, source_id, amount_money, tip_money, app_fee_money, card_surcharge_money, autocomplete, delay_duration, delay_action, accept_partial_authorization, customer_id, employee_id, team_member_id, location_id, order_id, reference_id, note, statement_description_identifier, terminal_checkout_id, application_id_attribution, request_context_token, revenue_association_tags, auxiliary_info, peripheral_metadata, card_present_options, geo_location, device_details, cash_details, external_details, healthcare_details, offline_payment_details, square_product, unknownFields)

  // Mutable staging area for a request, with one public field per message field. Scalars and
  // messages start at null and the lists start empty. JvmField exposes the fields directly to
  // Java. The setters below assign a value and return this builder for chaining, and only the two
  // list setters inspect their argument.
  public class Builder : Message.Builder<CreatePaymentRequest, Builder>() {
    @JvmField
    public var idempotency_key: String? = null

    @JvmField
    public var source_id: String? = null

    @JvmField
    public var amount_money: Money? = null

    @JvmField
    public var tip_money: Money? = null

    @JvmField
    public var app_fee_money: Money? = null

    @JvmField
    public var card_surcharge_money: Money? = null

    @JvmField
    public var autocomplete: Boolean? = null

    @JvmField
    public var delay_duration: String? = null

    @JvmField
    public var delay_action: String? = null

    @JvmField
    public var accept_partial_authorization: Boolean? = null

    @JvmField
    public var customer_id: String? = null

    @JvmField
    public var employee_id: String? = null

    @JvmField
    public var team_member_id: String? = null

    @JvmField
    public var location_id: String? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var reference_id: String? = null

    @JvmField
    public var note: String? = null

    @JvmField
    public var statement_description_identifier: String? = null

    @JvmField
    public var terminal_checkout_id: String? = null

    @JvmField
    public var application_id_attribution: String? = null

    @JvmField
    public var request_context_token: String? = null

    // Direct assignment to either list field bypasses the checkElementsNotNull call made by the
    // matching setter.
    @JvmField
    public var revenue_association_tags: List<String> = emptyList()

    @JvmField
    public var auxiliary_info: List<AuxiliaryInfo> = emptyList()

    @JvmField
    public var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    public var card_present_options: CardPresentOptions? = null

    @JvmField
    public var geo_location: GeoLocation? = null

    @JvmField
    public var device_details: DeviceDetails? = null

    @JvmField
    public var cash_details: CashPaymentDetails? = null

    @JvmField
    public var external_details: ExternalPaymentDetails? = null

    @JvmField
    public var healthcare_details: HealthcareDetails? = null

    @JvmField
    public var offline_payment_details: OfflinePaymentDetails? = null

    @JvmField
    public var square_product: String? = null

    public fun idempotency_key(idempotency_key: String?): Builder {
      this.idempotency_key = idempotency_key
      return this
    }

    public fun source_id(source_id: String?): Builder {
      this.source_id = source_id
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

    public fun card_surcharge_money(card_surcharge_money: Money?): Builder {
      this.card_surcharge_money = card_surcharge_money
      return this
    }

    public fun autocomplete(autocomplete: Boolean?): Builder {
      this.autocomplete = autocomplete
      return this
    }

    public fun delay_duration(delay_duration: String?): Builder {
      this.delay_duration = delay_duration
      return this
    }

    public fun delay_action(delay_action: String?): Builder {
      this.delay_action = delay_action
      return this
    }

    public fun accept_partial_authorization(accept_partial_authorization: Boolean?): Builder {
      this.accept_partial_authorization = accept_partial_authorization
      return this
    }

    public fun customer_id(customer_id: String?): Builder {
      this.customer_id = customer_id
      return this
    }

    public fun employee_id(employee_id: String?): Builder {
      this.employee_id = employee_id
      return this
    }

    public fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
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

    public fun note(note: String?): Builder {
      this.note = note
      return this
    }

    public fun statement_description_identifier(statement_description_identifier: String?): Builder {
      this.statement_description_identifier = statement_description_identifier
      return this
    }

    public fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    public fun application_id_attribution(application_id_attribution: String?): Builder {
      this.application_id_attribution = application_id_attribution
      return this
    }

    public fun request_context_token(request_context_token: String?): Builder {
      this.request_context_token = request_context_token
      return this
    }

    // Checks that no element is null via checkElementsNotNull before storing the reference as
    // given. Later changes the caller makes to a mutable list are visible to this builder until
    // build() runs.
    public fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    // Applies the same null-element check to the AuxiliaryInfo list before storing it.
    public fun auxiliary_info(auxiliary_info: List<AuxiliaryInfo>): Builder {
      checkElementsNotNull(auxiliary_info)
      this.auxiliary_info = auxiliary_info
      return this
    }

    public fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
      return this
    }

    public fun card_present_options(card_present_options: CardPresentOptions?): Builder {
      this.card_present_options = card_present_options
      return this
    }

    public fun geo_location(geo_location: GeoLocation?): Builder {
      this.geo_location = geo_location
      return this
    }

    public fun device_details(device_details: DeviceDetails?): Builder {
      this.device_details = device_details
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

    public fun healthcare_details(healthcare_details: HealthcareDetails?): Builder {
      this.healthcare_details = healthcare_details
      return this
    }

    public fun offline_payment_details(offline_payment_details: OfflinePaymentDetails?): Builder {
      this.offline_payment_details = offline_payment_details
      return this
    }

    public fun square_product(square_product: String?): Builder {
      this.square_product = square_product
      return this
    }

    // Hands every builder field by name to the primary constructor, together with the bytes
    // buildUnknownFields() returns from earlier addUnknownFields calls. Named arguments keep this
    // call immune to parameter order, unlike copy.
    public override fun build(): CreatePaymentRequest = CreatePaymentRequest(
      idempotency_key = idempotency_key,
      source_id = source_id,
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      card_surcharge_money = card_surcharge_money,
      autocomplete = autocomplete,
      delay_duration = delay_duration,
      delay_action = delay_action,
      accept_partial_authorization = accept_partial_authorization,
      customer_id = customer_id,
      employee_id = employee_id,
      team_member_id = team_member_id,
      location_id = location_id,
      order_id = order_id,
      reference_id = reference_id,
      note = note,
      statement_description_identifier = statement_description_identifier,
      terminal_checkout_id = terminal_checkout_id,
      application_id_attribution = application_id_attribution,
      request_context_token = request_context_token,
      revenue_association_tags = revenue_association_tags,
      auxiliary_info = auxiliary_info,
      peripheral_metadata = peripheral_metadata,
      card_present_options = card_present_options,
      geo_location = geo_location,
      device_details = device_details,
      cash_details = cash_details,
      external_details = external_details,
      healthcare_details = healthcare_details,
      offline_payment_details = offline_payment_details,
      square_product = square_product,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is declared with length-delimited encoding, the request's proto type URL, proto2
     * syntax, a null identity and the .proto source path. The WireField annotations, encodedSize,
     * both encode overloads and decode all map the same 32 tag numbers to the same fields. A
     * change to one of them has to be repeated in the rest, or the bytes produced no longer decode
     * to the same request.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentRequest> = object : ProtoAdapter<CreatePaymentRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentRequest::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentRequest",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      // Adds the unknown-byte length to each field's tagged size, where a null field contributes
      // 0. Keys for tags 1 to 15 take one byte, and keys for tags 16 to 32 take two bytes, because
      // (16 << 3) | 2 = 130 already needs a second varint byte. So note "hi" under tag 17 costs 2
      // + 1 + 2 = 5 bytes, while idempotency_key "hi" under tag 1 costs 1 + 1 + 2 = 4 bytes. The
      // sum must match what encode writes, because it serves as the length prefix when this
      // request is nested.
      public override fun encodedSize(`value`: CreatePaymentRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.idempotency_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_id)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(4, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(5, value.app_fee_money)
        size += Money.ADAPTER.encodedSizeWithTag(6, value.card_surcharge_money)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.delay_action)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.accept_partial_authorization)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.customer_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.employee_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.statement_description_identifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.application_id_attribution)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.request_context_token)
        // Repeated sizes sum the per-element cost. For example, tags ["a", "bc"] under tag 22 give
        // (2 + 1 + 1) + (2 + 1 + 2) = 9 bytes, and an empty list adds 0.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.revenue_association_tags)
        // Each AuxiliaryInfo element costs a two-byte key, a length prefix and its own
        // encodedSize.
        size += AuxiliaryInfo.ADAPTER.asRepeated().encodedSizeWithTag(23, value.auxiliary_info)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(24, value.peripheral_metadata)
        size += CardPresentOptions.ADAPTER.encodedSizeWithTag(25, value.card_present_options)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(26, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(27, value.device_details)
        size += CashPaymentDetails.ADAPTER.encodedSizeWithTag(28, value.cash_details)
        size += ExternalPaymentDetails.ADAPTER.encodedSizeWithTag(29, value.external_details)
        size += HealthcareDetails.ADAPTER.encodedSizeWithTag(30, value.healthcare_details)
        size += OfflinePaymentDetails.ADAPTER.encodedSizeWithTag(31, value.offline_payment_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.square_product)
        return size
      }

      // Emits fields from tag 1 to tag 32, leaving out null ones and writing one entry per element
      // of each list. The unknown bytes are appended last, unchanged, so fields this code does not
      // recognize survive a decode-encode round trip, placed after the known ones.
      public override fun encode(writer: ProtoWriter, `value`: CreatePaymentRequest) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 6, value.card_surcharge_money)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_action)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.customer_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.application_id_attribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.request_context_token)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.revenue_association_tags)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.auxiliary_info)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 24, value.peripheral_metadata)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 25, value.card_present_options)
        GeoLocation.ADAPTER.encodeWithTag(writer, 26, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 27, value.device_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 28, value.cash_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 29, value.external_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 30, value.healthcare_details)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 31, value.offline_payment_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.square_product)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end toward the front, so this overload walks
      // the same content backwards: unknown bytes first, then tag 32 down to tag 1. The finished
      // bytes come out in the same order as the forward encode. A field inserted in one overload
      // must be inserted at the mirrored spot in the other.
      public override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.square_product)
        OfflinePaymentDetails.ADAPTER.encodeWithTag(writer, 31, value.offline_payment_details)
        HealthcareDetails.ADAPTER.encodeWithTag(writer, 30, value.healthcare_details)
        ExternalPaymentDetails.ADAPTER.encodeWithTag(writer, 29, value.external_details)
        CashPaymentDetails.ADAPTER.encodeWithTag(writer, 28, value.cash_details)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 27, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 26, value.geo_location)
        CardPresentOptions.ADAPTER.encodeWithTag(writer, 25, value.card_present_options)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 24, value.peripheral_metadata)
        AuxiliaryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.auxiliary_info)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.request_context_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.application_id_attribution)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.statement_description_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.employee_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.customer_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.accept_partial_authorization)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.delay_duration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.autocomplete)
        Money.ADAPTER.encodeWithTag(writer, 6, value.card_surcharge_money)
        Money.ADAPTER.encodeWithTag(writer, 5, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 4, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.idempotency_key)
      }

      // Every scalar and message field starts as null and each list starts empty, and a field
      // keeps that value when its tag never appears. If a non-repeated tag occurs more than once,
      // the later value simply replaces the earlier one, including for nested messages.
      public override fun decode(reader: ProtoReader): CreatePaymentRequest {
        var idempotency_key: String? = null
        var source_id: String? = null
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        var card_surcharge_money: Money? = null
        var autocomplete: Boolean? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var accept_partial_authorization: Boolean? = null
        var customer_id: String? = null
        var employee_id: String? = null
        var team_member_id: String? = null
        var location_id: String? = null
        var order_id: String? = null
        var reference_id: String? = null
        var note: String? = null
        var statement_description_identifier: String? = null
        var terminal_checkout_id: String? = null
        var application_id_attribution: String? = null
        var request_context_token: String? = null
        val revenue_association_tags = mutableListOf<String>()
        val auxiliary_info = mutableListOf<AuxiliaryInfo>()
        var peripheral_metadata: PeripheralMetadata? = null
        var card_present_options: CardPresentOptions? = null
        var geo_location: GeoLocation? = null
        var device_details: DeviceDetails? = null
        var cash_details: CashPaymentDetails? = null
        var external_details: ExternalPaymentDetails? = null
        var healthcare_details: HealthcareDetails? = null
        var offline_payment_details: OfflinePaymentDetails? = null
        var square_product: String? = null
        // forEachTag consumes the input one tag at a time and runs the when block for each. The
        // raw bytes of every tag handed to readUnknownField are gathered and returned, becoming
        // the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> idempotency_key = ProtoAdapter.STRING.decode(reader)
            2 -> source_id = ProtoAdapter.STRING.decode(reader)
            3 -> amount_money = Money.ADAPTER.decode(reader)
            4 -> tip_money = Money.ADAPTER.decode(reader)
            5 -> app_fee_money = Money.ADAPTER.decode(reader)
            6 -> card_surcharge_money = Money.ADAPTER.decode(reader)
            7 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            8 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            9 -> delay_action = ProtoAdapter.STRING.decode(reader)
            10 -> accept_partial_authorization = ProtoAdapter.BOOL.decode(reader)
            11 -> customer_id = ProtoAdapter.STRING.decode(reader)
            12 -> employee_id = ProtoAdapter.STRING.decode(reader)
            13 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            14 -> location_id = ProtoAdapter.STRING.decode(reader)
            15 -> order_id = ProtoAdapter.STRING.decode(reader)
            16 -> reference_id = ProtoAdapter.STRING.decode(reader)
            17 -> note = ProtoAdapter.STRING.decode(reader)
            18 -> statement_description_identifier = ProtoAdapter.STRING.decode(reader)
            19 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            20 -> application_id_attribution = ProtoAdapter.STRING.decode(reader)
            21 -> request_context_token = ProtoAdapter.STRING.decode(reader)
            // The list tags append instead of replacing, so elements keep their arrival order. For
            // example, tag 22 carrying "x", then tag 23 carrying one AuxiliaryInfo, then tag 22
            // carrying "y" yields revenue_association_tags [x, y] and one auxiliary_info element.
            22 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            23 -> auxiliary_info.add(AuxiliaryInfo.ADAPTER.decode(reader))
            24 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            25 -> card_present_options = CardPresentOptions.ADAPTER.decode(reader)
            26 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            27 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            28 -> cash_details = CashPaymentDetails.ADAPTER.decode(reader)
            29 -> external_details = ExternalPaymentDetails.ADAPTER.decode(reader)
            30 -> healthcare_details = HealthcareDetails.ADAPTER.decode(reader)
            31 -> offline_payment_details = OfflinePaymentDetails.ADAPTER.decode(reader)
            32 -> square_product = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists collected above go into the constructor, where immutableCopyOf
        // produces the stored list properties.
        return CreatePaymentRequest(
          idempotency_key = idempotency_key,
          source_id = source_id,
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          card_surcharge_money = card_surcharge_money,
          autocomplete = autocomplete,
          delay_duration = delay_duration,
          delay_action = delay_action,
          accept_partial_authorization = accept_partial_authorization,
          customer_id = customer_id,
          employee_id = employee_id,
          team_member_id = team_member_id,
          location_id = location_id,
          order_id = order_id,
          reference_id = reference_id,
          note = note,
          statement_description_identifier = statement_description_identifier,
          terminal_checkout_id = terminal_checkout_id,
          application_id_attribution = application_id_attribution,
          request_context_token = request_context_token,
          revenue_association_tags = revenue_association_tags,
          auxiliary_info = auxiliary_info,
          peripheral_metadata = peripheral_metadata,
          card_present_options = card_present_options,
          geo_location = geo_location,
          device_details = device_details,
          cash_details = cash_details,
          external_details = external_details,
          healthcare_details = healthcare_details,
          offline_payment_details = offline_payment_details,
          square_product = square_product,
          unknownFields = unknownFields
        )
      }

      // Produces the redacted request through copy(). Every nested message is passed through its
      // own adapter's redact, with null left as null, and the AuxiliaryInfo list is redacted
      // element by element via redactElements. unknownFields is set to empty. The string and
      // Boolean fields, including the identifiers, note and tokens, are not mentioned in the call
      // and keep their values.
      public override fun redact(`value`: CreatePaymentRequest): CreatePaymentRequest = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        card_surcharge_money = value.card_surcharge_money?.let(Money.ADAPTER::redact),
        auxiliary_info = value.auxiliary_info.redactElements(AuxiliaryInfo.ADAPTER),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        card_present_options = value.card_present_options?.let(CardPresentOptions.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashPaymentDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalPaymentDetails.ADAPTER::redact),
        healthcare_details = value.healthcare_details?.let(HealthcareDetails.ADAPTER::redact),
        offline_payment_details = value.offline_payment_details?.let(OfflinePaymentDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable hook for Android: AndroidMessage.newCreator reads instances back from a Parcel
     * through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version used when the message is serialized through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
