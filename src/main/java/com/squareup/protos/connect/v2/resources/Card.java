/*
 * Card holds a card record as an immutable protobuf message: a mutable Builder collects
 * thirty-three optional fields, build() freezes them, and the static ADAPTER converts between Card
 * objects and protobuf wire bytes. Decoding reads tags into a fresh Builder. Encoding writes each
 * set field, then any unknown bytes kept from an earlier decode, so fields this code does not
 * model survive a round trip. Seven nested enums supply the numeric codes behind the enum-typed
 * fields, and the nested SquareProductHistory message follows the same Builder and adapter
 * pattern. Fields marked redacted are masked by toString and removed by ADAPTER.redact, which also
 * redacts the nested history and discards unknown fields.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

/**
 * Every field is a final reference that may be null, and null means the field was not present.
 * Null is distinct from the DEFAULT_ constants, which no code path here substitutes. Instances
 * come from Builder.build() or ADAPTER.decode, and an altered copy is made through newBuilder().
 */
public final class Card extends Message<Card, Card.Builder> {
  /**
   * The single codec used for sizing, encoding, decoding and redacting Cards. The constructor
   * hands it to the Message superclass, so each Card carries a reference to its own codec.
   */
  public static final ProtoAdapter<Card> ADAPTER = new ProtoAdapter_Card();

  /**
   * Fixed at zero so the serialized form does not depend on a computed class hash. Changing it
   * would make previously serialized Cards unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants record each field's protobuf default: empty strings, zero numbers and
   * the zero-numbered enum constant. Neither the constructor nor the Builder reads them, so a
   * field left unset stays null. Callers who want the default must apply it themselves, for
   * example card.id != null ? card.id : DEFAULT_ID.
   */
  public static final String DEFAULT_ID = "";

  /**
   * OTHER_BRAND has wire number 0 and is the same constant passed as the identity value to Brand's
   * adapter.
   */
  public static final Card.Brand DEFAULT_CARD_BRAND = Card.Brand.OTHER_BRAND;

  public static final String DEFAULT_LAST_4 = "";

  public static final Long DEFAULT_EXP_MONTH = 0L;

  public static final Long DEFAULT_EXP_YEAR = 0L;

  public static final String DEFAULT_CARDHOLDER_NAME = "";

  public static final String DEFAULT_FINGERPRINT = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final String DEFAULT_BUYER_ID = "";

  public static final String DEFAULT_SELLER_ID = "";

  public static final String DEFAULT_MERCHANT_ID = "";

  public static final String DEFAULT_REFERENCE_ID = "";

  /**
   * This is the only default that is not zero, empty or a number-0 constant. An absent enabled
   * field still reads as null, not true. Code testing Boolean.TRUE.equals(enabled) therefore
   * treats absence as false rather than as this default.
   */
  public static final Boolean DEFAULT_ENABLED = true;

  public static final Card.Type DEFAULT_CARD_TYPE = Card.Type.UNKNOWN_CARD_TYPE;

  public static final Card.PrepaidType DEFAULT_PREPAID_TYPE = Card.PrepaidType.UNKNOWN_PREPAID_TYPE;

  public static final String DEFAULT_BIN = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_DISABLED_AT = "";

  public static final Long DEFAULT_VERSION = 0L;

  public static final String DEFAULT_FIDELIUS_TOKEN = "";

  public static final String DEFAULT_PAYMENT_ACCOUNT_REFERENCE = "";

  public static final Long DEFAULT_PAN_SEQUENCE_NUMBER = 0L;

  public static final String DEFAULT_VERIFICATION_PAYMENT_ID = "";

  public static final String DEFAULT_TERMINAL_ACTION_ID = "";

  /**
   * Specifies the name of a card co‑brand partner.
   */
  public static final Card.CoBrand DEFAULT_CARD_CO_BRAND = Card.CoBrand.UNKNOWN;

  /**
   * Indicates whether the Card is a form of payment issued by Square.
   */
  public static final Card.SquareIssuedCard DEFAULT_SQUARE_ISSUED_CARD = Card.SquareIssuedCard.UNKNOWN_OR_NOT_SQUARE_ISSUED;

  /**
   * If the Card has been flagged for an issue, the reason for the issue.
   */
  public static final Card.IssuerAlert DEFAULT_ISSUER_ALERT = Card.IssuerAlert.ISSUER_ALERT_NOT_SET;

  public static final String DEFAULT_ALLOW_TO_CHARGE_UNTIL = "";

  public static final String DEFAULT_CHARGED_AT = "";

  public static final String DEFAULT_VERIFICATION_PAYMENT_DATA = "";

  public static final String DEFAULT_ISSUER_ALERT_AT = "";

  /**
   * tag is the field number written on the wire, and under protobuf rules it must not be reused
   * for a different meaning. schemaIndex is the field's position in the declared schema, which
   * differs from tag order for several fields (buyer_id is tag 24 but index 9). Declaration order,
   * the constructor, equals, hashCode, toString and both encoders all follow schemaIndex order.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String id;

  /**
   * Indicates the card’s brand, such as `VISA` or `MASTERCARD`.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.resources.Card$Brand#ADAPTER",
      schemaIndex = 1
  )
  public final Card.Brand card_brand;

  /**
   * The last 4 digits of the card number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String last_4;

  /**
   * redacted = true marks this value as sensitive: toString prints a mask instead of the number,
   * and ADAPTER.redact sets it to null. Within Card, the same treatment applies only to exp_year,
   * cardholder_name, billing_address, payment_account_reference and pan_sequence_number. INT64
   * writes the Long as a varint, so a negative value takes ten bytes.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      redacted = true,
      schemaIndex = 3
  )
  public final Long exp_month;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      redacted = true,
      schemaIndex = 4
  )
  public final Long exp_year;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 5
  )
  public final String cardholder_name;

  /**
   * A nested message encoded by Address.ADAPTER as a length-delimited field. Because the whole
   * address is marked redacted, ADAPTER.redact drops it entirely rather than redacting inside it,
   * and toString prints only a mask.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.resources.Address#ADAPTER",
      redacted = true,
      schemaIndex = 6
  )
  public final Address billing_address;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 7
  )
  public final String fingerprint;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 8
  )
  public final String customer_id;

  /**
   * Tag 24 sits ninth in the schema, right after customer_id (tag 9), so encoded output is not in
   * ascending tag order. That is harmless because decode switches on the tag, not on position.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 9
  )
  public final String buyer_id;

  /**
   * Tag 34 is the highest tag in use, yet it is the eleventh field in encoding order.
   */
  @WireField(
      tag = 34,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 10
  )
  public final String seller_id;

