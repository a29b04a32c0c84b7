/*
 * Holds one disputed payment as an immutable protocol buffer message and converts it to and from
 * the wire format. Callers fill a Builder, whose build() hands its fields and any buffered unknown
 * fields to the constructor; newBuilder() goes the other way so a message can be edited into a new
 * one. The nested adapter writes fields in declaration order, reads them in any order into a fresh
 * Builder, and keeps enum numbers it cannot map as unknown fields so they survive a round trip.
 * The three nested enums map integer codes to constants, and their fromValue methods return null
 * for codes outside their tables.
 */
package com.squareup.protos.client.cbms;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.instrument.InstrumentType;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.protos.common.time.YearMonthDay;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * A disputed payment and the state of its dispute.
 */
public final class DisputedPayment extends Message<DisputedPayment, DisputedPayment.Builder> {

  /**
   * Single shared codec for this message: the constructor hands it to the Message superclass, and
   * it serves encoding, size calculation, decoding and redaction for every instance.
   */
  public static final ProtoAdapter<DisputedPayment> ADAPTER = new ProtoAdapter_DisputedPayment();

  /**
   * Pinned serialization version for Java serialization of instances; changing it makes previously
   * serialized forms unreadable.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Default values for the scalar and enum fields. Decoding does not substitute them for absent
   * fields, which stay null, so a reader can see null where a default is listed here.
   */
  public static final String DEFAULT_BANK_DISPUTED_COMMENT = "";
  public static final ActionableStatus DEFAULT_CURRENT_ACTIONABLE_STATUS = ActionableStatus.UNKNOWN;
  public static final DisputeReasonCategory DEFAULT_DISPUTE_REASON = DisputeReasonCategory.UNKNOWN;
  public static final String DEFAULT_PAYMENT_CARD_PAN_SUFFIX = "";
  public static final Resolution DEFAULT_RESOLUTION = Resolution.R_UNKNOWN;
  public static final ProtectionState DEFAULT_PROTECTION_STATE = ProtectionState.PS_UNKNOWN;
  public static final String DEFAULT_PAYMENT_TOKEN = "";
  public static final String DEFAULT_UNIT_TOKEN = "";
  public static final InstrumentType DEFAULT_PAYMENT_CARD_BRAND = InstrumentType.UNKNOWN;

