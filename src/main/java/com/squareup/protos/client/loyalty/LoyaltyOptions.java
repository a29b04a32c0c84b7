/*
 * Wire protobuf message classes for a set of loyalty request options. LoyaltyOptions holds two
 * optional nested messages, and each nested message holds optional Boolean flags. Callers fill a
 * Builder and call build() to get an immutable message. Each class's ADAPTER writes the known
 * fields by tag number and then appends any unknown-field bytes it kept. On decode, it reads tags
 * until the message ends, keeps unrecognised tags as unknown fields, and builds the result through
 * the same Builder. Redaction rebuilds a message without its unknown fields, and the outer adapter
 * also passes each nested message through that nested type's adapter.
 */
package com.squareup.protos.client.loyalty;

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
 * Immutable top-level message with two nested option messages, either of which may be null when
 * absent. Instances come from the constructors, from Builder.build(), or from ADAPTER.decode.
 */
public final class LoyaltyOptions
        extends Message<LoyaltyOptions, LoyaltyOptions.Builder> {
    private static final long serialVersionUID = 0L;

    /**
     * Handed to the Message superclass by every constructor. Static initialisation runs before any
     * constructor can, so the adapter exists by the time the first instance is made.
     */
    public static final ProtoAdapter<LoyaltyOptions> ADAPTER = new ProtoAdapter_LoyaltyOptions();
    /**
     * Wire field tag 1, encoded and decoded by the nested LoyaltyAccountOptions adapter; it is
     * null when the tag was not present on the wire.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.protos.client.loyalty.LoyaltyOptions$LoyaltyAccountOptions#ADAPTER"
    )
    public final LoyaltyAccountOptions loyalty_account_options;
    /**
     * Wire field tag 2, handled by the nested LoyaltyAccountMappingOptions adapter; it is null
     * when absent.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.protos.client.loyalty.LoyaltyOptions$LoyaltyAccountMappingOptions#ADAPTER"
    )
    public final LoyaltyAccountMappingOptions loyalty_account_mapping_options;

    /**
     * Convenience constructor for messages built in code, which have no unknown fields to carry.
     */
    public LoyaltyOptions(LoyaltyAccountOptions loyalty_account_options, LoyaltyAccountMappingOptions loyalty_account_mapping_options)
    {
        this(loyalty_account_options, loyalty_account_mapping_options, ByteString.EMPTY);
    }

    /**
     * Full constructor used by Builder.build(); unknownFields holds raw bytes of tags this class
     * does not recognise, kept so they survive a decode and re-encode round trip.
     */
    public LoyaltyOptions(LoyaltyAccountOptions loyalty_account_options, LoyaltyAccountMappingOptions loyalty_account_mapping_options, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.loyalty_account_options = loyalty_account_options;
        this.loyalty_account_mapping_options = loyalty_account_mapping_options;
    }

    /**
     * Copies both fields and the unknown-field bytes, so building the returned builder without
     * changes gives a message equal to this one.
     */
    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.loyalty_account_options = loyalty_account_options;
        builder.loyalty_account_mapping_options = loyalty_account_mapping_options;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes match as well as both nested
     * fields; Internal.equals is used for the fields because either side may be null.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof LoyaltyOptions)) return false;
        LoyaltyOptions o = (LoyaltyOptions) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(loyalty_account_options, o.loyalty_account_options)
                && Internal.equals(loyalty_account_mapping_options, o.loyalty_account_mapping_options);
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose computed hash is exactly 0 is therefore recomputed on each call, though it
     * gives the same answer. Null fields add 0 before the next multiply by 37.
     */
    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (loyalty_account_options != null ? loyalty_account_options.hashCode() : 0);
            result = result * 37 + (loyalty_account_mapping_options != null ? loyalty_account_mapping_options.hashCode() : 0);
            this.hashCode = result;
        }
        return result;
    }

    /**
     * Each present field is appended with a leading ", ". The replace(0, 2, ...) call then swaps
     * the first ", " for the class name. For example, with only the mapping options set, ",
     * loyalty_account_mapping_options=X" becomes
     * "LoyaltyOptions{loyalty_account_mapping_options=X}". With neither field set, the builder is
     * empty; replace clamps the end index to the length 0 and yields "LoyaltyOptions{}". Unknown
     * fields are not shown.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (loyalty_account_options != null) builder.append(", loyalty_account_options=").append(loyalty_account_options);
        if (loyalty_account_mapping_options != null) builder.append(", loyalty_account_mapping_options=").append(loyalty_account_mapping_options);
        return builder.replace(0, 2, "LoyaltyOptions{").append('}').toString();
    }

    /**
     * Binary codec for LoyaltyOptions; LENGTH_DELIMITED means that, when nested inside another
     * message, this message is written as a length prefix followed by its bytes.
     */
    private static final class ProtoAdapter_LoyaltyOptions extends ProtoAdapter<LoyaltyOptions> {
        public ProtoAdapter_LoyaltyOptions() {
            super(FieldEncoding.LENGTH_DELIMITED, LoyaltyOptions.class);
        }

        /**
         * The sum must match exactly what encode writes: the tag-1 field, the tag-2 field and the
         * raw unknown bytes. A length prefix computed from it would otherwise disagree with the
         * bytes that follow.
         */
        @Override
        public int encodedSize(LoyaltyOptions value) {
            return LoyaltyAccountOptions.ADAPTER.encodedSizeWithTag(1, value.loyalty_account_options)
                    + LoyaltyAccountMappingOptions.ADAPTER.encodedSizeWithTag(2, value.loyalty_account_mapping_options)
                    + value.unknownFields().size();
        }

        /**
         * Fields are written in tag order, followed by the preserved unknown bytes verbatim.
         * Adding a field here requires the same addition in encodedSize and decode.
         */
        @Override
        public void encode(ProtoWriter writer, LoyaltyOptions value) throws IOException {
            LoyaltyAccountOptions.ADAPTER.encodeWithTag(writer, 1, value.loyalty_account_options);
            LoyaltyAccountMappingOptions.ADAPTER.encodeWithTag(writer, 2, value.loyalty_account_mapping_options);
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Fields start as null so that a tag missing from the input leaves the built message's
         * field null.
         */
        @Override
        public LoyaltyOptions decode(ProtoReader reader) throws IOException {
            LoyaltyAccountOptions loyalty_account_options = null;
            LoyaltyAccountMappingOptions loyalty_account_mapping_options = null;
            // The token from beginMessage must be passed to endMessageAndGetUnknownFields after
            // the loop; together they bound this message within the enclosing input.
            long token = reader.beginMessage();
            // nextTag returns -1 once the end of this message is reached, which ends the loop.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // Plain assignment, so if tag 1 appears more than once the last occurrence
                        // is kept.
                        loyalty_account_options = LoyaltyAccountOptions.ADAPTER.decode(reader);
                        break;
                    case 2:
                        loyalty_account_mapping_options = LoyaltyAccountMappingOptions.ADAPTER.decode(reader);
                        break;
                    default:
                        // Any other tag is handed to readUnknownField, and its bytes are returned
                        // later by endMessageAndGetUnknownFields.
                        reader.readUnknownField(tag);
                }
            }
            Builder builder = new Builder();
            builder.loyalty_account_options = loyalty_account_options;
            builder.loyalty_account_mapping_options = loyalty_account_mapping_options;
            // Attaches the skipped tags as unknown fields, so re-encoding the result writes them
            // back out.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Starts from a full copy, passes each non-null nested message through its own adapter's
         * redact, then drops the unknown fields; null nested fields are left null.
         */
        @Override
        public LoyaltyOptions redact(LoyaltyOptions value) {
            Builder builder = value.newBuilder();
            if (builder.loyalty_account_options != null) builder.loyalty_account_options = LoyaltyAccountOptions.ADAPTER.redact(builder.loyalty_account_options);
            if (builder.loyalty_account_mapping_options != null) builder.loyalty_account_mapping_options = LoyaltyAccountMappingOptions.ADAPTER.redact(builder.loyalty_account_mapping_options);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Nested message with a single optional flag under tag 1, following the same builder and
     * adapter pattern as the outer class.
     */
    public static final class LoyaltyAccountMappingOptions
            extends Message<LoyaltyAccountMappingOptions, LoyaltyAccountMappingOptions.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<LoyaltyAccountMappingOptions> ADAPTER = new ProtoAdapter_LoyaltyAccountMappingOptions();

        /**
         * Neither the constructors, the builder nor the decoder here substitute this value, so an
         * absent include_raw_phone stays null rather than becoming false.
         */
        public static final Boolean DEFAULT_INCLUDE_RAW_PHONE = false;

        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean include_raw_phone;

        public LoyaltyAccountMappingOptions(Boolean include_raw_phone) {
            this(include_raw_phone, ByteString.EMPTY);
        }

        /**
         * Used by Builder.build() and, through it, by decode, so that unrecognised tags are
         * carried along.
         */
        public LoyaltyAccountMappingOptions(Boolean include_raw_phone, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.include_raw_phone = include_raw_phone;
        }

        /**
         * Copies the flag and unknown bytes into a fresh builder.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.include_raw_phone = include_raw_phone;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LoyaltyAccountMappingOptions)) return false;
            LoyaltyAccountMappingOptions o = (LoyaltyAccountMappingOptions) other;
            // Unknown bytes are compared first; the flag is compared with Internal.equals because
            // it may be null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(include_raw_phone, o.include_raw_phone);
        }

        @Override
        public int hashCode() {
            // Cached on first call like the outer hashCode; a null flag contributes 0.
            int result = this.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                result = result * 37 + (include_raw_phone != null ? include_raw_phone.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (include_raw_phone != null) builder.append(", include_raw_phone=").append(include_raw_phone);
            // For example, a flag of true gives
            // "LoyaltyAccountMappingOptions{include_raw_phone=true}", and a null flag gives
            // "LoyaltyAccountMappingOptions{}".
            return builder.replace(0, 2, "LoyaltyAccountMappingOptions{").append('}').toString();
        }

        private static final class ProtoAdapter_LoyaltyAccountMappingOptions extends ProtoAdapter<LoyaltyAccountMappingOptions> {
            public ProtoAdapter_LoyaltyAccountMappingOptions() {
                super(FieldEncoding.LENGTH_DELIMITED, LoyaltyAccountMappingOptions.class);
            }

            @Override
            public int encodedSize(LoyaltyAccountMappingOptions value) {
                // Must equal the byte count written by encode: the tag-1 bool plus the unknown
                // bytes.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_raw_phone)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, LoyaltyAccountMappingOptions value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_raw_phone);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public LoyaltyAccountMappingOptions decode(ProtoReader reader) throws IOException {
                Boolean include_raw_phone = null;
                long token = reader.beginMessage();
                // Loops until nextTag signals the end with -1; a repeated tag 1 overwrites the
                // earlier value.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            include_raw_phone = ProtoAdapter.BOOL.decode(reader);
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                Builder builder = new Builder();
                builder.include_raw_phone = include_raw_phone;
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public LoyaltyAccountMappingOptions redact(LoyaltyAccountMappingOptions value) {
                // This message has no nested messages, so redaction only removes the unknown
                // fields and keeps include_raw_phone as it is.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable builder; its public field may be set directly, as the adapter's decode does, or
         * through the fluent setter.
         */
        public static final class Builder extends Message.Builder<LoyaltyAccountMappingOptions, Builder> {
            public Boolean include_raw_phone;

            public Builder include_raw_phone(Boolean include_raw_phone) {
                this.include_raw_phone = include_raw_phone;
                return this;
            }

            @Override
            public LoyaltyAccountMappingOptions build() {
                // buildUnknownFields collects the bytes added through addUnknownFields, such as
                // those from newBuilder or decode.
                return new LoyaltyAccountMappingOptions(include_raw_phone, super.buildUnknownFields());
            }
        }
    }

    /**
     * Nested message with three optional flags under tags 1 to 3; each is null when not set.
     */
    public static final class LoyaltyAccountOptions
            extends Message<LoyaltyAccountOptions, LoyaltyAccountOptions.Builder> {
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<LoyaltyAccountOptions> ADAPTER = new ProtoAdapter_LoyaltyAccountOptions();

        /**
         * These three defaults are chained by reference, so all equal false. Nothing in the shown
         * code applies them to absent fields.
         */
        public static final Boolean DEFAULT_INCLUDE_ACTIVE_MAPPINGS = false;

        public static final Boolean DEFAULT_INCLUDE_CONTACT = DEFAULT_INCLUDE_ACTIVE_MAPPINGS;

        public static final Boolean DEFAULT_FORCE_CONTACT_CREATION = DEFAULT_INCLUDE_CONTACT;

        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean include_active_mappings;

        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean include_contact;

        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean force_contact_creation;

        public LoyaltyAccountOptions(Boolean include_active_mappings, Boolean include_contact, Boolean force_contact_creation) {
            this(include_active_mappings, include_contact, force_contact_creation, ByteString.EMPTY);
        }

        /**
         * Stores all three flags as given, including nulls, along with the preserved unknown-field
         * bytes.
         */
        public LoyaltyAccountOptions(Boolean include_active_mappings, Boolean include_contact, Boolean force_contact_creation, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.include_active_mappings = include_active_mappings;
            this.include_contact = include_contact;
            this.force_contact_creation = force_contact_creation;
        }

        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.include_active_mappings = include_active_mappings;
            builder.include_contact = include_contact;
            builder.force_contact_creation = force_contact_creation;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof LoyaltyAccountOptions)) return false;
            LoyaltyAccountOptions o = (LoyaltyAccountOptions) other;
            // Equal only when the unknown bytes and all three flags match, with null equal only to
            // null.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(include_active_mappings, o.include_active_mappings)
                    && Internal.equals(include_contact, o.include_contact)
                    && Internal.equals(force_contact_creation, o.force_contact_creation);
        }

        @Override
        public int hashCode() {
            int result = this.hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Each step multiplies the running value by 37 before adding the next flag's hash.
                // Changing the order of these steps changes the resulting hash values.
                result = result * 37 + (include_active_mappings != null ? include_active_mappings.hashCode() : 0);
                result = result * 37 + (include_contact != null ? include_contact.hashCode() : 0);
                result = result * 37 + (force_contact_creation != null ? force_contact_creation.hashCode() : 0);
                this.hashCode = result;
            }
            return result;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (include_active_mappings != null) builder.append(", include_active_mappings=").append(include_active_mappings);
            if (include_contact != null) builder.append(", include_contact=").append(include_contact);
            if (force_contact_creation != null) builder.append(", force_contact_creation=").append(force_contact_creation);
            // Only non-null flags appear. For example, with just include_contact set to false, the
            // result is "LoyaltyAccountOptions{include_contact=false}".
            return builder.replace(0, 2, "LoyaltyAccountOptions{").append('}').toString();
        }

        private static final class ProtoAdapter_LoyaltyAccountOptions extends ProtoAdapter<LoyaltyAccountOptions> {
            public ProtoAdapter_LoyaltyAccountOptions() {
                super(FieldEncoding.LENGTH_DELIMITED, LoyaltyAccountOptions.class);
            }

            @Override
            public int encodedSize(LoyaltyAccountOptions value) {
                // Sums the three tagged bools and the unknown bytes; it must stay in step with
                // encode, which writes the same items in the same order.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.include_active_mappings)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.include_contact)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.force_contact_creation)
                        + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, LoyaltyAccountOptions value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.include_active_mappings);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.include_contact);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.force_contact_creation);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public LoyaltyAccountOptions decode(ProtoReader reader) throws IOException {
                Boolean include_active_mappings = null;
                Boolean include_contact = null;
                Boolean force_contact_creation = null;
                long token = reader.beginMessage();
                // Tags 1 to 3 fill the matching locals; any other tag is kept as unknown, and a
                // repeated tag keeps its last value.
                for (int tag; (tag = reader.nextTag()) != -1; ) {
                    switch (tag) {
                        case 1:
                            include_active_mappings = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 2:
                            include_contact = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 3:
                            force_contact_creation = ProtoAdapter.BOOL.decode(reader);
                            break;
                        default:
                            reader.readUnknownField(tag);
                    }
                }
                Builder builder = new Builder();
                builder.include_active_mappings = include_active_mappings;
                builder.include_contact = include_contact;
                builder.force_contact_creation = force_contact_creation;
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            @Override
            public LoyaltyAccountOptions redact(LoyaltyAccountOptions value) {
                // All three flags are kept as they are; only the unknown fields are dropped.
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Mutable builder for LoyaltyAccountOptions; its fields start null, and build() passes
         * them through unchanged.
         */
        public static final class Builder extends Message.Builder<LoyaltyAccountOptions, Builder> {
            public Boolean include_active_mappings;

            public Boolean include_contact;

            public Boolean force_contact_creation;

            public Builder include_active_mappings(Boolean include_active_mappings) {
                this.include_active_mappings = include_active_mappings;
                return this;
            }

            public Builder include_contact(Boolean include_contact) {
                this.include_contact = include_contact;
                return this;
            }

            public Builder force_contact_creation(Boolean force_contact_creation) {
                this.force_contact_creation = force_contact_creation;
                return this;
            }

            @Override
            public LoyaltyAccountOptions build() {
                // Passes the flags exactly as set, nulls included, plus any unknown bytes gathered
                // by the builder.
                return new LoyaltyAccountOptions(include_active_mappings, include_contact, force_contact_creation, super.buildUnknownFields());
            }
        }
    }

    /**
     * Builder for the outer message; decode fills its fields directly, and callers may use the
     * fluent setters.
     */
    public static final class Builder extends Message.Builder<LoyaltyOptions, Builder> {
        public LoyaltyAccountOptions loyalty_account_options;

        public LoyaltyAccountMappingOptions loyalty_account_mapping_options;

        public Builder loyalty_account_options(LoyaltyAccountOptions loyalty_account_options) {
            this.loyalty_account_options = loyalty_account_options;
            return this;
        }

        public Builder loyalty_account_mapping_options(LoyaltyAccountMappingOptions loyalty_account_mapping_options) {
            this.loyalty_account_mapping_options = loyalty_account_mapping_options;
            return this;
        }

        @Override
        public LoyaltyOptions build() {
            // Builds a new immutable message from the current nested references and the collected
            // unknown bytes.
            return new LoyaltyOptions(loyalty_account_options, loyalty_account_mapping_options, super.buildUnknownFields());
        }
    }
}
