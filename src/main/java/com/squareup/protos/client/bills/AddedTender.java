package com.squareup.protos.client.bills;

import com.squareup.protos.client.Status;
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
 * A tender as the server added it to a bill, with its own status. No schema gives the tags: they are numbered in order.
 */
public final class AddedTender extends Message<AddedTender, AddedTender.Builder> {
  public static final ProtoAdapter<AddedTender> ADAPTER = new ProtoAdapter_AddedTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.bills.Tender#ADAPTER"
  )
  public final Tender tender;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money remaining_balance_money;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.bills.AddedTender$ReceiptDetails#ADAPTER"
  )
  public final ReceiptDetails receipt_details;

  public AddedTender(Status status, Tender tender, Money remaining_balance_money) {
    this(status, tender, remaining_balance_money, null, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ByteString unknownFields) {
    this(status, tender, remaining_balance_money, null, unknownFields);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details) {
    this(status, tender, remaining_balance_money, receipt_details, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ReceiptDetails receipt_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.tender = tender;
    this.remaining_balance_money = remaining_balance_money;
    this.receipt_details = receipt_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.tender = tender;
    builder.remaining_balance_money = remaining_balance_money;
    builder.receipt_details = receipt_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddedTender)) return false;
    AddedTender o = (AddedTender) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(status, o.status)
        && Internal.equals(tender, o.tender)
        && Internal.equals(remaining_balance_money, o.remaining_balance_money)
        && Internal.equals(receipt_details, o.receipt_details);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (remaining_balance_money != null ? remaining_balance_money.hashCode() : 0);
      result = result * 37 + (receipt_details != null ? receipt_details.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (status != null) builder.append(", status=").append(status);
    if (tender != null) builder.append(", tender=").append(tender);
    if (remaining_balance_money != null) builder.append(", remaining_balance_money=").append(remaining_balance_money);
    if (receipt_details != null) builder.append(", receipt_details=").append(receipt_details);
    return builder.replace(0, 2, "AddedTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddedTender, Builder> {
    public Status status;
    public Tender tender;
    public Money remaining_balance_money;
    public ReceiptDetails receipt_details;

    public Builder() {
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder tender(Tender tender) {
      this.tender = tender;
      return this;
    }

    public Builder remaining_balance_money(Money remaining_balance_money) {
      this.remaining_balance_money = remaining_balance_money;
      return this;
    }

    public Builder receipt_details(ReceiptDetails receipt_details) {
      this.receipt_details = receipt_details;
      return this;
    }

    @Override
    public AddedTender build() {
      return new AddedTender(status, tender, remaining_balance_money, receipt_details, super.buildUnknownFields());
    }
  }

  /**
   * The receipt details the server gives with an added tender. No code reads its fields, so it holds none of its own: its content is kept as unknown
   * fields and written back unchanged.
   */
  public static final class ReceiptDetails extends Message<ReceiptDetails, ReceiptDetails.Builder> {
    public static final ProtoAdapter<ReceiptDetails> ADAPTER = new ProtoAdapter_ReceiptDetails();

    private static final long serialVersionUID = 0L;

    public ReceiptDetails() {
      this(ByteString.EMPTY);
    }

    public ReceiptDetails(ByteString unknownFields) {
      super(ADAPTER, unknownFields);
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof ReceiptDetails)) return false;
      return unknownFields().equals(((ReceiptDetails) other).unknownFields());
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      return "ReceiptDetails{}";
    }

    public static final class Builder extends Message.Builder<ReceiptDetails, Builder> {
      public Builder() {
      }

      @Override
      public ReceiptDetails build() {
        return new ReceiptDetails(super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_ReceiptDetails extends ProtoAdapter<ReceiptDetails> {
      public ProtoAdapter_ReceiptDetails() {
        super(FieldEncoding.LENGTH_DELIMITED, ReceiptDetails.class);
      }

      @Override
      public int encodedSize(ReceiptDetails value) {
        return value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, ReceiptDetails value) throws IOException {
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public ReceiptDetails decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          reader.readUnknownField(tag);
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public ReceiptDetails redact(ReceiptDetails value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_AddedTender extends ProtoAdapter<AddedTender> {
    public ProtoAdapter_AddedTender() {
      super(FieldEncoding.LENGTH_DELIMITED, AddedTender.class);
    }

    @Override
    public int encodedSize(AddedTender value) {
      return Status.ADAPTER.encodedSizeWithTag(1, value.status)
          + Tender.ADAPTER.encodedSizeWithTag(2, value.tender)
          + Money.ADAPTER.encodedSizeWithTag(3, value.remaining_balance_money)
          + ReceiptDetails.ADAPTER.encodedSizeWithTag(4, value.receipt_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddedTender value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Tender.ADAPTER.encodeWithTag(writer, 2, value.tender);
      Money.ADAPTER.encodeWithTag(writer, 3, value.remaining_balance_money);
      ReceiptDetails.ADAPTER.encodeWithTag(writer, 4, value.receipt_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddedTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.status(Status.ADAPTER.decode(reader)); break;
          case 2: builder.tender(Tender.ADAPTER.decode(reader)); break;
          case 3: builder.remaining_balance_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.receipt_details(ReceiptDetails.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddedTender redact(AddedTender value) {
      Builder builder = value.newBuilder();
      if (builder.status != null) builder.status = Status.ADAPTER.redact(builder.status);
      if (builder.tender != null) builder.tender = Tender.ADAPTER.redact(builder.tender);
      if (builder.remaining_balance_money != null) builder.remaining_balance_money = Money.ADAPTER.redact(builder.remaining_balance_money);
      if (builder.receipt_details != null) builder.receipt_details = ReceiptDetails.ADAPTER.redact(builder.receipt_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
