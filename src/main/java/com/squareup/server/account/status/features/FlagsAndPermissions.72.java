package com.squareup.server.account.status.features;

import android.os.Parcelable;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Each Boolean field is boxed so that null can mean "not sent", which is distinct from false.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * ADAPTER must stay declared before CREATOR. Static fields initialize in source order, so
     * CREATOR would otherwise receive a null adapter.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER =
            new ProtoAdapter_FlagsAndPermissions();

    /**
     * Parcels carry the protobuf encoding produced by ADAPTER, so anything that survives encoding
     * also survives a parcel round trip.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR =
            AndroidMessage.newCreator(ADAPTER);

    /**
     * The wire tags 1 through 11 identify these fields in encoded data. Changing or reusing a tag
     * makes old payloads decode into the wrong field.
     */
    public static final class Onboard extends AndroidMessage<Onboard, Onboard.Builder>
            implements PopulatesDefaults<Onboard>, OverlaysMessage<Onboard> {

        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean validate_shipping_address;

        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean ask_intent_questions;

        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean choose_default_deposit_method;

        @WireField(
                tag = 4,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean offer_free_reader;

        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean bank_link;

        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean referral;

        @WireField(
                tag = 7,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean suppress_first_tutorial;

        @WireField(
                tag = 8,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_server_driven_flow;

        @WireField(
                tag = 9,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean x2_vertical_selection;

        /**
         * Tags are independent of declaration order. A new field needs an unused tag, not the next
         * position in the file.
         */
        @WireField(
          tag = 10,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean show_social_distancing_steps;

        @WireField(
          tag = 11,
          adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean onboarding_cdp_enabled;

        /**
         * Every Builder field starts as null. Fields the caller never sets stay absent in the
         * built message rather than becoming false.
         */
        public static final class Builder extends Message.Builder<Onboard, Builder> {
            public Boolean validate_shipping_address;

            public Boolean ask_intent_questions;

            public Boolean choose_default_deposit_method;

            public Boolean offer_free_reader;

            public Boolean bank_link;

            public Boolean referral;

            public Boolean suppress_first_tutorial;

            public Boolean use_server_driven_flow;

            public Boolean x2_vertical_selection;

            public Boolean show_social_distancing_steps;

            public Boolean onboarding_cdp_enabled;

            /**
             * Passing null clears the field. Each setter returns the builder so calls can be
             * chained.
             */
            public Builder validate_shipping_address(Boolean validate_shipping_address) {
                this.validate_shipping_address = validate_shipping_address;
                return this;
            }

            public Builder ask_intent_questions(Boolean ask_intent_questions) {
                this.ask_intent_questions = ask_intent_questions;
                return this;
            }

            public Builder choose_default_deposit_method(Boolean choose_default_deposit_method) {
                this.choose_default_deposit_method = choose_default_deposit_method;
                return this;
            }

            public Builder offer_free_reader(Boolean offer_free_reader) {
                this.offer_free_reader = offer_free_reader;
                return this;
            }

            public Builder bank_link(Boolean bank_link) {
                this.bank_link = bank_link;
                return this;
            }

            public Builder referral(Boolean referral) {
                this.referral = referral;
                return this;
            }

            public Builder suppress_first_tutorial(Boolean suppress_first_tutorial) {
                this.suppress_first_tutorial = suppress_first_tutorial;
                return this;
            }

            public Builder use_server_driven_flow(Boolean use_server_driven_flow) {
                this.use_server_driven_flow = use_server_driven_flow;
                return this;
            }

            public Builder x2_vertical_selection(Boolean x2_vertical_selection) {
                this.x2_vertical_selection = x2_vertical_selection;
                return this;
            }

            public Builder show_social_distancing_steps(Boolean show_social_distancing_steps) {
                this.show_social_distancing_steps = show_social_distancing_steps;
                return this;
            }

            public Builder onboarding_cdp_enabled(Boolean onboarding_cdp_enabled) {
                this.onboarding_cdp_enabled = onboarding_cdp_enabled;
                return this;
            }

            /**
             * Fields are not checked here, so a message with every field null is valid.
             */
            @Override
            public Onboard build() {
                // Arguments are passed by position and all share the Boolean type. A reordering
                // here still compiles but silently moves values into the wrong fields, so the
                // order must match the constructor's.
                return new Onboard(
                        validate_shipping_address,
                        ask_intent_questions,
                        choose_default_deposit_method,
                        offer_free_reader,
                        bank_link,
                        referral,
                        suppress_first_tutorial,
                        use_server_driven_flow,
                        x2_vertical_selection,
                        show_social_distancing_steps,
                        onboarding_cdp_enabled,
                        super.buildUnknownFields());
            }
        }

    }

    /**
     * Tags here are 5, 6, 8, 11 and 14 to 26, with gaps. The unused numbers must not be given to
     * new fields, or existing payloads would be read into them.
     */
    public static final class Loyalty extends AndroidMessage<Loyalty, Loyalty.Builder>
            implements PopulatesDefaults<Loyalty>, OverlaysMessage<Loyalty> {
        /**
         * As in the outer class, ADAPTER must be initialized before CREATOR, which reads it.
         */
        public static final ProtoAdapter<Loyalty> ADAPTER = new ProtoAdapter_Loyalty();

        private static final long serialVersionUID = 0L;

        public static final Parcelable.Creator<Loyalty> CREATOR = AndroidMessage.newCreator(ADAPTER);

        /**
         * These DEFAULT_ constants are all false, but the constructor does not apply them. A field
         * missing from the input stays null on the instance, so readers must substitute the
         * default themselves.
         */
        public static final Boolean DEFAULT_ALPHANUMERIC_COUPONS = false;

        public static final Boolean DEFAULT_CAN_USE_CASH_INTEGRATION = false;

        public static final Boolean DEFAULT_SEE_ENROLLMENT_TUTORIAL = false;

        public static final Boolean DEFAULT_EXPIRE_POINTS = false;

        public static final Boolean DEFAULT_SHOW_LOYALTY = false;

        public static final Boolean DEFAULT_LOYALTY_SMS = false;

        public static final Boolean DEFAULT_X2_POST_TRANSACTION_DARK_THEME = false;

        public static final Boolean DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN = false;

        public static final Boolean DEFAULT_USE_COUPON_ITEM_SELECTION = false;

        public static final Boolean DEFAULT_DELETE_WILL_SEND_SMS = false;

        public static final Boolean DEFAULT_SHOULD_LOYALTY_HANDLE_RETURNS = false;

        public static final Boolean DEFAULT_CAN_SUPPORT_NEGATIVE_BALANCES = false;

        public static final Boolean DEFAULT_SHOW_LOYALTY_VALUE_METRICS = false;

        public static final Boolean DEFAULT_X2_FRONT_OF_TRANSACTION_CHECKIN_SELLER_OVERRIDE = false;

        public static final Boolean DEFAULT_LOYALTY_ENROLLMENT_WORKFLOW = false;

        public static final Boolean DEFAULT_SHOULD_ATTACH_TERMS_OF_SERVICE = false;

        /**
         * A null here means the field was absent from the encoded input.
         */
        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean alphanumeric_coupons;

        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean can_use_cash_integration;

        @WireField(
                tag = 8,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean see_enrollment_tutorial;

        @WireField(
                tag = 11,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean expire_points;

        @WireField(
                tag = 14,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean show_loyalty;

        @WireField(
                tag = 15,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean loyalty_sms;

        @WireField(
                tag = 16,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean x2_post_transaction_dark_theme;

        @WireField(
                tag = 17,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean x2_front_of_transaction_checkin;

        @WireField(
                tag = 18,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean use_coupon_item_selection;

        @WireField(
                tag = 20,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean delete_will_send_sms;

        @WireField(
                tag = 21,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean should_loyalty_handle_returns;

        @WireField(
                tag = 22,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean can_support_negative_balances;

        @WireField(
                tag = 23,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean show_loyalty_value_metrics;

        @WireField(
                tag = 24,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean x2_front_of_transaction_checkin_seller_override;

        @WireField(
                tag = 25,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean loyalty_enrollment_workflow;

        @WireField(
                tag = 26,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL")
        public final Boolean should_attach_terms_of_service;

        /**
         * The builder's values are copied as they are, and unknownFields goes to the superclass so
         * that fields this class doesn't declare are kept.
         */
        public Loyalty(Builder builder, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.alphanumeric_coupons = builder.alphanumeric_coupons;
            this.can_use_cash_integration = builder.can_use_cash_integration;
            this.see_enrollment_tutorial = builder.see_enrollment_tutorial;
            this.expire_points = builder.expire_points;
            this.show_loyalty = builder.show_loyalty;
            this.loyalty_sms = builder.loyalty_sms;
            this.x2_post_transaction_dark_theme = builder.x2_post_transaction_dark_theme;
            this.x2_front_of_transaction_checkin = builder.x2_front_of_transaction_checkin;
            this.use_coupon_item_selection = builder.use_coupon_item_selection;
            this.delete_will_send_sms = builder.delete_will_send_sms;
            this.should_loyalty_handle_returns = builder.should_loyalty_handle_returns;
            this.can_support_negative_balances = builder.can_support_negative_balances;
            this.show_loyalty_value_metrics = builder.show_loyalty_value_metrics;
            this.x2_front_of_transaction_checkin_seller_override = builder.x2_front_of_transaction_checkin_seller_override;
            this.loyalty_enrollment_workflow = builder.loyalty_enrollment_workflow;
            this.should_attach_terms_of_service = builder.should_attach_terms_of_service;
        }

        /**
         * The returned builder holds the same values, so building it right away gives a message
         * equal to this one.
         */
        @Override
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.alphanumeric_coupons = alphanumeric_coupons;
            builder.can_use_cash_integration = can_use_cash_integration;
            builder.see_enrollment_tutorial = see_enrollment_tutorial;
            builder.expire_points = expire_points;
            builder.show_loyalty = show_loyalty;
            builder.loyalty_sms = loyalty_sms;
            builder.x2_post_transaction_dark_theme = x2_post_transaction_dark_theme;
            builder.x2_front_of_transaction_checkin = x2_front_of_transaction_checkin;
            builder.use_coupon_item_selection = use_coupon_item_selection;
            builder.delete_will_send_sms = delete_will_send_sms;
            builder.should_loyalty_handle_returns = should_loyalty_handle_returns;
            builder.can_support_negative_balances = can_support_negative_balances;
            builder.show_loyalty_value_metrics = show_loyalty_value_metrics;
            builder.x2_front_of_transaction_checkin_seller_override = x2_front_of_transaction_checkin_seller_override;
            builder.loyalty_enrollment_workflow = loyalty_enrollment_workflow;
            builder.should_attach_terms_of_service = should_attach_terms_of_service;
            // Copying the unknown fields keeps data from tags this class doesn't declare when the
            // message is modified and rebuilt.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Two messages are equal only if every declared field and the unknown field bytes match. A
         * field that is null on both sides counts as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (other == this) return true;
            if (!(other instanceof Loyalty)) return false;
            Loyalty o = (Loyalty) other;
            // Unknown fields are compared first. Two messages with identical declared fields but
            // different extra data are not equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(alphanumeric_coupons, o.alphanumeric_coupons)
                    && Internal.equals(can_use_cash_integration, o.can_use_cash_integration)
                    && Internal.equals(see_enrollment_tutorial, o.see_enrollment_tutorial)
                    && Internal.equals(expire_points, o.expire_points)
                    && Internal.equals(show_loyalty, o.show_loyalty)
                    && Internal.equals(loyalty_sms, o.loyalty_sms)
                    && Internal.equals(x2_post_transaction_dark_theme, o.x2_post_transaction_dark_theme)
                    && Internal.equals(x2_front_of_transaction_checkin, o.x2_front_of_transaction_checkin)
                    && Internal.equals(use_coupon_item_selection, o.use_coupon_item_selection)
                    && Internal.equals(delete_will_send_sms, o.delete_will_send_sms)
                    && Internal.equals(should_loyalty_handle_returns, o.should_loyalty_handle_returns)
                    && Internal.equals(can_support_negative_balances, o.can_support_negative_balances)
                    && Internal.equals(show_loyalty_value_metrics, o.show_loyalty_value_metrics)
                    && Internal.equals(x2_front_of_transaction_checkin_seller_override, o.x2_front_of_transaction_checkin_seller_override)
                    && Internal.equals(loyalty_enrollment_workflow, o.loyalty_enrollment_workflow)
                    && Internal.equals(should_attach_terms_of_service, o.should_attach_terms_of_service);
        }

        /**
         * The hash covers the same inputs as equals, so equal messages hash alike. A field added
         * to one method must be added to the other.
         */
        @Override
        public int hashCode() {
            // The hashCode field acts as a cache, and 0 means "not yet computed". A message whose
            // hash really comes out as 0 is recomputed on every call, which gives the same result
            // each time.
            int result = hashCode;
            if (result == 0) {
                result = unknownFields().hashCode();
                // Each step multiplies by 37 and then adds the field's hash, with 0 for null.
                // Because of this, the order of the lines affects the result. For example, with
                // empty unknown fields, (0*37 + h1)*37 + h2 differs from the value produced with
                // the two fields swapped.
                result = result * 37 + (alphanumeric_coupons != null ? alphanumeric_coupons.hashCode() : 0);
                result = result * 37 + (can_use_cash_integration != null ? can_use_cash_integration.hashCode() : 0);
                result = result * 37 + (see_enrollment_tutorial != null ? see_enrollment_tutorial.hashCode() : 0);
                result = result * 37 + (expire_points != null ? expire_points.hashCode() : 0);
                result = result * 37 + (show_loyalty != null ? show_loyalty.hashCode() : 0);
                result = result * 37 + (loyalty_sms != null ? loyalty_sms.hashCode() : 0);
                result = result * 37 + (x2_post_transaction_dark_theme != null ? x2_post_transaction_dark_theme.hashCode() : 0);
                result = result * 37 + (x2_front_of_transaction_checkin != null ? x2_front_of_transaction_checkin.hashCode() : 0);
                result = result * 37 + (use_coupon_item_selection != null ? use_coupon_item_selection.hashCode() : 0);
                result = result * 37 + (delete_will_send_sms != null ? delete_will_send_sms.hashCode() : 0);
                result = result * 37 + (should_loyalty_handle_returns != null ? should_loyalty_handle_returns.hashCode() : 0);
                result = result * 37 + (can_support_negative_balances != null ? can_support_negative_balances.hashCode() : 0);
                result = result * 37 + (show_loyalty_value_metrics != null ? show_loyalty_value_metrics.hashCode() : 0);
                result = result * 37 + (x2_front_of_transaction_checkin_seller_override != null ? x2_front_of_transaction_checkin_seller_override.hashCode() : 0);
                result = result * 37 + (loyalty_enrollment_workflow != null ? loyalty_enrollment_workflow.hashCode() : 0);
                result = result * 37 + (should_attach_terms_of_service != null ? should_attach_terms_of_service.hashCode() : 0);
                // A race between threads only repeats the same calculation, because the message is
                // immutable and every thread stores the same value.
                hashCode = result;
            }
            return result;
        }

        /**
         * Only non-null fields are listed, each prefixed with ", ". A message with only
         * show_loyalty set prints as "Loyalty{show_loyalty=true}".
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (alphanumeric_coupons != null) builder.append(", alphanumeric_coupons=").append(alphanumeric_coupons);
            if (can_use_cash_integration != null) builder.append(", can_use_cash_integration=").append(can_use_cash_integration);
            if (see_enrollment_tutorial != null) builder.append(", see_enrollment_tutorial=").append(see_enrollment_tutorial);
            if (expire_points != null) builder.append(", expire_points=").append(expire_points);
            if (show_loyalty != null) builder.append(", show_loyalty=").append(show_loyalty);
            if (loyalty_sms != null) builder.append(", loyalty_sms=").append(loyalty_sms);
            if (x2_post_transaction_dark_theme != null) builder.append(", x2_post_transaction_dark_theme=").append(x2_post_transaction_dark_theme);
            if (x2_front_of_transaction_checkin != null) builder.append(", x2_front_of_transaction_checkin=").append(x2_front_of_transaction_checkin);
            if (use_coupon_item_selection != null) builder.append(", use_coupon_item_selection=").append(use_coupon_item_selection);
            if (delete_will_send_sms != null) builder.append(", delete_will_send_sms=").append(delete_will_send_sms);
            if (should_loyalty_handle_returns != null) builder.append(", should_loyalty_handle_returns=").append(should_loyalty_handle_returns);
            if (can_support_negative_balances != null) builder.append(", can_support_negative_balances=").append(can_support_negative_balances);
            if (show_loyalty_value_metrics != null) builder.append(", show_loyalty_value_metrics=").append(show_loyalty_value_metrics);
            if (x2_front_of_transaction_checkin_seller_override != null) builder.append(", x2_front_of_transaction_checkin_seller_override=").append(x2_front_of_transaction_checkin_seller_override);
            if (loyalty_enrollment_workflow != null) builder.append(", loyalty_enrollment_workflow=").append(loyalty_enrollment_workflow);
            if (should_attach_terms_of_service != null) builder.append(", should_attach_terms_of_service=").append(should_attach_terms_of_service);
            // replace(0, 2, ...) swaps out the leading ", " of the first entry. When every field
            // is null the buffer is empty, the end index is clamped to 0, and the result is
            // "Loyalty{}".
            return builder.replace(0, 2, "Loyalty{").append('}').toString();
        }

    }
}
