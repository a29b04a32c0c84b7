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
        adapter = "com.squareup.protos.client.bills.Tender$Amounts#ADAPTER",
        tag = 6
    )
    public final Tender.Amounts amounts;

    public static final class Amounts extends Message<Tender.Amounts, Amounts.Builder> {
        public static final ProtoAdapter<Amounts> ADAPTER = new ProtoAdapter_Amounts();

        public static final class ReportingAmounts extends Message<ReportingAmounts, ReportingAmounts.Builder> {
            public static final ProtoAdapter<ReportingAmounts> ADAPTER = new ProtoAdapter_ReportingAmounts();

            public static final class Builder extends Message.Builder<ReportingAmounts, ReportingAmounts.Builder> {
                public ProcessingFeeAmounts processing_fee_amounts;

                public Money processing_fee_money;

                public ReportingAmounts.Builder processing_fee_money(Money processing_fee_money) {
                    this.processing_fee_money = processing_fee_money;
                    return this;
                }

                public ReportingAmounts.Builder processing_fee_amounts(ProcessingFeeAmounts processing_fee_amounts) {
                    this.processing_fee_amounts = processing_fee_amounts;
                    return this;
                }

                @Override
                public ReportingAmounts build() {
                    // The unknown fields gathered while decoding or from newBuilder are moved into
                    // the built message, so they survive a decode, build and encode round trip.
                    return new ReportingAmounts(processing_fee_money, processing_fee_amounts, super.buildUnknownFields());
                }
            }

            public static final class ProcessingFeeAmounts extends Message<ReportingAmounts.ProcessingFeeAmounts, ReportingAmounts.ProcessingFeeAmounts.Builder> {
                public static final ProtoAdapter<ReportingAmounts.ProcessingFeeAmounts> ADAPTER = new ProtoAdapter_ProcessingFeeAmounts();

                @WireField(
                    adapter = "com.squareup.protos.common.Money#ADAPTER",
                    tag = 1
                )
                public final Money square_processing_fee_money;
                @WireField(
                    adapter = "com.squareup.protos.common.Money#ADAPTER",
                    tag = 2
                )
                public final Money tax_on_processing_fee_money;
                @WireField(
                    adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$SquareProcessingFeeAmountDetails#ADAPTER",
                    tag = 3
                )
                public final SquareProcessingFeeAmountDetails square_processing_fee_amount_details;
                @WireField(
                    adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail#ADAPTER",
                    label = WireField.Label.REPEATED,
                    tag = 4
                )
                public final List<ReportingAmounts.ProcessingFeeAmounts.ThirdPartyFeeAmountDetail> third_party_fee_amount_detail;

                @Override
                public String toString() {
                    StringBuilder builder = new StringBuilder();
                    if (square_processing_fee_money != null) builder.append(", square_processing_fee_money=").append(square_processing_fee_money);
                    if (tax_on_processing_fee_money != null) builder.append(", tax_on_processing_fee_money=").append(tax_on_processing_fee_money);
                    if (square_processing_fee_amount_details != null) builder.append(", square_processing_fee_amount_details=").append(square_processing_fee_amount_details);
                    // The repeated list is checked with isEmpty rather than null, since the
                    // message keeps it as a list even when the wire held no tag 4 entries.
                    if (!third_party_fee_amount_detail.isEmpty()) builder.append(", third_party_fee_amount_detail=").append(third_party_fee_amount_detail);
                    // Replaces the leading ", " with the type name
                    return builder.replace(0, 2, "ProcessingFeeAmounts{").append('}').toString();
                }

                private static final class ProtoAdapter_ProcessingFeeAmounts extends ProtoAdapter<ProcessingFeeAmounts> {
                    public ProtoAdapter_ProcessingFeeAmounts() {
                        // Messages use length-delimited encoding, so when this appears as a field
                        // of a parent it is written as a tag, a byte length, then its fields.
                        super(FieldEncoding.LENGTH_DELIMITED, ProcessingFeeAmounts.class);
                    }

                    @Override
                    public int encodedSize(ProcessingFeeAmounts value) {
                        // This sum must stay in step with encode, field for field, because a
                        // length-delimited parent writes this size as the length prefix before the
                        // bytes. A null singular field adds 0. Unknown fields count by their raw
                        // byte length.
                        return Money.ADAPTER.encodedSizeWithTag(1, value.square_processing_fee_money)
                                + Money.ADAPTER.encodedSizeWithTag(2, value.tax_on_processing_fee_money)
                                + SquareProcessingFeeAmountDetails.ADAPTER.encodedSizeWithTag(3, value.square_processing_fee_amount_details)
                                + ThirdPartyFeeAmountDetail.ADAPTER.asRepeated().encodedSizeWithTag(4, value.third_party_fee_amount_detail)
                                + value.unknownFields().size();
                    }

                    @Override
                    public void encode(ProtoWriter writer, ProcessingFeeAmounts value) throws IOException {
                        Money.ADAPTER.encodeWithTag(writer, 1, value.square_processing_fee_money);
                        Money.ADAPTER.encodeWithTag(writer, 2, value.tax_on_processing_fee_money);
                        SquareProcessingFeeAmountDetails.ADAPTER.encodeWithTag(writer, 3, value.square_processing_fee_amount_details);
                        ThirdPartyFeeAmountDetail.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.third_party_fee_amount_detail);
                        // Unknown fields are written last, after the known tags, so a message
                        // decoded from a newer schema re-encodes with those extra fields intact.
                        writer.writeBytes(value.unknownFields());
                    }

                    @Override
                    public ProcessingFeeAmounts decode(ProtoReader reader) throws IOException {
                        ProcessingFeeAmounts.Builder builder = new ProcessingFeeAmounts.Builder();
                        long token = reader.beginMessage();
                        // nextTag returns -1 once the bytes bounded by beginMessage are used up.
                        // The loop reads fields in whatever order they arrive, and a later
                        // occurrence of a singular tag overwrites the earlier value in the
                        // builder.
                        for (int tag; (tag = reader.nextTag()) != -1;) {
                            switch (tag) {
                                case 1: builder.square_processing_fee_money(Money.ADAPTER.decode(reader)); break;
                                case 2: builder.tax_on_processing_fee_money(Money.ADAPTER.decode(reader)); break;
                                case 3: builder.square_processing_fee_amount_details(SquareProcessingFeeAmountDetails.ADAPTER.decode(reader)); break;
                                // Tag 4 is repeated, so each occurrence on the wire appends one
                                // element rather than replacing the list. Element order follows
                                // wire order.
                                case 4: builder.third_party_fee_amount_detail.add(ThirdPartyFeeAmountDetail.ADAPTER.decode(reader)); break;
                                default: {
                                    // Unrecognised tags are not dropped here. The reader records
                                    // them so that endMessageAndGetUnknownFields can hand them
                                    // back and encode can write them out again unchanged.
                                    reader.readUnknownField(tag);
                                }
                            }
                        }
                        // This must come after the loop, because the token from beginMessage
                        // closes this nested message's bounds and collects the unknown fields read
                        // inside it.
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    }

                    @Override
                    public ProcessingFeeAmounts redact(ProcessingFeeAmounts value) {
                        // Redaction works on a builder copy, so the original value is never
                        // changed. Each nested message is redacted recursively only when present,
                        // because the adapters are not called with null.
                        ProcessingFeeAmounts.Builder builder = value.newBuilder();
                        if (builder.square_processing_fee_money != null) builder.square_processing_fee_money = Money.ADAPTER.redact(builder.square_processing_fee_money);
                        if (builder.tax_on_processing_fee_money != null) builder.tax_on_processing_fee_money = Money.ADAPTER.redact(builder.tax_on_processing_fee_money);
                        if (builder.square_processing_fee_amount_details != null) builder.square_processing_fee_amount_details = SquareProcessingFeeAmountDetails.ADAPTER.redact(builder.square_processing_fee_amount_details);
                        // This redacts each list element in place inside the builder's list, so
                        // the list keeps its length and order.
                        Internal.redactElements(builder.third_party_fee_amount_detail, ThirdPartyFeeAmountDetail.ADAPTER);
                        // Unknown fields are cleared because their content cannot be inspected for
                        // sensitive values.
                        builder.clearUnknownFields();
                        return builder.build();
                    }
                }

                /**
                 * One entry in the repeated tag 4 list of ProcessingFeeAmounts. All five fields
                 * are optional and may be null.
                 */
                public static final class ThirdPartyFeeAmountDetail extends Message<ThirdPartyFeeAmountDetail, ThirdPartyFeeAmountDetail.Builder> {
                    private static final long serialVersionUID = 0L;

                    public static final ProtoAdapter<ThirdPartyFeeAmountDetail> ADAPTER = new ProtoAdapter_ThirdPartyFeeAmountDetail();

                    /**
                     * This default is declared here, but the constructors and decode never apply
                     * it. An absent tag 3 leaves the field null, not "".
                     */
                    public static final String DEFAULT_THIRD_PARTY_FEE_SERVER_TOKEN = "";

                    @WireField(
                        adapter = "com.squareup.protos.common.Money#ADAPTER",
                        tag = 1
                    )
                    public final Money amount;

                    @WireField(
                        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeEntity#ADAPTER",
                        tag = 2
                    )
                    public final ThirdPartyFeeEntity third_party_fee_entity;
                    @WireField(
                        adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
                        tag = 3
                    )
                    public final String third_party_fee_server_token;
                    @WireField(
                        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyFeeReversalDetail#ADAPTER",
                        tag = 4
                    )
                    public final ThirdPartyFeeReversalDetail reversal_detail;
                    @WireField(
                        adapter = "com.squareup.protos.client.bills.Tender$Amounts$ReportingAmounts$ProcessingFeeAmounts$ThirdPartyFeeAmountDetail$ThirdPartyAppDetail#ADAPTER",
                        tag = 5
                    )
                    public final ThirdPartyAppDetail third_party_app_detail;

                    public ThirdPartyFeeAmountDetail(Money amount, ThirdPartyFeeEntity third_party_fee_entity, String third_party_fee_server_token, ThirdPartyFeeReversalDetail reversal_detail, ThirdPartyAppDetail third_party_app_detail) {
                        // This constructor is for building in code. It passes empty unknown
                        // fields, so an instance built this way re-encodes only its five known
                        // tags.
                        this(amount, third_party_fee_entity, third_party_fee_server_token, reversal_detail, third_party_app_detail, ByteString.EMPTY);
                    }

                    public ThirdPartyFeeAmountDetail(Money amount, ThirdPartyFeeEntity third_party_fee_entity, String third_party_fee_server_token, ThirdPartyFeeReversalDetail reversal_detail, ThirdPartyAppDetail third_party_app_detail, ByteString unknownFields) {
                        super(ADAPTER, unknownFields);
                        this.amount = amount;
                        this.third_party_fee_entity = third_party_fee_entity;
                        this.third_party_fee_server_token = third_party_fee_server_token;
                        this.reversal_detail = reversal_detail;
                        this.third_party_app_detail = third_party_app_detail;
                    }

                    @Override
                    public ThirdPartyFeeAmountDetail.Builder newBuilder() {
                        ThirdPartyFeeAmountDetail.Builder builder = new ThirdPartyFeeAmountDetail.Builder();
                        builder.amount = amount;
                        builder.third_party_fee_entity = third_party_fee_entity;
                        builder.third_party_fee_server_token = third_party_fee_server_token;
                        builder.reversal_detail = reversal_detail;
                        builder.third_party_app_detail = third_party_app_detail;
                        // Unknown fields are carried into the builder so that editing and
                        // rebuilding keeps bytes this schema does not recognise.
                        builder.addUnknownFields(unknownFields());
                        return builder;
                    }

                    @Override
                    public boolean equals(Object other) {
                        if (other == this) return true;
                        if (!(other instanceof ThirdPartyFeeAmountDetail)) return false;
                        ThirdPartyFeeAmountDetail o = (ThirdPartyFeeAmountDetail) other;
                        // Unknown fields take part in equality. Two values with the same known
                        // fields but different unrecognised bytes are therefore not equal.
                        return unknownFields().equals(o.unknownFields())
                                && Internal.equals(amount, o.amount)
                                && Internal.equals(third_party_fee_entity, o.third_party_fee_entity)
                                && Internal.equals(third_party_fee_server_token, o.third_party_fee_server_token)
                                && Internal.equals(reversal_detail, o.reversal_detail)
                                && Internal.equals(third_party_app_detail, o.third_party_app_detail);
                    }

                    @Override
                    public int hashCode() {
                        // The hash is cached in the inherited hashCode field, with 0 meaning not
                        // yet computed. This relies on the message being immutable. If a value
                        // really hashes to 0, it is simply recomputed on every call.
                        int result = hashCode;
                        if (result == 0) {
                            result = unknownFields().hashCode();
                            // Each step multiplies the running hash by 37 before adding the next
                            // field, with null counted as 0. The field order here matters, so a
                            // reordered field list changes every hash.
                            result = result * 37 + (amount != null ? amount.hashCode() : 0);
                            result = result * 37 + (third_party_fee_entity != null ? third_party_fee_entity.hashCode() : 0);
                            result = result * 37 + (third_party_fee_server_token != null ? third_party_fee_server_token.hashCode() : 0);
                            result = result * 37 + (reversal_detail != null ? reversal_detail.hashCode() : 0);
                            result = result * 37 + (third_party_app_detail != null ? third_party_app_detail.hashCode() : 0);
                            hashCode = result;
                        }
                        return result;
                    }

                    @Override
                    public String toString() {
                        StringBuilder builder = new StringBuilder();
                        if (amount != null) builder.append(", amount=").append(amount);
                        if (third_party_fee_entity != null) builder.append(", third_party_fee_entity=").append(third_party_fee_entity);
                        // The server token is printed as is, while the other fields print through
                        // their own toString.
                        if (third_party_fee_server_token != null) builder.append(", third_party_fee_server_token=").append(third_party_fee_server_token);
                        if (reversal_detail != null) builder.append(", reversal_detail=").append(reversal_detail);
                        if (third_party_app_detail != null) builder.append(", third_party_app_detail=").append(third_party_app_detail);
                        return builder.replace(0, 2, "ThirdPartyFeeAmountDetail{").append('}').toString();
                    }

                    private static final class ProtoAdapter_ThirdPartyFeeAmountDetail extends ProtoAdapter<ThirdPartyFeeAmountDetail> {
                        public ProtoAdapter_ThirdPartyFeeAmountDetail() {
                            super(FieldEncoding.LENGTH_DELIMITED, ThirdPartyFeeAmountDetail.class);
                        }

                        @Override
                        public int encodedSize(ThirdPartyFeeAmountDetail value) {
                            return Money.ADAPTER.encodedSizeWithTag(1, value.amount)
                                    + ThirdPartyFeeEntity.ADAPTER.encodedSizeWithTag(2, value.third_party_fee_entity)
                                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.third_party_fee_server_token)
                                    + ThirdPartyFeeReversalDetail.ADAPTER.encodedSizeWithTag(4, value.reversal_detail)
                                    + ThirdPartyAppDetail.ADAPTER.encodedSizeWithTag(5, value.third_party_app_detail)
                                    + value.unknownFields().size();
                        }

                        @Override
                        public void encode(ProtoWriter writer, ThirdPartyFeeAmountDetail value) throws IOException {
                            Money.ADAPTER.encodeWithTag(writer, 1, value.amount);
                            ThirdPartyFeeEntity.ADAPTER.encodeWithTag(writer, 2, value.third_party_fee_entity);
                            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.third_party_fee_server_token);
                            ThirdPartyFeeReversalDetail.ADAPTER.encodeWithTag(writer, 4, value.reversal_detail);
                            ThirdPartyAppDetail.ADAPTER.encodeWithTag(writer, 5, value.third_party_app_detail);
                            writer.writeBytes(value.unknownFields());
                        }

                        @Override
                        public ThirdPartyFeeAmountDetail decode(ProtoReader reader) throws IOException {
                            ThirdPartyFeeAmountDetail.Builder builder = new ThirdPartyFeeAmountDetail.Builder();
                            long token = reader.beginMessage();
                            // The loop works like the one in ProcessingFeeAmounts: it ends at -1,
                            // the last value wins for each tag, and unknown tags are kept for
                            // re-encoding.
                            for (int tag; (tag = reader.nextTag()) != -1;) {
                                switch (tag) {
                                    case 1: builder.amount(Money.ADAPTER.decode(reader)); break;
                                    case 2: builder.third_party_fee_entity(ThirdPartyFeeEntity.ADAPTER.decode(reader)); break;
                                    // Tag 3 is a plain string with no nested message, so a present
                                    // but empty value decodes to "" rather than null.
                                    case 3: builder.third_party_fee_server_token(ProtoAdapter.STRING.decode(reader)); break;
                                    case 4: builder.reversal_detail(ThirdPartyFeeReversalDetail.ADAPTER.decode(reader)); break;
                                    case 5: builder.third_party_app_detail(ThirdPartyAppDetail.ADAPTER.decode(reader)); break;
                                    default: {
                                        reader.readUnknownField(tag);
                                    }
                                }
                            }
                            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                            return builder.build();
                        }

                        @Override
                        public ThirdPartyFeeAmountDetail redact(ThirdPartyFeeAmountDetail value) {
                            // third_party_fee_server_token is not touched here, so the redacted
                            // copy keeps the token unchanged. Only the nested messages are
                            // redacted, and unknown fields are dropped.
                            ThirdPartyFeeAmountDetail.Builder builder = value.newBuilder();
                            if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
                            if (builder.third_party_fee_entity != null) builder.third_party_fee_entity = ThirdPartyFeeEntity.ADAPTER.redact(builder.third_party_fee_entity);
                            if (builder.reversal_detail != null) builder.reversal_detail = ThirdPartyFeeReversalDetail.ADAPTER.redact(builder.reversal_detail);
                            if (builder.third_party_app_detail != null) builder.third_party_app_detail = ThirdPartyAppDetail.ADAPTER.redact(builder.third_party_app_detail);
                            builder.clearUnknownFields();
                            return builder.build();
                        }
                    }
                }
            }
        }
    }
}
