/*
 * Defines an immutable protocol buffer message with twenty-two optional fields: two nested term
 * messages, sixteen Money amounts and four strings. Values are set on the mutable Builder, frozen
 * by build() through the constructor, and reopened with newBuilder(), which also carries over
 * unknown fields so a copy keeps them. The private adapter writes fields in tag order 1 to 22
 * followed by the unknown bytes. It reads fields back in any order into a fresh Builder. It also
 * makes redacted copies, passing the nested and Money fields through their own adapters while
 * leaving the strings as they are. Equality and the cached hash code cover the unknown fields as
 * well as every declared field.
 */
package com.squareup.protos.capital.servicing.plan.models;

import com.squareup.protos.common.Money;

import java.io.IOException;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * All fields are public final and set once in the constructor, so the only way to get a changed
 * value is newBuilder(), then edits on the builder, then build().
 */
public final class LoanPortionOfSalesDetail
    extends Message<LoanPortionOfSalesDetail, LoanPortionOfSalesDetail.Builder> {
  /**
   * Single adapter used for encoding, decoding, sizing and redacting this message; it is also
   * handed to the Message superclass in the constructor, and static initialization sets it before
   * any instance can be constructed.
   */
  public static final ProtoAdapter<LoanPortionOfSalesDetail> ADAPTER = new ProtoAdapter_LoanPortionOfSalesDetail();

  /**
   * Fixed version id for Java serialization; changing it makes instances serialized under the old
   * id fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Declared defaults for the four string fields (tags 4, 9, 10 and 22); the constructor copies
   * builder values as they are, so an unset string field reads as null, not as one of these
   * constants.
   */
  public static final String DEFAULT_PAST_DUE_STARTED_AT = "";

  public static final String DEFAULT_PAYMENT_PERIOD_ENDED_AT = "";

  public static final String DEFAULT_PERCENTAGE_COMPLETE = "";

  public static final String DEFAULT_PERCENTAGE_COMPLETE_INCLUDING_PENDING = "";

  /**
   * Tag 1, a nested FinancingTerms.Loan message; the adapter string names the static adapter the
   * Wire runtime uses for this field, and tag numbers must stay fixed for already encoded bytes to
   * decode into the same fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.servicing.plan.models.FinancingTerms$Loan#ADAPTER"
  )
  public final FinancingTerms.Loan financing_terms;

  /**
   * Tag 2, a nested RepaymentTerms.PortionOfSales message; like tag 1 it goes through its own
   * adapter in encodedSize, encode, decode and redact.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.servicing.plan.models.RepaymentTerms$PortionOfSales#ADAPTER"
  )
  public final RepaymentTerms.PortionOfSales repayment_terms;

  /**
   * Tag 3; this and every other Money field uses Money.ADAPTER, may be null, and is left out of
   * the encoding entirely when null.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money due_money;

  /**
   * date on which the loan payments became past due
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String past_due_started_at;

  /**
   * amount due from a previous payment period
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money past_due_money;

  /**
   * Tags 6, 7 and 8 are plain Money fields stored as received; nothing in this class checks their
   * amounts against one another or against tag 3.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money paid_money;

  /**
   * Tag 7; redact replaces it with Money.ADAPTER.redact of its value only when it is set.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_money;

  /**
   * Tag 8; if this tag appears twice in the input, decode keeps only the later value.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money pending_money;

  /**
   * date on which the current payment period ended
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_period_ended_at;

  /**
   * the total payments' due & past due amount the customer has paid on their loan
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage_complete;

  /**
   * the total amount required for this payment period
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money period_required_money;

  /**
   * the total amount received for this payment period
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money period_paid_money;

  /**
   * the total amount remaining for this payment period
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money period_remaining_money;

  /**
   * the total amount that is due for the payment period plus the past due amount
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_due_money;

  /**
   * Tag 15; its value is decoded and stored as sent, not computed by this class from tags 3 and 5.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money due_and_past_due_money;

  /**
   * Tag 16; stored as received, with no arithmetic over the other amounts here.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_past_due_money;

  /**
   * Tag 17; optional like the other Money fields and redacted through Money.ADAPTER when set.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money period_remaining_excluding_pending_money;

  /**
   * Tag 18; a null value is skipped by encodedSize, encode, hashCode and toString alike.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money past_due_excluding_pending_money;

  /**
   * Tag 19; kept as a reference to the Money object supplied to the builder.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_pending_money;

  /**
   * the total remaining amount excluding past due, remaining period and pending
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_past_due_and_period_remaining_and_pending_money;

  /**
   * the total remaining amount excluding past due and pending
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_past_due_and_pending_money;

  /**
   * the total payments' amount the customer has paid on their loan including pending
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage_complete_including_pending;

  /**
   * Builds the immutable instance from a Builder snapshot; each field is copied by reference with
   * no null checks or defaults, so any field left unset on the builder is null here. Callers
   * normally reach this through Builder.build(), which supplies the unknown field bytes.
   */
  public LoanPortionOfSalesDetail(Builder builder, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown field bytes, which equals, hashCode, encode
    // and newBuilder later read back through unknownFields().
    super(ADAPTER, unknownFields);
    this.financing_terms = builder.financing_terms;
    this.repayment_terms = builder.repayment_terms;
    this.due_money = builder.due_money;
    this.past_due_started_at = builder.past_due_started_at;
    this.past_due_money = builder.past_due_money;
    this.paid_money = builder.paid_money;
    this.remaining_money = builder.remaining_money;
    this.pending_money = builder.pending_money;
    this.payment_period_ended_at = builder.payment_period_ended_at;
    this.percentage_complete = builder.percentage_complete;
    this.period_required_money = builder.period_required_money;
    this.period_paid_money = builder.period_paid_money;
    this.period_remaining_money = builder.period_remaining_money;
    this.total_due_money = builder.total_due_money;
    this.due_and_past_due_money = builder.due_and_past_due_money;
    this.remaining_excluding_past_due_money = builder.remaining_excluding_past_due_money;
    this.period_remaining_excluding_pending_money = builder.period_remaining_excluding_pending_money;
    this.past_due_excluding_pending_money = builder.past_due_excluding_pending_money;
    this.remaining_excluding_pending_money = builder.remaining_excluding_pending_money;
    this.remaining_excluding_past_due_and_period_remaining_and_pending_money = builder.remaining_excluding_past_due_and_period_remaining_and_pending_money;
    this.remaining_excluding_past_due_and_pending_money = builder.remaining_excluding_past_due_and_pending_money;
    this.percentage_complete_including_pending = builder.percentage_complete_including_pending;
  }

  /**
   * Returns a Builder preloaded with this message's values so a caller can change some fields and
   * build a new message, leaving this one untouched; nested messages and Money values are shared
   * by reference, not copied.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.financing_terms = financing_terms;
    builder.repayment_terms = repayment_terms;
    builder.due_money = due_money;
    builder.past_due_started_at = past_due_started_at;
    builder.past_due_money = past_due_money;
    builder.paid_money = paid_money;
    builder.remaining_money = remaining_money;
    builder.pending_money = pending_money;
    builder.payment_period_ended_at = payment_period_ended_at;
    builder.percentage_complete = percentage_complete;
    builder.period_required_money = period_required_money;
    builder.period_paid_money = period_paid_money;
    builder.period_remaining_money = period_remaining_money;
    builder.total_due_money = total_due_money;
    builder.due_and_past_due_money = due_and_past_due_money;
    builder.remaining_excluding_past_due_money = remaining_excluding_past_due_money;
    builder.period_remaining_excluding_pending_money = period_remaining_excluding_pending_money;
    builder.past_due_excluding_pending_money = past_due_excluding_pending_money;
    builder.remaining_excluding_pending_money = remaining_excluding_pending_money;
    builder.remaining_excluding_past_due_and_period_remaining_and_pending_money = remaining_excluding_past_due_and_period_remaining_and_pending_money;
    builder.remaining_excluding_past_due_and_pending_money = remaining_excluding_past_due_and_pending_money;
    builder.percentage_complete_including_pending = percentage_complete_including_pending;
    // Carries unknown fields over so a rebuilt message still encodes tags this class does not
    // declare; redact clears them again after calling this.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Identity check skips all field comparisons when both references are the same object.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false.
    if (!(other instanceof LoanPortionOfSalesDetail)) return false;
    LoanPortionOfSalesDetail o = (LoanPortionOfSalesDetail) other;
    // Unknown field bytes take part in equality, so two messages with identical declared fields
    // but different unrecognised tags are not equal; Internal.equals counts two nulls as equal and
    // a null against a non-null as different.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(financing_terms, o.financing_terms)
        && Internal.equals(repayment_terms, o.repayment_terms)
        && Internal.equals(due_money, o.due_money)
        && Internal.equals(past_due_started_at, o.past_due_started_at)
        && Internal.equals(past_due_money, o.past_due_money)
        && Internal.equals(paid_money, o.paid_money)
        && Internal.equals(remaining_money, o.remaining_money)
        && Internal.equals(pending_money, o.pending_money)
        && Internal.equals(payment_period_ended_at, o.payment_period_ended_at)
        && Internal.equals(percentage_complete, o.percentage_complete)
        && Internal.equals(period_required_money, o.period_required_money)
        && Internal.equals(period_paid_money, o.period_paid_money)
        && Internal.equals(period_remaining_money, o.period_remaining_money)
        && Internal.equals(total_due_money, o.total_due_money)
        && Internal.equals(due_and_past_due_money, o.due_and_past_due_money)
        && Internal.equals(remaining_excluding_past_due_money, o.remaining_excluding_past_due_money)
        && Internal.equals(period_remaining_excluding_pending_money, o.period_remaining_excluding_pending_money)
        && Internal.equals(past_due_excluding_pending_money, o.past_due_excluding_pending_money)
        && Internal.equals(remaining_excluding_pending_money, o.remaining_excluding_pending_money)
        && Internal.equals(remaining_excluding_past_due_and_period_remaining_and_pending_money, o.remaining_excluding_past_due_and_period_remaining_and_pending_money)
        && Internal.equals(remaining_excluding_past_due_and_pending_money, o.remaining_excluding_past_due_and_pending_money)
        && Internal.equals(percentage_complete_including_pending, o.percentage_complete_including_pending);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cached value held by the Message superclass, where 0 means not yet
    // computed.
    int result = hashCode;
    // A hash that really works out to 0 is recomputed on every call, giving the same result each
    // time.
    if (result == 0) {
      // Starts from the unknown field bytes, then folds in each field in tag order as result * 37
      // + fieldHash, with null counting as 0 and int overflow wrapping. For example, with an
      // unknown-field hash of 0 and only due_money set with hash 5, the result is 0 after tags 1
      // and 2, 5 after tag 3, and 5 * 37^19 (wrapped) after the nineteen remaining fields.
      result = unknownFields().hashCode();
      result = result * 37 + (financing_terms != null ? financing_terms.hashCode() : 0);
      result = result * 37 + (repayment_terms != null ? repayment_terms.hashCode() : 0);
      result = result * 37 + (due_money != null ? due_money.hashCode() : 0);
      result = result * 37 + (past_due_started_at != null ? past_due_started_at.hashCode() : 0);
      result = result * 37 + (past_due_money != null ? past_due_money.hashCode() : 0);
      result = result * 37 + (paid_money != null ? paid_money.hashCode() : 0);
      result = result * 37 + (remaining_money != null ? remaining_money.hashCode() : 0);
      result = result * 37 + (pending_money != null ? pending_money.hashCode() : 0);
      result = result * 37 + (payment_period_ended_at != null ? payment_period_ended_at.hashCode() : 0);
      result = result * 37 + (percentage_complete != null ? percentage_complete.hashCode() : 0);
      result = result * 37 + (period_required_money != null ? period_required_money.hashCode() : 0);
      result = result * 37 + (period_paid_money != null ? period_paid_money.hashCode() : 0);
      result = result * 37 + (period_remaining_money != null ? period_remaining_money.hashCode() : 0);
      result = result * 37 + (total_due_money != null ? total_due_money.hashCode() : 0);
      result = result * 37 + (due_and_past_due_money != null ? due_and_past_due_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_past_due_money != null ? remaining_excluding_past_due_money.hashCode() : 0);
      result = result * 37 + (period_remaining_excluding_pending_money != null ? period_remaining_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (past_due_excluding_pending_money != null ? past_due_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_pending_money != null ? remaining_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_past_due_and_period_remaining_and_pending_money != null ? remaining_excluding_past_due_and_period_remaining_and_pending_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_past_due_and_pending_money != null ? remaining_excluding_past_due_and_pending_money.hashCode() : 0);
      result = result * 37 + (percentage_complete_including_pending != null ? percentage_complete_including_pending.hashCode() : 0);
      // Since every field is final, the cached value stays valid for the life of the instance.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null declared fields in tag order; unknown fields are not printed.
   */
  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator, so the buffer always starts
    // with a separator when at least one field is set.
    StringBuilder builder = new StringBuilder();
    if (financing_terms != null) builder.append(", financing_terms=").append(financing_terms);
    if (repayment_terms != null) builder.append(", repayment_terms=").append(repayment_terms);
    if (due_money != null) builder.append(", due_money=").append(due_money);
    if (past_due_started_at != null) builder.append(", past_due_started_at=").append(past_due_started_at);
    if (past_due_money != null) builder.append(", past_due_money=").append(past_due_money);
    if (paid_money != null) builder.append(", paid_money=").append(paid_money);
    if (remaining_money != null) builder.append(", remaining_money=").append(remaining_money);
    if (pending_money != null) builder.append(", pending_money=").append(pending_money);
    if (payment_period_ended_at != null) builder.append(", payment_period_ended_at=").append(payment_period_ended_at);
    if (percentage_complete != null) builder.append(", percentage_complete=").append(percentage_complete);
    if (period_required_money != null) builder.append(", period_required_money=").append(period_required_money);
    if (period_paid_money != null) builder.append(", period_paid_money=").append(period_paid_money);
    if (period_remaining_money != null) builder.append(", period_remaining_money=").append(period_remaining_money);
    if (total_due_money != null) builder.append(", total_due_money=").append(total_due_money);
    if (due_and_past_due_money != null) builder.append(", due_and_past_due_money=").append(due_and_past_due_money);
    if (remaining_excluding_past_due_money != null) builder.append(", remaining_excluding_past_due_money=").append(remaining_excluding_past_due_money);
    if (period_remaining_excluding_pending_money != null) builder.append(", period_remaining_excluding_pending_money=").append(period_remaining_excluding_pending_money);
    if (past_due_excluding_pending_money != null) builder.append(", past_due_excluding_pending_money=").append(past_due_excluding_pending_money);
    if (remaining_excluding_pending_money != null) builder.append(", remaining_excluding_pending_money=").append(remaining_excluding_pending_money);
    if (remaining_excluding_past_due_and_period_remaining_and_pending_money != null) builder.append(", remaining_excluding_past_due_and_period_remaining_and_pending_money=").append(remaining_excluding_past_due_and_period_remaining_and_pending_money);
    if (remaining_excluding_past_due_and_pending_money != null) builder.append(", remaining_excluding_past_due_and_pending_money=").append(remaining_excluding_past_due_and_pending_money);
    if (percentage_complete_including_pending != null) builder.append(", percentage_complete_including_pending=").append(percentage_complete_including_pending);
    // replace(0, 2, ...) swaps that first separator for the class name and an opening brace. For
    // example, with only due_money set, ", due_money=M" becomes
    // "LoanPortionOfSalesDetail{due_money=M}". With no field set, the empty buffer becomes
    // "LoanPortionOfSalesDetail{}", because StringBuilder.replace clamps the end index to the
    // length.
    return builder.replace(0, 2, "LoanPortionOfSalesDetail{").append('}').toString();
  }

  /**
   * Mutable collector of field values with no synchronization; fields can be assigned directly, as
   * redact does, or through the chaining setters, and the message constructor reads them as they
   * stand at build time.
   */
  public static final class Builder extends Message.Builder<LoanPortionOfSalesDetail, Builder> {
    /**
     * Every builder field starts as null and is copied by reference into the message.
     */
    public FinancingTerms.Loan financing_terms;

    public RepaymentTerms.PortionOfSales repayment_terms;

    public Money due_money;

    public String past_due_started_at;

    public Money past_due_money;

    public Money paid_money;

    public Money remaining_money;

    public Money pending_money;

    public String payment_period_ended_at;

    public String percentage_complete;

    public Money period_required_money;

    public Money period_paid_money;

    public Money period_remaining_money;

    public Money total_due_money;

    public Money due_and_past_due_money;

    public Money remaining_excluding_past_due_money;

    public Money period_remaining_excluding_pending_money;

    public Money past_due_excluding_pending_money;

    public Money remaining_excluding_pending_money;

    public Money remaining_excluding_past_due_and_period_remaining_and_pending_money;

    public Money remaining_excluding_past_due_and_pending_money;

    public String percentage_complete_including_pending;

    /**
     * Leaves every field null; decode starts from this state and fills only the tags it meets.
     */
    public Builder() {
    }

    /**
     * financing terms
     */
    public Builder financing_terms(FinancingTerms.Loan financing_terms) {
      // Setters assign without validation, accept null to clear a field, and return this so calls
      // can be chained.
      this.financing_terms = financing_terms;
      return this;
    }

    /**
     * repayment terms
     */
    public Builder repayment_terms(RepaymentTerms.PortionOfSales repayment_terms) {
      this.repayment_terms = repayment_terms;
      return this;
    }

    public Builder due_money(Money due_money) {
      this.due_money = due_money;
      return this;
    }

    /**
     * String values are stored exactly as given, with no parsing or format check in this class.
     */
    public Builder past_due_started_at(String past_due_started_at) {
      this.past_due_started_at = past_due_started_at;
      return this;
    }

    public Builder past_due_money(Money past_due_money) {
      this.past_due_money = past_due_money;
      return this;
    }

    public Builder paid_money(Money paid_money) {
      this.paid_money = paid_money;
      return this;
    }

    public Builder remaining_money(Money remaining_money) {
      this.remaining_money = remaining_money;
      return this;
    }

    public Builder pending_money(Money pending_money) {
      this.pending_money = pending_money;
      return this;
    }

    public Builder payment_period_ended_at(String payment_period_ended_at) {
      this.payment_period_ended_at = payment_period_ended_at;
      return this;
    }

    /**
     * Like the other string setters, an empty string is stored as given and stays distinct from
     * null here.
     */
    public Builder percentage_complete(String percentage_complete) {
      this.percentage_complete = percentage_complete;
      return this;
    }

    public Builder period_required_money(Money period_required_money) {
      this.period_required_money = period_required_money;
      return this;
    }

    public Builder period_paid_money(Money period_paid_money) {
      this.period_paid_money = period_paid_money;
      return this;
    }

    public Builder period_remaining_money(Money period_remaining_money) {
      this.period_remaining_money = period_remaining_money;
      return this;
    }

    public Builder total_due_money(Money total_due_money) {
      this.total_due_money = total_due_money;
      return this;
    }

    public Builder due_and_past_due_money(Money due_and_past_due_money) {
      this.due_and_past_due_money = due_and_past_due_money;
      return this;
    }

    public Builder remaining_excluding_past_due_money(Money remaining_excluding_past_due_money) {
      this.remaining_excluding_past_due_money = remaining_excluding_past_due_money;
      return this;
    }

    public Builder period_remaining_excluding_pending_money(Money period_remaining_excluding_pending_money) {
      this.period_remaining_excluding_pending_money = period_remaining_excluding_pending_money;
      return this;
    }

    public Builder past_due_excluding_pending_money(Money past_due_excluding_pending_money) {
      this.past_due_excluding_pending_money = past_due_excluding_pending_money;
      return this;
    }

    public Builder remaining_excluding_pending_money(Money remaining_excluding_pending_money) {
      this.remaining_excluding_pending_money = remaining_excluding_pending_money;
      return this;
    }

    /**
     * the total remaining amount excluding past due, remaining period and pending
     */
    public Builder remaining_excluding_past_due_and_period_remaining_and_pending_money(Money remaining_excluding_past_due_and_period_remaining_and_pending_money) {
      this.remaining_excluding_past_due_and_period_remaining_and_pending_money = remaining_excluding_past_due_and_period_remaining_and_pending_money;
      return this;
    }

    /**
     * the total remaining amount excluding past due and pending
     */
    public Builder remaining_excluding_past_due_and_pending_money(Money remaining_excluding_past_due_and_pending_money) {
      this.remaining_excluding_past_due_and_pending_money = remaining_excluding_past_due_and_pending_money;
      return this;
    }

    /**
     * the total payments' amount the customer has paid on their loan including pending
     */
    public Builder percentage_complete_including_pending(String percentage_complete_including_pending) {
      this.percentage_complete_including_pending = percentage_complete_including_pending;
      return this;
    }

    @Override
    public LoanPortionOfSalesDetail build() {
      // Hands this builder and the unknown field bytes gathered by addUnknownFields to the
      // constructor; later changes to the builder's own fields do not reach the built message,
      // because the constructor has already copied the references.
      return new LoanPortionOfSalesDetail(this, super.buildUnknownFields());
    }
  }

  /**
   * Adapter that implements this message's wire format; its one instance is held in ADAPTER.
   */
  private static final class ProtoAdapter_LoanPortionOfSalesDetail extends ProtoAdapter<LoanPortionOfSalesDetail> {
    public ProtoAdapter_LoanPortionOfSalesDetail() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, LoanPortionOfSalesDetail.class);
    }

    /**
     * Size in bytes of the encoded message body, not counting any tag or length prefix that an
     * enclosing message adds.
     */
    @Override
    public int encodedSize(LoanPortionOfSalesDetail value) {
      // Must total exactly the bytes encode writes, because an enclosing message writes this size
      // as the length prefix; encodedSizeWithTag returns 0 for a null value, and unknown bytes are
      // counted as stored. Adding a field means changing this sum, encode and decode together.
      return FinancingTerms.Loan.ADAPTER.encodedSizeWithTag(1, value.financing_terms)
          + RepaymentTerms.PortionOfSales.ADAPTER.encodedSizeWithTag(2, value.repayment_terms)
          + Money.ADAPTER.encodedSizeWithTag(3, value.due_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.past_due_started_at)
          + Money.ADAPTER.encodedSizeWithTag(5, value.past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(6, value.paid_money)
          + Money.ADAPTER.encodedSizeWithTag(7, value.remaining_money)
          + Money.ADAPTER.encodedSizeWithTag(8, value.pending_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.payment_period_ended_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.percentage_complete)
          + Money.ADAPTER.encodedSizeWithTag(11, value.period_required_money)
          + Money.ADAPTER.encodedSizeWithTag(12, value.period_paid_money)
          + Money.ADAPTER.encodedSizeWithTag(13, value.period_remaining_money)
          + Money.ADAPTER.encodedSizeWithTag(14, value.total_due_money)
          + Money.ADAPTER.encodedSizeWithTag(15, value.due_and_past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(16, value.remaining_excluding_past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(17, value.period_remaining_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(18, value.past_due_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(19, value.remaining_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(20, value.remaining_excluding_past_due_and_period_remaining_and_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(21, value.remaining_excluding_past_due_and_pending_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.percentage_complete_including_pending)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoanPortionOfSalesDetail value) throws IOException {
      // Writes fields in ascending tag order; encodeWithTag writes nothing for a null value, so
      // unset fields take no space.
      FinancingTerms.Loan.ADAPTER.encodeWithTag(writer, 1, value.financing_terms);
      RepaymentTerms.PortionOfSales.ADAPTER.encodeWithTag(writer, 2, value.repayment_terms);
      Money.ADAPTER.encodeWithTag(writer, 3, value.due_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.past_due_started_at);
      Money.ADAPTER.encodeWithTag(writer, 5, value.past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 6, value.paid_money);
      Money.ADAPTER.encodeWithTag(writer, 7, value.remaining_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.pending_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.payment_period_ended_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.percentage_complete);
      Money.ADAPTER.encodeWithTag(writer, 11, value.period_required_money);
      Money.ADAPTER.encodeWithTag(writer, 12, value.period_paid_money);
      Money.ADAPTER.encodeWithTag(writer, 13, value.period_remaining_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.total_due_money);
      Money.ADAPTER.encodeWithTag(writer, 15, value.due_and_past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 16, value.remaining_excluding_past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 17, value.period_remaining_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 18, value.past_due_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 19, value.remaining_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 20, value.remaining_excluding_past_due_and_period_remaining_and_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 21, value.remaining_excluding_past_due_and_pending_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.percentage_complete_including_pending);
      // Unknown fields are written last as their raw stored bytes, so tags this class does not
      // recognise survive a decode and encode round trip.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message's fields from the reader's current position and returns a newly built
     * instance.
     */
    @Override
    public LoanPortionOfSalesDetail decode(ProtoReader reader) throws IOException {
      // Decoding fills a fresh Builder, so any tag absent from the input stays null in the result.
      Builder builder = new Builder();
      // The token marks where this message begins and must be passed back to
      // endMessageAndGetUnknownFields to close it and collect the skipped fields.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; fields may arrive in any order, not
      // only ascending.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each known tag decodes with its field's adapter and calls the setter, so a repeated
          // tag keeps only the later value; for example, two tag 3 entries leave due_money holding
          // the second.
          case 1: builder.financing_terms(FinancingTerms.Loan.ADAPTER.decode(reader)); break;
          case 2: builder.repayment_terms(RepaymentTerms.PortionOfSales.ADAPTER.decode(reader)); break;
          case 3: builder.due_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.past_due_started_at(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.past_due_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.paid_money(Money.ADAPTER.decode(reader)); break;
          case 7: builder.remaining_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.pending_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.payment_period_ended_at(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.percentage_complete(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.period_required_money(Money.ADAPTER.decode(reader)); break;
          case 12: builder.period_paid_money(Money.ADAPTER.decode(reader)); break;
          case 13: builder.period_remaining_money(Money.ADAPTER.decode(reader)); break;
          case 14: builder.total_due_money(Money.ADAPTER.decode(reader)); break;
          case 15: builder.due_and_past_due_money(Money.ADAPTER.decode(reader)); break;
          case 16: builder.remaining_excluding_past_due_money(Money.ADAPTER.decode(reader)); break;
          case 17: builder.period_remaining_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 18: builder.past_due_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 19: builder.remaining_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 20: builder.remaining_excluding_past_due_and_period_remaining_and_pending_money(Money.ADAPTER.decode(reader)); break;
          case 21: builder.remaining_excluding_past_due_and_pending_money(Money.ADAPTER.decode(reader)); break;
          case 22: builder.percentage_complete_including_pending(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are read and held by the reader, so decoding continues and their
            // bytes are kept for re-encoding.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields gathered since beginMessage before building, so they reappear
      // in encode, equals and hashCode.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public LoanPortionOfSalesDetail redact(LoanPortionOfSalesDetail value) {
      // Works on a builder copy of the value's fields, so the message passed in is left unchanged.
      Builder builder = value.newBuilder();
      // Nested messages and each set Money field are replaced with their adapter's redacted form,
      // with null fields skipped; the four string fields (tags 4, 9, 10 and 22) are copied through
      // as they are.
      if (builder.financing_terms != null) builder.financing_terms = FinancingTerms.Loan.ADAPTER.redact(builder.financing_terms);
      if (builder.repayment_terms != null) builder.repayment_terms = RepaymentTerms.PortionOfSales.ADAPTER.redact(builder.repayment_terms);
      if (builder.due_money != null) builder.due_money = Money.ADAPTER.redact(builder.due_money);
      if (builder.past_due_money != null) builder.past_due_money = Money.ADAPTER.redact(builder.past_due_money);
      if (builder.paid_money != null) builder.paid_money = Money.ADAPTER.redact(builder.paid_money);
      if (builder.remaining_money != null) builder.remaining_money = Money.ADAPTER.redact(builder.remaining_money);
      if (builder.pending_money != null) builder.pending_money = Money.ADAPTER.redact(builder.pending_money);
      if (builder.period_required_money != null) builder.period_required_money = Money.ADAPTER.redact(builder.period_required_money);
      if (builder.period_paid_money != null) builder.period_paid_money = Money.ADAPTER.redact(builder.period_paid_money);
      if (builder.period_remaining_money != null) builder.period_remaining_money = Money.ADAPTER.redact(builder.period_remaining_money);
      if (builder.total_due_money != null) builder.total_due_money = Money.ADAPTER.redact(builder.total_due_money);
      if (builder.due_and_past_due_money != null) builder.due_and_past_due_money = Money.ADAPTER.redact(builder.due_and_past_due_money);
      if (builder.remaining_excluding_past_due_money != null) builder.remaining_excluding_past_due_money = Money.ADAPTER.redact(builder.remaining_excluding_past_due_money);
      if (builder.period_remaining_excluding_pending_money != null) builder.period_remaining_excluding_pending_money = Money.ADAPTER.redact(builder.period_remaining_excluding_pending_money);
      if (builder.past_due_excluding_pending_money != null) builder.past_due_excluding_pending_money = Money.ADAPTER.redact(builder.past_due_excluding_pending_money);
      if (builder.remaining_excluding_pending_money != null) builder.remaining_excluding_pending_money = Money.ADAPTER.redact(builder.remaining_excluding_pending_money);
      if (builder.remaining_excluding_past_due_and_period_remaining_and_pending_money != null) builder.remaining_excluding_past_due_and_period_remaining_and_pending_money = Money.ADAPTER.redact(builder.remaining_excluding_past_due_and_period_remaining_and_pending_money);
      if (builder.remaining_excluding_past_due_and_pending_money != null) builder.remaining_excluding_past_due_and_pending_money = Money.ADAPTER.redact(builder.remaining_excluding_past_due_and_pending_money);
      // Unknown field bytes copied in by newBuilder are dropped, so the redacted message encodes
      // only declared fields.
      builder.clearUnknownFields();
      // The result is a separate instance whose equals and hashCode reflect the redacted values
      // and the empty unknown fields.
      return builder.build();
    }
  }
}