  /**
   * identifies the payment for which this dispute was raised
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_token;

  /**
   * Carries tag 18 although declared second; encode writes it right after tag 1, and decode
   * dispatches on tag numbers, so that position in the stream does not matter.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String unit_token;

  /**
   * the current actionable status of the dispute
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.cbms.ActionableStatus#ADAPTER"
  )
  public final ActionableStatus current_actionable_status;

  /**
   * category of the reason given for the dispute
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.cbms.DisputedPayment$DisputeReasonCategory#ADAPTER"
  )
  public final DisputeReasonCategory dispute_reason;

  /**
   * descriptive comment submitted by the bank when the initial dispute is filed
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bank_disputed_comment;

  /**
   * the amount currently held for the dispute
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money current_amount_held;

  /**
   * Amount actually disputed, which might differ from the payment amount.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money current_disputed_amount;

  /**
   * list of information requests that must be fulfilled.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.client.cbms.InformationRequest#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<InformationRequest> information_request;

  /**
   * The most recent state for the dispute.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.client.cbms.DisputedPayment$Resolution#ADAPTER"
  )
  public final Resolution resolution;

  /**
   * Optional like the other fields: null when absent, and a number with no matching constant is
   * kept among the unknown fields instead of being set here.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.client.cbms.DisputedPayment$ProtectionState#ADAPTER"
  )
  public final ProtectionState protection_state;

  /**
   * Full timestamp, as are the next two fields, while the two fields after them use the date-only
   * YearMonthDay type.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime submitted_to_bank_at;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime resolution_decided_at;

  /**
   * Timestamp of the customer payment for which this dispute was raised.
   */
  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime payment_created_at;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay latest_reporting_date;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.protos.common.time.YearMonthDay#ADAPTER"
  )
  public final YearMonthDay expected_resolution_date;

  /**
   * Amount for the disputed payment
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money payment_amount;

  /**
   * Card brand of the disputed payment
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.common.instrument.InstrumentType#ADAPTER"
  )
  public final InstrumentType payment_card_brand;

  /**
   * suffix of the payment card number
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_card_pan_suffix;

  /**
   * Copies every builder field into final fields, which is what lets hashCode cache its result.
   * The list is frozen with an immutable copy, so later changes to the builder's list cannot reach
   * this message. Unknown fields go to the superclass and are written back by encode.
   */
  public DisputedPayment(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_token = builder.payment_token;
    this.unit_token = builder.unit_token;
    this.current_actionable_status = builder.current_actionable_status;
    this.dispute_reason = builder.dispute_reason;
    this.bank_disputed_comment = builder.bank_disputed_comment;
    this.current_amount_held = builder.current_amount_held;
    this.current_disputed_amount = builder.current_disputed_amount;
    // The field name is passed so that a failure in the copy can name the field involved.
    this.information_request = Internal.immutableCopyOf("information_request", builder.information_request);
    this.resolution = builder.resolution;
    this.protection_state = builder.protection_state;
    this.submitted_to_bank_at = builder.submitted_to_bank_at;
    this.resolution_decided_at = builder.resolution_decided_at;
    this.payment_created_at = builder.payment_created_at;
    this.latest_reporting_date = builder.latest_reporting_date;
    this.expected_resolution_date = builder.expected_resolution_date;
    this.payment_amount = builder.payment_amount;
    this.payment_card_brand = builder.payment_card_brand;
    this.payment_card_pan_suffix = builder.payment_card_pan_suffix;
  }

  /**
   * Returns a builder seeded with this message's values. The list is copied into a new mutable
   * list, so adding to the builder never touches this message's unmodifiable list. Unknown fields
   * are carried over so that a rebuilt message still encodes them.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment_token = payment_token;
    builder.unit_token = unit_token;
    builder.current_actionable_status = current_actionable_status;
    builder.dispute_reason = dispute_reason;
    builder.bank_disputed_comment = bank_disputed_comment;
    builder.current_amount_held = current_amount_held;
    builder.current_disputed_amount = current_disputed_amount;
    builder.information_request = Internal.copyOf(information_request);
    builder.resolution = resolution;
    builder.protection_state = protection_state;
    builder.submitted_to_bank_at = submitted_to_bank_at;
    builder.resolution_decided_at = resolution_decided_at;
    builder.payment_created_at = payment_created_at;
    builder.latest_reporting_date = latest_reporting_date;
    builder.expected_resolution_date = expected_resolution_date;
    builder.payment_amount = payment_amount;
    builder.payment_card_brand = payment_card_brand;
    builder.payment_card_pan_suffix = payment_card_pan_suffix;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over unknown fields and every declared field; Internal.equals treats two nulls
   * as equal and a null against a value as unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DisputedPayment)) return false;
    DisputedPayment o = (DisputedPayment) other;
    // Unknown fields are compared first, so two messages that differ only in bytes this class
    // cannot read are still unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payment_token, o.payment_token)
        && Internal.equals(unit_token, o.unit_token)
        && Internal.equals(current_actionable_status, o.current_actionable_status)
        && Internal.equals(dispute_reason, o.dispute_reason)
        && Internal.equals(bank_disputed_comment, o.bank_disputed_comment)
        && Internal.equals(current_amount_held, o.current_amount_held)
        && Internal.equals(current_disputed_amount, o.current_disputed_amount)
        && information_request.equals(o.information_request)
        && Internal.equals(resolution, o.resolution)
        && Internal.equals(protection_state, o.protection_state)
        && Internal.equals(submitted_to_bank_at, o.submitted_to_bank_at)
        && Internal.equals(resolution_decided_at, o.resolution_decided_at)
        && Internal.equals(payment_created_at, o.payment_created_at)
        && Internal.equals(latest_reporting_date, o.latest_reporting_date)
        && Internal.equals(expected_resolution_date, o.expected_resolution_date)
        && Internal.equals(payment_amount, o.payment_amount)
        && Internal.equals(payment_card_brand, o.payment_card_brand)
        && Internal.equals(payment_card_pan_suffix, o.payment_card_pan_suffix);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field holds the cached result, with zero meaning not yet computed; a
    // message whose hash really is zero is simply recomputed on every call and still returns the
    // same value.
    int result = hashCode;
    if (result == 0) {
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. If the
      // unknown fields hash to h and only payment_token is set, with hash 5, the first two steps
      // give h*37+5, and the null unit_token then gives (h*37+5)*37.
      result = unknownFields().hashCode();
      result = result * 37 + (payment_token != null ? payment_token.hashCode() : 0);
      result = result * 37 + (unit_token != null ? unit_token.hashCode() : 0);
      result = result * 37 + (current_actionable_status != null ? current_actionable_status.hashCode() : 0);
      result = result * 37 + (dispute_reason != null ? dispute_reason.hashCode() : 0);
      result = result * 37 + (bank_disputed_comment != null ? bank_disputed_comment.hashCode() : 0);
      result = result * 37 + (current_amount_held != null ? current_amount_held.hashCode() : 0);
      result = result * 37 + (current_disputed_amount != null ? current_disputed_amount.hashCode() : 0);
      // The list is hashed directly, with no null check, relying on the constructor always setting
      // it.
      result = result * 37 + information_request.hashCode();
      result = result * 37 + (resolution != null ? resolution.hashCode() : 0);
      result = result * 37 + (protection_state != null ? protection_state.hashCode() : 0);
      result = result * 37 + (submitted_to_bank_at != null ? submitted_to_bank_at.hashCode() : 0);
      result = result * 37 + (resolution_decided_at != null ? resolution_decided_at.hashCode() : 0);
      result = result * 37 + (payment_created_at != null ? payment_created_at.hashCode() : 0);
      result = result * 37 + (latest_reporting_date != null ? latest_reporting_date.hashCode() : 0);
      result = result * 37 + (expected_resolution_date != null ? expected_resolution_date.hashCode() : 0);
      result = result * 37 + (payment_amount != null ? payment_amount.hashCode() : 0);
      result = result * 37 + (payment_card_brand != null ? payment_card_brand.hashCode() : 0);
      result = result * 37 + (payment_card_pan_suffix != null ? payment_card_pan_suffix.hashCode() : 0);
      // Stored only after the whole sum is built, so a concurrent caller either sees zero and
      // recomputes or sees the finished value.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Every present field is appended with a leading ", ", and the final replace swaps those first
    // two characters for the class prefix. With only resolution set to WON the buffer is ",
    // resolution=WON" and the result is "DisputedPayment{resolution=WON}". With nothing set,
    // replace on the empty buffer just inserts the prefix, giving "DisputedPayment{}".
    StringBuilder builder = new StringBuilder();
    if (payment_token != null) builder.append(", payment_token=").append(payment_token);
    if (unit_token != null) builder.append(", unit_token=").append(unit_token);
    if (current_actionable_status != null) builder.append(", current_actionable_status=").append(current_actionable_status);
    if (dispute_reason != null) builder.append(", dispute_reason=").append(dispute_reason);
    if (bank_disputed_comment != null) builder.append(", bank_disputed_comment=").append(bank_disputed_comment);
    if (current_amount_held != null) builder.append(", current_amount_held=").append(current_amount_held);
    if (current_disputed_amount != null) builder.append(", current_disputed_amount=").append(current_disputed_amount);
    // The list is tested for emptiness rather than null; an empty list is left out of the text.
    if (!information_request.isEmpty()) builder.append(", information_request=").append(information_request);
    if (resolution != null) builder.append(", resolution=").append(resolution);
    if (protection_state != null) builder.append(", protection_state=").append(protection_state);
    if (submitted_to_bank_at != null) builder.append(", submitted_to_bank_at=").append(submitted_to_bank_at);
    if (resolution_decided_at != null) builder.append(", resolution_decided_at=").append(resolution_decided_at);
    if (payment_created_at != null) builder.append(", payment_created_at=").append(payment_created_at);
    if (latest_reporting_date != null) builder.append(", latest_reporting_date=").append(latest_reporting_date);
    if (expected_resolution_date != null) builder.append(", expected_resolution_date=").append(expected_resolution_date);
    if (payment_amount != null) builder.append(", payment_amount=").append(payment_amount);
    if (payment_card_brand != null) builder.append(", payment_card_brand=").append(payment_card_brand);
    // Values are printed as they are held, including the card number suffix and the bank comment.
    if (payment_card_pan_suffix != null) builder.append(", payment_card_pan_suffix=").append(payment_card_pan_suffix);
    // Unknown fields never appear in this text, even when present.
    return builder.replace(0, 2, "DisputedPayment{").append('}').toString();
  }

  /**
   * Protection state codes; each constant carries the integer written on the wire, which getValue
   * returns and fromValue maps back.
   */
  public enum ProtectionState implements WireEnum {
    PS_UNKNOWN(0),
    PROTECTED(1),
    NOT_PROTECTED(2),
    PROTECTION_WAIVED(3),
    PENDING_PROTECTION_DECISION(4),
    NOT_APPLICABLE(5),
    VIRGIL(6),
    MANUAL_VIRGIL(7),
    VIRGIL_EXPIRED(8);

    /**
     * Codec for this enum, used by the message adapter for field 9.
     */
    public static final ProtoAdapter<ProtectionState> ADAPTER = new ProtoAdapter_ProtectionState();

    private final int value;

    ProtectionState(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ProtectionState fromValue(int value) {
      // Maps a wire number to its constant. Any number outside 0 to 8 yields null, which the enum
      // codec reports as EnumConstantNotFoundException; decode catches it and keeps the raw number
      // as an unknown field.
      switch (value) {
        case 0: return PS_UNKNOWN;
        case 1: return PROTECTED;
        case 2: return NOT_PROTECTED;
        case 3: return PROTECTION_WAIVED;
        case 4: return PENDING_PROTECTION_DECISION;
        case 5: return NOT_APPLICABLE;
        case 6: return VIRGIL;
        case 7: return MANUAL_VIRGIL;
        case 8: return VIRGIL_EXPIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Connects the runtime's generic enum codec to the switch above, so reading a value goes
     * through fromValue and writing it uses getValue.
     */
    private static final class ProtoAdapter_ProtectionState extends EnumAdapter<ProtectionState> {
      ProtoAdapter_ProtectionState() {
        super(ProtectionState.class);
      }

      @Override
      protected ProtectionState fromValue(int value) {
        return ProtectionState.fromValue(value);
      }
    }
  }

  /**
   * Dispute state codes; the message's default for this field is R_UNKNOWN, code 0.
   */
  public enum Resolution implements WireEnum {
    /**
     * unknown, it indicates that this value was not properly filled
     */
    R_UNKNOWN(0),
    NEW_DISPUTE(1),
    UNDER_REVIEW(2),
    /**
     * seller accepted the chargeback
     */
    ACCEPTED(3),
    PENDING_RESOLUTION(4),
    /**
     * seller lost the chargeback
     */
    LOST(5),
    /**
     * seller won the chargeback
     */
    WON(6),
    DISPUTE_REOPENED(7);

    /**
     * Codec for this enum, used by the message adapter for field 8.
     */
    public static final ProtoAdapter<Resolution> ADAPTER = new ProtoAdapter_Resolution();

    private final int value;

    Resolution(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static Resolution fromValue(int value) {
      // Codes 0 to 7 map to constants; any other number returns null, which during decoding sends
      // the value to the unknown fields.
      switch (value) {
        case 0: return R_UNKNOWN;
        case 1: return NEW_DISPUTE;
        case 2: return UNDER_REVIEW;
        case 3: return ACCEPTED;
        case 4: return PENDING_RESOLUTION;
        case 5: return LOST;
        case 6: return WON;
        case 7: return DISPUTE_REOPENED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets the generic enum codec turn wire numbers into constants through the switch in
     * fromValue.
     */
    private static final class ProtoAdapter_Resolution extends EnumAdapter<Resolution> {
      ProtoAdapter_Resolution() {
        super(Resolution.class);
      }

      @Override
      protected Resolution fromValue(int value) {
        return Resolution.fromValue(value);
      }
    }
  }

  /**
   * Reason codes for a dispute, numbered 0 to 13 on the wire; the message's default for this field
   * is UNKNOWN.
   */
  public enum DisputeReasonCategory implements WireEnum {
    UNKNOWN(0),
    /**
     * the transaction amount differs
     */
    AMOUNT_DIFFERS(1),
    /**
     * services were cancelled
     */
    CANCELLED(2),
    COMPLIANCE(3),
    DISSATISFIED(4),
    /**
     * the transaction was paid for twice
     */
    DUPLICATE(5),
    /**
     * fraudulent transactions or account use
     */
    FRAUD(6),
    /**
     * transaction is unrecognized
     */
    NO_KNOWLEDGE(7),
    /**
     * the quality of merchandise or service was not as described
     */
    NOT_AS_DESCRIBED(8),
    /**
     * merchandise or services were not received
     */
    NOT_RECEIVED(9),
    /**
     * payment was made by other means, e.g. cash, check, money order or other card
     */
    PAID_BY_OTHER_MEANS(10),
    /**
     * the cardholder requests a credit be issued
     */
    CUSTOMER_REQUESTS_CREDIT(11),
    /**
     * transaction is unauthorized
     */
    UNAUTHORIZED(12),
    EMV_LIABILITY_SHIFT(13);

    /**
     * Codec for this enum, used by the message adapter for field 3.
     */
    public static final ProtoAdapter<DisputeReasonCategory> ADAPTER = new ProtoAdapter_DisputeReasonCategory();

    private final int value;

    DisputeReasonCategory(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static DisputeReasonCategory fromValue(int value) {
      // Codes 0 to 13 map to constants; any other number returns null and is preserved as an
      // unknown field when decoding.
      switch (value) {
        case 0: return UNKNOWN;
        case 1: return AMOUNT_DIFFERS;
        case 2: return CANCELLED;
        case 3: return COMPLIANCE;
        case 4: return DISSATISFIED;
        case 5: return DUPLICATE;
        case 6: return FRAUD;
        case 7: return NO_KNOWLEDGE;
        case 8: return NOT_AS_DESCRIBED;
        case 9: return NOT_RECEIVED;
        case 10: return PAID_BY_OTHER_MEANS;
        case 11: return CUSTOMER_REQUESTS_CREDIT;
        case 12: return UNAUTHORIZED;
        case 13: return EMV_LIABILITY_SHIFT;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets the generic enum codec turn wire numbers into constants through the switch in
     * fromValue.
     */
    private static final class ProtoAdapter_DisputeReasonCategory extends EnumAdapter<DisputeReasonCategory> {
      ProtoAdapter_DisputeReasonCategory() {
        super(DisputeReasonCategory.class);
      }

      @Override
      protected DisputeReasonCategory fromValue(int value) {
        return DisputeReasonCategory.fromValue(value);
      }
    }
  }

  /**
   * Mutable staging area with public fields: decode fills it field by field, and build() produces
   * the immutable message. Fields that are never set stay null in the result, and each setter
   * returns the builder so calls can be chained.
   */
  public static final class Builder extends Message.Builder<DisputedPayment, Builder> {
    public String payment_token;

    public String unit_token;

    public ActionableStatus current_actionable_status;

    public DisputeReasonCategory dispute_reason;

    public String bank_disputed_comment;

    public Money current_amount_held;

    public Money current_disputed_amount;

    public List<InformationRequest> information_request;

    public Resolution resolution;

    public ProtectionState protection_state;

    public DateTime submitted_to_bank_at;

    public DateTime resolution_decided_at;

    public DateTime payment_created_at;

    public YearMonthDay latest_reporting_date;

    public YearMonthDay expected_resolution_date;

    public Money payment_amount;

    public InstrumentType payment_card_brand;

    public String payment_card_pan_suffix;

    /**
     * The list starts empty rather than null, so decode can append to it directly and the
     * constructor always has a list to copy.
     */
    public Builder() {
      information_request = Internal.newMutableList();
    }

    /**
     * identifies the payment for which this dispute was raised
     */
    public Builder payment_token(String payment_token) {
      this.payment_token = payment_token;
      return this;
    }

    public Builder unit_token(String unit_token) {
      this.unit_token = unit_token;
      return this;
    }

    /**
     * the current actionable status of the dispute
     */
    public Builder current_actionable_status(ActionableStatus current_actionable_status) {
      this.current_actionable_status = current_actionable_status;
      return this;
    }

    /**
     * category of the reason given for the dispute
     */
    public Builder dispute_reason(DisputeReasonCategory dispute_reason) {
      this.dispute_reason = dispute_reason;
      return this;
    }

    /**
     * descriptive comment submitted by the bank when the initial dispute is filed
     */
    public Builder bank_disputed_comment(String bank_disputed_comment) {
      this.bank_disputed_comment = bank_disputed_comment;
      return this;
    }

    /**
     * the amount currently held for the dispute
     */
    public Builder current_amount_held(Money current_amount_held) {
      this.current_amount_held = current_amount_held;
      return this;
    }

    /**
     * Amount actually disputed, which might differ from the payment amount.
     */
    public Builder current_disputed_amount(Money current_disputed_amount) {
      this.current_disputed_amount = current_disputed_amount;
      return this;
    }

    /**
     * list of information requests that must be fulfilled.
     */
    public Builder information_request(List<InformationRequest> information_request) {
      // Rejects a list that contains null elements. The list is kept by reference, so changes the
      // caller makes to it afterwards still show up until build() takes its immutable copy.
      Internal.checkElementsNotNull(information_request);
      this.information_request = information_request;
      return this;
    }

    /**
     * The most recent state for the dispute.
     */
    public Builder resolution(Resolution resolution) {
      this.resolution = resolution;
      return this;
    }

    public Builder protection_state(ProtectionState protection_state) {
      this.protection_state = protection_state;
      return this;
    }

    public Builder submitted_to_bank_at(DateTime submitted_to_bank_at) {
      this.submitted_to_bank_at = submitted_to_bank_at;
      return this;
    }

    public Builder resolution_decided_at(DateTime resolution_decided_at) {
      this.resolution_decided_at = resolution_decided_at;
      return this;
    }

    /**
     * Timestamp of the customer payment for which this dispute was raised.
     */
    public Builder payment_created_at(DateTime payment_created_at) {
      this.payment_created_at = payment_created_at;
      return this;
    }

    public Builder latest_reporting_date(YearMonthDay latest_reporting_date) {
      this.latest_reporting_date = latest_reporting_date;
      return this;
    }

    public Builder expected_resolution_date(YearMonthDay expected_resolution_date) {
      this.expected_resolution_date = expected_resolution_date;
      return this;
    }

    /**
     * Amount for the disputed payment
     */
    public Builder payment_amount(Money payment_amount) {
      this.payment_amount = payment_amount;
      return this;
    }

    /**
     * Card brand of the disputed payment
     */
    public Builder payment_card_brand(InstrumentType payment_card_brand) {
      this.payment_card_brand = payment_card_brand;
      return this;
    }

    /**
     * suffix of the payment card number
     */
    public Builder payment_card_pan_suffix(String payment_card_pan_suffix) {
      this.payment_card_pan_suffix = payment_card_pan_suffix;
      return this;
    }

    /**
     * Combines the builder's values with any unknown fields added through addUnknownField or
     * addUnknownFields. Each call makes a separate message, and the builder stays usable
     * afterwards.
     */
    @Override
    public DisputedPayment build() {
      return new DisputedPayment(this, super.buildUnknownFields());
    }
  }

  /**
   * Declared length-delimited because, when nested in another message, the encoded form is written
   * as a length-prefixed block of bytes.
   */
  private static final class ProtoAdapter_DisputedPayment extends ProtoAdapter<DisputedPayment> {
    public ProtoAdapter_DisputedPayment() {
      super(FieldEncoding.LENGTH_DELIMITED, DisputedPayment.class);
    }

    @Override
    public int encodedSize(DisputedPayment value) {
      // The total must equal exactly the bytes encode writes, since a length prefix is sized from
      // it. Null fields add nothing, the repeated adapter counts one tagged record for each list
      // element, and the preserved unknown bytes are added at their raw length.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.payment_token)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.unit_token)
          + ActionableStatus.ADAPTER.encodedSizeWithTag(2, value.current_actionable_status)
          + DisputedPayment.DisputeReasonCategory.ADAPTER.encodedSizeWithTag(3, value.dispute_reason)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.bank_disputed_comment)
          + Money.ADAPTER.encodedSizeWithTag(5, value.current_amount_held)
          + Money.ADAPTER.encodedSizeWithTag(6, value.current_disputed_amount)
          + InformationRequest.ADAPTER.asRepeated().encodedSizeWithTag(7, value.information_request)
          + DisputedPayment.Resolution.ADAPTER.encodedSizeWithTag(8, value.resolution)
          + DisputedPayment.ProtectionState.ADAPTER.encodedSizeWithTag(9, value.protection_state)
          + DateTime.ADAPTER.encodedSizeWithTag(10, value.submitted_to_bank_at)
          + DateTime.ADAPTER.encodedSizeWithTag(11, value.resolution_decided_at)
          + DateTime.ADAPTER.encodedSizeWithTag(12, value.payment_created_at)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(13, value.latest_reporting_date)
          + YearMonthDay.ADAPTER.encodedSizeWithTag(14, value.expected_resolution_date)
          + Money.ADAPTER.encodedSizeWithTag(15, value.payment_amount)
          + InstrumentType.ADAPTER.encodedSizeWithTag(16, value.payment_card_brand)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.payment_card_pan_suffix)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DisputedPayment value) throws IOException {
      // Fields go out in declaration order, so tag 18 follows tag 1; the adapters skip null
      // fields, so absent fields produce no bytes at all.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.payment_token);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.unit_token);
      ActionableStatus.ADAPTER.encodeWithTag(writer, 2, value.current_actionable_status);
      DisputedPayment.DisputeReasonCategory.ADAPTER.encodeWithTag(writer, 3, value.dispute_reason);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bank_disputed_comment);
      Money.ADAPTER.encodeWithTag(writer, 5, value.current_amount_held);
      Money.ADAPTER.encodeWithTag(writer, 6, value.current_disputed_amount);
      // Writes one tagged record for each list element, so an empty list writes nothing.
      InformationRequest.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.information_request);
      DisputedPayment.Resolution.ADAPTER.encodeWithTag(writer, 8, value.resolution);
      DisputedPayment.ProtectionState.ADAPTER.encodeWithTag(writer, 9, value.protection_state);
      DateTime.ADAPTER.encodeWithTag(writer, 10, value.submitted_to_bank_at);
      DateTime.ADAPTER.encodeWithTag(writer, 11, value.resolution_decided_at);
      DateTime.ADAPTER.encodeWithTag(writer, 12, value.payment_created_at);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 13, value.latest_reporting_date);
      YearMonthDay.ADAPTER.encodeWithTag(writer, 14, value.expected_resolution_date);
      Money.ADAPTER.encodeWithTag(writer, 15, value.payment_amount);
      InstrumentType.ADAPTER.encodeWithTag(writer, 16, value.payment_card_brand);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.payment_card_pan_suffix);
      // Preserved unknown bytes, including enum numbers decode could not map, are written last,
      // after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DisputedPayment decode(ProtoReader reader) throws IOException {
      // beginMessage fixes the bounds of this message, and nextTag returns -1 at its end; the
      // token has to be handed back to endMessageAndGetUnknownFields once the loop finishes.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a scalar tag appears twice, the last value wins, because each setter overwrites the
          // previous one.
          case 1: builder.payment_token(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.unit_token(ProtoAdapter.STRING.decode(reader)); break;
          // An enum number with no constant, such as 20 for this field, raises
          // EnumConstantNotFoundException. The raw number is then stored as a varint unknown field
          // under the same tag, so encode writes it back instead of dropping it, while this field
          // stays null.
          case 2: {
            try {
              builder.current_actionable_status(ActionableStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.dispute_reason(DisputedPayment.DisputeReasonCategory.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.bank_disputed_comment(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.current_amount_held(Money.ADAPTER.decode(reader)); break;
          case 6: builder.current_disputed_amount(Money.ADAPTER.decode(reader)); break;
          // Each tag-7 record appends one element, so repeated records accumulate in the order
          // they arrive.
          case 7: builder.information_request.add(InformationRequest.ADAPTER.decode(reader)); break;
          case 8: {
            try {
              builder.resolution(DisputedPayment.Resolution.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: {
            try {
              builder.protection_state(DisputedPayment.ProtectionState.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 10: builder.submitted_to_bank_at(DateTime.ADAPTER.decode(reader)); break;
          case 11: builder.resolution_decided_at(DateTime.ADAPTER.decode(reader)); break;
          case 12: builder.payment_created_at(DateTime.ADAPTER.decode(reader)); break;
          case 13: builder.latest_reporting_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 14: builder.expected_resolution_date(YearMonthDay.ADAPTER.decode(reader)); break;
          case 15: builder.payment_amount(Money.ADAPTER.decode(reader)); break;
          case 16: {
            try {
              builder.payment_card_brand(InstrumentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 17: builder.payment_card_pan_suffix(ProtoAdapter.STRING.decode(reader)); break;
          // Tags this class does not know are read and kept by the reader, which returns them when
          // the message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      // Has to run after the loop: it closes the message begun above and merges the reader's kept
      // bytes with any enum values already added in the loop.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Works on a builder copy, so the original message is not changed. Nested message fields are
     * replaced by their own redacted forms, while strings and enums, the card suffix among them,
     * are copied unchanged.
     */
    @Override
    public DisputedPayment redact(DisputedPayment value) {
      Builder builder = value.newBuilder();
      if (builder.current_amount_held != null) builder.current_amount_held = Money.ADAPTER.redact(builder.current_amount_held);
      if (builder.current_disputed_amount != null) builder.current_disputed_amount = Money.ADAPTER.redact(builder.current_disputed_amount);
      // Redacts the builder's own copy of the list element by element, leaving the original
      // message's list as it was.
      Internal.redactElements(builder.information_request, InformationRequest.ADAPTER);
      if (builder.submitted_to_bank_at != null) builder.submitted_to_bank_at = DateTime.ADAPTER.redact(builder.submitted_to_bank_at);
      if (builder.resolution_decided_at != null) builder.resolution_decided_at = DateTime.ADAPTER.redact(builder.resolution_decided_at);
      if (builder.payment_created_at != null) builder.payment_created_at = DateTime.ADAPTER.redact(builder.payment_created_at);
      if (builder.latest_reporting_date != null) builder.latest_reporting_date = YearMonthDay.ADAPTER.redact(builder.latest_reporting_date);
      if (builder.expected_resolution_date != null) builder.expected_resolution_date = YearMonthDay.ADAPTER.redact(builder.expected_resolution_date);
      if (builder.payment_amount != null) builder.payment_amount = Money.ADAPTER.redact(builder.payment_amount);
      // Unknown fields are dropped from the redacted copy, since there is no way to tell which of
      // their contents would need redacting.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
