/*
 * Defines an immutable protobuf message, built on the Wire runtime, with four repeated fields:
 * custom reports (tag 1), bill event tokens (tag 2), and two lists of PartialPaymentDetail (tags 3
 * and 4). Each nested PartialPaymentDetail holds one bill token and two nullable int64 totals.
 * Callers either use a constructor directly or fill a Builder and call build(). Each type's
 * adapter encodes, sizes, decodes and redacts it. Decoding fills a fresh Builder field by field
 * and keeps unrecognized tags as unknown fields, which are written back out after the known fields
 * on re-encoding.
 */
package com.squareup.protos.beemo.api.v3.reporting;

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

public final class CustomReportResponse extends Message<CustomReportResponse, CustomReportResponse.Builder> {
    /**
     * Shared codec for this type. The superclass constructor receives it, and the tag 3 and tag 4
     * annotations on this class point other code at the nested type's equivalent ADAPTER.
     */
    public static final ProtoAdapter<CustomReportResponse> ADAPTER = new ProtoAdapter_CustomReportResponse();
    private static final long serialVersionUID = 0L;
    /**
     * Fields are declared in name order, not tag order. Constructors, encode and decode all follow
     * tag order 1 to 4, so match parameters by tag, not by position in this list.
     */
    @WireField(
            tag = 2,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED
    )
    public final List<String> bill_event_token;
    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.beemo.api.v3.reporting.CustomReport#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<CustomReport> custom_report;
    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse$PartialPaymentDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PartialPaymentDetail> sales_inside_range_detail;
    @WireField(
            tag = 4,
            adapter = "com.squareup.protos.beemo.api.v3.reporting.CustomReportResponse$PartialPaymentDetail#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<PartialPaymentDetail> sales_outside_range_detail;

    /**
     * Convenience form for messages with no unknown fields; it delegates to the full constructor
     * with ByteString.EMPTY.
     */
    public CustomReportResponse(List<CustomReport> customReport, List<String> billEventToken, List<PartialPaymentDetail> salesInsideRangeDetail, List<PartialPaymentDetail> salesOutsideRangeDetail) {
        this(customReport, billEventToken, salesInsideRangeDetail, salesOutsideRangeDetail, ByteString.EMPTY);
    }

    public CustomReportResponse(List<CustomReport> custom_report, List<String> bill_event_token, List<PartialPaymentDetail> sales_inside_range_detail, List<PartialPaymentDetail> sales_outside_range_detail, ByteString unknownFields) {
        // Unknown fields are handed to the superclass so equals, hashCode, encode and encodedSize
        // can include them.
        super(ADAPTER, unknownFields);
        this.custom_report = Internal.immutableCopyOf("custom_report", custom_report);
        this.bill_event_token = Internal.immutableCopyOf("bill_event_token", bill_event_token);
        this.sales_inside_range_detail = Internal.immutableCopyOf("sales_inside_range_detail", sales_inside_range_detail);
        this.sales_outside_range_detail = Internal.immutableCopyOf("sales_outside_range_detail", sales_outside_range_detail);
    }

    /**
     * Returns a Builder holding the current lists and unknown fields, so build() on an unchanged
     * builder yields a message equal to this one.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.custom_report = Internal.copyOf(this.custom_report);
        builder.bill_event_token = Internal.copyOf(this.bill_event_token);
        builder.sales_inside_range_detail = Internal.copyOf(this.sales_inside_range_detail);
        builder.sales_outside_range_detail = Internal.copyOf(this.sales_outside_range_detail);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Unknown fields count toward equality, so two messages with identical lists but different
     * unrecognized bytes are not equal. List equality is order-sensitive.
     */
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CustomReportResponse)) {
            return false;
        }
        CustomReportResponse o = (CustomReportResponse) other;
        if (unknownFields().equals(o.unknownFields()) && this.custom_report.equals(o.custom_report) && this.bill_event_token.equals(o.bill_event_token) && this.sales_inside_range_detail.equals(o.sales_inside_range_detail) && this.sales_outside_range_detail.equals(o.sales_outside_range_detail)) {
            return true;
        }
        return false;
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. A
     * message whose hash really is 0 is therefore recomputed on every call. The cache is safe only
     * because every field is final.
     */
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Each step multiplies the running value by 37 and adds the next field's hash, in the
        // order unknown fields, then tags 1, 2, 3 and 4. Changing that order changes every hash
        // value.
        int computed = (((((((unknownFields().hashCode() * 37) + this.custom_report.hashCode()) * 37) + this.bill_event_token.hashCode()) * 37) + this.sales_inside_range_detail.hashCode()) * 37) + this.sales_outside_range_detail.hashCode();
        this.hashCode = computed;
        return computed;
    }

    /**
     * Only non-empty lists are printed, each prefixed by ", ". The first two characters are then
     * swapped for the type name and brace.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.custom_report.isEmpty()) {
            builder.append(", custom_report=");
            builder.append(this.custom_report);
        }
        if (!this.bill_event_token.isEmpty()) {
            builder.append(", bill_event_token=");
            builder.append(this.bill_event_token);
        }
        if (!this.sales_inside_range_detail.isEmpty()) {
            builder.append(", sales_inside_range_detail=");
            builder.append(this.sales_inside_range_detail);
        }
        if (!this.sales_outside_range_detail.isEmpty()) {
            builder.append(", sales_outside_range_detail=");
            builder.append(this.sales_outside_range_detail);
        }
        // When every list is empty, the builder is still empty here. StringBuilder.replace clamps
        // the end index to the length, so the result is "CustomReportResponse{}" and no exception
        // is thrown.
        StringBuilder replace = builder.replace(0, 2, "CustomReportResponse{");
        replace.append('}');
        return replace.toString();
    }

    /**
     * Mutable collector used by callers and by decode. Its lists start out as empty mutable lists,
     * so decode can append to them directly.
     */
    public static final class Builder extends Message.Builder<CustomReportResponse, Builder> {
        public List<String> bill_event_token = Internal.newMutableList();
        public List<CustomReport> custom_report = Internal.newMutableList();
        public List<PartialPaymentDetail> sales_inside_range_detail = Internal.newMutableList();
        public List<PartialPaymentDetail> sales_outside_range_detail = Internal.newMutableList();

        /**
         * Elements are checked before storing, but the caller's list itself is stored. Later
         * changes the caller makes to that list are seen by build().
         */
        public Builder custom_report(List<CustomReport> custom_report) {
            Internal.checkElementsNotNull(custom_report);
            this.custom_report = custom_report;
            return this;
        }

        public Builder bill_event_token(List<String> bill_event_token) {
            Internal.checkElementsNotNull(bill_event_token);
            this.bill_event_token = bill_event_token;
            return this;
        }

        public Builder sales_inside_range_detail(List<PartialPaymentDetail> sales_inside_range_detail) {
            Internal.checkElementsNotNull(sales_inside_range_detail);
            this.sales_inside_range_detail = sales_inside_range_detail;
            return this;
        }

        public Builder sales_outside_range_detail(List<PartialPaymentDetail> sales_outside_range_detail) {
            Internal.checkElementsNotNull(sales_outside_range_detail);
            this.sales_outside_range_detail = sales_outside_range_detail;
            return this;
        }

        /**
         * Passes the lists and the collected unknown fields to the full constructor, which turns
         * them into the message's fields.
         */
        public CustomReportResponse build() {
            return new CustomReportResponse(this.custom_report, this.bill_event_token, this.sales_inside_range_detail, this.sales_outside_range_detail, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_CustomReportResponse extends ProtoAdapter<CustomReportResponse> {
        public ProtoAdapter_CustomReportResponse() {
            super(FieldEncoding.LENGTH_DELIMITED, CustomReportResponse.class);
        }

        public int encodedSize(CustomReportResponse value) {
            // Must equal the number of bytes encode writes for the same value. That number is each
            // repeated field's tagged size plus the raw unknown-field bytes. A field added to
            // encode without being added here breaks length-prefixed nesting.
            return CustomReport.ADAPTER.asRepeated().encodedSizeWithTag(1, value.custom_report) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.bill_event_token) + PartialPaymentDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.sales_inside_range_detail) + PartialPaymentDetail.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sales_outside_range_detail) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, CustomReportResponse value) throws IOException {
            // Known fields are written in ascending tag order, and the preserved unknown bytes are
            // appended last, as given.
            CustomReport.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.custom_report);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.bill_event_token);
            PartialPaymentDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.sales_inside_range_detail);
            PartialPaymentDetail.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sales_outside_range_detail);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until nextTag returns -1 at the end of this message. The token from
         * beginMessage is needed to close the message and collect the bytes of any unrecognized
         * tags.
         */
        public CustomReportResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                switch (nextTag) {
                    case -1:
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    case 1:
                        // Each occurrence of a repeated tag appends one element, so element order
                        // on the wire is kept. Tags 1, 3 and 4 nest a whole sub-message per
                        // occurrence.
                        builder.custom_report.add(CustomReport.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.bill_event_token.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.sales_inside_range_detail.add(PartialPaymentDetail.ADAPTER.decode(reader));
                        break;
                    case 4:
                        builder.sales_outside_range_detail.add(PartialPaymentDetail.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any tag other than 1 to 4 is skipped here but kept, so that
                        // endMessageAndGetUnknownFields can return it for the builder.
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
        }

        /**
         * Redacts each element of the three message-typed lists through its own adapter and leaves
         * bill_event_token unchanged. It also drops unknown fields, because their content cannot
         * be inspected.
         */
        public CustomReportResponse redact(CustomReportResponse value) {
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.custom_report, CustomReport.ADAPTER);
            Internal.redactElements(builder.sales_inside_range_detail, PartialPaymentDetail.ADAPTER);
            Internal.redactElements(builder.sales_outside_range_detail, PartialPaymentDetail.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message for one bill: its token plus two collected totals. All three fields are
     * nullable, and the constructors store them exactly as given, so unset fields stay null rather
     * than taking the DEFAULT_ values.
     */
    public static final class PartialPaymentDetail extends Message<PartialPaymentDetail, PartialPaymentDetail.Builder> {
        public static final ProtoAdapter<PartialPaymentDetail> ADAPTER = new ProtoAdapter_PartialPaymentDetail();
        public static final String DEFAULT_BILL_TOKEN = "";
        /**
         * Both totals default to 0L; DEFAULT_INSIDE_RANGE_TOTAL_COLLECTED simply reuses this
         * value.
         */
        public static final Long DEFAULT_TOTAL_COLLECTED = 0L;
        public static final Long DEFAULT_INSIDE_RANGE_TOTAL_COLLECTED = DEFAULT_TOTAL_COLLECTED;
        private static final long serialVersionUID = 0;
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
        )
        public final String bill_token;
        /**
         * Declared between the other two fields but carries tag 3. The constructor takes it last,
         * after total_collected (tag 2).
         */
        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long inside_range_total_collected;
        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
        )
        public final Long total_collected;

        public PartialPaymentDetail(String billToken, Long totalCollected, Long insideRangeTotalCollected) {
            this(billToken, totalCollected, insideRangeTotalCollected, ByteString.EMPTY);
        }

        /**
         * Assigns the fields directly without null checks; null marks an absent field throughout
         * toString, hashCode and encode.
         */
        public PartialPaymentDetail(String bill_token, Long total_collected, Long inside_range_total_collected, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.bill_token = bill_token;
            this.total_collected = total_collected;
            this.inside_range_total_collected = inside_range_total_collected;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.bill_token = this.bill_token;
            builder.total_collected = this.total_collected;
            builder.inside_range_total_collected = this.inside_range_total_collected;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof PartialPaymentDetail)) {
                return false;
            }
            PartialPaymentDetail o = (PartialPaymentDetail) other;
            // Internal.equals is used for the nullable fields so that a null field can be compared
            // without calling equals on it.
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.bill_token, o.bill_token) && Internal.equals(this.total_collected, o.total_collected) && Internal.equals(this.inside_range_total_collected, o.inside_range_total_collected)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int result = this.hashCode;
            if (result != 0) {
                return result;
            }
            // Hash is ((u*37 + bill)*37 + total)*37 + inside, where each null field adds 0. For
            // example, with u = 1, bill_token null, total_collected = 5L (hash 5) and inside null:
            // (37 + 0)*37 = 1369, then (1369 + 5)*37 = 50838, then plus 0 gives 50838.
            int hashCode = unknownFields().hashCode() * 37;
            String billToken = this.bill_token;
            int insideRangeHash = 0;
            int withBillToken = (hashCode + (billToken != null ? billToken.hashCode() : 0)) * 37;
            Long totalCollected = this.total_collected;
            int withTotalCollected = (withBillToken + (totalCollected != null ? totalCollected.hashCode() : 0)) * 37;
            Long insideRangeTotalCollected = this.inside_range_total_collected;
            if (insideRangeTotalCollected != null) {
                insideRangeHash = insideRangeTotalCollected.hashCode();
            }
            int computed = withTotalCollected + insideRangeHash;
            this.hashCode = computed;
            return computed;
        }

        /**
         * Same prefix-then-replace scheme as the outer toString. A value with all fields null
         * prints as "PartialPaymentDetail{}".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.bill_token != null) {
                builder.append(", bill_token=");
                builder.append(this.bill_token);
            }
            if (this.total_collected != null) {
                builder.append(", total_collected=");
                builder.append(this.total_collected);
            }
            if (this.inside_range_total_collected != null) {
                builder.append(", inside_range_total_collected=");
                builder.append(this.inside_range_total_collected);
            }
            StringBuilder replace = builder.replace(0, 2, "PartialPaymentDetail{");
            replace.append('}');
            return replace.toString();
        }

        private static final class ProtoAdapter_PartialPaymentDetail extends ProtoAdapter<PartialPaymentDetail> {
            public ProtoAdapter_PartialPaymentDetail() {
                super(FieldEncoding.LENGTH_DELIMITED, PartialPaymentDetail.class);
            }

            public int encodedSize(PartialPaymentDetail value) {
                // Sums each tagged scalar's size and the unknown bytes. This must agree byte for
                // byte with encode below.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.bill_token) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.total_collected) + ProtoAdapter.INT64.encodedSizeWithTag(3, value.inside_range_total_collected) + value.unknownFields().size();
            }

            public void encode(ProtoWriter writer, PartialPaymentDetail value) throws IOException {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bill_token);
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.total_collected);
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.inside_range_total_collected);
                writer.writeBytes(value.unknownFields());
            }

            /**
             * A scalar tag that appears more than once goes through the setter each time, so the
             * last value read wins.
             */
            public PartialPaymentDetail decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    if (nextTag == -1) {
                        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                        return builder.build();
                    } else if (nextTag == 1) {
                        builder.bill_token(ProtoAdapter.STRING.decode(reader));
                    } else if (nextTag == 2) {
                        builder.total_collected(ProtoAdapter.INT64.decode(reader));
                    } else if (nextTag != 3) {
                        reader.readUnknownField(nextTag);
                    } else {
                        builder.inside_range_total_collected(ProtoAdapter.INT64.decode(reader));
                    }
                }
            }

            /**
             * Keeps the bill token and both totals, and drops only the unknown fields.
             */
            public PartialPaymentDetail redact(PartialPaymentDetail value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<PartialPaymentDetail, Builder> {
            public String bill_token;
            public Long inside_range_total_collected;
            public Long total_collected;

            /**
             * Setters accept null, which clears the field to absent; each returns this for
             * chaining.
             */
            public Builder bill_token(String bill_token) {
                this.bill_token = bill_token;
                return this;
            }

            public Builder total_collected(Long total_collected) {
                this.total_collected = total_collected;
                return this;
            }

            public Builder inside_range_total_collected(Long inside_range_total_collected) {
                this.inside_range_total_collected = inside_range_total_collected;
                return this;
            }

            /**
             * Carries over unknown fields gathered by addUnknownFields, such as those collected in
             * decode.
             */
            public PartialPaymentDetail build() {
                return new PartialPaymentDetail(this.bill_token, this.total_collected, this.inside_range_total_collected, super.buildUnknownFields());
            }
        }
    }
}
