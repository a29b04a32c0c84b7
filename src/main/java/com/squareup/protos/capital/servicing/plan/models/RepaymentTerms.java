/*
 * Defines two protocol-buffer message types for repayment terms, each an immutable Wire message
 * paired with a mutable Builder and a ProtoAdapter. FixedPayments carries two Money amounts, an
 * int64 count and a frequency enum, and PortionOfSales carries a string rate, a Money minimum, a
 * PaymentPeriod and an int32 length, each under tags 1 to 4. Decoding feeds each tag into a
 * Builder whose build() creates the message, and encoding writes the fields in tag order followed
 * by the unknown-field bytes kept from decoding. Unknown tags and unrecognised enum numbers are
 * kept as unknown fields, so a decode-then-encode round trip preserves them, while redact()
 * discards them.
 */
package com.squareup.protos.capital.servicing.plan.models;

import com.squareup.protos.capital.common.PaymentPeriod;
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
 * Only a namespace for the two nested message classes; it is never instantiated.
 */
public final class RepaymentTerms {
  /**
   * Throws instead of returning, so even a reflective call cannot create an instance.
   */
  private RepaymentTerms() {
    throw new AssertionError();
  }

  /**
   * A message with no required fields: any field may be null, and the DEFAULT_ constants below are
   * not applied by the constructors or build().
   */
  public static final class FixedPayments extends Message<FixedPayments, FixedPayments.Builder> {
    public static final ProtoAdapter<FixedPayments> ADAPTER = new ProtoAdapter_FixedPayments();

    private static final long serialVersionUID = 0L;

    /**
     * Stays 0 and is never copied into payment_count, so a null count does not read back as this
     * value on its own.
     */
    public static final Long DEFAULT_PAYMENT_COUNT = 0L;

    public static final PaymentFrequency DEFAULT_PAYMENT_FREQUENCY = PaymentFrequency.PF_DO_NOT_USE;

