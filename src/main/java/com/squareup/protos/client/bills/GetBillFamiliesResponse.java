/*
 * Describes a page of bill-family results as two protobuf messages. The response holds a Status, a
 * list of BillFamily entries and a pagination token. Each BillFamily holds one Bill, a list of
 * related Bills and a list of related bill tokens. Lists are copied into immutable form when a
 * message is built and copied back into mutable lists by newBuilder, so a builder can be edited
 * without touching the message it came from. Encoding writes each list element as its own tagged
 * record, and decoding appends each record to the builder's list, which keeps the wire order.
 */
package com.squareup.protos.client.bills;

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
 * A page of bill families: each bill with the bills related to it (its refunds, exchanges). No schema gives the tags: they are numbered in order.
 */
public final class GetBillFamiliesResponse extends Message<GetBillFamiliesResponse, GetBillFamiliesResponse.Builder> {
  public static final ProtoAdapter<GetBillFamiliesResponse> ADAPTER = new ProtoAdapter_GetBillFamiliesResponse();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  /**
   * A repeated field: each element goes on the wire as a separate tag-2 record, in list order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.GetBillFamiliesResponse$BillFamily#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<BillFamily> bill_family;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String pagination_token;

  public GetBillFamiliesResponse(Status status, List<BillFamily> bill_family, String pagination_token) {
    this(status, bill_family, pagination_token, ByteString.EMPTY);
  }

  public GetBillFamiliesResponse(Status status, List<BillFamily> bill_family, String pagination_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    // Stores an immutable copy, so later changes to the caller's or the builder's list do not
    // reach the message. The name argument labels the list in any error raised here.
    this.bill_family = Internal.immutableCopyOf("bill_family", bill_family);
    this.pagination_token = pagination_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    // A mutable copy, so adding to the builder's list leaves this message unchanged.
    builder.bill_family = Internal.copyOf(bill_family);
    builder.pagination_token = pagination_token;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetBillFamiliesResponse)) return false;
    GetBillFamiliesResponse o = (GetBillFamiliesResponse) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(bill_family, o.bill_family)
        && Internal.equals(pagination_token, o.pagination_token);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      // A list's hash follows its element order, so the same families in a different order give a
      // different hash.
      result = result * 37 + (bill_family != null ? bill_family.hashCode() : 0);
      result = result * 37 + (pagination_token != null ? pagination_token.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    // An empty list is left out of the text, like a null field. Two families print as
    // bill_family=[BillFamily{...}, BillFamily{...}].
    if (!bill_family.isEmpty()) builder.append(", bill_family=").append(bill_family);
    if (pagination_token != null) builder.append(", pagination_token=").append(pagination_token);
    return builder.replace(0, 2, "GetBillFamiliesResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetBillFamiliesResponse, Builder> {
    public Status status;
    public List<BillFamily> bill_family;
    public String pagination_token;

    public Builder() {
      // Starts with an empty mutable list, so decode can add to it directly without going through
      // the setter.
      bill_family = Internal.newMutableList();
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder bill_family(List<BillFamily> bill_family) {
      // Rejects a list that holds null elements. The list itself is kept by reference until build
      // copies it.
      Internal.checkElementsNotNull(bill_family);
      this.bill_family = bill_family;
      return this;
    }

    public Builder pagination_token(String pagination_token) {
      this.pagination_token = pagination_token;
      return this;
    }

    @Override
    public GetBillFamiliesResponse build() {
      return new GetBillFamiliesResponse(status, bill_family, pagination_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetBillFamiliesResponse extends ProtoAdapter<GetBillFamiliesResponse> {
    public ProtoAdapter_GetBillFamiliesResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetBillFamiliesResponse.class);
    }

    @Override
    public int encodedSize(GetBillFamiliesResponse value) {
      // asRepeated sizes the list as one tagged record per element, so an empty list adds nothing.
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + BillFamily.ADAPTER.asRepeated().encodedSizeWithTag(2, value.bill_family)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.pagination_token)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetBillFamiliesResponse value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      BillFamily.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.bill_family);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pagination_token);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public GetBillFamiliesResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          // Each tag-2 record adds one family, so three such records decode into a three-element
          // list in wire order.
          case 2: builder.bill_family.add(BillFamily.ADAPTER.decode(reader)); break;
          case 3: builder.pagination_token(ProtoAdapter.STRING.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetBillFamiliesResponse redact(GetBillFamiliesResponse value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      // Each family is redacted in place in the builder's copied list, which is why newBuilder
      // hands out a mutable copy. status is redacted too, and pagination_token is kept.
      Internal.redactElements(builder.bill_family, BillFamily.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A bill and the bills related to it.
   */
  public static final class BillFamily extends Message<BillFamily, BillFamily.Builder> {
    public static final ProtoAdapter<BillFamily> ADAPTER = new ProtoAdapter_BillFamily();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.bills.Bill#ADAPTER"
    )
    public final Bill bill;

