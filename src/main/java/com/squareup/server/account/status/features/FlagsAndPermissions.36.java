package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Message holding account feature flags; only the fees sub-message is a field here, and Bizbank
 * and ReaderFw are nested message types.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * ADAPTER must stay declared before CREATOR: static initializers run in textual order, and
     * CREATOR reads ADAPTER, so swapping them would hand the creator a null adapter.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
    /**
     * Parcelling goes through ADAPTER, so a parcelled instance carries the same proto encoding as
     * the wire form.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

    /**
     * Nested message on tag 154; null when the sender left it out.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Fees#ADAPTER", tag = 154)
    public final Fees fees;

    public static final class Bizbank extends AndroidMessage<Bizbank, Bizbank.Builder>
            implements PopulatesDefaults<Bizbank>, OverlaysMessage<Bizbank> {
        private static final long serialVersionUID = 0;
        public static final ProtoAdapter<Bizbank> ADAPTER = new ProtoAdapter_Bizbank();
        public static final Parcelable.Creator<Bizbank> CREATOR = AndroidMessage.newCreator(ADAPTER);
        public static final Boolean DEFAULT_USE_BALANCE_APPLET = false;
        /**
         * Each default is chained from the one above, so all of them are false; changing an
         * earlier default changes every later one. Java rejects forward references here, so the
         * chain order cannot be shuffled.
         */
        public static final Boolean DEFAULT_BALANCE_APPLET_MASTER_SWITCH = DEFAULT_USE_BALANCE_APPLET;
        public static final Boolean DEFAULT_CAN_MANAGE_SQUARE_CARD_MASTER_SWITCH = DEFAULT_BALANCE_APPLET_MASTER_SWITCH;
        public static final Boolean DEFAULT_SHOW_ACTIVE_CARD_FREEZE_TOGGLE = DEFAULT_CAN_MANAGE_SQUARE_CARD_MASTER_SWITCH;
        public static final Boolean DEFAULT_SHOW_CARD_ACTIVATION_BILLING_ADDRESS = DEFAULT_SHOW_ACTIVE_CARD_FREEZE_TOGGLE;
        public static final Boolean DEFAULT_SHOW_ADD_TO_WALLET = DEFAULT_SHOW_CARD_ACTIVATION_BILLING_ADDRESS;
        public static final Boolean DEFAULT_SHOW_SERVER_STAMPS_FOR_CARD_CUSTOMIZATION = DEFAULT_SHOW_ADD_TO_WALLET;
        public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_DEPOSITS = DEFAULT_SHOW_SERVER_STAMPS_FOR_CARD_CUSTOMIZATION;
        public static final Boolean DEFAULT_VIEW_DASHBOARD_RESET_PIN = DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_DEPOSITS;
        public static final Boolean DEFAULT_COLLECT_MOBILE_NUMBER_AFTER_CARD_ORDERING_FLOW = DEFAULT_VIEW_DASHBOARD_RESET_PIN;
        public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS = DEFAULT_COLLECT_MOBILE_NUMBER_AFTER_CARD_ORDERING_FLOW;
        public static final Boolean DEFAULT_SHOW_UNIFIED_ACTIVITY = DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_INSTANT_DEPOSITS;
        public static final Boolean DEFAULT_SHOW_NOTIFICATION_PREFERENCES = DEFAULT_SHOW_UNIFIED_ACTIVITY;
        public static final Boolean DEFAULT_SHOW_SQUARE_CARD_PAN = DEFAULT_SHOW_NOTIFICATION_PREFERENCES;
        public static final Boolean DEFAULT_SHOW_SQUARE_CARD_UPSELL_IN_BALANCE_APPLET = DEFAULT_SHOW_SQUARE_CARD_PAN;
    }

    public static final class Fees extends AndroidMessage<Fees, Fees.Builder>
            implements PopulatesDefaults<Fees>, OverlaysMessage<Fees> {
        private static final long serialVersionUID = 0;
        /**
         * Declared before CREATOR for the same static-initialization-order reason as the outer
         * ADAPTER; constructors also pass it to super.
         */
        public static final ProtoAdapter<Fees> ADAPTER = new ProtoAdapter_Fees();
        public static final Parcelable.Creator<Fees> CREATOR = AndroidMessage.newCreator(ADAPTER);
        /**
         * Value populateDefaults fills in when tag 1 is absent.
         */
        public static final Boolean DEFAULT_TUTORIAL_SHOW_INTERAC_LIMIT = false;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean tutorial_show_interac_limit;

        private static final class ProtoAdapter_Fees extends ProtoAdapter<Fees> {
            public ProtoAdapter_Fees() {
                // LENGTH_DELIMITED because Fees is sent as an embedded message, prefixed by its
                // byte length.
                super(FieldEncoding.LENGTH_DELIMITED, Fees.class);
            }

            /**
             * Must agree byte-for-byte with encode, since the writer uses this size as the length
             * prefix of the embedded message. A null flag adds 0 bytes, matching encode writing
             * nothing for it.
             */
            @Override
            public int encodedSize(Fees value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.tutorial_show_interac_limit) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, Fees value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tutorial_show_interac_limit);
                // Unknown fields are written after the known ones so that data from newer senders
                // survives a decode and re-encode.
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public Fees decode(ProtoReader reader) throws IOException {
                Boolean tutorialShowInteracLimit = null;
                // The token marks where this message began; it must be handed back to
                // endMessageAndGetUnknownFields to close the message and collect skipped bytes.
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    // -1 means the end of this message's bytes, not an error.
                    if (nextTag == -1) {
                        return new Fees(tutorialShowInteracLimit, reader.endMessageAndGetUnknownFields(token));
                    }
                    // Unrecognized tags are kept through readUnknownField rather than dropped, so
                    // they end up in unknownFields and are re-encoded.
                    if (tag != 1) {
                        reader.readUnknownField(tag);
                    } else {
                        // If tag 1 appears more than once, the last value read wins.
                        tutorialShowInteracLimit = ProtoAdapter.BOOL.decode(reader);
                    }
                }
            }

            /**
             * Only unknown fields are stripped; the flag itself is kept, since nothing here is
             * marked for redaction.
             */
            @Override
            public Fees redact(Fees value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        public static final class Builder extends Message.Builder<Fees, Builder> {
            public Boolean tutorial_show_interac_limit;

            public Builder tutorial_show_interac_limit(Boolean tutorial_show_interac_limit) {
                this.tutorial_show_interac_limit = tutorial_show_interac_limit;
                return this;
            }

            public Fees build() {
                // Unknown fields gathered by the builder are carried into the built message.
                return new Fees(this.tutorial_show_interac_limit, super.buildUnknownFields());
            }
        }

        public Fees(Boolean tutorial_show_interac_limit) {
            // Builds a message with no unknown fields.
            this(tutorial_show_interac_limit, ByteString.EMPTY);
        }

        public Fees(Boolean tutorial_show_interac_limit, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.tutorial_show_interac_limit = tutorial_show_interac_limit;
        }

        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.tutorial_show_interac_limit = this.tutorial_show_interac_limit;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Unknown fields take part in equality, so two Fees with the same flag but different
         * unknown bytes are not equal.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Fees)) {
                return false;
            }
            Fees o = (Fees) other;
            if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.tutorial_show_interac_limit, o.tutorial_show_interac_limit)) {
                return true;
            }
            return false;
        }

        /**
         * The result is cached in hashCode, where 0 means not yet computed. A hash that really is
         * 0 is simply recomputed on every call. Example: with the flag TRUE, result =
         * unknownFields().hashCode() * 37 + 1231.
         */
        public int hashCode() {
            int i = this.hashCode;
            if (i != 0) {
                return i;
            }
            int result = (unknownFields().hashCode() * 37) + (this.tutorial_show_interac_limit != null ? this.tutorial_show_interac_limit.hashCode() : 0);
            this.hashCode = result;
            return result;
        }

        /**
         * Each present field is appended with a leading ", ", and the first two characters are
         * then replaced by "Fees{". Example: TRUE gives "Fees{tutorial_show_interac_limit=true}".
         * When the flag is null the builder is empty, replace clamps its end to the length, and
         * the result is "Fees{}".
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.tutorial_show_interac_limit != null) {
                builder.append(", tutorial_show_interac_limit=");
                builder.append(this.tutorial_show_interac_limit);
            }
            return builder.replace(0, 2, "Fees{").append('}').toString();
        }

        /**
         * Returns this unchanged when the flag is already set; otherwise returns a new instance
         * with false filled in, keeping unknown fields.
         */
        public Fees populateDefaults() {
            if (this.tutorial_show_interac_limit == null) {
                return requireBuilder(null).tutorial_show_interac_limit(DEFAULT_TUTORIAL_SHOW_INTERAC_LIMIT).build();
            }
            return this;
        }

        /**
         * A non-null flag in overlaying replaces this one; a null leaves this unchanged. Unknown
         * fields of overlaying are not taken. overlaying must be non-null, as it is dereferenced
         * directly.
         */
        public Fees overlay(Fees overlaying) {
            if (overlaying.tutorial_show_interac_limit != null) {
                return requireBuilder(null).tutorial_show_interac_limit(overlaying.tutorial_show_interac_limit).build();
            }
            return this;
        }

        /**
         * Creates the builder lazily, so no copy is made unless a field actually changes; both
         * callers here pass null.
         */
        private Builder requireBuilder(Builder builder) {
            return builder != null ? builder : newBuilder();
        }
    }

    /**
     * Fifteen optional reader flags on tags 1 to 15; each is null when not sent.
     */
    public static final class ReaderFw extends AndroidMessage<ReaderFw, ReaderFw.Builder> implements PopulatesDefaults<ReaderFw>, OverlaysMessage<ReaderFw> {
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean quickchip_fw209030;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean pinblock_format_v2;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean account_type_selection;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean spoc_prng_seed;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean common_debit_support;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean sonic_branding;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean felica_notification;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean common_debit_visa;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean common_debit_mastercard;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean common_debit_discover;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean shutdown_timer_add_2hr_fw313033;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean shutdown_timer_add_4hr_fw313033;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
        public final Boolean shutdown_timer_extend_disconnect_fw313033;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
        public final Boolean least_cost_routing_binlist;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean enable_transaction_response_v2;

        private static final class ProtoAdapter_ReaderFw extends ProtoAdapter<ReaderFw> {
            public ProtoAdapter_ReaderFw() {
                super(FieldEncoding.LENGTH_DELIMITED, ReaderFw.class);
            }

            @Override
            public int encodedSize(ReaderFw value) {
                // Must list exactly the fields encode writes, with the same tags, or the length
                // prefix of the enclosing message will be wrong. Null flags contribute 0 bytes.
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.quickchip_fw209030) + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.pinblock_format_v2) + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.account_type_selection) + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.spoc_prng_seed) + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.common_debit_support) + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.sonic_branding) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.felica_notification) + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.common_debit_visa) + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.common_debit_mastercard) + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.common_debit_discover) + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.shutdown_timer_add_2hr_fw313033) + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.shutdown_timer_add_4hr_fw313033) + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.shutdown_timer_extend_disconnect_fw313033) + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.least_cost_routing_binlist) + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.enable_transaction_response_v2) + value.unknownFields().size();
            }

            @Override
            public void encode(ProtoWriter writer, ReaderFw value) throws IOException {
                // Fields are written in ascending tag order; decode accepts them in any order.
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.quickchip_fw209030);
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.pinblock_format_v2);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.account_type_selection);
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.spoc_prng_seed);
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.common_debit_support);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.sonic_branding);
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.felica_notification);
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.common_debit_visa);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.common_debit_mastercard);
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.common_debit_discover);
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.shutdown_timer_add_2hr_fw313033);
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.shutdown_timer_add_4hr_fw313033);
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.shutdown_timer_extend_disconnect_fw313033);
                ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.least_cost_routing_binlist);
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_transaction_response_v2);
                writer.writeBytes(value.unknownFields());
            }

            @Override
            public ReaderFw decode(ProtoReader reader) throws IOException {
                // Every field starts null so that a tag missing from the input stays
                // distinguishable from an explicit false.
                Boolean quickchipFw209030 = null;
                Boolean pinblockFormatV2 = null;
                Boolean accountTypeSelection = null;
                Boolean spocPrngSeed = null;
                Boolean commonDebitSupport = null;
                Boolean sonicBranding = null;
                Boolean felicaNotification = null;
                Boolean commonDebitVisa = null;
                Boolean commonDebitMastercard = null;
                Boolean commonDebitDiscover = null;
                // These three locals hold tags 11 to 13, the shutdown_timer_*_fw313033 fields.
                Boolean shutdownTimerAdd2hr = null;
                Boolean shutdownTimerAdd4hr = null;
                Boolean shutdownTimerExtendDisconnect = null;
                Boolean leastCostRoutingBinlist = null;
                Boolean enableTransactionResponseV2 = null;
                long token = reader.beginMessage();
                while (true) {
                    int nextTag = reader.nextTag();
                    int tag = nextTag;
                    if (nextTag == -1) {
                        // Arguments are positional and must follow the same order as in build(); a
                        // swap would silently move a value onto another flag.
                        return new ReaderFw(quickchipFw209030, pinblockFormatV2, accountTypeSelection, spocPrngSeed, commonDebitSupport, sonicBranding, felicaNotification, commonDebitVisa, commonDebitMastercard, commonDebitDiscover, shutdownTimerAdd2hr, shutdownTimerAdd4hr, shutdownTimerExtendDisconnect, leastCostRoutingBinlist, enableTransactionResponseV2, reader.endMessageAndGetUnknownFields(token));
                    }
                    // A repeated tag overwrites the earlier value, so the last occurrence wins.
                    switch (tag) {
                        case 1:
                            quickchipFw209030 = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 2:
                            pinblockFormatV2 = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 3:
                            accountTypeSelection = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 4:
                            spocPrngSeed = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 5:
                            commonDebitSupport = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 6:
                            sonicBranding = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 7:
                            felicaNotification = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 8:
                            commonDebitVisa = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 9:
                            commonDebitMastercard = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 10:
                            commonDebitDiscover = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 11:
                            shutdownTimerAdd2hr = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 12:
                            shutdownTimerAdd4hr = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 13:
                            shutdownTimerExtendDisconnect = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 14:
                            leastCostRoutingBinlist = ProtoAdapter.BOOL.decode(reader);
                            break;
                        case 15:
                            enableTransactionResponseV2 = ProtoAdapter.BOOL.decode(reader);
                            break;
                        // Tags outside 1 to 15 are kept as unknown fields, so they are re-encoded
                        // rather than lost.
                        default:
                            reader.readUnknownField(tag);
                            break;
                    }
                }
            }

            /**
             * Only unknown fields are cleared; all fifteen flags are kept.
             */
            @Override
            public ReaderFw redact(ReaderFw value) {
                Builder builder = value.newBuilder();
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Fields are declared alphabetically while the setters follow tag order; only the argument
         * order in build() matters.
         */
        public static final class Builder extends Message.Builder<ReaderFw, Builder> {
            public Boolean account_type_selection;
            public Boolean common_debit_discover;
            public Boolean common_debit_mastercard;
            public Boolean common_debit_support;
            public Boolean common_debit_visa;
            public Boolean enable_transaction_response_v2;
            public Boolean felica_notification;
            public Boolean least_cost_routing_binlist;
            public Boolean pinblock_format_v2;
            public Boolean quickchip_fw209030;
            public Boolean shutdown_timer_add_2hr_fw313033;
            public Boolean shutdown_timer_add_4hr_fw313033;
            public Boolean shutdown_timer_extend_disconnect_fw313033;
            public Boolean sonic_branding;
            public Boolean spoc_prng_seed;

            public Builder quickchip_fw209030(Boolean quickchip_fw209030) {
                this.quickchip_fw209030 = quickchip_fw209030;
                return this;
            }

            public Builder pinblock_format_v2(Boolean pinblock_format_v2) {
                this.pinblock_format_v2 = pinblock_format_v2;
                return this;
            }

            public Builder account_type_selection(Boolean account_type_selection) {
                this.account_type_selection = account_type_selection;
                return this;
            }

            public Builder spoc_prng_seed(Boolean spoc_prng_seed) {
                this.spoc_prng_seed = spoc_prng_seed;
                return this;
            }

            public Builder common_debit_support(Boolean common_debit_support) {
                this.common_debit_support = common_debit_support;
                return this;
            }

            public Builder sonic_branding(Boolean sonic_branding) {
                this.sonic_branding = sonic_branding;
                return this;
            }

            public Builder felica_notification(Boolean felica_notification) {
                this.felica_notification = felica_notification;
                return this;
            }

            public Builder common_debit_visa(Boolean common_debit_visa) {
                this.common_debit_visa = common_debit_visa;
                return this;
            }

            public Builder common_debit_mastercard(Boolean common_debit_mastercard) {
                this.common_debit_mastercard = common_debit_mastercard;
                return this;
            }

            public Builder common_debit_discover(Boolean common_debit_discover) {
                this.common_debit_discover = common_debit_discover;
                return this;
            }

            public Builder shutdown_timer_add_2hr_fw313033(Boolean shutdown_timer_add_2hr_fw313033) {
                this.shutdown_timer_add_2hr_fw313033 = shutdown_timer_add_2hr_fw313033;
                return this;
            }

            public Builder shutdown_timer_add_4hr_fw313033(Boolean shutdown_timer_add_4hr_fw313033) {
                this.shutdown_timer_add_4hr_fw313033 = shutdown_timer_add_4hr_fw313033;
                return this;
            }

            public Builder shutdown_timer_extend_disconnect_fw313033(Boolean shutdown_timer_extend_disconnect_fw313033) {
                this.shutdown_timer_extend_disconnect_fw313033 = shutdown_timer_extend_disconnect_fw313033;
                return this;
            }

            public Builder least_cost_routing_binlist(Boolean least_cost_routing_binlist) {
                this.least_cost_routing_binlist = least_cost_routing_binlist;
                return this;
            }

            public Builder enable_transaction_response_v2(Boolean enable_transaction_response_v2) {
                this.enable_transaction_response_v2 = enable_transaction_response_v2;
                return this;
            }

            /**
             * Any field left unset is passed as null, meaning absent on the wire.
             */
            public ReaderFw build() {
                return new ReaderFw(this.quickchip_fw209030, this.pinblock_format_v2, this.account_type_selection, this.spoc_prng_seed, this.common_debit_support, this.sonic_branding, this.felica_notification, this.common_debit_visa, this.common_debit_mastercard, this.common_debit_discover, this.shutdown_timer_add_2hr_fw313033, this.shutdown_timer_add_4hr_fw313033, this.shutdown_timer_extend_disconnect_fw313033, this.least_cost_routing_binlist, this.enable_transaction_response_v2, super.buildUnknownFields());
            }
        }
    }
}
