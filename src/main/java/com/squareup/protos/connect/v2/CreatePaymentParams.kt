/*
 * Holds the optional fields of a payment to be created as an immutable proto2 message and converts
 * it to and from the protobuf wire format. Instances come from the constructor, from copy, from a
 * Builder obtained through newBuilder, or from ADAPTER.decode. The adapter's encodedSize, its two
 * encode overloads and decode must use the same tag for each field, tags 1 through 16, and tag 13
 * is the only repeated one. Tags the decoder does not recognize are kept as unknownFields, which
 * take part in equals and hashCode and are written back out. redact returns a copy with nested
 * messages redacted and unknown bytes dropped, and CREATOR lets Android parcel instances through
 * ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import kotlin.collections.List
import okio.ByteString

/**
 * The parameters of a payment that a payment proposal will create: amounts, timing and where,
 * by whom and on which device it is taken.
 */
public class CreatePaymentParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val amount_money: Money? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val tip_money: Money? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val app_fee_money: Money? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  public val autocomplete: Boolean? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val delay_duration: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val delay_action: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val location_id: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val team_member_id: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val order_id: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val reference_id: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val note: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val terminal_checkout_id: String? = null,
  revenue_association_tags: List<String> = emptyList(),
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.protos.connect.v2.PeripheralMetadata#ADAPTER",
  )
  public val peripheral_metadata: PeripheralMetadata? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.protos.connect.v2.GeoLocation#ADAPTER",
  )
  public val geo_location: GeoLocation? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.protos.connect.v2.DeviceDetails#ADAPTER",
  )
  public val device_details: DeviceDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CreatePaymentParams, CreatePaymentParams.Builder>(ADAPTER, unknownFields) {
  // revenue_association_tags is a plain constructor parameter, so its property and WireField
  // annotation live here in the class body, and the stored value is the result of immutableCopyOf.
  // It is the only list in this message and the only field marked REPEATED. Each string goes out
  // as its own tag-13 entry, and an empty list writes nothing at all.
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val revenue_association_tags: List<String> = immutableCopyOf("revenue_association_tags", revenue_association_tags)

  // Copies all sixteen fields and the unknown bytes into a fresh Builder, so calling build() on an
  // unchanged builder yields a message equal to this one. The list is handed over as the same
  // reference; the builder replaces it only through assignment or its setter.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount_money = amount_money
    builder.tip_money = tip_money
    builder.app_fee_money = app_fee_money
    builder.autocomplete = autocomplete
    builder.delay_duration = delay_duration
    builder.delay_action = delay_action
    builder.location_id = location_id
    builder.team_member_id = team_member_id
    builder.order_id = order_id
    builder.reference_id = reference_id
    builder.note = note
    builder.terminal_checkout_id = terminal_checkout_id
    builder.revenue_association_tags = revenue_association_tags
    builder.peripheral_metadata = peripheral_metadata
    builder.geo_location = geo_location
    builder.device_details = device_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Checks identity and type first, then unknownFields, then each field in tag order, and returns
  // false at the first difference. As a result, two messages decoded from bytes that differ only
  // in unrecognized tags are not equal. Nested messages and the list compare through their own
  // equals, and the list comparison is order-sensitive.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreatePaymentParams) return false
    if (unknownFields != other.unknownFields) return false
    if (amount_money != other.amount_money) return false
    if (tip_money != other.tip_money) return false
    if (app_fee_money != other.app_fee_money) return false
    if (autocomplete != other.autocomplete) return false
    if (delay_duration != other.delay_duration) return false
    if (delay_action != other.delay_action) return false
    if (location_id != other.location_id) return false
    if (team_member_id != other.team_member_id) return false
    if (order_id != other.order_id) return false
    if (reference_id != other.reference_id) return false
    if (note != other.note) return false
    if (terminal_checkout_id != other.terminal_checkout_id) return false
    if (revenue_association_tags != other.revenue_association_tags) return false
    if (peripheral_metadata != other.peripheral_metadata) return false
    if (geo_location != other.geo_location) return false
    if (device_details != other.device_details) return false
    return true
  }

  // hashCode here is a cache field of the base message class, where 0 means not yet computed. The
  // hash starts from unknownFields and folds in each field in the same order equals checks them,
  // as result * 37 + h, using 0 for null and wrapping on Int overflow. For example, a start of 1
  // followed by a null amount_money gives 37, and a tip_money hashing to 5 then gives 37 * 37 + 5
  // = 1374. A final value of exactly 0 is recomputed on every call, which gives the same answer
  // because every property is a val.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (amount_money?.hashCode() ?: 0)
      result = result * 37 + (tip_money?.hashCode() ?: 0)
      result = result * 37 + (app_fee_money?.hashCode() ?: 0)
      result = result * 37 + (autocomplete?.hashCode() ?: 0)
      result = result * 37 + (delay_duration?.hashCode() ?: 0)
      result = result * 37 + (delay_action?.hashCode() ?: 0)
      result = result * 37 + (location_id?.hashCode() ?: 0)
      result = result * 37 + (team_member_id?.hashCode() ?: 0)
      result = result * 37 + (order_id?.hashCode() ?: 0)
      result = result * 37 + (reference_id?.hashCode() ?: 0)
      result = result * 37 + (note?.hashCode() ?: 0)
      result = result * 37 + (terminal_checkout_id?.hashCode() ?: 0)
      result = result * 37 + revenue_association_tags.hashCode()
      result = result * 37 + (peripheral_metadata?.hashCode() ?: 0)
      result = result * 37 + (geo_location?.hashCode() ?: 0)
      result = result * 37 + (device_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the fields that are set: null values and an empty list are left out, so a message
  // with nothing set prints as CreatePaymentParams{}. String values and the tag list pass through
  // sanitize before insertion. Boolean and nested message values are inserted through their own
  // toString. Entries follow tag order and are joined by a comma and a space.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (amount_money != null) result += """amount_money=$amount_money"""
    if (tip_money != null) result += """tip_money=$tip_money"""
    if (app_fee_money != null) result += """app_fee_money=$app_fee_money"""
    if (autocomplete != null) result += """autocomplete=$autocomplete"""
    if (delay_duration != null) result += """delay_duration=${sanitize(delay_duration)}"""
    if (delay_action != null) result += """delay_action=${sanitize(delay_action)}"""
    if (location_id != null) result += """location_id=${sanitize(location_id)}"""
    if (team_member_id != null) result += """team_member_id=${sanitize(team_member_id)}"""
    if (order_id != null) result += """order_id=${sanitize(order_id)}"""
    if (reference_id != null) result += """reference_id=${sanitize(reference_id)}"""
    if (note != null) result += """note=${sanitize(note)}"""
    if (terminal_checkout_id != null) result += """terminal_checkout_id=${sanitize(terminal_checkout_id)}"""
    if (revenue_association_tags.isNotEmpty()) result += """revenue_association_tags=${sanitize(revenue_association_tags)}"""
    if (peripheral_metadata != null) result += """peripheral_metadata=$peripheral_metadata"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (device_details != null) result += """device_details=$device_details"""
    return result.joinToString(prefix = "CreatePaymentParams{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to this instance's value, so naming only the fields to change keeps
  // all the others. The result is built by calling the primary constructor positionally, so the
  // argument order here must match the constructor's parameter order exactly. Adding a field
  // without doing so would silently shift values into the wrong properties. redact depends on this
  // method.
  public fun copy(
    amount_money: Money? = this.amount_money,
    tip_money: Money? = this.tip_money,
    app_fee_money: Money? = this.app_fee_money,
    autocomplete: Boolean? = this.autocomplete,
    delay_duration: String? = this.delay_duration,
    delay_action: String? = this.delay_action,
    location_id: String? = this.location_id,
    team_member_id: String? = this.team_member_id,
    order_id: String? = this.order_id,
    reference_id: String? = this.reference_id,
    note: String? = this.note,
    terminal_checkout_id: String? = this.terminal_checkout_id,
    revenue_association_tags: List<String> = this.revenue_association_tags,
    peripheral_metadata: PeripheralMetadata? = this.peripheral_metadata,
    geo_location: GeoLocation? = this.geo_location,
    device_details: DeviceDetails? = this.device_details,
    unknownFields: ByteString = this.unknownFields,
  ): CreatePaymentParams = CreatePaymentParams(amount_money, tip_money, app_fee_money, autocomplete, delay_duration, delay_action, location_id, team_member_id, order_id, reference_id, note, terminal_checkout_id, revenue_association_tags, peripheral_metadata, geo_location, device_details, unknownFields)

  // Mutable counterpart of the message. Its public fields start empty (null, or an empty list).
  // JvmField lets Java code assign them directly, or they can be set through the chained setters
  // below, each of which returns this same builder. Apart from the list setter's null-element
  // check, no value is inspected before build().
  public class Builder : Message.Builder<CreatePaymentParams, Builder>() {
    @JvmField
    public var amount_money: Money? = null

    @JvmField
    public var tip_money: Money? = null

    @JvmField
    public var app_fee_money: Money? = null

    @JvmField
    public var autocomplete: Boolean? = null

    @JvmField
    public var delay_duration: String? = null

    @JvmField
    public var delay_action: String? = null

    @JvmField
    public var location_id: String? = null

    @JvmField
    public var team_member_id: String? = null

    @JvmField
    public var order_id: String? = null

    @JvmField
    public var reference_id: String? = null

    @JvmField
    public var note: String? = null

    @JvmField
    public var terminal_checkout_id: String? = null

    // Assigning this field directly skips the checkElementsNotNull call that the setter of the
    // same name runs.
    @JvmField
    public var revenue_association_tags: List<String> = emptyList()

    @JvmField
    public var peripheral_metadata: PeripheralMetadata? = null

    @JvmField
    public var geo_location: GeoLocation? = null

    @JvmField
    public var device_details: DeviceDetails? = null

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

    public fun location_id(location_id: String?): Builder {
      this.location_id = location_id
      return this
    }

    public fun team_member_id(team_member_id: String?): Builder {
      this.team_member_id = team_member_id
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

    public fun terminal_checkout_id(terminal_checkout_id: String?): Builder {
      this.terminal_checkout_id = terminal_checkout_id
      return this
    }

    // Rejects a list holding null elements through checkElementsNotNull before storing it. The
    // reference itself is kept, so changes the caller makes to a mutable list before build() are
    // seen by the builder.
    public fun revenue_association_tags(revenue_association_tags: List<String>): Builder {
      checkElementsNotNull(revenue_association_tags)
      this.revenue_association_tags = revenue_association_tags
      return this
    }

    public fun peripheral_metadata(peripheral_metadata: PeripheralMetadata?): Builder {
      this.peripheral_metadata = peripheral_metadata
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

    // Passes every builder field by name to the primary constructor. buildUnknownFields() supplies
    // the bytes gathered through addUnknownFields, for instance the ones newBuilder carried over.
    public override fun build(): CreatePaymentParams = CreatePaymentParams(
      amount_money = amount_money,
      tip_money = tip_money,
      app_fee_money = app_fee_money,
      autocomplete = autocomplete,
      delay_duration = delay_duration,
      delay_action = delay_action,
      location_id = location_id,
      team_member_id = team_member_id,
      order_id = order_id,
      reference_id = reference_id,
      note = note,
      terminal_checkout_id = terminal_checkout_id,
      revenue_association_tags = revenue_association_tags,
      peripheral_metadata = peripheral_metadata,
      geo_location = geo_location,
      device_details = device_details,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Creates the adapter with length-delimited encoding (the encoding used when a message is
     * embedded), the proto type URL, proto2 syntax, no identity value and the path of the .proto
     * source. encodedSize, both encode overloads and decode below each list the fields with the
     * same tag numbers as the WireField annotations. Changing a tag in one place but not the
     * others makes bytes written by one side unreadable by the other.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreatePaymentParams> = object : ProtoAdapter<CreatePaymentParams>(
      FieldEncoding.LENGTH_DELIMITED,
      CreatePaymentParams::class,
      "type.googleapis.com/squareup.connect.v2.CreatePaymentParams",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_api.proto"
    ) {
      // Sums the length of the unknown bytes and each field's tagged size, where a null field adds
      // 0. Tags 1 to 15 need a one-byte key and tag 16 a two-byte key, because (16 << 3) | 2 = 130
      // exceeds one varint byte. For example, location_id "abc" adds 1 key + 1 length + 3 = 5
      // bytes and autocomplete true adds 2 bytes. The total has to equal what encode writes,
      // because it serves as the length prefix when this message is nested.
      public override fun encodedSize(`value`: CreatePaymentParams): Int {
        var size = value.unknownFields.size
        size += Money.ADAPTER.encodedSizeWithTag(1, value.amount_money)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.tip_money)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.app_fee_money)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.autocomplete)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.delay_duration)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.delay_action)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.location_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.team_member_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.order_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.reference_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.note)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.terminal_checkout_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.revenue_association_tags)
        size += PeripheralMetadata.ADAPTER.encodedSizeWithTag(14, value.peripheral_metadata)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(15, value.geo_location)
        size += DeviceDetails.ADAPTER.encodedSizeWithTag(16, value.device_details)
        return size
      }

      // Writes the fields in ascending tag order, skipping null ones and writing one entry per
      // element of the tag list. It then appends the unknown bytes unchanged, so a
      // decode-then-encode round trip keeps fields this code does not recognize, although they end
      // up after the known ones.
      public override fun encode(writer: ProtoWriter, `value`: CreatePaymentParams) {
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.autocomplete)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_duration)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.terminal_checkout_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 14, value.peripheral_metadata)
        GeoLocation.ADAPTER.encodeWithTag(writer, 15, value.geo_location)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 16, value.device_details)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the content is written in
      // the opposite order: unknown bytes first, then tag 16 down to tag 1. The resulting bytes
      // read the same as those of the forward encode above. A new field therefore belongs at the
      // mirrored position in both overloads.
      public override fun encode(writer: ReverseProtoWriter, `value`: CreatePaymentParams) {
        writer.writeBytes(value.unknownFields)
        DeviceDetails.ADAPTER.encodeWithTag(writer, 16, value.device_details)
        GeoLocation.ADAPTER.encodeWithTag(writer, 15, value.geo_location)
        PeripheralMetadata.ADAPTER.encodeWithTag(writer, 14, value.peripheral_metadata)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.revenue_association_tags)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.terminal_checkout_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.note)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.order_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.team_member_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.location_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.delay_action)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.delay_duration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.autocomplete)
        Money.ADAPTER.encodeWithTag(writer, 3, value.app_fee_money)
        Money.ADAPTER.encodeWithTag(writer, 2, value.tip_money)
        Money.ADAPTER.encodeWithTag(writer, 1, value.amount_money)
      }

      // Each field starts null, or as an empty mutable list for the repeated tag, and keeps that
      // value if its tag never appears in the input. A scalar or message tag seen twice keeps the
      // later value; the two are not merged.
      public override fun decode(reader: ProtoReader): CreatePaymentParams {
        var amount_money: Money? = null
        var tip_money: Money? = null
        var app_fee_money: Money? = null
        var autocomplete: Boolean? = null
        var delay_duration: String? = null
        var delay_action: String? = null
        var location_id: String? = null
        var team_member_id: String? = null
        var order_id: String? = null
        var reference_id: String? = null
        var note: String? = null
        var terminal_checkout_id: String? = null
        val revenue_association_tags = mutableListOf<String>()
        var peripheral_metadata: PeripheralMetadata? = null
        var geo_location: GeoLocation? = null
        var device_details: DeviceDetails? = null
        // forEachTag reads one tag at a time and runs the when block for it. Every tag handed to
        // readUnknownField has its raw bytes collected, and forEachTag returns them as
        // unknownFields for the new message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount_money = Money.ADAPTER.decode(reader)
            2 -> tip_money = Money.ADAPTER.decode(reader)
            3 -> app_fee_money = Money.ADAPTER.decode(reader)
            4 -> autocomplete = ProtoAdapter.BOOL.decode(reader)
            5 -> delay_duration = ProtoAdapter.STRING.decode(reader)
            6 -> delay_action = ProtoAdapter.STRING.decode(reader)
            7 -> location_id = ProtoAdapter.STRING.decode(reader)
            8 -> team_member_id = ProtoAdapter.STRING.decode(reader)
            9 -> order_id = ProtoAdapter.STRING.decode(reader)
            10 -> reference_id = ProtoAdapter.STRING.decode(reader)
            11 -> note = ProtoAdapter.STRING.decode(reader)
            12 -> terminal_checkout_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-13 entry is appended, so input carrying "a" and then "b" under tag 13
            // yields the list [a, b], in arrival order.
            13 -> revenue_association_tags.add(ProtoAdapter.STRING.decode(reader))
            14 -> peripheral_metadata = PeripheralMetadata.ADAPTER.decode(reader)
            15 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            16 -> device_details = DeviceDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable list collected above goes to the constructor, whose immutableCopyOf call
        // produces the stored property.
        return CreatePaymentParams(
          amount_money = amount_money,
          tip_money = tip_money,
          app_fee_money = app_fee_money,
          autocomplete = autocomplete,
          delay_duration = delay_duration,
          delay_action = delay_action,
          location_id = location_id,
          team_member_id = team_member_id,
          order_id = order_id,
          reference_id = reference_id,
          note = note,
          terminal_checkout_id = terminal_checkout_id,
          revenue_association_tags = revenue_association_tags,
          peripheral_metadata = peripheral_metadata,
          geo_location = geo_location,
          device_details = device_details,
          unknownFields = unknownFields
        )
      }

      // Builds the redacted copy through copy(). The three Money fields and the three other nested
      // messages are replaced by their own adapters' redact results, null stays null, and
      // unknownFields becomes empty. Strings, the Boolean and the tag list are not named in the
      // call, so they carry over unchanged.
      public override fun redact(`value`: CreatePaymentParams): CreatePaymentParams = value.copy(
        amount_money = value.amount_money?.let(Money.ADAPTER::redact),
        tip_money = value.tip_money?.let(Money.ADAPTER::redact),
        app_fee_money = value.app_fee_money?.let(Money.ADAPTER::redact),
        peripheral_metadata = value.peripheral_metadata?.let(PeripheralMetadata.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        device_details = value.device_details?.let(DeviceDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android rebuild instances from a Parcel; AndroidMessage.newCreator does the conversion
     * through ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CreatePaymentParams> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
