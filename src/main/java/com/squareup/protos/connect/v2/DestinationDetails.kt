/*
 * Defines a proto2 message that records where a refund went. It holds up to three optional nested
 * messages for card, cash and external refunds, and each has its own builder and ProtoAdapter.
 * Data comes in through each ADAPTER's decode, which reads tags from a ProtoReader and builds
 * immutable instances. It goes out through encode, which writes fields in tag order followed by
 * any unrecognized bytes kept from decoding. The outer adapter hands each field to the nested
 * adapters, so sizing, encoding and redaction recurse down the tree, while builders and copy
 * produce changed instances without altering existing ones.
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
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Details specific to the refund method of various destination types (e.g. card type, cash, etc).
 */
public class DestinationDetails(
  card_details: CardRefundDetails? = null,
  cash_details: CashRefundDetails? = null,
  external_details: ExternalRefundDetails? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<DestinationDetails, DestinationDetails.Builder>(ADAPTER, unknownFields) {
  /**
   * Additional details about the card used for refund.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CardRefundDetails#ADAPTER"
  )
  /**
   * Tag 1, encoded as a length-delimited nested message by CardRefundDetails.ADAPTER; it stays
   * null when the tag never appeared in the input.
   */
  public val card_details: CardRefundDetails? = card_details

  /**
   * Tag 2, filled by CashRefundDetails.ADAPTER during decode; null means the cash branch was
   * absent, and encoding then emits no bytes for it.
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.DestinationDetails${'$'}CashRefundDetails#ADAPTER"
  )
  public val cash_details: CashRefundDetails? = cash_details

  /**
   * Tag 3; nothing in this class limits how many of the three detail fields are set at once, so
   * each is read, written and compared on its own.
   */
  @WireField(
    tag = 3,
    adapter =
        "com.squareup.protos.connect.v2.DestinationDetails${'$'}ExternalRefundDetails#ADAPTER"
  )
  public val external_details: ExternalRefundDetails? = external_details

  /**
   * Copies every field and the preserved unknown bytes into a fresh Builder, so calling build() on
   * an unchanged builder yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.card_details = card_details
    builder.cash_details = cash_details
    builder.external_details = external_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown fields before known ones, so two messages with identical known fields still
   * differ if they carried different unrecognized bytes from decoding.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DestinationDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (card_details != other.card_details) return false
    if (cash_details != other.cash_details) return false
    if (external_details != other.external_details) return false
    return true
  }

  /**
   * Folds the unknown-field hash and each field's hash with multiplier 37: for unknown-field hash
   * U and field hashes a, b and c, the result is ((U*37+a)*37+b)*37+c, wrapping on Int overflow,
   * with null fields counting as 0.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    // Zero marks the cached hashCode as not yet computed, so a message whose real hash is 0 is
    // recomputed on every call; since the fields never change, each call gives the same answer.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (card_details?.hashCode() ?: 0)
      result = result * 37 + (cash_details?.hashCode() ?: 0)
      result = result * 37 + (external_details?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, each printed through its own toString, so a message with nothing
   * set prints DestinationDetails{} and unknown fields never appear.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (card_details != null) result += """card_details=$card_details"""
    if (cash_details != null) result += """cash_details=$cash_details"""
    if (external_details != null) result += """external_details=$external_details"""
    return result.joinToString(prefix = "DestinationDetails{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new instance with selected fields replaced; omitted arguments keep this instance's
   * values, unknown fields included. The adapter's redact uses this to swap out nested values.
   */
  public fun copy(
    card_details: CardRefundDetails? = this.card_details,
    cash_details: CashRefundDetails? = this.cash_details,
    external_details: ExternalRefundDetails? = this.external_details,
    unknownFields: ByteString = this.unknownFields
  ): DestinationDetails = DestinationDetails(card_details, cash_details, external_details,
      unknownFields)

  /**
   * Mutable counterpart used by newBuilder and by callers assembling a message step by step; every
   * field starts null, and unknown fields come only from addUnknownFields calls.
   */
  public class Builder : Message.Builder<DestinationDetails, Builder>() {
    // Exposed as a plain Java field, so Java callers can assign it directly instead of going
    // through the fluent setter.
    @JvmField
    public var card_details: CardRefundDetails? = null

    @JvmField
    public var cash_details: CashRefundDetails? = null

    @JvmField
    public var external_details: ExternalRefundDetails? = null

    // Each setter stores its argument, null included, and returns the same builder so calls can be
    // chained; the last call for a field wins.
    public fun card_details(card_details: CardRefundDetails?): Builder {
      this.card_details = card_details
      return this
    }

    public fun cash_details(cash_details: CashRefundDetails?): Builder {
      this.cash_details = cash_details
      return this
    }

    public fun external_details(external_details: ExternalRefundDetails?): Builder {
      this.external_details = external_details
      return this
    }

    // Snapshots the current values into an immutable message, so later builder changes do not
    // affect it; buildUnknownFields gathers the bytes added through addUnknownFields.
    public override fun build(): DestinationDetails = DestinationDetails(
      card_details = card_details,
      cash_details = cash_details,
      external_details = external_details,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * The details about a refund made to a card.
   */
  public class CardRefundDetails(
    card: Card? = null,
    entry_method: String? = null,
    auth_result_code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CardRefundDetails, CardRefundDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * The card that received the refund.
     */
    @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER"
    )
    public val card: Card? = card

    /**
     * Tag 2, a plain string; toString escapes it through sanitize, and redaction keeps it
     * unchanged.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val entry_method: String? = entry_method

    /**
     * An additional code to represent the status of the refund from the card issuer.
     */
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val auth_result_code: String? = auth_result_code

    /**
     * Same pattern as the outer newBuilder: fields and unknown bytes carry over, so a round trip
     * through Builder.build preserves equality.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.card = card
      builder.entry_method = entry_method
      builder.auth_result_code = auth_result_code
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CardRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (card != other.card) return false
      if (entry_method != other.entry_method) return false
      if (auth_result_code != other.auth_result_code) return false
      return true
    }

    /**
     * Cached the same way as the outer hashCode; the card contributes its own hash, the strings
     * their String hash, and null fields 0.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (card?.hashCode() ?: 0)
        result = result * 37 + (entry_method?.hashCode() ?: 0)
        result = result * 37 + (auth_result_code?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * String fields pass through sanitize while the nested card uses its own toString; absent
     * fields are left out of the list.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (card != null) result += """card=$card"""
      if (entry_method != null) result += """entry_method=${sanitize(entry_method)}"""
      if (auth_result_code != null) result += """auth_result_code=${sanitize(auth_result_code)}"""
      return result.joinToString(prefix = "CardRefundDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      card: Card? = this.card,
      entry_method: String? = this.entry_method,
      auth_result_code: String? = this.auth_result_code,
      unknownFields: ByteString = this.unknownFields
    ): CardRefundDetails = CardRefundDetails(card, entry_method, auth_result_code, unknownFields)

    public class Builder : Message.Builder<CardRefundDetails, Builder>() {
      @JvmField
      public var card: Card? = null

      @JvmField
      public var entry_method: String? = null

      @JvmField
      public var auth_result_code: String? = null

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

      public override fun build(): CardRefundDetails = CardRefundDetails(
        card = card,
        entry_method = entry_method,
        auth_result_code = auth_result_code,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Names the type URL and the proto source path; the length-delimited encoding means this
     * message sits inside its parent as a length-prefixed blob.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CardRefundDetails> = object :
          ProtoAdapter<CardRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        CardRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.CardRefundDetails",
        PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // Sums the unknown bytes and each tagged field, and encodedSizeWithTag returns 0 for null,
        // so absent fields add nothing. It must stay in step with both encode methods, because the
        // parent's length prefix is taken from this number.
        public override fun encodedSize(`value`: CardRefundDetails): Int {
          var size = value.unknownFields.size
          size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.entry_method)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.auth_result_code)
          return size
        }

        // Writes tags 1 to 3 in ascending order and then the raw unknown bytes, matching exactly
        // what encodedSize counted.
        public override fun encode(writer: ProtoWriter, `value`: CardRefundDetails): Unit {
          Card.ADAPTER.encodeWithTag(writer, 1, value.card)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run backward: unknown
        // bytes first, then tags 3, 2 and 1. The finished bytes come out in the same order as the
        // forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: CardRefundDetails): Unit {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.auth_result_code)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entry_method)
          Card.ADAPTER.encodeWithTag(writer, 1, value.card)
        }

        // Starts every field at null, so tags missing from the input leave that property null.
        public override fun decode(reader: ProtoReader): CardRefundDetails {
          var card: Card? = null
          var entry_method: String? = null
          var auth_result_code: String? = null
          // forEachTag loops until the message ends and returns the bytes of every tag passed to
          // readUnknownField; a repeated tag replaces the earlier value because each case is a
          // plain assignment.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> card = Card.ADAPTER.decode(reader)
              2 -> entry_method = ProtoAdapter.STRING.decode(reader)
              3 -> auth_result_code = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CardRefundDetails(card, entry_method, auth_result_code, unknownFields)
        }

        // Replaces the card with its redacted form and drops the unknown bytes, which cannot be
        // inspected; entry_method and auth_result_code are kept as they are.
        public override fun redact(`value`: CardRefundDetails): CardRefundDetails = value.copy(
          card = value.card?.let(Card.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Lets Android rebuild the message from a Parcel through this ADAPTER, so parceling shares
       * the protobuf encoding.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CardRefundDetails> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed version number for Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The details about a refund made in cash.
   */
  public class CashRefundDetails(
    seller_supplied_money: Money? = null,
    change_back_money: Money? = null,
    cash_drawer_details: CashDrawerDetails? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CashRefundDetails, CashRefundDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1, a nested Money message; no check ties it to change_back_money.
     */
    @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public val seller_supplied_money: Money? = seller_supplied_money

    /**
     * Tag 2, another Money, encoded and redacted independently of tag 1.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public val change_back_money: Money? = change_back_money

    /**
     * Tag 3, a nested CashDrawerDetails handled by that type's own adapter.
     */
    @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.CashDrawerDetails#ADAPTER"
    )
    public val cash_drawer_details: CashDrawerDetails? = cash_drawer_details

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.seller_supplied_money = seller_supplied_money
      builder.change_back_money = change_back_money
      builder.cash_drawer_details = cash_drawer_details
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CashRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (seller_supplied_money != other.seller_supplied_money) return false
      if (change_back_money != other.change_back_money) return false
      if (cash_drawer_details != other.cash_drawer_details) return false
      return true
    }

    /**
     * Same 37-based fold as the outer class, over the two Money values and the drawer details.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (seller_supplied_money?.hashCode() ?: 0)
        result = result * 37 + (change_back_money?.hashCode() ?: 0)
        result = result * 37 + (cash_drawer_details?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * All three fields are messages, so nothing here goes through sanitize; each prints with its
     * own toString.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (seller_supplied_money != null) result += """seller_supplied_money=$seller_supplied_money"""
      if (change_back_money != null) result += """change_back_money=$change_back_money"""
      if (cash_drawer_details != null) result += """cash_drawer_details=$cash_drawer_details"""
      return result.joinToString(prefix = "CashRefundDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      seller_supplied_money: Money? = this.seller_supplied_money,
      change_back_money: Money? = this.change_back_money,
      cash_drawer_details: CashDrawerDetails? = this.cash_drawer_details,
      unknownFields: ByteString = this.unknownFields
    ): CashRefundDetails = CashRefundDetails(seller_supplied_money, change_back_money,
        cash_drawer_details, unknownFields)

    public class Builder : Message.Builder<CashRefundDetails, Builder>() {
      @JvmField
      public var seller_supplied_money: Money? = null

      @JvmField
      public var change_back_money: Money? = null

      @JvmField
      public var cash_drawer_details: CashDrawerDetails? = null

      public fun seller_supplied_money(seller_supplied_money: Money?): Builder {
        this.seller_supplied_money = seller_supplied_money
        return this
      }

      public fun change_back_money(change_back_money: Money?): Builder {
        this.change_back_money = change_back_money
        return this
      }

      public fun cash_drawer_details(cash_drawer_details: CashDrawerDetails?): Builder {
        this.cash_drawer_details = cash_drawer_details
        return this
      }

      public override fun build(): CashRefundDetails = CashRefundDetails(
        seller_supplied_money = seller_supplied_money,
        change_back_money = change_back_money,
        cash_drawer_details = cash_drawer_details,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CashRefundDetails> = object :
          ProtoAdapter<CashRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        CashRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.CashRefundDetails",
        PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // Each Money and the drawer details contribute their tag, length prefix and body, while
        // null ones add 0.
        public override fun encodedSize(`value`: CashRefundDetails): Int {
          var size = value.unknownFields.size
          size += Money.ADAPTER.encodedSizeWithTag(1, value.seller_supplied_money)
          size += Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
          size += CashDrawerDetails.ADAPTER.encodedSizeWithTag(3, value.cash_drawer_details)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: CashRefundDetails): Unit {
          Money.ADAPTER.encodeWithTag(writer, 1, value.seller_supplied_money)
          Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
          CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
          writer.writeBytes(value.unknownFields)
        }

        // Written back to front for the reverse writer, which gives the same final byte order as
        // the forward encode.
        public override fun encode(writer: ReverseProtoWriter, `value`: CashRefundDetails): Unit {
          writer.writeBytes(value.unknownFields)
          CashDrawerDetails.ADAPTER.encodeWithTag(writer, 3, value.cash_drawer_details)
          Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money)
          Money.ADAPTER.encodeWithTag(writer, 1, value.seller_supplied_money)
        }

        // Each known tag decodes a full nested message, with the last occurrence winning, and
        // unrecognized tags are kept in unknownFields.
        public override fun decode(reader: ProtoReader): CashRefundDetails {
          var seller_supplied_money: Money? = null
          var change_back_money: Money? = null
          var cash_drawer_details: CashDrawerDetails? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> seller_supplied_money = Money.ADAPTER.decode(reader)
              2 -> change_back_money = Money.ADAPTER.decode(reader)
              3 -> cash_drawer_details = CashDrawerDetails.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CashRefundDetails(seller_supplied_money, change_back_money, cash_drawer_details,
              unknownFields)
        }

        // Redacts every nested message through its own adapter, leaves null fields null through
        // the safe call, and clears the unknown bytes.
        public override fun redact(`value`: CashRefundDetails): CashRefundDetails = value.copy(
          seller_supplied_money = value.seller_supplied_money?.let(Money.ADAPTER::redact),
          change_back_money = value.change_back_money?.let(Money.ADAPTER::redact),
          cash_drawer_details = value.cash_drawer_details?.let(CashDrawerDetails.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator backed by this ADAPTER.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<CashRefundDetails> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The details about a refund made via an external payment method.
   */
  public class ExternalRefundDetails(
    type: String? = null,
    source: String? = null,
    source_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ExternalRefundDetails, ExternalRefundDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * The type of external payment method used for refund.
     */
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val type: String? = type

    /**
     * A description of the external source that provided the refund.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val source: String? = source

    /**
     * A merchant-supplied identifier for the refund.
     */
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public val source_id: String? = source_id

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.source = source
      builder.source_id = source_id
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ExternalRefundDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (source != other.source) return false
      if (source_id != other.source_id) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (source_id?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Each string is printed through sanitize and unset ones are omitted, so an empty instance
     * prints ExternalRefundDetails{}.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=${sanitize(type)}"""
      if (source != null) result += """source=${sanitize(source)}"""
      if (source_id != null) result += """source_id=${sanitize(source_id)}"""
      return result.joinToString(prefix = "ExternalRefundDetails{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: String? = this.type,
      source: String? = this.source,
      source_id: String? = this.source_id,
      unknownFields: ByteString = this.unknownFields
    ): ExternalRefundDetails = ExternalRefundDetails(type, source, source_id, unknownFields)

    public class Builder : Message.Builder<ExternalRefundDetails, Builder>() {
      @JvmField
      public var type: String? = null

      @JvmField
      public var source: String? = null

      @JvmField
      public var source_id: String? = null

      public fun type(type: String?): Builder {
        this.type = type
        return this
      }

      public fun source(source: String?): Builder {
        this.source = source
        return this
      }

      public fun source_id(source_id: String?): Builder {
        this.source_id = source_id
        return this
      }

      public override fun build(): ExternalRefundDetails = ExternalRefundDetails(
        type = type,
        source = source,
        source_id = source_id,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ExternalRefundDetails> = object :
          ProtoAdapter<ExternalRefundDetails>(
        FieldEncoding.LENGTH_DELIMITED,
        ExternalRefundDetails::class,
        "type.googleapis.com/squareup.connect.v2.DestinationDetails.ExternalRefundDetails",
        PROTO_2,
        null,
        "squareup/pago/external/refunds_model.proto"
      ) {
        // Three string fields sized with their tags; null strings cost nothing, matching the
        // encode methods, which skip them.
        public override fun encodedSize(`value`: ExternalRefundDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_id)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: ExternalRefundDetails): Unit {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: ExternalRefundDetails):
            Unit {
          // Reverse order for the back-to-front writer: unknown bytes, then tags 3, 2 and 1.
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
        }

        // Each string tag is decoded as UTF-8 text by ProtoAdapter.STRING, and unrecognized tags
        // are preserved in unknownFields.
        public override fun decode(reader: ProtoReader): ExternalRefundDetails {
          var type: String? = null
          var source: String? = null
          var source_id: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING.decode(reader)
              2 -> source = ProtoAdapter.STRING.decode(reader)
              3 -> source_id = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ExternalRefundDetails(type, source, source_id, unknownFields)
        }

        // Only the unknown bytes are dropped here; this adapter replaces none of the three
        // strings, so redacted output still shows them.
        public override fun redact(`value`: ExternalRefundDetails): ExternalRefundDetails =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ExternalRefundDetails> =
          AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Top-level adapter that every nested adapter feeds into; the same type URL prefix and proto
   * path are shared with the nested types.
   */
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<DestinationDetails> = object :
        ProtoAdapter<DestinationDetails>(
      FieldEncoding.LENGTH_DELIMITED,
      DestinationDetails::class,
      "type.googleapis.com/squareup.connect.v2.DestinationDetails",
      PROTO_2,
      null,
      "squareup/pago/external/refunds_model.proto"
    ) {
      // Each nested size already includes the child's tag and length prefix, computed recursively
      // through the child adapters.
      public override fun encodedSize(`value`: DestinationDetails): Int {
        var size = value.unknownFields.size
        size += CardRefundDetails.ADAPTER.encodedSizeWithTag(1, value.card_details)
        size += CashRefundDetails.ADAPTER.encodedSizeWithTag(2, value.cash_details)
        size += ExternalRefundDetails.ADAPTER.encodedSizeWithTag(3, value.external_details)
        return size
      }

      // Hands each branch to its nested adapter, which writes the tag, length and body, then
      // appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: DestinationDetails): Unit {
        CardRefundDetails.ADAPTER.encodeWithTag(writer, 1, value.card_details)
        CashRefundDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_details)
        ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 3, value.external_details)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse for the back-to-front writer, so both produce the
      // same bytes.
      public override fun encode(writer: ReverseProtoWriter, `value`: DestinationDetails): Unit {
        writer.writeBytes(value.unknownFields)
        ExternalRefundDetails.ADAPTER.encodeWithTag(writer, 3, value.external_details)
        CashRefundDetails.ADAPTER.encodeWithTag(writer, 2, value.cash_details)
        CardRefundDetails.ADAPTER.encodeWithTag(writer, 1, value.card_details)
      }

      // Every branch starts null, so the decoded message has exactly those branches whose tags
      // appeared.
      public override fun decode(reader: ProtoReader): DestinationDetails {
        var card_details: CardRefundDetails? = null
        var cash_details: CashRefundDetails? = null
        var external_details: ExternalRefundDetails? = null
        // Each known tag reads a complete nested message through the child adapter, while other
        // tags go to readUnknownField and come back as unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> card_details = CardRefundDetails.ADAPTER.decode(reader)
            2 -> cash_details = CashRefundDetails.ADAPTER.decode(reader)
            3 -> external_details = ExternalRefundDetails.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DestinationDetails(card_details, cash_details, external_details, unknownFields)
      }

      // Recursive: each present branch is redacted by its own adapter, so card data is redacted
      // two levels down, and the outer unknown bytes are cleared.
      public override fun redact(`value`: DestinationDetails): DestinationDetails =
          value.copy(
        card_details = value.card_details?.let(CardRefundDetails.ADAPTER::redact),
        cash_details = value.cash_details?.let(CashRefundDetails.ADAPTER::redact),
        external_details = value.external_details?.let(ExternalRefundDetails.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, decoding parcel contents with ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<DestinationDetails> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
