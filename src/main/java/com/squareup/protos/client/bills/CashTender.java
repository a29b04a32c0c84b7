/*
 * Wraps one optional Amounts message, which holds two Money values for the cash tendered and the
 * change, as immutable Wire messages that convert to and from protobuf bytes. CashTender's adapter
 * handles Amounts under tag 1 by calling Amounts.ADAPTER, which in turn calls Money.ADAPTER for
 * its tags 1 and 2. Sizing, encoding, decoding and redaction therefore all nest in that order.
 * Each level keeps tags it does not know as its own unknown bytes. Builders carry values into new
 * messages, and newBuilder copies a message back for editing.
 */
package com.squareup.protos.client.bills;

import com.squareup.protos.common.Money;
import java.io.IOException;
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
 * The cash part of a tender: what the buyer handed over and the change. No schema gives the tags: they are numbered in field order.
 */
public final class CashTender extends Message<CashTender, CashTender.Builder> {
  public static final ProtoAdapter<CashTender> ADAPTER = new ProtoAdapter_CashTender();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.bills.CashTender$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  public CashTender(Amounts amounts) {
    // No unknown fields, so encoding writes just tag 1, and only when amounts is set.
    this(amounts, ByteString.EMPTY);
  }

  public CashTender(Amounts amounts, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // amounts may be null, meaning not set, and is stored by reference.
    this.amounts = amounts;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amounts = amounts;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CashTender)) return false;
    CashTender o = (CashTender) other;
    // Unknown bytes count as part of equality, and amounts is compared through its own equals,
    // which also checks its own unknown fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amounts, o.amounts);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With amounts null this adds 0, so the hash is unknownFields().hashCode() * 37; it is
      // cached in the inherited field unless it comes out as 0.
      result = result * 37 + (amounts != null ? amounts.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Amounts is appended through its own toString, so the output nests, e.g.
    // CashTender{amounts=Amounts{buyer_tendered_money=...}}; with amounts null it is CashTender{}.
    if (amounts != null) builder.append(", amounts=").append(amounts);
    return builder.replace(0, 2, "CashTender{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CashTender, Builder> {
    public Amounts amounts;

    public Builder() {
    }

    /**
     * Overwrites any earlier value; passing null unsets the field.
     */
    public Builder amounts(Amounts amounts) {
      this.amounts = amounts;
      return this;
    }

    @Override
    public CashTender build() {
      return new CashTender(amounts, super.buildUnknownFields());
    }
  }

  /**
   * The cash the buyer handed over and the change given back. No schema gives the tags: they are numbered in field order.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    /**
     * Codec for the nested Amounts message, which CashTender's adapter calls for tag 1.
     */
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    private static final long serialVersionUID = 0L;

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money buyer_tendered_money;

    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money change_back_money;

    public Amounts(Money buyer_tendered_money, Money change_back_money) {
      this(buyer_tendered_money, change_back_money, ByteString.EMPTY);
    }

    /**
     * Both Money values are stored as given, either may be null, and no relation between tendered
     * money and change is enforced here.
     */
    public Amounts(Money buyer_tendered_money, Money change_back_money, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.buyer_tendered_money = buyer_tendered_money;
      this.change_back_money = change_back_money;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.buyer_tendered_money = buyer_tendered_money;
      builder.change_back_money = change_back_money;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Both Money values and the unknown bytes must match for two Amounts to be equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(buyer_tendered_money, o.buyer_tendered_money)
          && Internal.equals(change_back_money, o.change_back_money);
    }

    @Override
    public int hashCode() {
      int result = super.hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each null Money adds 0; with both null the hash is unknownFields().hashCode() * 1369 (37
        // squared), wrapping on int overflow.
        result = result * 37 + (buyer_tendered_money != null ? buyer_tendered_money.hashCode() : 0);
        result = result * 37 + (change_back_money != null ? change_back_money.hashCode() : 0);
        super.hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (buyer_tendered_money != null) builder.append(", buyer_tendered_money=").append(buyer_tendered_money);
      if (change_back_money != null) builder.append(", change_back_money=").append(change_back_money);
      // Same scheme as the outer toString: strip the first ", " and wrap, giving Amounts{} when
      // both values are null.
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<Amounts, Builder> {
      public Money buyer_tendered_money;

      public Money change_back_money;

      public Builder() {
      }

      public Builder buyer_tendered_money(Money buyer_tendered_money) {
        this.buyer_tendered_money = buyer_tendered_money;
        return this;
      }

      public Builder change_back_money(Money change_back_money) {
        this.change_back_money = change_back_money;
        return this;
      }

      @Override
      public Amounts build() {
        // Passes the current values and the collected unknown fields to the three-argument
        // constructor.
        return new Amounts(buyer_tendered_money, change_back_money, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // Money.ADAPTER sizes each value with its tag and length prefix, and this total becomes
        // Amounts' own length prefix inside CashTender, so it must match encode byte for byte.
        return Money.ADAPTER.encodedSizeWithTag(1, value.buyer_tendered_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.change_back_money)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.buyer_tendered_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.change_back_money);
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // Tags 1 and 2 each decode a nested Money from its length-delimited bytes; a repeated tag
        // keeps the last value and other tags become unknown bytes.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.buyer_tendered_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.change_back_money(Money.ADAPTER.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        Builder builder = value.newBuilder();
        // Each present Money goes through Money.ADAPTER.redact; the null checks keep a missing
        // amount missing instead of passing null to the adapter.
        if (builder.buyer_tendered_money != null) builder.buyer_tendered_money = Money.ADAPTER.redact(builder.buyer_tendered_money);
        if (builder.change_back_money != null) builder.change_back_money = Money.ADAPTER.redact(builder.change_back_money);
        // Unknown bytes are dropped, so a redacted Amounts is made from its known fields only.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  private static final class ProtoAdapter_CashTender extends ProtoAdapter<CashTender> {
    public ProtoAdapter_CashTender() {
      super(FieldEncoding.LENGTH_DELIMITED, CashTender.class);
    }

    @Override
    public int encodedSize(CashTender value) {
      // Amounts.ADAPTER sizes the nested message with its own tag and length prefix, which calls
      // the Amounts adapter's encodedSize in turn.
      return Amounts.ADAPTER.encodedSizeWithTag(1, value.amounts)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CashTender value) throws IOException {
      // The nested Amounts is written after its tag and length prefix, then the outer unknown
      // bytes follow.
      Amounts.ADAPTER.encodeWithTag(writer, 1, value.amounts);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CashTender decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Amounts.ADAPTER.decode reads only the nested message's bytes and returns at its end,
          // so the loop carries on with the next tag of CashTender.
          case 1: builder.amounts(Amounts.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CashTender redact(CashTender value) {
      Builder builder = value.newBuilder();
      // Redaction recurses from CashTender to Amounts to each Money, and unknown fields are
      // cleared at each of these levels.
      if (builder.amounts != null) builder.amounts = Amounts.ADAPTER.redact(builder.amounts);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
