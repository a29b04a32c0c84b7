package com.squareup.protos.client.bills;
import com.squareup.protos.common.Money;
import java.util.List;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;

public final class Tender extends Message<Tender, Tender.Builder> {

    /**
     * Money amounts of a tender keyed by wire tag; every field is optional and is null when
     * absent.
     */
    public static final class Amounts extends Message<Amounts, Amounts.Builder> {
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
        public final Money tip_money;
        /**
         * Still carried on the wire under tag 2 so older senders and readers keep working; the
         * name marks it as write-only.
         */
        @Deprecated
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 2)
        public final Money write_only_tax_money;
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 3)
        public final Money total_money;
        /**
         * Percentages travel as strings, not numbers, so their exact text is kept as sent.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 4)
        public final String tip_percentage;
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 5)
        public final Money surcharge_money;
        @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 6)
        public final Money auto_gratuity_money;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 7)
        public final String auto_gratuity_percentage;
        @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts#ADAPTER", tag = 8)
        public final ReportingAmounts read_only_reporting_amounts;

        /**
         * Reporting figures nested under tag 8 of Amounts; the field name marks them as read-only
         * for the client.
         */
        public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
            @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
            public final Money processing_fee_money;
            @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts#ADAPTER", tag = 2)
            public final ProcessingFeeAmounts processing_fee_amounts;

            /**
             * Breakdown of a processing fee into the provider fee, tax on that fee, its details
             * and any number of third-party fee entries.
             */
            public static final class ProcessingFeeAmounts extends Message<ProcessingFeeAmounts, ProcessingFeeAmounts.Builder> {
                @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 1)
                public final Money square_processing_fee_money;
                @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 2)
                public final Money tax_on_processing_fee_money;
                @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails#ADAPTER", tag = 3)
                public final SquareProcessingFeeAmountDetails square_processing_fee_amount_details;
                /**
                 * Repeated field: never null once built, and an empty list means no entries were
                 * sent.
                 */
                @WireField(adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
                public final List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail;

                public static final class Builder extends Message.Builder<ProcessingFeeAmounts, Builder> {
                    public SquareProcessingFeeAmountDetails square_processing_fee_amount_details;
                    public Money square_processing_fee_money;
                    public Money tax_on_processing_fee_money;
                    /**
                     * Starts as an empty mutable list so build() never passes null for the
                     * repeated field when the setter is not called.
                     */
                    public List<ThirdPartyFeeAmountDetail> third_party_fee_amount_detail = Internal.newMutableList();

                    public Builder square_processing_fee_amount_details(SquareProcessingFeeAmountDetails details) {
                        this.square_processing_fee_amount_details = details;
                        return this;
                    }

                    public Builder square_processing_fee_money(Money money) {
                        this.square_processing_fee_money = money;
                        return this;
                    }

                    public Builder tax_on_processing_fee_money(Money money) {
                        this.tax_on_processing_fee_money = money;
                        return this;
                    }

                    public Builder third_party_fee_amount_detail(List<ThirdPartyFeeAmountDetail> list) {
                        // The list is stored as passed, not copied, so later changes by the caller
                        // show up in this builder until build(); a null element fails here rather
                        // than at encode time.
                        Internal.checkElementsNotNull(list);
                        this.third_party_fee_amount_detail = list;
                        return this;
                    }

                    @Override
                    public ProcessingFeeAmounts build() {
                        // Constructor argument order differs from the builder's field order: tag
                        // 1, tag 2, tag 3, then the repeated tag 4 list, then unknown fields kept
                        // from decoding so they survive a re-encode.
                        return new ProcessingFeeAmounts(this.square_processing_fee_money, this.tax_on_processing_fee_money, this.square_processing_fee_amount_details, this.third_party_fee_amount_detail, super.buildUnknownFields());
                    }
                }
            }

            public static final class Builder extends Message.Builder<ReportingAmounts, Builder> {
                public ProcessingFeeAmounts processing_fee_amounts;
                public Money processing_fee_money;

                public Builder processing_fee_money(Money money) {
                    this.processing_fee_money = money;
                    return this;
                }
                public Builder processing_fee_amounts(ProcessingFeeAmounts amounts) {
                    this.processing_fee_amounts = amounts;
                    return this;
                }

                @Override
                public ReportingAmounts build() {
                    // Unknown fields read from the wire are passed on so a decode and re-encode
                    // does not drop them.
                    return new ReportingAmounts(this.processing_fee_money,
                        this.processing_fee_amounts,
                        super.buildUnknownFields());
                }
            }
        }

        /**
         * Setters return this so calls can be chained; fields stay null unless set, and build()
         * copies them as they are with no checks.
         */
        public static final class Builder extends Message.Builder<Amounts, Amounts.Builder> {
            public Money auto_gratuity_money;
            public String auto_gratuity_percentage;
            public ReportingAmounts read_only_reporting_amounts;
            public Money surcharge_money;
            public Money tip_money;
            public String tip_percentage;
            public Money total_money;
            public Money write_only_tax_money;

            public Builder tip_money(Money money) {
                this.tip_money = money;
                return this;
            }
            /**
             * Deprecated along with the field it sets.
             */
            @Deprecated
            public Builder write_only_tax_money(Money money) {
                this.write_only_tax_money = money;
                return this;
            }
            public Builder total_money(Money money) {
                this.total_money = money;
                return this;
            }
            public Builder tip_percentage(String str) {
                this.tip_percentage = str;
                return this;
            }
            public Builder surcharge_money(Money money) {
                this.surcharge_money = money;
                return this;
            }
            public Builder auto_gratuity_money(Money money) {
                this.auto_gratuity_money = money;
                return this;
            }
            public Builder auto_gratuity_percentage(String str) {
                this.auto_gratuity_percentage = str;
                return this;
            }
            public Builder read_only_reporting_amounts(ReportingAmounts amounts) {
                this.read_only_reporting_amounts = amounts;
                return this;
            }

            @Override
            public Amounts build() {
                // Arguments follow tag order 1 through 8; swapping two Money arguments still
                // compiles but puts values under the wrong tags.
                return new Amounts(this.tip_money,
                        this.write_only_tax_money,
                        this.total_money,
                        this.tip_percentage,
                        this.surcharge_money,
                        this.auto_gratuity_money,
                        this.auto_gratuity_percentage,
                        this.read_only_reporting_amounts,
                        super.buildUnknownFields());
            }
        }
    }
}
