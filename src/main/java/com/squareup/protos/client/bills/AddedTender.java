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

  public AddedTender(Status status, Tender tender, Money remaining_balance_money) {
    this(status, tender, remaining_balance_money, ByteString.EMPTY);
  }

  public AddedTender(Status status, Tender tender, Money remaining_balance_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.status = status;
    this.tender = tender;
    this.remaining_balance_money = remaining_balance_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.status = status;
    builder.tender = tender;
    builder.remaining_balance_money = remaining_balance_money;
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
        && Internal.equals(remaining_balance_money, o.remaining_balance_money);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (tender != null ? tender.hashCode() : 0);
      result = result * 37 + (remaining_balance_money != null ? remaining_balance_money.hashCode() : 0);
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
    return builder.replace(0, 2, "AddedTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddedTender, Builder> {
    public Status status;
    public Tender tender;
    public Money remaining_balance_money;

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

    @Override
    public AddedTender build() {
      return new AddedTender(status, tender, remaining_balance_money, super.buildUnknownFields());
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
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddedTender value) throws IOException {
      Status.ADAPTER.encodeWithTag(writer, 1, value.status);
      Tender.ADAPTER.encodeWithTag(writer, 2, value.tender);
      Money.ADAPTER.encodeWithTag(writer, 3, value.remaining_balance_money);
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
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
