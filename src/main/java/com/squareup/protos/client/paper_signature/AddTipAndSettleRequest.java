/*
 * Models a request to add a tip to one tender of a bill and settle it as an immutable Wire message
 * with four nullable fields: an IdPair, a tender id string and two Money values. This class
 * neither checks tip_money against total_money nor requires any field. newBuilder copies all four
 * fields plus the unknown fields into a Builder whose build() makes a new instance. The adapter
 * encodes tags 1 to 4 in order followed by the unknown bytes, decode fills the Builder, and redact
 * scrubs the three nested messages and drops unknown fields.
 */
package com.squareup.protos.client.paper_signature;

import com.squareup.protos.client.IdPair;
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
 * Adds a tip to a tender and settles it. No schema gives the tags: they are numbered in order, as are the enum values.
 */
public final class AddTipAndSettleRequest extends Message<AddTipAndSettleRequest, AddTipAndSettleRequest.Builder> {
  public static final ProtoAdapter<AddTipAndSettleRequest> ADAPTER = new ProtoAdapter_AddTipAndSettleRequest();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.IdPair#ADAPTER"
  )
  public final IdPair bill_id_pair;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tender_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money tip_money;

  /**
   * Held as a separate value and not computed from tip_money; whatever the caller supplies is
   * encoded.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_money;

  public AddTipAndSettleRequest(IdPair bill_id_pair, String tender_id, Money tip_money, Money total_money) {
    this(bill_id_pair, tender_id, tip_money, total_money, ByteString.EMPTY);
  }

  /**
   * Assigns all four values unchecked, together with the unknown-field bytes passed in by
   * Builder.build().
   */
  public AddTipAndSettleRequest(IdPair bill_id_pair, String tender_id, Money tip_money, Money total_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.bill_id_pair = bill_id_pair;
    this.tender_id = tender_id;
    this.tip_money = tip_money;
    this.total_money = total_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.bill_id_pair = bill_id_pair;
    builder.tender_id = tender_id;
    builder.tip_money = tip_money;
    builder.total_money = total_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddTipAndSettleRequest)) return false;
    AddTipAndSettleRequest o = (AddTipAndSettleRequest) other;
    // All four fields and the unknown-field bytes must match; the string and Money values are
    // compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(bill_id_pair, o.bill_id_pair)
        && Internal.equals(tender_id, o.tender_id)
        && Internal.equals(tip_money, o.tip_money)
        && Internal.equals(total_money, o.total_money);
  }

  @Override
  public int hashCode() {
    // Reads the same cached hashCode field from Message that the other messages use. With all five
    // parts hashing to 1, the result is 1926221, and larger values wrap around in int arithmetic.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (bill_id_pair != null ? bill_id_pair.hashCode() : 0);
      result = result * 37 + (tender_id != null ? tender_id.hashCode() : 0);
      result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
      result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (bill_id_pair != null) builder.append(", bill_id_pair=").append(bill_id_pair);
    if (tender_id != null) builder.append(", tender_id=").append(tender_id);
    if (tip_money != null) builder.append(", tip_money=").append(tip_money);
    if (total_money != null) builder.append(", total_money=").append(total_money);
    // Only non-null fields are printed; with just tender_id "t1" set, the output is
    // AddTipAndSettleRequest{tender_id=t1}.
    return builder.replace(0, 2, "AddTipAndSettleRequest{").append('}').toString();
  }

  /**
   * The fields are public and are copied by reference into the built message, so setting them
   * directly has the same effect as calling the setters.
   */
  public static final class Builder extends Message.Builder<AddTipAndSettleRequest, Builder> {
    public IdPair bill_id_pair;
    public String tender_id;
    public Money tip_money;
    public Money total_money;

    public Builder() {
    }

    public Builder bill_id_pair(IdPair bill_id_pair) {
      this.bill_id_pair = bill_id_pair;
      return this;
    }

    public Builder tender_id(String tender_id) {
      this.tender_id = tender_id;
      return this;
    }

    public Builder tip_money(Money tip_money) {
      this.tip_money = tip_money;
      return this;
    }

    public Builder total_money(Money total_money) {
      this.total_money = total_money;
      return this;
    }

    @Override
    public AddTipAndSettleRequest build() {
      return new AddTipAndSettleRequest(bill_id_pair, tender_id, tip_money, total_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddTipAndSettleRequest extends ProtoAdapter<AddTipAndSettleRequest> {
    public ProtoAdapter_AddTipAndSettleRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, AddTipAndSettleRequest.class);
    }

    @Override
    public int encodedSize(AddTipAndSettleRequest value) {
      // Must equal the byte count encode produces, field by field, so every change to encode needs
      // a matching change here.
      return IdPair.ADAPTER.encodedSizeWithTag(1, value.bill_id_pair)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tender_id)
          + Money.ADAPTER.encodedSizeWithTag(3, value.tip_money)
          + Money.ADAPTER.encodedSizeWithTag(4, value.total_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddTipAndSettleRequest value) throws IOException {
      // Fields are written in tag order, and a null field writes nothing.
      IdPair.ADAPTER.encodeWithTag(writer, 1, value.bill_id_pair);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tender_id);
      Money.ADAPTER.encodeWithTag(writer, 3, value.tip_money);
      Money.ADAPTER.encodeWithTag(writer, 4, value.total_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddTipAndSettleRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.bill_id_pair(IdPair.ADAPTER.decode(reader)); break;
          case 2: builder.tender_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.tip_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.total_money(Money.ADAPTER.decode(reader)); break;
          // Unknown tags are buffered by the reader and come back through
          // endMessageAndGetUnknownFields below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AddTipAndSettleRequest redact(AddTipAndSettleRequest value) {
      // Redacts the bill id pair and both amounts through their own adapters when present.
      // tender_id is copied unchanged, and unknown fields are cleared.
      Builder builder = value.newBuilder();
      if (builder.bill_id_pair != null) builder.bill_id_pair = IdPair.ADAPTER.redact(builder.bill_id_pair);
      if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
      if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
