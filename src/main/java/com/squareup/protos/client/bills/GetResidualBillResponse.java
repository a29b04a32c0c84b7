/*
 * Models what is left of a bill as a Wire protobuf message: an optional status, three repeated
 * lists of residual itemizations, tenders and tips, and a boxed flag for amount-only refunds,
 * where each residual entry carries the server tokens of the source records it came from. Each
 * message type here follows the same path: a Builder collects values, build() hands them to the
 * full constructor, and the type's ProtoAdapter writes the known fields in tag order and reads
 * them back through a fresh Builder. Unknown tags read off the wire are kept as raw bytes and
 * written back after the known fields. redact() returns a copy with nested messages redacted and
 * those bytes dropped.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.Status;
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
 * What is left to refund of a bill: its itemizations and tenders with their source tokens. No schema gives the tags: they are numbered in order.
 */
public final class GetResidualBillResponse extends Message<GetResidualBillResponse, GetResidualBillResponse.Builder> {
  public static final ProtoAdapter<GetResidualBillResponse> ADAPTER = new ProtoAdapter_GetResidualBillResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; null when absent, and toString, hashCode and the encoder each treat null as missing
   * rather than failing.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * Repeated tag 2: each element goes on the wire as its own tag-2 record, and decode appends them
   * in the order they are read.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.GetResidualBillResponse$ResidualItemization#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ResidualItemization> residual_itemization;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.GetResidualBillResponse$ResidualTender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ResidualTender> residual_tender;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.GetResidualBillResponse$ResidualTip#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ResidualTip> residual_tip;

  /**
   * Tag 5, boxed so that an unset flag (null) stays distinct from false; redact() copies it
   * through unchanged.
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_only_issue_amount_based_refund;

  /**
   * For callers with no unknown fields to carry; it delegates with ByteString.EMPTY.
   */
  public GetResidualBillResponse(Status status, List<ResidualItemization> residual_itemization, List<ResidualTender> residual_tender, List<ResidualTip> residual_tip, Boolean can_only_issue_amount_based_refund) {
    this(status, residual_itemization, residual_tender, residual_tip, can_only_issue_amount_based_refund, ByteString.EMPTY);
  }

