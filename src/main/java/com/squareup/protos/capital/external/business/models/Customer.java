/*
 * Holds one customer's protobuf record as an immutable Wire message: identifiers, creation time,
 * preview snapshots of offers, financing requests and plans, eligibilities and an offer flow.
 * Values are gathered in Builder, either by hand or by ProtoAdapter_Customer.decode reading tags
 * off the wire, and build fixes them through the full constructor. The adapter's encodedSize and
 * encode walk the same fields with the same tag numbers. redact rebuilds a copy through newBuilder
 * with nested messages redacted. Fields the reader doesn't recognise travel as unknownFields
 * bytes, so they survive decode, newBuilder and encode, but redact drops them.
 */
package com.squareup.protos.capital.external.business.models;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Customer extends Message<Customer, Customer.Builder> {
  /**
   * Shared codec used by the Message base class and by any message that nests a Customer; both
   * constructors hand it to super.
   */
  public static final ProtoAdapter<Customer> ADAPTER = new ProtoAdapter_Customer();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors: an id that is never set stays null, which is why toString and
   * hashCode check each singular field for null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_PARTNER_ID = "";

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  /**
   * Partner reference id.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String partner_id;

  /**
   * Written as a nested DateTime message under tag 3, so redact passes it through DateTime's own
   * adapter rather than leaving it as is.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewOffer#ADAPTER"
  )
  public final PreviewOffer preview_main_offer;

  /**
   * Has the same type as preview_financing_request at tag 10, but the two are set, encoded,
   * compared and redacted independently of each other.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewFinancingRequest#ADAPTER"
  )
  public final PreviewFinancingRequest preview_financing_request_in_review;

  /**
   * A single-plan field at tag 6, kept alongside the repeated preview_active_plans at tag 12;
   * nothing in this class keeps the two consistent.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewPlan#ADAPTER"
  )
  public final PreviewPlan preview_active_plan;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewPlan#ADAPTER"
  )
  public final PreviewPlan preview_latest_completed_plan;

  /**
   * Tag 11 sits out of numeric order among the fields, and encodedSize, encode and decode all
   * follow this declaration order; that works because decode matches entries by tag, not by
   * position.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewPlan#ADAPTER"
  )
  public final PreviewPlan preview_latest_closed_plan;

  /**
   * Repeated field: each element is written as its own tag-8 entry, and decode appends one element
   * per entry it meets.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.capital.external.business.models.Eligibility#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Eligibility> eligibilities;

  @WireField(
      tag = 9,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewOfferFlow#ADAPTER"
  )
  public final PreviewOfferFlow preview_offer_flow;

  @WireField(
      tag = 10,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewFinancingRequest#ADAPTER"
  )
  public final PreviewFinancingRequest preview_financing_request;

  /**
   * List of active plans.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.capital.external.business.models.PreviewPlan#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<PreviewPlan> preview_active_plans;

  public Customer(String id, String partner_id, DateTime created_at,
      PreviewOffer preview_main_offer, PreviewFinancingRequest preview_financing_request_in_review,
      PreviewPlan preview_active_plan, PreviewPlan preview_latest_completed_plan,
      PreviewPlan preview_latest_closed_plan, List<Eligibility> eligibilities,
      PreviewOfferFlow preview_offer_flow, PreviewFinancingRequest preview_financing_request,
      List<PreviewPlan> preview_active_plans) {
    // Convenience form for callers with no unknown fields; it delegates with an empty ByteString,
    // so the message has no extra bytes to re-emit.
    this(id, partner_id, created_at, preview_main_offer, preview_financing_request_in_review,
        preview_active_plan, preview_latest_completed_plan, preview_latest_closed_plan, eligibilities,
        preview_offer_flow, preview_financing_request, preview_active_plans, ByteString.EMPTY);
  }

  public Customer(String id, String partner_id, DateTime created_at,
      PreviewOffer preview_main_offer, PreviewFinancingRequest preview_financing_request_in_review,
      PreviewPlan preview_active_plan, PreviewPlan preview_latest_completed_plan,
      PreviewPlan preview_latest_closed_plan, List<Eligibility> eligibilities,
      PreviewOfferFlow preview_offer_flow, PreviewFinancingRequest preview_financing_request,
      List<PreviewPlan> preview_active_plans, ByteString unknownFields) {
    // The super call must come first in Java; it stores the adapter and the unknown bytes that the
    // base class returns from unknownFields() and uses for serialisation.
    super(ADAPTER, unknownFields);
    this.id = id;
    this.partner_id = partner_id;
    this.created_at = created_at;
    this.preview_main_offer = preview_main_offer;
    this.preview_financing_request_in_review = preview_financing_request_in_review;
    this.preview_active_plan = preview_active_plan;
    this.preview_latest_completed_plan = preview_latest_completed_plan;
    this.preview_latest_closed_plan = preview_latest_closed_plan;
    // The lists go through Internal.immutableCopyOf with the field name, unlike the other fields,
    // which are stored as given. equals, hashCode and toString later call methods on these lists
    // directly, so neither list may be null.
    this.eligibilities = Internal.immutableCopyOf("eligibilities", eligibilities);
    this.preview_offer_flow = preview_offer_flow;
    this.preview_financing_request = preview_financing_request;
    this.preview_active_plans = Internal.immutableCopyOf("preview_active_plans", preview_active_plans);
  }

  @Override
  public Builder newBuilder() {
    // Starts from an empty Builder and sets every field from this message, so calling build on an
    // unchanged builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.id = id;
    builder.partner_id = partner_id;
    builder.created_at = created_at;
    builder.preview_main_offer = preview_main_offer;
    builder.preview_financing_request_in_review = preview_financing_request_in_review;
    builder.preview_active_plan = preview_active_plan;
    builder.preview_latest_completed_plan = preview_latest_completed_plan;
    builder.preview_latest_closed_plan = preview_latest_closed_plan;
    builder.eligibilities = Internal.copyOf(eligibilities);
    builder.preview_offer_flow = preview_offer_flow;
    builder.preview_financing_request = preview_financing_request;
    builder.preview_active_plans = Internal.copyOf(preview_active_plans);
    // Carries the unknown fields over, so a round trip through a builder keeps tags this class
    // doesn't know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields take part in equality, so two customers with the same known fields but
    // different unrecognised bytes are unequal. Singular fields go through Internal.equals to
    // allow null. Lists use List.equals, which is order-sensitive, so [a, b] and [b, a] differ.
    if (other == this) return true;
    if (!(other instanceof Customer)) return false;
    Customer o = (Customer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(partner_id, o.partner_id)
        && Internal.equals(created_at, o.created_at)
        && Internal.equals(preview_main_offer, o.preview_main_offer)
        && Internal.equals(preview_financing_request_in_review, o.preview_financing_request_in_review)
        && Internal.equals(preview_active_plan, o.preview_active_plan)
        && Internal.equals(preview_latest_completed_plan, o.preview_latest_completed_plan)
        && Internal.equals(preview_latest_closed_plan, o.preview_latest_closed_plan)
        && eligibilities.equals(o.eligibilities)
        && Internal.equals(preview_offer_flow, o.preview_offer_flow)
        && Internal.equals(preview_financing_request, o.preview_financing_request)
        && preview_active_plans.equals(o.preview_active_plans);
  }

  @Override
  public int hashCode() {
    // Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash happens to be 0 is recomputed on each call. Each step multiplies the
    // running value by 37 and adds the next field's hash (0 for a null field), in the same field
    // order as equals. For example, with unknown fields hashing to h and id "a" (hash 97), the
    // first two steps give h*37+97.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (partner_id != null ? partner_id.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      result = result * 37 + (preview_main_offer != null ? preview_main_offer.hashCode() : 0);
      result = result * 37 + (preview_financing_request_in_review != null ? preview_financing_request_in_review.hashCode() : 0);
      result = result * 37 + (preview_active_plan != null ? preview_active_plan.hashCode() : 0);
      result = result * 37 + (preview_latest_completed_plan != null ? preview_latest_completed_plan.hashCode() : 0);
      result = result * 37 + (preview_latest_closed_plan != null ? preview_latest_closed_plan.hashCode() : 0);
      result = result * 37 + eligibilities.hashCode();
      result = result * 37 + (preview_offer_flow != null ? preview_offer_flow.hashCode() : 0);
      result = result * 37 + (preview_financing_request != null ? preview_financing_request.hashCode() : 0);
      result = result * 37 + preview_active_plans.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    if (partner_id != null) builder.append(", partner_id=").append(partner_id);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    if (preview_main_offer != null) builder.append(", preview_main_offer=").append(preview_main_offer);
    if (preview_financing_request_in_review != null) builder.append(", preview_financing_request_in_review=").append(preview_financing_request_in_review);
    if (preview_active_plan != null) builder.append(", preview_active_plan=").append(preview_active_plan);
    if (preview_latest_completed_plan != null) builder.append(", preview_latest_completed_plan=").append(preview_latest_completed_plan);
    if (preview_latest_closed_plan != null) builder.append(", preview_latest_closed_plan=").append(preview_latest_closed_plan);
    // Empty lists are left out, just like null singular fields.
    if (!eligibilities.isEmpty()) builder.append(", eligibilities=").append(eligibilities);
    if (preview_offer_flow != null) builder.append(", preview_offer_flow=").append(preview_offer_flow);
    if (preview_financing_request != null) builder.append(", preview_financing_request=").append(preview_financing_request);
    if (!preview_active_plans.isEmpty()) builder.append(", preview_active_plans=").append(preview_active_plans);
    // Each present field added a ", name=value" piece, and replace(0, 2, ...) swaps the first
    // piece's leading ", " for the class name, so ", id=x" becomes "Customer{id=x}". When every
    // field is null or empty, the buffer is empty, replace clamps its end to 0, and the result is
    // "Customer{}".
    return builder.replace(0, 2, "Customer{").append('}').toString();
  }

  /**
   * Mutable staging area with public fields. Setters return this for chaining, and the only check
   * before build is the rejection of null elements in the two list setters.
   */
  public static final class Builder extends Message.Builder<Customer, Builder> {
    public String id;

    public String partner_id;

    public DateTime created_at;

    public PreviewOffer preview_main_offer;

    public PreviewFinancingRequest preview_financing_request_in_review;

    public PreviewPlan preview_active_plan;

    public PreviewPlan preview_latest_completed_plan;

    public PreviewPlan preview_latest_closed_plan;

    public List<Eligibility> eligibilities;

    public PreviewOfferFlow preview_offer_flow;

    public PreviewFinancingRequest preview_financing_request;

    public List<PreviewPlan> preview_active_plans;

    /**
     * Both lists start empty and mutable, so decode can add to them directly and a fresh builder
     * never hands the constructor a null list.
     */
    public Builder() {
      eligibilities = Internal.newMutableList();
      preview_active_plans = Internal.newMutableList();
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Partner reference id.
     */
    public Builder partner_id(String partner_id) {
      this.partner_id = partner_id;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder preview_main_offer(PreviewOffer preview_main_offer) {
      this.preview_main_offer = preview_main_offer;
      return this;
    }

    public Builder preview_financing_request_in_review(
        PreviewFinancingRequest preview_financing_request_in_review) {
      this.preview_financing_request_in_review = preview_financing_request_in_review;
      return this;
    }

    public Builder preview_active_plan(PreviewPlan preview_active_plan) {
      this.preview_active_plan = preview_active_plan;
      return this;
    }

    public Builder preview_latest_completed_plan(PreviewPlan preview_latest_completed_plan) {
      this.preview_latest_completed_plan = preview_latest_completed_plan;
      return this;
    }

    public Builder preview_latest_closed_plan(PreviewPlan preview_latest_closed_plan) {
      this.preview_latest_closed_plan = preview_latest_closed_plan;
      return this;
    }

    public Builder eligibilities(List<Eligibility> eligibilities) {
      // Rejects a list that contains null elements before storing it. The list itself is kept by
      // reference, so changes the caller makes to it before build still show up in the built
      // message.
      Internal.checkElementsNotNull(eligibilities);
      this.eligibilities = eligibilities;
      return this;
    }

    public Builder preview_offer_flow(PreviewOfferFlow preview_offer_flow) {
      this.preview_offer_flow = preview_offer_flow;
      return this;
    }

    public Builder preview_financing_request(
        PreviewFinancingRequest preview_financing_request) {
      this.preview_financing_request = preview_financing_request;
      return this;
    }

    /**
     * List of active plans.
     */
    public Builder preview_active_plans(List<PreviewPlan> preview_active_plans) {
      // Same rule as eligibilities: null elements are refused, and the given list is kept by
      // reference until build.
      Internal.checkElementsNotNull(preview_active_plans);
      this.preview_active_plans = preview_active_plans;
      return this;
    }

    @Override
    public Customer build() {
      // Attaches, through the base builder's buildUnknownFields, the unknown fields gathered by
      // addUnknownFields from newBuilder or decode.
      return new Customer(id, partner_id, created_at, preview_main_offer, preview_financing_request_in_review, preview_active_plan, preview_latest_completed_plan, preview_latest_closed_plan, eligibilities, preview_offer_flow, preview_financing_request, preview_active_plans, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Customer extends ProtoAdapter<Customer> {
    public ProtoAdapter_Customer() {
      // LENGTH_DELIMITED marks a Customer as an embedded message, prefixed by its length, when it
      // appears as a field of another message.
      super(FieldEncoding.LENGTH_DELIMITED, Customer.class);
    }

    @Override
    public int encodedSize(Customer value) {
      // Must count exactly the fields and tags that encode writes, since this size becomes the
      // length prefix when a Customer is nested. The raw unknown bytes are added at their stored
      // size.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.partner_id)
          + DateTime.ADAPTER.encodedSizeWithTag(3, value.created_at)
          + PreviewOffer.ADAPTER.encodedSizeWithTag(4, value.preview_main_offer)
          + PreviewFinancingRequest.ADAPTER.encodedSizeWithTag(5, value.preview_financing_request_in_review)
          + PreviewPlan.ADAPTER.encodedSizeWithTag(6, value.preview_active_plan)
          + PreviewPlan.ADAPTER.encodedSizeWithTag(7, value.preview_latest_completed_plan)
          + PreviewPlan.ADAPTER.encodedSizeWithTag(11, value.preview_latest_closed_plan)
          + Eligibility.ADAPTER.asRepeated().encodedSizeWithTag(8, value.eligibilities)
          + PreviewOfferFlow.ADAPTER.encodedSizeWithTag(9, value.preview_offer_flow)
          + PreviewFinancingRequest.ADAPTER.encodedSizeWithTag(10, value.preview_financing_request)
          + PreviewPlan.ADAPTER.asRepeated().encodedSizeWithTag(12, value.preview_active_plans)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Customer value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.partner_id);
      DateTime.ADAPTER.encodeWithTag(writer, 3, value.created_at);
      PreviewOffer.ADAPTER.encodeWithTag(writer, 4, value.preview_main_offer);
      PreviewFinancingRequest.ADAPTER.encodeWithTag(writer, 5, value.preview_financing_request_in_review);
      PreviewPlan.ADAPTER.encodeWithTag(writer, 6, value.preview_active_plan);
      PreviewPlan.ADAPTER.encodeWithTag(writer, 7, value.preview_latest_completed_plan);
      PreviewPlan.ADAPTER.encodeWithTag(writer, 11, value.preview_latest_closed_plan);
      Eligibility.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.eligibilities);
      PreviewOfferFlow.ADAPTER.encodeWithTag(writer, 9, value.preview_offer_flow);
      PreviewFinancingRequest.ADAPTER.encodeWithTag(writer, 10, value.preview_financing_request);
      PreviewPlan.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.preview_active_plans);
      // Unknown fields are appended last as raw bytes, so tags this class doesn't know are
      // re-emitted after the known ones rather than in their original positions.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Customer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs after the loop; the
      // pair brackets this message's bytes, so nested reads stop at its end.
      long token = reader.beginMessage();
      // nextTag yields -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A singular field seen twice keeps the last value, because the setter overwrites; for
          // example, two tag-1 entries "a" then "b" leave id as "b".
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.partner_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          case 4: builder.preview_main_offer(PreviewOffer.ADAPTER.decode(reader)); break;
          case 5: builder.preview_financing_request_in_review(PreviewFinancingRequest.ADAPTER.decode(reader)); break;
          case 6: builder.preview_active_plan(PreviewPlan.ADAPTER.decode(reader)); break;
          case 7: builder.preview_latest_completed_plan(PreviewPlan.ADAPTER.decode(reader)); break;
          case 11: builder.preview_latest_closed_plan(PreviewPlan.ADAPTER.decode(reader)); break;
          // Repeated tags append rather than set, so three tag-8 entries give a three-element
          // eligibilities list in wire order.
          case 8: builder.eligibilities.add(Eligibility.ADAPTER.decode(reader)); break;
          case 9: builder.preview_offer_flow(PreviewOfferFlow.ADAPTER.decode(reader)); break;
          case 10: builder.preview_financing_request(PreviewFinancingRequest.ADAPTER.decode(reader)); break;
          case 12: builder.preview_active_plans.add(PreviewPlan.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are still read here, so the reader stays on the next entry; their
            // bytes come back later from endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Customer redact(Customer value) {
      // Works on a builder from newBuilder, so the original message is left as it is. id and
      // partner_id are kept unchanged, each non-null nested message is replaced by its adapter's
      // redacted form, and null ones are skipped.
      Builder builder = value.newBuilder();
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      if (builder.preview_main_offer != null) builder.preview_main_offer = PreviewOffer.ADAPTER.redact(builder.preview_main_offer);
      if (builder.preview_financing_request_in_review != null) builder.preview_financing_request_in_review = PreviewFinancingRequest.ADAPTER.redact(builder.preview_financing_request_in_review);
      if (builder.preview_active_plan != null) builder.preview_active_plan = PreviewPlan.ADAPTER.redact(builder.preview_active_plan);
      if (builder.preview_latest_completed_plan != null) builder.preview_latest_completed_plan = PreviewPlan.ADAPTER.redact(builder.preview_latest_completed_plan);
      if (builder.preview_latest_closed_plan != null) builder.preview_latest_closed_plan = PreviewPlan.ADAPTER.redact(builder.preview_latest_closed_plan);
      // Runs every list element through the element adapter's redact, rather than replacing the
      // list as a whole.
      Internal.redactElements(builder.eligibilities, Eligibility.ADAPTER);
      if (builder.preview_offer_flow != null) builder.preview_offer_flow = PreviewOfferFlow.ADAPTER.redact(builder.preview_offer_flow);
      if (builder.preview_financing_request != null) builder.preview_financing_request = PreviewFinancingRequest.ADAPTER.redact(builder.preview_financing_request);
      Internal.redactElements(builder.preview_active_plans, PreviewPlan.ADAPTER);
      // Unknown fields are dropped, so a redacted copy can compare unequal to the original even
      // when no known field changed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
