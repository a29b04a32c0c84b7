/*
 * Stores three optional fields under tags 1 to 3, each null when not sent, plus the unknown-field
 * bytes. Builder gathers values and build() turns them into an immutable message, while
 * newBuilder() goes the other way. The adapter's encodedSize, encode and decode use the same tag
 * numbers as the WireField annotations, so all four must change together. hashCode is computed
 * once and then cached in the inherited hashCode field.
 */
package com.squareup.protos.common.tipping;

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
 * One tip that the buyer can pick: an amount, and the percentage it came from when it was worked out
 * from one (null for a fixed amount). Field tags follow the order of the fields.
 */
public final class TipOption extends Message<TipOption, TipOption.Builder> {
  public static final ProtoAdapter<TipOption> ADAPTER = new ProtoAdapter_TipOption();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money tip_money;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double percentage;

  /**
   * Null means the tag was not sent, and equals treats that as different from false.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_remaining_balance;

  /**
   * Same as the full constructor, but with no unknown bytes.
   */
  public TipOption(Money tip_money, Double percentage, Boolean is_remaining_balance) {
    this(tip_money, percentage, is_remaining_balance, ByteString.EMPTY);
  }

  public TipOption(Money tip_money, Double percentage, Boolean is_remaining_balance, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.tip_money = tip_money;
    this.percentage = percentage;
    this.is_remaining_balance = is_remaining_balance;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.tip_money = tip_money;
    builder.percentage = percentage;
    builder.is_remaining_balance = is_remaining_balance;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TipOption)) return false;
    TipOption o = (TipOption) other;
    // Internal.equals is null-safe: two nulls match, but a null and a value do not. Unknown bytes
    // count too, so a decoded option that carried an extra tag differs from one built by hand with
    // the same three values.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(tip_money, o.tip_money)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(is_remaining_balance, o.is_remaining_balance);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode;
    // Zero marks the cache as empty, and the result is stored in the inherited slot after the
    // first call. A hash that really comes out as 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, using 0 for null. With all
      // three fields null and unknown hash u, the result is u*37*37*37.
      result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (is_remaining_balance != null ? is_remaining_balance.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (tip_money != null) builder.append(", tip_money=").append(tip_money);
    if (percentage != null) builder.append(", percentage=").append(percentage);
    if (is_remaining_balance != null) builder.append(", is_remaining_balance=").append(is_remaining_balance);
    // Every part begins with ", ", so replacing the first two characters gives e.g.
    // TipOption{percentage=15.0}. With nothing set the buffer is empty, so replace only inserts
    // the prefix, giving TipOption{}.
    return builder.replace(0, 2, "TipOption{").append('}').toString();
  }

  /**
   * Holds values until build(), and any field left unset stays null in the message.
   */
  public static final class Builder extends Message.Builder<TipOption, Builder> {
    public Money tip_money;

    public Double percentage;

    public Boolean is_remaining_balance;

    public Builder() {
    }

    public Builder tip_money(Money tip_money) {
      this.tip_money = tip_money;
      return this;
    }

    public Builder percentage(Double percentage) {
      this.percentage = percentage;
      return this;
    }

    public Builder is_remaining_balance(Boolean is_remaining_balance) {
      this.is_remaining_balance = is_remaining_balance;
      return this;
    }

    @Override
    public TipOption build() {
      return new TipOption(tip_money, percentage, is_remaining_balance, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TipOption extends ProtoAdapter<TipOption> {
    public ProtoAdapter_TipOption() {
      super(FieldEncoding.LENGTH_DELIMITED, TipOption.class);
    }

    @Override
    public int encodedSize(TipOption value) {
      // encodedSizeWithTag counts both tag and value and returns 0 for a null field, so absent
      // fields add nothing. This total must match the bytes encode writes.
      return Money.ADAPTER.encodedSizeWithTag(1, value.tip_money)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.percentage)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_remaining_balance)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, TipOption value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.tip_money);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.percentage);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_remaining_balance);
      // Unknown bytes are written last, after the three known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public TipOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value replaces the earlier one, so the last one read
          // wins.
          case 1: builder.tip_money(Money.ADAPTER.decode(reader)); break;
          case 2: builder.percentage(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.is_remaining_balance(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags other than 1 to 3 are kept as unknown, so they survive a re-encode.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TipOption redact(TipOption value) {
      Builder builder = value.newBuilder();
      // Only the Money field goes through Money's redaction. percentage and is_remaining_balance
      // are kept as they are, and the unknown bytes are then dropped.
      if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
