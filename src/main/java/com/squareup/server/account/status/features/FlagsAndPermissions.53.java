package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Every flag is a nullable Boolean. Null means the field was not set, and populateDefaults and
     * overlay treat that differently from an explicit false.
     */
    public static final class Deposits extends AndroidMessage<Deposits, Deposits.Builder> implements PopulatesDefaults<Deposits>, OverlaysMessage<Deposits> {
        public static final ProtoAdapter<Deposits> ADAPTER = new ProtoAdapter_Deposits();

        /**
         * The constructor does not apply these values; they take effect only through
         * populateDefaults.
         */
        public static final Boolean DEFAULT_BANK_LINK_IN_APP = Boolean.valueOf(false);
        public static final Boolean DEFAULT_BANK_LINK_POST_SIGNUP = Boolean.valueOf(false);
        public static final Boolean DEFAULT_SHOW_WEEKEND_BALANCE_TOGGLE = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSITS_REPORT = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_CARD_PAYMENTS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_DETAIL = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSITS_REPORT_IN_DEPOSITS_APPLET = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS_CARD_LINKING = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_INSTANT_DEPOSIT = Boolean.valueOf(false);
        public static final Boolean DEFAULT_USE_SAME_DAY_DEPOSIT = Boolean.valueOf(false);
        public static final Boolean DEFAULT_VIEW_BANK_ACCOUNT = Boolean.valueOf(false);
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 19
        )
        public final Boolean allow_add_money;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 12
        )
        public final Boolean bank_link_in_app;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 11
        )
        public final Boolean bank_link_post_signup;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 18
        )
        public final Boolean can_pause_nightly_deposit;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 17
        )
        public final Boolean show_weekend_balance_toggle;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 1
        )
        public final Boolean use_deposits_report;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 3
        )
        public final Boolean use_deposits_report_card_payments;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 2
        )
        public final Boolean use_deposits_report_detail;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 10
        )
        public final Boolean use_deposits_report_in_deposits_applet;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 16
        )
        public final Boolean use_deposit_settings;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 7
        )
        public final Boolean use_deposit_settings_card_linking;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 8
        )
        public final Boolean use_deposit_settings_deposit_schedule;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 5
        )
        public final Boolean use_instant_deposit;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 4
        )
        public final Boolean view_bank_account;
        @WireField(
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
                tag = 9
        )
        public final Boolean use_same_day_deposit;

        /**
         * Parameters follow ascending tag order (1 through 19), not the field declaration order
         * above. Every parameter is a Boolean, so a swapped argument still compiles and silently
         * moves a flag to the wrong field; check positions against the tags. unknownFields carries
         * bytes for tags this class does not declare, so they survive re-encoding.
         */
        public Deposits(Boolean use_deposits_report, Boolean use_deposits_report_detail, Boolean use_deposits_report_card_payments, Boolean view_bank_account, Boolean use_instant_deposit, Boolean use_deposit_settings_card_linking, Boolean use_deposit_settings_deposit_schedule, Boolean use_same_day_deposit, Boolean use_deposits_report_in_deposits_applet, Boolean bank_link_post_signup, Boolean bank_link_in_app, Boolean use_deposit_settings, Boolean show_weekend_balance_toggle, Boolean can_pause_nightly_deposit, Boolean allow_add_money, ByteString unknownFields) {
            super(ADAPTER, unknownFields);
            this.use_deposits_report = use_deposits_report;
            this.use_deposits_report_detail = use_deposits_report_detail;
            this.use_deposits_report_card_payments = use_deposits_report_card_payments;
            this.view_bank_account = view_bank_account;
            this.use_instant_deposit = use_instant_deposit;
            this.use_deposit_settings_card_linking = use_deposit_settings_card_linking;
            this.use_deposit_settings_deposit_schedule = use_deposit_settings_deposit_schedule;
            this.use_same_day_deposit = use_same_day_deposit;
            this.use_deposits_report_in_deposits_applet = use_deposits_report_in_deposits_applet;
            this.bank_link_post_signup = bank_link_post_signup;
            this.bank_link_in_app = bank_link_in_app;
            this.use_deposit_settings = use_deposit_settings;
            this.show_weekend_balance_toggle = show_weekend_balance_toggle;
            this.can_pause_nightly_deposit = can_pause_nightly_deposit;
            this.allow_add_money = allow_add_money;
        }

        /**
         * Copies every field and the unknown fields, so building the result unchanged gives a
         * message equal to this one.
         */
        public Builder newBuilder() {
            Builder builder = new Builder();
            builder.use_deposits_report = this.use_deposits_report;
            builder.use_deposits_report_detail = this.use_deposits_report_detail;
            builder.use_deposits_report_card_payments = this.use_deposits_report_card_payments;
            builder.view_bank_account = this.view_bank_account;
            builder.use_instant_deposit = this.use_instant_deposit;
            builder.use_deposit_settings_card_linking = this.use_deposit_settings_card_linking;
            builder.use_deposit_settings_deposit_schedule = this.use_deposit_settings_deposit_schedule;
            builder.use_same_day_deposit = this.use_same_day_deposit;
            builder.use_deposits_report_in_deposits_applet = this.use_deposits_report_in_deposits_applet;
            builder.bank_link_post_signup = this.bank_link_post_signup;
            builder.bank_link_in_app = this.bank_link_in_app;
            builder.use_deposit_settings = this.use_deposit_settings;
            builder.show_weekend_balance_toggle = this.show_weekend_balance_toggle;
            builder.can_pause_nightly_deposit = this.can_pause_nightly_deposit;
            builder.allow_add_money = this.allow_add_money;
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Unknown fields take part in equality, so two messages with the same flags but different
         * unknown bytes are not equal. A null field equals only null, and null and false are
         * unequal, which keeps equals consistent with hashCode.
         */
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Deposits)) {
                return false;
            }
            Deposits o = (Deposits) other;
            return unknownFields().equals(o.unknownFields()) && Internal.equals(this.use_deposits_report, o.use_deposits_report) && Internal.equals(this.use_deposits_report_detail, o.use_deposits_report_detail) && Internal.equals(this.use_deposits_report_card_payments, o.use_deposits_report_card_payments) && Internal.equals(this.view_bank_account, o.view_bank_account) && Internal.equals(this.use_instant_deposit, o.use_instant_deposit) && Internal.equals(this.use_deposit_settings_card_linking, o.use_deposit_settings_card_linking) && Internal.equals(this.use_deposit_settings_deposit_schedule, o.use_deposit_settings_deposit_schedule) && Internal.equals(this.use_same_day_deposit, o.use_same_day_deposit) && Internal.equals(this.use_deposits_report_in_deposits_applet, o.use_deposits_report_in_deposits_applet) && Internal.equals(this.bank_link_post_signup, o.bank_link_post_signup) && Internal.equals(this.bank_link_in_app, o.bank_link_in_app) && Internal.equals(this.use_deposit_settings, o.use_deposit_settings) && Internal.equals(this.show_weekend_balance_toggle, o.show_weekend_balance_toggle) && Internal.equals(this.can_pause_nightly_deposit, o.can_pause_nightly_deposit) && Internal.equals(this.allow_add_money, o.allow_add_money);
        }

        /**
         * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. A
         * message whose hash really is 0 is recomputed on every call, which is slower but still
         * correct. Each step is h * 37 + fieldHash, where null adds 0, Boolean.TRUE adds 1231 and
         * Boolean.FALSE adds 1237, so an absent flag and a false flag hash differently. All fields
         * are final, so concurrent callers compute and store the same value.
         */
        public int hashCode() {
            int hashCode = this.hashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            int i = (((((((((((((((((((((((((((((unknownFields().hashCode() * 37) + (this.use_deposits_report != null ? this.use_deposits_report.hashCode() : 0)) * 37) + (this.use_deposits_report_detail != null ? this.use_deposits_report_detail.hashCode() : 0)) * 37) + (this.use_deposits_report_card_payments != null ? this.use_deposits_report_card_payments.hashCode() : 0)) * 37) + (this.view_bank_account != null ? this.view_bank_account.hashCode() : 0)) * 37) + (this.use_instant_deposit != null ? this.use_instant_deposit.hashCode() : 0)) * 37) + (this.use_deposit_settings_card_linking != null ? this.use_deposit_settings_card_linking.hashCode() : 0)) * 37) + (this.use_deposit_settings_deposit_schedule != null ? this.use_deposit_settings_deposit_schedule.hashCode() : 0)) * 37) + (this.use_same_day_deposit != null ? this.use_same_day_deposit.hashCode() : 0)) * 37) + (this.use_deposits_report_in_deposits_applet != null ? this.use_deposits_report_in_deposits_applet.hashCode() : 0)) * 37) + (this.bank_link_post_signup != null ? this.bank_link_post_signup.hashCode() : 0)) * 37) + (this.bank_link_in_app != null ? this.bank_link_in_app.hashCode() : 0)) * 37) + (this.use_deposit_settings != null ? this.use_deposit_settings.hashCode() : 0)) * 37) + (this.show_weekend_balance_toggle != null ? this.show_weekend_balance_toggle.hashCode() : 0)) * 37) + (this.can_pause_nightly_deposit != null ? this.can_pause_nightly_deposit.hashCode() : 0)) * 37) + (this.allow_add_money != null ? this.allow_add_money.hashCode() : 0);
            this.hashCode = i;
            return i;
        }

        /**
         * Each present field is written with a leading ", ", and replace(0, 2, ...) turns the
         * first separator into the "Deposits{" prefix. For example, with only
         * view_bank_account=true the buffer holds ", view_bank_account=true" and becomes
         * "Deposits{view_bank_account=true}". With every field null the buffer is empty, and
         * replace still yields "Deposits{}". Null fields are left out, so absent and false print
         * differently.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder();
            if (this.use_deposits_report != null) {
                builder.append(", use_deposits_report=");
                builder.append(this.use_deposits_report);
            }
            if (this.use_deposits_report_detail != null) {
                builder.append(", use_deposits_report_detail=");
                builder.append(this.use_deposits_report_detail);
            }
            if (this.use_deposits_report_card_payments != null) {
                builder.append(", use_deposits_report_card_payments=");
                builder.append(this.use_deposits_report_card_payments);
            }
            if (this.view_bank_account != null) {
                builder.append(", view_bank_account=");
                builder.append(this.view_bank_account);
            }
            if (this.use_instant_deposit != null) {
                builder.append(", use_instant_deposit=");
                builder.append(this.use_instant_deposit);
            }
            if (this.use_deposit_settings_card_linking != null) {
                builder.append(", use_deposit_settings_card_linking=");
                builder.append(this.use_deposit_settings_card_linking);
            }
            if (this.use_deposit_settings_deposit_schedule != null) {
                builder.append(", use_deposit_settings_deposit_schedule=");
                builder.append(this.use_deposit_settings_deposit_schedule);
            }
            if (this.use_same_day_deposit != null) {
                builder.append(", use_same_day_deposit=");
                builder.append(this.use_same_day_deposit);
            }
            if (this.use_deposits_report_in_deposits_applet != null) {
                builder.append(", use_deposits_report_in_deposits_applet=");
                builder.append(this.use_deposits_report_in_deposits_applet);
            }
            if (this.bank_link_post_signup != null) {
                builder.append(", bank_link_post_signup=");
                builder.append(this.bank_link_post_signup);
            }
            if (this.bank_link_in_app != null) {
                builder.append(", bank_link_in_app=");
                builder.append(this.bank_link_in_app);
            }
            if (this.use_deposit_settings != null) {
                builder.append(", use_deposit_settings=");
                builder.append(this.use_deposit_settings);
            }
            if (this.show_weekend_balance_toggle != null) {
                builder.append(", show_weekend_balance_toggle=");
                builder.append(this.show_weekend_balance_toggle);
            }
            if (this.can_pause_nightly_deposit != null) {
                builder.append(", can_pause_nightly_deposit=");
                builder.append(this.can_pause_nightly_deposit);
            }
            if (this.allow_add_money != null) {
                builder.append(", allow_add_money=");
                builder.append(this.allow_add_money);
            }
            return builder.replace(0, 2, "Deposits{").append('}').toString();
        }

        /**
         * Replaces each absent field with its DEFAULT_ constant and keeps present values,
         * including explicit false. The builder is made only when the first null field is found,
         * so a fully populated message is returned as the same instance, not a copy. Unknown
         * fields are kept because the builder comes from newBuilder.
         */
        public Deposits populateDefaults() {
            Builder builder = null;
            if (this.use_deposits_report == null) {
                builder = requireBuilder(null).use_deposits_report(DEFAULT_USE_DEPOSITS_REPORT);
            }
            if (this.use_deposits_report_detail == null) {
                builder = requireBuilder(builder).use_deposits_report_detail(DEFAULT_USE_DEPOSITS_REPORT_DETAIL);
            }
            if (this.use_deposits_report_card_payments == null) {
                builder = requireBuilder(builder).use_deposits_report_card_payments(DEFAULT_USE_DEPOSITS_REPORT_CARD_PAYMENTS);
            }
            if (this.view_bank_account == null) {
                builder = requireBuilder(builder).view_bank_account(DEFAULT_VIEW_BANK_ACCOUNT);
            }
            if (this.use_instant_deposit == null) {
                builder = requireBuilder(builder).use_instant_deposit(DEFAULT_USE_INSTANT_DEPOSIT);
            }
            if (this.use_deposit_settings_card_linking == null) {
                builder = requireBuilder(builder).use_deposit_settings_card_linking(DEFAULT_USE_DEPOSIT_SETTINGS_CARD_LINKING);
            }
            if (this.use_deposit_settings_deposit_schedule == null) {
                builder = requireBuilder(builder).use_deposit_settings_deposit_schedule(DEFAULT_USE_DEPOSIT_SETTINGS_DEPOSIT_SCHEDULE);
            }
            if (this.use_same_day_deposit == null) {
                builder = requireBuilder(builder).use_same_day_deposit(DEFAULT_USE_SAME_DAY_DEPOSIT);
            }
            if (this.use_deposits_report_in_deposits_applet == null) {
                builder = requireBuilder(builder).use_deposits_report_in_deposits_applet(DEFAULT_USE_DEPOSITS_REPORT_IN_DEPOSITS_APPLET);
            }
            if (this.bank_link_post_signup == null) {
                builder = requireBuilder(builder).bank_link_post_signup(DEFAULT_BANK_LINK_POST_SIGNUP);
            }
            if (this.bank_link_in_app == null) {
                builder = requireBuilder(builder).bank_link_in_app(DEFAULT_BANK_LINK_IN_APP);
            }
            if (this.use_deposit_settings == null) {
                builder = requireBuilder(builder).use_deposit_settings(DEFAULT_USE_DEPOSIT_SETTINGS);
            }
            if (this.show_weekend_balance_toggle == null) {
                builder = requireBuilder(builder).show_weekend_balance_toggle(DEFAULT_SHOW_WEEKEND_BALANCE_TOGGLE);
            }
            if (this.can_pause_nightly_deposit == null) {
                builder = requireBuilder(builder).can_pause_nightly_deposit(DEFAULT_CAN_PAUSE_NIGHTLY_DEPOSIT);
            }
            if (this.allow_add_money == null) {
                builder = requireBuilder(builder).allow_add_money(DEFAULT_ALLOW_ADD_MONEY);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * Fields set in extension replace this message's values, while null fields in extension
         * leave this message's values in place. A false in extension therefore overrides a true
         * here, but an absent field never clears one. Only this message's unknown fields carry
         * over, because the builder comes from this.newBuilder(); the extension's unknown fields
         * are dropped. A null extension throws NullPointerException on the first read. If
         * extension sets nothing, this same instance is returned.
         */
        public Deposits overlay(Deposits extension) {
            Builder builder = null;
            if (extension.use_deposits_report != null) {
                builder = requireBuilder(null).use_deposits_report(extension.use_deposits_report);
            }
            if (extension.use_deposits_report_detail != null) {
                builder = requireBuilder(builder).use_deposits_report_detail(extension.use_deposits_report_detail);
            }
            if (extension.use_deposits_report_card_payments != null) {
                builder = requireBuilder(builder).use_deposits_report_card_payments(extension.use_deposits_report_card_payments);
            }
            if (extension.view_bank_account != null) {
                builder = requireBuilder(builder).view_bank_account(extension.view_bank_account);
            }
            if (extension.use_instant_deposit != null) {
                builder = requireBuilder(builder).use_instant_deposit(extension.use_instant_deposit);
            }
            if (extension.use_deposit_settings_card_linking != null) {
                builder = requireBuilder(builder).use_deposit_settings_card_linking(extension.use_deposit_settings_card_linking);
            }
            if (extension.use_deposit_settings_deposit_schedule != null) {
                builder = requireBuilder(builder).use_deposit_settings_deposit_schedule(extension.use_deposit_settings_deposit_schedule);
            }
            if (extension.use_same_day_deposit != null) {
                builder = requireBuilder(builder).use_same_day_deposit(extension.use_same_day_deposit);
            }
            if (extension.use_deposits_report_in_deposits_applet != null) {
                builder = requireBuilder(builder).use_deposits_report_in_deposits_applet(extension.use_deposits_report_in_deposits_applet);
            }
            if (extension.bank_link_post_signup != null) {
                builder = requireBuilder(builder).bank_link_post_signup(extension.bank_link_post_signup);
            }
            if (extension.bank_link_in_app != null) {
                builder = requireBuilder(builder).bank_link_in_app(extension.bank_link_in_app);
            }
            if (extension.use_deposit_settings != null) {
                builder = requireBuilder(builder).use_deposit_settings(extension.use_deposit_settings);
            }
            if (extension.show_weekend_balance_toggle != null) {
                builder = requireBuilder(builder).show_weekend_balance_toggle(extension.show_weekend_balance_toggle);
            }
            if (extension.can_pause_nightly_deposit != null) {
                builder = requireBuilder(builder).can_pause_nightly_deposit(extension.can_pause_nightly_deposit);
            }
            if (extension.allow_add_money != null) {
                builder = requireBuilder(builder).allow_add_money(extension.allow_add_money);
            }
            return builder == null ? this : builder.build();
        }

        /**
         * Creates a builder on first use and then returns the same one, so later steps in
         * populateDefaults and overlay all add to a single copy instead of starting over.
         */
        private Builder requireBuilder(Builder nullableBuilder) {
            return nullableBuilder == null ? newBuilder() : nullableBuilder;
        }
    }

}
