package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Top-level account flags message. It is immutable once built, and every change goes through
 * Builder. The shadowed Wire types must stay on the same relocated package as the adapter strings
 * below, or reflective lookup of those adapters fails.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * Nested message of invoice-related flags. The tag in each WireField annotation is the
     * protobuf field number. Encoded bytes carry only that number, never the Java name or
     * declaration order, so fields can be reordered or renamed freely but a tag must never be
     * changed or reused.
     */
    public static final class Invoices extends AndroidMessage<Invoices, Invoices.Builder> implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {

        /**
         * The adapter string is resolved by name at runtime. It names the BOOL adapter on the
         * shadowed ProtoAdapter class, so editing the package prefix here breaks encoding of this
         * field.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 30)
        public final Boolean download_invoice;
        /**
         * Fields are boxed Boolean, not boolean. Null means the flag was not present, which is
         * different from an explicit false. Reading one into a primitive without a null check
         * throws NullPointerException.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
        public final Boolean estimate_defaults_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
        public final Boolean estimates_file_attachments;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
        public final Boolean estimates_mobile_alpha;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
        public final Boolean estimates_mobile_ga;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
        public final Boolean file_attachment_android;

        /**
         * Tags 1 to 15 get a one-byte key, because the key is (tag << 3) | wireType and must stay
         * below 128. Here (5 << 3) | 0 = 40, so a set flag costs two bytes: the key plus a
         * one-byte value.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
        public final Boolean first_invoice_tutorial_android;
        /**
         * Tag 31 gives a key of (31 << 3) | 0 = 248, which needs a two-byte varint. A set flag
         * here therefore costs three bytes on the wire.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 31)
        public final Boolean home_tab;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
        public final Boolean invoice_app_banner;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
        public final Boolean invoice_cof_mobile;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
        public final Boolean invoice_event_history_android;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
        public final Boolean invoice_share_link_android;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
        public final Boolean ipos_onboarding_merchant_customization;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
        public final Boolean mobile_analytics_android;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
        public final Boolean default_message_android;

        /**
         * Tag 1 is the lowest field number allowed in protobuf. Zero is not a valid tag.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
        public final Boolean invoice_preview_android;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
        public final Boolean record_payment;

        /**
         * Tag 16 is the first tag whose key spills into two bytes, since (16 << 3) = 128. Low tags
         * are worth keeping for flags that are set often.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
        public final Boolean recurring_cancel_next;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
        public final Boolean recurring_mobile;

        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
        public final Boolean reduce_state_filters_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
        public final Boolean shipping_address_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 24)
        public final Boolean timeline_cta_linking;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
        public final Boolean use_invoice_defaults_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
        public final Boolean visible_push;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
        public final Boolean payment_request_editing;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
        public final Boolean customer_invoice_linking_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
        public final Boolean custom_send_reminder_message_mobile;

        /**
         * Tag 15 is the highest tag with a one-byte key, because (15 << 3) | 0 = 120 is still
         * below 128.
         */
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
        public final Boolean automatic_reminders_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
        public final Boolean automatic_payment_mobile;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
        public final Boolean edit_flow_v2;
        @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 29)
        public final Boolean allow_archive;

        /**
         * Mutable builder for Invoices. Each field starts as null and stays null unless a setter
         * or direct assignment changes it. Nothing here is synchronized, so one builder should be
         * filled from a single thread before build() is called.
         */
        public static final class Builder extends Message.Builder<Invoices, Invoices.Builder> {
            /**
             * Fields are public and can be assigned directly. Doing so has the same effect as
             * calling the matching setter, since the setters do no checking.
             */
            public Boolean allow_archive;
            public Boolean allow_autoconvert_estimate;
            public Boolean allow_cof_with_payment_schedule;
            public Boolean allow_edit_flow_v2_in_checkout;
            public Boolean allow_pdf_attachments;
            public Boolean automatic_payment_mobile;
            public Boolean automatic_reminders_mobile;
            public Boolean creation_flow_v2_widgets;
            public Boolean creation_flow_v2_widgets_estimates;
            public Boolean custom_send_reminder_message_mobile;
            public Boolean customer_invoice_linking_mobile;
            public Boolean default_message_android;
            public Boolean download_invoice;
            public Boolean edit_estimate_flow_v2;
            public Boolean edit_flow_v2;
            public Boolean estimate_defaults_mobile;
            public Boolean estimates_file_attachments;
            public Boolean estimates_mobile_alpha;
            public Boolean estimates_mobile_ga;
            public Boolean estimates_package_editing_mobile;
            public Boolean estimates_package_support_mobile_readonly;
            public Boolean file_attachment_android;
            public Boolean first_invoice_tutorial_android;
            public Boolean home_tab;
            public Boolean invoice_app_banner;
            public Boolean invoice_cof_mobile;
            public Boolean invoice_event_history_android;
            public Boolean invoice_preview_android;
            public Boolean invoice_share_link_android;
            public Boolean ipos_onboarding_merchant_customization;
            public Boolean ipos_rating_prompt;
            public Boolean mobile_analytics_android;
            public Boolean partially_pay_invoice;
            public Boolean payment_request_editing;
            public Boolean payment_schedule;
            public Boolean payment_schedule_reminders;
            public Boolean record_payment;
            public Boolean recurring_cancel_next;
            public Boolean recurring_mobile;
            public Boolean reduce_state_filters_mobile;
            public Boolean remove_email_requirement;
            public Boolean shipping_address_mobile;
            public Boolean support_pending_payment_state;
            public Boolean timeline_cta_linking;
            public Boolean use_invoice_defaults_mobile;
            public Boolean visible_push;

            /**
             * Each setter stores the argument as given and returns this so calls can be chained.
             * Passing null clears a value set earlier, which puts the flag back to absent rather
             * than false.
             */
            public Invoices.Builder invoice_preview_android(Boolean invoice_preview_android) {
                this.invoice_preview_android = invoice_preview_android;
                return this;
            }

            public Invoices.Builder invoice_share_link_android(Boolean invoice_share_link_android) {
                this.invoice_share_link_android = invoice_share_link_android;
                return this;
            }

            public Invoices.Builder default_message_android(Boolean default_message_android) {
                this.default_message_android = default_message_android;
                return this;
            }

            public Invoices.Builder invoice_event_history_android(Boolean invoice_event_history_android) {
                this.invoice_event_history_android = invoice_event_history_android;
                return this;
            }

            public Invoices.Builder first_invoice_tutorial_android(Boolean first_invoice_tutorial_android) {
                this.first_invoice_tutorial_android = first_invoice_tutorial_android;
                return this;
            }

            public Invoices.Builder file_attachment_android(Boolean file_attachment_android) {
                this.file_attachment_android = file_attachment_android;
                return this;
            }

            public Invoices.Builder mobile_analytics_android(Boolean mobile_analytics_android) {
                this.mobile_analytics_android = mobile_analytics_android;
                return this;
            }

            public Invoices.Builder recurring_mobile(Boolean recurring_mobile) {
                this.recurring_mobile = recurring_mobile;
                return this;
            }

            public Invoices.Builder shipping_address_mobile(Boolean shipping_address_mobile) {
                this.shipping_address_mobile = shipping_address_mobile;
                return this;
            }

            public Invoices.Builder customer_invoice_linking_mobile(Boolean customer_invoice_linking_mobile) {
                this.customer_invoice_linking_mobile = customer_invoice_linking_mobile;
                return this;
            }

            public Invoices.Builder custom_send_reminder_message_mobile(Boolean custom_send_reminder_message_mobile) {
                this.custom_send_reminder_message_mobile = custom_send_reminder_message_mobile;
                return this;
            }

            public Invoices.Builder invoice_cof_mobile(Boolean invoice_cof_mobile) {
                this.invoice_cof_mobile = invoice_cof_mobile;
                return this;
            }

            public Invoices.Builder reduce_state_filters_mobile(Boolean reduce_state_filters_mobile) {
                this.reduce_state_filters_mobile = reduce_state_filters_mobile;
                return this;
            }

            public Invoices.Builder automatic_payment_mobile(Boolean automatic_payment_mobile) {
                this.automatic_payment_mobile = automatic_payment_mobile;
                return this;
            }

            public Invoices.Builder automatic_reminders_mobile(Boolean automatic_reminders_mobile) {
                this.automatic_reminders_mobile = automatic_reminders_mobile;
                return this;
            }

            public Invoices.Builder recurring_cancel_next(Boolean recurring_cancel_next) {
                this.recurring_cancel_next = recurring_cancel_next;
                return this;
            }

            public Invoices.Builder ipos_onboarding_merchant_customization(Boolean ipos_onboarding_merchant_customization) {
                this.ipos_onboarding_merchant_customization = ipos_onboarding_merchant_customization;
                return this;
            }

            public Invoices.Builder use_invoice_defaults_mobile(Boolean use_invoice_defaults_mobile) {
                this.use_invoice_defaults_mobile = use_invoice_defaults_mobile;
                return this;
            }

            public Invoices.Builder payment_request_editing(Boolean payment_request_editing) {
                this.payment_request_editing = payment_request_editing;
                return this;
            }

            public Invoices.Builder record_payment(Boolean record_payment) {
                this.record_payment = record_payment;
                return this;
            }

            public Invoices.Builder estimates_mobile_alpha(Boolean estimates_mobile_alpha) {
                this.estimates_mobile_alpha = estimates_mobile_alpha;
                return this;
            }

            /**
             * Setters are independent of one another. Nothing here keeps related flags consistent,
             * so setting one never changes another.
             */
            public Invoices.Builder estimates_mobile_ga(Boolean estimates_mobile_ga) {
                this.estimates_mobile_ga = estimates_mobile_ga;
                return this;
            }

            public Invoices.Builder estimates_file_attachments(Boolean estimates_file_attachments) {
                this.estimates_file_attachments = estimates_file_attachments;
                return this;
            }

            public Invoices.Builder timeline_cta_linking(Boolean timeline_cta_linking) {
                this.timeline_cta_linking = timeline_cta_linking;
                return this;
            }

            public Invoices.Builder visible_push(Boolean visible_push) {
                this.visible_push = visible_push;
                return this;
            }

            public Invoices.Builder invoice_app_banner(Boolean invoice_app_banner) {
                this.invoice_app_banner = invoice_app_banner;
                return this;
            }

            public Invoices.Builder estimate_defaults_mobile(Boolean estimate_defaults_mobile) {
                this.estimate_defaults_mobile = estimate_defaults_mobile;
                return this;
            }

            public Invoices.Builder edit_flow_v2(Boolean edit_flow_v2) {
                this.edit_flow_v2 = edit_flow_v2;
                return this;
            }

            public Invoices.Builder allow_archive(Boolean allow_archive) {
                this.allow_archive = allow_archive;
                return this;
            }

            public Invoices.Builder download_invoice(Boolean download_invoice) {
                this.download_invoice = download_invoice;
                return this;
            }

            public Invoices.Builder home_tab(Boolean home_tab) {
                this.home_tab = home_tab;
                return this;
            }

            public Invoices.Builder payment_schedule(Boolean payment_schedule) {
                this.payment_schedule = payment_schedule;
                return this;
            }

            public Invoices.Builder ipos_rating_prompt(Boolean ipos_rating_prompt) {
                this.ipos_rating_prompt = ipos_rating_prompt;
                return this;
            }

            public Invoices.Builder partially_pay_invoice(Boolean partially_pay_invoice) {
                this.partially_pay_invoice = partially_pay_invoice;
                return this;
            }

            public Invoices.Builder creation_flow_v2_widgets(Boolean creation_flow_v2_widgets) {
                this.creation_flow_v2_widgets = creation_flow_v2_widgets;
                return this;
            }

            public Invoices.Builder payment_schedule_reminders(Boolean payment_schedule_reminders) {
                this.payment_schedule_reminders = payment_schedule_reminders;
                return this;
            }

            public Invoices.Builder allow_pdf_attachments(Boolean allow_pdf_attachments) {
                this.allow_pdf_attachments = allow_pdf_attachments;
                return this;
            }

            public Invoices.Builder edit_estimate_flow_v2(Boolean edit_estimate_flow_v2) {
                this.edit_estimate_flow_v2 = edit_estimate_flow_v2;
                return this;
            }

            public Invoices.Builder allow_edit_flow_v2_in_checkout(Boolean allow_edit_flow_v2_in_checkout) {
                this.allow_edit_flow_v2_in_checkout = allow_edit_flow_v2_in_checkout;
                return this;
            }

            public Invoices.Builder estimates_package_support_mobile_readonly(Boolean estimates_package_support_mobile_readonly) {
                this.estimates_package_support_mobile_readonly = estimates_package_support_mobile_readonly;
                return this;
            }

            public Invoices.Builder allow_cof_with_payment_schedule(Boolean allow_cof_with_payment_schedule) {
                this.allow_cof_with_payment_schedule = allow_cof_with_payment_schedule;
                return this;
            }

            public Invoices.Builder creation_flow_v2_widgets_estimates(Boolean creation_flow_v2_widgets_estimates) {
                this.creation_flow_v2_widgets_estimates = creation_flow_v2_widgets_estimates;
                return this;
            }

            public Invoices.Builder estimates_package_editing_mobile(Boolean estimates_package_editing_mobile) {
                this.estimates_package_editing_mobile = estimates_package_editing_mobile;
                return this;
            }

            public Invoices.Builder remove_email_requirement(Boolean remove_email_requirement) {
                this.remove_email_requirement = remove_email_requirement;
                return this;
            }

            public Invoices.Builder support_pending_payment_state(Boolean support_pending_payment_state) {
                this.support_pending_payment_state = support_pending_payment_state;
                return this;
            }

            public Invoices.Builder allow_autoconvert_estimate(Boolean allow_autoconvert_estimate) {
                this.allow_autoconvert_estimate = allow_autoconvert_estimate;
                return this;
            }

            /**
             * Builds an immutable Invoices from the current builder state. The builder can still
             * be changed afterwards, and later edits do not affect a message that was already
             * built.
             */
            @Override
            public Invoices build() {
                // buildUnknownFields() carries over any fields read from the wire whose tags this
                // class does not declare. Keeping them lets a decode-then-encode round trip
                // preserve flags this class does not know about.
                return new Invoices(this, super.buildUnknownFields());
            }
        }
    }
}
