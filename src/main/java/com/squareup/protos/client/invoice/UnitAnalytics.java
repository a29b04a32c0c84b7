/*
 * Holds three money totals for the unit under tags 1 to 3, each optional, and keeps other tags as
 * unknown bytes. Instances are immutable, so changes go through newBuilder, which copies the
 * fields and unknown bytes, and then build, which makes a new message. The nested adapter sizes,
 * encodes, decodes and redacts each total through the Money adapter.
 */
package com.squareup.protos.client.invoice;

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
 * Invoice totals of the unit: recently paid, in drafts and unpaid. Field tags are numbered in
 * declaration order.
 */
public final class UnitAnalytics extends Message<UnitAnalytics, UnitAnalytics.Builder> {
  public static final ProtoAdapter<UnitAnalytics> ADAPTER = new ProtoAdapter_UnitAnalytics();

  private static final long serialVersionUID = 0L;

  /**
   * Tag 1; like the other totals, it is null when decoding found no such tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money recent_paid_money;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_draft_money;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money total_unpaid_money;

  public UnitAnalytics(Money recent_paid_money, Money total_draft_money, Money total_unpaid_money) {
    this(recent_paid_money, total_draft_money, total_unpaid_money, ByteString.EMPTY);
  }

  /**
   * Fields are stored as given with no null check, so any of the three may be null.
   */
  public UnitAnalytics(Money recent_paid_money, Money total_draft_money, Money total_unpaid_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recent_paid_money = recent_paid_money;
    this.total_draft_money = total_draft_money;
    this.total_unpaid_money = total_unpaid_money;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recent_paid_money = recent_paid_money;
    builder.total_draft_money = total_draft_money;
    builder.total_unpaid_money = total_unpaid_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof UnitAnalytics)) return false;
    UnitAnalytics o = (UnitAnalytics) other;
    // Unknown fields take part in equality, so two analytics with the same totals but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(recent_paid_money, o.recent_paid_money)
        && Internal.equals(total_draft_money, o.total_draft_money)
        && Internal.equals(total_unpaid_money, o.total_unpaid_money);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field's hash, with 0 for null, so the
      // order of the fields changes the result.
      result = result * 37 + (recent_paid_money != null ? recent_paid_money.hashCode() : 0);
      result = result * 37 + (total_draft_money != null ? total_draft_money.hashCode() : 0);
      result = result * 37 + (total_unpaid_money != null ? total_unpaid_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (recent_paid_money != null) builder.append(", recent_paid_money=").append(recent_paid_money);
    if (total_draft_money != null) builder.append(", total_draft_money=").append(total_draft_money);
    if (total_unpaid_money != null) builder.append(", total_unpaid_money=").append(total_unpaid_money);
    // With only total_unpaid_money set, the built string is ", total_unpaid_money=...", and the
    // replace turns it into UnitAnalytics{total_unpaid_money=...}.
    return builder.replace(0, 2, "UnitAnalytics{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<UnitAnalytics, Builder> {
    public Money recent_paid_money;

    public Money total_draft_money;

    public Money total_unpaid_money;

    public Builder() {
    }

    /**
     * Setters return the builder so calls chain, for example new
     * Builder().recent_paid_money(m).build().
     */
    public Builder recent_paid_money(Money recent_paid_money) {
      this.recent_paid_money = recent_paid_money;
      return this;
    }

    public Builder total_draft_money(Money total_draft_money) {
      this.total_draft_money = total_draft_money;
      return this;
    }

    public Builder total_unpaid_money(Money total_unpaid_money) {
      this.total_unpaid_money = total_unpaid_money;
      return this;
    }

    @Override
    public UnitAnalytics build() {
      // Turns the builder's gathered unknown bytes into an immutable ByteString for the new
      // message.
      return new UnitAnalytics(recent_paid_money, total_draft_money, total_unpaid_money, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_UnitAnalytics extends ProtoAdapter<UnitAnalytics> {
    public ProtoAdapter_UnitAnalytics() {
      super(FieldEncoding.LENGTH_DELIMITED, UnitAnalytics.class);
    }

    @Override
    public int encodedSize(UnitAnalytics value) {
      // Sums each present total with its tag and length header, plus the unknown bytes; it must
      // match encode, because a parent message writes this value as the length prefix.
      return Money.ADAPTER.encodedSizeWithTag(1, value.recent_paid_money)
          + Money.ADAPTER.encodedSizeWithTag(2, value.total_draft_money)
          + Money.ADAPTER.encodedSizeWithTag(3, value.total_unpaid_money)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, UnitAnalytics value) throws IOException {
      // Totals are written in tag order 1, 2, 3 and absent ones are skipped, then the unknown
      // bytes follow.
      Money.ADAPTER.encodeWithTag(writer, 1, value.recent_paid_money);
      Money.ADAPTER.encodeWithTag(writer, 2, value.total_draft_money);
      Money.ADAPTER.encodeWithTag(writer, 3, value.total_unpaid_money);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public UnitAnalytics decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1, routing tags 1 to 3 to their setters and anything else
      // into the unknown buffer; a repeated tag keeps the last value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.recent_paid_money(Money.ADAPTER.decode(reader)); break;
          case 2: builder.total_draft_money(Money.ADAPTER.decode(reader)); break;
          case 3: builder.total_unpaid_money(Money.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // endMessageAndGetUnknownFields must be called with the token from beginMessage, so the
      // reader leaves this message's scope and hands back the skipped tags.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public UnitAnalytics redact(UnitAnalytics value) {
      Builder builder = value.newBuilder();
      // Each present total is replaced by the Money adapter's redacted copy, null totals stay
      // null, and the unknown bytes are then cleared.
      if (builder.recent_paid_money != null) builder.recent_paid_money = Money.ADAPTER.redact(builder.recent_paid_money);
      if (builder.total_draft_money != null) builder.total_draft_money = Money.ADAPTER.redact(builder.total_draft_money);
      if (builder.total_unpaid_money != null) builder.total_unpaid_money = Money.ADAPTER.redact(builder.total_unpaid_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