  @WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 11
  )
  public final String merchant_id;

  /**
   * No Card field uses tag 11. A tag-11 entry arriving on the wire falls to the default branch of
   * decode and is kept among the unknown fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 12
  )
  public final String reference_id;

  /**
   * A Boolean rather than a boolean, so an absent value (null) can be told apart from an explicit
   * false. equals treats null and false as different.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      schemaIndex = 13
  )
  public final Boolean enabled;

  /**
   * If the wire carries a number that Type does not define, decode leaves this field null and
   * keeps the raw number as an unknown field under tag 13. Every enum-typed field of Card is
   * handled the same way.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.resources.Card$Type#ADAPTER",
      schemaIndex = 14
  )
  public final Card.Type card_type;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.resources.Card$PrepaidType#ADAPTER",
      schemaIndex = 15
  )
  public final Card.PrepaidType prepaid_type;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 16
  )
  public final String bin;

  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 17
  )
  public final String created_at;

  /**
   * Tag 23 is declared before version (tag 17) because declaration follows schema order, not tag
   * order.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 18
  )
  public final String disabled_at;

  /**
   * Current version of the card.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 19
  )
  public final Long version;

  /**
   * A nested message with its own adapter. ADAPTER.redact passes it through SquareProductHistory's
   * redact rather than dropping it, because none of the history's own fields is marked redacted.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProductHistory#ADAPTER",
      schemaIndex = 20
  )
  public final Card.SquareProductHistory product_history;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 21
  )
  public final String fidelius_token;

  /**
   * A redacted string: it is masked in toString and nulled by redact, but encode still writes it
   * in full when it is set.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 22
  )
  public final String payment_account_reference;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      redacted = true,
      schemaIndex = 23
  )
  public final Long pan_sequence_number;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 24
  )
  public final String verification_payment_id;

  @WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 25
  )
  public final String terminal_action_id;

  /**
   * Specifies the name of a card co‑brand partner.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.connect.v2.resources.Card$CoBrand#ADAPTER",
      schemaIndex = 26
  )
  public final Card.CoBrand card_co_brand;

  /**
   * Indicates whether the Card is a form of payment issued by Square.
   */
  @WireField(
      tag = 28,
      adapter = "com.squareup.protos.connect.v2.resources.Card$SquareIssuedCard#ADAPTER",
      schemaIndex = 27
  )
  public final Card.SquareIssuedCard square_issued_card;

  @WireField(
      tag = 29,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 28
  )
  public final String allow_to_charge_until;

  @WireField(
      tag = 30,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 29
  )
  public final String charged_at;

  @WireField(
      tag = 31,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 30
  )
  public final String verification_payment_data;

  /**
   * If the Card has been flagged for an issue, the reason for the issue.
   */
  @WireField(
      tag = 32,
      adapter = "com.squareup.protos.connect.v2.resources.Card$IssuerAlert#ADAPTER",
      schemaIndex = 31
  )
  public final Card.IssuerAlert issuer_alert;

  @WireField(
      tag = 33,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 32
  )
  public final String issuer_alert_at;

  /**
   * Copies each builder field as is, with no validation or defaulting, so any mix of nulls is
   * accepted. unknownFields holds raw bytes of fields this class does not model; the superclass
   * keeps them and returns them from unknownFields(). Builder.build() is the usual caller and
   * supplies those bytes.
   */
  public Card(Card.Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.card_brand = builder.card_brand;
    this.last_4 = builder.last_4;
    this.exp_month = builder.exp_month;
    this.exp_year = builder.exp_year;
    this.cardholder_name = builder.cardholder_name;
    this.billing_address = builder.billing_address;
    this.fingerprint = builder.fingerprint;
    this.customer_id = builder.customer_id;
    this.buyer_id = builder.buyer_id;
    this.seller_id = builder.seller_id;
    this.merchant_id = builder.merchant_id;
    this.reference_id = builder.reference_id;
    this.enabled = builder.enabled;
    this.card_type = builder.card_type;
    this.prepaid_type = builder.prepaid_type;
    this.bin = builder.bin;
    this.created_at = builder.created_at;
    this.disabled_at = builder.disabled_at;
    this.version = builder.version;
    this.product_history = builder.product_history;
    this.fidelius_token = builder.fidelius_token;
    this.payment_account_reference = builder.payment_account_reference;
    this.pan_sequence_number = builder.pan_sequence_number;
    this.verification_payment_id = builder.verification_payment_id;
    this.terminal_action_id = builder.terminal_action_id;
    this.card_co_brand = builder.card_co_brand;
    this.square_issued_card = builder.square_issued_card;
    this.allow_to_charge_until = builder.allow_to_charge_until;
    this.charged_at = builder.charged_at;
    this.verification_payment_data = builder.verification_payment_data;
    this.issuer_alert = builder.issuer_alert;
    this.issuer_alert_at = builder.issuer_alert_at;
  }

  /**
   * Returns a Builder that starts as an exact copy, unknown fields included, so building it
   * unchanged gives a Card equal to this one. Later edits to the Builder cannot touch this Card,
   * whose fields are final. Nested messages such as billing_address are shared by reference, not
   * copied.
   */
  @Override
  public Card.Builder newBuilder() {
    Card.Builder builder = new Card.Builder();
    builder.id = id;
    builder.card_brand = card_brand;
    builder.last_4 = last_4;
    builder.exp_month = exp_month;
    builder.exp_year = exp_year;
    builder.cardholder_name = cardholder_name;
    builder.billing_address = billing_address;
    builder.fingerprint = fingerprint;
    builder.customer_id = customer_id;
    builder.buyer_id = buyer_id;
    builder.seller_id = seller_id;
    builder.merchant_id = merchant_id;
    builder.reference_id = reference_id;
    builder.enabled = enabled;
    builder.card_type = card_type;
    builder.prepaid_type = prepaid_type;
    builder.bin = bin;
    builder.created_at = created_at;
    builder.disabled_at = disabled_at;
    builder.version = version;
    builder.product_history = product_history;
    builder.fidelius_token = fidelius_token;
    builder.payment_account_reference = payment_account_reference;
    builder.pan_sequence_number = pan_sequence_number;
    builder.verification_payment_id = verification_payment_id;
    builder.terminal_action_id = terminal_action_id;
    builder.card_co_brand = card_co_brand;
    builder.square_issued_card = square_issued_card;
    builder.allow_to_charge_until = allow_to_charge_until;
    builder.charged_at = charged_at;
    builder.verification_payment_data = verification_payment_data;
    builder.issuer_alert = issuer_alert;
    builder.issuer_alert_at = issuer_alert_at;
    // Without this step, unknown tags and unrecognised enum numbers kept by decode would be lost
    // whenever a copy is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two Cards are equal only when their unknown bytes are identical and every field matches under
   * Internal.equals, which treats two nulls as equal. A Card with id "x" and another with id "x"
   * plus an unknown tag-11 entry are therefore unequal. A null field is also unequal to the same
   * field explicitly set to its default value.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Card)) return false;
    Card o = (Card) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(card_brand, o.card_brand)
        && Internal.equals(last_4, o.last_4)
        && Internal.equals(exp_month, o.exp_month)
        && Internal.equals(exp_year, o.exp_year)
        && Internal.equals(cardholder_name, o.cardholder_name)
        && Internal.equals(billing_address, o.billing_address)
        && Internal.equals(fingerprint, o.fingerprint)
        && Internal.equals(customer_id, o.customer_id)
        && Internal.equals(buyer_id, o.buyer_id)
        && Internal.equals(seller_id, o.seller_id)
        && Internal.equals(merchant_id, o.merchant_id)
        && Internal.equals(reference_id, o.reference_id)
        && Internal.equals(enabled, o.enabled)
        && Internal.equals(card_type, o.card_type)
        && Internal.equals(prepaid_type, o.prepaid_type)
        && Internal.equals(bin, o.bin)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(disabled_at, o.disabled_at)
        && Internal.equals(version, o.version)
        && Internal.equals(product_history, o.product_history)
        && Internal.equals(fidelius_token, o.fidelius_token)
        && Internal.equals(payment_account_reference, o.payment_account_reference)
        && Internal.equals(pan_sequence_number, o.pan_sequence_number)
        && Internal.equals(verification_payment_id, o.verification_payment_id)
        && Internal.equals(terminal_action_id, o.terminal_action_id)
        && Internal.equals(card_co_brand, o.card_co_brand)
        && Internal.equals(square_issued_card, o.square_issued_card)
        && Internal.equals(allow_to_charge_until, o.allow_to_charge_until)
        && Internal.equals(charged_at, o.charged_at)
        && Internal.equals(verification_payment_data, o.verification_payment_data)
        && Internal.equals(issuer_alert, o.issuer_alert)
        && Internal.equals(issuer_alert_at, o.issuer_alert_at);
  }

  /**
   * The hash is computed once and stored in the hashCode field inherited from Message, where 0
   * means not yet computed, so a Card whose hash really is 0 recomputes it on every call. Each
   * field is folded in as result * 37 + fieldHash with wrapping int arithmetic, and a null field
   * contributes 0. With every field null, the result is the unknown-bytes hash multiplied by 37
   * thirty-three times. The cached value stays valid because every field is final.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (card_brand != null ? card_brand.hashCode() : 0);
      result = result * 37 + (last_4 != null ? last_4.hashCode() : 0);
      result = result * 37 + (exp_month != null ? exp_month.hashCode() : 0);
      result = result * 37 + (exp_year != null ? exp_year.hashCode() : 0);
      result = result * 37 + (cardholder_name != null ? cardholder_name.hashCode() : 0);
      result = result * 37 + (billing_address != null ? billing_address.hashCode() : 0);
      result = result * 37 + (fingerprint != null ? fingerprint.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      result = result * 37 + (buyer_id != null ? buyer_id.hashCode() : 0);
      result = result * 37 + (seller_id != null ? seller_id.hashCode() : 0);
      result = result * 37 + (merchant_id != null ? merchant_id.hashCode() : 0);
      result = result * 37 + (reference_id != null ? reference_id.hashCode() : 0);
      result = result * 37 + (enabled != null ? enabled.hashCode() : 0);
      result = result * 37 + (card_type != null ? card_type.hashCode() : 0);
      result = result * 37 + (prepaid_type != null ? prepaid_type.hashCode() : 0);
      result = result * 37 + (bin != null ? bin.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (disabled_at != null ? disabled_at.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (product_history != null ? product_history.hashCode() : 0);
      result = result * 37 + (fidelius_token != null ? fidelius_token.hashCode() : 0);
      result = result * 37 + (payment_account_reference != null ? payment_account_reference.hashCode() : 0);
      result = result * 37 + (pan_sequence_number != null ? pan_sequence_number.hashCode() : 0);
      result = result * 37 + (verification_payment_id != null ? verification_payment_id.hashCode() : 0);
      result = result * 37 + (terminal_action_id != null ? terminal_action_id.hashCode() : 0);
      result = result * 37 + (card_co_brand != null ? card_co_brand.hashCode() : 0);
      result = result * 37 + (square_issued_card != null ? square_issued_card.hashCode() : 0);
      result = result * 37 + (allow_to_charge_until != null ? allow_to_charge_until.hashCode() : 0);
      result = result * 37 + (charged_at != null ? charged_at.hashCode() : 0);
      result = result * 37 + (verification_payment_data != null ? verification_payment_data.hashCode() : 0);
      result = result * 37 + (issuer_alert != null ? issuer_alert.hashCode() : 0);
      result = result * 37 + (issuer_alert_at != null ? issuer_alert_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Appends ", name=value" for each non-null field, then replaces the first two characters with
   * "Card{" and closes with '}'. For a Card with only id "c1" and enabled true, the buffer is ",
   * id=c1, enabled=true" and the result is "Card{id=c1, enabled=true}". String values pass through
   * Internal.sanitize, enums print their constant names, and nested messages print their own
   * toString.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (card_brand != null) builder.append(", card_brand=").append(card_brand);
    if (last_4 != null) builder.append(", last_4=").append(Internal.sanitize(last_4));
    // For redacted fields only their presence is shown; the value itself is not appended.
    if (exp_month != null) builder.append(", exp_month=██");
    if (exp_year != null) builder.append(", exp_year=██");
    if (cardholder_name != null) builder.append(", cardholder_name=██");
    if (billing_address != null) builder.append(", billing_address=██");
    if (fingerprint != null) builder.append(", fingerprint=").append(Internal.sanitize(fingerprint));
    if (customer_id != null) builder.append(", customer_id=").append(Internal.sanitize(customer_id));
    if (buyer_id != null) builder.append(", buyer_id=").append(Internal.sanitize(buyer_id));
    if (seller_id != null) builder.append(", seller_id=").append(Internal.sanitize(seller_id));
    if (merchant_id != null) builder.append(", merchant_id=").append(Internal.sanitize(merchant_id));
    if (reference_id != null) builder.append(", reference_id=").append(Internal.sanitize(reference_id));
    if (enabled != null) builder.append(", enabled=").append(enabled);
    if (card_type != null) builder.append(", card_type=").append(card_type);
    if (prepaid_type != null) builder.append(", prepaid_type=").append(prepaid_type);
    if (bin != null) builder.append(", bin=").append(Internal.sanitize(bin));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    if (disabled_at != null) builder.append(", disabled_at=").append(Internal.sanitize(disabled_at));
    if (version != null) builder.append(", version=").append(version);
    if (product_history != null) builder.append(", product_history=").append(product_history);
    if (fidelius_token != null) builder.append(", fidelius_token=").append(Internal.sanitize(fidelius_token));
    if (payment_account_reference != null) builder.append(", payment_account_reference=██");
    if (pan_sequence_number != null) builder.append(", pan_sequence_number=██");
    if (verification_payment_id != null) builder.append(", verification_payment_id=").append(Internal.sanitize(verification_payment_id));
    if (terminal_action_id != null) builder.append(", terminal_action_id=").append(Internal.sanitize(terminal_action_id));
    if (card_co_brand != null) builder.append(", card_co_brand=").append(card_co_brand);
    if (square_issued_card != null) builder.append(", square_issued_card=").append(square_issued_card);
    if (allow_to_charge_until != null) builder.append(", allow_to_charge_until=").append(Internal.sanitize(allow_to_charge_until));
    if (charged_at != null) builder.append(", charged_at=").append(Internal.sanitize(charged_at));
    if (verification_payment_data != null) builder.append(", verification_payment_data=").append(Internal.sanitize(verification_payment_data));
    if (issuer_alert != null) builder.append(", issuer_alert=").append(issuer_alert);
    if (issuer_alert_at != null) builder.append(", issuer_alert_at=").append(Internal.sanitize(issuer_alert_at));
    // When every field is null the buffer is empty. StringBuilder.replace clamps the end index to
    // the current length, so replace(0, 2, ...) still succeeds and the result is "Card{}".
    return builder.replace(0, 2, "Card{").append('}').toString();
  }

  /**
   * Each enum here pairs a constant with its protobuf number through getValue() and maps numbers
   * back through fromValue(). The numbers, not the Java ordinals, go on the wire, so a constant's
   * number must stay fixed. A new constant needs a new number plus a matching case in fromValue.
   * CoBrand covers numbers 0 to 2.
   */
  public enum CoBrand implements WireEnum {
    UNKNOWN(0),

    AFTERPAY(1),

    CLEARPAY(2);

    public static final ProtoAdapter<Card.CoBrand> ADAPTER = new ProtoAdapter_CoBrand();

    private final int value;

    CoBrand(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.CoBrand fromValue(int value) {
      // Returns null rather than throwing for a number with no constant, such as 3. The enum
      // adapter turns that null into EnumConstantNotFoundException, which Card's decode catches
      // and stores as an unknown field.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return AFTERPAY;
        case 2: return CLEARPAY;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Binds CoBrand to Wire's enum codec, with UNKNOWN as the identity value for number 0.
     * Decoding delegates to the static fromValue above.
     */
    private static final class ProtoAdapter_CoBrand extends EnumAdapter<Card.CoBrand> {
      ProtoAdapter_CoBrand() {
        super(Card.CoBrand.class, Syntax.PROTO_2, Card.CoBrand.UNKNOWN);
      }

      @Override
      protected Card.CoBrand fromValue(int value) {
        return Card.CoBrand.fromValue(value);
      }
    }
  }

  /**
   * Two constants, numbers 0 and 1. Number 0 serves as both the adapter's identity value and
   * DEFAULT_ISSUER_ALERT. Any other number decoded for issuer_alert is kept as an unknown field
   * under tag 32.
   */
  public enum IssuerAlert implements WireEnum {
    ISSUER_ALERT_NOT_SET(0),

    ISSUER_ALERT_CARD_CLOSED(1);

    public static final ProtoAdapter<Card.IssuerAlert> ADAPTER = new ProtoAdapter_IssuerAlert();

    private final int value;

    IssuerAlert(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.IssuerAlert fromValue(int value) {
      switch (value) {
        case 0: return ISSUER_ALERT_NOT_SET;
        case 1: return ISSUER_ALERT_CARD_CLOSED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_IssuerAlert extends EnumAdapter<Card.IssuerAlert> {
      ProtoAdapter_IssuerAlert() {
        super(Card.IssuerAlert.class, Syntax.PROTO_2, Card.IssuerAlert.ISSUER_ALERT_NOT_SET);
      }

      @Override
      protected Card.IssuerAlert fromValue(int value) {
        return Card.IssuerAlert.fromValue(value);
      }
    }
  }

  /**
   * Numbers 0 to 2, used only by the prepaid_type field (tag 14). Its number-0 constant is both
   * the default and the adapter identity.
   */
  public enum PrepaidType implements WireEnum {
    UNKNOWN_PREPAID_TYPE(0),

    NOT_PREPAID(1),

    PREPAID(2);

    public static final ProtoAdapter<Card.PrepaidType> ADAPTER = new ProtoAdapter_PrepaidType();

    private final int value;

    PrepaidType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.PrepaidType fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_PREPAID_TYPE;
        case 1: return NOT_PREPAID;
        case 2: return PREPAID;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_PrepaidType extends EnumAdapter<Card.PrepaidType> {
      ProtoAdapter_PrepaidType() {
        super(Card.PrepaidType.class, Syntax.PROTO_2, Card.PrepaidType.UNKNOWN_PREPAID_TYPE);
      }

      @Override
      protected Card.PrepaidType fromValue(int value) {
        return Card.PrepaidType.fromValue(value);
      }
    }
  }

  /**
   * Numbers 0 to 3, used by square_issued_card (tag 28). Its default and adapter identity is the
   * number-0 constant.
   */
  public enum SquareIssuedCard implements WireEnum {
    UNKNOWN_OR_NOT_SQUARE_ISSUED(0),

    CASH_CARD(1),

    SQUARE_CARD(2),

    AFTERPAY_CARD(3);

    public static final ProtoAdapter<Card.SquareIssuedCard> ADAPTER = new ProtoAdapter_SquareIssuedCard();

    private final int value;

    SquareIssuedCard(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.SquareIssuedCard fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_OR_NOT_SQUARE_ISSUED;
        case 1: return CASH_CARD;
        case 2: return SQUARE_CARD;
        case 3: return AFTERPAY_CARD;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SquareIssuedCard extends EnumAdapter<Card.SquareIssuedCard> {
      ProtoAdapter_SquareIssuedCard() {
        super(Card.SquareIssuedCard.class, Syntax.PROTO_2, Card.SquareIssuedCard.UNKNOWN_OR_NOT_SQUARE_ISSUED);
      }

      @Override
      protected Card.SquareIssuedCard fromValue(int value) {
        return Card.SquareIssuedCard.fromValue(value);
      }
    }
  }

  /**
   * Numbers 0 to 12 without gaps. No Card field has this type; it types all three fields of
   * SquareProductHistory.
   */
  public enum SquareProduct implements WireEnum {
    UNKNOWN_SQUARE_PRODUCT(0),

    CONNECT_API(1),

    DASHBOARD(2),

    REGISTER_CLIENT(3),

    BUYER_DASHBOARD(4),

    WEB(5),

    INVOICES(6),

    GIFT_CARD(7),

    VIRTUAL_TERMINAL(8),

    READER_SDK(9),

    SQUARE_PROFILE(10),

    SQUARE_LOCAL(11),

    TERMINAL_API(12);

    public static final ProtoAdapter<Card.SquareProduct> ADAPTER = new ProtoAdapter_SquareProduct();

    private final int value;

    SquareProduct(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.SquareProduct fromValue(int value) {
      // The cases must cover every constant. A constant missing here would still encode, but
      // decode would treat its number as unknown.
      switch (value) {
        case 0: return UNKNOWN_SQUARE_PRODUCT;
        case 1: return CONNECT_API;
        case 2: return DASHBOARD;
        case 3: return REGISTER_CLIENT;
        case 4: return BUYER_DASHBOARD;
        case 5: return WEB;
        case 6: return INVOICES;
        case 7: return GIFT_CARD;
        case 8: return VIRTUAL_TERMINAL;
        case 9: return READER_SDK;
        case 10: return SQUARE_PROFILE;
        case 11: return SQUARE_LOCAL;
        case 12: return TERMINAL_API;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_SquareProduct extends EnumAdapter<Card.SquareProduct> {
      ProtoAdapter_SquareProduct() {
        super(Card.SquareProduct.class, Syntax.PROTO_2, Card.SquareProduct.UNKNOWN_SQUARE_PRODUCT);
      }

      @Override
      protected Card.SquareProduct fromValue(int value) {
        return Card.SquareProduct.fromValue(value);
      }
    }
  }

  /**
   * Fourteen constants numbered 0 to 13 without gaps. Number 0, OTHER_BRAND, is both
   * DEFAULT_CARD_BRAND and the adapter's identity value.
   */
  public enum Brand implements WireEnum {
    OTHER_BRAND(0),

    VISA(1),

    MASTERCARD(2),

    AMERICAN_EXPRESS(3),

    DISCOVER(4),

    DISCOVER_DINERS(5),

    JCB(6),

    CHINA_UNIONPAY(7),

    SQUARE_GIFT_CARD(8),

    SQUARE_CAPITAL_CARD(9),

    INTERAC(10),

    EFTPOS(11),

    FELICA(12),

    EBT(13);

    public static final ProtoAdapter<Card.Brand> ADAPTER = new ProtoAdapter_Brand();

    private final int value;

    Brand(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.Brand fromValue(int value) {
      // For example, fromValue(2) returns MASTERCARD, while fromValue(14) returns null and leads
      // decode to keep 14 as an unknown field.
      switch (value) {
        case 0: return OTHER_BRAND;
        case 1: return VISA;
        case 2: return MASTERCARD;
        case 3: return AMERICAN_EXPRESS;
        case 4: return DISCOVER;
        case 5: return DISCOVER_DINERS;
        case 6: return JCB;
        case 7: return CHINA_UNIONPAY;
        case 8: return SQUARE_GIFT_CARD;
        case 9: return SQUARE_CAPITAL_CARD;
        case 10: return INTERAC;
        case 11: return EFTPOS;
        case 12: return FELICA;
        case 13: return EBT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Brand extends EnumAdapter<Card.Brand> {
      ProtoAdapter_Brand() {
        super(Card.Brand.class, Syntax.PROTO_2, Card.Brand.OTHER_BRAND);
      }

      @Override
      protected Card.Brand fromValue(int value) {
        return Card.Brand.fromValue(value);
      }
    }
  }

  /**
   * Numbers 0 to 2, used by card_type (tag 13).
   */
  public enum Type implements WireEnum {
    UNKNOWN_CARD_TYPE(0),

    CREDIT(1),

    DEBIT(2);

    public static final ProtoAdapter<Card.Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Card.Type fromValue(int value) {
      switch (value) {
        case 0: return UNKNOWN_CARD_TYPE;
        case 1: return CREDIT;
        case 2: return DEBIT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_Type extends EnumAdapter<Card.Type> {
      ProtoAdapter_Type() {
        super(Card.Type.class, Syntax.PROTO_2, Card.Type.UNKNOWN_CARD_TYPE);
      }

      @Override
      protected Card.Type fromValue(int value) {
        return Card.Type.fromValue(value);
      }
    }
  }

  /**
   * The Builder's public mutable fields mirror Card's. Setters assign without checks and return
   * this for chaining, and fields can also be assigned directly, as newBuilder and redact do.
   * Nothing here synchronises access, so a Builder being filled should stay confined to one
   * thread.
   */
  public static final class Builder extends Message.Builder<Card, Card.Builder> {
    public String id;

    public Card.Brand card_brand;

    public String last_4;

    public Long exp_month;

    public Long exp_year;

    public String cardholder_name;

    public Address billing_address;

    public String fingerprint;

    public String customer_id;

    public String buyer_id;

    public String seller_id;

    public String merchant_id;

    public String reference_id;

    public Boolean enabled;

    public Card.Type card_type;

    public Card.PrepaidType prepaid_type;

    public String bin;

    public String created_at;

    public String disabled_at;

    public Long version;

    public Card.SquareProductHistory product_history;

    public String fidelius_token;

    public String payment_account_reference;

    public Long pan_sequence_number;

    public String verification_payment_id;

    public String terminal_action_id;

    public Card.CoBrand card_co_brand;

    public Card.SquareIssuedCard square_issued_card;

    public String allow_to_charge_until;

    public String charged_at;

    public String verification_payment_data;

    public Card.IssuerAlert issuer_alert;

    public String issuer_alert_at;

    public Builder() {
    }

    public Card.Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Indicates the card’s brand, such as `VISA` or `MASTERCARD`.
     */
    public Card.Builder card_brand(Card.Brand card_brand) {
      this.card_brand = card_brand;
      return this;
    }

    /**
     * The last 4 digits of the card number.
     */
    public Card.Builder last_4(String last_4) {
      this.last_4 = last_4;
      return this;
    }

    public Card.Builder exp_month(Long exp_month) {
      this.exp_month = exp_month;
      return this;
    }

    public Card.Builder exp_year(Long exp_year) {
      this.exp_year = exp_year;
      return this;
    }

    public Card.Builder cardholder_name(String cardholder_name) {
      this.cardholder_name = cardholder_name;
      return this;
    }

    public Card.Builder billing_address(Address billing_address) {
      this.billing_address = billing_address;
      return this;
    }

    public Card.Builder fingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    public Card.Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    public Card.Builder buyer_id(String buyer_id) {
      this.buyer_id = buyer_id;
      return this;
    }

    public Card.Builder seller_id(String seller_id) {
      this.seller_id = seller_id;
      return this;
    }

    public Card.Builder merchant_id(String merchant_id) {
      this.merchant_id = merchant_id;
      return this;
    }

    public Card.Builder reference_id(String reference_id) {
      this.reference_id = reference_id;
      return this;
    }

    public Card.Builder enabled(Boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    public Card.Builder card_type(Card.Type card_type) {
      this.card_type = card_type;
      return this;
    }

    public Card.Builder prepaid_type(Card.PrepaidType prepaid_type) {
      this.prepaid_type = prepaid_type;
      return this;
    }

    public Card.Builder bin(String bin) {
      this.bin = bin;
      return this;
    }

    public Card.Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Card.Builder disabled_at(String disabled_at) {
      this.disabled_at = disabled_at;
      return this;
    }

    /**
     * Current version of the card.
     */
    public Card.Builder version(Long version) {
      this.version = version;
      return this;
    }

    public Card.Builder product_history(Card.SquareProductHistory product_history) {
      this.product_history = product_history;
      return this;
    }

    public Card.Builder fidelius_token(String fidelius_token) {
      this.fidelius_token = fidelius_token;
      return this;
    }

    public Card.Builder payment_account_reference(String payment_account_reference) {
      this.payment_account_reference = payment_account_reference;
      return this;
    }

    public Card.Builder pan_sequence_number(Long pan_sequence_number) {
      this.pan_sequence_number = pan_sequence_number;
      return this;
    }

    public Card.Builder verification_payment_id(String verification_payment_id) {
      this.verification_payment_id = verification_payment_id;
      return this;
    }

    public Card.Builder terminal_action_id(String terminal_action_id) {
      this.terminal_action_id = terminal_action_id;
      return this;
    }

    /**
     * Specifies the name of a card co‑brand partner.
     */
    public Card.Builder card_co_brand(Card.CoBrand card_co_brand) {
      this.card_co_brand = card_co_brand;
      return this;
    }

    /**
     * Indicates whether the Card is a form of payment issued by Square.
     */
    public Card.Builder square_issued_card(Card.SquareIssuedCard square_issued_card) {
      this.square_issued_card = square_issued_card;
      return this;
    }

    public Card.Builder allow_to_charge_until(String allow_to_charge_until) {
      this.allow_to_charge_until = allow_to_charge_until;
      return this;
    }

    public Card.Builder charged_at(String charged_at) {
      this.charged_at = charged_at;
      return this;
    }

    public Card.Builder verification_payment_data(String verification_payment_data) {
      this.verification_payment_data = verification_payment_data;
      return this;
    }

    /**
     * If the Card has been flagged for an issue, the reason for the issue.
     */
    public Card.Builder issuer_alert(Card.IssuerAlert issuer_alert) {
      this.issuer_alert = issuer_alert;
      return this;
    }

    public Card.Builder issuer_alert_at(String issuer_alert_at) {
      this.issuer_alert_at = issuer_alert_at;
      return this;
    }

    /**
     * Creates a new Card from the current field values and the unknown bytes gathered through
     * addUnknownField and addUnknownFields. The builder remains usable afterwards; a later build
     * call makes another instance from whatever the fields hold then.
     */
    @Override
    public Card build() {
      return new Card(this, super.buildUnknownFields());
    }
  }

  /**
   * Card's codec: it computes encoded size, writes the message forwards or backwards, reads it
   * back tag by tag and builds redacted copies. It keeps no state of its own, so the one ADAPTER
   * instance serves every caller.
   */
  private static final class ProtoAdapter_Card extends ProtoAdapter<Card> {
    public ProtoAdapter_Card() {
      // LENGTH_DELIMITED is how a Card is framed when embedded in another message. The remaining
      // arguments give the type URL, proto2 syntax, no identity value, and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Card.class, "type.googleapis.com/squareup.connect.v2.resources.Card", Syntax.PROTO_2, null, "squareup/connect/v2/resources/card.proto");
    }

    /**
     * Sums each field's tagged size plus the raw unknown bytes; encodedSizeWithTag returns 0 for
     * null, so unset fields cost nothing. This must match encode byte for byte, because the result
     * is used for length prefixes written before the body. For example, id "c1" alone costs 4
     * bytes: 1 key, 1 length, 2 data. A field with a tag of 16 or more, such as buyer_id, needs a
     * 2-byte key.
     */
    @Override
    public int encodedSize(Card value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + Card.Brand.ADAPTER.encodedSizeWithTag(2, value.card_brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.last_4)
          + ProtoAdapter.INT64.encodedSizeWithTag(4, value.exp_month)
          + ProtoAdapter.INT64.encodedSizeWithTag(5, value.exp_year)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cardholder_name)
          + Address.ADAPTER.encodedSizeWithTag(7, value.billing_address)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.fingerprint)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.customer_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.buyer_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(34, value.seller_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.merchant_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.reference_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.enabled)
          + Card.Type.ADAPTER.encodedSizeWithTag(13, value.card_type)
          + Card.PrepaidType.ADAPTER.encodedSizeWithTag(14, value.prepaid_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.bin)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.disabled_at)
          + ProtoAdapter.INT64.encodedSizeWithTag(17, value.version)
          + Card.SquareProductHistory.ADAPTER.encodedSizeWithTag(18, value.product_history)
          + ProtoAdapter.STRING.encodedSizeWithTag(19, value.fidelius_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.payment_account_reference)
          + ProtoAdapter.INT64.encodedSizeWithTag(21, value.pan_sequence_number)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.verification_payment_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.terminal_action_id)
          + Card.CoBrand.ADAPTER.encodedSizeWithTag(27, value.card_co_brand)
          + Card.SquareIssuedCard.ADAPTER.encodedSizeWithTag(28, value.square_issued_card)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.allow_to_charge_until)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.charged_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(31, value.verification_payment_data)
          + Card.IssuerAlert.ADAPTER.encodedSizeWithTag(32, value.issuer_alert)
          + ProtoAdapter.STRING.encodedSizeWithTag(33, value.issuer_alert_at)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in schema order, skipping nulls, then appends the unknown bytes unchanged.
     * Fields kept from an earlier decode therefore come out after all known fields.
     */
    @Override
    public void encode(ProtoWriter writer, Card value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      Card.Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_4);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.exp_month);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.exp_year);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cardholder_name);
      Address.ADAPTER.encodeWithTag(writer, 7, value.billing_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fingerprint);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.buyer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.seller_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enabled);
      Card.Type.ADAPTER.encodeWithTag(writer, 13, value.card_type);
      Card.PrepaidType.ADAPTER.encodeWithTag(writer, 14, value.prepaid_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.bin);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.disabled_at);
      ProtoAdapter.INT64.encodeWithTag(writer, 17, value.version);
      Card.SquareProductHistory.ADAPTER.encodeWithTag(writer, 18, value.product_history);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.fidelius_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.payment_account_reference);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.pan_sequence_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.verification_payment_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.terminal_action_id);
      Card.CoBrand.ADAPTER.encodeWithTag(writer, 27, value.card_co_brand);
      Card.SquareIssuedCard.ADAPTER.encodeWithTag(writer, 28, value.square_issued_card);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.allow_to_charge_until);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.charged_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.verification_payment_data);
      Card.IssuerAlert.ADAPTER.encodeWithTag(writer, 32, value.issuer_alert);
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.issuer_alert_at);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * The reverse writer fills its buffer from the end backwards. This method issues the forward
     * sequence exactly in reverse, starting with the unknown bytes, so the finished output matches
     * the forward encode. Adding or reordering a field means changing both encode methods
     * symmetrically.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Card value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 33, value.issuer_alert_at);
      Card.IssuerAlert.ADAPTER.encodeWithTag(writer, 32, value.issuer_alert);
      ProtoAdapter.STRING.encodeWithTag(writer, 31, value.verification_payment_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.charged_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.allow_to_charge_until);
      Card.SquareIssuedCard.ADAPTER.encodeWithTag(writer, 28, value.square_issued_card);
      Card.CoBrand.ADAPTER.encodeWithTag(writer, 27, value.card_co_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.terminal_action_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.verification_payment_id);
      ProtoAdapter.INT64.encodeWithTag(writer, 21, value.pan_sequence_number);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.payment_account_reference);
      ProtoAdapter.STRING.encodeWithTag(writer, 19, value.fidelius_token);
      Card.SquareProductHistory.ADAPTER.encodeWithTag(writer, 18, value.product_history);
      ProtoAdapter.INT64.encodeWithTag(writer, 17, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.disabled_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.bin);
      Card.PrepaidType.ADAPTER.encodeWithTag(writer, 14, value.prepaid_type);
      Card.Type.ADAPTER.encodeWithTag(writer, 13, value.card_type);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reference_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.merchant_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 34, value.seller_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.buyer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.fingerprint);
      Address.ADAPTER.encodeWithTag(writer, 7, value.billing_address);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cardholder_name);
      ProtoAdapter.INT64.encodeWithTag(writer, 5, value.exp_year);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.exp_month);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.last_4);
      Card.Brand.ADAPTER.encodeWithTag(writer, 2, value.card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    /**
     * Fills a fresh Builder one tag at a time and builds the Card when the message ends. A
     * repeated tag overwrites the earlier value, so the last one wins. That includes the nested
     * billing_address and product_history, which are replaced rather than merged.
     */
    @Override
    public Card decode(ProtoReader reader) throws IOException {
      Card.Builder builder = new Card.Builder();
      // The token marks this message's extent in the reader. Passing it to
      // endMessageAndGetUnknownFields closes exactly this nesting level and returns the unknown
      // bytes buffered during the loop.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are exhausted, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.card_brand(Card.Brand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Suppose tag 2 carries the number 42. Brand.fromValue(42) is null, so the adapter
              // throws, and this line stores 42 as a varint unknown field under tag 2 while
              // card_brand stays null. Re-encoding reproduces the 42, but among the unknown bytes
              // after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.last_4(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.exp_month(ProtoAdapter.INT64.decode(reader)); break;
          case 5: builder.exp_year(ProtoAdapter.INT64.decode(reader)); break;
          case 6: builder.cardholder_name(ProtoAdapter.STRING.decode(reader)); break;
          // Address.ADAPTER.decode consumes the whole nested length-delimited message before
          // returning, so the loop resumes at the next Card tag.
          case 7: builder.billing_address(Address.ADAPTER.decode(reader)); break;
          case 8: builder.fingerprint(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 24: builder.buyer_id(ProtoAdapter.STRING.decode(reader)); break;
          case 34: builder.seller_id(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.merchant_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.reference_id(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: {
            try {
              builder.card_type(Card.Type.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 14: {
            try {
              builder.prepaid_type(Card.PrepaidType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 15: builder.bin(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.disabled_at(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.version(ProtoAdapter.INT64.decode(reader)); break;
          case 18: builder.product_history(Card.SquareProductHistory.ADAPTER.decode(reader)); break;
          case 19: builder.fidelius_token(ProtoAdapter.STRING.decode(reader)); break;
          case 20: builder.payment_account_reference(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.pan_sequence_number(ProtoAdapter.INT64.decode(reader)); break;
          case 22: builder.verification_payment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.terminal_action_id(ProtoAdapter.STRING.decode(reader)); break;
          case 27: {
            try {
              builder.card_co_brand(Card.CoBrand.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 28: {
            try {
              builder.square_issued_card(Card.SquareIssuedCard.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 29: builder.allow_to_charge_until(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.charged_at(ProtoAdapter.STRING.decode(reader)); break;
          case 31: builder.verification_payment_data(ProtoAdapter.STRING.decode(reader)); break;
          case 32: {
            try {
              builder.issuer_alert(Card.IssuerAlert.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 33: builder.issuer_alert_at(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognised tags, such as 11 or anything above 34, are buffered by the reader with
          // their wire type and later become part of unknownFields.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // This has to follow the loop, because the token can be closed only after every tag of this
      // message has been read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a new Card with the six redacted fields set to null and the nested history redacted
     * in turn; the input Card is left as it was.
     */
    @Override
    public Card redact(Card value) {
      Card.Builder builder = value.newBuilder();
      builder.exp_month = null;
      builder.exp_year = null;
      builder.cardholder_name = null;
      builder.billing_address = null;
      // Only a non-null history is passed on, because SquareProductHistory's redact calls
      // newBuilder() on its argument. billing_address, by contrast, is removed outright.
      if (builder.product_history != null) builder.product_history = Card.SquareProductHistory.ADAPTER.redact(builder.product_history);
      builder.payment_account_reference = null;
      builder.pan_sequence_number = null;
      // newBuilder copied the unknown bytes, so they must be cleared explicitly. This also
      // discards any unrecognised enum numbers that decode stored there.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A small nested message with three optional SquareProduct fields (tags 1 to 3). It uses the
   * same immutable message, Builder and adapter arrangement as Card.
   */
  public static final class SquareProductHistory extends Message<Card.SquareProductHistory, Card.SquareProductHistory.Builder> {
    public static final ProtoAdapter<Card.SquareProductHistory> ADAPTER = new ProtoAdapter_SquareProductHistory();

    private static final long serialVersionUID = 0L;

    /**
     * As in Card, these defaults are never substituted; unset fields stay null.
     */
    public static final Card.SquareProduct DEFAULT_CREATED_BY = Card.SquareProduct.UNKNOWN_SQUARE_PRODUCT;

    public static final Card.SquareProduct DEFAULT_DISABLED_BY = Card.SquareProduct.UNKNOWN_SQUARE_PRODUCT;

    public static final Card.SquareProduct DEFAULT_LAST_UPDATED_BY = Card.SquareProduct.UNKNOWN_SQUARE_PRODUCT;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER"
    )
    public final Card.SquareProduct created_by;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER"
    )
    public final Card.SquareProduct disabled_by;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Card$SquareProduct#ADAPTER"
    )
    public final Card.SquareProduct last_updated_by;

    /**
     * Convenience constructor for callers with no unknown bytes; it delegates with
     * ByteString.EMPTY.
     */
    public SquareProductHistory(Card.SquareProduct created_by, Card.SquareProduct disabled_by,
        Card.SquareProduct last_updated_by) {
      this(created_by, disabled_by, last_updated_by, ByteString.EMPTY);
    }

    public SquareProductHistory(Card.SquareProduct created_by, Card.SquareProduct disabled_by,
        Card.SquareProduct last_updated_by, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.created_by = created_by;
      this.disabled_by = disabled_by;
      this.last_updated_by = last_updated_by;
    }

    @Override
    public Card.SquareProductHistory.Builder newBuilder() {
      Card.SquareProductHistory.Builder builder = new Card.SquareProductHistory.Builder();
      builder.created_by = created_by;
      builder.disabled_by = disabled_by;
      builder.last_updated_by = last_updated_by;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Card.SquareProductHistory)) return false;
      Card.SquareProductHistory o = (Card.SquareProductHistory) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(created_by, o.created_by)
          && Internal.equals(disabled_by, o.disabled_by)
          && Internal.equals(last_updated_by, o.last_updated_by);
    }

    /**
     * Uses the same caching scheme as Card.hashCode. With u as the unknown-bytes hash and only
     * last_updated_by set to hash h, the result is u * 37 * 37 * 37 + h, computed with wrapping
     * int arithmetic.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (created_by != null ? created_by.hashCode() : 0);
        result = result * 37 + (disabled_by != null ? disabled_by.hashCode() : 0);
        result = result * 37 + (last_updated_by != null ? last_updated_by.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (created_by != null) builder.append(", created_by=").append(created_by);
      if (disabled_by != null) builder.append(", disabled_by=").append(disabled_by);
      if (last_updated_by != null) builder.append(", last_updated_by=").append(last_updated_by);
      // With only created_by = WEB the result is "SquareProductHistory{created_by=WEB}"; with
      // nothing set it is "SquareProductHistory{}".
      return builder.replace(0, 2, "SquareProductHistory{").append('}').toString();
    }

    /**
     * Three public fields with chaining setters. build passes them positionally to the
     * four-argument constructor, so their order there must match its parameter order.
     */
    public static final class Builder extends Message.Builder<Card.SquareProductHistory, Card.SquareProductHistory.Builder> {
      public Card.SquareProduct created_by;

      public Card.SquareProduct disabled_by;

      public Card.SquareProduct last_updated_by;

      public Builder() {
      }

      public Card.SquareProductHistory.Builder created_by(Card.SquareProduct created_by) {
        this.created_by = created_by;
        return this;
      }

      public Card.SquareProductHistory.Builder disabled_by(Card.SquareProduct disabled_by) {
        this.disabled_by = disabled_by;
        return this;
      }

      public Card.SquareProductHistory.Builder last_updated_by(Card.SquareProduct last_updated_by) {
        this.last_updated_by = last_updated_by;
        return this;
      }

      @Override
      public Card.SquareProductHistory build() {
        return new Card.SquareProductHistory(created_by, disabled_by, last_updated_by, super.buildUnknownFields());
      }
    }

    /**
     * Codec for the history; its framing and metadata arguments mirror those of Card's adapter.
     */
    private static final class ProtoAdapter_SquareProductHistory extends ProtoAdapter<Card.SquareProductHistory> {
      public ProtoAdapter_SquareProductHistory() {
        super(FieldEncoding.LENGTH_DELIMITED, Card.SquareProductHistory.class, "type.googleapis.com/squareup.connect.v2.resources.Card.SquareProductHistory", Syntax.PROTO_2, null, "squareup/connect/v2/resources/card.proto");
      }

      /**
       * Each set field costs one key byte plus a varint of its number. For example, disabled_by =
       * TERMINAL_API (12) adds 2 bytes.
       */
      @Override
      public int encodedSize(Card.SquareProductHistory value) {
        return Card.SquareProduct.ADAPTER.encodedSizeWithTag(1, value.created_by)
            + Card.SquareProduct.ADAPTER.encodedSizeWithTag(2, value.disabled_by)
            + Card.SquareProduct.ADAPTER.encodedSizeWithTag(3, value.last_updated_by)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Card.SquareProductHistory value) throws IOException {
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 1, value.created_by);
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 2, value.disabled_by);
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 3, value.last_updated_by);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Mirrors the forward encode: unknown bytes first, then tags 3, 2 and 1.
       */
      @Override
      public void encode(ReverseProtoWriter writer, Card.SquareProductHistory value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 3, value.last_updated_by);
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 2, value.disabled_by);
        Card.SquareProduct.ADAPTER.encodeWithTag(writer, 1, value.created_by);
      }

      /**
       * Uses the same loop as Card's decode. Every known tag here is an enum, so each case catches
       * unrecognised numbers and keeps them as varint unknown fields under the same tag.
       */
      @Override
      public Card.SquareProductHistory decode(ProtoReader reader) throws IOException {
        Card.SquareProductHistory.Builder builder = new Card.SquareProductHistory.Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.created_by(Card.SquareProduct.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.disabled_by(Card.SquareProduct.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: {
              try {
                builder.last_updated_by(Card.SquareProduct.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No history field is marked redacted, so redaction only drops the unknown fields, along
       * with any unrecognised SquareProduct numbers decode kept there.
       */
      @Override
      public Card.SquareProductHistory redact(Card.SquareProductHistory value) {
        Card.SquareProductHistory.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