  public GetResidualBillResponse(Status status, List<ResidualItemization> residual_itemization, List<ResidualTender> residual_tender, List<ResidualTip> residual_tip, Boolean can_only_issue_amount_based_refund, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // The lists are copied, not stored, so later changes to a caller's or builder's list never
    // reach this message; the string argument names the field for the copy.
    this.residual_itemization = Internal.immutableCopyOf("residual_itemization", residual_itemization);
    this.residual_tender = Internal.immutableCopyOf("residual_tender", residual_tender);
    this.residual_tip = Internal.immutableCopyOf("residual_tip", residual_tip);
    this.can_only_issue_amount_based_refund = can_only_issue_amount_based_refund;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // Internal.copyOf gives the builder its own mutable lists, so edits on the builder, including
    // redact() which rewrites those lists in place, leave this message untouched.
    builder.residual_itemization = Internal.copyOf(residual_itemization);
    builder.residual_tender = Internal.copyOf(residual_tender);
    builder.residual_tip = Internal.copyOf(residual_tip);
    builder.can_only_issue_amount_based_refund = can_only_issue_amount_based_refund;
    // Carrying the unknown bytes over means a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetResidualBillResponse)) return false;
    GetResidualBillResponse o = (GetResidualBillResponse) other;
    // Unknown fields take part in equality, so two responses with the same known fields but
    // different unknown bytes are not equal; fields null on both sides compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(residual_itemization, o.residual_itemization)
        && Internal.equals(residual_tender, o.residual_tender)
        && Internal.equals(residual_tip, o.residual_tip)
        && Internal.equals(can_only_issue_amount_based_refund, o.can_only_issue_amount_based_refund);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed; a message
    // whose hash really comes out as 0 simply recomputes it on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step is result*37 plus the field's hash, or 0 for null; for example an unknown-field
      // hash of 1 and a status hash of 2 give 1*37+2 = 39, and the next step is 39*37 plus the
      // itemization list's hash.
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (residual_itemization != null ? residual_itemization.hashCode() : 0);
      result = result * 37 + (residual_tender != null ? residual_tender.hashCode() : 0);
      result = result * 37 + (residual_tip != null ? residual_tip.hashCode() : 0);
      result = result * 37 + (can_only_issue_amount_based_refund != null ? can_only_issue_amount_based_refund.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " and the final replace swaps the first
    // separator for the type name and brace: with only status set, ", status=S" becomes
    // "GetResidualBillResponse{status=S}".
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // The lists are tested with isEmpty() and no null check, so this relies on the constructor
    // always storing a list.
    if (!residual_itemization.isEmpty()) builder.append(", residual_itemization=").append(residual_itemization);
    if (!residual_tender.isEmpty()) builder.append(", residual_tender=").append(residual_tender);
    if (!residual_tip.isEmpty()) builder.append(", residual_tip=").append(residual_tip);
    if (can_only_issue_amount_based_refund != null) builder.append(", can_only_issue_amount_based_refund=").append(can_only_issue_amount_based_refund);
    // With nothing set the buffer is empty; replace clamps its end to the length 0, giving
    // "GetResidualBillResponse{}".
    return builder.replace(0, 2, "GetResidualBillResponse{").append('}').toString();
  }

  /**
   * Mutable holder for one response; each setter returns this for chaining, and build() turns the
   * current values into an immutable message.
   */
  public static final class Builder extends Message.Builder<GetResidualBillResponse, Builder> {
    public Boolean can_only_issue_amount_based_refund;

    public List<ResidualTip> residual_tip;

    public Status status;
    public List<ResidualItemization> residual_itemization;
    public List<ResidualTender> residual_tender;

    /**
     * The lists start empty and mutable so decode() can add() to them directly and build() gets a
     * list even when no setter was called.
     */
    public Builder() {
      residual_tip = Internal.newMutableList();
      residual_itemization = Internal.newMutableList();
      residual_tender = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder residual_itemization(List<ResidualItemization> residual_itemization) {
      // Elements are checked before storing, but the list itself is kept by reference, so the
      // caller's later changes to it show up in the next build(), where the copy is made.
      Internal.checkElementsNotNull(residual_itemization);
      this.residual_itemization = residual_itemization;
      return this;
    }

    public Builder residual_tender(List<ResidualTender> residual_tender) {
      Internal.checkElementsNotNull(residual_tender);
      this.residual_tender = residual_tender;
      return this;
    }

    public Builder residual_tip(List<ResidualTip> residual_tip) {
      Internal.checkElementsNotNull(residual_tip);
      this.residual_tip = residual_tip;
      return this;
    }

    public Builder can_only_issue_amount_based_refund(Boolean can_only_issue_amount_based_refund) {
      this.can_only_issue_amount_based_refund = can_only_issue_amount_based_refund;
      return this;
    }

    @Override
    public GetResidualBillResponse build() {
      // super.buildUnknownFields() collects the bytes added through addUnknownFields, such as
      // those kept by decode().
      return new GetResidualBillResponse(status, residual_itemization, residual_tender, residual_tip, can_only_issue_amount_based_refund, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetResidualBillResponse extends ProtoAdapter<GetResidualBillResponse> {
    public ProtoAdapter_GetResidualBillResponse() {
      // LENGTH_DELIMITED means a response nested inside another message is written as a
      // length-prefixed record.
      super(FieldEncoding.LENGTH_DELIMITED, GetResidualBillResponse.class);
    }

    @Override
    public int encodedSize(GetResidualBillResponse value) {
      // Must count exactly what encode() writes, tag for tag: a null singular field adds 0, each
      // list element adds one tagged record, and the unknown bytes add their raw length. A tag
      // change has to be made here, in encode(), in decode() and in the @WireField together.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + ResidualItemization.ADAPTER.asRepeated().encodedSizeWithTag(2, value.residual_itemization)
          + ResidualTender.ADAPTER.asRepeated().encodedSizeWithTag(3, value.residual_tender)
          + ResidualTip.ADAPTER.asRepeated().encodedSizeWithTag(4, value.residual_tip)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.can_only_issue_amount_based_refund)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetResidualBillResponse value) throws IOException {
      // Known fields go out in tag order 1 to 5, then the unknown bytes verbatim, so fields not
      // recognized at decode time are passed on after the known ones.
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      ResidualItemization.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.residual_itemization);
      ResidualTender.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.residual_tender);
      ResidualTip.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.residual_tip);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_only_issue_amount_based_refund);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetResidualBillResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message starts and is handed back to
      // endMessageAndGetUnknownFields() to close it; nextTag() returns -1 at the message's end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated singular tag overwrites, so the last status read wins.
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one element, so list order follows wire order; tags 3 and 4
          // work the same way.
          case 2: builder.residual_itemization.add(ResidualItemization.ADAPTER.decode(reader)); break;
          case 3: builder.residual_tender.add(ResidualTender.ADAPTER.decode(reader)); break;
          case 4: builder.residual_tip.add(ResidualTip.ADAPTER.decode(reader)); break;
          case 5: builder.can_only_issue_amount_based_refund(ProtoAdapter.BOOL.decode(reader)); break;
          // Unrecognized tags are read past and kept, so they survive a decode and encode round
          // trip.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetResidualBillResponse redact(GetResidualBillResponse value) {
      // Starting from newBuilder() means the lists are the builder's own copies, which the
      // redaction below can change in place.
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // redactElements returns nothing, so it replaces each element inside the builder's list.
      Internal.redactElements(builder.residual_itemization, ResidualItemization.ADAPTER);
      Internal.redactElements(builder.residual_tender, ResidualTender.ADAPTER);
      Internal.redactElements(builder.residual_tip, ResidualTip.ADAPTER);
      // Unknown bytes are dropped because they cannot be redacted field by field; the boolean flag
      // is kept as is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * An itemization with the quantity left, and the itemization of the source bill it comes from.
   */
  public static final class ResidualItemization extends Message<ResidualItemization, ResidualItemization.Builder> {
    public static final ProtoAdapter<ResidualItemization> ADAPTER = new ProtoAdapter_ResidualItemization();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Itemization#ADAPTER"
    )
    public final Itemization itemization;

    /**
     * Tag 2, the quantity as text; it is stored and passed through as a string, never parsed here,
     * and redact() leaves it unchanged.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_itemization_quantity;

    /**
     * Tag 3, a message field, so redact() runs it through IdPair's adapter.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.client.IdPair#ADAPTER"
    )
    public final IdPair source_itemization_token_pair;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_bill_server_token;

    public ResidualItemization(Itemization itemization, String source_itemization_quantity, IdPair source_itemization_token_pair, String source_bill_server_token) {
      this(itemization, source_itemization_quantity, source_itemization_token_pair, source_bill_server_token, ByteString.EMPTY);
    }

    public ResidualItemization(Itemization itemization, String source_itemization_quantity, IdPair source_itemization_token_pair, String source_bill_server_token, ByteString unknownFields) {
      // No list fields here, so every value is stored as given, nulls included.
      super(ADAPTER, unknownFields);
      this.itemization = itemization;
      this.source_itemization_quantity = source_itemization_quantity;
      this.source_itemization_token_pair = source_itemization_token_pair;
      this.source_bill_server_token = source_bill_server_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.itemization = itemization;
      builder.source_itemization_quantity = source_itemization_quantity;
      builder.source_itemization_token_pair = source_itemization_token_pair;
      builder.source_bill_server_token = source_bill_server_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ResidualItemization)) return false;
      ResidualItemization o = (ResidualItemization) other;
      // Same rule as the outer response: unknown bytes count, and null fields match only null.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(itemization, o.itemization)
          && Internal.equals(source_itemization_quantity, o.source_itemization_quantity)
          && Internal.equals(source_itemization_token_pair, o.source_itemization_token_pair)
          && Internal.equals(source_bill_server_token, o.source_bill_server_token);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // The same cached 37-step hash as the outer response, over four fields in declaration
        // order.
        result = unknownFields().hashCode();
        result = result * 37 + (itemization != null ? itemization.hashCode() : 0);
        result = result * 37 + (source_itemization_quantity != null ? source_itemization_quantity.hashCode() : 0);
        result = result * 37 + (source_itemization_token_pair != null ? source_itemization_token_pair.hashCode() : 0);
        result = result * 37 + (source_bill_server_token != null ? source_bill_server_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (itemization != null) builder.append(", itemization=").append(itemization);
      if (source_itemization_quantity != null) builder.append(", source_itemization_quantity=").append(source_itemization_quantity);
      if (source_itemization_token_pair != null) builder.append(", source_itemization_token_pair=").append(source_itemization_token_pair);
      if (source_bill_server_token != null) builder.append(", source_bill_server_token=").append(source_bill_server_token);
      // With none of the four fields set this yields "ResidualItemization{}".
      return builder.replace(0, 2, "ResidualItemization{").append('}').toString();
    }

    /**
     * No lists, so the constructor has nothing to set up and every field starts null.
     */
    public static final class Builder extends Message.Builder<ResidualItemization, Builder> {
      public Itemization itemization;
      public String source_itemization_quantity;
      public IdPair source_itemization_token_pair;
      public String source_bill_server_token;

      public Builder() {
      }

      public Builder itemization(Itemization itemization) {
        this.itemization = itemization;
        return this;
      }

      public Builder source_itemization_quantity(String source_itemization_quantity) {
        this.source_itemization_quantity = source_itemization_quantity;
        return this;
      }

      public Builder source_itemization_token_pair(IdPair source_itemization_token_pair) {
        this.source_itemization_token_pair = source_itemization_token_pair;
        return this;
      }

      public Builder source_bill_server_token(String source_bill_server_token) {
        this.source_bill_server_token = source_bill_server_token;
        return this;
      }

      @Override
      public ResidualItemization build() {
        return new ResidualItemization(itemization, source_itemization_quantity, source_itemization_token_pair, source_bill_server_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ResidualItemization extends ProtoAdapter<ResidualItemization> {
      public ProtoAdapter_ResidualItemization() {
        // This adapter reads and writes the nested records found under tag 2 of the response.
        super(FieldEncoding.LENGTH_DELIMITED, GetResidualBillResponse.ResidualItemization.class);
      }

      @Override
      public int encodedSize(ResidualItemization value) {
        // Tags 1 to 4 must match encode() and decode(); null fields add nothing.
        return Itemization.ADAPTER.encodedSizeWithTag(1, value.itemization)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_itemization_quantity)
            + IdPair.ADAPTER.encodedSizeWithTag(3, value.source_itemization_token_pair)
            + ProtoAdapter.STRING.encodedSizeWithTag(4, value.source_bill_server_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ResidualItemization value) throws IOException {
        Itemization.ADAPTER.encodeWithTag(writer, 1, value.itemization);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_itemization_quantity);
        IdPair.ADAPTER.encodeWithTag(writer, 3, value.source_itemization_token_pair);
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.source_bill_server_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ResidualItemization decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.itemization(Itemization.ADAPTER.decode(reader)); break;
            case 2: builder.source_itemization_quantity(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.source_itemization_token_pair(IdPair.ADAPTER.decode(reader)); break;
            case 4: builder.source_bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
            // Unknown tags are kept here too, so each itemization carries its own unknown bytes.
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ResidualItemization redact(ResidualItemization value) {
        Builder builder = value.newBuilder();
        // Only the two message fields are redacted; both strings, including the bill server token,
        // are kept.
        if (builder.itemization != null) builder.itemization = Itemization.ADAPTER.redact(builder.itemization);
        if (builder.source_itemization_token_pair != null) builder.source_itemization_token_pair = IdPair.ADAPTER.redact(builder.source_itemization_token_pair);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A tender with the amount left to refund, and the source tender it comes from.
   */
  public static final class ResidualTender extends Message<ResidualTender, ResidualTender.Builder> {
    public static final ProtoAdapter<ResidualTender> ADAPTER = new ProtoAdapter_ResidualTender();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Tender#ADAPTER"
    )
    public final Tender tender;

    /**
     * Tag 2, the source tender's server token as a plain string; tag 3 holds the source bill's
     * token.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_tender_server_token;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_bill_server_token;

    public ResidualTender(Tender tender, String source_tender_server_token, String source_bill_server_token) {
      this(tender, source_tender_server_token, source_bill_server_token, ByteString.EMPTY);
    }

    public ResidualTender(Tender tender, String source_tender_server_token, String source_bill_server_token, ByteString unknownFields) {
      // Fields are stored as given; a null means the tag was absent.
      super(ADAPTER, unknownFields);
      this.tender = tender;
      this.source_tender_server_token = source_tender_server_token;
      this.source_bill_server_token = source_bill_server_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tender = tender;
      builder.source_tender_server_token = source_tender_server_token;
      builder.source_bill_server_token = source_bill_server_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ResidualTender)) return false;
      ResidualTender o = (ResidualTender) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tender, o.tender)
          && Internal.equals(source_tender_server_token, o.source_tender_server_token)
          && Internal.equals(source_bill_server_token, o.source_bill_server_token);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tender != null ? tender.hashCode() : 0);
        result = result * 37 + (source_tender_server_token != null ? source_tender_server_token.hashCode() : 0);
        result = result * 37 + (source_bill_server_token != null ? source_bill_server_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tender != null) builder.append(", tender=").append(tender);
      if (source_tender_server_token != null) builder.append(", source_tender_server_token=").append(source_tender_server_token);
      if (source_bill_server_token != null) builder.append(", source_bill_server_token=").append(source_bill_server_token);
      // With no field set the result is "ResidualTender{}".
      return builder.replace(0, 2, "ResidualTender{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ResidualTender, Builder> {
      public Tender tender;
      public String source_tender_server_token;
      public String source_bill_server_token;

      public Builder() {
      }

      public Builder tender(Tender tender) {
        this.tender = tender;
        return this;
      }

      public Builder source_tender_server_token(String source_tender_server_token) {
        this.source_tender_server_token = source_tender_server_token;
        return this;
      }

      public Builder source_bill_server_token(String source_bill_server_token) {
        this.source_bill_server_token = source_bill_server_token;
        return this;
      }

      @Override
      public ResidualTender build() {
        // The unknown bytes gathered on the builder become this message's unknown fields.
        return new ResidualTender(tender, source_tender_server_token, source_bill_server_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ResidualTender extends ProtoAdapter<ResidualTender> {
      public ProtoAdapter_ResidualTender() {
        super(FieldEncoding.LENGTH_DELIMITED, GetResidualBillResponse.ResidualTender.class);
      }

      @Override
      public int encodedSize(ResidualTender value) {
        // Covers tags 1 to 3 plus raw unknown bytes, matching encode() exactly.
        return Tender.ADAPTER.encodedSizeWithTag(1, value.tender)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_tender_server_token)
            + ProtoAdapter.STRING.encodedSizeWithTag(3, value.source_bill_server_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ResidualTender value) throws IOException {
        Tender.ADAPTER.encodeWithTag(writer, 1, value.tender);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_tender_server_token);
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.source_bill_server_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ResidualTender decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A second tag-1 record replaces the first tender rather than merging with it.
            case 1: builder.tender(Tender.ADAPTER.decode(reader)); break;
            case 2: builder.source_tender_server_token(ProtoAdapter.STRING.decode(reader)); break;
            case 3: builder.source_bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ResidualTender redact(ResidualTender value) {
        Builder builder = value.newBuilder();
        // Only the tender is redacted; both server tokens pass through unchanged.
        if (builder.tender != null) builder.tender = Tender.ADAPTER.redact(builder.tender);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A tip left to refund, and the bill it comes from.
   */
  public static final class ResidualTip extends Message<ResidualTip, ResidualTip.Builder> {
    public static final ProtoAdapter<ResidualTip> ADAPTER = new ProtoAdapter_ResidualTip();

    private static final long serialVersionUID = 0L;

    /**
     * Tag 1 inside ResidualTip; it shares its name with the response's tag-4 list, so
     * response.residual_tip.get(0).residual_tip reaches the TipLineItem.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.TipLineItem#ADAPTER"
    )
    public final TipLineItem residual_tip;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String source_bill_server_token;

    public ResidualTip(TipLineItem residual_tip, String source_bill_server_token) {
      this(residual_tip, source_bill_server_token, ByteString.EMPTY);
    }

    public ResidualTip(TipLineItem residual_tip, String source_bill_server_token, ByteString unknownFields) {
      // Both fields are stored as given, nulls included.
      super(ADAPTER, unknownFields);
      this.residual_tip = residual_tip;
      this.source_bill_server_token = source_bill_server_token;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.residual_tip = residual_tip;
      builder.source_bill_server_token = source_bill_server_token;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ResidualTip)) return false;
      ResidualTip o = (ResidualTip) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(residual_tip, o.residual_tip)
          && Internal.equals(source_bill_server_token, o.source_bill_server_token);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        // Two fields feed the cached hash, each step result*37 plus the field hash or 0.
        result = unknownFields().hashCode();
        result = result * 37 + (residual_tip != null ? residual_tip.hashCode() : 0);
        result = result * 37 + (source_bill_server_token != null ? source_bill_server_token.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (residual_tip != null) builder.append(", residual_tip=").append(residual_tip);
      if (source_bill_server_token != null) builder.append(", source_bill_server_token=").append(source_bill_server_token);
      // With no field set the result is "ResidualTip{}".
      return builder.replace(0, 2, "ResidualTip{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ResidualTip, Builder> {
      public TipLineItem residual_tip;

      public String source_bill_server_token;

      public Builder() {
      }

      public Builder residual_tip(TipLineItem residual_tip) {
        this.residual_tip = residual_tip;
        return this;
      }

      public Builder source_bill_server_token(String source_bill_server_token) {
        this.source_bill_server_token = source_bill_server_token;
        return this;
      }

      @Override
      public ResidualTip build() {
        return new ResidualTip(residual_tip, source_bill_server_token, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ResidualTip extends ProtoAdapter<ResidualTip> {
      public ProtoAdapter_ResidualTip() {
        // Uses the simple class name, which is the same nested class the response's tag 4 refers
        // to.
        super(FieldEncoding.LENGTH_DELIMITED, ResidualTip.class);
      }

      @Override
      public int encodedSize(ResidualTip value) {
        return TipLineItem.ADAPTER.encodedSizeWithTag(1, value.residual_tip)
            + ProtoAdapter.STRING.encodedSizeWithTag(2, value.source_bill_server_token)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ResidualTip value) throws IOException {
        TipLineItem.ADAPTER.encodeWithTag(writer, 1, value.residual_tip);
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source_bill_server_token);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ResidualTip decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // Tags 1 and 2 match encode(); any other tag is kept as unknown bytes.
            case 1: builder.residual_tip(TipLineItem.ADAPTER.decode(reader)); break;
            case 2: builder.source_bill_server_token(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ResidualTip redact(ResidualTip value) {
        Builder builder = value.newBuilder();
        // The TipLineItem is redacted while the bill token is kept.
        if (builder.residual_tip != null) builder.residual_tip = TipLineItem.ADAPTER.redact(builder.residual_tip);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
