/*
 * Defines an immutable protocol-buffer message for one payment tender, together with its nested
 * detail messages and enums, on the Wire runtime. Each message class pairs final public fields
 * with a mutable Builder. Callers set fields on the Builder, and build() hands them, plus any
 * preserved unknown bytes, to the constructor; newBuilder() goes the other way. Each class has a
 * private ProtoAdapter, exposed as ADAPTER, that sizes, encodes (forwards and in reverse), decodes
 * and redacts it, and the outer Tender adapter hands nested fields to the nested adapters. Enums
 * map wire integers through fromValue, and a number they do not recognise is kept as an unknown
 * field rather than dropped.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.protos.connect.v2.common.Money;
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
import java.util.List;

import okio.ByteString;

/**
 * Represents a tender (i.e., method of payment) used in a Square transaction.
 */
public final class Tender extends Message<Tender, Tender.Builder> {
  /**
   * The one adapter instance for Tender. The constructor passes it to the Message superclass, and
   * the outer adapter refers to nested types through their own ADAPTER fields in the same way.
   * Encoding, decoding and redaction of a Tender all go through this object.
   */
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  private static final long serialVersionUID = 0L;

  /**
   * Schema default for type, exposed only as a constant. Neither the Builder nor the constructor
   * applies it. A Tender built without calling type(...) holds null, so code that wants the
   * default must substitute DEFAULT_TYPE itself.
   */
  public static final Type DEFAULT_TYPE = Type.CARD;

  /**
   * Like DEFAULT_TYPE, these empty-string defaults are never written into a message by this class.
   * An unset string field stays null, and toString leaves it out rather than printing an empty
   * value.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_UID = "";

  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_NOTE = "";

  public static final String DEFAULT_CUSTOMER_ID = "";

  public static final String DEFAULT_PAYMENT_ID = "";

  /**
   * Unique ID for the tender.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 0
  )
  public final String id;

  /**
   * A user-defined ID associated with the tender.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 1
  )
  public final String uid;

  /**
   * The ID of the location to which the tender belongs.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 2
  )
  public final String location_id;

  /**
   * The ID of the transaction with which the tender is associated.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
  )
  public final String transaction_id;

  /**
   * Timestamp of tender creation.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 4
  )
  public final String created_at;

  /**
   * An optional note associated with the tender.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true,
      schemaIndex = 5
  )
  public final String note;

  /**
   * The base amount of money the tender is for.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      schemaIndex = 6
  )
  public final Money amount_money;

  /**
   * The tip amount of money the tender is for.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      schemaIndex = 7
  )
  public final Money tip_money;

  /**
   * The processing fee for the tender.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER",
      schemaIndex = 8
  )
  public final Money processing_fee_money;

  /**
   * The ID of the customer associated with the tender.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 9
  )
  public final String customer_id;

  /**
   * The tender's type.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$Type#ADAPTER",
      schemaIndex = 10
  )
  public final Type type;

  /**
   * Additional details about card payments.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails#ADAPTER",
      schemaIndex = 11
  )
  public final CardDetails card_details;

  /**
   * Additional details about cash payments.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$CashDetails#ADAPTER",
      schemaIndex = 12
  )
  public final CashDetails cash_details;

  /**
   * Additional details about a BANK_ACCOUNT payment.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BankAccountDetails#ADAPTER",
      schemaIndex = 13
  )
  public final BankAccountDetails bank_account_details;

  /**
   * Additional details about a WALLET payment.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails#ADAPTER",
      schemaIndex = 14
  )
  public final DigitalWalletDetails wallet_details;

  /**
   * Additional details about a `BUY_NOW_PAY_LATER` payment.
   */
  @WireField(
      tag = 22,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails#ADAPTER",
      schemaIndex = 15
  )
  public final BuyNowPayLaterDetails buy_now_pay_later_details;

