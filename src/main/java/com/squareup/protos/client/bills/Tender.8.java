package com.squareup.protos.client.bills;
import com.squareup.protos.client.ISO8601Date;
import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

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

public final class Tender extends Message<Tender, Tender.Builder> {
  public static final ProtoAdapter<Tender> ADAPTER = new ProtoAdapter_Tender();

  @WireField(adapter = "com.squareup.protos.client.bills.Tender$Type#ADAPTER", tag = 2)
  public final Type type;

  public static final class Amounts extends Message<Amounts, Amounts.Builder> {
    public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

    public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
      public static final ProtoAdapter<ReportingAmounts> ADAPTER = new ProtoAdapter_ReportingAmounts();

      public static final class ProcessingFeeAmounts extends Message<ProcessingFeeAmounts, ProcessingFeeAmounts.Builder> {

        public static final ProtoAdapter<ProcessingFeeAmounts> ADAPTER = new ProtoAdapter_ProcessingFeeAmounts();

        public static final class SquareProcessingFeeAmountDetails extends Message<SquareProcessingFeeAmountDetails, SquareProcessingFeeAmountDetails.Builder> {

          @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
          public final Money initial_fee_money;

          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$AdjustmentFee#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
          public final List<AdjustmentFee> adjustment_fee;

          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$FeeType#ADAPTER", tag = 4)
          public final FeeType fee_type;

          @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails$FeePlan#ADAPTER", tag = 5)
          public final FeePlan fee_plan;

          private static final long serialVersionUID = 0L;

          public static final ProtoAdapter<SquareProcessingFeeAmountDetails> ADAPTER = new ProtoAdapter_SquareProcessingFeeAmountDetails();

          /**
           * When fee_type is absent this default applies; the field itself stays null, so readers
           * must fall back to FIXED_RATE on their own.
           */
          public static final FeeType DEFAULT_FEE_TYPE = FeeType.FIXED_RATE;

          /**
           * The numbers here are the wire values; renumbering a constant changes how stored and
           * sent data is read.
           */
          public enum FeeType implements WireEnum {
            FIXED_RATE(0),
            COST_PLUS(1);

            public static final ProtoAdapter<FeeType> ADAPTER = new ProtoAdapter_FeeType();

            private final int value;

            private FeeType(int value) {
              this.value = value;
            }

            /**
             * Return the constant for {@code value} or null.
             */
            public static FeeType fromValue(int value) {
              switch (value) {
                case 0: return FIXED_RATE;
                case 1: return COST_PLUS;
                default: return null;
              }
            }

            @Override public int getValue() {
              return value;
            }

            private static final class ProtoAdapter_FeeType extends EnumAdapter<FeeType> {
              ProtoAdapter_FeeType() {
                super(FeeType.class);
              }

              @Override
              protected FeeType fromValue(int value) {
                return FeeType.fromValue(value);
              }
            }
          }

          public static final class AdjustmentFee extends Message<AdjustmentFee, AdjustmentFee.Builder> {

            @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
            public final Money money;

            @WireField(adapter = "com.squareup.protos.client.ISO8601Date#ADAPTER", tag = 2)
            public final ISO8601Date adjusted_at;

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<AdjustmentFee> ADAPTER = new ProtoAdapter_AdjustmentFee();

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.money = money;
              builder.adjusted_at = adjusted_at;
              // Unknown fields go with the builder, so a message that is copied and rebuilt
              // encodes to the same bytes.
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof AdjustmentFee)) return false;
              AdjustmentFee o = (AdjustmentFee) other;
              return unknownFields().equals(o.unknownFields())
                  && Internal.equals(money, o.money)
                  && Internal.equals(adjusted_at, o.adjusted_at);
            }

