/*
 * Models a plan record as an immutable protocol-buffer message and converts it to and from the
 * wire format through the Wire runtime. Callers fill a mutable Builder, and its build() passes
 * itself to the Plan constructor. That constructor rejects more than one of the four detail fields
 * tagged 150 to 153 and freezes the four repeated lists. ADAPTER works in both directions: decode
 * reads tags into a fresh Builder and finishes with build(), while encode and encodedSize walk the
 * fields in tag order and append any unknown bytes the message kept. The nested DefaultStatus
 * message and the Status and Reason enums follow the same builder, adapter and unknown-value
 * pattern.
 */
package com.squareup.protos.capital.servicing.plan.models;

import java.io.IOException;
import java.util.List;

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
 * Every scalar and nested-message field is public and final and is null when its tag was never
 * set. Nothing in this class puts the DEFAULT_ constants in place of null, so readers must treat
 * null as absent and apply a default themselves. Repeated fields differ: once a Plan is
 * constructed they are never null, only empty, so equals, hashCode and toString use them without
 * null checks.
 */
public final class Plan extends Message<Plan, Plan.Builder> {
  /**
   * The one shared codec for Plan, used by the message's own encoding and by encode, decode and
   * redact below; the super(ADAPTER, ...) call in the constructor hands it to Message.
   */
  public static final ProtoAdapter<Plan> ADAPTER = new ProtoAdapter_Plan();

  /**
   * Java serialization compares this value when reading a serialized instance, so changing it
   * makes instances written with the old value fail to deserialize.
   */
  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  public static final Integer DEFAULT_VERSION = 0;

  public static final String DEFAULT_CREATED_AT = "";

  public static final String DEFAULT_UPDATED_AT = "";

  public static final String DEFAULT_CANCELABLE_EXPIRED_AT = "";

  public static final String DEFAULT_CLOSED_AT = "";

  /**
   * The default is the zero-numbered constant, which is the constant Status.fromValue returns for
   * 0.
   */
  public static final Status DEFAULT_STATUS = Status.S_DO_NOT_USE;

  public static final String DEFAULT_CONTRACT_ID = "";

  public static final Boolean DEFAULT_IS_CANCELABLE = false;

  public static final String DEFAULT_ACTIVATED_AT = "";

  public static final String DEFAULT_LEGACY_ID = "";

  public static final Boolean DEFAULT_IS_PREPAYABLE = false;

  public static final Boolean DEFAULT_IS_ORIGINATED = false;

  public static final String DEFAULT_ALLOCATED_AT = "";

  public static final String DEFAULT_PRODUCT_NAME = "";

  public static final String DEFAULT_PERCENTAGE_COMPLETE = "";

  public static final String DEFAULT_COVID_RELIEF_ENDED_AT = "";

  public static final String DEFAULT_COVID_RELIEF_STARTED_AT = "";

  public static final Boolean DEFAULT_PPP_IS_NON_EMPLOYER = false;

  public static final Boolean DEFAULT_PPP_IS_HIGHER_OFFER = false;

  public static final String DEFAULT_MATURED_AT = "";

  /**
   * The tag in each annotation is the field's identity on the wire. It must stay equal to the
   * number used for that field in encodedSize, encode and decode, and changing it sends previously
   * encoded data into the wrong field or into unknownFields.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer version;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String created_at;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String updated_at;

  /**
   * Repeated field: decode appends one Payer for each occurrence of tag 5, keeping input order,
   * and the list cannot be modified after construction, so edits go through newBuilder().
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Payer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Payer> payers;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancelable_expired_at;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String closed_at;

  /**
   * Enum-typed field. A tag-8 number that Status.fromValue does not know is not stored here but
   * kept in unknownFields, so this field can be null even when the encoded input carried a status.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Plan$Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contract_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Investor#ADAPTER"
  )
  public final Investor investor;

  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Fund#ADAPTER"
  )
  public final Fund fund;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Tag#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tag> tags;

  /**
   * Nested message with its own adapter; redact on Plan replaces it with
   * DefaultStatus.ADAPTER.redact of itself, which strips only its unknown fields.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Plan$DefaultStatus#ADAPTER"
  )
  public final DefaultStatus default_status;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_cancelable;

  @WireField(
      tag = 15,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Document#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Document> documents;

  @WireField(
      tag = 16,
      adapter = "com.squareup.protos.capital.servicing.plan.models.SupportResource#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SupportResource> support_resources;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activated_at;

  /**
   * Deprecated fields such as this one are still encoded, decoded, compared, hashed and printed
   * like any other field; the annotation changes nothing about how tag 18 is handled.
   */
  @Deprecated
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legacy_id;

  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_prepayable;

  @Deprecated
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_originated;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String allocated_at;

  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String product_name;

  @WireField(
      tag = 23,
      adapter = "com.squareup.protos.capital.servicing.plan.models.Amounts#ADAPTER"
  )
  public final Amounts amounts;

  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage_complete;

