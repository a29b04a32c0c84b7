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
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class FlagsAndPermissions
        extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * The single adapter used to size, write, read and redact this message.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Parcels are produced through the proto adapter, so a parceled value carries the same fields
     * as the encoded bytes.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR =
            AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

    /**
     * Tag 133 identifies this nested message on the wire. Changing it would make existing payloads
     * decode with crm left null.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Crm#ADAPTER", tag = 133)
    public final Crm crm;

    /**
     * Every flag is a nullable Boolean, and null means the field was absent. The tags are not
     * consecutive. A new field must take a number that is not already listed, because the tag
     * number, not the name or order, identifies a value on the wire.
     */
    public static final class Crm extends AndroidMessage<Crm, Crm.Builder>
            implements PopulatesDefaults<Crm>, OverlaysMessage<Crm> {
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean buyer_email_collection;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean merge_in_register;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean use_adhoc_filters;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean use_filter_manual_group;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean use_filter_location;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean use_filter_visit_frequency;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean use_reminders;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean allows_coupons_in_direct_message;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
        public final Boolean manage_loyalty_in_directory;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
        public final Boolean use_custom_attributes_extra_default_fields;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
        public final Boolean disable_buyer_profile;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
        public final Boolean can_configure_profiles_android;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
        public final Boolean can_collect_custom_contact_info_after_sale;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 24)
        public final Boolean can_add_customer_by_reference_id;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
        public final Boolean show_delete_group_on_overflow_android;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
        public final Boolean granular_directory_permissions_v1;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
        public final Boolean granular_directory_permissions_v2;

        /**
         * Returns this message with every field that is set in the given layer replaced by the
         * layer's value, or this message itself when the layer sets nothing.
         */
        @Override
        public Crm overlay(Crm previousLayer) {
            // The builder is created only when the first set field is found. A layer that sets
            // nothing allocates nothing and gets this same instance back.
            Builder builder = null;

            // Null in the layer means "not set", so a layer can never reset a field to null. A
            // layer value of false still replaces a true here.
            if (previousLayer.buyer_email_collection != null) {
                builder = requireBuilder(builder).buyer_email_collection(
                        previousLayer.buyer_email_collection);
            }
            if (previousLayer.merge_in_register != null) {
                builder = requireBuilder(builder).merge_in_register(
                        previousLayer.merge_in_register);
            }
            if (previousLayer.use_adhoc_filters != null) {
                builder = requireBuilder(builder).use_adhoc_filters(
                        previousLayer.use_adhoc_filters);
            }
            if (previousLayer.use_filter_manual_group != null) {
                builder = requireBuilder(builder).use_filter_manual_group(
                        previousLayer.use_filter_manual_group);
            }
            if (previousLayer.use_filter_location != null) {
                builder = requireBuilder(builder).use_filter_location(
                        previousLayer.use_filter_location);
            }
            if (previousLayer.use_filter_visit_frequency != null) {
                builder = requireBuilder(builder).use_filter_visit_frequency(
                        previousLayer.use_filter_visit_frequency);
            }
            if (previousLayer.use_reminders != null) {
                builder = requireBuilder(builder).use_reminders(previousLayer.use_reminders);
            }
            if (previousLayer.allows_coupons_in_direct_message != null) {
                builder = requireBuilder(builder).allows_coupons_in_direct_message(
                        previousLayer.allows_coupons_in_direct_message);
            }
            if (previousLayer.manage_loyalty_in_directory != null) {
                builder = requireBuilder(builder).manage_loyalty_in_directory(
                        previousLayer.manage_loyalty_in_directory);
            }
            if (previousLayer.use_custom_attributes_extra_default_fields != null) {
                builder = requireBuilder(builder).use_custom_attributes_extra_default_fields(
                        previousLayer.use_custom_attributes_extra_default_fields);
            }
            if (previousLayer.disable_buyer_profile != null) {
                builder = requireBuilder(builder).disable_buyer_profile(
                        previousLayer.disable_buyer_profile);
            }
            if (previousLayer.can_configure_profiles_android != null) {
                builder = requireBuilder(builder).can_configure_profiles_android(
                        previousLayer.can_configure_profiles_android);
            }
            if (previousLayer.can_collect_custom_contact_info_after_sale != null) {
                builder = requireBuilder(builder).can_collect_custom_contact_info_after_sale(
                        previousLayer.can_collect_custom_contact_info_after_sale);
            }
            if (previousLayer.can_add_customer_by_reference_id != null) {
                builder = requireBuilder(builder).can_add_customer_by_reference_id(
                        previousLayer.can_add_customer_by_reference_id);
            }
            if (previousLayer.show_delete_group_on_overflow_android != null) {
                builder = requireBuilder(builder).show_delete_group_on_overflow_android(
                        previousLayer.show_delete_group_on_overflow_android);
            }
            if (previousLayer.granular_directory_permissions_v1 != null) {
                builder = requireBuilder(builder).granular_directory_permissions_v1(
                        previousLayer.granular_directory_permissions_v1);
            }
            if (previousLayer.granular_directory_permissions_v2 != null) {
                builder = requireBuilder(builder).granular_directory_permissions_v2(
                        previousLayer.granular_directory_permissions_v2);
            }
            // Returning this when nothing changed keeps the object unchanged when overlaying an
            // empty layer.
            return builder == null ? this : builder.build();
        }

        /**
         * Creates the builder on first use and reuses it after that, so every overlaid field goes
         * into one copy.
         */
        private Builder requireBuilder(Builder builder) {
            return builder == null ? newBuilder() : builder;
        }

        private static final class ProtoAdapter_Crm extends ProtoAdapter<Crm> {
            public ProtoAdapter_Crm() {
                // LENGTH_DELIMITED is how an embedded message goes on the wire: a length prefix,
                // then the bytes counted by encodedSize below.
                super(FieldEncoding.LENGTH_DELIMITED, Crm.class);
            }

            /**
             * This must sum exactly the tags that encode writes, because the parent writes this
             * total as the length prefix. A null field adds 0 bytes. A set flag with tag 1 adds 2
             * bytes (one key byte, one value byte). Tag 27 adds 3 bytes, since its key (27 << 3 =
             * 216) needs a two-byte varint.
             */
            @Override public int encodedSize(Crm value) {
                return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.buyer_email_collection)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.merge_in_register)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.use_adhoc_filters)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.use_filter_manual_group)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.use_filter_location)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.use_filter_visit_frequency)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.use_reminders)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.allows_coupons_in_direct_message)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.manage_loyalty_in_directory)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.use_custom_attributes_extra_default_fields)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.disable_buyer_profile)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.can_configure_profiles_android)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.can_collect_custom_contact_info_after_sale)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.can_add_customer_by_reference_id)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.show_delete_group_on_overflow_android)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.granular_directory_permissions_v1)
                        + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.granular_directory_permissions_v2)
                        + value.unknownFields().size();
            }

            /**
             * Fields are written in ascending tag order. A null field writes nothing.
             */
            @Override public void encode(ProtoWriter writer, Crm value) throws IOException {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.buyer_email_collection);
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.merge_in_register);
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.use_adhoc_filters);
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.use_filter_manual_group);
                ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.use_filter_location);
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.use_filter_visit_frequency);
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.use_reminders);
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.allows_coupons_in_direct_message);
                ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.manage_loyalty_in_directory);
                ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.use_custom_attributes_extra_default_fields);
                ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.disable_buyer_profile);
                ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.can_configure_profiles_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.can_collect_custom_contact_info_after_sale);
                ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.can_add_customer_by_reference_id);
                ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.show_delete_group_on_overflow_android);
                ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.granular_directory_permissions_v1);
                ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.granular_directory_permissions_v2);
                // Unknown fields are written back last, so bytes this class cannot name survive a
                // decode and encode round trip.
                writer.writeBytes(value.unknownFields());
            }

            /**
             * Reads fields until the end of this message. If a tag appears twice, the later value
             * wins because each setter overwrites the one before.
             */
            @Override public Crm decode(ProtoReader reader) throws IOException {
                Builder builder = new Builder();
                // The token returned here must be passed back to endMessageAndGetUnknownFields
                // once the loop ends. It marks where this message's fields stop inside the
                // enclosing stream.
                long token = reader.beginMessage();
                // nextTag returns -1 at the end of this message's length, not the end of the whole
                // stream, so nested reads stop at the right place.
                for (int tag; (tag = reader.nextTag()) != -1;) {
                    switch (tag) {
                        case 1: builder.buyer_email_collection(ProtoAdapter.BOOL.decode(reader)); break;
                        case 3: builder.merge_in_register(ProtoAdapter.BOOL.decode(reader)); break;
                        case 6: builder.use_adhoc_filters(ProtoAdapter.BOOL.decode(reader)); break;
                        case 9: builder.use_filter_manual_group(ProtoAdapter.BOOL.decode(reader)); break;
                        case 10: builder.use_filter_location(ProtoAdapter.BOOL.decode(reader)); break;
                        case 11: builder.use_filter_visit_frequency(ProtoAdapter.BOOL.decode(reader)); break;
                        case 12: builder.use_reminders(ProtoAdapter.BOOL.decode(reader)); break;
                        case 15: builder.allows_coupons_in_direct_message(ProtoAdapter.BOOL.decode(reader)); break;
                        case 17: builder.manage_loyalty_in_directory(ProtoAdapter.BOOL.decode(reader)); break;
                        case 20: builder.use_custom_attributes_extra_default_fields(ProtoAdapter.BOOL.decode(reader)); break;
                        case 21: builder.disable_buyer_profile(ProtoAdapter.BOOL.decode(reader)); break;
                        case 22: builder.can_configure_profiles_android(ProtoAdapter.BOOL.decode(reader)); break;
                        case 23: builder.can_collect_custom_contact_info_after_sale(ProtoAdapter.BOOL.decode(reader)); break;
                        case 24: builder.can_add_customer_by_reference_id(ProtoAdapter.BOOL.decode(reader)); break;
                        case 25: builder.show_delete_group_on_overflow_android(ProtoAdapter.BOOL.decode(reader)); break;
                        case 26: builder.granular_directory_permissions_v1(ProtoAdapter.BOOL.decode(reader)); break;
                        case 27: builder.granular_directory_permissions_v2(ProtoAdapter.BOOL.decode(reader)); break;
                        // Tags not listed above are not dropped. They are kept and attached to the
                        // result below.
                        default: reader.readUnknownField(tag); break;
                    }
                }
                // This has to run after the loop, because only then has every unmatched field been
                // read.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return builder.build();
            }

            /**
             * Redaction keeps every flag as it is and removes only the unknown fields.
             */
            @Override public Crm redact(Crm value) {
                Builder builder = value.newBuilder();
                // Clearing unknown fields means a redacted copy can be smaller than the original,
                // and its encodedSize drops accordingly.
                builder.clearUnknownFields();
                return builder.build();
            }
        }

        /**
         * Fields here are in alphabetical order, not tag order. Any field may stay null, and
         * build() accepts that.
         */
        public static final class Builder extends Message.Builder<Crm, Builder> {
            public Boolean allows_coupons_in_direct_message;
            public Boolean buyer_email_collection;
            public Boolean can_add_customer_by_reference_id;
            public Boolean can_collect_custom_contact_info_after_sale;
            public Boolean can_configure_profiles_android;
            public Boolean disable_buyer_profile;
            public Boolean granular_directory_permissions_v1;
            public Boolean granular_directory_permissions_v2;
            public Boolean manage_loyalty_in_directory;
            public Boolean merge_in_register;
            public Boolean show_delete_group_on_overflow_android;
            public Boolean use_adhoc_filters;
            public Boolean use_custom_attributes_extra_default_fields;
            public Boolean use_filter_location;
            public Boolean use_filter_manual_group;
            public Boolean use_filter_visit_frequency;
            public Boolean use_reminders;

            public Builder buyer_email_collection(Boolean buyer_email_collection) {
                this.buyer_email_collection = buyer_email_collection;
                return this;
            }

            public Builder merge_in_register(Boolean merge_in_register) {
                this.merge_in_register = merge_in_register;
                return this;
            }

            public Builder use_adhoc_filters(Boolean use_adhoc_filters) {
                this.use_adhoc_filters = use_adhoc_filters;
                return this;
            }

            public Builder use_filter_manual_group(Boolean use_filter_manual_group) {
                this.use_filter_manual_group = use_filter_manual_group;
                return this;
            }

            public Builder use_filter_location(Boolean use_filter_location) {
                this.use_filter_location = use_filter_location;
                return this;
            }

            public Builder use_filter_visit_frequency(Boolean use_filter_visit_frequency) {
                this.use_filter_visit_frequency = use_filter_visit_frequency;
                return this;
            }

            public Builder use_reminders(Boolean use_reminders) {
                this.use_reminders = use_reminders;
                return this;
            }

            public Builder allows_coupons_in_direct_message(Boolean allows_coupons_in_direct_message) {
                this.allows_coupons_in_direct_message = allows_coupons_in_direct_message;
                return this;
            }

            public Builder manage_loyalty_in_directory(Boolean manage_loyalty_in_directory) {
                this.manage_loyalty_in_directory = manage_loyalty_in_directory;
                return this;
            }

            public Builder use_custom_attributes_extra_default_fields(
                    Boolean use_custom_attributes_extra_default_fields) {
                this.use_custom_attributes_extra_default_fields = use_custom_attributes_extra_default_fields;
                return this;
            }

            public Builder disable_buyer_profile(Boolean disable_buyer_profile) {
                this.disable_buyer_profile = disable_buyer_profile;
                return this;
            }

            public Builder can_configure_profiles_android(Boolean can_configure_profiles_android) {
                this.can_configure_profiles_android = can_configure_profiles_android;
                return this;
            }

            public Builder can_collect_custom_contact_info_after_sale(
                    Boolean can_collect_custom_contact_info_after_sale) {
                this.can_collect_custom_contact_info_after_sale = can_collect_custom_contact_info_after_sale;
                return this;
            }

            public Builder can_add_customer_by_reference_id(Boolean can_add_customer_by_reference_id) {
                this.can_add_customer_by_reference_id = can_add_customer_by_reference_id;
                return this;
            }

            public Builder show_delete_group_on_overflow_android(Boolean show_delete_group_on_overflow_android) {
                this.show_delete_group_on_overflow_android = show_delete_group_on_overflow_android;
                return this;
            }

            public Builder granular_directory_permissions_v1(Boolean granular_directory_permissions_v1) {
                this.granular_directory_permissions_v1 = granular_directory_permissions_v1;
                return this;
            }

            public Builder granular_directory_permissions_v2(Boolean granular_directory_permissions_v2) {
                this.granular_directory_permissions_v2 = granular_directory_permissions_v2;
                return this;
            }

            @Override
            public Crm build() {
                // Unknown fields gathered by addUnknownFields travel with the built message, so
                // they can be encoded again.
                return new Crm(this, super.buildUnknownFields());
            }
        }
    }

    /**
     * Same pattern as Crm. Eleven nullable flags use consecutive tags 1 through 11.
     */
    public static final class Onboard extends AndroidMessage<Onboard, Onboard.Builder>
            implements PopulatesDefaults<Onboard>, OverlaysMessage<Onboard> {
        /**
         * Changing this value would stop Java serialization from reading instances written with
         * the old value.
         */
        private static final long serialVersionUID = 0L;

        public static final ProtoAdapter<Onboard> ADAPTER = new ProtoAdapter_Onboard();

        public static final Parcelable.Creator<Onboard> CREATOR =
                AndroidMessage.newCreator(Onboard.ADAPTER);

        // Every default below is false.
        public static final Boolean DEFAULT_VALIDATE_SHIPPING_ADDRESS = false;
        /**
         * Each default is taken from the previous one. Changing DEFAULT_VALIDATE_SHIPPING_ADDRESS
         * changes every default after it, so change a single default by giving it its own literal.
         */
        public static final Boolean DEFAULT_ASK_INTENT_QUESTIONS = Onboard.DEFAULT_VALIDATE_SHIPPING_ADDRESS;
        public static final Boolean DEFAULT_CHOOSE_DEFAULT_DEPOSIT_METHOD = Onboard.DEFAULT_ASK_INTENT_QUESTIONS;
        public static final Boolean DEFAULT_OFFER_FREE_READER = Onboard.DEFAULT_CHOOSE_DEFAULT_DEPOSIT_METHOD;
        public static final Boolean DEFAULT_BANK_LINK = Onboard.DEFAULT_OFFER_FREE_READER;
        public static final Boolean DEFAULT_REFERRAL = Onboard.DEFAULT_BANK_LINK;
        public static final Boolean DEFAULT_SUPPRESS_FIRST_TUTORIAL = Onboard.DEFAULT_REFERRAL;
        public static final Boolean DEFAULT_USE_SERVER_DRIVEN_FLOW = Onboard.DEFAULT_SUPPRESS_FIRST_TUTORIAL;
        public static final Boolean DEFAULT_X2_VERTICAL_SELECTION = Onboard.DEFAULT_USE_SERVER_DRIVEN_FLOW;
        public static final Boolean DEFAULT_SHOW_SOCIAL_DISTANCING_STEPS = Onboard.DEFAULT_X2_VERTICAL_SELECTION;
        /**
         * Last link in the chain, so it takes whatever value DEFAULT_VALIDATE_SHIPPING_ADDRESS
         * has.
         */
        public static final Boolean DEFAULT_ONBOARDING_CDP_ENABLED = Onboard.DEFAULT_SHOW_SOCIAL_DISTANCING_STEPS;

        /**
         * Fields are null when absent from the payload. The DEFAULT_ constants are not applied by
         * the fields themselves.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean validate_shipping_address;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean ask_intent_questions;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean choose_default_deposit_method;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean offer_free_reader;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean bank_link;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean referral;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean suppress_first_tutorial;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean use_server_driven_flow;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean x2_vertical_selection;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean show_social_distancing_steps;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean onboarding_cdp_enabled;

        /**
         * Delegates with ByteString.EMPTY, so a message built this way carries no unknown fields.
         * Arguments must stay in tag order 1 to 11 to land on the right fields.
         */
        public Onboard(Boolean validate_shipping_address, Boolean ask_intent_questions,
                Boolean choose_default_deposit_method, Boolean offer_free_reader, Boolean bank_link,
                Boolean referral, Boolean suppress_first_tutorial, Boolean use_server_driven_flow,
                Boolean x2_vertical_selection, Boolean show_social_distancing_steps,
                Boolean onboarding_cdp_enabled) {
            // Argument order here must match the parameter order of the full constructor. Swapping
            // two Booleans would compile and silently exchange their values.
            this(validate_shipping_address, ask_intent_questions, choose_default_deposit_method,
                    offer_free_reader, bank_link, referral, suppress_first_tutorial,
                    use_server_driven_flow, x2_vertical_selection, show_social_distancing_steps,
                    onboarding_cdp_enabled, ByteString.EMPTY);
        }
    }
}