            @Override
            public int hashCode() {
              // The cached value is written once it is computed; because the message is immutable,
              // the cache cannot go stale.
              int result = hashCode;
              if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (money != null ? money.hashCode() : 0);
                result = result * 37 + (adjusted_at != null ? adjusted_at.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (money != null) builder.append(", money=").append(money);
              if (adjusted_at != null) builder.append(", adjusted_at=").append(adjusted_at);
              // With money set to 100 the builder holds ", money=…" and becomes
              // "AdjustmentFee{money=…}".
              return builder.replace(0, 2, "AdjustmentFee{").append('}').toString();
            }

            public AdjustmentFee(Money money, ISO8601Date adjusted_at) {
              this(money, adjusted_at, ByteString.EMPTY);
            }

            public AdjustmentFee(Money money, ISO8601Date adjusted_at, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.money = money;
              this.adjusted_at = adjusted_at;
            }

            public static final class Builder extends Message.Builder<AdjustmentFee, Builder> {

              public Money money;

              public ISO8601Date adjusted_at;

              public Builder() {
              }

              public Builder money(Money money) {
                this.money = money;
                return this;
              }

              public Builder adjusted_at(ISO8601Date adjusted_at) {
                this.adjusted_at = adjusted_at;
                return this;
              }

              @Override
              public AdjustmentFee build() {
                return new AdjustmentFee(money, adjusted_at, super.buildUnknownFields());
              }
            }

            /**
             * Adapter for AdjustmentFee: money under tag 1 and adjusted_at under tag 2, with
             * unknown tags kept in the order they were read.
             */
            private static final class ProtoAdapter_AdjustmentFee extends ProtoAdapter<AdjustmentFee> {
              public ProtoAdapter_AdjustmentFee() {
                super(FieldEncoding.LENGTH_DELIMITED, AdjustmentFee.class);
              }

              @Override
              public int encodedSize(AdjustmentFee value) {
                return Money.ADAPTER.encodedSizeWithTag(1, value.money)
                    + ISO8601Date.ADAPTER.encodedSizeWithTag(2, value.adjusted_at)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, AdjustmentFee value) throws IOException {
                Money.ADAPTER.encodeWithTag(writer, 1, value.money);
                ISO8601Date.ADAPTER.encodeWithTag(writer, 2, value.adjusted_at);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public AdjustmentFee decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token marks where this nested message begins and must be handed to
                // endMessageAndGetUnknownFields so reading stops at the length that was declared.
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.money(Money.ADAPTER.decode(reader)); break;
                    case 2: builder.adjusted_at(ISO8601Date.ADAPTER.decode(reader)); break;
                    // Skipping unknown tags through the reader keeps their bytes, and
                    // endMessageAndGetUnknownFields hands them back for re-encoding.
                    default: reader.readUnknownField(tag); break;
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              @Override
              public AdjustmentFee redact(AdjustmentFee value) {
                Builder builder = value.newBuilder();
                // Each nested message is run through its own adapter's redact, so any redacted
                // fields inside Money or ISO8601Date are removed as well.
                if (builder.money != null) builder.money = Money.ADAPTER.redact(builder.money);
                if (builder.adjusted_at != null) builder.adjusted_at = ISO8601Date.ADAPTER.redact(builder.adjusted_at);
                // Unknown fields are dropped because their content cannot be checked for data that
                // should be redacted.
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          public static final class FeePlan extends Message<FeePlan, FeePlan.Builder> {

            /**
             * Both values are INT64 and nullable; a null means not present on the wire and
             * DEFAULT_* gives 0 for readers who need a number.
             */
            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 1)
            public final Long discount_basis_points;

            @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64", tag = 2)
            public final Long interchange_cents;

            private static final long serialVersionUID = 0L;

            public static final ProtoAdapter<FeePlan> ADAPTER = new ProtoAdapter_FeePlan();

            /**
             * Defaults are for readers only; the constructor never puts them in, so equals tells
             * an absent 0 apart from a set 0.
             */
            public static final Long DEFAULT_DISCOUNT_BASIS_POINTS = 0L;

            public static final Long DEFAULT_INTERCHANGE_CENTS = 0L;

            @Override
            public Builder newBuilder() {
              Builder builder = new Builder();
              builder.discount_basis_points = discount_basis_points;
              builder.interchange_cents = interchange_cents;
              builder.addUnknownFields(unknownFields());
              return builder;
            }

            @Override
            public boolean equals(Object other) {
              if (other == this) return true;
              if (!(other instanceof FeePlan)) return false;
              FeePlan o = (FeePlan) other;
              return unknownFields().equals(o.unknownFields())
                  && Internal.equals(discount_basis_points, o.discount_basis_points)
                  && Internal.equals(interchange_cents, o.interchange_cents);
            }

            @Override
            public int hashCode() {
              int result = hashCode;
              if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (discount_basis_points != null ? discount_basis_points.hashCode() : 0);
                result = result * 37 + (interchange_cents != null ? interchange_cents.hashCode() : 0);
                hashCode = result;
              }
              return result;
            }

            @Override
            public String toString() {
              StringBuilder builder = new StringBuilder();
              if (discount_basis_points != null) builder.append(", discount_basis_points=").append(discount_basis_points);
              if (interchange_cents != null) builder.append(", interchange_cents=").append(interchange_cents);
              return builder.replace(0, 2, "FeePlan{").append('}').toString();
            }

            public FeePlan(Long discount_basis_points, Long interchange_cents) {
              this(discount_basis_points, interchange_cents, ByteString.EMPTY);
            }

            public FeePlan(Long discount_basis_points, Long interchange_cents, ByteString unknownFields) {
              super(ADAPTER, unknownFields);
              this.discount_basis_points = discount_basis_points;
              this.interchange_cents = interchange_cents;
            }

            public static final class Builder extends Message.Builder<FeePlan, Builder> {

              public Long discount_basis_points;

              public Long interchange_cents;

              public Builder() {
              }

              public Builder discount_basis_points(Long discount_basis_points) {
                this.discount_basis_points = discount_basis_points;
                return this;
              }

              public Builder interchange_cents(Long interchange_cents) {
                this.interchange_cents = interchange_cents;
                return this;
              }

              @Override
              public FeePlan build() {
                return new FeePlan(discount_basis_points, interchange_cents, super.buildUnknownFields());
              }
            }

            private static final class ProtoAdapter_FeePlan extends ProtoAdapter<FeePlan> {
              public ProtoAdapter_FeePlan() {
                super(FieldEncoding.LENGTH_DELIMITED, FeePlan.class);
              }

              @Override
              public int encodedSize(FeePlan value) {
                return ProtoAdapter.INT64.encodedSizeWithTag(1, value.discount_basis_points)
                    + ProtoAdapter.INT64.encodedSizeWithTag(2, value.interchange_cents)
                    + value.unknownFields().size();
              }

              @Override
              public void encode(ProtoWriter writer, FeePlan value) throws IOException {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.discount_basis_points);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.interchange_cents);
                writer.writeBytes(value.unknownFields());
              }

              @Override
              public FeePlan decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                for (int tag; (tag = reader.nextTag()) != -1;) {
                  switch (tag) {
                    case 1: builder.discount_basis_points(ProtoAdapter.INT64.decode(reader)); break;
                    case 2: builder.interchange_cents(ProtoAdapter.INT64.decode(reader)); break;
                    default: reader.readUnknownField(tag); break;
                  }
                }
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
              }

              /**
               * Redaction keeps discount_basis_points and interchange_cents and removes only
               * unknown fields, because the adapter has nothing to redact in a plain INT64.
               */
              @Override
              public FeePlan redact(FeePlan value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
              }
            }
          }