  @Deprecated
  @WireField(
      tag = 25,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String covid_relief_ended_at;

  @Deprecated
  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String covid_relief_started_at;

  @Deprecated
  @WireField(
      tag = 27,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ppp_is_non_employer;

  @Deprecated
  @WireField(
      tag = 28,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ppp_is_higher_offer;

  @WireField(
      tag = 29,
      adapter = "com.squareup.protos.capital.servicing.plan.models.CovidCadence#ADAPTER"
  )
  public final CovidCadence covid_cadence;

  @WireField(
      tag = 30,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String matured_at;

  /**
   * Tags 150 to 153 form an exclusive group: at most one of these four fields is non-null in a
   * built Plan. The constructor enforces this, and the Builder setters keep it by clearing the
   * other three whenever one is set.
   */
  @WireField(
      tag = 150,
      adapter = "com.squareup.protos.capital.servicing.plan.models.LoanFixedPaymentsDetail#ADAPTER"
  )
  public final LoanFixedPaymentsDetail loan_fixed_payments;

  @WireField(
      tag = 151,
      adapter = "com.squareup.protos.capital.servicing.plan.models.LoanPortionOfSalesDetail#ADAPTER"
  )
  public final LoanPortionOfSalesDetail loan_portion_of_sales;

  @WireField(
      tag = 152,
      adapter = "com.squareup.protos.capital.servicing.plan.models.McaDetail#ADAPTER"
  )
  public final McaDetail mca;

  @WireField(
      tag = 153,
      adapter = "com.squareup.protos.capital.servicing.plan.models.RisaDetail#ADAPTER"
  )
  public final RisaDetail retail_installments;

  /**
   * Reads every value from the builder after the detail-group check, so a failing check throws
   * before any field is assigned. unknownFields holds the bytes the builder collected through
   * decoding or addUnknownFields.
   */
  public Plan(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.countNonNull counts its non-null arguments. Example: a builder with both mca and
    // retail_installments set counts 2, so construction fails with IllegalArgumentException, while
    // 0 or 1 passes. The setters normally prevent this, but the builder fields are public and can
    // be assigned directly.
    if (Internal.countNonNull(builder.loan_fixed_payments, builder.loan_portion_of_sales, builder.mca, builder.retail_installments) > 1) {
      throw new IllegalArgumentException("at most one of builder.loan_fixed_payments, builder.loan_portion_of_sales, builder.mca, builder.retail_installments may be non-null");
    }
    id = builder.id;
    version = builder.version;
    created_at = builder.created_at;
    updated_at = builder.updated_at;
    // Internal.immutableCopyOf copies the builder list into an unmodifiable one and uses the
    // quoted name in its error when the list is null or holds a null element. A public builder
    // list set to null therefore fails here at build time, and later changes to the builder's list
    // do not reach this Plan.
    payers = Internal.immutableCopyOf("payers", builder.payers);
    cancelable_expired_at = builder.cancelable_expired_at;
    closed_at = builder.closed_at;
    status = builder.status;
    contract_id = builder.contract_id;
    investor = builder.investor;
    fund = builder.fund;
    tags = Internal.immutableCopyOf("tags", builder.tags);
    default_status = builder.default_status;
    is_cancelable = builder.is_cancelable;
    documents = Internal.immutableCopyOf("documents", builder.documents);
    support_resources = Internal.immutableCopyOf("support_resources", builder.support_resources);
    activated_at = builder.activated_at;
    legacy_id = builder.legacy_id;
    is_prepayable = builder.is_prepayable;
    is_originated = builder.is_originated;
    allocated_at = builder.allocated_at;
    product_name = builder.product_name;
    amounts = builder.amounts;
    percentage_complete = builder.percentage_complete;
    covid_relief_ended_at = builder.covid_relief_ended_at;
    covid_relief_started_at = builder.covid_relief_started_at;
    ppp_is_non_employer = builder.ppp_is_non_employer;
    ppp_is_higher_offer = builder.ppp_is_higher_offer;
    covid_cadence = builder.covid_cadence;
    matured_at = builder.matured_at;
    loan_fixed_payments = builder.loan_fixed_payments;
    loan_portion_of_sales = builder.loan_portion_of_sales;
    mca = builder.mca;
    retail_installments = builder.retail_installments;
  }

  /**
   * Produces a Builder holding this message's values so that a changed copy can be built while
   * this Plan stays as it is. Strings, numbers, enums and nested messages are handed over as the
   * same references, and lists are given fresh mutable copies.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.version = version;
    builder.created_at = created_at;
    builder.updated_at = updated_at;
    // Internal.copyOf gives the builder its own mutable list; without it, builder.payers.add(...)
    // would act on the unmodifiable list held by this message and fail.
    builder.payers = Internal.copyOf(payers);
    builder.cancelable_expired_at = cancelable_expired_at;
    builder.closed_at = closed_at;
    builder.status = status;
    builder.contract_id = contract_id;
    builder.investor = investor;
    builder.fund = fund;
    builder.tags = Internal.copyOf(tags);
    builder.default_status = default_status;
    builder.is_cancelable = is_cancelable;
    builder.documents = Internal.copyOf(documents);
    builder.support_resources = Internal.copyOf(support_resources);
    builder.activated_at = activated_at;
    builder.legacy_id = legacy_id;
    builder.is_prepayable = is_prepayable;
    builder.is_originated = is_originated;
    builder.allocated_at = allocated_at;
    builder.product_name = product_name;
    builder.amounts = amounts;
    builder.percentage_complete = percentage_complete;
    builder.covid_relief_ended_at = covid_relief_ended_at;
    builder.covid_relief_started_at = covid_relief_started_at;
    builder.ppp_is_non_employer = ppp_is_non_employer;
    builder.ppp_is_higher_offer = ppp_is_higher_offer;
    builder.covid_cadence = covid_cadence;
    builder.matured_at = matured_at;
    builder.loan_fixed_payments = loan_fixed_payments;
    builder.loan_portion_of_sales = loan_portion_of_sales;
    builder.mca = mca;
    builder.retail_installments = retail_installments;
    // Carries the unknown bytes over, so a decode, newBuilder, build sequence keeps tags this
    // class does not know and writes them out again on encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two Plans are equal only when every field and the raw unknown-field bytes match, so the same
   * known data with an extra unrecognized tag on one side compares unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Plan)) return false;
    Plan o = (Plan) other;
    // Internal.equals treats two nulls as equal and null against a value as unequal. The four
    // lists call List.equals directly because the constructor never leaves them null, and that
    // comparison goes element by element in order, so the same payers in a different order are
    // unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(version, o.version)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(updated_at, o.updated_at)
        && payers.equals(o.payers)
        && Internal.equals(cancelable_expired_at, o.cancelable_expired_at)
        && Internal.equals(closed_at, o.closed_at)
        && Internal.equals(status, o.status)
        && Internal.equals(contract_id, o.contract_id)
        && Internal.equals(investor, o.investor)
        && Internal.equals(fund, o.fund)
        && tags.equals(o.tags)
        && Internal.equals(default_status, o.default_status)
        && Internal.equals(is_cancelable, o.is_cancelable)
        && documents.equals(o.documents)
        && support_resources.equals(o.support_resources)
        && Internal.equals(activated_at, o.activated_at)
        && Internal.equals(legacy_id, o.legacy_id)
        && Internal.equals(is_prepayable, o.is_prepayable)
        && Internal.equals(is_originated, o.is_originated)
        && Internal.equals(allocated_at, o.allocated_at)
        && Internal.equals(product_name, o.product_name)
        && Internal.equals(amounts, o.amounts)
        && Internal.equals(percentage_complete, o.percentage_complete)
        && Internal.equals(covid_relief_ended_at, o.covid_relief_ended_at)
        && Internal.equals(covid_relief_started_at, o.covid_relief_started_at)
        && Internal.equals(ppp_is_non_employer, o.ppp_is_non_employer)
        && Internal.equals(ppp_is_higher_offer, o.ppp_is_higher_offer)
        && Internal.equals(covid_cadence, o.covid_cadence)
        && Internal.equals(matured_at, o.matured_at)
        && Internal.equals(loan_fixed_payments, o.loan_fixed_payments)
        && Internal.equals(loan_portion_of_sales, o.loan_portion_of_sales)
        && Internal.equals(mca, o.mca)
        && Internal.equals(retail_installments, o.retail_installments);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A Plan
    // whose computed hash happens to be 0 is therefore recomputed on every call, but the result is
    // the same each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. Example: with unknown-field hash h and id "a" (String hash 97), the value
      // after this line is h * 37 + 97, and version is folded in next. Equal Plans hash equal
      // because equals compares the same fields.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (version != null ? version.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (updated_at != null ? updated_at.hashCode() : 0);
      result = result * 37 + payers.hashCode();
      result = result * 37 + (cancelable_expired_at != null ? cancelable_expired_at.hashCode() : 0);
      result = result * 37 + (closed_at != null ? closed_at.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (contract_id != null ? contract_id.hashCode() : 0);
      result = result * 37 + (investor != null ? investor.hashCode() : 0);
      result = result * 37 + (fund != null ? fund.hashCode() : 0);
      result = result * 37 + tags.hashCode();
      result = result * 37 + (default_status != null ? default_status.hashCode() : 0);
      result = result * 37 + (is_cancelable != null ? is_cancelable.hashCode() : 0);
      result = result * 37 + documents.hashCode();
      result = result * 37 + support_resources.hashCode();
      result = result * 37 + (activated_at != null ? activated_at.hashCode() : 0);
      result = result * 37 + (legacy_id != null ? legacy_id.hashCode() : 0);
      result = result * 37 + (is_prepayable != null ? is_prepayable.hashCode() : 0);
      result = result * 37 + (is_originated != null ? is_originated.hashCode() : 0);
      result = result * 37 + (allocated_at != null ? allocated_at.hashCode() : 0);
      result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      result = result * 37 + (percentage_complete != null ? percentage_complete.hashCode() : 0);
      result = result * 37 + (covid_relief_ended_at != null ? covid_relief_ended_at.hashCode() : 0);
      result = result * 37 + (covid_relief_started_at != null ? covid_relief_started_at.hashCode() : 0);
      result = result * 37 + (ppp_is_non_employer != null ? ppp_is_non_employer.hashCode() : 0);
      result = result * 37 + (ppp_is_higher_offer != null ? ppp_is_higher_offer.hashCode() : 0);
      result = result * 37 + (covid_cadence != null ? covid_cadence.hashCode() : 0);
      result = result * 37 + (matured_at != null ? matured_at.hashCode() : 0);
      result = result * 37 + (loan_fixed_payments != null ? loan_fixed_payments.hashCode() : 0);
      result = result * 37 + (loan_portion_of_sales != null ? loan_portion_of_sales.hashCode() : 0);
      result = result * 37 + (mca != null ? mca.hashCode() : 0);
      result = result * 37 + (retail_installments != null ? retail_installments.hashCode() : 0);
      // Stored only after every field has been folded in, so a partly computed value is never left
      // in the cache.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only fields that are set: null scalars and empty lists are left out, and values are
   * printed through their own toString, including deprecated and nested fields, with no redaction
   * applied.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (version != null) builder.append(", version=").append(version);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (updated_at != null) builder.append(", updated_at=").append(updated_at);
    if (!payers.isEmpty()) builder.append(", payers=").append(payers);
    if (cancelable_expired_at != null) builder.append(", cancelable_expired_at=").append(cancelable_expired_at);
    if (closed_at != null) builder.append(", closed_at=").append(closed_at);
    if (status != null) builder.append(", status=").append(status);
    if (contract_id != null) builder.append(", contract_id=").append(contract_id);
    if (investor != null) builder.append(", investor=").append(investor);
    if (fund != null) builder.append(", fund=").append(fund);
    if (!tags.isEmpty()) builder.append(", tags=").append(tags);
    if (default_status != null) builder.append(", default_status=").append(default_status);
    if (is_cancelable != null) builder.append(", is_cancelable=").append(is_cancelable);
    if (!documents.isEmpty()) builder.append(", documents=").append(documents);
    if (!support_resources.isEmpty()) builder.append(", support_resources=").append(support_resources);
    if (activated_at != null) builder.append(", activated_at=").append(activated_at);
    if (legacy_id != null) builder.append(", legacy_id=").append(legacy_id);
    if (is_prepayable != null) builder.append(", is_prepayable=").append(is_prepayable);
    if (is_originated != null) builder.append(", is_originated=").append(is_originated);
    if (allocated_at != null) builder.append(", allocated_at=").append(allocated_at);
    if (product_name != null) builder.append(", product_name=").append(product_name);
    if (amounts != null) builder.append(", amounts=").append(amounts);
    if (percentage_complete != null) builder.append(", percentage_complete=").append(percentage_complete);
    if (covid_relief_ended_at != null) builder.append(", covid_relief_ended_at=").append(covid_relief_ended_at);
    if (covid_relief_started_at != null) builder.append(", covid_relief_started_at=").append(covid_relief_started_at);
    if (ppp_is_non_employer != null) builder.append(", ppp_is_non_employer=").append(ppp_is_non_employer);
    if (ppp_is_higher_offer != null) builder.append(", ppp_is_higher_offer=").append(ppp_is_higher_offer);
    if (covid_cadence != null) builder.append(", covid_cadence=").append(covid_cadence);
    if (matured_at != null) builder.append(", matured_at=").append(matured_at);
    if (loan_fixed_payments != null) builder.append(", loan_fixed_payments=").append(loan_fixed_payments);
    if (loan_portion_of_sales != null) builder.append(", loan_portion_of_sales=").append(loan_portion_of_sales);
    if (mca != null) builder.append(", mca=").append(mca);
    if (retail_installments != null) builder.append(", retail_installments=").append(retail_installments);
    // Every appended part starts with ", ", so replace(0, 2, ...) swaps the first separator for
    // the class prefix. Example: id "p1" and version 3 give ", id=p1, version=3", then
    // "Plan{id=p1, version=3}". With nothing set the buffer is empty, replace clamps its end index
    // to length 0, and the result is "Plan{}".
    return builder.replace(0, 2, "Plan{").append('}').toString();
  }

  /**
   * The wire number of each constant is its constructor argument, not its declaration position.
   * getValue returns that number and the adapter writes it, so the numbers must stay fixed for
   * encoded data to keep its meaning.
   */
  public enum Status implements WireEnum {
    S_DO_NOT_USE(0),

    ACTIVE(1),

    ACTIVE_PAST_DUE(2),

    CANCELED(3),

    CLOSED(4);

    public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

    private final int value;

    Status(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant. Numbers outside 0 to 4 give null, which the Wire
     * EnumAdapter reports as an EnumConstantNotFoundException that Plan's decode catches for tag
     * 8.
     */
    public static Status fromValue(int value) {
      switch (value) {
        case 0: return S_DO_NOT_USE;
        case 1: return ACTIVE;
        case 2: return ACTIVE_PAST_DUE;
        case 3: return CANCELED;
        case 4: return CLOSED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Lets EnumAdapter read and write the varint number while the number-to-constant lookup stays
     * in fromValue above, so both paths share one mapping.
     */
    private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
      ProtoAdapter_Status() {
        super(Status.class);
      }

      @Override
      protected Status fromValue(int value) {
        return Status.fromValue(value);
      }
    }
  }

  /**
   * Nested message holding one enum status and an ordered list of reasons. Unlike Plan it has
   * public constructors that take the values directly. Its own Status enum shadows Plan.Status
   * inside this class, so an unqualified Status here means DefaultStatus.Status.
   */
  public static final class DefaultStatus extends Message<DefaultStatus, DefaultStatus.Builder> {
    public static final ProtoAdapter<DefaultStatus> ADAPTER = new ProtoAdapter_DefaultStatus();

    private static final long serialVersionUID = 0L;

    /**
     * Because of that shadowing this is DefaultStatus.Status, whose zero-numbered constant is
     * DS_DO_NOT_USE, not Plan.Status.S_DO_NOT_USE.
     */
    public static final Status DEFAULT_STATUS = Status.DS_DO_NOT_USE;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.capital.servicing.plan.models.Plan$DefaultStatus$Status#ADAPTER"
    )
    public final Status status;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.capital.servicing.plan.models.Plan$DefaultStatus$Reason#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Reason> reasons;

    /**
     * For messages built in code with no unknown fields; it passes ByteString.EMPTY on to the full
     * constructor.
     */
    public DefaultStatus(Status status, List<Reason> reasons) {
      this(status, reasons, ByteString.EMPTY);
    }

    public DefaultStatus(Status status, List<Reason> reasons, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.status = status;
      // reasons must be a non-null list without null elements; immutableCopyOf throws otherwise,
      // naming the field "reasons", and keeps its own unmodifiable copy.
      this.reasons = Internal.immutableCopyOf("reasons", reasons);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.status = status;
      builder.reasons = Internal.copyOf(reasons);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof DefaultStatus)) return false;
      DefaultStatus o = (DefaultStatus) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(status, o.status)
          && reasons.equals(o.reasons);
    }

    @Override
    public int hashCode() {
      // The same cached 37-multiplier scheme as Plan.hashCode, applied to unknown fields, status
      // and reasons in that order.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (status != null ? status.hashCode() : 0);
        result = result * 37 + reasons.hashCode();
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (status != null) builder.append(", status=").append(status);
      if (!reasons.isEmpty()) builder.append(", reasons=").append(reasons);
      // With status null and reasons empty the buffer is empty, and since replace clamps its end
      // index to the length, the result is "DefaultStatus{}".
      return builder.replace(0, 2, "DefaultStatus{").append('}').toString();
    }

    /**
     * Values for the repeated tag 2. As with the other enums, the wire number is the constructor
     * argument, and fromValue returns null for any number outside 0 to 10.
     */
    public enum Reason implements WireEnum {
      DR_DO_NOT_USE(0),

      NO_TRANSFER(1),

      CARD_PROCESSING(2),

      BUSINESS_OPERATIONS(3),

      BUSINESS_NAME(4),

      BUSINESS_CONTROL(5),

      BUSINESS_SOLD(6),

      BANK_REQUEST(7),

      COOPERATION(8),

      INSPECTION(9),

      BANKRUPTCY_DEBT_DISCHARGED(10);

      public static final ProtoAdapter<Reason> ADAPTER = new ProtoAdapter_Reason();

      private final int value;

      Reason(int value) {
        this.value = value;
      }

      public static Reason fromValue(int value) {
        switch (value) {
          case 0: return DR_DO_NOT_USE;
          case 1: return NO_TRANSFER;
          case 2: return CARD_PROCESSING;
          case 3: return BUSINESS_OPERATIONS;
          case 4: return BUSINESS_NAME;
          case 5: return BUSINESS_CONTROL;
          case 6: return BUSINESS_SOLD;
          case 7: return BANK_REQUEST;
          case 8: return COOPERATION;
          case 9: return INSPECTION;
          case 10: return BANKRUPTCY_DEBT_DISCHARGED;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Reason extends EnumAdapter<Reason> {
        ProtoAdapter_Reason() {
          super(Reason.class);
        }

        @Override
        protected Reason fromValue(int value) {
          return Reason.fromValue(value);
        }
      }
    }

    public enum Status implements WireEnum {
      DS_DO_NOT_USE(0),

      CURRENT(1),

      DEFAULT_PAST_DUE(2),

      DEFAULT_NON_MONETARY(3),

      DEFAULT_ACCELERATED(4),

      DEFAULT_UNCOLLECTIBLE(5),

      DEFAULT_DISCHARGED(6),

      DEFAULT_PAST_DUE_ABBREVIATED_CADENCE(7),

      DEFAULT_MATURITY(8),

      DEFAULT_DEACTIVATED(9),

      DEFAULT_PAST_DUE_V2(10);

      public static final ProtoAdapter<Status> ADAPTER = new ProtoAdapter_Status();

      private final int value;

      Status(int value) {
        this.value = value;
      }

      /**
       * Numbers 0 to 10 map one to one onto the constants; any other number returns null, and
       * decode then keeps it in unknownFields instead of status.
       */
      public static Status fromValue(int value) {
        switch (value) {
          case 0: return DS_DO_NOT_USE;
          case 1: return CURRENT;
          case 2: return DEFAULT_PAST_DUE;
          case 3: return DEFAULT_NON_MONETARY;
          case 4: return DEFAULT_ACCELERATED;
          case 5: return DEFAULT_UNCOLLECTIBLE;
          case 6: return DEFAULT_DISCHARGED;
          case 7: return DEFAULT_PAST_DUE_ABBREVIATED_CADENCE;
          case 8: return DEFAULT_MATURITY;
          case 9: return DEFAULT_DEACTIVATED;
          case 10: return DEFAULT_PAST_DUE_V2;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      private static final class ProtoAdapter_Status extends EnumAdapter<Status> {
        ProtoAdapter_Status() {
          super(Status.class);
        }

        @Override
        protected Status fromValue(int value) {
          return Status.fromValue(value);
        }
      }
    }

    public static final class Builder extends Message.Builder<DefaultStatus, Builder> {
      public Status status;

      public List<Reason> reasons;

      /**
       * reasons starts as an empty mutable list so that decode can append to it directly without
       * calling the setter first; status stays null, meaning unset.
       */
      public Builder() {
        reasons = Internal.newMutableList();
      }

      public Builder status(Status status) {
        this.status = status;
        return this;
      }

      /**
       * Replaces the whole list rather than appending. checkElementsNotNull rejects a null list or
       * a null element at once, and the list passed in is held as it is until build() copies it.
       */
      public Builder reasons(List<Reason> reasons) {
        Internal.checkElementsNotNull(reasons);
        this.reasons = reasons;
        return this;
      }

      @Override
      public DefaultStatus build() {
        // buildUnknownFields returns the bytes gathered through addUnknownField and
        // addUnknownFields, which is how decode's saved enum numbers and skipped tags reach the
        // message.
        return new DefaultStatus(status, reasons, super.buildUnknownFields());
      }
    }

    /**
     * LENGTH_DELIMITED because a DefaultStatus inside Plan is written as a byte-length prefix
     * followed by its own fields.
     */
    private static final class ProtoAdapter_DefaultStatus extends ProtoAdapter<DefaultStatus> {
      public ProtoAdapter_DefaultStatus() {
        super(FieldEncoding.LENGTH_DELIMITED, DefaultStatus.class);
      }

      @Override
      public int encodedSize(DefaultStatus value) {
        // Must add up to exactly what encode writes, because a length-delimited write of this
        // message uses this number as its prefix and a mismatch corrupts the enclosing bytes. A
        // null status and an empty reasons list each contribute 0.
        return Status.ADAPTER.encodedSizeWithTag(1, value.status)
            + Reason.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reasons)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, DefaultStatus value) throws IOException {
        // A null status writes nothing for tag 1, so an unset status and an absent tag look the
        // same to a reader.
        Status.ADAPTER.encodeWithTag(writer, 1, value.status);
        Reason.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reasons);
        // Unknown bytes go last, after the known tags. An input that had an unknown tag before tag
        // 1 is therefore written back in a different order, with the same content.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tag by tag until nextTag returns -1 at the end of this message's bounds. A repeated
       * tag 1 overwrites the earlier status, so the last one wins, while each tag 2 appends one
       * reason.
       */
      @Override
      public DefaultStatus decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: {
              try {
                builder.status(Status.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // An unknown number, for example 42 on tag 1, leaves status unchanged and is saved
                // as a varint unknown field under tag 1, so encoding the result writes 42 back
                // out.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            case 2: {
              try {
                builder.reasons.add(Reason.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Same handling for reasons: an unknown number is left out of the list but saved
                // under tag 2, so it reappears on encode after the known fields.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // beginMessage and endMessageAndGetUnknownFields must be paired with the same token; the
        // second returns the bytes recorded by readUnknownField in the default branch.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public DefaultStatus redact(DefaultStatus value) {
        // Redacting this type only drops unknown fields; status and reasons are kept as they are.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Mutable counterpart of Plan with public fields and chaining setters. Values are not checked
   * until build(), except that the list setters reject null elements and the detail-group setters
   * clear each other.
   */
  public static final class Builder extends Message.Builder<Plan, Builder> {
    public String id;

    public Integer version;

    public String created_at;

    public String updated_at;

    public List<Payer> payers;

    public String cancelable_expired_at;

    public String closed_at;

    public Status status;

    public String contract_id;

    public Investor investor;

    public Fund fund;

    public List<Tag> tags;

    public DefaultStatus default_status;

    public Boolean is_cancelable;

    public List<Document> documents;

    public List<SupportResource> support_resources;

    public String activated_at;

    public String legacy_id;

    public Boolean is_prepayable;

    public Boolean is_originated;

    public String allocated_at;

    public String product_name;

    public Amounts amounts;

    public String percentage_complete;

    public String covid_relief_ended_at;

    public String covid_relief_started_at;

    public Boolean ppp_is_non_employer;

    public Boolean ppp_is_higher_offer;

    public CovidCadence covid_cadence;

    public String matured_at;

    public LoanFixedPaymentsDetail loan_fixed_payments;

    public LoanPortionOfSalesDetail loan_portion_of_sales;

    public McaDetail mca;

    public RisaDetail retail_installments;

    /**
     * The four repeated fields start as empty mutable lists so that decode and callers can append
     * with builder.payers.add(...) without a setter call; every other field stays null, meaning
     * unset.
     */
    public Builder() {
      payers = Internal.newMutableList();
      tags = Internal.newMutableList();
      documents = Internal.newMutableList();
      support_resources = Internal.newMutableList();
    }

    /**
     * Plain setters like this one accept null, which unsets the field so that encode leaves its
     * tag out.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder version(Integer version) {
      this.version = version;
      return this;
    }

    public Builder created_at(String created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(String updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Replaces the list wholesale after checkElementsNotNull rejects a null list or a null
     * element; to add one payer, append to the public list instead. The passed list is held by
     * reference until build() copies it.
     */
    public Builder payers(List<Payer> payers) {
      Internal.checkElementsNotNull(payers);
      this.payers = payers;
      return this;
    }

    public Builder cancelable_expired_at(String cancelable_expired_at) {
      this.cancelable_expired_at = cancelable_expired_at;
      return this;
    }

    public Builder closed_at(String closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder contract_id(String contract_id) {
      this.contract_id = contract_id;
      return this;
    }

    public Builder investor(Investor investor) {
      this.investor = investor;
      return this;
    }

    public Builder fund(Fund fund) {
      this.fund = fund;
      return this;
    }

    public Builder tags(List<Tag> tags) {
      Internal.checkElementsNotNull(tags);
      this.tags = tags;
      return this;
    }

    public Builder default_status(DefaultStatus default_status) {
      this.default_status = default_status;
      return this;
    }

    public Builder is_cancelable(Boolean is_cancelable) {
      this.is_cancelable = is_cancelable;
      return this;
    }

    public Builder documents(List<Document> documents) {
      Internal.checkElementsNotNull(documents);
      this.documents = documents;
      return this;
    }

    public Builder support_resources(List<SupportResource> support_resources) {
      Internal.checkElementsNotNull(support_resources);
      this.support_resources = support_resources;
      return this;
    }

    public Builder activated_at(String activated_at) {
      this.activated_at = activated_at;
      return this;
    }

    /**
     * Deprecated setters still store the value, and build() and encode carry it through like any
     * other field.
     */
    @Deprecated
    public Builder legacy_id(String legacy_id) {
      this.legacy_id = legacy_id;
      return this;
    }

    public Builder is_prepayable(Boolean is_prepayable) {
      this.is_prepayable = is_prepayable;
      return this;
    }

    @Deprecated
    public Builder is_originated(Boolean is_originated) {
      this.is_originated = is_originated;
      return this;
    }

    public Builder allocated_at(String allocated_at) {
      this.allocated_at = allocated_at;
      return this;
    }

    public Builder product_name(String product_name) {
      this.product_name = product_name;
      return this;
    }

    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    public Builder percentage_complete(String percentage_complete) {
      this.percentage_complete = percentage_complete;
      return this;
    }

    @Deprecated
    public Builder covid_relief_ended_at(String covid_relief_ended_at) {
      this.covid_relief_ended_at = covid_relief_ended_at;
      return this;
    }

    @Deprecated
    public Builder covid_relief_started_at(String covid_relief_started_at) {
      this.covid_relief_started_at = covid_relief_started_at;
      return this;
    }

    @Deprecated
    public Builder ppp_is_non_employer(Boolean ppp_is_non_employer) {
      this.ppp_is_non_employer = ppp_is_non_employer;
      return this;
    }

    @Deprecated
    public Builder ppp_is_higher_offer(Boolean ppp_is_higher_offer) {
      this.ppp_is_higher_offer = ppp_is_higher_offer;
      return this;
    }

    public Builder covid_cadence(CovidCadence covid_cadence) {
      this.covid_cadence = covid_cadence;
      return this;
    }

    public Builder matured_at(String matured_at) {
      this.matured_at = matured_at;
      return this;
    }

    /**
     * Setting one member of the detail group clears the other three, which keeps the at-most-one
     * rule the Plan constructor checks. Example: mca(x) then loan_fixed_payments(y) leaves only
     * loan_fixed_payments set, and passing null here clears all four.
     */
    public Builder loan_fixed_payments(LoanFixedPaymentsDetail loan_fixed_payments) {
      this.loan_fixed_payments = loan_fixed_payments;
      this.loan_portion_of_sales = null;
      this.mca = null;
      this.retail_installments = null;
      return this;
    }

    public Builder loan_portion_of_sales(LoanPortionOfSalesDetail loan_portion_of_sales) {
      this.loan_portion_of_sales = loan_portion_of_sales;
      this.loan_fixed_payments = null;
      this.mca = null;
      this.retail_installments = null;
      return this;
    }

    public Builder mca(McaDetail mca) {
      this.mca = mca;
      this.loan_fixed_payments = null;
      this.loan_portion_of_sales = null;
      this.retail_installments = null;
      return this;
    }

    public Builder retail_installments(RisaDetail retail_installments) {
      this.retail_installments = retail_installments;
      this.loan_fixed_payments = null;
      this.loan_portion_of_sales = null;
      this.mca = null;
      return this;
    }

    @Override
    public Plan build() {
      // All checks happen in the Plan constructor, so an invalid detail group or a null list shows
      // up here as an exception. The builder is left as it was and can be built again.
      return new Plan(this, super.buildUnknownFields());
    }
  }

  /**
   * Codec for Plan. decode goes through Builder, so decoded data passes the same setter rules and
   * constructor checks as data built in code.
   */
  private static final class ProtoAdapter_Plan extends ProtoAdapter<Plan> {
    public ProtoAdapter_Plan() {
      super(FieldEncoding.LENGTH_DELIMITED, Plan.class);
    }

    @Override
    public int encodedSize(Plan value) {
      // Adds the size of each present field plus the saved unknown bytes; null scalars and empty
      // lists contribute 0. It must match encode byte for byte, since a length-delimited write of
      // a Plan uses this number as its prefix.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.INT32.encodedSizeWithTag(2, value.version)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.created_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.updated_at)
          + Payer.ADAPTER.asRepeated().encodedSizeWithTag(5, value.payers)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.cancelable_expired_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.closed_at)
          + Status.ADAPTER.encodedSizeWithTag(8, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.contract_id)
          + Investor.ADAPTER.encodedSizeWithTag(10, value.investor)
          + Fund.ADAPTER.encodedSizeWithTag(11, value.fund)
          + Tag.ADAPTER.asRepeated().encodedSizeWithTag(12, value.tags)
          + DefaultStatus.ADAPTER.encodedSizeWithTag(13, value.default_status)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.is_cancelable)
          + Document.ADAPTER.asRepeated().encodedSizeWithTag(15, value.documents)
          + SupportResource.ADAPTER.asRepeated().encodedSizeWithTag(16, value.support_resources)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.activated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(18, value.legacy_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.is_prepayable)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.is_originated)
          + ProtoAdapter.STRING.encodedSizeWithTag(21, value.allocated_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.product_name)
          + Amounts.ADAPTER.encodedSizeWithTag(23, value.amounts)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.percentage_complete)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.covid_relief_ended_at)
          + ProtoAdapter.STRING.encodedSizeWithTag(26, value.covid_relief_started_at)
          + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.ppp_is_non_employer)
          + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.ppp_is_higher_offer)
          + CovidCadence.ADAPTER.encodedSizeWithTag(29, value.covid_cadence)
          + ProtoAdapter.STRING.encodedSizeWithTag(30, value.matured_at)
          + LoanFixedPaymentsDetail.ADAPTER.encodedSizeWithTag(150, value.loan_fixed_payments)
          + LoanPortionOfSalesDetail.ADAPTER.encodedSizeWithTag(151, value.loan_portion_of_sales)
          + McaDetail.ADAPTER.encodedSizeWithTag(152, value.mca)
          + RisaDetail.ADAPTER.encodedSizeWithTag(153, value.retail_installments)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Plan value) throws IOException {
      // Fields are written in ascending tag order and null ones are skipped. The detail group
      // therefore writes at most one of tags 150 to 153, because at most one of them is non-null.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.INT32.encodeWithTag(writer, 2, value.version);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.created_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updated_at);
      Payer.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.payers);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.cancelable_expired_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.closed_at);
      Status.ADAPTER.encodeWithTag(writer, 8, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.contract_id);
      Investor.ADAPTER.encodeWithTag(writer, 10, value.investor);
      Fund.ADAPTER.encodeWithTag(writer, 11, value.fund);
      Tag.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.tags);
      DefaultStatus.ADAPTER.encodeWithTag(writer, 13, value.default_status);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.is_cancelable);
      Document.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.documents);
      SupportResource.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.support_resources);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.activated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 18, value.legacy_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.is_prepayable);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.is_originated);
      ProtoAdapter.STRING.encodeWithTag(writer, 21, value.allocated_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.product_name);
      Amounts.ADAPTER.encodeWithTag(writer, 23, value.amounts);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.percentage_complete);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.covid_relief_ended_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 26, value.covid_relief_started_at);
      ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.ppp_is_non_employer);
      ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.ppp_is_higher_offer);
      CovidCadence.ADAPTER.encodeWithTag(writer, 29, value.covid_cadence);
      ProtoAdapter.STRING.encodeWithTag(writer, 30, value.matured_at);
      LoanFixedPaymentsDetail.ADAPTER.encodeWithTag(writer, 150, value.loan_fixed_payments);
      LoanPortionOfSalesDetail.ADAPTER.encodeWithTag(writer, 151, value.loan_portion_of_sales);
      McaDetail.ADAPTER.encodeWithTag(writer, 152, value.mca);
      RisaDetail.ADAPTER.encodeWithTag(writer, 153, value.retail_installments);
      // Unknown fields are appended after every known tag, including the detail group, whatever
      // their position in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Plan decode(ProtoReader reader) throws IOException {
      // A fresh Builder per call, so decode keeps no state between messages.
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Each iteration reads one field key; the loop ends when nextTag returns -1 at the end of
      // the current message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.version(ProtoAdapter.INT32.decode(reader)); break;
          case 3: builder.created_at(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.updated_at(ProtoAdapter.STRING.decode(reader)); break;
          // Repeated tags append straight to the builder list, one element per occurrence, so
          // three occurrences of tag 5 give three payers in input order.
          case 5: builder.payers.add(Payer.ADAPTER.decode(reader)); break;
          case 6: builder.cancelable_expired_at(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.closed_at(ProtoAdapter.STRING.decode(reader)); break;
          case 8: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unknown status number, for example 9 on tag 8, leaves status unset and is saved
              // as a varint under tag 8, so re-encoding writes 9 back after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.contract_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.investor(Investor.ADAPTER.decode(reader)); break;
          case 11: builder.fund(Fund.ADAPTER.decode(reader)); break;
          case 12: builder.tags.add(Tag.ADAPTER.decode(reader)); break;
          case 13: builder.default_status(DefaultStatus.ADAPTER.decode(reader)); break;
          case 14: builder.is_cancelable(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.documents.add(Document.ADAPTER.decode(reader)); break;
          case 16: builder.support_resources.add(SupportResource.ADAPTER.decode(reader)); break;
          case 17: builder.activated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.legacy_id(ProtoAdapter.STRING.decode(reader)); break;
          case 19: builder.is_prepayable(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.is_originated(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.allocated_at(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.product_name(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          case 24: builder.percentage_complete(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.covid_relief_ended_at(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.covid_relief_started_at(ProtoAdapter.STRING.decode(reader)); break;
          case 27: builder.ppp_is_non_employer(ProtoAdapter.BOOL.decode(reader)); break;
          case 28: builder.ppp_is_higher_offer(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.covid_cadence(CovidCadence.ADAPTER.decode(reader)); break;
          case 30: builder.matured_at(ProtoAdapter.STRING.decode(reader)); break;
          // These four cases go through the group setters. If the input carries more than one of
          // tags 150 to 153, the last one read wins and the earlier ones are dropped, so build()
          // does not throw. Example: tag 150 then tag 152 yields only mca.
          case 150: builder.loan_fixed_payments(LoanFixedPaymentsDetail.ADAPTER.decode(reader)); break;
          case 151: builder.loan_portion_of_sales(LoanPortionOfSalesDetail.ADAPTER.decode(reader)); break;
          case 152: builder.mca(McaDetail.ADAPTER.decode(reader)); break;
          case 153: builder.retail_installments(RisaDetail.ADAPTER.decode(reader)); break;
          default: {
            // Records the field so that endMessageAndGetUnknownFields can return it; tags with no
            // case here, such as 31 or 154, end up in unknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, once the reader has reached the end of the message, so that every
      // skipped field is included.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Plan redact(Plan value) {
      // Works on a copy from newBuilder, so the Plan passed in is not changed.
      Builder builder = value.newBuilder();
      // Nested messages and list elements are handed to their own adapters' redact. Strings,
      // numbers, booleans and the Status enum pass through unchanged, since none of their
      // annotations sets redacted.
      Internal.redactElements(builder.payers, Payer.ADAPTER);
      if (builder.investor != null) builder.investor = Investor.ADAPTER.redact(builder.investor);
      if (builder.fund != null) builder.fund = Fund.ADAPTER.redact(builder.fund);
      Internal.redactElements(builder.tags, Tag.ADAPTER);
      if (builder.default_status != null) builder.default_status = DefaultStatus.ADAPTER.redact(builder.default_status);
      Internal.redactElements(builder.documents, Document.ADAPTER);
      Internal.redactElements(builder.support_resources, SupportResource.ADAPTER);
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      if (builder.covid_cadence != null) builder.covid_cadence = CovidCadence.ADAPTER.redact(builder.covid_cadence);
      if (builder.loan_fixed_payments != null) builder.loan_fixed_payments = LoanFixedPaymentsDetail.ADAPTER.redact(builder.loan_fixed_payments);
      if (builder.loan_portion_of_sales != null) builder.loan_portion_of_sales = LoanPortionOfSalesDetail.ADAPTER.redact(builder.loan_portion_of_sales);
      if (builder.mca != null) builder.mca = McaDetail.ADAPTER.redact(builder.mca);
      if (builder.retail_installments != null) builder.retail_installments = RisaDetail.ADAPTER.redact(builder.retail_installments);
      // Unknown fields are dropped here, so unrecognized tags and unknown enum numbers do not
      // survive redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
