/*
 * Describes the eligibility of one kind of balance activity as a protobuf message pairing a
 * BalanceActivityType with an EligibilityBlocker and optional minimum and maximum Money amounts.
 * Values enter through Builder or the constructors, and newBuilder copies them and the unknown
 * bytes back out for editing. The nested adapter encodes tags 1 to 4 and decodes them. When an
 * enum number at tag 1 or 2 has no constant, decode falls back to storing it as an unknown field.
 * Redaction redacts the two nested amounts and drops the unknown bytes.
 */
package com.squareup.protos.client.deposits;

import com.squareup.protos.client.instantdeposits.EligibilityBlocker;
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

public final class EligibilityDetails extends Message<EligibilityDetails, EligibilityDetails.Builder> {
  public static final ProtoAdapter<EligibilityDetails> ADAPTER = new ProtoAdapter_EligibilityDetails();

  private static final long serialVersionUID = 0L;

  /**
   * These are exported only and nothing here assigns them, so an unset balance_activity_type or
   * blocker stays null in the message instead of taking these values.
   */
  public static final BalanceActivityType DEFAULT_BALANCE_ACTIVITY_TYPE = BalanceActivityType.DO_NOT_USE;

  public static final EligibilityBlocker DEFAULT_BLOCKER = EligibilityBlocker.UNKNOWN;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.deposits.BalanceActivityType#ADAPTER"
  )
  public final BalanceActivityType balance_activity_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.instantdeposits.EligibilityBlocker#ADAPTER"
  )
  public final EligibilityBlocker blocker;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money min_amount;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money max_amount;

  public EligibilityDetails(BalanceActivityType balance_activity_type, EligibilityBlocker blocker,
      Money min_amount, Money max_amount) {
    // Unknown fields start empty; the five-argument form is the way to carry bytes from elsewhere.
    this(balance_activity_type, blocker, min_amount, max_amount, ByteString.EMPTY);
  }

  public EligibilityDetails(BalanceActivityType balance_activity_type, EligibilityBlocker blocker,
      Money min_amount, Money max_amount, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.balance_activity_type = balance_activity_type;
    this.blocker = blocker;
    this.min_amount = min_amount;
    this.max_amount = max_amount;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.balance_activity_type = balance_activity_type;
    builder.blocker = blocker;
    builder.min_amount = min_amount;
    builder.max_amount = max_amount;
    // Copying the unknown bytes into the builder gives redact below a full copy to start from
    // before it clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EligibilityDetails)) return false;
    EligibilityDetails o = (EligibilityDetails) other;
    // Equality checks the unknown bytes first, then each field with Internal.equals, which treats
    // two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(balance_activity_type, o.balance_activity_type)
        && Internal.equals(blocker, o.blocker)
        && Internal.equals(min_amount, o.min_amount)
        && Internal.equals(max_amount, o.max_amount);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash starts from the unknown bytes' hash h, then for each field multiplies by 37 and
    // adds that field's hash, or 0 for null. For example, with only blocker set (hash hb) the
    // result is ((h*37)*37 + hb)*37*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (balance_activity_type != null ? balance_activity_type.hashCode() : 0);
      result = result * 37 + (blocker != null ? blocker.hashCode() : 0);
      result = result * 37 + (min_amount != null ? min_amount.hashCode() : 0);
      result = result * 37 + (max_amount != null ? max_amount.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (balance_activity_type != null) builder.append(", balance_activity_type=").append(balance_activity_type);
    if (blocker != null) builder.append(", blocker=").append(blocker);
    if (min_amount != null) builder.append(", min_amount=").append(min_amount);
    if (max_amount != null) builder.append(", max_amount=").append(max_amount);
    // With all four fields null the builder is empty and replace still works, giving
    // "EligibilityDetails{}".
    return builder.replace(0, 2, "EligibilityDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EligibilityDetails, Builder> {
    public BalanceActivityType balance_activity_type;

    public EligibilityBlocker blocker;

    public Money min_amount;

    public Money max_amount;

    public Builder() {
    }

    public Builder balance_activity_type(BalanceActivityType balance_activity_type) {
      this.balance_activity_type = balance_activity_type;
      return this;
    }

    public Builder blocker(EligibilityBlocker blocker) {
      this.blocker = blocker;
      return this;
    }

    public Builder min_amount(Money min_amount) {
      this.min_amount = min_amount;
      return this;
    }

    public Builder max_amount(Money max_amount) {
      this.max_amount = max_amount;
      return this;
    }

    @Override
    public EligibilityDetails build() {
      // Passes the builder's fields through unchanged, so a Money or enum left unset is null in
      // the message.
      return new EligibilityDetails(balance_activity_type, blocker, min_amount, max_amount, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EligibilityDetails extends ProtoAdapter<EligibilityDetails> {
    public ProtoAdapter_EligibilityDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, EligibilityDetails.class);
    }

    @Override
    public int encodedSize(EligibilityDetails value) {
      // Enum adapters size the varint from getValue(). Each Money is sized as a nested
      // length-delimited message, including its tag and length prefix.
      return BalanceActivityType.ADAPTER.encodedSizeWithTag(1, value.balance_activity_type)
          + EligibilityBlocker.ADAPTER.encodedSizeWithTag(2, value.blocker)
          + Money.ADAPTER.encodedSizeWithTag(3, value.min_amount)
          + Money.ADAPTER.encodedSizeWithTag(4, value.max_amount)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, EligibilityDetails value) throws IOException {
      BalanceActivityType.ADAPTER.encodeWithTag(writer, 1, value.balance_activity_type);
      EligibilityBlocker.ADAPTER.encodeWithTag(writer, 2, value.blocker);
      Money.ADAPTER.encodeWithTag(writer, 3, value.min_amount);
      Money.ADAPTER.encodeWithTag(writer, 4, value.max_amount);
      // Unknown bytes follow the four known tags, so a re-encoded message keeps tags this class
      // could not read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EligibilityDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of the bounds opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.balance_activity_type(BalanceActivityType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.blocker(EligibilityBlocker.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The blocker number is stored as a VARINT under tag 2, so re-encoding reproduces
              // the unmatched value even though blocker itself stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A repeated tag 3 or 4 replaces the earlier Money through the setter instead of merging
          // the two.
          case 3: builder.min_amount(Money.ADAPTER.decode(reader)); break;
          case 4: builder.max_amount(Money.ADAPTER.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the bytes the reader skipped after any enum fallbacks already added in the loop, so
      // both kinds end up in the built message.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public EligibilityDetails redact(EligibilityDetails value) {
      Builder builder = value.newBuilder();
      // Each amount goes through Money's own redact, so Money decides what to mask; a null amount
      // is left null and not passed in.
      if (builder.min_amount != null) builder.min_amount = Money.ADAPTER.redact(builder.min_amount);
      if (builder.max_amount != null) builder.max_amount = Money.ADAPTER.redact(builder.max_amount);
      // Cleared last, after newBuilder copied them in, so the redacted copy carries only the known
      // tags.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
