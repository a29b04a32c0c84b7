/*
 * Holds one loan's fixed-payment status as an immutable Wire protocol buffer message: the
 * financing and repayment terms, sixteen Money amounts, four text fields and a list of scheduled
 * payments. Callers fill a Builder, whose public fields the constructor copies into final fields,
 * and newBuilder copies them back for edits. The nested adapter measures and writes the fields by
 * tag, reads a byte stream into a fresh Builder, and builds redacted copies. The equality, hash
 * and text methods cover the same 23 fields plus any unknown fields, and the hash is cached on the
 * instance after its first computation.
 */
package com.squareup.protos.capital.servicing.plan.models;

import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * The Message type parameters tie this class to its own Builder, so newBuilder and Builder.build
 * convert between the frozen and mutable forms. Fields the decoder does not recognise are kept as
 * raw bytes in unknownFields and take part in equality, hashing and re-encoding.
 */
public final class LoanFixedPaymentsDetail
    extends Message<LoanFixedPaymentsDetail, LoanFixedPaymentsDetail.Builder> {
  /**
   * Single shared adapter instance, passed to the Message constructor by every instance; all
   * encoding, decoding and redaction go through it.
   */
  public static final ProtoAdapter<LoanFixedPaymentsDetail> ADAPTER = new ProtoAdapter_LoanFixedPaymentsDetail();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PAST_DUE_STARTED_AT = "";

  public static final String DEFAULT_PERCENTAGE_COMPLETE = "";

  public static final String DEFAULT_FIRST_OBLIGATION_DUE_DATE = "";

  public static final String DEFAULT_NEXT_OBLIGATION_DUE_DATE = "";

  /**
   * The terms of the financing agreement.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.capital.servicing.plan.models.FinancingTerms$Loan#ADAPTER"
  )
  public final FinancingTerms.Loan financing_terms;

  /**
   * The repayment terms.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.capital.servicing.plan.models.RepaymentTerms$FixedPayments#ADAPTER"
  )
  public final RepaymentTerms.FixedPayments repayment_terms;

  /**
   * The amount due.
   */
  @Deprecated
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money due_money;

  /**
   * The date and time when the loan became past due.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String past_due_started_at;

  /**
   * The amount past due.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money past_due_money;

  /**
   * The late fee.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money late_fee_money;

  /**
   * The amount paid.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money paid_money;

  /**
   * The remaining amount due.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_money;

  /**
   * The amount pending.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money pending_money;

  /**
   * The percentage of the loan repaid.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage_complete;

  /**
   * The list of all scheduled payments.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.capital.servicing.plan.models.ScheduledPayment#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ScheduledPayment> scheduled_payments;

  /**
   * Tags 12 to 19 all carry Money values, but they are declared out of numeric order (19 comes
   * before 16, and 15 comes last). Every method below walks the fields in this declaration order,
   * and on the wire only the tag number identifies a field, so a change to a tag here must be
   * matched in encodedSize, encode and decode.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_due_money;

  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money due_and_past_due_money;

  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_past_due_money;

  /**
   * Tag 19, declared between tags 14 and 16; encode writes it at this position, so it appears on
   * the wire before tags 15 to 18.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money due_and_past_due_excluding_pending_money;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_pending_money;

  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_excluding_past_due_and_pending_money;

  @WireField(
      tag = 18,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money late_fee_excluding_pending_money;

  /**
   * Tag 15, declared after tag 18, so encode writes it after the 16 to 18 group.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money past_due_excluding_pending_money;

  /**
   * The date loan first obligation due.
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String first_obligation_due_date;

  /**
   * The date next loan obligation is payable.
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String next_obligation_due_date;

  /**
   * Tag 21 is declared after tag 22, and encode follows that order, so tag 22 is written before
   * tag 21.
   */
  @WireField(
      tag = 21,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money interest_balance_money;

  /**
   * Tag 23 is the highest tag in the message and the last field written before the unknown-field
   * bytes.
   */
  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money forgiven_money;

  /**
   * Copies each Builder field directly, so nested messages are shared with the Builder rather than
   * duplicated. Any field added to Builder must also be copied here, or it is silently lost by
   * build.
   */
  public LoanFixedPaymentsDetail(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.financing_terms = builder.financing_terms;
    this.repayment_terms = builder.repayment_terms;
    this.due_money = builder.due_money;
    this.past_due_started_at = builder.past_due_started_at;
    this.past_due_money = builder.past_due_money;
    this.late_fee_money = builder.late_fee_money;
    this.paid_money = builder.paid_money;
    this.remaining_money = builder.remaining_money;
    this.pending_money = builder.pending_money;
    this.percentage_complete = builder.percentage_complete;
    // Snapshots the Builder's list into an immutable list, so later changes to the Builder's list,
    // or to a list a caller passed to the scheduled_payments setter, do not reach this message;
    // equals, hashCode and toString rely on this field being non-null.
    this.scheduled_payments = Internal.immutableCopyOf("scheduled_payments", builder.scheduled_payments);
    this.total_due_money = builder.total_due_money;
    this.due_and_past_due_money = builder.due_and_past_due_money;
    this.remaining_excluding_past_due_money = builder.remaining_excluding_past_due_money;
    this.due_and_past_due_excluding_pending_money = builder.due_and_past_due_excluding_pending_money;
    this.remaining_excluding_pending_money = builder.remaining_excluding_pending_money;
    this.remaining_excluding_past_due_and_pending_money = builder.remaining_excluding_past_due_and_pending_money;
    this.late_fee_excluding_pending_money = builder.late_fee_excluding_pending_money;
    this.past_due_excluding_pending_money = builder.past_due_excluding_pending_money;
    this.first_obligation_due_date = builder.first_obligation_due_date;
    this.next_obligation_due_date = builder.next_obligation_due_date;
    this.interest_balance_money = builder.interest_balance_money;
    this.forgiven_money = builder.forgiven_money;
  }

  /**
   * Returns a Builder holding the same values, so a modified copy is made by newBuilder, changing
   * fields, then build; the original message is not changed.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.financing_terms = financing_terms;
    builder.repayment_terms = repayment_terms;
    builder.due_money = due_money;
    builder.past_due_started_at = past_due_started_at;
    builder.past_due_money = past_due_money;
    builder.late_fee_money = late_fee_money;
    builder.paid_money = paid_money;
    builder.remaining_money = remaining_money;
    builder.pending_money = pending_money;
    builder.percentage_complete = percentage_complete;
    // A mutable copy is needed because the message's own list is immutable and the decoder and
    // redact change the Builder's list in place.
    builder.scheduled_payments = Internal.copyOf(scheduled_payments);
    builder.total_due_money = total_due_money;
    builder.due_and_past_due_money = due_and_past_due_money;
    builder.remaining_excluding_past_due_money = remaining_excluding_past_due_money;
    builder.due_and_past_due_excluding_pending_money = due_and_past_due_excluding_pending_money;
    builder.remaining_excluding_pending_money = remaining_excluding_pending_money;
    builder.remaining_excluding_past_due_and_pending_money = remaining_excluding_past_due_and_pending_money;
    builder.late_fee_excluding_pending_money = late_fee_excluding_pending_money;
    builder.past_due_excluding_pending_money = past_due_excluding_pending_money;
    builder.first_obligation_due_date = first_obligation_due_date;
    builder.next_obligation_due_date = next_obligation_due_date;
    builder.interest_balance_money = interest_balance_money;
    builder.forgiven_money = forgiven_money;
    // Carries the unrecognised bytes over so a round trip through newBuilder and build keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check short-circuits the field-by-field comparison when both references are the
    // same object.
    if (other == this) return true;
    if (!(other instanceof LoanFixedPaymentsDetail)) return false;
    LoanFixedPaymentsDetail o = (LoanFixedPaymentsDetail) other;
    // Unknown fields are compared first, so two messages with identical known fields still differ
    // if one carried extra unrecognised bytes. Internal.equals handles null on either side for the
    // optional fields; the scheduled_payments list is compared with its own equals because the
    // constructor never leaves it null, and list equality is order-sensitive.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(financing_terms, o.financing_terms)
        && Internal.equals(repayment_terms, o.repayment_terms)
        && Internal.equals(due_money, o.due_money)
        && Internal.equals(past_due_started_at, o.past_due_started_at)
        && Internal.equals(past_due_money, o.past_due_money)
        && Internal.equals(late_fee_money, o.late_fee_money)
        && Internal.equals(paid_money, o.paid_money)
        && Internal.equals(remaining_money, o.remaining_money)
        && Internal.equals(pending_money, o.pending_money)
        && Internal.equals(percentage_complete, o.percentage_complete)
        && scheduled_payments.equals(o.scheduled_payments)
        && Internal.equals(total_due_money, o.total_due_money)
        && Internal.equals(due_and_past_due_money, o.due_and_past_due_money)
        && Internal.equals(remaining_excluding_past_due_money, o.remaining_excluding_past_due_money)
        && Internal.equals(due_and_past_due_excluding_pending_money, o.due_and_past_due_excluding_pending_money)
        && Internal.equals(remaining_excluding_pending_money, o.remaining_excluding_pending_money)
        && Internal.equals(remaining_excluding_past_due_and_pending_money, o.remaining_excluding_past_due_and_pending_money)
        && Internal.equals(late_fee_excluding_pending_money, o.late_fee_excluding_pending_money)
        && Internal.equals(past_due_excluding_pending_money, o.past_due_excluding_pending_money)
        && Internal.equals(first_obligation_due_date, o.first_obligation_due_date)
        && Internal.equals(next_obligation_due_date, o.next_obligation_due_date)
        && Internal.equals(interest_balance_money, o.interest_balance_money)
        && Internal.equals(forgiven_money, o.forgiven_money);
  }

  /**
   * The hash combines the same fields equals compares, so equal messages hash equal.
   */
  @Override
  public int hashCode() {
    // hashCode is an instance field inherited from Message that caches the result; zero means not
    // yet computed.
    int result = hashCode;
    // If the combined hash happens to be zero it is recomputed on every call, which is correct but
    // not cached.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, with zero for a
      // null field. For example, with an unknown-field hash of 5, a financing_terms hash of 2 and
      // a null repayment_terms, the value goes 5, then 5*37+2=187, then 187*37+0=6919. Int
      // overflow simply wraps.
      result = result * 37 + (financing_terms != null ? financing_terms.hashCode() : 0);
      result = result * 37 + (repayment_terms != null ? repayment_terms.hashCode() : 0);
      result = result * 37 + (due_money != null ? due_money.hashCode() : 0);
      result = result * 37 + (past_due_started_at != null ? past_due_started_at.hashCode() : 0);
      result = result * 37 + (past_due_money != null ? past_due_money.hashCode() : 0);
      result = result * 37 + (late_fee_money != null ? late_fee_money.hashCode() : 0);
      result = result * 37 + (paid_money != null ? paid_money.hashCode() : 0);
      result = result * 37 + (remaining_money != null ? remaining_money.hashCode() : 0);
      result = result * 37 + (pending_money != null ? pending_money.hashCode() : 0);
      result = result * 37 + (percentage_complete != null ? percentage_complete.hashCode() : 0);
      // No null check, because the constructor always assigns a list; an empty list still
      // contributes its hash.
      result = result * 37 + scheduled_payments.hashCode();
      result = result * 37 + (total_due_money != null ? total_due_money.hashCode() : 0);
      result = result * 37 + (due_and_past_due_money != null ? due_and_past_due_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_past_due_money != null ? remaining_excluding_past_due_money.hashCode() : 0);
      result = result * 37 + (due_and_past_due_excluding_pending_money != null ? due_and_past_due_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_pending_money != null ? remaining_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (remaining_excluding_past_due_and_pending_money != null ? remaining_excluding_past_due_and_pending_money.hashCode() : 0);
      result = result * 37 + (late_fee_excluding_pending_money != null ? late_fee_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (past_due_excluding_pending_money != null ? past_due_excluding_pending_money.hashCode() : 0);
      result = result * 37 + (first_obligation_due_date != null ? first_obligation_due_date.hashCode() : 0);
      result = result * 37 + (next_obligation_due_date != null ? next_obligation_due_date.hashCode() : 0);
      result = result * 37 + (interest_balance_money != null ? interest_balance_money.hashCode() : 0);
      result = result * 37 + (forgiven_money != null ? forgiven_money.hashCode() : 0);
      // Stores the result so later calls return it directly; the fields are final, so the cached
      // value stays valid.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set: null fields and an empty scheduled_payments list are
   * skipped, and unknown fields are never printed.
   */
  @Override
  public String toString() {
    // Each present field is appended with a leading comma and space; the first of these is
    // replaced at the end.
    StringBuilder builder = new StringBuilder();
    if (financing_terms != null) builder.append(", financing_terms=").append(financing_terms);
    if (repayment_terms != null) builder.append(", repayment_terms=").append(repayment_terms);
    if (due_money != null) builder.append(", due_money=").append(due_money);
    if (past_due_started_at != null) builder.append(", past_due_started_at=").append(past_due_started_at);
    if (past_due_money != null) builder.append(", past_due_money=").append(past_due_money);
    if (late_fee_money != null) builder.append(", late_fee_money=").append(late_fee_money);
    if (paid_money != null) builder.append(", paid_money=").append(paid_money);
    if (remaining_money != null) builder.append(", remaining_money=").append(remaining_money);
    if (pending_money != null) builder.append(", pending_money=").append(pending_money);
    if (percentage_complete != null) builder.append(", percentage_complete=").append(percentage_complete);
    // The list is tested for emptiness rather than null because it is never null.
    if (!scheduled_payments.isEmpty()) builder.append(", scheduled_payments=").append(scheduled_payments);
    if (total_due_money != null) builder.append(", total_due_money=").append(total_due_money);
    if (due_and_past_due_money != null) builder.append(", due_and_past_due_money=").append(due_and_past_due_money);
    if (remaining_excluding_past_due_money != null) builder.append(", remaining_excluding_past_due_money=").append(remaining_excluding_past_due_money);
    if (due_and_past_due_excluding_pending_money != null) builder.append(", due_and_past_due_excluding_pending_money=").append(due_and_past_due_excluding_pending_money);
    if (remaining_excluding_pending_money != null) builder.append(", remaining_excluding_pending_money=").append(remaining_excluding_pending_money);
    if (remaining_excluding_past_due_and_pending_money != null) builder.append(", remaining_excluding_past_due_and_pending_money=").append(remaining_excluding_past_due_and_pending_money);
    if (late_fee_excluding_pending_money != null) builder.append(", late_fee_excluding_pending_money=").append(late_fee_excluding_pending_money);
    if (past_due_excluding_pending_money != null) builder.append(", past_due_excluding_pending_money=").append(past_due_excluding_pending_money);
    if (first_obligation_due_date != null) builder.append(", first_obligation_due_date=").append(first_obligation_due_date);
    if (next_obligation_due_date != null) builder.append(", next_obligation_due_date=").append(next_obligation_due_date);
    if (interest_balance_money != null) builder.append(", interest_balance_money=").append(interest_balance_money);
    if (forgiven_money != null) builder.append(", forgiven_money=").append(forgiven_money);
    // Replaces the first two characters, the leading comma and space, with the class name and
    // brace. With only paid_money set, ", paid_money=X" becomes
    // "LoanFixedPaymentsDetail{paid_money=X}". With nothing set the buffer is empty,
    // StringBuilder.replace clamps the end index to the length, and the result is
    // "LoanFixedPaymentsDetail{}".
    return builder.replace(0, 2, "LoanFixedPaymentsDetail{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. Its fields are public and can be set directly or through
   * the chaining setters; nothing is validated until build, which copies them into a new immutable
   * message.
   */
  public static final class Builder extends Message.Builder<LoanFixedPaymentsDetail, Builder> {
    public FinancingTerms.Loan financing_terms;

    public RepaymentTerms.FixedPayments repayment_terms;

    public Money due_money;

    public String past_due_started_at;

    public Money past_due_money;

    public Money late_fee_money;

    public Money paid_money;

    public Money remaining_money;

    public Money pending_money;

    public String percentage_complete;

    /**
     * Unlike the message's list, this one is mutable and may be the very list a caller passed in,
     * since the setter stores the reference without copying.
     */
    public List<ScheduledPayment> scheduled_payments;

    public Money total_due_money;

    public Money due_and_past_due_money;

    public Money remaining_excluding_past_due_money;

    public Money due_and_past_due_excluding_pending_money;

    public Money remaining_excluding_pending_money;

    public Money remaining_excluding_past_due_and_pending_money;

    public Money late_fee_excluding_pending_money;

    public Money past_due_excluding_pending_money;

    public String first_obligation_due_date;

    public String next_obligation_due_date;

    public Money interest_balance_money;

    public Money forgiven_money;

    public Builder() {
      // Starts with an empty mutable list so the decoder can append scheduled payments with add
      // without first assigning one.
      this.scheduled_payments = Internal.newMutableList();
    }

    /**
     * The terms of the financing agreement.
     */
    public Builder financing_terms(FinancingTerms.Loan financing_terms) {
      this.financing_terms = financing_terms;
      return this;
    }

    /**
     * The repayment terms.
     */
    public Builder repayment_terms(RepaymentTerms.FixedPayments repayment_terms) {
      this.repayment_terms = repayment_terms;
      return this;
    }

    /**
     * The amount due.
     */
    @Deprecated
    public Builder due_money(Money due_money) {
      this.due_money = due_money;
      return this;
    }

    /**
     * The date and time when the loan became past due.
     */
    public Builder past_due_started_at(String past_due_started_at) {
      this.past_due_started_at = past_due_started_at;
      return this;
    }

    /**
     * The amount past due.
     */
    public Builder past_due_money(Money past_due_money) {
      this.past_due_money = past_due_money;
      return this;
    }

    /**
     * The late fee.
     */
    public Builder late_fee_money(Money late_fee_money) {
      this.late_fee_money = late_fee_money;
      return this;
    }

    /**
     * The amount paid.
     */
    public Builder paid_money(Money paid_money) {
      this.paid_money = paid_money;
      return this;
    }

    /**
     * The remaining amount due.
     */
    public Builder remaining_money(Money remaining_money) {
      this.remaining_money = remaining_money;
      return this;
    }

    /**
     * The amount pending.
     */
    public Builder pending_money(Money pending_money) {
      this.pending_money = pending_money;
      return this;
    }

    /**
     * The percentage of the loan repaid.
     */
    public Builder percentage_complete(String percentage_complete) {
      this.percentage_complete = percentage_complete;
      return this;
    }

    /**
     * The list of all scheduled payments.
     */
    public Builder scheduled_payments(List<ScheduledPayment> scheduled_payments) {
      // Rejects a list containing null elements before storing it; the list reference itself is
      // kept, and the copy is made only when build runs the message constructor.
      Internal.checkElementsNotNull(scheduled_payments);
      this.scheduled_payments = scheduled_payments;
      return this;
    }

    /**
     * Like the other single-value setters, this overwrites any earlier value, accepts null to
     * clear it, and returns this for chaining.
     */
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

    public Builder due_and_past_due_excluding_pending_money(Money due_and_past_due_excluding_pending_money) {
      this.due_and_past_due_excluding_pending_money = due_and_past_due_excluding_pending_money;
      return this;
    }

    public Builder remaining_excluding_pending_money(Money remaining_excluding_pending_money) {
      this.remaining_excluding_pending_money = remaining_excluding_pending_money;
      return this;
    }

    public Builder remaining_excluding_past_due_and_pending_money(Money remaining_excluding_past_due_and_pending_money) {
      this.remaining_excluding_past_due_and_pending_money = remaining_excluding_past_due_and_pending_money;
      return this;
    }

    public Builder late_fee_excluding_pending_money(Money late_fee_excluding_pending_money) {
      this.late_fee_excluding_pending_money = late_fee_excluding_pending_money;
      return this;
    }

    public Builder past_due_excluding_pending_money(Money past_due_excluding_pending_money) {
      this.past_due_excluding_pending_money = past_due_excluding_pending_money;
      return this;
    }

    /**
     * The date loan first obligation due.
     */
    public Builder first_obligation_due_date(String first_obligation_due_date) {
      this.first_obligation_due_date = first_obligation_due_date;
      return this;
    }

    /**
     * The date next loan obligation is payable.
     */
    public Builder next_obligation_due_date(String next_obligation_due_date) {
      this.next_obligation_due_date = next_obligation_due_date;
      return this;
    }

    public Builder interest_balance_money(Money interest_balance_money) {
      this.interest_balance_money = interest_balance_money;
      return this;
    }

    public Builder forgiven_money(Money forgiven_money) {
      this.forgiven_money = forgiven_money;
      return this;
    }

    @Override
    public LoanFixedPaymentsDetail build() {
      // buildUnknownFields collects the unknown bytes added through addUnknownFields, for example
      // by the decoder or newBuilder, and passes them to the constructor.
      return new LoanFixedPaymentsDetail(this, super.buildUnknownFields());
    }
  }

  /**
   * Adapter that handles the wire form of this message. encodedSize and encode must visit the same
   * fields with the same tags, because the writer relies on the size to frame this message when it
   * is nested inside another.
   */
  private static final class ProtoAdapter_LoanFixedPaymentsDetail extends ProtoAdapter<LoanFixedPaymentsDetail> {
    public ProtoAdapter_LoanFixedPaymentsDetail() {
      // LENGTH_DELIMITED is the wire type for embedded messages: the encoded bytes are preceded by
      // their length.
      super(FieldEncoding.LENGTH_DELIMITED, LoanFixedPaymentsDetail.class);
    }

    @Override
    public int encodedSize(LoanFixedPaymentsDetail value) {
      // Sums the tagged size of every field plus the raw unknown-field bytes. The Wire adapters
      // count a null single value as zero bytes, and the repeated adapter for tag 11 counts one
      // tagged entry per list element, so an empty list adds nothing.
      return FinancingTerms.Loan.ADAPTER.encodedSizeWithTag(1, value.financing_terms)
          + RepaymentTerms.FixedPayments.ADAPTER.encodedSizeWithTag(2, value.repayment_terms)
          + Money.ADAPTER.encodedSizeWithTag(3, value.due_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.past_due_started_at)
          + Money.ADAPTER.encodedSizeWithTag(5, value.past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(6, value.late_fee_money)
          + Money.ADAPTER.encodedSizeWithTag(7, value.paid_money)
          + Money.ADAPTER.encodedSizeWithTag(8, value.remaining_money)
          + Money.ADAPTER.encodedSizeWithTag(9, value.pending_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.percentage_complete)
          + ScheduledPayment.ADAPTER.asRepeated().encodedSizeWithTag(11, value.scheduled_payments)
          + Money.ADAPTER.encodedSizeWithTag(12, value.total_due_money)
          + Money.ADAPTER.encodedSizeWithTag(13, value.due_and_past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(14, value.remaining_excluding_past_due_money)
          + Money.ADAPTER.encodedSizeWithTag(19, value.due_and_past_due_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(16, value.remaining_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(17, value.remaining_excluding_past_due_and_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(18, value.late_fee_excluding_pending_money)
          + Money.ADAPTER.encodedSizeWithTag(15, value.past_due_excluding_pending_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.first_obligation_due_date)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.next_obligation_due_date)
          + Money.ADAPTER.encodedSizeWithTag(21, value.interest_balance_money)
          + Money.ADAPTER.encodedSizeWithTag(23, value.forgiven_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoanFixedPaymentsDetail value) throws IOException {
      // Fields are written in declaration order rather than tag order (19 before 15 to 18, 22
      // before 21); decoders match by tag, so the order does not affect what is read back, only
      // the byte layout.
      FinancingTerms.Loan.ADAPTER.encodeWithTag(writer, 1, value.financing_terms);
      RepaymentTerms.FixedPayments.ADAPTER.encodeWithTag(writer, 2, value.repayment_terms);
      Money.ADAPTER.encodeWithTag(writer, 3, value.due_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.past_due_started_at);
      Money.ADAPTER.encodeWithTag(writer, 5, value.past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 6, value.late_fee_money);
      Money.ADAPTER.encodeWithTag(writer, 7, value.paid_money);
      Money.ADAPTER.encodeWithTag(writer, 8, value.remaining_money);
      Money.ADAPTER.encodeWithTag(writer, 9, value.pending_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.percentage_complete);
      // asRepeated writes each scheduled payment as its own tag 11 entry, which decode below reads
      // back one at a time.
      ScheduledPayment.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.scheduled_payments);
      Money.ADAPTER.encodeWithTag(writer, 12, value.total_due_money);
      Money.ADAPTER.encodeWithTag(writer, 13, value.due_and_past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 14, value.remaining_excluding_past_due_money);
      Money.ADAPTER.encodeWithTag(writer, 19, value.due_and_past_due_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 16, value.remaining_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 17, value.remaining_excluding_past_due_and_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 18, value.late_fee_excluding_pending_money);
      Money.ADAPTER.encodeWithTag(writer, 15, value.past_due_excluding_pending_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.first_obligation_due_date);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.next_obligation_due_date);
      Money.ADAPTER.encodeWithTag(writer, 21, value.interest_balance_money);
      Money.ADAPTER.encodeWithTag(writer, 23, value.forgiven_money);
      // Unknown fields are appended after all known fields, so re-encoding a decoded message keeps
      // bytes this class does not understand.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoanFixedPaymentsDetail decode(ProtoReader reader) throws IOException {
      // Decoding goes through the Builder so repeated entries can be appended and the result is
      // frozen only once, at the end.
      Builder builder = new Builder();
      // The token from beginMessage marks this message's bounds and must be handed to
      // endMessageAndGetUnknownFields once all its tags are read.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes, which ends the loop; tags may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For single-value fields a repeated tag overwrites the earlier value through the
          // setter: if tag 7 arrives twice, paid_money keeps the second value.
          case 1: builder.financing_terms(FinancingTerms.Loan.ADAPTER.decode(reader)); break;
          case 2: builder.repayment_terms(RepaymentTerms.FixedPayments.ADAPTER.decode(reader)); break;
          case 3: builder.due_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.past_due_started_at(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.past_due_money(Money.ADAPTER.decode(reader)); break;
          case 6: builder.late_fee_money(Money.ADAPTER.decode(reader)); break;
          case 7: builder.paid_money(Money.ADAPTER.decode(reader)); break;
          case 8: builder.remaining_money(Money.ADAPTER.decode(reader)); break;
          case 9: builder.pending_money(Money.ADAPTER.decode(reader)); break;
          case 10: builder.percentage_complete(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so two tag 11 entries produce a list of two scheduled
          // payments, in stream order.
          case 11: builder.scheduled_payments.add(ScheduledPayment.ADAPTER.decode(reader)); break;
          case 12: builder.total_due_money(Money.ADAPTER.decode(reader)); break;
          case 13: builder.due_and_past_due_money(Money.ADAPTER.decode(reader)); break;
          case 14: builder.remaining_excluding_past_due_money(Money.ADAPTER.decode(reader)); break;
          case 19: builder.due_and_past_due_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 16: builder.remaining_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 17: builder.remaining_excluding_past_due_and_pending_money(Money.ADAPTER.decode(reader)); break;
          case 18: builder.late_fee_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 15: builder.past_due_excluding_pending_money(Money.ADAPTER.decode(reader)); break;
          case 20: builder.first_obligation_due_date(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.next_obligation_due_date(ProtoAdapter.STRING.decode(reader)); break;
          case 21: builder.interest_balance_money(Money.ADAPTER.decode(reader)); break;
          case 23: builder.forgiven_money(Money.ADAPTER.decode(reader)); break;
          // Tags not listed above, for example ones added by a newer schema, are not treated as
          // errors.
          default: {
            // readUnknownField consumes the field's bytes and records them against the token, so
            // the loop continues at the next tag.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the recorded unknown fields so encode can write them back out unchanged.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Builds a copy with sensitive data removed by delegating to each nested type's adapter; the
     * original message is not changed because all edits happen on a new Builder.
     */
    @Override
    public LoanFixedPaymentsDetail redact(LoanFixedPaymentsDetail value) {
      Builder builder = value.newBuilder();
      // Each of the two term messages and all sixteen Money fields is redacted only when set, so
      // null fields stay null. The four text fields are not touched and are copied through as they
      // are.
      if (builder.financing_terms != null) builder.financing_terms = FinancingTerms.Loan.ADAPTER.redact(builder.financing_terms);
      if (builder.repayment_terms != null) builder.repayment_terms = RepaymentTerms.FixedPayments.ADAPTER.redact(builder.repayment_terms);
      if (builder.due_money != null) builder.due_money = Money.ADAPTER.redact(builder.due_money);
      if (builder.past_due_money != null) builder.past_due_money = Money.ADAPTER.redact(builder.past_due_money);
      if (builder.late_fee_money != null) builder.late_fee_money = Money.ADAPTER.redact(builder.late_fee_money);
      if (builder.paid_money != null) builder.paid_money = Money.ADAPTER.redact(builder.paid_money);
      if (builder.remaining_money != null) builder.remaining_money = Money.ADAPTER.redact(builder.remaining_money);
      if (builder.pending_money != null) builder.pending_money = Money.ADAPTER.redact(builder.pending_money);
      // Redacts the scheduled payments in place; this is allowed because newBuilder gave the
      // Builder a mutable copy rather than the message's immutable list.
      Internal.redactElements(builder.scheduled_payments, ScheduledPayment.ADAPTER);
      if (builder.total_due_money != null) builder.total_due_money = Money.ADAPTER.redact(builder.total_due_money);
      if (builder.due_and_past_due_money != null) builder.due_and_past_due_money = Money.ADAPTER.redact(builder.due_and_past_due_money);
      if (builder.remaining_excluding_past_due_money != null) builder.remaining_excluding_past_due_money = Money.ADAPTER.redact(builder.remaining_excluding_past_due_money);
      if (builder.due_and_past_due_excluding_pending_money != null) builder.due_and_past_due_excluding_pending_money = Money.ADAPTER.redact(builder.due_and_past_due_excluding_pending_money);
      if (builder.remaining_excluding_pending_money != null) builder.remaining_excluding_pending_money = Money.ADAPTER.redact(builder.remaining_excluding_pending_money);
      if (builder.remaining_excluding_past_due_and_pending_money != null) builder.remaining_excluding_past_due_and_pending_money = Money.ADAPTER.redact(builder.remaining_excluding_past_due_and_pending_money);
      if (builder.late_fee_excluding_pending_money != null) builder.late_fee_excluding_pending_money = Money.ADAPTER.redact(builder.late_fee_excluding_pending_money);
      if (builder.past_due_excluding_pending_money != null) builder.past_due_excluding_pending_money = Money.ADAPTER.redact(builder.past_due_excluding_pending_money);
      if (builder.interest_balance_money != null) builder.interest_balance_money = Money.ADAPTER.redact(builder.interest_balance_money);
      if (builder.forgiven_money != null) builder.forgiven_money = Money.ADAPTER.redact(builder.forgiven_money);
      // Unknown fields are dropped entirely, since their content cannot be checked for sensitive
      // data.
      builder.clearUnknownFields();
      // The constructor copies the redacted list into a new immutable list, so the returned
      // message shares no mutable state with the Builder.
      return builder.build();
    }
  }
}
