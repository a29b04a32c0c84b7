package com.squareup.protos.client.bills;

import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.client.IdPair;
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
 * A bill as the server keeps it: its ids, tenders, cart and dates. It holds the members that the
 * code in the build reads; the other fields that the server sends are kept as unknown fields. No schema gives the tags: they are numbered in order.
 */
public final class Bill extends Message<Bill, Bill.Builder> {
  public static final ProtoAdapter<Bill> ADAPTER = new ProtoAdapter_Bill();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Tender> tender;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.bills.Cart#ADAPTER"
  )
  public final Cart cart;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.Bill$Dates#ADAPTER"
  )
  public final Dates dates;

  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates) {
    this(bill_id_pair, tender, cart, dates, ByteString.EMPTY);
  }

  public Bill(IdPair bill_id_pair, List<Tender> tender, Cart cart, Dates dates, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.tender = Internal.immutableCopyOf("tender", tender);
    this.cart = cart;
    this.dates = dates;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.tender = Internal.copyOf(tender);
    builder.cart = cart;
    builder.dates = dates;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Bill)) return false;
    Bill o = (Bill) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender, o.tender)
        && Internal.equals(cart, o.cart)
        && Internal.equals(dates, o.dates);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (cart != null ? cart.hashCode() : 0);
      result = result * 37 + (dates != null ? dates.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (!tender.isEmpty()) builder.append(", tender=").append(tender);
    if (cart != null) builder.append(", cart=").append(cart);
    if (dates != null) builder.append(", dates=").append(dates);
    return builder.replace(0, 2, "Bill{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Bill, Builder> {
    public IdPair bill_id_pair;
    public List<Tender> tender;
    public Cart cart;
    public Dates dates;

    public Builder() {
      tender = Internal.newMutableList();
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder tender(List<Tender> tender) {
      Internal.checkElementsNotNull(tender);
      this.tender = tender;
      return this;
    }

    public Builder cart(Cart cart) {
      this.cart = cart;
      return this;
    }

    public Builder dates(Dates dates) {
      this.dates = dates;
      return this;
    }

    @Override
    public Bill build() {
      return new Bill(bill_id_pair, tender, cart, dates, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Bill extends ProtoAdapter<Bill> {
    public ProtoAdapter_Bill() {
      super(FieldEncoding.LENGTH_DELIMITED, Bill.class);
    }

    @Override
    public int encodedSize(Bill value) {
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + Tender.ADAPTER.asRepeated().encodedSizeWithTag(2, value.tender)
          + Cart.ADAPTER.encodedSizeWithTag(3, value.cart)
          + Dates.ADAPTER.encodedSizeWithTag(4, value.dates)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Bill value) throws IOException {
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      Tender.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.tender);
      Cart.ADAPTER.encodeWithTag(writer, 3, value.cart);
      Dates.ADAPTER.encodeWithTag(writer, 4, value.dates);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Bill decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender.add(Tender.ADAPTER.decode(reader)); break;
          case 3: builder.cart(Cart.ADAPTER.decode(reader)); break;
          case 4: builder.dates(Dates.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Bill redact(Bill value) {
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      Internal.redactElements(builder.tender, Tender.ADAPTER);
      if (builder.cart != null) builder.cart = Cart.ADAPTER.redact(builder.cart);
      if (builder.dates != null) builder.dates = Dates.ADAPTER.redact(builder.dates);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * When the bill was created and completed.
   */
  public static final class Dates extends Message<Dates, Dates.Builder> {
    public static final ProtoAdapter<Dates> ADAPTER = new ProtoAdapter_Dates();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date created_at;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER"
    )
    public final ISO8601Date completed_at;

    public Dates(ISO8601Date created_at, ISO8601Date completed_at) {
      this(created_at, completed_at, ByteString.EMPTY);
    }

    public Dates(ISO8601Date created_at, ISO8601Date completed_at, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.created_at = created_at;
      this.completed_at = completed_at;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.created_at = created_at;
      builder.completed_at = completed_at;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Dates)) return false;
      Dates o = (Dates) other;
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(created_at, o.created_at)
          && Internal.equals(completed_at, o.completed_at);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
        result = result * 37 + (completed_at != null ? completed_at.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (created_at != null) builder.append(", created_at=").append(created_at);
      if (completed_at != null) builder.append(", completed_at=").append(completed_at);
      return builder.replace(0, 2, "Dates{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Dates, Builder> {
      public ISO8601Date created_at;
      public ISO8601Date completed_at;

      public Builder() {
      }

      public Builder created_at(ISO8601Date created_at) {
        this.created_at = created_at;
        return this;
      }

      public Builder completed_at(ISO8601Date completed_at) {
        this.completed_at = completed_at;
        return this;
      }

      @Override
      public Dates build() {
        return new Dates(created_at, completed_at, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Dates extends ProtoAdapter<Dates> {
      public ProtoAdapter_Dates() {
        super(FieldEncoding.LENGTH_DELIMITED, Bill.Dates.class);
      }

      @Override
      public int encodedSize(Dates value) {
        return ISO8601Date.ADAPTER.encodedSizeWithTag(1, value.created_at)
            + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.completed_at)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Dates value) throws IOException {
        ISO8601Date.ADAPTER.encodeWithTag(writer, 1, value.created_at);
        ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.completed_at);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Dates decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.created_at(ISO8601Date.ADAPTER.decode(reader)); break;
            case 2: builder.completed_at(ISO8601Date.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Dates redact(Dates value) {
        Builder builder = value.newBuilder();
        if (builder.created_at != null) builder.created_at = ISO8601Date.ADAPTER.redact(builder.created_at);
        if (builder.completed_at != null) builder.completed_at = ISO8601Date.ADAPTER.redact(builder.completed_at);
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
