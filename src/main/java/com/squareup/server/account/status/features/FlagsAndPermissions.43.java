package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Top-level message. Only its nested Terminal message is defined in this file.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * Terminal holds per-account boolean flags. Each field is a boxed Boolean, so null can mean
     * the flag was absent, which differs from an explicit false. Readers must handle null before
     * unboxing, or they get a NullPointerException.
     */
    public static final class Terminal extends AndroidMessage<Terminal, Terminal.Builder> implements PopulatesDefaults<Terminal>, OverlaysMessage<Terminal> {
        /**
         * Fields are listed alphabetically, not by tag. The tag, not the name or position,
         * identifies a field in encoded bytes. Renaming or reordering these declarations leaves
         * the wire format unchanged, but changing a tag breaks decoding of data written with the
         * old one. Tags 1 through 21 are each used exactly once, with no gaps, so a new flag would
         * take 22.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean app_can_order_r12;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean app_can_order_r4;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean app_can_order_r41;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
        public final Boolean app_can_show_account_freeze;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
        public final Boolean app_can_show_account_freeze_banner;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
        public final Boolean app_can_show_account_freeze_notifications;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean app_can_show_cnp_fees;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
        public final Boolean app_can_show_cp_pricing_change;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean app_can_show_disputes;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
        public final Boolean app_can_show_disputes_challenge_flow;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean app_can_show_order_reader_menu;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
        public final Boolean app_collect_cnp_postal_code;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean app_collect_cof_postal_code;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
        public final Boolean app_connected_terminal;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean app_dip_cof_post_payment;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean app_fee_tutorial;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean app_first_payment_tutorial_v2;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
        public final Boolean app_terminal_api_spm;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean app_x2_dip_card_for_customer_cof;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean can_show_fees;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean dip_card_for_customer_cof;

        /**
         * Mutable counterpart of Terminal. Its fields are public and start as null, and any field
         * left unset stays null in the built message.
         */
        public static final class Builder extends Message.Builder<Terminal, Builder> {
            public Boolean app_can_order_r12;
            public Boolean app_can_order_r4;
            public Boolean app_can_order_r41;
            public Boolean app_can_show_account_freeze;
            public Boolean app_can_show_account_freeze_banner;
            public Boolean app_can_show_account_freeze_notifications;
            public Boolean app_can_show_cnp_fees;
            public Boolean app_can_show_cp_pricing_change;
            public Boolean app_can_show_disputes;
            public Boolean app_can_show_disputes_challenge_flow;
            public Boolean app_can_show_order_reader_menu;
            public Boolean app_collect_cnp_postal_code;
            public Boolean app_collect_cof_postal_code;
            public Boolean app_connected_terminal;
            public Boolean app_dip_cof_post_payment;
            public Boolean app_fee_tutorial;
            public Boolean app_first_payment_tutorial_v2;
            public Boolean app_terminal_api_spm;
            public Boolean app_x2_dip_card_for_customer_cof;
            public Boolean can_show_fees;
            public Boolean dip_card_for_customer_cof;

            /**
             * Setters follow tag order, from 1 (this one) through 21 (app_terminal_api_spm),
             * unlike the alphabetical field lists above. Each stores its argument as given, null
             * included, and returns this so calls can be chained.
             */
            public Builder app_can_show_cnp_fees(Boolean app_can_show_cnp_fees) {
                this.app_can_show_cnp_fees = app_can_show_cnp_fees;
                return this;
            }

            public Builder app_fee_tutorial(Boolean app_fee_tutorial) {
                this.app_fee_tutorial = app_fee_tutorial;
                return this;
            }

            public Builder can_show_fees(Boolean can_show_fees) {
                this.can_show_fees = can_show_fees;
                return this;
            }

            public Builder dip_card_for_customer_cof(Boolean dip_card_for_customer_cof) {
                this.dip_card_for_customer_cof = dip_card_for_customer_cof;
                return this;
            }

            public Builder app_dip_cof_post_payment(Boolean app_dip_cof_post_payment) {
                this.app_dip_cof_post_payment = app_dip_cof_post_payment;
                return this;
            }

            public Builder app_can_show_order_reader_menu(Boolean app_can_show_order_reader_menu) {
                this.app_can_show_order_reader_menu = app_can_show_order_reader_menu;
                return this;
            }

            public Builder app_can_order_r12(Boolean app_can_order_r12) {
                this.app_can_order_r12 = app_can_order_r12;
                return this;
            }

            public Builder app_can_order_r4(Boolean app_can_order_r4) {
                this.app_can_order_r4 = app_can_order_r4;
                return this;
            }

            public Builder app_can_order_r41(Boolean app_can_order_r41) {
                this.app_can_order_r41 = app_can_order_r41;
                return this;
            }

            public Builder app_x2_dip_card_for_customer_cof(Boolean app_x2_dip_card_for_customer_cof) {
                this.app_x2_dip_card_for_customer_cof = app_x2_dip_card_for_customer_cof;
                return this;
            }

            public Builder app_first_payment_tutorial_v2(Boolean app_first_payment_tutorial_v2) {
                this.app_first_payment_tutorial_v2 = app_first_payment_tutorial_v2;
                return this;
            }

            public Builder app_can_show_disputes(Boolean app_can_show_disputes) {
                this.app_can_show_disputes = app_can_show_disputes;
                return this;
            }

            public Builder app_can_show_disputes_challenge_flow(Boolean app_can_show_disputes_challenge_flow) {
                this.app_can_show_disputes_challenge_flow = app_can_show_disputes_challenge_flow;
                return this;
            }

            public Builder app_connected_terminal(Boolean app_connected_terminal) {
                this.app_connected_terminal = app_connected_terminal;
                return this;
            }

            public Builder app_collect_cof_postal_code(Boolean app_collect_cof_postal_code) {
                this.app_collect_cof_postal_code = app_collect_cof_postal_code;
                return this;
            }

            public Builder app_collect_cnp_postal_code(Boolean app_collect_cnp_postal_code) {
                this.app_collect_cnp_postal_code = app_collect_cnp_postal_code;
                return this;
            }

            public Builder app_can_show_account_freeze(Boolean app_can_show_account_freeze) {
                this.app_can_show_account_freeze = app_can_show_account_freeze;
                return this;
            }

            public Builder app_can_show_account_freeze_notifications(Boolean app_can_show_account_freeze_notifications) {
                this.app_can_show_account_freeze_notifications = app_can_show_account_freeze_notifications;
                return this;
            }

            public Builder app_can_show_account_freeze_banner(Boolean app_can_show_account_freeze_banner) {
                this.app_can_show_account_freeze_banner = app_can_show_account_freeze_banner;
                return this;
            }

            public Builder app_can_show_cp_pricing_change(Boolean app_can_show_cp_pricing_change) {
                this.app_can_show_cp_pricing_change = app_can_show_cp_pricing_change;
                return this;
            }

            public Builder app_terminal_api_spm(Boolean app_terminal_api_spm) {
                this.app_terminal_api_spm = app_terminal_api_spm;
                return this;
            }

            @Override
            public Terminal build() {
                // Unknown fields are passed into the message alongside the builder's values. These
                // are fields collected while decoding, such as tags this class does not declare,
                // and this way they survive a re-encode instead of being dropped.
                return new Terminal(this, super.buildUnknownFields());
            }
        }

    }
}
