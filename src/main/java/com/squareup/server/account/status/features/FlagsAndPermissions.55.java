package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * FlagsAndPermissions is an immutable message with a Builder, and Invoices is nested inside it.
 * The type parameters tie the message and its builder together, so newBuilder() on a given type
 * returns that type's Builder.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * This is the top-level adapter for FlagsAndPermissions. It is a separate object from the one
     * declared on Invoices, which handles only the nested message.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Invoice specific flags.
     */
    public static final class Invoices extends AndroidMessage<Invoices, Invoices.Builder> implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {
        /**
         * This is the single adapter for encoding and decoding Invoices. Every instance passes
         * this same object to the superclass.
         */
        public static final ProtoAdapter<Invoices> ADAPTER = new ProtoAdapter_Invoices();

        /**
         * Every flag in this message is a boxed Boolean rather than a primitive. This keeps three
         * states: null for "not present", TRUE and FALSE. Callers that unbox one directly will
         * throw on null, so compare against Boolean.TRUE or check for null first. The adapter is
         * named by a string, "class#field", which is resolved when the field binding is built. It
         * must match the ProtoAdapter class path exactly as written, including its package prefix,
         * or the failure shows up only at run time.
         */
        @WireField(
                tag = 1,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_preview_android;

        @WireField(
                tag = 2,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_share_link_android;

        @WireField(
                tag = 3,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean default_message_android;

        @WireField(
                tag = 4,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_event_history_android;

        @WireField(
                tag = 5,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean first_invoice_tutorial_android;

        @WireField(
                tag = 6,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean file_attachment_android;

        @WireField(
                tag = 7,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean mobile_analytics_android;

        @WireField(
                tag = 8,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean recurring_mobile;

        @WireField(
                tag = 9,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean shipping_address_mobile;

        @WireField(
                tag = 10,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean customer_invoice_linking_mobile;

        @WireField(
                tag = 11,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean custom_send_reminder_message_mobile;

        @WireField(
                tag = 12,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_cof_mobile;

        @WireField(
                tag = 13,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean reduce_state_filters_mobile;

        @WireField(
                tag = 14,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean automatic_payment_mobile;

        @WireField(
                tag = 15,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean automatic_reminders_mobile;

        @WireField(
                tag = 16,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean recurring_cancel_next;

        @WireField(
                tag = 17,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean ipos_onboarding_merchant_customization;

        @WireField(
                tag = 18,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean use_invoice_defaults_mobile;

        @WireField(
                tag = 19,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean payment_request_editing;

        @WireField(
                tag = 20,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean record_payment;

        @WireField(
                tag = 21,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_mobile_alpha;

        @WireField(
                tag = 22,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_mobile_ga;

        @WireField(
                tag = 23,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_file_attachments;

        @WireField(
                tag = 24,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean timeline_cta_linking;

        @WireField(
                tag = 25,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean visible_push;

        @WireField(
                tag = 26,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean invoice_app_banner;

        @WireField(
                tag = 27,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimate_defaults_mobile;

        @WireField(
                tag = 28,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean edit_flow_v2;

        @WireField(
                tag = 29,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_archive;

        @WireField(
                tag = 30,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean download_invoice;

        @WireField(
                tag = 31,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean home_tab;

        @WireField(
                tag = 32,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean payment_schedule;

        @WireField(
                tag = 33,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean ipos_rating_prompt;

        @WireField(
                tag = 34,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean partially_pay_invoice;

        /**
         * No field in this message uses tag 35; numbering jumps from 34 to 36. The tag, not the
         * Java name or its position in this file, is what identifies a field on the wire. Renaming
         * a field leaves the encoding unchanged. Giving an existing field a different tag makes it
         * unreadable against data written with the old tag.
         */
        @WireField(
                tag = 36,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean creation_flow_v2_widgets;

        @WireField(
                tag = 37,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean payment_schedule_reminders;

        @WireField(
                tag = 38,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_pdf_attachments;

        @WireField(
                tag = 39,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean edit_estimate_flow_v2;

        @WireField(
                tag = 40,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_edit_flow_v2_in_checkout;

        @WireField(
                tag = 41,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_package_support_mobile_readonly;

        @WireField(
                tag = 42,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_cof_with_payment_schedule;

        @WireField(
                tag = 43,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean creation_flow_v2_widgets_estimates;

        @WireField(
                tag = 44,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean estimates_package_editing_mobile;

        @WireField(
                tag = 45,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean remove_email_requirement;

        @WireField(
                tag = 46,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean support_pending_payment_state;

        /**
         * Tag 47 is the highest in use. Each field declared here must also appear in the
         * constructor, in newBuilder() and in equals(), or its value will be dropped on rebuild or
         * ignored in comparisons.
         */
        @WireField(
                tag = 47,
                adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
        )
        public final Boolean allow_autoconvert_estimate;

        /**
         * The fields are final and take the builder's values at construction. Later changes to the
         * same builder do not reach this instance. Boolean values are immutable, so sharing the
         * references is enough. Nothing here rejects null, so any flag the builder left unset
         * stays null.
         */
        public Invoices(Invoices.Builder builder, ByteString unknownFields) {
            // The shared ADAPTER and the unknown-field bytes are handed to the superclass, which
            // owns them. Unknown fields are exposed through unknownFields() and are used again by
            // newBuilder() and equals(). ADAPTER is a static field of this class, so it is already
            // assigned by class initialisation before any constructor runs.
            super(ADAPTER, unknownFields);
            // The assignments follow tag order only for readability. No field depends on another,
            // so reordering them changes nothing. Keeping the same order across the constructor,
            // newBuilder() and equals() makes an omitted field easier to spot.
            this.invoice_preview_android = builder.invoice_preview_android;
            this.invoice_share_link_android = builder.invoice_share_link_android;
            this.default_message_android = builder.default_message_android;
            this.invoice_event_history_android = builder.invoice_event_history_android;
            this.first_invoice_tutorial_android = builder.first_invoice_tutorial_android;
            this.file_attachment_android = builder.file_attachment_android;
            this.mobile_analytics_android = builder.mobile_analytics_android;
            this.recurring_mobile = builder.recurring_mobile;
            this.shipping_address_mobile = builder.shipping_address_mobile;
            this.customer_invoice_linking_mobile = builder.customer_invoice_linking_mobile;
            this.custom_send_reminder_message_mobile = builder.custom_send_reminder_message_mobile;
            this.invoice_cof_mobile = builder.invoice_cof_mobile;
            this.reduce_state_filters_mobile = builder.reduce_state_filters_mobile;
            this.automatic_payment_mobile = builder.automatic_payment_mobile;
            this.automatic_reminders_mobile = builder.automatic_reminders_mobile;
            this.recurring_cancel_next = builder.recurring_cancel_next;
            this.ipos_onboarding_merchant_customization = builder.ipos_onboarding_merchant_customization;
            this.use_invoice_defaults_mobile = builder.use_invoice_defaults_mobile;
            this.payment_request_editing = builder.payment_request_editing;
            this.record_payment = builder.record_payment;
            this.estimates_mobile_alpha = builder.estimates_mobile_alpha;
            this.estimates_mobile_ga = builder.estimates_mobile_ga;
            this.estimates_file_attachments = builder.estimates_file_attachments;
            this.timeline_cta_linking = builder.timeline_cta_linking;
            this.visible_push = builder.visible_push;
            this.invoice_app_banner = builder.invoice_app_banner;
            this.estimate_defaults_mobile = builder.estimate_defaults_mobile;
            this.edit_flow_v2 = builder.edit_flow_v2;
            this.allow_archive = builder.allow_archive;
            this.download_invoice = builder.download_invoice;
            this.home_tab = builder.home_tab;
            this.payment_schedule = builder.payment_schedule;
            this.ipos_rating_prompt = builder.ipos_rating_prompt;
            this.partially_pay_invoice = builder.partially_pay_invoice;
            this.creation_flow_v2_widgets = builder.creation_flow_v2_widgets;
            this.payment_schedule_reminders = builder.payment_schedule_reminders;
            this.allow_pdf_attachments = builder.allow_pdf_attachments;
            this.edit_estimate_flow_v2 = builder.edit_estimate_flow_v2;
            this.allow_edit_flow_v2_in_checkout = builder.allow_edit_flow_v2_in_checkout;
            this.estimates_package_support_mobile_readonly = builder.estimates_package_support_mobile_readonly;
            this.allow_cof_with_payment_schedule = builder.allow_cof_with_payment_schedule;
            this.creation_flow_v2_widgets_estimates = builder.creation_flow_v2_widgets_estimates;
            this.estimates_package_editing_mobile = builder.estimates_package_editing_mobile;
            this.remove_email_requirement = builder.remove_email_requirement;
            this.support_pending_payment_state = builder.support_pending_payment_state;
            this.allow_autoconvert_estimate = builder.allow_autoconvert_estimate;
        }

        @Override
        public Builder newBuilder() {
            // Every declared field must be copied here. A field added to the class but left out of
            // this list would come back null from newBuilder().build(). That reads as "not set",
            // so the value would be lost on the first edit through a builder.
            Builder builder = new Builder();
            builder.invoice_preview_android = invoice_preview_android;
            builder.invoice_share_link_android = invoice_share_link_android;
            builder.default_message_android = default_message_android;
            builder.invoice_event_history_android = invoice_event_history_android;
            builder.first_invoice_tutorial_android = first_invoice_tutorial_android;
            builder.file_attachment_android = file_attachment_android;
            builder.mobile_analytics_android = mobile_analytics_android;
            builder.recurring_mobile = recurring_mobile;
            builder.shipping_address_mobile = shipping_address_mobile;
            builder.customer_invoice_linking_mobile = customer_invoice_linking_mobile;
            builder.custom_send_reminder_message_mobile = custom_send_reminder_message_mobile;
            builder.invoice_cof_mobile = invoice_cof_mobile;
            builder.reduce_state_filters_mobile = reduce_state_filters_mobile;
            builder.automatic_payment_mobile = automatic_payment_mobile;
            builder.automatic_reminders_mobile = automatic_reminders_mobile;
            builder.recurring_cancel_next = recurring_cancel_next;
            builder.ipos_onboarding_merchant_customization = ipos_onboarding_merchant_customization;
            builder.use_invoice_defaults_mobile = use_invoice_defaults_mobile;
            builder.payment_request_editing = payment_request_editing;
            builder.record_payment = record_payment;
            builder.estimates_mobile_alpha = estimates_mobile_alpha;
            builder.estimates_mobile_ga = estimates_mobile_ga;
            builder.estimates_file_attachments = estimates_file_attachments;
            builder.timeline_cta_linking = timeline_cta_linking;
            builder.visible_push = visible_push;
            builder.invoice_app_banner = invoice_app_banner;
            builder.estimate_defaults_mobile = estimate_defaults_mobile;
            builder.edit_flow_v2 = edit_flow_v2;
            builder.allow_archive = allow_archive;
            builder.download_invoice = download_invoice;
            builder.home_tab = home_tab;
            builder.payment_schedule = payment_schedule;
            builder.ipos_rating_prompt = ipos_rating_prompt;
            builder.partially_pay_invoice = partially_pay_invoice;
            builder.creation_flow_v2_widgets = creation_flow_v2_widgets;
            builder.payment_schedule_reminders = payment_schedule_reminders;
            builder.allow_pdf_attachments = allow_pdf_attachments;
            builder.edit_estimate_flow_v2 = edit_estimate_flow_v2;
            builder.allow_edit_flow_v2_in_checkout = allow_edit_flow_v2_in_checkout;
            builder.estimates_package_support_mobile_readonly = estimates_package_support_mobile_readonly;
            builder.allow_cof_with_payment_schedule = allow_cof_with_payment_schedule;
            builder.creation_flow_v2_widgets_estimates = creation_flow_v2_widgets_estimates;
            builder.estimates_package_editing_mobile = estimates_package_editing_mobile;
            builder.remove_email_requirement = remove_email_requirement;
            builder.support_pending_payment_state = support_pending_payment_state;
            builder.allow_autoconvert_estimate = allow_autoconvert_estimate;
            // Unknown fields are carried into the builder so that newBuilder().build() round-trips
            // data this class has no field for. Without this line, editing one flag and
            // re-encoding would silently drop any such fields.
            builder.addUnknownFields(unknownFields());
            return builder;
        }

        /**
         * Only unknownFields() and the 46 declared flags take part in equality. The adapter is the
         * same for every instance, so it plays no part.
         */
        @Override
        public boolean equals(Object other) {
            // The identity check returns early and skips the 46 field comparisons when an instance
            // is compared with itself.
            if (other == this) return true;
            // Invoices is final, so this instanceof test accepts only Invoices itself and rejects
            // null.
            if (!(other instanceof Invoices)) return false;
            Invoices o = (Invoices) other;
            // Unknown fields are compared first, so two instances whose known flags all match are
            // still unequal if one carries extra bytes the other lacks. For example, a message
            // decoded from newer data with a tag-48 field is not equal to one built locally with
            // the same 46 flags. Each flag is compared with Internal.equals, which treats two
            // nulls as equal and null versus FALSE as different. An unset flag and an explicit
            // false therefore do not compare equal.
            return unknownFields().equals(o.unknownFields())
                    && Internal.equals(invoice_preview_android, o.invoice_preview_android)
                    && Internal.equals(invoice_share_link_android, o.invoice_share_link_android)
                    && Internal.equals(default_message_android, o.default_message_android)
                    && Internal.equals(invoice_event_history_android, o.invoice_event_history_android)
                    && Internal.equals(first_invoice_tutorial_android, o.first_invoice_tutorial_android)
                    && Internal.equals(file_attachment_android, o.file_attachment_android)
                    && Internal.equals(mobile_analytics_android, o.mobile_analytics_android)
                    && Internal.equals(recurring_mobile, o.recurring_mobile)
                    && Internal.equals(shipping_address_mobile, o.shipping_address_mobile)
                    && Internal.equals(customer_invoice_linking_mobile, o.customer_invoice_linking_mobile)
                    && Internal.equals(custom_send_reminder_message_mobile, o.custom_send_reminder_message_mobile)
                    && Internal.equals(invoice_cof_mobile, o.invoice_cof_mobile)
                    && Internal.equals(reduce_state_filters_mobile, o.reduce_state_filters_mobile)
                    && Internal.equals(automatic_payment_mobile, o.automatic_payment_mobile)
                    && Internal.equals(automatic_reminders_mobile, o.automatic_reminders_mobile)
                    && Internal.equals(recurring_cancel_next, o.recurring_cancel_next)
                    && Internal.equals(ipos_onboarding_merchant_customization, o.ipos_onboarding_merchant_customization)
                    && Internal.equals(use_invoice_defaults_mobile, o.use_invoice_defaults_mobile)
                    && Internal.equals(payment_request_editing, o.payment_request_editing)
                    && Internal.equals(record_payment, o.record_payment)
                    && Internal.equals(estimates_mobile_alpha, o.estimates_mobile_alpha)
                    && Internal.equals(estimates_mobile_ga, o.estimates_mobile_ga)
                    && Internal.equals(estimates_file_attachments, o.estimates_file_attachments)
                    && Internal.equals(timeline_cta_linking, o.timeline_cta_linking)
                    && Internal.equals(visible_push, o.visible_push)
                    && Internal.equals(invoice_app_banner, o.invoice_app_banner)
                    && Internal.equals(estimate_defaults_mobile, o.estimate_defaults_mobile)
                    && Internal.equals(edit_flow_v2, o.edit_flow_v2)
                    && Internal.equals(allow_archive, o.allow_archive)
                    && Internal.equals(download_invoice, o.download_invoice)
                    && Internal.equals(home_tab, o.home_tab)
                    && Internal.equals(payment_schedule, o.payment_schedule)
                    && Internal.equals(ipos_rating_prompt, o.ipos_rating_prompt)
                    && Internal.equals(partially_pay_invoice, o.partially_pay_invoice)
                    && Internal.equals(creation_flow_v2_widgets, o.creation_flow_v2_widgets)
                    && Internal.equals(payment_schedule_reminders, o.payment_schedule_reminders)
                    && Internal.equals(allow_pdf_attachments, o.allow_pdf_attachments)
                    && Internal.equals(edit_estimate_flow_v2, o.edit_estimate_flow_v2)
                    && Internal.equals(allow_edit_flow_v2_in_checkout, o.allow_edit_flow_v2_in_checkout)
                    && Internal.equals(estimates_package_support_mobile_readonly, o.estimates_package_support_mobile_readonly)
                    && Internal.equals(allow_cof_with_payment_schedule, o.allow_cof_with_payment_schedule)
                    && Internal.equals(creation_flow_v2_widgets_estimates, o.creation_flow_v2_widgets_estimates)
                    && Internal.equals(estimates_package_editing_mobile, o.estimates_package_editing_mobile)
                    && Internal.equals(remove_email_requirement, o.remove_email_requirement)
                    && Internal.equals(support_pending_payment_state, o.support_pending_payment_state)
                    && Internal.equals(allow_autoconvert_estimate, o.allow_autoconvert_estimate);
        }

    }

}