  /**
   * Additional details about a `SQUARE_ACCOUNT` payment.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$SquareAccountDetails#ADAPTER",
      schemaIndex = 16
  )
  public final SquareAccountDetails square_account_details;

  /**
   * Additional details about `BANK_TRANSFER` payments.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$BankTransferDetails#ADAPTER",
      schemaIndex = 17
  )
  public final BankTransferDetails bank_transfer_details;

  /**
   * Deprecated list of additional recipients of the tender.
   */
  @Deprecated
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.connect.v2.resources.AdditionalRecipient#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 18
  )
  public final List<AdditionalRecipient> additional_recipients;

  /**
   * Information about the application used to generate this Tender.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$PaymentSource#ADAPTER",
      schemaIndex = 19
  )
  public final PaymentSource source;

  /**
   * Information about risk evaluation performed for this Tender.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation#ADAPTER",
      schemaIndex = 20
  )
  public final RiskEvaluation risk_evaluation;

  /**
   * The ID of the `Payment` object generated from this Tender, if any.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 21
  )
  public final String payment_id;

  /**
   * Copies each builder field into the matching final field. Only additional_recipients is
   * transformed: Internal.immutableCopyOf turns it into an immutable list, so later edits to the
   * builder's list cannot reach the built Tender. Passing ADAPTER to super ties the instance to
   * its encoder. unknownFields carries bytes for tags this class does not model, so they survive a
   * decode and re-encode. No field is validated here; any of them may be null.
   */
  public Tender(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.uid = builder.uid;
    this.location_id = builder.location_id;
    this.transaction_id = builder.transaction_id;
    this.created_at = builder.created_at;
    this.note = builder.note;
    this.amount_money = builder.amount_money;
    this.tip_money = builder.tip_money;
    this.processing_fee_money = builder.processing_fee_money;
    this.customer_id = builder.customer_id;
    this.type = builder.type;
    this.card_details = builder.card_details;
    this.cash_details = builder.cash_details;
    this.bank_account_details = builder.bank_account_details;
    this.wallet_details = builder.wallet_details;
    this.buy_now_pay_later_details = builder.buy_now_pay_later_details;
    this.square_account_details = builder.square_account_details;
    this.bank_transfer_details = builder.bank_transfer_details;
    // The name argument labels this list for Internal's own checks. Because the stored list is
    // immutable, redaction and newBuilder work on copies and never mutate it in place.
    this.additional_recipients = Internal.immutableCopyOf("additional_recipients", builder.additional_recipients);
    this.source = builder.source;
    this.risk_evaluation = builder.risk_evaluation;
    this.payment_id = builder.payment_id;
  }

  /**
   * Returns a fresh Builder preloaded with every field and the unknown bytes, so an edited copy
   * can be made without touching this message. Nested detail messages are shared by reference,
   * which works because their fields are final. Only the recipients list gets a separate mutable
   * copy through Internal.copyOf, so adding to builder.additional_recipients leaves this Tender
   * unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.uid = uid;
    builder.location_id = location_id;
    builder.transaction_id = transaction_id;
    builder.created_at = created_at;
    builder.note = note;
    builder.amount_money = amount_money;
    builder.tip_money = tip_money;
    builder.processing_fee_money = processing_fee_money;
    builder.customer_id = customer_id;
    builder.type = type;
    builder.card_details = card_details;
    builder.cash_details = cash_details;
    builder.bank_account_details = bank_account_details;
    builder.wallet_details = wallet_details;
    builder.buy_now_pay_later_details = buy_now_pay_later_details;
    builder.square_account_details = square_account_details;
    builder.bank_transfer_details = bank_transfer_details;
    builder.additional_recipients = Internal.copyOf(additional_recipients);
    builder.source = source;
    builder.risk_evaluation = risk_evaluation;
    builder.payment_id = payment_id;
    // Without this step, newBuilder().build() would drop fields this class does not model, and the
    // rebuilt message would no longer be equal to the original under equals.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two Tenders are equal only when their unknown-field bytes match and every modelled field
   * matches. Internal.equals is used for fields that may be null. The recipients list uses
   * List.equals, which is order-sensitive, so the same recipients in a different order make two
   * tenders unequal. Any field added to the class must be added here and in hashCode together, or
   * equal messages could hash differently.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: comparing an instance with itself skips the field-by-field walk.
    if (o == this) return true;
    // instanceof is false for null and for every other class, so equals(null) returns false
    // without a separate check.
    if (!(o instanceof Tender)) return false;
    Tender other = (Tender) o;
    return unknownFields().equals(other.unknownFields())
        && Internal.equals(id, other.id)
        && Internal.equals(uid, other.uid)
        && Internal.equals(location_id, other.location_id)
        && Internal.equals(transaction_id, other.transaction_id)
        && Internal.equals(created_at, other.created_at)
        && Internal.equals(note, other.note)
        && Internal.equals(amount_money, other.amount_money)
        && Internal.equals(tip_money, other.tip_money)
        && Internal.equals(processing_fee_money, other.processing_fee_money)
        && Internal.equals(customer_id, other.customer_id)
        && Internal.equals(type, other.type)
        && Internal.equals(card_details, other.card_details)
        && Internal.equals(cash_details, other.cash_details)
        && Internal.equals(bank_account_details, other.bank_account_details)
        && Internal.equals(wallet_details, other.wallet_details)
        && Internal.equals(buy_now_pay_later_details, other.buy_now_pay_later_details)
        && Internal.equals(square_account_details, other.square_account_details)
        && Internal.equals(bank_transfer_details, other.bank_transfer_details)
        && additional_recipients.equals(other.additional_recipients)
        && Internal.equals(source, other.source)
        && Internal.equals(risk_evaluation, other.risk_evaluation)
        && Internal.equals(payment_id, other.payment_id);
  }

  /**
   * Builds a 37-based polynomial over the unknown bytes and then each field in declaration order,
   * and caches it in the inherited hashCode field. With unknown-bytes hash u, id hash a, uid null
   * and everything else null, the first steps give (u*37 + a)*37 + 0, and so on for the other
   * twenty fields. Int overflow simply wraps. Zero also means "not yet computed", so a result of
   * exactly 0 is recomputed on every call, at a cost in time only.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (note != null ? note.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
      result = result * 37 + (processing_fee_money != null ? processing_fee_money.hashCode() : 0);
      result = result * 37 + (customer_id != null ? customer_id.hashCode() : 0);
      // Enum constants use the identity-based Enum.hashCode, so a Tender with a type set can hash
      // to a different number in another JVM run. Do not persist these hashes or compare them
      // across processes.
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (card_details != null ? card_details.hashCode() : 0);
      result = result * 37 + (cash_details != null ? cash_details.hashCode() : 0);
      result = result * 37 + (bank_account_details != null ? bank_account_details.hashCode() : 0);
      result = result * 37 + (wallet_details != null ? wallet_details.hashCode() : 0);
      result = result * 37 + (buy_now_pay_later_details != null ? buy_now_pay_later_details.hashCode() : 0);
      result = result * 37 + (square_account_details != null ? square_account_details.hashCode() : 0);
      result = result * 37 + (bank_transfer_details != null ? bank_transfer_details.hashCode() : 0);
      // List.hashCode depends on element order, which matches the order-sensitive comparison in
      // equals.
      result = result * 37 + additional_recipients.hashCode();
      result = result * 37 + (source != null ? source.hashCode() : 0);
      result = result * 37 + (risk_evaluation != null ? risk_evaluation.hashCode() : 0);
      result = result * 37 + (payment_id != null ? payment_id.hashCode() : 0);
      // Racing threads all compute the same value from the same final fields, so the
      // unsynchronized write can only repeat work, never store a different hash.
      hashCode = result;
    }
    return result;
  }

  /**
   * Each present field is appended with a leading ", ", and then the first two characters are
   * replaced with "Tender{". With only type=CASH set, the buffer holds ", type=CASH" and becomes
   * "Tender{type=CASH}". With nothing set, replace on the empty buffer clamps its end to 0, and
   * the result is "Tender{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields go through Internal.sanitize instead of being appended raw. Nested messages
    // and enums below rely on their own toString.
    if (id != null) builder.append(", id=").append(Internal.sanitize(id));
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (created_at != null) builder.append(", created_at=").append(Internal.sanitize(created_at));
    // note is marked redacted in its WireField annotation, so its text is not printed here; the ██
    // marker only shows that a value is present. Encoding still writes the real note under tag 6.
    if (note != null) builder.append(", note=██");
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (tip_money != null) builder.append(", tip_money=").append(tip_money);
    if (processing_fee_money != null) builder.append(", processing_fee_money=").append(processing_fee_money);
    if (customer_id != null) builder.append(", customer_id=").append(Internal.sanitize(customer_id));
    if (type != null) builder.append(", type=").append(type);
    if (card_details != null) builder.append(", card_details=").append(card_details);
    if (cash_details != null) builder.append(", cash_details=").append(cash_details);
    if (bank_account_details != null) builder.append(", bank_account_details=").append(bank_account_details);
    if (wallet_details != null) builder.append(", wallet_details=").append(wallet_details);
    if (buy_now_pay_later_details != null) builder.append(", buy_now_pay_later_details=").append(buy_now_pay_later_details);
    if (square_account_details != null) builder.append(", square_account_details=").append(square_account_details);
    if (bank_transfer_details != null) builder.append(", bank_transfer_details=").append(bank_transfer_details);
    // An empty recipients list is skipped exactly like a null scalar, so printed output does not
    // tell an empty list apart from one that was never set.
    if (!additional_recipients.isEmpty()) builder.append(", additional_recipients=").append(additional_recipients);
    if (source != null) builder.append(", source=").append(source);
    if (risk_evaluation != null) builder.append(", risk_evaluation=").append(risk_evaluation);
    if (payment_id != null) builder.append(", payment_id=").append(Internal.sanitize(payment_id));
    // Replacing characters 0 to 2 removes the separator in front of the first printed field,
    // whichever field that turns out to be.
    return builder.replace(0, 2, "Tender{").append('}').toString();
  }

  /**
   * Mutable, unsynchronized holder for the field values before build(). Setters return this for
   * chaining and accept null to clear a field. Because the fields are public, callers can also
   * assign them directly, which bypasses the null-element check in additional_recipients(...).
   */
  public static final class Builder extends Message.Builder<Tender, Builder> {
    public String id;

    public String uid;

    public String location_id;

    public String transaction_id;

    public String created_at;

    public String note;

    public Money amount_money;

    public Money tip_money;

    public Money processing_fee_money;

    public String customer_id;

    public Type type;

    public CardDetails card_details;

    public CashDetails cash_details;

    public BankAccountDetails bank_account_details;

    public DigitalWalletDetails wallet_details;

    public BuyNowPayLaterDetails buy_now_pay_later_details;

    public SquareAccountDetails square_account_details;

    public BankTransferDetails bank_transfer_details;

    public List<AdditionalRecipient> additional_recipients;

    public PaymentSource source;

    public RiskEvaluation risk_evaluation;

    public String payment_id;

    /**
     * Starts with an empty mutable list, so the decoder can call
     * builder.additional_recipients.add(...) for each tag-13 entry without first checking for or
     * creating a list.
     */
    public Builder() {
      additional_recipients = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Stored as given. The value is hidden only by toString and removed only by ADAPTER.redact;
     * encode writes it normally.
     */
    public Builder note(String note) {
      this.note = note;
      return this;
    }

    /**
     * The three Money setters are independent. Nothing here checks that tip_money or
     * processing_fee_money are consistent with amount_money or share its currency.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    public Builder tip_money(Money tip_money) {
      this.tip_money = tip_money;
      return this;
    }

    public Builder processing_fee_money(Money processing_fee_money) {
      this.processing_fee_money = processing_fee_money;
      return this;
    }

    public Builder customer_id(String customer_id) {
      this.customer_id = customer_id;
      return this;
    }

    /**
     * Nothing ties type to the details field that is filled. For example, type CASH with
     * card_details set builds without complaint, so keeping them consistent is up to the caller.
     */
    public Builder type(Type type) {
      this.type = type;
      return this;
    }

    public Builder card_details(CardDetails card_details) {
      this.card_details = card_details;
      return this;
    }

    public Builder cash_details(CashDetails cash_details) {
      this.cash_details = cash_details;
      return this;
    }

    public Builder bank_account_details(BankAccountDetails bank_account_details) {
      this.bank_account_details = bank_account_details;
      return this;
    }

    public Builder wallet_details(DigitalWalletDetails wallet_details) {
      this.wallet_details = wallet_details;
      return this;
    }

    public Builder buy_now_pay_later_details(BuyNowPayLaterDetails buy_now_pay_later_details) {
      this.buy_now_pay_later_details = buy_now_pay_later_details;
      return this;
    }

    public Builder square_account_details(SquareAccountDetails square_account_details) {
      this.square_account_details = square_account_details;
      return this;
    }

    public Builder bank_transfer_details(BankTransferDetails bank_transfer_details) {
      this.bank_transfer_details = bank_transfer_details;
      return this;
    }

    /**
     * Rejects a list that contains a null element, then keeps the caller's list object itself.
     * Edits the caller makes to that list before build() are still picked up, because the
     * immutable copy is taken only when the Tender is constructed.
     */
    @Deprecated
    public Builder additional_recipients(List<AdditionalRecipient> additional_recipients) {
      Internal.checkElementsNotNull(additional_recipients);
      this.additional_recipients = additional_recipients;
      return this;
    }

    public Builder source(PaymentSource source) {
      this.source = source;
      return this;
    }

    public Builder risk_evaluation(RiskEvaluation risk_evaluation) {
      this.risk_evaluation = risk_evaluation;
      return this;
    }

    public Builder payment_id(String payment_id) {
      this.payment_id = payment_id;
      return this;
    }

    /**
     * Each call builds a new Tender from the current state. The builder stays usable and can be
     * built again. buildUnknownFields supplies whatever bytes addUnknownField(s) collected during
     * decode or newBuilder.
     */
    @Override
    public Tender build() {
      return new Tender(this, super.buildUnknownFields());
    }
  }

  /**
   * The type of the tender.
   */
  public enum Type implements WireEnum {
    /**
     * Each constant carries the integer written on the wire. Encode and decode use these numbers,
     * not declaration order or ordinal(), so reordering the constants changes nothing on the wire,
     * while renumbering one would misread existing data.
     */
    CARD(1),

    CASH(2),

    THIRD_PARTY_CARD(3),

    SQUARE_GIFT_CARD(4),

    NO_SALE(5),

    CHECK(6),

    MERCHANT_GIFT_CARD(7),

    THIRD_PARTY_E_MONEY(8),

    BANK_ACCOUNT(9),

    WALLET(10),

    BUY_NOW_PAY_LATER(11),

    SQUARE_ACCOUNT(12),

    BANK_TRANSFER(13),

    /**
     * OTHER is the only Type with wire value 0, and it is declared last, so its ordinal is 13
     * while its wire value is 0. It is also the value handed to the adapter below.
     */
    OTHER(0);

    /**
     * Used by the Tender adapter for tag 10. It turns the constant into its varint and back
     * through fromValue.
     */
    public static final ProtoAdapter<Type> ADAPTER = new ProtoAdapter_Type();

    private final int value;

    private Type(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Type fromValue(int value) {
      // An explicit switch maps wire integers back to constants. Any number outside 0 to 13
      // returns null, which EnumAdapter turns into an EnumConstantNotFoundException during decode.
      // For example, 10 gives WALLET, while 14 or -1 gives null.
      switch (value) {
        case 1: return CARD;
        case 2: return CASH;
        case 3: return THIRD_PARTY_CARD;
        case 4: return SQUARE_GIFT_CARD;
        case 5: return NO_SALE;
        case 6: return CHECK;
        case 7: return MERCHANT_GIFT_CARD;
        case 8: return THIRD_PARTY_E_MONEY;
        case 9: return BANK_ACCOUNT;
        case 10: return WALLET;
        case 11: return BUY_NOW_PAY_LATER;
        case 12: return SQUARE_ACCOUNT;
        case 13: return BANK_TRANSFER;
        case 0: return OTHER;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects the generic EnumAdapter to this enum's switch. EnumAdapter reads and writes the
     * varint, and fromValue picks the constant.
     */
    private static final class ProtoAdapter_Type extends EnumAdapter<Type> {
      ProtoAdapter_Type() {
        // The third argument is the identity value. Enums in this file that have a 0 constant pass
        // that constant (Type passes OTHER); the Status enums without a 0 constant pass null.
        super(Type.class, Syntax.PROTO_2, Type.OTHER);
      }

      @Override
      protected Type fromValue(int value) {
        return Type.fromValue(value);
      }
    }
  }

  /**
   * A representation of a tender with a type of CARD.
   */
  public static final class CardDetails extends Message<CardDetails, CardDetails.Builder> {
    /**
     * Adapter for the card details nested under Tender tag 11. The outer adapter calls it to size,
     * write, read and redact that field.
     */
    public static final ProtoAdapter<CardDetails> ADAPTER = new ProtoAdapter_CardDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Schema default for status, exposed only; a CardDetails built without status holds null.
     */
    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    /**
     * SWIPED is EntryMethod's 0 constant. As with the other defaults, the builder does not fill it
     * in.
     */
    public static final EntryMethod DEFAULT_ENTRY_METHOD = EntryMethod.SWIPED;

    /**
     * Status of the card payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * The card used for the payment.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Card#ADAPTER"
    )
    public final Card card;

    /**
     * Method used to enter the card's details for the payment. The method can be KEYED,
     * SWIPED, EMV, ON_FILE, or CONTACTLESS.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$CardDetails$EntryMethod#ADAPTER"
    )
    public final EntryMethod entry_method;

    /**
     * Convenience constructor for code that does not use the Builder. It records no unknown
     * fields, so the result is equal to one built through the Builder with the same three values.
     */
    public CardDetails(Status status, Card card, EntryMethod entry_method) {
      this(status, card, entry_method, ByteString.EMPTY);
    }

    /**
     * Stores the arguments without validation; any of status, card and entry_method may be null,
     * meaning the field is absent.
     */
    public CardDetails(Status status, Card card, EntryMethod entry_method,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.card = card;
      this.entry_method = entry_method;
    }

    /**
     * Copies the three fields and the unknown bytes into a new Builder. Card is shared by
     * reference rather than copied.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.card = card;
      builder.entry_method = entry_method;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Compares unknown bytes first, then status, card and entry_method using null-tolerant
     * Internal.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof CardDetails)) return false;
      CardDetails other = (CardDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(status, other.status)
          && Internal.equals(card, other.card)
          && Internal.equals(entry_method, other.entry_method);
    }

    /**
     * Same caching scheme as Tender.hashCode. With unknown hash u, status hash s, card null and
     * entry method hash e, the result is ((u*37 + s)*37 + 0)*37 + e.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (card != null ? card.hashCode() : 0);
        result = result * 37 + (entry_method != null ? entry_method.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Nothing in CardDetails is marked redacted, so all three present fields are printed, the card
     * through its own toString.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      if (card != null) builder.append(", card=").append(card);
      if (entry_method != null) builder.append(", entry_method=").append(entry_method);
      return builder.replace(0, 2, "CardDetails{").append('}').toString();
    }

    /**
     * State of the transaction.
     */
    public enum Status implements WireEnum {
      /**
       * Wire values run from 1 to 4. No constant has value 0, so a zero status on the wire is
       * treated as unknown.
       */
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // For example, 2 gives CAPTURED, and 0 or 5 gives null, which makes the decoder store the
        // raw number as an unknown field.
        switch (value) {
          case 1: return AUTHORIZED;
          case 2: return CAPTURED;
          case 3: return VOIDED;
          case 4: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // null identity because Status has no 0 constant.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Method used to enter the card's details for the payment. The method can be KEYED,
     * SWIPED, EMV, ON_FILE, or CONTACTLESS.
     */
    public enum EntryMethod implements WireEnum {
      /**
       * SWIPED uses 0, and unlike Status this enum does accept 0 on the wire.
       */
      SWIPED(0),

      KEYED(1),

      EMV(2),

      ON_FILE(3),

      CONTACTLESS(4);

      public static final ProtoAdapter<EntryMethod> ADAPTER = new ProtoAdapter_EntryMethod();

      private final int value;

      private EntryMethod(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static EntryMethod fromValue(int value) {
        // Accepts 0 to 4. For example, 4 gives CONTACTLESS and 5 gives null.
        switch (value) {
          case 0: return SWIPED;
          case 1: return KEYED;
          case 2: return EMV;
          case 3: return ON_FILE;
          case 4: return CONTACTLESS;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_EntryMethod extends EnumAdapter<EntryMethod> {
        ProtoAdapter_EntryMethod() {
          // SWIPED is passed as the identity value because it is this enum's 0 constant.
          super(EntryMethod.class, Syntax.PROTO_2, EntryMethod.SWIPED);
        }

        @Override
        protected EntryMethod fromValue(int value) {
          return EntryMethod.fromValue(value);
        }
      }
    }

    /**
     * Chaining builder for CardDetails. It has no list fields, so its constructor has nothing to
     * set up.
     */
    public static final class Builder extends Message.Builder<CardDetails, Builder> {
      public Status status;

      public Card card;

      public EntryMethod entry_method;

      public Builder() {
      }

      /**
       * Status of the card payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * The card used for the payment.
       */
      public Builder card(Card card) {
        this.card = card;
        return this;
      }

      /**
       * Method used to enter the card's details for the payment. The method can be KEYED,
       * SWIPED, EMV, ON_FILE, or CONTACTLESS.
       */
      public Builder entry_method(EntryMethod entry_method) {
        this.entry_method = entry_method;
        return this;
      }

      /**
       * Hands the current fields and collected unknown bytes to the four-argument constructor.
       */
      @Override
      public CardDetails build() {
        return new CardDetails(status, card, entry_method, super.buildUnknownFields());
      }
    }

    /**
     * Encodes CardDetails as a length-delimited nested message whose fields are tagged 1 to 3.
     */
    private static final class ProtoAdapter_CardDetails extends ProtoAdapter<CardDetails> {
      public ProtoAdapter_CardDetails() {
        // The arguments give the field encoding, the Java class, the type URL, the proto2 syntax,
        // a null identity and the source .proto path.
        super(FieldEncoding.LENGTH_DELIMITED, CardDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.CardDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * The result must equal the number of bytes encode writes, because an enclosing message
       * relies on this size for the length prefix. Any field added to encode has to be added here
       * too.
       */
      @Override
      public int encodedSize(CardDetails value) {
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + Card.ADAPTER.encodedSizeWithTag(2, value.card)
            + EntryMethod.ADAPTER.encodedSizeWithTag(3, value.entry_method)
            + value.unknownFields().size();
      }

      /**
       * Writes tags 1, 2 and 3 in that order, then appends the preserved unknown bytes unchanged
       * after the known fields.
       */
      @Override
      public void encode(ProtoWriter writer, CardDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        Card.ADAPTER.encodeWithTag(writer, 2, value.card);
        EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * ReverseProtoWriter fills its buffer from the end, so the calls run in the opposite order:
       * unknown bytes first and tag 1 last. That yields the same byte sequence as the forward
       * encode.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CardDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        EntryMethod.ADAPTER.encodeWithTag(writer, 3, value.entry_method);
        Card.ADAPTER.encodeWithTag(writer, 2, value.card);
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Reads tags until nextTag returns -1 at the end of this message's bytes. Each known tag
       * goes to a builder setter; anything else is buffered as unknown. The token from
       * beginMessage has to be passed back to endMessageAndGetUnknownFields to close the same
       * message.
       */
      @Override
      public CardDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                // If status arrives as 7, fromValue gives null and the adapter throws. The catch
                // keeps status unset and stores 7 as a tag-1 varint in the unknown bytes, so
                // re-encoding writes it back out, after the known fields.
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // A repeated tag 2 replaces the earlier card instead of merging with it; the last
            // occurrence wins.
            case 2: builder.card(Card.ADAPTER.decode(reader)); break;
            case 3: {
              try {
                builder.entry_method(EntryMethod.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              // Buffers the raw field for this tag, so endMessageAndGetUnknownFields can return it
              // for the builder.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run after the loop, so the unknown bytes cover every unmodelled field of this
        // message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only card goes through its own adapter's redact; status and entry_method are kept as they
       * are. Unknown bytes are cleared, so no unmodelled data survives redaction.
       */
      @Override
      public CardDetails redact(CardDetails value) {
        Builder builder = value.newBuilder();
        if (builder.card != null) builder.card = Card.ADAPTER.redact(builder.card);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A representation of a tender with a type of `CASH`.
   */
  public static final class CashDetails extends Message<CashDetails, CashDetails.Builder> {
    /**
     * Adapter for the cash details nested under Tender tag 12.
     */
    public static final ProtoAdapter<CashDetails> ADAPTER = new ProtoAdapter_CashDetails();

    private static final long serialVersionUID = 0L;

    /**
     * The amount of cash the buyer handed to the seller.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money buyer_tendered_money;

    /**
     * The amount of cash the seller returned the buyer as change.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.common.Money#ADAPTER"
    )
    public final Money change_back_money;

    /**
     * Builds without unknown fields, for callers that do not use the Builder.
     */
    public CashDetails(Money buyer_tendered_money, Money change_back_money) {
      this(buyer_tendered_money, change_back_money, ByteString.EMPTY);
    }

    /**
     * No arithmetic check is made. change_back_money can exceed buyer_tendered_money, and either
     * value can be null.
     */
    public CashDetails(Money buyer_tendered_money, Money change_back_money,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buyer_tendered_money = buyer_tendered_money;
      this.change_back_money = change_back_money;
    }

    /**
     * Both Money values are passed to the new Builder by reference.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buyer_tendered_money = buyer_tendered_money;
      builder.change_back_money = change_back_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal only when the unknown bytes and both amounts match, with null matching null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof CashDetails)) return false;
      CashDetails other = (CashDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(buyer_tendered_money, other.buyer_tendered_money)
          && Internal.equals(change_back_money, other.change_back_money);
    }

    /**
     * With unknown hash u, tendered hash t and change null, the result is (u*37 + t)*37 + 0,
     * cached like the other messages' hashes.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (buyer_tendered_money != null ? buyer_tendered_money.hashCode() : 0);
        result = result * 37 + (change_back_money != null ? change_back_money.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Money values are printed through Money's own toString. Nothing here is masked.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (buyer_tendered_money != null) builder.append(", buyer_tendered_money=").append(buyer_tendered_money);
      if (change_back_money != null) builder.append(", change_back_money=").append(change_back_money);
      return builder.replace(0, 2, "CashDetails{").append('}').toString();
    }

    /**
     * Chaining builder for the two cash amounts.
     */
    public static final class Builder extends Message.Builder<CashDetails, Builder> {
      public Money buyer_tendered_money;

      public Money change_back_money;

      public Builder() {
      }

      /**
       * The amount of cash the buyer handed to the seller.
       */
      public Builder buyer_tendered_money(Money buyer_tendered_money) {
        this.buyer_tendered_money = buyer_tendered_money;
        return this;
      }

      /**
       * The amount of cash the seller returned the buyer as change.
       */
      public Builder change_back_money(Money change_back_money) {
        this.change_back_money = change_back_money;
        return this;
      }

      /**
       * Builds a new CashDetails from the current amounts and collected unknown bytes.
       */
      @Override
      public CashDetails build() {
        return new CashDetails(buyer_tendered_money, change_back_money, super.buildUnknownFields());
      }
    }

    /**
     * Tag 1 holds the tendered amount and tag 2 the change, each as a nested Money message.
     */
    private static final class ProtoAdapter_CashDetails extends ProtoAdapter<CashDetails> {
      public ProtoAdapter_CashDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, CashDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.CashDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Each Money size includes its tag and length prefix, so the sum matches what encode writes.
       */
      @Override
      public int encodedSize(CashDetails value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.buyer_tendered_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
            + value.unknownFields().size();
      }

      /**
       * Forward order is tag 1, then tag 2, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, CashDetails value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_tendered_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reversed call order, so the finished bytes match the forward encoder.
       */
      @Override
      public void encode(ReverseProtoWriter writer, CashDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money);
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_tendered_money);
      }

      /**
       * Both tags are decoded by Money.ADAPTER; a repeated tag keeps only its last value.
       */
      @Override
      public CashDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.buyer_tendered_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.change_back_money(Money.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Both amounts go through Money's redact, which decides what is hidden; unknown bytes are
       * removed.
       */
      @Override
      public CashDetails redact(CashDetails value) {
        Builder builder = value.newBuilder();
        if (builder.buyer_tendered_money != null) builder.buyer_tendered_money = Money.ADAPTER.redact(builder.buyer_tendered_money);
        if (builder.change_back_money != null) builder.change_back_money = Money.ADAPTER.redact(builder.change_back_money);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A representation of a tender with a `type` of `BANK_ACCOUNT`.
   */
  public static final class BankAccountDetails extends Message<BankAccountDetails, BankAccountDetails.Builder> {
    /**
     * Adapter for the bank account details nested under Tender tag 21.
     */
    public static final ProtoAdapter<BankAccountDetails> ADAPTER = new ProtoAdapter_BankAccountDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Schema default PENDING; it is not applied when status is unset.
     */
    public static final Status DEFAULT_STATUS = Status.PENDING;

    /**
     * The current status of the bank account payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BankAccountDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * Builds without unknown fields.
     */
    public BankAccountDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    public BankAccountDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof BankAccountDetails)) return false;
      BankAccountDetails other = (BankAccountDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(status, other.status);
    }

    /**
     * With unknown hash u and status hash s, the result is u*37 + s, or u*37 when status is null.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "BankAccountDetails{").append('}').toString();
    }

    /**
     * The status of the bank account payment.
     */
    public enum Status implements WireEnum {
      /**
       * Three statuses, numbered 1 to 3; this enum has no 0 value.
       */
      PENDING(1),

      COMPLETED(2),

      FAILED(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // 4 returns null here, unlike the card and wallet Status enums, where 4 is FAILED. The
        // same number therefore means different things in different nested messages.
        switch (value) {
          case 1: return PENDING;
          case 2: return COMPLETED;
          case 3: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // null identity because there is no 0 constant.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<BankAccountDetails, Builder> {
      public Status status;

      public Builder() {
      }

      /**
       * The current status of the bank account payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      @Override
      public BankAccountDetails build() {
        return new BankAccountDetails(status, super.buildUnknownFields());
      }
    }

    /**
     * Single-field message: tag 1 carries the status as a varint.
     */
    private static final class ProtoAdapter_BankAccountDetails extends ProtoAdapter<BankAccountDetails> {
      public ProtoAdapter_BankAccountDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BankAccountDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BankAccountDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(BankAccountDetails value) {
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BankAccountDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BankAccountDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * An unrecognised status number is kept as an unknown tag-1 varint instead of failing the
       * whole decode.
       */
      @Override
      public BankAccountDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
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
       * Status is not sensitive here and stays. Only the unknown bytes are cleared.
       */
      @Override
      public BankAccountDetails redact(BankAccountDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A representation of a tender with a type of WALLET.
   */
  public static final class DigitalWalletDetails extends Message<DigitalWalletDetails, DigitalWalletDetails.Builder> {
    /**
     * Adapter for the wallet details nested under Tender tag 20.
     */
    public static final ProtoAdapter<DigitalWalletDetails> ADAPTER = new ProtoAdapter_DigitalWalletDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Default AUTHORIZED, exposed only; unset status stays null.
     */
    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    /**
     * OTHER_BRAND is Brand's 0 constant, and it is not filled in automatically.
     */
    public static final Brand DEFAULT_DIGITAL_WALLET_BRAND = Brand.OTHER_BRAND;

    /**
     * An empty-string default that is not applied; an unset name stays null.
     */
    public static final String DEFAULT_BUYER_FULL_NAME = "";

    /**
     * The status of the wallet payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * The brand of the digital wallet.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$Brand#ADAPTER"
    )
    public final Brand digital_wallet_brand;

    /**
     * The buyer's full name.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String buyer_full_name;

    /**
     * Additional details about PayPay payments.
     */
    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$DigitalWalletDetails$PaypayDetails#ADAPTER"
    )
    public final PaypayDetails paypay_details;

    /**
     * Convenience constructor with no unknown fields.
     */
    public DigitalWalletDetails(Status status, Brand digital_wallet_brand, String buyer_full_name,
        PaypayDetails paypay_details) {
      this(status, digital_wallet_brand, buyer_full_name, paypay_details, ByteString.EMPTY);
    }

    /**
     * No checks tie paypay_details to digital_wallet_brand; PayPay details can be present with any
     * brand.
     */
    public DigitalWalletDetails(Status status, Brand digital_wallet_brand, String buyer_full_name,
        PaypayDetails paypay_details, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      this.digital_wallet_brand = digital_wallet_brand;
      this.buyer_full_name = buyer_full_name;
      this.paypay_details = paypay_details;
    }

    /**
     * The name and the nested PayPay details are copied by reference into the Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.digital_wallet_brand = digital_wallet_brand;
      builder.buyer_full_name = buyer_full_name;
      builder.paypay_details = paypay_details;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * buyer_full_name takes part in equality even though it is masked in toString, so two wallets
     * that differ only in name are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof DigitalWalletDetails)) return false;
      DigitalWalletDetails other = (DigitalWalletDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(status, other.status)
          && Internal.equals(digital_wallet_brand, other.digital_wallet_brand)
          && Internal.equals(buyer_full_name, other.buyer_full_name)
          && Internal.equals(paypay_details, other.paypay_details);
    }

    /**
     * With unknown hash u and hashes s, b, n, p for the four fields, the result is (((u*37 + s)*37
     * + b)*37 + n)*37 + p, using 0 for any null field.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + (digital_wallet_brand != null ? digital_wallet_brand.hashCode() : 0);
        result = result * 37 + (buyer_full_name != null ? buyer_full_name.hashCode() : 0);
        result = result * 37 + (paypay_details != null ? paypay_details.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      if (digital_wallet_brand != null) builder.append(", digital_wallet_brand=").append(digital_wallet_brand);
      // buyer_full_name is marked redacted, so only ██ is printed. The real name is still encoded
      // under tag 3.
      if (buyer_full_name != null) builder.append(", buyer_full_name=██");
      if (paypay_details != null) builder.append(", paypay_details=").append(paypay_details);
      return builder.replace(0, 2, "DigitalWalletDetails{").append('}').toString();
    }

    /**
     * The status of the wallet payment.
     */
    public enum Status implements WireEnum {
      /**
       * Same numbers as CardDetails.Status, but a separate enum type, so the two cannot be
       * assigned to each other.
       */
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // For example, 3 gives VOIDED, and 0 gives null.
        switch (value) {
          case 1: return AUTHORIZED;
          case 2: return CAPTURED;
          case 3: return VOIDED;
          case 4: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * The brand of the digital wallet.
     */
    public enum Brand implements WireEnum {
      /**
       * OTHER_BRAND takes 0, which is also this enum's identity value.
       */
      OTHER_BRAND(0),

      CASH_APP(1),

      ALIPAY(2),

      PAYPAY(3),

      RAKUTEN_PAY(4),

      AU_PAY(5),

      D_BARAI(6),

      MERPAY(7),

      WECHAT_PAY(8);

      public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

      private final int value;

      private Brand(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Brand fromValue(int value) {
        // Accepts 0 to 8; for example, 8 gives WECHAT_PAY and 9 gives null.
        switch (value) {
          case 0: return OTHER_BRAND;
          case 1: return CASH_APP;
          case 2: return ALIPAY;
          case 3: return PAYPAY;
          case 4: return RAKUTEN_PAY;
          case 5: return AU_PAY;
          case 6: return D_BARAI;
          case 7: return MERPAY;
          case 8: return WECHAT_PAY;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
        ProtoAdapter_Brand() {
          super(Brand.class, Syntax.PROTO_2, Brand.OTHER_BRAND);
        }

        @Override
        protected Brand fromValue(int value) {
          return Brand.fromValue(value);
        }
      }
    }

    /**
     * Additional details about PayPay payments.
     */
    public static final class PaypayDetails extends Message<PaypayDetails, PaypayDetails.Builder> {
      /**
       * Adapter for the PayPay details nested under DigitalWalletDetails tag 5.
       */
      public static final ProtoAdapter<PaypayDetails> ADAPTER = new ProtoAdapter_PaypayDetails();

      private static final long serialVersionUID = 0L;

      /**
       * An empty-string default that is not applied; an unset transaction_id stays null.
       */
      public static final String DEFAULT_TRANSACTION_ID = "";

      /**
       * The Tender's PayPay transaction ID.
       */
      @WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      public final String transaction_id;

      /**
       * Builds without unknown fields.
       */
      public PaypayDetails(String transaction_id) {
        this(transaction_id, ByteString.EMPTY);
      }

      /**
       * Stores the ID without checking its format.
       */
      public PaypayDetails(String transaction_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.transaction_id = transaction_id;
      }

      /**
       * Copies the one field and the unknown bytes into a new Builder.
       */
      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.transaction_id = transaction_id;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      /**
       * Equal when the unknown bytes and transaction_id match.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PaypayDetails)) return false;
        PaypayDetails other = (PaypayDetails) o;
        return unknownFields().equals(other.unknownFields())
            && Internal.equals(transaction_id, other.transaction_id);
      }

      /**
       * Result is u*37 + (transaction ID hash), or u*37 when the ID is null.
       */
      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        // The ID is passed through Internal.sanitize before it is printed.
        if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
        return builder.replace(0, 2, "PaypayDetails{").append('}').toString();
      }

      /**
       * Chaining builder for the single PayPay field.
       */
      public static final class Builder extends Message.Builder<PaypayDetails, Builder> {
        public String transaction_id;

        public Builder() {
        }

        /**
         * The Tender's PayPay transaction ID.
         */
        public Builder transaction_id(String transaction_id) {
          this.transaction_id = transaction_id;
          return this;
        }

        @Override
        public PaypayDetails build() {
          return new PaypayDetails(transaction_id, super.buildUnknownFields());
        }
      }

      /**
       * Single string field at tag 1, written as a length-delimited UTF-8 value.
       */
      private static final class ProtoAdapter_PaypayDetails extends ProtoAdapter<PaypayDetails> {
        public ProtoAdapter_PaypayDetails() {
          super(FieldEncoding.LENGTH_DELIMITED, PaypayDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.DigitalWalletDetails.PaypayDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
        }

        @Override
        public int encodedSize(PaypayDetails value) {
          return ProtoAdapter.STRING.encodedSizeWithTag(1, value.transaction_id)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, PaypayDetails value) throws IOException {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public void encode(ReverseProtoWriter writer, PaypayDetails value) throws IOException {
          writer.writeBytes(value.unknownFields());
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.transaction_id);
        }

        /**
         * A repeated tag 1 keeps the last ID read.
         */
        @Override
        public PaypayDetails decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
              default: {
                reader.readUnknownField(tag);
              }
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        /**
         * The ID is not marked redacted, so only the unknown bytes are removed.
         */
        @Override
        public PaypayDetails redact(PaypayDetails value) {
          Builder builder = value.newBuilder();
          builder.clearUnknownFields();
          return builder.build();
        }
      }
    }

    /**
     * Chaining builder for the four wallet fields.
     */
    public static final class Builder extends Message.Builder<DigitalWalletDetails, Builder> {
      public Status status;

      public Brand digital_wallet_brand;

      public String buyer_full_name;

      public PaypayDetails paypay_details;

      public Builder() {
      }

      /**
       * The status of the wallet payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * The brand of the digital wallet.
       */
      public Builder digital_wallet_brand(Brand digital_wallet_brand) {
        this.digital_wallet_brand = digital_wallet_brand;
        return this;
      }

      /**
       * The buyer's full name.
       */
      public Builder buyer_full_name(String buyer_full_name) {
        this.buyer_full_name = buyer_full_name;
        return this;
      }

      /**
       * Additional details about PayPay payments.
       */
      public Builder paypay_details(PaypayDetails paypay_details) {
        this.paypay_details = paypay_details;
        return this;
      }

      /**
       * Hands the four fields and the collected unknown bytes to the constructor.
       */
      @Override
      public DigitalWalletDetails build() {
        return new DigitalWalletDetails(status, digital_wallet_brand, buyer_full_name, paypay_details, super.buildUnknownFields());
      }
    }

    /**
     * Fields use tags 1, 2, 3 and 5. The decoder has no case for 4, so a tag-4 field is kept as
     * unknown bytes.
     */
    private static final class ProtoAdapter_DigitalWalletDetails extends ProtoAdapter<DigitalWalletDetails> {
      public ProtoAdapter_DigitalWalletDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, DigitalWalletDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.DigitalWalletDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Sums the tagged sizes of status, brand, name and PayPay details, then the unknown bytes.
       */
      @Override
      public int encodedSize(DigitalWalletDetails value) {
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + Brand.ADAPTER.encodedSizeWithTag(2, value.digital_wallet_brand)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.buyer_full_name)
            + PaypayDetails.ADAPTER.encodedSizeWithTag(5, value.paypay_details)
            + value.unknownFields().size();
      }

      /**
       * Writes in the order 1, 2, 3, 5, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, DigitalWalletDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        Brand.ADAPTER.encodeWithTag(writer, 2, value.digital_wallet_brand);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_full_name);
        PaypayDetails.ADAPTER.encodeWithTag(writer, 5, value.paypay_details);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Exact reverse of the forward order, so the reverse writer produces identical bytes.
       */
      @Override
      public void encode(ReverseProtoWriter writer, DigitalWalletDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        PaypayDetails.ADAPTER.encodeWithTag(writer, 5, value.paypay_details);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.buyer_full_name);
        Brand.ADAPTER.encodeWithTag(writer, 2, value.digital_wallet_brand);
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Both enum tags catch unrecognised numbers and keep them as unknown varints; the string and
       * nested-message tags overwrite on repeat.
       */
      @Override
      public DigitalWalletDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                // A brand number such as 9 is kept as an unknown tag-2 varint, and
                // digital_wallet_brand stays as it was, null if no earlier tag-2 field set it.
                builder.digital_wallet_brand(Brand.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.buyer_full_name(ProtoAdapter.STRING.decode(reader)); break;
            // Hands the nested bytes to PaypayDetails.ADAPTER, which runs its own tag loop inside
            // this length-delimited field.
            case 5: builder.paypay_details(PaypayDetails.ADAPTER.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Removes the redacted name, redacts the nested PayPay details and clears the unknown bytes;
       * status and brand are kept.
       */
      @Override
      public DigitalWalletDetails redact(DigitalWalletDetails value) {
        Builder builder = value.newBuilder();
        // Set to null rather than masked, so a redacted wallet encodes no tag 3 at all.
        builder.buyer_full_name = null;
        if (builder.paypay_details != null) builder.paypay_details = PaypayDetails.ADAPTER.redact(builder.paypay_details);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Represents details about a BuyNowPayLater payment.
   */
  public static final class BuyNowPayLaterDetails extends Message<BuyNowPayLaterDetails, BuyNowPayLaterDetails.Builder> {
    /**
     * Adapter for the buy-now-pay-later details nested under Tender tag 22.
     */
    public static final ProtoAdapter<BuyNowPayLaterDetails> ADAPTER = new ProtoAdapter_BuyNowPayLaterDetails();

    private static final long serialVersionUID = 0L;

    /**
     * OTHER_BRAND is the 0 constant and is exposed only.
     */
    public static final Brand DEFAULT_BUY_NOW_PAY_LATER_BRAND = Brand.OTHER_BRAND;

    /**
     * Default AUTHORIZED, not applied when status is unset.
     */
    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    /**
     * Brand of the BuyNowPayLater product used for the payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails$Brand#ADAPTER"
    )
    public final Brand buy_now_pay_later_brand;

    /**
     * The status of the BuyNowPayLater payment.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BuyNowPayLaterDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * Builds without unknown fields.
     */
    public BuyNowPayLaterDetails(Brand buy_now_pay_later_brand, Status status) {
      this(buy_now_pay_later_brand, status, ByteString.EMPTY);
    }

    /**
     * Stores brand and status without checking them against each other.
     */
    public BuyNowPayLaterDetails(Brand buy_now_pay_later_brand, Status status,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buy_now_pay_later_brand = buy_now_pay_later_brand;
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buy_now_pay_later_brand = buy_now_pay_later_brand;
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes, brand and status all match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof BuyNowPayLaterDetails)) return false;
      BuyNowPayLaterDetails other = (BuyNowPayLaterDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(buy_now_pay_later_brand, other.buy_now_pay_later_brand)
          && Internal.equals(status, other.status);
    }

    /**
     * With unknown hash u, brand hash b and status hash s, the result is (u*37 + b)*37 + s.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (buy_now_pay_later_brand != null ? buy_now_pay_later_brand.hashCode() : 0);
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Both fields are enums and are printed by name.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (buy_now_pay_later_brand != null) builder.append(", buy_now_pay_later_brand=").append(buy_now_pay_later_brand);
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "BuyNowPayLaterDetails{").append('}').toString();
    }

    /**
     * Brand of the buy-now-pay-later product. It has its own numbering, separate from
     * DigitalWalletDetails.Brand: here 1 means AFTERPAY, while in the wallet enum 1 is CASH_APP.
     */
    public enum Brand implements WireEnum {
      OTHER_BRAND(0),

      AFTERPAY(1);

      public static final ProtoAdapter<Brand> ADAPTER = new ProtoAdapter_Brand();

      private final int value;

      private Brand(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Brand fromValue(int value) {
        // Only 0 and 1 are recognised; 2 and above give null.
        switch (value) {
          case 0: return OTHER_BRAND;
          case 1: return AFTERPAY;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Brand extends EnumAdapter<Brand> {
        ProtoAdapter_Brand() {
          // OTHER_BRAND is passed as the identity value because it is the 0 constant.
          super(Brand.class, Syntax.PROTO_2, Brand.OTHER_BRAND);
        }

        @Override
        protected Brand fromValue(int value) {
          return Brand.fromValue(value);
        }
      }
    }

    /**
     * Status for buy-now-pay-later payments, numbered 1 to 4 like the card Status, with no 0
     * constant.
     */
    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // For example, 4 gives FAILED; 0 gives null.
        switch (value) {
          case 1: return AUTHORIZED;
          case 2: return CAPTURED;
          case 3: return VOIDED;
          case 4: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // null identity because there is no 0 constant.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Chaining builder for the brand and status.
     */
    public static final class Builder extends Message.Builder<BuyNowPayLaterDetails, Builder> {
      public Brand buy_now_pay_later_brand;

      public Status status;

      public Builder() {
      }

      /**
       * Brand of the BuyNowPayLater product used for the payment.
       */
      public Builder buy_now_pay_later_brand(Brand buy_now_pay_later_brand) {
        this.buy_now_pay_later_brand = buy_now_pay_later_brand;
        return this;
      }

      /**
       * The status of the BuyNowPayLater payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * Builds from the current brand, status and collected unknown bytes.
       */
      @Override
      public BuyNowPayLaterDetails build() {
        return new BuyNowPayLaterDetails(buy_now_pay_later_brand, status, super.buildUnknownFields());
      }
    }

    /**
     * Tag 1 holds the brand and tag 2 the status, both as varints.
     */
    private static final class ProtoAdapter_BuyNowPayLaterDetails extends ProtoAdapter<BuyNowPayLaterDetails> {
      public ProtoAdapter_BuyNowPayLaterDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BuyNowPayLaterDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BuyNowPayLaterDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Sums both tagged enum sizes and the unknown bytes.
       */
      @Override
      public int encodedSize(BuyNowPayLaterDetails value) {
        return Brand.ADAPTER.encodedSizeWithTag(1, value.buy_now_pay_later_brand)
            + Status.ADAPTER.encodedSizeWithTag(2, value.status)
            + value.unknownFields().size();
      }

      /**
       * Forward order is brand, then status, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, BuyNowPayLaterDetails value) throws IOException {
        Brand.ADAPTER.encodeWithTag(writer, 1, value.buy_now_pay_later_brand);
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reversed calls, so the output matches the forward order.
       */
      @Override
      public void encode(ReverseProtoWriter writer, BuyNowPayLaterDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        Brand.ADAPTER.encodeWithTag(writer, 1, value.buy_now_pay_later_brand);
      }

      /**
       * Each enum tag keeps an unrecognised number as an unknown varint instead of throwing out of
       * decode.
       */
      @Override
      public BuyNowPayLaterDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.buy_now_pay_later_brand(Brand.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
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
       * Neither field is redacted; only the unknown bytes are cleared.
       */
      @Override
      public BuyNowPayLaterDetails redact(BuyNowPayLaterDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Additional details about a `SQUARE_ACCOUNT` payment.
   */
  public static final class SquareAccountDetails extends Message<SquareAccountDetails, SquareAccountDetails.Builder> {
    /**
     * Adapter for the Square account details nested under Tender tag 23.
     */
    public static final ProtoAdapter<SquareAccountDetails> ADAPTER = new ProtoAdapter_SquareAccountDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Default AUTHORIZED, exposed only.
     */
    public static final Status DEFAULT_STATUS = Status.AUTHORIZED;

    /**
     * The status of the Square account payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$SquareAccountDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * Builds without unknown fields.
     */
    public SquareAccountDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    /**
     * Stores the status as given; null means absent.
     */
    public SquareAccountDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    /**
     * Copies the status and unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes and status match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof SquareAccountDetails)) return false;
      SquareAccountDetails other = (SquareAccountDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(status, other.status);
    }

    /**
     * Result is u*37 + (status hash), or u*37 when status is null.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints the status name, or "SquareAccountDetails{}" when status is null.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "SquareAccountDetails{").append('}').toString();
    }

    /**
     * Status for Square account payments, numbered 1 to 4 with no 0 constant.
     */
    public enum Status implements WireEnum {
      AUTHORIZED(1),

      CAPTURED(2),

      VOIDED(3),

      FAILED(4);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // 1 gives AUTHORIZED; values outside 1 to 4 give null.
        switch (value) {
          case 1: return AUTHORIZED;
          case 2: return CAPTURED;
          case 3: return VOIDED;
          case 4: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // null identity because there is no 0 constant.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Chaining builder for the single status field.
     */
    public static final class Builder extends Message.Builder<SquareAccountDetails, Builder> {
      public Status status;

      public Builder() {
      }

      /**
       * The status of the Square account payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * Builds from the current status and collected unknown bytes.
       */
      @Override
      public SquareAccountDetails build() {
        return new SquareAccountDetails(status, super.buildUnknownFields());
      }
    }

    /**
     * Single varint field at tag 1.
     */
    private static final class ProtoAdapter_SquareAccountDetails extends ProtoAdapter<SquareAccountDetails> {
      public ProtoAdapter_SquareAccountDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, SquareAccountDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.SquareAccountDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(SquareAccountDetails value) {
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SquareAccountDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, SquareAccountDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * An unrecognised status becomes an unknown tag-1 varint, and a recognised one overwrites
       * any earlier value.
       */
      @Override
      public SquareAccountDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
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
       * Keeps the status and drops only the unknown bytes.
       */
      @Override
      public SquareAccountDetails redact(SquareAccountDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Represents additional details of a `BANK_TRANSFER` payment.
   */
  public static final class BankTransferDetails extends Message<BankTransferDetails, BankTransferDetails.Builder> {
    /**
     * Adapter for the bank transfer details nested under Tender tag 24.
     */
    public static final ProtoAdapter<BankTransferDetails> ADAPTER = new ProtoAdapter_BankTransferDetails();

    private static final long serialVersionUID = 0L;

    /**
     * Default PENDING, exposed only; unset status stays null.
     */
    public static final Status DEFAULT_STATUS = Status.PENDING;

    /**
     * The status of the bank transfer payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$BankTransferDetails$Status#ADAPTER"
    )
    public final Status status;

    /**
     * Builds without unknown fields.
     */
    public BankTransferDetails(Status status) {
      this(status, ByteString.EMPTY);
    }

    /**
     * Stores the status without validation.
     */
    public BankTransferDetails(Status status, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
    }

    /**
     * Copies the status and unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes and status match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof BankTransferDetails)) return false;
      BankTransferDetails other = (BankTransferDetails) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(status, other.status);
    }

    /**
     * Result is u*37 + (status hash), cached after the first nonzero result.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Prints the status name only when it is set.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "BankTransferDetails{").append('}').toString();
    }

    /**
     * The status of the bank transfer payment.
     */
    public enum Status implements WireEnum {
      /**
       * Numbered 1 to 3 like BankAccountDetails.Status, but a distinct type.
       */
      PENDING(1),

      COMPLETED(2),

      FAILED(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // 2 gives COMPLETED; 0 and 4 give null.
        switch (value) {
          case 1: return PENDING;
          case 2: return COMPLETED;
          case 3: return FAILED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // null identity because there is no 0 constant.
          super(Status.class, Syntax.PROTO_2, null);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Chaining builder for the single status field.
     */
    public static final class Builder extends Message.Builder<BankTransferDetails, Builder> {
      public Status status;

      public Builder() {
      }

      /**
       * The status of the bank transfer payment.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * Builds from the current status and collected unknown bytes.
       */
      @Override
      public BankTransferDetails build() {
        return new BankTransferDetails(status, super.buildUnknownFields());
      }
    }

    /**
     * Single varint field at tag 1.
     */
    private static final class ProtoAdapter_BankTransferDetails extends ProtoAdapter<BankTransferDetails> {
      public ProtoAdapter_BankTransferDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, BankTransferDetails.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.BankTransferDetails", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      @Override
      public int encodedSize(BankTransferDetails value) {
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BankTransferDetails value) throws IOException {
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public void encode(ReverseProtoWriter writer, BankTransferDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      }

      /**
       * Same tag loop as the other status-only messages; unknown tags and unknown numbers are both
       * preserved.
       */
      @Override
      public BankTransferDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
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
       * Keeps the status and drops only the unknown bytes.
       */
      @Override
      public BankTransferDetails redact(BankTransferDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Records which application produced a tender, as an ID and an optional name, nested under
   * Tender tag 16.
   */
  public static final class PaymentSource extends Message<PaymentSource, PaymentSource.Builder> {
    public static final ProtoAdapter<PaymentSource> ADAPTER = new ProtoAdapter_PaymentSource();

    private static final long serialVersionUID = 0L;

    /**
     * Empty-string defaults for both fields are exposed only; unset names stay null.
     */
    public static final String DEFAULT_APPLICATION_ID = "";

    public static final String DEFAULT_APPLICATION_NAME = "";

    /**
     * ID of the application that generated the tender.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_id;

    /**
     * Name of the application, if available, that generated the tender.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String application_name;

    /**
     * Builds without unknown fields.
     */
    public PaymentSource(String application_id, String application_name) {
      this(application_id, application_name, ByteString.EMPTY);
    }

    /**
     * Stores both strings without checking them.
     */
    public PaymentSource(String application_id, String application_name, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.application_id = application_id;
      this.application_name = application_name;
    }

    /**
     * Copies both strings and the unknown bytes into a new Builder.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.application_id = application_id;
      builder.application_name = application_name;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equal when the unknown bytes and both strings match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof PaymentSource)) return false;
      PaymentSource other = (PaymentSource) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(application_id, other.application_id)
          && Internal.equals(application_name, other.application_name);
    }

    /**
     * With unknown hash u, ID hash i and name hash n, the result is (u*37 + i)*37 + n.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (application_id != null ? application_id.hashCode() : 0);
        result = result * 37 + (application_name != null ? application_name.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Both strings are printed through Internal.sanitize; neither is masked.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (application_id != null) builder.append(", application_id=").append(Internal.sanitize(application_id));
      if (application_name != null) builder.append(", application_name=").append(Internal.sanitize(application_name));
      return builder.replace(0, 2, "PaymentSource{").append('}').toString();
    }

    /**
     * Chaining builder for the application ID and name.
     */
    public static final class Builder extends Message.Builder<PaymentSource, Builder> {
      public String application_id;

      public String application_name;

      public Builder() {
      }

      /**
       * ID of the application that generated the tender.
       */
      public Builder application_id(String application_id) {
        this.application_id = application_id;
        return this;
      }

      /**
       * Name of the application, if available, that generated the tender.
       */
      public Builder application_name(String application_name) {
        this.application_name = application_name;
        return this;
      }

      /**
       * Builds from both strings and the collected unknown bytes.
       */
      @Override
      public PaymentSource build() {
        return new PaymentSource(application_id, application_name, super.buildUnknownFields());
      }
    }

    /**
     * Tag 1 holds the application ID and tag 2 the name, both strings.
     */
    private static final class ProtoAdapter_PaymentSource extends ProtoAdapter<PaymentSource> {
      public ProtoAdapter_PaymentSource() {
        super(FieldEncoding.LENGTH_DELIMITED, PaymentSource.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.PaymentSource", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * Sums both tagged string sizes and the unknown bytes.
       */
      @Override
      public int encodedSize(PaymentSource value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.application_id)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.application_name)
            + value.unknownFields().size();
      }

      /**
       * Forward order is ID, then name, then the unknown bytes.
       */
      @Override
      public void encode(ProtoWriter writer, PaymentSource value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.application_id);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_name);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reversed calls, so the output matches the forward order.
       */
      @Override
      public void encode(ReverseProtoWriter writer, PaymentSource value) throws IOException {
        writer.writeBytes(value.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.application_name);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.application_id);
      }

      /**
       * Repeated tags overwrite earlier values; other tags are kept as unknown bytes.
       */
      @Override
      public PaymentSource decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.application_id(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.application_name(ProtoAdapter.STRING.decode(reader)); break;
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Both strings are kept, because neither is marked redacted; only the unknown bytes are
       * cleared.
       */
      @Override
      public PaymentSource redact(PaymentSource value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Holds the result of a risk check on a tender: a level, a numeric score, a list of reason
   * strings and a status. It is nested under Tender tag 17.
   */
  public static final class RiskEvaluation extends Message<RiskEvaluation, RiskEvaluation.Builder> {
    /**
     * Adapter used by the Tender adapter for tag 17.
     */
    public static final ProtoAdapter<RiskEvaluation> ADAPTER = new ProtoAdapter_RiskEvaluation();

    private static final long serialVersionUID = 0L;

    /**
     * UNKNOWN_LEVEL is the 0 constant; exposed only.
     */
    public static final Level DEFAULT_LEVEL = Level.UNKNOWN_LEVEL;

    /**
     * A boxed Double default of 0.0. An unset numeric_score stays null, which is a different value
     * from 0.0 in equals and toString.
     */
    public static final Double DEFAULT_NUMERIC_SCORE = 0.0;

    /**
     * UNKNOWN_STATUS is the 0 constant; exposed only.
     */
    public static final Status DEFAULT_STATUS = Status.UNKNOWN_STATUS;

    /**
     * Level is a classification of the risk involved with a payment.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation$Level#ADAPTER",
        schemaIndex = 0
    )
    public final Level level;

    /**
     * Numeric score of the risk evaluation.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        schemaIndex = 1
    )
    public final Double numeric_score;

    /**
     * Reasons is a list of explanations supporting a classification of level and numeric_score.
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    public final List<String> reasons;

    /**
     * The status of the risk evaluation.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.resources.Tender$RiskEvaluation$Status#ADAPTER",
        schemaIndex = 3
    )
    public final Status status;

    /**
     * Builds without unknown fields, passing the reasons list through the same immutable-copy
     * step.
     */
    public RiskEvaluation(Level level, Double numeric_score, List<String> reasons, Status status) {
      this(level, numeric_score, reasons, status, ByteString.EMPTY);
    }

    /**
     * Only reasons is converted, into an immutable list, so later changes to the caller's list do
     * not reach this message. The level, score and status are stored as given.
     */
    public RiskEvaluation(Level level, Double numeric_score, List<String> reasons, Status status,
        ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.level = level;
      this.numeric_score = numeric_score;
      this.reasons = Internal.immutableCopyOf("reasons", reasons);
      this.status = status;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.level = level;
      builder.numeric_score = numeric_score;
      // The Builder gets its own mutable copy of reasons, so adding to it leaves this message
      // unchanged.
      builder.reasons = Internal.copyOf(reasons);
      builder.status = status;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * numeric_score is compared with Double.equals, so two NaN scores count as equal, while 0.0
     * and -0.0 do not. Reasons compare in order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) return true;
      if (!(o instanceof RiskEvaluation)) return false;
      RiskEvaluation other = (RiskEvaluation) o;
      return unknownFields().equals(other.unknownFields())
          && Internal.equals(level, other.level)
          && Internal.equals(numeric_score, other.numeric_score)
          && reasons.equals(other.reasons)
          && Internal.equals(status, other.status);
    }

    /**
     * With unknown hash u and hashes l, d, r, s for the level, score, reasons and status, the
     * result is (((u*37 + l)*37 + d)*37 + r)*37 + s. The reasons list hash depends on order.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (level != null ? level.hashCode() : 0);
        result = result * 37 + (numeric_score != null ? numeric_score.hashCode() : 0);
        result = result * 37 + reasons.hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (level != null) builder.append(", level=").append(level);
      if (numeric_score != null) builder.append(", numeric_score=").append(numeric_score);
      // The reasons list is passed through Internal.sanitize as a whole, and an empty list is not
      // printed.
      if (!reasons.isEmpty()) builder.append(", reasons=").append(Internal.sanitize(reasons));
      if (status != null) builder.append(", status=").append(status);
      return builder.replace(0, 2, "RiskEvaluation{").append('}').toString();
    }

    /**
     * Level is a classification of the risk involved with a payment.
     */
    public enum Level implements WireEnum {
      /**
       * Risk levels numbered 0 to 3, with UNKNOWN_LEVEL as 0.
       */
      UNKNOWN_LEVEL(0),

      NORMAL(1),

      MODERATE(2),

      HIGH(3);

      public static final ProtoAdapter<Level> ADAPTER = new ProtoAdapter_Level();

      private final int value;

      private Level(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Level fromValue(int value) {
        // 3 gives HIGH; 4 or a negative number gives null.
        switch (value) {
          case 0: return UNKNOWN_LEVEL;
          case 1: return NORMAL;
          case 2: return MODERATE;
          case 3: return HIGH;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Level extends EnumAdapter<Level> {
        ProtoAdapter_Level() {
          // UNKNOWN_LEVEL is passed as the identity because it is the 0 constant.
          super(Level.class, Syntax.PROTO_2, Level.UNKNOWN_LEVEL);
        }

        @Override
        protected Level fromValue(int value) {
          return Level.fromValue(value);
        }
      }
    }

    /**
     * The status of the risk evaluation.
     */
    public enum Status implements WireEnum {
      /**
       * Evaluation statuses numbered 0 to 3, with UNKNOWN_STATUS as 0.
       */
      UNKNOWN_STATUS(0),

      NOT_ELIGIBLE(1),

      PENDING(2),

      ACTIVE(3);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      private Status(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static Status fromValue(int value) {
        // 2 gives PENDING; 4 gives null.
        switch (value) {
          case 0: return UNKNOWN_STATUS;
          case 1: return NOT_ELIGIBLE;
          case 2: return PENDING;
          case 3: return ACTIVE;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          // UNKNOWN_STATUS is passed as the identity because it is the 0 constant.
          super(Status.class, Syntax.PROTO_2, Status.UNKNOWN_STATUS);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    /**
     * Chaining builder; reasons is the only list, and it starts empty.
     */
    public static final class Builder extends Message.Builder<RiskEvaluation, Builder> {
      public Level level;

      public Double numeric_score;

      public List<String> reasons;

      public Status status;

      /**
       * An empty mutable list lets the decoder add each tag-4 string directly.
       */
      public Builder() {
        reasons = Internal.newMutableList();
      }

      /**
       * Level is a classification of the risk involved with a payment.
       */
      public Builder level(Level level) {
        this.level = level;
        return this;
      }

      /**
       * Numeric score of the risk evaluation.
       */
      public Builder numeric_score(Double numeric_score) {
        this.numeric_score = numeric_score;
        return this;
      }

      /**
       * Reasons is a list of explanations supporting a classification of level and numeric_score.
       */
      public Builder reasons(List<String> reasons) {
        // Rejects a list containing null and keeps the caller's list object; the immutable copy is
        // taken at build time.
        Internal.checkElementsNotNull(reasons);
        this.reasons = reasons;
        return this;
      }

      /**
       * The status of the risk evaluation.
       */
      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * Builds from the current fields; the constructor takes the immutable copy of reasons.
       */
      @Override
      public RiskEvaluation build() {
        return new RiskEvaluation(level, numeric_score, reasons, status, super.buildUnknownFields());
      }
    }

    /**
     * Tags: 1 is the level, 2 the status, 3 the score and 4 the reasons.
     */
    private static final class ProtoAdapter_RiskEvaluation extends ProtoAdapter<RiskEvaluation> {
      public ProtoAdapter_RiskEvaluation() {
        super(FieldEncoding.LENGTH_DELIMITED, RiskEvaluation.class, "type.googleapis.com/squareup.connect.v2.resources.Tender.RiskEvaluation", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
      }

      /**
       * The repeated string adapter counts a tag and length for each reason. Three reasons
       * therefore add three tagged entries to the total.
       */
      @Override
      public int encodedSize(RiskEvaluation value) {
        return Level.ADAPTER.encodedSizeWithTag(1, value.level)
            + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.numeric_score)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.reasons)
            + Status.ADAPTER.encodedSizeWithTag(2, value.status)
            + value.unknownFields().size();
      }

      /**
       * Writes in the order 1, 3, 4, 2, following the fields' schemaIndex rather than tag numbers.
       * Decoding accepts any order.
       */
      @Override
      public void encode(ProtoWriter writer, RiskEvaluation value) throws IOException {
        Level.ADAPTER.encodeWithTag(writer, 1, value.level);
        // The score is written as a fixed 64-bit double, which standard protobuf uses for double
        // fields.
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons);
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Exact reverse of the forward sequence, so the two writers produce the same bytes.
       */
      @Override
      public void encode(ReverseProtoWriter writer, RiskEvaluation value) throws IOException {
        writer.writeBytes(value.unknownFields());
        Status.ADAPTER.encodeWithTag(writer, 2, value.status);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.reasons);
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.numeric_score);
        Level.ADAPTER.encodeWithTag(writer, 1, value.level);
      }

      /**
       * Level and status catch unrecognised numbers and keep them as unknown varints. The score
       * overwrites on repeat, and reasons accumulate.
       */
      @Override
      public RiskEvaluation decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.level(Level.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 3: builder.numeric_score(ProtoAdapter.DOUBLE.decode(reader)); break;
            // Each tag-4 occurrence appends one string, so entries "a", "b", "c" in that order
            // give the list [a, b, c].
            case 4: builder.reasons.add(ProtoAdapter.STRING.decode(reader)); break;
            case 2: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (EnumConstantNotFoundException e) {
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
       * Reasons and score are not marked redacted and are kept; only the unknown bytes are
       * cleared.
       */
      @Override
      public RiskEvaluation redact(RiskEvaluation value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Top-level adapter for Tender. It covers 22 fields, delegates each nested message to that
   * message's ADAPTER, and writes the recipients as a repeated field.
   */
  private static final class ProtoAdapter_Tender extends ProtoAdapter<Tender> {
    public ProtoAdapter_Tender() {
      // Same argument pattern as the nested adapters: length-delimited, the type URL, proto2, a
      // null identity and the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, Tender.class, "type.googleapis.com/squareup.connect.v2.resources.Tender", Syntax.PROTO_2, null, "squareup/connect/v2/resources/tender.proto");
    }

    /**
     * Sums every field's tagged size plus the unknown bytes. The result must match the encode
     * methods byte for byte, so a field added to one must be added to all three.
     */
    @Override
    public int encodedSize(Tender value) {
      // The order follows schemaIndex, not tag number: uid (tag 15) comes second and tip_money
      // (tag 14) sits between tags 7 and 8. Addition does not depend on order, but the sequence
      // mirrors encode.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.uid)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.location_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.note)
          + Money.ADAPTER.encodedSizeWithTag(7, value.amount_money)
          + Money.ADAPTER.encodedSizeWithTag(14, value.tip_money)
          + Money.ADAPTER.encodedSizeWithTag(8, value.processing_fee_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.customer_id)
          + Type.ADAPTER.encodedSizeWithTag(10, value.type)
          + CardDetails.ADAPTER.encodedSizeWithTag(11, value.card_details)
          + CashDetails.ADAPTER.encodedSizeWithTag(12, value.cash_details)
          + BankAccountDetails.ADAPTER.encodedSizeWithTag(21, value.bank_account_details)
          + DigitalWalletDetails.ADAPTER.encodedSizeWithTag(20, value.wallet_details)
          + BuyNowPayLaterDetails.ADAPTER.encodedSizeWithTag(22, value.buy_now_pay_later_details)
          + SquareAccountDetails.ADAPTER.encodedSizeWithTag(23, value.square_account_details)
          + BankTransferDetails.ADAPTER.encodedSizeWithTag(24, value.bank_transfer_details)
          + AdditionalRecipient.ADAPTER.asRepeated().encodedSizeWithTag(13, value.additional_recipients)
          + PaymentSource.ADAPTER.encodedSizeWithTag(16, value.source)
          + RiskEvaluation.ADAPTER.encodedSizeWithTag(17, value.risk_evaluation)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.payment_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Tender value) throws IOException {
      // Fields are written in schemaIndex order, so tags appear as 1, 15, 3, 4 and so on rather
      // than sorted. Readers that accept any order, like decode below, are unaffected.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
      Money.ADAPTER.encodeWithTag(writer, 7, value.amount_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.tip_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.processing_fee_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      Type.ADAPTER.encodeWithTag(writer, 10, value.type);
      CardDetails.ADAPTER.encodeWithTag(writer, 11, value.card_details);
      CashDetails.ADAPTER.encodeWithTag(writer, 12, value.cash_details);
      BankAccountDetails.ADAPTER.encodeWithTag(writer, 21, value.bank_account_details);
      DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 20, value.wallet_details);
      BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 22, value.buy_now_pay_later_details);
      SquareAccountDetails.ADAPTER.encodeWithTag(writer, 23, value.square_account_details);
      BankTransferDetails.ADAPTER.encodeWithTag(writer, 24, value.bank_transfer_details);
      // Each recipient is written as its own tag-13 entry, and an empty list writes nothing.
      AdditionalRecipient.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.additional_recipients);
      PaymentSource.ADAPTER.encodeWithTag(writer, 16, value.source);
      RiskEvaluation.ADAPTER.encodeWithTag(writer, 17, value.risk_evaluation);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.payment_id);
      // Unknown bytes go last, after all modelled fields, whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter builds from the end, so the calls mirror the forward sequence exactly.
     * Unknown bytes come first and id last, giving the same final layout.
     */
    @Override
    public void encode(ReverseProtoWriter writer, Tender value) throws IOException {
      // Writing these first places them at the end of the output, just as the forward encoder puts
      // them last.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.payment_id);
      RiskEvaluation.ADAPTER.encodeWithTag(writer, 17, value.risk_evaluation);
      PaymentSource.ADAPTER.encodeWithTag(writer, 16, value.source);
      AdditionalRecipient.ADAPTER.asRepeated().encodeWithTag(writer, 13, value.additional_recipients);
      BankTransferDetails.ADAPTER.encodeWithTag(writer, 24, value.bank_transfer_details);
      SquareAccountDetails.ADAPTER.encodeWithTag(writer, 23, value.square_account_details);
      BuyNowPayLaterDetails.ADAPTER.encodeWithTag(writer, 22, value.buy_now_pay_later_details);
      // Tag 20 follows tag 21 here because the reverse sequence mirrors schemaIndex, under which
      // bank account (13) precedes wallet (14).
      DigitalWalletDetails.ADAPTER.encodeWithTag(writer, 20, value.wallet_details);
      BankAccountDetails.ADAPTER.encodeWithTag(writer, 21, value.bank_account_details);
      CashDetails.ADAPTER.encodeWithTag(writer, 12, value.cash_details);
      CardDetails.ADAPTER.encodeWithTag(writer, 11, value.card_details);
      Type.ADAPTER.encodeWithTag(writer, 10, value.type);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.customer_id);
      Money.ADAPTER.encodeWithTag(writer, 8, value.processing_fee_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.tip_money);
      Money.ADAPTER.encodeWithTag(writer, 7, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.note);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.uid);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
    }

    /**
     * Loops over tags until nextTag returns -1 at the end of this message. Scalars and nested
     * messages overwrite on repeat, the recipients list grows, and unmodelled tags are kept as
     * unknown bytes.
     */
    @Override
    public Tender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears twice, as "a" then "b", the builder keeps "b".
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.note(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.amount_money(Money.ADAPTER.decode(reader)); break;
          case 14: builder.tip_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.processing_fee_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.customer_id(ProtoAdapter.STRING.decode(reader)); break;
          // A type number outside 0 to 13 throws from the enum adapter and is caught below.
          case 10: {
            try {
              builder.type(Type.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps the raw number, for example 14, as an unknown tag-10 varint, so re-encoding
              // preserves it while type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each nested message is decoded in full by its own adapter, which reads only the bytes
          // inside this field's length prefix.
          case 11: builder.card_details(CardDetails.ADAPTER.decode(reader)); break;
          case 12: builder.cash_details(CashDetails.ADAPTER.decode(reader)); break;
          case 21: builder.bank_account_details(BankAccountDetails.ADAPTER.decode(reader)); break;
          case 20: builder.wallet_details(DigitalWalletDetails.ADAPTER.decode(reader)); break;
          case 22: builder.buy_now_pay_later_details(BuyNowPayLaterDetails.ADAPTER.decode(reader)); break;
          case 23: builder.square_account_details(SquareAccountDetails.ADAPTER.decode(reader)); break;
          case 24: builder.bank_transfer_details(BankTransferDetails.ADAPTER.decode(reader)); break;
          // Appends one recipient per tag-13 entry, keeping the order they arrive in.
          case 13: builder.additional_recipients.add(AdditionalRecipient.ADAPTER.decode(reader)); break;
          case 16: builder.source(PaymentSource.ADAPTER.decode(reader)); break;
          case 17: builder.risk_evaluation(RiskEvaluation.ADAPTER.decode(reader)); break;
          case 18: builder.payment_id(ProtoAdapter.STRING.decode(reader)); break;
          // Buffers any other tag so endMessageAndGetUnknownFields can return it.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches every buffered unknown field to the builder before build(), so nothing unmodelled
      // is lost.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with sensitive data removed. The original is unchanged because the work is
     * done on a Builder from newBuilder.
     */
    @Override
    public Tender redact(Tender value) {
      Builder builder = value.newBuilder();
      // note is the only top-level field marked redacted, so it is cleared outright rather than
      // masked.
      builder.note = null;
      // Money redaction is left to Money.ADAPTER; this line only replaces the value when one is
      // present.
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
      if (builder.processing_fee_money != null) builder.processing_fee_money = Money.ADAPTER.redact(builder.processing_fee_money);
      // Each details message is redacted by its own adapter. For example, wallet redaction clears
      // the buyer's name, and card redaction passes the card to Card.ADAPTER.
      if (builder.card_details != null) builder.card_details = CardDetails.ADAPTER.redact(builder.card_details);
      if (builder.cash_details != null) builder.cash_details = CashDetails.ADAPTER.redact(builder.cash_details);
      if (builder.bank_account_details != null) builder.bank_account_details = BankAccountDetails.ADAPTER.redact(builder.bank_account_details);
      if (builder.wallet_details != null) builder.wallet_details = DigitalWalletDetails.ADAPTER.redact(builder.wallet_details);
      if (builder.buy_now_pay_later_details != null) builder.buy_now_pay_later_details = BuyNowPayLaterDetails.ADAPTER.redact(builder.buy_now_pay_later_details);
      if (builder.square_account_details != null) builder.square_account_details = SquareAccountDetails.ADAPTER.redact(builder.square_account_details);
      if (builder.bank_transfer_details != null) builder.bank_transfer_details = BankTransferDetails.ADAPTER.redact(builder.bank_transfer_details);
      // Redacts each recipient in place. That is only possible because newBuilder gave the builder
      // a mutable copy of the list, while the original message's list is immutable.
      Internal.redactElements(builder.additional_recipients, AdditionalRecipient.ADAPTER);
      if (builder.source != null) builder.source = PaymentSource.ADAPTER.redact(builder.source);
      if (builder.risk_evaluation != null) builder.risk_evaluation = RiskEvaluation.ADAPTER.redact(builder.risk_evaluation);
      // Clearing the unknown bytes ensures no unmodelled field carries data through redaction; the
      // result holds only modelled, redacted fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