          @Override
          public Builder newBuilder() {
            Builder builder = new Builder();
            builder.initial_fee_money = initial_fee_money;
            // The copy stops edits on the builder from writing through to this message's immutable
            // list.
            builder.adjustment_fee = Internal.copyOf(adjustment_fee);
            builder.fee_type = fee_type;
            builder.fee_plan = fee_plan;
            builder.addUnknownFields(unknownFields());
            return builder;
          }

          @Override
          public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof SquareProcessingFeeAmountDetails)) return false;
            SquareProcessingFeeAmountDetails o = (SquareProcessingFeeAmountDetails) other;
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different leftover bytes are not equal.
            return unknownFields().equals(o.unknownFields())
                && Internal.equals(initial_fee_money, o.initial_fee_money)
                && adjustment_fee.equals(o.adjustment_fee)
                && Internal.equals(fee_type, o.fee_type)
                && Internal.equals(fee_plan, o.fee_plan);
          }

          @Override
          public int hashCode() {
            // The hash is cached in the inherited field, and 0 means not yet computed; a message
            // whose hash really is 0 is simply recomputed each time, which is correct though
            // slower.
            int result = hashCode;
            if (result == 0) {
              result = unknownFields().hashCode();
              result = result * 37 + (initial_fee_money != null ? initial_fee_money.hashCode() : 0);
              // adjustment_fee is never null, so it is hashed and compared with no null check,
              // unlike the single-valued fields.
              result = result * 37 + adjustment_fee.hashCode();
              result = result * 37 + (fee_type != null ? fee_type.hashCode() : 0);
              result = result * 37 + (fee_plan != null ? fee_plan.hashCode() : 0);
              hashCode = result;
            }
            return result;
          }

          @Override
          public String toString() {
            StringBuilder builder = new StringBuilder();
            if (initial_fee_money != null) builder.append(", initial_fee_money=").append(initial_fee_money);
            // An empty fee list is left out of the text, the same way null single fields are.
            if (!adjustment_fee.isEmpty()) builder.append(", adjustment_fee=").append(adjustment_fee);
            if (fee_type != null) builder.append(", fee_type=").append(fee_type);
            if (fee_plan != null) builder.append(", fee_plan=").append(fee_plan);
            // Each part begins with ", ", and the first two characters are replaced by the type
            // name; with no fields set the result is just the type name with an empty pair of
            // braces.
            return builder.replace(0, 2, "SquareProcessingFeeAmountDetails{").append('}').toString();
          }

          public SquareProcessingFeeAmountDetails(Money initial_fee_money, List<AdjustmentFee> adjustment_fee, FeeType fee_type, FeePlan fee_plan) {
            this(initial_fee_money, adjustment_fee, fee_type, fee_plan, ByteString.EMPTY);
          }

          public SquareProcessingFeeAmountDetails(Money initial_fee_money, List<AdjustmentFee> adjustment_fee, FeeType fee_type, FeePlan fee_plan, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.initial_fee_money = initial_fee_money;
            // The list is stored as an immutable copy, so changes made later to the caller's list
            // or a builder's list do not reach this message; the field name is given so a failing
            // check can name it.
            this.adjustment_fee = Internal.immutableCopyOf("adjustment_fee", adjustment_fee);
            this.fee_type = fee_type;
            this.fee_plan = fee_plan;
          }

          public static final class Builder extends Message.Builder<SquareProcessingFeeAmountDetails, Builder> {

            public Money initial_fee_money;

            public List<AdjustmentFee> adjustment_fee;

            public FeeType fee_type;

            public FeePlan fee_plan;

            public Builder() {
              // Starting from an empty mutable list lets decode call add on each tag-3 entry with
              // no null check, and a message built with no fees ends up with an empty list, never
              // null.
              adjustment_fee = Internal.newMutableList();
            }

            public Builder initial_fee_money(Money initial_fee_money) {
              this.initial_fee_money = initial_fee_money;
              return this;
            }

            public Builder adjustment_fee(List<AdjustmentFee> adjustment_fee) {
              // The elements are checked for null now, when the list is set, so a null fee fails
              // here and not later during encoding; the list itself is kept by reference until
              // build copies it.
              Internal.checkElementsNotNull(adjustment_fee);
              this.adjustment_fee = adjustment_fee;
              return this;
            }

            public Builder fee_type(FeeType fee_type) {
              this.fee_type = fee_type;
              return this;
            }

            public Builder fee_plan(FeePlan fee_plan) {
              this.fee_plan = fee_plan;
              return this;
            }

            @Override
            public SquareProcessingFeeAmountDetails build() {
              return new SquareProcessingFeeAmountDetails(initial_fee_money, adjustment_fee, fee_type, fee_plan, super.buildUnknownFields());
            }
          }

          private static final class ProtoAdapter_SquareProcessingFeeAmountDetails extends ProtoAdapter<SquareProcessingFeeAmountDetails> {
            public ProtoAdapter_SquareProcessingFeeAmountDetails() {
              super(FieldEncoding.LENGTH_DELIMITED, SquareProcessingFeeAmountDetails.class);
            }

            @Override
            public int encodedSize(SquareProcessingFeeAmountDetails value) {
              // Tag 2 is never used in this message; the numbers must stay in step with encode and
              // the decode switch, or sizes and bytes will disagree.
              return Money.ADAPTER.encodedSizeWithTag(1, value.initial_fee_money)
                  + AdjustmentFee.ADAPTER.asRepeated().encodedSizeWithTag(3, value.adjustment_fee)
                  + FeeType.ADAPTER.encodedSizeWithTag(4, value.fee_type)
                  + FeePlan.ADAPTER.encodedSizeWithTag(5, value.fee_plan)
                  + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, SquareProcessingFeeAmountDetails value) throws IOException {
              Money.ADAPTER.encodeWithTag(writer, 1, value.initial_fee_money);
              AdjustmentFee.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.adjustment_fee);
              FeeType.ADAPTER.encodeWithTag(writer, 4, value.fee_type);
              FeePlan.ADAPTER.encodeWithTag(writer, 5, value.fee_plan);
              writer.writeBytes(value.unknownFields());
            }

            @Override
            public SquareProcessingFeeAmountDetails decode(ProtoReader reader) throws IOException {
              Builder builder = new Builder();
              long token = reader.beginMessage();
              for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                  case 1: builder.initial_fee_money(Money.ADAPTER.decode(reader)); break;
                  // Tag 3 may appear any number of times; each occurrence adds one more fee in the
                  // order read from the wire.
                  case 3: builder.adjustment_fee.add(AdjustmentFee.ADAPTER.decode(reader)); break;
                  // A fee_type number outside FeeType makes the enum adapter throw; it is stored
                  // as a varint unknown field under tag 4, so re-encoding this message writes it
                  // back unchanged and fee_type stays null.
                  case 4: {
                    try {
                      builder.fee_type(FeeType.ADAPTER.decode(reader));
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                      // Unrecognised enum values are kept as unknown fields.
                      builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                    }
                    break;
                  }
                  case 5: builder.fee_plan(FeePlan.ADAPTER.decode(reader)); break;
                  default: reader.readUnknownField(tag); break;
                }
              }
              builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
              return builder.build();
            }

            @Override
            public SquareProcessingFeeAmountDetails redact(SquareProcessingFeeAmountDetails value) {
              Builder builder = value.newBuilder();
              if (builder.initial_fee_money != null) builder.initial_fee_money = Money.ADAPTER.redact(builder.initial_fee_money);
              // Each adjustment fee is redacted in place inside the builder's list, which
              // newBuilder made as a fresh copy, so the list of the original message is never
              // touched.
              Internal.redactElements(builder.adjustment_fee, AdjustmentFee.ADAPTER);
              // fee_type is left as it is because an enum holds nothing to redact, while fee_plan
              // is passed through its own redact, which keeps both numbers and only drops its
              // unknown fields.
              if (builder.fee_plan != null) builder.fee_plan = FeePlan.ADAPTER.redact(builder.fee_plan);
              builder.clearUnknownFields();
              return builder.build();
            }
          }
        }
      }

      public static final class Builder extends Message.Builder<ReportingAmounts, Builder> {

        public Money processing_fee_money;

        public ProcessingFeeAmounts processing_fee_amounts;

        public Builder() {
        }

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
          // Unknown fields added to the builder are carried into the built message.
          return new ReportingAmounts(processing_fee_money, processing_fee_amounts, super.buildUnknownFields());
        }
      }
    }
  }
}
