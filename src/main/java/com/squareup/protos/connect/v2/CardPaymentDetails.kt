/*
 * Card-payment record with thirteen optional fields under tags 1 to 13: ten strings and three
 * nested messages (Card, Money and FelicaDetails). Values arrive through the constructor, through
 * Builder setters and build, or through ADAPTER.decode, and every path ends in the same
 * constructor. newBuilder and copy start from an existing instance and produce a new one rather
 * than changing it. ADAPTER writes fields in ascending tag order on ProtoWriter and in descending
 * order on ReverseProtoWriter, with unknown bytes kept. Redact passes the nested messages through
 * their own adapters and keeps the strings.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.common.Money
import com.squareup.protos.connect.v2.resources.Card
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Card details of a payment: the card, how it was entered, its authorization and EMV results.
 * status, entry_method, verification and account type travel as the server's constant names.
 */
public class CardPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val status: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER",
  )
  public val card: Card? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val entry_method: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val auth_result_code: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val application_identifier: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val application_name: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val application_transaction_counter: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val verification_method: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val verification_results: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val account_type: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
  )
  public val remaining_balance_amount_money: Money? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.FelicaDetails#ADAPTER",
  )
  public val felica_details: FelicaDetails? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  public val signature_behavior: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CardPaymentDetails, CardPaymentDetails.Builder>(ADAPTER, unknownFields) {
  // Each field and the unknown bytes go into a fresh Builder, so build() on an untouched builder
  // gives an equal message.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.status = status
    builder.card = card
    builder.entry_method = entry_method
    builder.auth_result_code = auth_result_code
    builder.application_identifier = application_identifier
    builder.application_name = application_name
    builder.application_transaction_counter = application_transaction_counter
    builder.verification_method = verification_method
    builder.verification_results = verification_results
    builder.account_type = account_type
    builder.remaining_balance_amount_money = remaining_balance_amount_money
    builder.felica_details = felica_details
    builder.signature_behavior = signature_behavior
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Unknown bytes are compared first, then each field in tag order, and the first mismatch returns
  // false. Nested messages compare through their own equals. Two instances that differ only in
  // unrecognized fields are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CardPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (status != other.status) return false
    if (card != other.card) return false
    if (entry_method != other.entry_method) return false
    if (auth_result_code != other.auth_result_code) return false
    if (application_identifier != other.application_identifier) return false
    if (application_name != other.application_name) return false
    if (application_transaction_counter != other.application_transaction_counter) return false
    if (verification_method != other.verification_method) return false
    if (verification_results != other.verification_results) return false
    if (account_type != other.account_type) return false
    if (remaining_balance_amount_money != other.remaining_balance_amount_money) return false
    if (felica_details != other.felica_details) return false
    if (signature_behavior != other.signature_behavior) return false
    return true
  }

  // The hash is computed once and cached in the inherited field, with 0 meaning unset. Each field
  // multiplies the running value by 37 and adds its hash, and a null field adds 0. For example,
  // with unknown hash u and only status set to hash s, the result is (u*37 + s) multiplied by 37
  // twelve more times, with int overflow wrapping.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (card?.hashCode() ?: 0)
      result = result * 37 + (entry_method?.hashCode() ?: 0)
      result = result * 37 + (auth_result_code?.hashCode() ?: 0)
      result = result * 37 + (application_identifier?.hashCode() ?: 0)
      result = result * 37 + (application_name?.hashCode() ?: 0)
      result = result * 37 + (application_transaction_counter?.hashCode() ?: 0)
      result = result * 37 + (verification_method?.hashCode() ?: 0)
      result = result * 37 + (verification_results?.hashCode() ?: 0)
      result = result * 37 + (account_type?.hashCode() ?: 0)
      result = result * 37 + (remaining_balance_amount_money?.hashCode() ?: 0)
      result = result * 37 + (felica_details?.hashCode() ?: 0)
      result = result * 37 + (signature_behavior?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields appear. Strings go through sanitize, which escapes commas and bracket
    // characters, while nested messages use their own toString. With status X and account_type Y,
    // the output is CardPaymentDetails{status=X, account_type=Y}.
    if (status != null) result += """status=${sanitize(status)}"""
    if (card != null) result += """card=$card"""
    if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
    if (auth_result_code != null) result += """auth_result_code=${sanitize(auth_result_code)}"""
    if (application_identifier != null) result += """application_identifier=${sanitize(application_identifier)}"""
    if (application_name != null) result += """application_name=${sanitize(application_name)}"""
    if (application_transaction_counter != null) result += """application_transaction_counter=${sanitize(application_transaction_counter)}"""
    if (verification_method != null) result += """verification_method=${sanitize(verification_method)}"""
    if (verification_results != null) result += """verification_results=${sanitize(verification_results)}"""
    if (account_type != null) result += """account_type=${sanitize(account_type)}"""
    if (remaining_balance_amount_money != null) result += """remaining_balance_amount_money=$remaining_balance_amount_money"""
    if (felica_details != null) result += """felica_details=$felica_details"""
    if (signature_behavior != null) result += """signature_behavior=${sanitize(signature_behavior)}"""
    return result.joinToString(prefix = "CardPaymentDetails{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to this instance's value, so naming one argument replaces just that
  // field; redact relies on this.
  public fun copy(
    status: String? = this.status,
    card: Card? = this.card,
    entry_method: String? = this.entry_method,
    auth_result_code: String? = this.auth_result_code,
    application_identifier: String? = this.application_identifier,
    application_name: String? = this.application_name,
    application_transaction_counter: String? = this.application_transaction_counter,
    verification_method: String? = this.verification_method,
    verification_results: String? = this.verification_results,
    account_type: String? = this.account_type,
    remaining_balance_amount_money: Money? = this.remaining_balance_amount_money,
    felica_details: FelicaDetails? = this.felica_details,
    signature_behavior: String? = this.signature_behavior,
    unknownFields: ByteString = this.unknownFields,
  ): CardPaymentDetails = CardPaymentDetails(status, card, entry_method, auth_result_code, application_identifier, application_name, application_transaction_counter, verification_method, verification_results, account_type, remaining_balance_amount_money, felica_details, signature_behavior, unknownFields)

  // This is the mutable counterpart used to assemble or edit a CardPaymentDetails. Nothing here is
  // checked, so any mix of set and null fields builds.
  public class Builder : Message.Builder<CardPaymentDetails, Builder>() {
    // The fields are public and marked @JvmField, so Java code can assign them directly. A field
    // left null is skipped when encoded.
    @JvmField
    public var status: String? = null

    @JvmField
    public var card: Card? = null

    @JvmField
    public var entry_method: String? = null

    @JvmField
    public var auth_result_code: String? = null

    @JvmField
    public var application_identifier: String? = null

    @JvmField
    public var application_name: String? = null

    @JvmField
    public var application_transaction_counter: String? = null

    @JvmField
    public var verification_method: String? = null

    @JvmField
    public var verification_results: String? = null

    @JvmField
    public var account_type: String? = null

    @JvmField
    public var remaining_balance_amount_money: Money? = null

    @JvmField
    public var felica_details: FelicaDetails? = null

    @JvmField
    public var signature_behavior: String? = null

    // Each setter stores its argument and returns this for chaining. Passing null clears the
    // field, and no setter validates its value.
    public fun status(status: String?): Builder {
      this.status = status
      return this
    }

    public fun card(card: Card?): Builder {
      this.card = card
      return this
    }

    public fun entry_method(entry_method: String?): Builder {
      this.entry_method = entry_method
      return this
    }

    public fun auth_result_code(auth_result_code: String?): Builder {
      this.auth_result_code = auth_result_code
      return this
    }

    public fun application_identifier(application_identifier: String?): Builder {
      this.application_identifier = application_identifier
      return this
    }

    public fun application_name(application_name: String?): Builder {
      this.application_name = application_name
      return this
    }

    public fun application_transaction_counter(application_transaction_counter: String?): Builder {
      this.application_transaction_counter = application_transaction_counter
      return this
    }

    public fun verification_method(verification_method: String?): Builder {
      this.verification_method = verification_method
      return this
    }

    public fun verification_results(verification_results: String?): Builder {
      this.verification_results = verification_results
      return this
    }

    public fun account_type(account_type: String?): Builder {
      this.account_type = account_type
      return this
    }

    public fun remaining_balance_amount_money(remaining_balance_amount_money: Money?): Builder {
      this.remaining_balance_amount_money = remaining_balance_amount_money
      return this
    }

    public fun felica_details(felica_details: FelicaDetails?): Builder {
      this.felica_details = felica_details
      return this
    }

    public fun signature_behavior(signature_behavior: String?): Builder {
      this.signature_behavior = signature_behavior
      return this
    }

    // Whatever each field holds at call time is used, nulls included, together with the unknown
    // bytes gathered by addUnknownFields.
    public override fun build(): CardPaymentDetails = CardPaymentDetails(
      status = status,
      card = card,
      entry_method = entry_method,
      auth_result_code = auth_result_code,
      application_identifier = application_identifier,
      application_name = application_name,
      application_transaction_counter = application_transaction_counter,
      verification_method = verification_method,
      verification_results = verification_results,
      account_type = account_type,
      remaining_balance_amount_money = remaining_balance_amount_money,
      felica_details = felica_details,
      signature_behavior = signature_behavior,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * There is one shared codec, handed to every instance through the constructor. Its arguments
     * after the class are the type URL, proto2 syntax, a null identity value and the schema file
     * path.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CardPaymentDetails> = object : ProtoAdapter<CardPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      CardPaymentDetails::class,
      "type.googleapis.com/squareup.connect.v2.CardPaymentDetails",
      Syntax.PROTO_2,
      null,
      "squareup/pago/external/payments_model.proto"
    ) {
      // This must equal the byte count that either encode produces. Each present field costs its
      // tag, a length prefix and its payload, a null field costs 0, and unknown bytes count as
      // they are. For example, status alone with 9 ASCII characters costs 1 tag byte, 1 length
      // byte and 9 payload bytes, for 11.
      public override fun encodedSize(`value`: CardPaymentDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
        // Nested messages are sized through their own adapters, which count the inner message's
        // bytes plus its length prefix.
        size += Card.ADAPTER.encodedSizeWithTag(2, value.card)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.entry_method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.auth_result_code)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.application_identifier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.application_name)
        // application_transaction_counter is a string here, so it costs its UTF-8 length and not
        // the size of a numeric varint.
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.application_transaction_counter)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.verification_method)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.verification_results)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.account_type)
        size += Money.ADAPTER.encodedSizeWithTag(11, value.remaining_balance_amount_money)
        size += FelicaDetails.ADAPTER.encodedSizeWithTag(12, value.felica_details)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.signature_behavior)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CardPaymentDetails) {
        // Fields go out in ascending tag order with the unknown bytes last, so re-encoding a
        // decoded message keeps every unrecognized field.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
        Card.ADAPTER.encodeWithTag(writer, 2, value.card)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entry_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auth_result_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.application_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.application_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.application_transaction_counter)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.verification_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.verification_results)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.account_type)
        Money.ADAPTER.encodeWithTag(writer, 11, value.remaining_balance_amount_money)
        FelicaDetails.ADAPTER.encodeWithTag(writer, 12, value.felica_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.signature_behavior)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: CardPaymentDetails) {
        // ReverseProtoWriter builds its buffer from the end. Writing the unknown bytes first and
        // then tags 13 down to 1 yields the same byte order as the forward encode above.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.signature_behavior)
        FelicaDetails.ADAPTER.encodeWithTag(writer, 12, value.felica_details)
        Money.ADAPTER.encodeWithTag(writer, 11, value.remaining_balance_amount_money)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.account_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.verification_results)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.verification_method)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.application_transaction_counter)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.application_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.application_identifier)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.auth_result_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.entry_method)
        Card.ADAPTER.encodeWithTag(writer, 2, value.card)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
      }

      public override fun decode(reader: ProtoReader): CardPaymentDetails {
        // Every local starts null, so a tag absent from the input leaves that field null, the same
        // as if it had never been set.
        var status: String? = null
        var card: Card? = null
        var entry_method: String? = null
        var auth_result_code: String? = null
        var application_identifier: String? = null
        var application_name: String? = null
        var application_transaction_counter: String? = null
        var verification_method: String? = null
        var verification_results: String? = null
        var account_type: String? = null
        var remaining_balance_amount_money: Money? = null
        var felica_details: FelicaDetails? = null
        var signature_behavior: String? = null
        // forEachTag feeds each tag to the when block until the message ends. It returns the bytes
        // that readUnknownField collected for tags outside 1 to 13.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence wins. For the
            // nested messages at tags 2, 11 and 12, this means replacement, not merging.
            1 -> status = ProtoAdapter.STRING.decode(reader)
            // Card.ADAPTER consumes only this field's length-delimited bytes and returns a whole
            // Card.
            2 -> card = Card.ADAPTER.decode(reader)
            3 -> entry_method = ProtoAdapter.STRING.decode(reader)
            4 -> auth_result_code = ProtoAdapter.STRING.decode(reader)
            5 -> application_identifier = ProtoAdapter.STRING.decode(reader)
            6 -> application_name = ProtoAdapter.STRING.decode(reader)
            7 -> application_transaction_counter = ProtoAdapter.STRING.decode(reader)
            8 -> verification_method = ProtoAdapter.STRING.decode(reader)
            9 -> verification_results = ProtoAdapter.STRING.decode(reader)
            10 -> account_type = ProtoAdapter.STRING.decode(reader)
            11 -> remaining_balance_amount_money = Money.ADAPTER.decode(reader)
            12 -> felica_details = FelicaDetails.ADAPTER.decode(reader)
            13 -> signature_behavior = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // All thirteen locals and the collected unknown bytes go to the same constructor that
        // build() uses.
        return CardPaymentDetails(
          status = status,
          card = card,
          entry_method = entry_method,
          auth_result_code = auth_result_code,
          application_identifier = application_identifier,
          application_name = application_name,
          application_transaction_counter = application_transaction_counter,
          verification_method = verification_method,
          verification_results = verification_results,
          account_type = account_type,
          remaining_balance_amount_money = remaining_balance_amount_money,
          felica_details = felica_details,
          signature_behavior = signature_behavior,
          unknownFields = unknownFields
        )
      }

      // When present, Card, Money and FelicaDetails are replaced by the forms their own adapters
      // redact them to, and null stays null. Unknown bytes are dropped, and all ten strings are
      // kept unchanged.
      public override fun redact(`value`: CardPaymentDetails): CardPaymentDetails = value.copy(
        card = value.card?.let(Card.ADAPTER::redact),
        remaining_balance_amount_money = value.remaining_balance_amount_money?.let(Money.ADAPTER::redact),
        felica_details = value.felica_details?.let(FelicaDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support is built on ADAPTER, so a parceled instance carries this message's encoded
     * form.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<CardPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