    /**
     * Payment amount
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money payment_money;

    /**
     * Final payment amount.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money final_payment_money;

    /**
     * Total number of payments
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long payment_count;

    /**
     * Enum field written as a varint; a number not known to PaymentFrequency is kept in unknown
     * fields instead of here (see decode).
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.protos.capital.servicing.plan.models.RepaymentTerms$FixedPayments$PaymentFrequency#ADAPTER"
    )
    public final PaymentFrequency payment_frequency;

    /**
     * Convenience form for code-built messages, which have no unknown-field bytes to keep.
     */
    public FixedPayments(Money payment_money, Money final_payment_money, Long payment_count,
        PaymentFrequency payment_frequency) {
      this(payment_money, final_payment_money, payment_count, payment_frequency, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes go to the Message base class, which returns them from
     * unknownFields() for encoding, equality and hashing.
     */
    public FixedPayments(Money payment_money, Money final_payment_money, Long payment_count,
        PaymentFrequency payment_frequency, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.payment_money = payment_money;
      this.final_payment_money = final_payment_money;
      this.payment_count = payment_count;
      this.payment_frequency = payment_frequency;
    }

    /**
     * Copies every field plus the unknown-field bytes, so build() on an unchanged builder gives a
     * message equal to this one.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.payment_money = payment_money;
      builder.final_payment_money = final_payment_money;
      builder.payment_count = payment_count;
      builder.payment_frequency = payment_frequency;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two messages are equal only if their unknown-field bytes also match, so an unrecognised enum
     * number kept there makes otherwise identical messages differ.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof FixedPayments)) return false;
      FixedPayments o = (FixedPayments) other;
      // Internal.equals treats two nulls as equal, so an unset field matches only another unset
      // field.
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(payment_money, o.payment_money)
          && Internal.equals(final_payment_money, o.final_payment_money)
          && Internal.equals(payment_count, o.payment_count)
          && Internal.equals(payment_frequency, o.payment_frequency);
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed; a result
     * that is truly 0 is recomputed on every call.
     */
    @Override
    public int hashCode() {
      // Safe to compute lazily because every field is final and cannot change after construction.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (payment_money != null ? payment_money.hashCode() : 0);
        result = result * 37 + (final_payment_money != null ? final_payment_money.hashCode() : 0);
        result = result * 37 + (payment_count != null ? payment_count.hashCode() : 0);
        result = result * 37 + (payment_frequency != null ? payment_frequency.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only the non-null fields, each with a leading ", " separator.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (payment_money != null) builder.append(", payment_money=").append(payment_money);
      if (final_payment_money != null) builder.append(", final_payment_money=").append(final_payment_money);
      if (payment_count != null) builder.append(", payment_count=").append(payment_count);
      if (payment_frequency != null) builder.append(", payment_frequency=").append(payment_frequency);
      // Replaces the first separator with the class name. With only payment_count=3 set, ",
      // payment_count=3" becomes "FixedPayments{payment_count=3}"; with nothing set, the empty
      // text becomes "FixedPayments{}".
      return builder.replace(0, 2, "FixedPayments{").append('}').toString();
    }

    /**
     * Wire numbers: 0 is the enum's zero entry and 1 is MONTHLY; a number not listed here is
     * handled by the decoder rather than by this enum.
     */
    public enum PaymentFrequency implements WireEnum {
      PF_DO_NOT_USE(0),

      MONTHLY(1);

      public static final ProtoAdapter<PaymentFrequency> ADAPTER = new ProtoAdapter_PaymentFrequency();

      private final int value;

      PaymentFrequency(int value) {
        this.value = value;
      }

      /**
       * Return the constant for {@code value} or null.
       */
      public static PaymentFrequency fromValue(int value) {
        // Any other number, for example 2, returns null, which the EnumAdapter below reports as
        // EnumConstantNotFoundException so decode can keep the raw number.
        switch (value) {
          case 0: return PF_DO_NOT_USE;
          case 1: return MONTHLY;
          default: return null;
        }
      }

      @Override
      public int getValue() {
        return value;
      }

      /**
       * Connects the Wire enum decoder to fromValue; encoding uses getValue().
       */
      private static final class ProtoAdapter_PaymentFrequency extends EnumAdapter<PaymentFrequency> {
        ProtoAdapter_PaymentFrequency() {
          super(PaymentFrequency.class);
        }

        @Override
        protected PaymentFrequency fromValue(int value) {
          return PaymentFrequency.fromValue(value);
        }
      }
    }

    /**
     * Mutable and unchecked. The public fields can be set directly or through the chaining
     * setters, and build() accepts any combination, including all null.
     */
    public static final class Builder extends Message.Builder<FixedPayments, Builder> {
      public Money payment_money;

      public Money final_payment_money;

      public Long payment_count;

      public PaymentFrequency payment_frequency;

      public Builder() {
      }

      /**
       * Payment amount
       */
      public Builder payment_money(Money payment_money) {
        this.payment_money = payment_money;
        return this;
      }

      /**
       * Final payment amount.
       */
      public Builder final_payment_money(Money final_payment_money) {
        this.final_payment_money = final_payment_money;
        return this;
      }

      /**
       * Total number of payments
       */
      public Builder payment_count(Long payment_count) {
        this.payment_count = payment_count;
        return this;
      }

      public Builder payment_frequency(PaymentFrequency payment_frequency) {
        this.payment_frequency = payment_frequency;
        return this;
      }

      /**
       * Passes along unknown-field bytes gathered by addUnknownField(s) during decoding or copied
       * by newBuilder().
       */
      @Override
      public FixedPayments build() {
        return new FixedPayments(payment_money, final_payment_money, payment_count, payment_frequency, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited, as for any nested message. Fields are identified by tags 1 to 4, and any
     * other tag is kept as unknown bytes.
     */
    private static final class ProtoAdapter_FixedPayments extends ProtoAdapter<FixedPayments> {
      public ProtoAdapter_FixedPayments() {
        super(FieldEncoding.LENGTH_DELIMITED, FixedPayments.class);
      }

      /**
       * Must add up exactly the bytes encode writes: the four tagged fields (a null field adds
       * nothing) plus the raw unknown-field bytes.
       */
      @Override
      public int encodedSize(FixedPayments value) {
        return Money.ADAPTER.encodedSizeWithTag(1, value.payment_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.final_payment_money)
            + ProtoAdapter.INT64.encodedSizeWithTag(3, value.payment_count)
            + PaymentFrequency.ADAPTER.encodedSizeWithTag(4, value.payment_frequency)
            + value.unknownFields().size();
      }

      /**
       * Writes the fields in tag order, then appends the unknown-field bytes unchanged, so numbers
       * that were not recognised on input are emitted again.
       */
      @Override
      public void encode(ProtoWriter writer, FixedPayments value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.payment_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.final_payment_money);
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.payment_count);
        PaymentFrequency.ADAPTER.encodeWithTag(writer, 4, value.payment_frequency);
        // These bytes are written last and as-is, after all the known fields.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads tags until the end of this message and sets each known one on a builder. Repeated
       * tags overwrite, so the last value read wins.
       */
      @Override
      public FixedPayments decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks where this message's bytes end and where unknown fields started
        // collecting; it must be passed back to endMessageAndGetUnknownFields.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, which ends the loop.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.payment_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.final_payment_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.payment_count(ProtoAdapter.INT64.decode(reader)); break;
            // The enum may carry a number this build does not know, so its decode failure is
            // caught instead of aborting the whole message.
            case 4: {
              try {
                builder.payment_frequency(PaymentFrequency.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                // Keeps the raw number as a varint under tag 4. For example, a frequency of 7
                // leaves payment_frequency null and is written back as tag 4 with value 7 on
                // encode.
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Unknown tags are read past and collected by the reader, to be returned at the end of
            // the message.
            default: reader.readUnknownField(tag); break;
          }
        }
        // Unknown bytes collected by the reader are added after the loop, next to any enum values
        // already added inside it.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Returns a copy for logging. Both Money fields are passed through Money's own redaction,
       * count and frequency are kept as they are, and all unknown fields are dropped.
       */
      @Override
      public FixedPayments redact(FixedPayments value) {
        Builder builder = value.newBuilder();
        if (builder.payment_money != null) builder.payment_money = Money.ADAPTER.redact(builder.payment_money);
        if (builder.final_payment_money != null) builder.final_payment_money = Money.ADAPTER.redact(builder.final_payment_money);
        // Cleared because unknown bytes may hold data this adapter cannot inspect or redact.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * Repayment structure based on a portion of sales, with a minimum payment per payment period.
   */
  public static final class PortionOfSales extends Message<PortionOfSales, PortionOfSales.Builder> {
    /**
     * Encodes and decodes the four tagged fields below, with the same unknown-field handling as
     * FixedPayments.
     */
    public static final ProtoAdapter<PortionOfSales> ADAPTER = new ProtoAdapter_PortionOfSales();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by build(); a missing rate stays null.
     */
    public static final String DEFAULT_HOLD_RATE_BPS = "";

    public static final PaymentPeriod DEFAULT_PAYMENT_PERIOD = PaymentPeriod.PP_DO_NOT_USE;

    public static final Integer DEFAULT_PAYMENT_PERIOD_LENGTH = 0;

    /**
     * The rate at which the holdback is applied
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String hold_rate_bps;

    /**
     * Minimum payment due each payment_period
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money minimum_payment_money;

    /**
     * Enum field, decoded through the PaymentPeriod adapter; a number it does not recognise is
     * kept in unknown fields.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.capital.common.PaymentPeriod#ADAPTER"
    )
    public final PaymentPeriod payment_period;

    /**
     * Plain int32 with no range check here; any value, including zero or a negative number, is
     * accepted as given.
     */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer payment_period_length;

    /**
     * For messages built in code, with no unknown-field bytes.
     */
    public PortionOfSales(String hold_rate_bps, Money minimum_payment_money,
        PaymentPeriod payment_period, Integer payment_period_length) {
      this(hold_rate_bps, minimum_payment_money, payment_period, payment_period_length, ByteString.EMPTY);
    }

    /**
     * The unknown-field bytes are stored by the Message base class and included in encoding,
     * equality and hashing.
     */
    public PortionOfSales(String hold_rate_bps, Money minimum_payment_money,
        PaymentPeriod payment_period, Integer payment_period_length, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.hold_rate_bps = hold_rate_bps;
      this.minimum_payment_money = minimum_payment_money;
      this.payment_period = payment_period;
      this.payment_period_length = payment_period_length;
    }

    /**
     * Copies all four fields and the unknown bytes, so an unmodified builder rebuilds an equal
     * message.
     */
    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.hold_rate_bps = hold_rate_bps;
      builder.minimum_payment_money = minimum_payment_money;
      builder.payment_period = payment_period;
      builder.payment_period_length = payment_period_length;
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Equality needs matching unknown-field bytes as well as null-safe matches on all four fields.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PortionOfSales)) return false;
      PortionOfSales o = (PortionOfSales) other;
      return Internal.equals(unknownFields(), o.unknownFields())
          && Internal.equals(hold_rate_bps, o.hold_rate_bps)
          && Internal.equals(minimum_payment_money, o.minimum_payment_money)
          && Internal.equals(payment_period, o.payment_period)
          && Internal.equals(payment_period_length, o.payment_period_length);
    }

    /**
     * Computed once and cached in the inherited field; a true result of 0 is recalculated on every
     * call.
     */
    @Override
    public int hashCode() {
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (hold_rate_bps != null ? hold_rate_bps.hashCode() : 0);
        result = result * 37 + (minimum_payment_money != null ? minimum_payment_money.hashCode() : 0);
        result = result * 37 + (payment_period != null ? payment_period.hashCode() : 0);
        result = result * 37 + (payment_period_length != null ? payment_period_length.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    /**
     * Builds ", name=value" entries for the non-null fields, then swaps the leading ", " for the
     * class name. A message with only payment_period_length=2 prints as
     * "PortionOfSales{payment_period_length=2}".
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (hold_rate_bps != null) builder.append(", hold_rate_bps=").append(hold_rate_bps);
      if (minimum_payment_money != null) builder.append(", minimum_payment_money=").append(minimum_payment_money);
      if (payment_period != null) builder.append(", payment_period=").append(payment_period);
      if (payment_period_length != null) builder.append(", payment_period_length=").append(payment_period_length);
      return builder.replace(0, 2, "PortionOfSales{").append('}').toString();
    }

    /**
     * Setters chain, and build() performs no validation, so every field may be left null.
     */
    public static final class Builder extends Message.Builder<PortionOfSales, Builder> {
      public String hold_rate_bps;

      public Money minimum_payment_money;

      public PaymentPeriod payment_period;

      public Integer payment_period_length;

      public Builder() {
      }

      /**
       * The rate at which the holdback is applied
       */
      public Builder hold_rate_bps(String hold_rate_bps) {
        this.hold_rate_bps = hold_rate_bps;
        return this;
      }

      /**
       * Minimum payment due each payment_period
       */
      public Builder minimum_payment_money(Money minimum_payment_money) {
        this.minimum_payment_money = minimum_payment_money;
        return this;
      }

      public Builder payment_period(PaymentPeriod payment_period) {
        this.payment_period = payment_period;
        return this;
      }

      public Builder payment_period_length(Integer payment_period_length) {
        this.payment_period_length = payment_period_length;
        return this;
      }

      /**
       * Includes any unknown-field bytes collected during decoding or copied by newBuilder().
       */
      @Override
      public PortionOfSales build() {
        return new PortionOfSales(hold_rate_bps, minimum_payment_money, payment_period, payment_period_length, super.buildUnknownFields());
      }
    }

    /**
     * Length-delimited adapter for tags 1 to 4; the size, write and read logic must stay in the
     * same tag order.
     */
    private static final class ProtoAdapter_PortionOfSales extends ProtoAdapter<PortionOfSales> {
      public ProtoAdapter_PortionOfSales() {
        super(FieldEncoding.LENGTH_DELIMITED, PortionOfSales.class);
      }

      /**
       * The sum must equal the bytes written by encode; null fields add nothing.
       */
      @Override
      public int encodedSize(PortionOfSales value) {
        return ProtoAdapter.STRING.encodedSizeWithTag(1, value.hold_rate_bps)
            + Money.ADAPTER.encodedSizeWithTag(2, value.minimum_payment_money)
            + PaymentPeriod.ADAPTER.encodedSizeWithTag(3, value.payment_period)
            + ProtoAdapter.INT32.encodedSizeWithTag(4, value.payment_period_length)
            + value.unknownFields().size();
      }

      /**
       * Writes the known fields in tag order, then appends the unknown bytes unchanged so
       * unrecognised data survives a round trip.
       */
      @Override
      public void encode(ProtoWriter writer, PortionOfSales value) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hold_rate_bps);
        Money.ADAPTER.encodeWithTag(writer, 2, value.minimum_payment_money);
        PaymentPeriod.ADAPTER.encodeWithTag(writer, 3, value.payment_period);
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.payment_period_length);
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads until nextTag returns -1; a repeated tag overwrites the earlier value.
       */
      @Override
      public PortionOfSales decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.hold_rate_bps(ProtoAdapter.STRING.decode(reader)); break;
            case 2: builder.minimum_payment_money(Money.ADAPTER.decode(reader)); break;
            // A period number that PaymentPeriod does not recognise is kept as a raw varint under
            // tag 3, leaving payment_period null.
            case 3: {
              try {
                builder.payment_period(PaymentPeriod.ADAPTER.decode(reader));
              } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
              }
              break;
            }
            // Any tag other than 1 to 4 falls through to default and is kept by the reader.
            case 4: builder.payment_period_length(ProtoAdapter.INT32.decode(reader)); break;
            default: reader.readUnknownField(tag); break;
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redacts only the nested Money. hold_rate_bps, the period and the length are kept as they
       * are, and unknown fields are removed.
       */
      @Override
      public PortionOfSales redact(PortionOfSales value) {
        Builder builder = value.newBuilder();
        // The null check is needed because a null minimum has nothing to redact.
        if (builder.minimum_payment_money != null) builder.minimum_payment_money = Money.ADAPTER.redact(builder.minimum_payment_money);
        // Unknown bytes are dropped because their content cannot be redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
