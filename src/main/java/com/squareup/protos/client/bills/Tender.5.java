package com.squareup.protos.client.bills;
import com.squareup.protos.common.Money;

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

public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.client.bills.Tender$Amounts#ADAPTER"
  )
  public final Amounts amounts;

  /**
   * Message holding the money breakdown for a tender; every field is optional and may be null.
   */
  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money tip_money;

    /**
     * Still encoded, decoded, compared and redacted like any other field despite the deprecation.
     */
    @Deprecated
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money write_only_tax_money;

    @WireField(
        tag = 3,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money total_money;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String tip_percentage;

    @WireField(
        tag = 5,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money surcharge_money;

    @WireField(
        tag = 6,
        adapter = "com.squareup.protos.common.Money#ADAPTER"
    )
    public final Money auto_gratuity_money;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String auto_gratuity_percentage;

    @WireField(
        tag = 8,
        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts#ADAPTER"
    )
    public final ReportingAmounts read_only_reporting_amounts;

    /**
     * Convenience constructor with no unknown fields.
     */
    public Amounts(
        Money tip_money,
        Money write_only_tax_money,
        Money total_money,
        String tip_percentage,
        Money surcharge_money,
        Money auto_gratuity_money,
        String auto_gratuity_percentage,
        ReportingAmounts read_only_reporting_amounts) {
      this(tip_money, write_only_tax_money, total_money, tip_percentage, surcharge_money, auto_gratuity_money, auto_gratuity_percentage, read_only_reporting_amounts, ByteString.EMPTY);
    }

    public Amounts(
        Money tip_money,
        Money write_only_tax_money,
        Money total_money,
        String tip_percentage,
        Money surcharge_money,
        Money auto_gratuity_money,
        String auto_gratuity_percentage,
        ReportingAmounts read_only_reporting_amounts,
        ByteString unknownFields) {
      // The adapter is handed to the base class so serialization of this message goes through
      // ProtoAdapter_Amounts.
      super(ADAPTER, unknownFields);
      this.tip_money = tip_money;
      this.write_only_tax_money = write_only_tax_money;
      this.total_money = total_money;
      this.tip_percentage = tip_percentage;
      this.surcharge_money = surcharge_money;
      this.auto_gratuity_money = auto_gratuity_money;
      this.auto_gratuity_percentage = auto_gratuity_percentage;
      this.read_only_reporting_amounts = read_only_reporting_amounts;
    }

    @Override
    public Builder newBuilder() {
      Builder builder = new Builder();
      builder.tip_money = tip_money;
      builder.write_only_tax_money = write_only_tax_money;
      builder.total_money = total_money;
      builder.tip_percentage = tip_percentage;
      builder.surcharge_money = surcharge_money;
      builder.auto_gratuity_money = auto_gratuity_money;
      builder.auto_gratuity_percentage = auto_gratuity_percentage;
      builder.read_only_reporting_amounts = read_only_reporting_amounts;
      // Unknown fields are carried into the builder so a rebuild preserves them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Amounts)) return false;
      Amounts o = (Amounts) other;
      // Unknown fields take part in equality, so two messages with identical known fields but
      // different unrecognized tags are not equal.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(tip_money, o.tip_money)
          && Internal.equals(write_only_tax_money, o.write_only_tax_money)
          && Internal.equals(total_money, o.total_money)
          && Internal.equals(tip_percentage, o.tip_percentage)
          && Internal.equals(surcharge_money, o.surcharge_money)
          && Internal.equals(auto_gratuity_money, o.auto_gratuity_money)
          && Internal.equals(auto_gratuity_percentage, o.auto_gratuity_percentage)
          && Internal.equals(read_only_reporting_amounts, o.read_only_reporting_amounts);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with zero meaning "not yet computed";
      // a message whose real hash is zero is simply recomputed on every call, which is harmless
      // because all fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        result = result * 37 + (tip_money != null ? tip_money.hashCode() : 0);
        result = result * 37 + (write_only_tax_money != null ? write_only_tax_money.hashCode() : 0);
        result = result * 37 + (total_money != null ? total_money.hashCode() : 0);
        result = result * 37 + (tip_percentage != null ? tip_percentage.hashCode() : 0);
        result = result * 37 + (surcharge_money != null ? surcharge_money.hashCode() : 0);
        result = result * 37 + (auto_gratuity_money != null ? auto_gratuity_money.hashCode() : 0);
        result = result * 37 + (auto_gratuity_percentage != null ? auto_gratuity_percentage.hashCode() : 0);
        result = result * 37 + (read_only_reporting_amounts != null ? read_only_reporting_amounts.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      if (tip_money != null) builder.append(", tip_money=").append(tip_money);
      if (write_only_tax_money != null) builder.append(", write_only_tax_money=").append(write_only_tax_money);
      if (total_money != null) builder.append(", total_money=").append(total_money);
      if (tip_percentage != null) builder.append(", tip_percentage=").append(tip_percentage);
      if (surcharge_money != null) builder.append(", surcharge_money=").append(surcharge_money);
      if (auto_gratuity_money != null) builder.append(", auto_gratuity_money=").append(auto_gratuity_money);
      if (auto_gratuity_percentage != null) builder.append(", auto_gratuity_percentage=").append(auto_gratuity_percentage);
      if (read_only_reporting_amounts != null) builder.append(", read_only_reporting_amounts=").append(read_only_reporting_amounts);
      // Each present field is appended with a leading ", "; replacing the first two characters
      // turns that separator into the type name. With no fields set the builder is empty and
      // replace on an empty buffer simply inserts, giving "Amounts{}".
      return builder.replace(0, 2, "Amounts{").append('}').toString();
    }

    private static final class ProtoAdapter_Amounts extends ProtoAdapter<Amounts> {
      public ProtoAdapter_Amounts() {
        super(FieldEncoding.LENGTH_DELIMITED, Amounts.class);
      }

      @Override
      public int encodedSize(Amounts value) {
        // This sum must match exactly what encode writes, field by field, including the
        // unknown-field bytes, because the writer uses it as the length prefix of this nested
        // message.
        return Money.ADAPTER.encodedSizeWithTag(1, value.tip_money)
            + Money.ADAPTER.encodedSizeWithTag(2, value.write_only_tax_money)
            + Money.ADAPTER.encodedSizeWithTag(3, value.total_money)
            + STRING.encodedSizeWithTag(4, value.tip_percentage)
            + Money.ADAPTER.encodedSizeWithTag(5, value.surcharge_money)
            + Money.ADAPTER.encodedSizeWithTag(6, value.auto_gratuity_money)
            + STRING.encodedSizeWithTag(7, value.auto_gratuity_percentage)
            + ReportingAmounts.ADAPTER.encodedSizeWithTag(8, value.read_only_reporting_amounts)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Amounts value) throws IOException {
        Money.ADAPTER.encodeWithTag(writer, 1, value.tip_money);
        Money.ADAPTER.encodeWithTag(writer, 2, value.write_only_tax_money);
        Money.ADAPTER.encodeWithTag(writer, 3, value.total_money);
        STRING.encodeWithTag(writer, 4, value.tip_percentage);
        Money.ADAPTER.encodeWithTag(writer, 5, value.surcharge_money);
        Money.ADAPTER.encodeWithTag(writer, 6, value.auto_gratuity_money);
        STRING.encodeWithTag(writer, 7, value.auto_gratuity_percentage);
        ReportingAmounts.ADAPTER.encodeWithTag(writer, 8, value.read_only_reporting_amounts);
        // Unknown fields are written last, after all known tags, so bytes read from a newer schema
        // are passed through when re-encoding.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Amounts decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks the start of this message so that unknown fields collected while reading
        // it can be returned at the end.
        long token = reader.beginMessage();
        // Tags may arrive in any order and may repeat; for a singular field a later occurrence
        // overwrites the earlier one in the builder.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.tip_money(Money.ADAPTER.decode(reader)); break;
            case 2: builder.write_only_tax_money(Money.ADAPTER.decode(reader)); break;
            case 3: builder.total_money(Money.ADAPTER.decode(reader)); break;
            case 4: builder.tip_percentage(STRING.decode(reader)); break;
            case 5: builder.surcharge_money(Money.ADAPTER.decode(reader)); break;
            case 6: builder.auto_gratuity_money(Money.ADAPTER.decode(reader)); break;
            case 7: builder.auto_gratuity_percentage(STRING.decode(reader)); break;
            case 8: builder.read_only_reporting_amounts(ReportingAmounts.ADAPTER.decode(reader)); break;
            // Unrecognized tags are kept rather than skipped, so they are re-emitted by encode.
            default: reader.readUnknownField(tag); break;
          }
        }
        // This must run after the loop so the reader leaves this message's boundary before build
        // is called.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Amounts redact(Amounts value) {
        // Redaction works on a builder copy, so the original message is left untouched; nested
        // Money and ReportingAmounts values are redacted recursively.
        Builder builder = value.newBuilder();
        // The two percentage strings are not touched here, so they survive redaction unchanged.
        if (builder.tip_money != null) builder.tip_money = Money.ADAPTER.redact(builder.tip_money);
        if (builder.write_only_tax_money != null) builder.write_only_tax_money = Money.ADAPTER.redact(builder.write_only_tax_money);
        if (builder.total_money != null) builder.total_money = Money.ADAPTER.redact(builder.total_money);
        if (builder.surcharge_money != null) builder.surcharge_money = Money.ADAPTER.redact(builder.surcharge_money);
        if (builder.auto_gratuity_money != null) builder.auto_gratuity_money = Money.ADAPTER.redact(builder.auto_gratuity_money);
        if (builder.read_only_reporting_amounts != null) builder.read_only_reporting_amounts = ReportingAmounts.ADAPTER.redact(builder.read_only_reporting_amounts);
        // Unknown fields are dropped because their meaning is not known and they cannot be
        // redacted field by field.
        builder.clearUnknownFields();
        return builder.build();
      }
    }

    /**
     * Nested message for reporting amounts; both fields may be null.
     */
    public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
      private static final long serialVersionUID = 0L;

      public static final ProtoAdapter<ReportingAmounts> ADAPTER = new ProtoAdapter_ReportingAmounts();

      @WireField(
          tag = 1,
          adapter = "com.squareup.protos.common.Money#ADAPTER"
      )
      public final Money processing_fee_money;

      @WireField(
          tag = 2,
          adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts#ADAPTER"
      )
      public final ProcessingFeeAmounts processing_fee_amounts;

      public ReportingAmounts(Money processing_fee_money, ProcessingFeeAmounts processing_fee_amounts) {
        this(processing_fee_money, processing_fee_amounts, ByteString.EMPTY);
      }

      public ReportingAmounts(Money processing_fee_money, ProcessingFeeAmounts processing_fee_amounts, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.processing_fee_money = processing_fee_money;
        this.processing_fee_amounts = processing_fee_amounts;
      }

      @Override
      public Builder newBuilder() {
        Builder builder = new Builder();
        builder.processing_fee_money = processing_fee_money;
        builder.processing_fee_amounts = processing_fee_amounts;
        builder.addUnknownFields(unknownFields());
        return builder;
      }

      @Override
      public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReportingAmounts)) return false;
        ReportingAmounts o = (ReportingAmounts) other;
        return unknownFields().equals(o.unknownFields())
            && Internal.equals(processing_fee_money, o.processing_fee_money)
            && Internal.equals(processing_fee_amounts, o.processing_fee_amounts);
      }

      @Override
      public int hashCode() {
        int result = hashCode;
        if (result == 0) {
          result = unknownFields().hashCode();
          result = result * 37 + (processing_fee_money != null ? processing_fee_money.hashCode() : 0);
          result = result * 37 + (processing_fee_amounts != null ? processing_fee_amounts.hashCode() : 0);
          hashCode = result;
        }
        return result;
      }

      @Override
      public String toString() {
        StringBuilder builder = new StringBuilder();
        if (processing_fee_money != null) builder.append(", processing_fee_money=").append(processing_fee_money);
        if (processing_fee_amounts != null) builder.append(", processing_fee_amounts=").append(processing_fee_amounts);
        return builder.replace(0, 2, "ReportingAmounts{").append('}').toString();
      }

      public static final class Builder extends Message.Builder<ReportingAmounts, Builder> {
        public ProcessingFeeAmounts processing_fee_amounts;

        public Money processing_fee_money;

        public Builder processing_fee_money(Money processing_fee_money) {
          this.processing_fee_money = processing_fee_money;
          return this;
        }

        public Builder processing_fee_amounts(ProcessingFeeAmounts processing_fee_amounts) {
          this.processing_fee_amounts = processing_fee_amounts;
          return this;
        }

        @Override
        public ReportingAmounts build() {
          // Unknown fields gathered on the builder are attached to the built message.
          return new ReportingAmounts(processing_fee_money, processing_fee_amounts, super.buildUnknownFields());
        }
      }

      private static final class ProtoAdapter_ReportingAmounts extends ProtoAdapter<ReportingAmounts> {
        public ProtoAdapter_ReportingAmounts() {
          super(FieldEncoding.LENGTH_DELIMITED, ReportingAmounts.class);
        }

        @Override
        public int encodedSize(ReportingAmounts value) {
          // Must stay in step with encode below: the same tags and the unknown-field byte count.
          return Money.ADAPTER.encodedSizeWithTag(1, value.processing_fee_money)
              + ProcessingFeeAmounts.ADAPTER.encodedSizeWithTag(2, value.processing_fee_amounts)
              + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReportingAmounts value) throws IOException {
          Money.ADAPTER.encodeWithTag(writer, 1, value.processing_fee_money);
          ProcessingFeeAmounts.ADAPTER.encodeWithTag(writer, 2, value.processing_fee_amounts);
          writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReportingAmounts decode(ProtoReader reader) throws IOException {
          Builder builder = new Builder();
          long token = reader.beginMessage();
          // A repeated tag overwrites the previous value for that field.
          for (int tag; (tag = reader.nextTag()) != -1;) {
            switch (tag) {
              case 1: builder.processing_fee_money(Money.ADAPTER.decode(reader)); break;
              case 2: builder.processing_fee_amounts(ProcessingFeeAmounts.ADAPTER.decode(reader)); break;
              default: reader.readUnknownField(tag); break;
            }
          }
          builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
          return builder.build();
        }

        @Override
        public ReportingAmounts redact(ReportingAmounts value) {
          Builder builder = value.newBuilder();
          if (builder.processing_fee_money != null) builder.processing_fee_money = Money.ADAPTER.redact(builder.processing_fee_money);
          if (builder.processing_fee_amounts != null) builder.processing_fee_amounts = ProcessingFeeAmounts.ADAPTER.redact(builder.processing_fee_amounts);
          // Unknown fields are discarded on redaction, as in Amounts.
          builder.clearUnknownFields();
          return builder.build();
        }
      }

      /**
       * Nested message splitting the processing fee; the repeated detail list is never null once
       * constructed.
       */
      public static final class ProcessingFeeAmounts extends Message<ProcessingFeeAmounts, ProcessingFeeAmounts.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<ProcessingFeeAmounts> ADAPTER = new ProtoAdapter_ProcessingFeeAmounts();

        @WireField(
            tag = 1,
            adapter = "com.squareup.protos.common.Money#ADAPTER"
        )
        public final Money square_processing_fee_money;

        @WireField(
            tag = 2,
            adapter = "com.squareup.protos.common.Money#ADAPTER"
        )
        public final Money tax_on_processing_fee_money;

        @WireField(
            tag = 3,
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails#ADAPTER"
        )
        public final SquareProcessingFeeAmountDetails square_processing_fee_amount_details;

        @WireField(
            tag = 4,
            adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail#ADAPTER",
            label = WireField.Label.REPEATED
        )
        public final List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail;

        public ProcessingFeeAmounts(
            Money square_processing_fee_money,
            Money tax_on_processing_fee_money,
            SquareProcessingFeeAmountDetails square_processing_fee_amount_details,
            List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail) {
          this(square_processing_fee_money, tax_on_processing_fee_money, square_processing_fee_amount_details, third_party_fee_amount_detail, ByteString.EMPTY);
        }

        public ProcessingFeeAmounts(
            Money square_processing_fee_money,
            Money tax_on_processing_fee_money,
            SquareProcessingFeeAmountDetails square_processing_fee_amount_details,
            List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail,
            ByteString unknownFields) {
          super(ADAPTER, unknownFields);
          this.square_processing_fee_money = square_processing_fee_money;
          this.tax_on_processing_fee_money = tax_on_processing_fee_money;
          this.square_processing_fee_amount_details = square_processing_fee_amount_details;
          // The list is copied into an immutable list at construction, so later changes to the
          // caller's list never reach this message; equals and hashCode rely on it never being
          // null.
          this.third_party_fee_amount_detail = Internal.immutableCopyOf("third_party_fee_amount_detail", third_party_fee_amount_detail);
        }

        @Override
        public Builder newBuilder() {
          Builder builder = new Builder();
          builder.square_processing_fee_money = square_processing_fee_money;
          builder.tax_on_processing_fee_money = tax_on_processing_fee_money;
          builder.square_processing_fee_amount_details = square_processing_fee_amount_details;
          // The builder gets a mutable copy so editing the builder's list cannot alter this
          // message's immutable list.
          builder.third_party_fee_amount_detail = Internal.copyOf(third_party_fee_amount_detail);
          builder.addUnknownFields(unknownFields());
          return builder;
        }

        @Override
        public boolean equals(Object other) {
          if (other == this) return true;
          if (!(other instanceof ProcessingFeeAmounts)) return false;
          ProcessingFeeAmounts o = (ProcessingFeeAmounts) other;
          return unknownFields().equals(o.unknownFields())
              && Internal.equals(square_processing_fee_money, o.square_processing_fee_money)
              && Internal.equals(tax_on_processing_fee_money, o.tax_on_processing_fee_money)
              && Internal.equals(square_processing_fee_amount_details, o.square_processing_fee_amount_details)
              && third_party_fee_amount_detail.equals(o.third_party_fee_amount_detail);
        }

        @Override
        public int hashCode() {
          int result = hashCode;
          if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (square_processing_fee_money != null ? square_processing_fee_money.hashCode() : 0);
            result = result * 37 + (tax_on_processing_fee_money != null ? tax_on_processing_fee_money.hashCode() : 0);
            result = result * 37 + (square_processing_fee_amount_details != null ? square_processing_fee_amount_details.hashCode() : 0);
            // List hashCode depends on element order, matching equals.
            result = result * 37 + third_party_fee_amount_detail.hashCode();
            hashCode = result;
          }
          return result;
        }
      }
    }
  }
}