    /**
     * Related bills given as full Bill messages.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.bills.Bill#ADAPTER",
        label = WireField.Label.REPEATED
    )
    public final List<Bill> related_bill;

    /**
     * Related bills given by token only. Nothing here matches its entries to the entries of
     * related_bill.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    public final List<String> related_bill_tokens;

    public BillFamily(Bill bill, List<Bill> related_bill, List<String> related_bill_tokens) {
      this(bill, related_bill, related_bill_tokens, ByteString.EMPTY);
    }

    public BillFamily(Bill bill, List<Bill> related_bill, List<String> related_bill_tokens, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.bill = bill;
      // Each list gets its own immutable copy, labelled with its field name.
      this.related_bill = Internal.immutableCopyOf("related_bill", related_bill);
      this.related_bill_tokens = Internal.immutableCopyOf("related_bill_tokens", related_bill_tokens);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.bill = bill;
      builder.related_bill = Internal.copyOf(related_bill);
      builder.related_bill_tokens = Internal.copyOf(related_bill_tokens);
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof BillFamily)) return false;
      BillFamily o = (BillFamily) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(bill, o.bill)
          && Internal.equals(related_bill, o.related_bill)
          && Internal.equals(related_bill_tokens, o.related_bill_tokens);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (bill != null ? bill.hashCode() : 0);
        result = result * 37 + (related_bill != null ? related_bill.hashCode() : 0);
        // The three fields fold as ((u * 37 + b) * 37 + r) * 37 + t, where r and t are the
        // order-dependent list hashes.
        result = result * 37 + (related_bill_tokens != null ? related_bill_tokens.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (bill != null) builder.append(", bill=").append(bill);
      if (!related_bill.isEmpty()) builder.append(", related_bill=").append(related_bill);
      if (!related_bill_tokens.isEmpty()) builder.append(", related_bill_tokens=").append(related_bill_tokens);
      return builder.replace(0, 2, "BillFamily{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<BillFamily, Builder> {
      public Bill bill;
      public List<Bill> related_bill;
      public List<String> related_bill_tokens;

      public Builder() {
        // Both lists start empty and mutable, ready for decode to append to.
        related_bill = Internal.newMutableList();
        related_bill_tokens = Internal.newMutableList();
      }

      public Builder bill(Bill bill) {
        this.bill = bill;
        return this;
      }

      public Builder related_bill(List<Bill> related_bill) {
        Internal.checkElementsNotNull(related_bill);
        this.related_bill = related_bill;
        return this;
      }

      public Builder related_bill_tokens(List<String> related_bill_tokens) {
        Internal.checkElementsNotNull(related_bill_tokens);
        this.related_bill_tokens = related_bill_tokens;
        return this;
      }

      @Override
      public BillFamily build() {
        return new BillFamily(bill, related_bill, related_bill_tokens, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_BillFamily extends ProtoAdapter<BillFamily> {
      public ProtoAdapter_BillFamily() {
        super(FieldEncoding.LENGTH_DELIMITED, GetBillFamiliesResponse.BillFamily.class);
      }

      @Override
      public int encodedSize(BillFamily value) {
        // Tokens are sized as one tag-3 string record each, because strings cannot be packed on
        // the protobuf wire.
        return Bill.ADAPTER.encodedSizeWithTag(1, value.bill)
            + Bill.ADAPTER.asRepeated().encodedSizeWithTag(2, value.related_bill)
            + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.related_bill_tokens)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, BillFamily value) throws IOException {
        Bill.ADAPTER.encodeWithTag(writer, 1, value.bill);
        Bill.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.related_bill);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.related_bill_tokens);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public BillFamily decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.bill(Bill.ADAPTER.decode(reader)); break;
            // Related bills and tokens are appended as their records arrive. The two kinds may
            // interleave on the wire, yet each list keeps its own order.
            case 2: builder.related_bill.add(Bill.ADAPTER.decode(reader)); break;
            case 3: builder.related_bill_tokens.add(ProtoAdapter.STRING.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public BillFamily redact(BillFamily value) {
        Builder builder = value.newBuilder();
        if (builder.bill != null) builder.bill = Bill.ADAPTER.redact(builder.bill);
        // related_bill entries are redacted in place. related_bill_tokens are plain strings and
        // are kept as they are.
        Internal.redactElements(builder.related_bill, Bill.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
