/*
 * Represents a one-time fee as an immutable Wire message holding a price and a short text
 * description. Values are assembled through Builder, either by callers or by the adapter's decode
 * loop, and build() freezes them together with any unrecognized bytes. The nested adapter writes
 * price under tag 1 and description under tag 2, then appends the retained unknown bytes
 * unchanged. newBuilder copies everything back out, so a value can be edited and rebuilt, and
 * redact follows that same path.
 */
package com.squareup.protos.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.common.Money;
import com.squareup.protos.connect.v2.common.ShadowWire4Adapter;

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
 * Fee charged only once.
 */
public final class OneTimeFee extends Message<OneTimeFee, OneTimeFee.Builder> {
  public static final ProtoAdapter<OneTimeFee> ADAPTER = new ProtoAdapter_OneTimeFee();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESCRIPTION = "";

  /**
   * Price of the one-time fee.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.common.ShadowWire4Adapter#MONEY"
  )
  public final Money price_money;

  /**
   * Short text description of the one-time fee.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  public OneTimeFee(Money price_money, String description) {
    // Empty unknown fields mean a value made in code carries no extra bytes, so encoding emits
    // only tags 1 and 2.
    this(price_money, description, ByteString.EMPTY);
  }

  public OneTimeFee(Money price_money, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.price_money = price_money;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.price_money = price_money;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OneTimeFee)) return false;
    OneTimeFee o = (OneTimeFee) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // The hash is cached in an inherited field where 0 means "not computed yet"; a value whose
    // hash really is 0 is just recomputed each call, which is harmless because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is prefixed with ", " and replace(0, 2, ...) swaps the first prefix for
    // the class name. For example, only description "x" gives ", description=x", which becomes
    // "OneTimeFee{description=x}". With no fields set the buffer is empty and the result is
    // "OneTimeFee{}".
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (description != null) builder.append(", description=").append(description);
    return builder.replace(0, 2, "OneTimeFee{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OneTimeFee, Builder> {
    public Money price_money;

    public String description;

    public Builder() {
    }

    /**
     * Price of the one-time fee.
     */
    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    /**
     * Short text description of the one-time fee.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public OneTimeFee build() {
      return new OneTimeFee(price_money, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OneTimeFee extends ProtoAdapter<OneTimeFee> {
    public ProtoAdapter_OneTimeFee() {
      super(FieldEncoding.LENGTH_DELIMITED, OneTimeFee.class);
    }

    @Override
    public int encodedSize(OneTimeFee value) {
      // The size must equal what encode writes: same adapters and tags, plus the raw length of the
      // unknown bytes. A null field adds nothing, matching encode, which skips it.
      return ShadowWire4Adapter.MONEY.encodedSizeWithTag(1, value.price_money)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OneTimeFee value) throws IOException {
      ShadowWire4Adapter.MONEY.encodeWithTag(writer, 1, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      // Unknown fields go last, after the known tags, so decoding and re-encoding keeps them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OneTimeFee decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.price_money(ShadowWire4Adapter.MONEY.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognized tag is consumed and recorded by the reader, so
            // endMessageAndGetUnknownFields returns it and a later encode writes it back out.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OneTimeFee redact(OneTimeFee value) {
      Builder builder = value.newBuilder();
      // Redaction drops the unknown bytes and redacts the nested money, but keeps description
      // unchanged.
      if (builder.price_money != null) builder.price_money = ShadowWire4Adapter.MONEY.redact(builder.price_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
