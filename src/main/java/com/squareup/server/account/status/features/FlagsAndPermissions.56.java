package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/** Feature flags and permissions. */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /** Feature flags and permissions for invoices. */
  public static final class Invoices
      extends AndroidMessage<Invoices, Invoices.Builder>
      implements PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {

    /** Permission to preview invoices on Android. */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_preview_android;

    /** Flag for sharing invoice links on Android. */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_share_link_android;

    /** Feature flag for default invoice messages on Android. */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean default_message_android;

    /** Feature flag for showing invoice event history on Android. */
    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_event_history_android;

    /** Feature flag for the first invoice tutorial on Android. */
    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean first_invoice_tutorial_android;

    /** Feature control for permitting file attachments on an invoice. */
    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean file_attachment_android;

    /** Feature control for mobile analytics on Android. */
    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean mobile_analytics_android;

    /** Feature control for recurring invoices on mobile. */
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean recurring_mobile;

    /** Flag for shipping addresses on mobile. */
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean shipping_address_mobile;

    /** Flag for linking customers to invoices on mobile. */
    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean customer_invoice_linking_mobile;

    /** Feature control for indicating whether users can send custom reminder messages. */
    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean custom_send_reminder_message_mobile;

    /** Feature control for card on file functionality on mobile. */
    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_cof_mobile;

    /** Flag for reducing the state filters shown on mobile. */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean reduce_state_filters_mobile;

    /** Flag for automatic payment configuration */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean automatic_payment_mobile;

    /** Flag for automatic reminders configuration */
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean automatic_reminders_mobile;

    /** Flag for canceling next payment on recurring series */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean recurring_cancel_next;

    /** Flag for merchant customization in iPOS onboarding. */
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ipos_onboarding_merchant_customization;

    /** Flag for using invoice defaults on mobile. */
    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_invoice_defaults_mobile;

    /**
     * Flag for enabling payment request editing on mobile.
     */
    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean payment_request_editing;

    /** Flag for recording payments. */
    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean record_payment;

    /** Flag for enabling estimates on mobile in alpha release. */
    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean estimates_mobile_alpha;

    /** Flag for enabling estimates on mobile in GA release. */
    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean estimates_mobile_ga;

    /** Flag for Enabling Estimates File Attachment on Mobile. */
    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean estimates_file_attachments;

    /** Flag for linking CTAs on the timeline. */
    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean timeline_cta_linking;

    /** Flag for enabling visible push notifications. */
    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean visible_push;

    /** Flag for enabling the invoice app banner. */
    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean invoice_app_banner;

    /** Flag for estimate defaults on mobile. */
    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean estimate_defaults_mobile;

    /** Flag for the v2 edit flow. */
    @WireField(
        tag = 28,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean edit_flow_v2;

    /** Flag for allowing invoice archive. */
    @WireField(
        tag = 29,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_archive;

    /** Flag for showing download invoice */
    @WireField(
        tag = 30,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean download_invoice;

    /** Flag for the home tab. */
    @WireField(
        tag = 31,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean home_tab;

    /**
     * Hashes the unknown fields and then every field in a fixed order, and caches the result.
     * Fields are final, so the hash cannot change after construction and caching is sound.
     */
    @Override public int hashCode() {
      // Zero means "not yet computed". A message whose real hash is 0 is simply recomputed on each
      // call, which is slower but still gives the same answer.
      int result = hashCode;
      // Two threads may race past this check. Both compute the same value from the same final
      // fields, so either write can land without harm.
      if (result == 0) {
        // Unknown fields seed the hash. Two messages with identical known flags but different
        // unrecognized tags therefore usually hash differently.
        result = unknownFields().hashCode();
        // A null field contributes 0, while Boolean.TRUE contributes 1231 and Boolean.FALSE 1237.
        // An unset flag and an explicit false therefore hash differently. For example, with
        // unknown-field hash u and only this field set to true, the result here is u * 37 + 1231.
        result = result * 37 + (invoice_preview_android != null ? invoice_preview_android.hashCode() : 0);
        // Every step multiplies by 37 before adding, so the order of these lines decides the
        // value. Reordering or inserting a line changes every hash, though equality between
        // messages is unaffected. Int overflow wraps silently, which is expected here.
        result = result * 37 + (invoice_share_link_android != null ? invoice_share_link_android.hashCode() : 0);
        result = result * 37 + (default_message_android != null ? default_message_android.hashCode() : 0);
        result = result * 37 + (invoice_event_history_android != null ? invoice_event_history_android.hashCode() : 0);
        result = result * 37 + (first_invoice_tutorial_android != null ? first_invoice_tutorial_android.hashCode() : 0);
        result = result * 37 + (file_attachment_android != null ? file_attachment_android.hashCode() : 0);
        result = result * 37 + (mobile_analytics_android != null ? mobile_analytics_android.hashCode() : 0);
        result = result * 37 + (recurring_mobile != null ? recurring_mobile.hashCode() : 0);
        result = result * 37 + (shipping_address_mobile != null ? shipping_address_mobile.hashCode() : 0);
        result = result * 37 + (customer_invoice_linking_mobile != null ? customer_invoice_linking_mobile.hashCode() : 0);
        result = result * 37 + (custom_send_reminder_message_mobile != null ? custom_send_reminder_message_mobile.hashCode() : 0);
        result = result * 37 + (invoice_cof_mobile != null ? invoice_cof_mobile.hashCode() : 0);
        result = result * 37 + (reduce_state_filters_mobile != null ? reduce_state_filters_mobile.hashCode() : 0);
        result = result * 37 + (automatic_payment_mobile != null ? automatic_payment_mobile.hashCode() : 0);
        result = result * 37 + (automatic_reminders_mobile != null ? automatic_reminders_mobile.hashCode() : 0);
        result = result * 37 + (recurring_cancel_next != null ? recurring_cancel_next.hashCode() : 0);
        result = result * 37 + (ipos_onboarding_merchant_customization != null ? ipos_onboarding_merchant_customization.hashCode() : 0);
        result = result * 37 + (use_invoice_defaults_mobile != null ? use_invoice_defaults_mobile.hashCode() : 0);
        result = result * 37 + (payment_request_editing != null ? payment_request_editing.hashCode() : 0);
        result = result * 37 + (record_payment != null ? record_payment.hashCode() : 0);
        result = result * 37 + (estimates_mobile_alpha != null ? estimates_mobile_alpha.hashCode() : 0);
        result = result * 37 + (estimates_mobile_ga != null ? estimates_mobile_ga.hashCode() : 0);
        result = result * 37 + (estimates_file_attachments != null ? estimates_file_attachments.hashCode() : 0);
        result = result * 37 + (timeline_cta_linking != null ? timeline_cta_linking.hashCode() : 0);
        result = result * 37 + (visible_push != null ? visible_push.hashCode() : 0);
        result = result * 37 + (invoice_app_banner != null ? invoice_app_banner.hashCode() : 0);
        result = result * 37 + (estimate_defaults_mobile != null ? estimate_defaults_mobile.hashCode() : 0);
        result = result * 37 + (edit_flow_v2 != null ? edit_flow_v2.hashCode() : 0);
        result = result * 37 + (allow_archive != null ? allow_archive.hashCode() : 0);
        result = result * 37 + (download_invoice != null ? download_invoice.hashCode() : 0);
        result = result * 37 + (home_tab != null ? home_tab.hashCode() : 0);
        // The same null-to-0 pattern continues for every remaining field. A newly added field must
        // get its own line here, or messages differing only in that field will collide.
        result = result * 37 + (payment_schedule != null ? payment_schedule.hashCode() : 0);
        result = result * 37 + (ipos_rating_prompt != null ? ipos_rating_prompt.hashCode() : 0);
        result = result * 37 + (partially_pay_invoice != null ? partially_pay_invoice.hashCode() : 0);
        result = result * 37 + (creation_flow_v2_widgets != null ? creation_flow_v2_widgets.hashCode() : 0);
        result = result * 37 + (payment_schedule_reminders != null ? payment_schedule_reminders.hashCode() : 0);
        result = result * 37 + (allow_pdf_attachments != null ? allow_pdf_attachments.hashCode() : 0);
        result = result * 37 + (edit_estimate_flow_v2 != null ? edit_estimate_flow_v2.hashCode() : 0);
        result = result * 37 + (allow_edit_flow_v2_in_checkout != null ? allow_edit_flow_v2_in_checkout.hashCode() : 0);
        result = result * 37 + (estimates_package_support_mobile_readonly != null ? estimates_package_support_mobile_readonly.hashCode() : 0);
        result = result * 37 + (allow_cof_with_payment_schedule != null ? allow_cof_with_payment_schedule.hashCode() : 0);
        result = result * 37 + (creation_flow_v2_widgets_estimates != null ? creation_flow_v2_widgets_estimates.hashCode() : 0);
        result = result * 37 + (estimates_package_editing_mobile != null ? estimates_package_editing_mobile.hashCode() : 0);
        result = result * 37 + (remove_email_requirement != null ? remove_email_requirement.hashCode() : 0);
        result = result * 37 + (support_pending_payment_state != null ? support_pending_payment_state.hashCode() : 0);
        result = result * 37 + (allow_autoconvert_estimate != null ? allow_autoconvert_estimate.hashCode() : 0);
        // Stored only after the full computation, so a reader never sees a partially built value.
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only the non-null fields, in the same order as the hash, for example
     * "Invoices{home_tab=true, record_payment=false}" in declaration order. Unknown fields are
     * never printed.
     */
    @Override public String toString() {
      // Every appended entry starts with ", " so the loop needs no first-entry special case. The
      // leading separator is stripped at the end.
      StringBuilder builder = new StringBuilder();
      // Null fields are skipped entirely, so an unset flag and a flag explicitly set to false are
      // distinguishable in the output: the former is absent, the latter prints "=false".
      if (invoice_preview_android != null) builder.append(", invoice_preview_android=").append(invoice_preview_android);
      if (invoice_share_link_android != null) builder.append(", invoice_share_link_android=").append(invoice_share_link_android);
      if (default_message_android != null) builder.append(", default_message_android=").append(default_message_android);
      if (invoice_event_history_android != null) builder.append(", invoice_event_history_android=").append(invoice_event_history_android);
      if (first_invoice_tutorial_android != null) builder.append(", first_invoice_tutorial_android=").append(first_invoice_tutorial_android);
      if (file_attachment_android != null) builder.append(", file_attachment_android=").append(file_attachment_android);
      if (mobile_analytics_android != null) builder.append(", mobile_analytics_android=").append(mobile_analytics_android);
      if (recurring_mobile != null) builder.append(", recurring_mobile=").append(recurring_mobile);
      if (shipping_address_mobile != null) builder.append(", shipping_address_mobile=").append(shipping_address_mobile);
      if (customer_invoice_linking_mobile != null) builder.append(", customer_invoice_linking_mobile=").append(customer_invoice_linking_mobile);
      if (custom_send_reminder_message_mobile != null) builder.append(", custom_send_reminder_message_mobile=").append(custom_send_reminder_message_mobile);
      if (invoice_cof_mobile != null) builder.append(", invoice_cof_mobile=").append(invoice_cof_mobile);
      if (reduce_state_filters_mobile != null) builder.append(", reduce_state_filters_mobile=").append(reduce_state_filters_mobile);
      if (automatic_payment_mobile != null) builder.append(", automatic_payment_mobile=").append(automatic_payment_mobile);
      if (automatic_reminders_mobile != null) builder.append(", automatic_reminders_mobile=").append(automatic_reminders_mobile);
      if (recurring_cancel_next != null) builder.append(", recurring_cancel_next=").append(recurring_cancel_next);
      if (ipos_onboarding_merchant_customization != null) builder.append(", ipos_onboarding_merchant_customization=").append(ipos_onboarding_merchant_customization);
      if (use_invoice_defaults_mobile != null) builder.append(", use_invoice_defaults_mobile=").append(use_invoice_defaults_mobile);
      if (payment_request_editing != null) builder.append(", payment_request_editing=").append(payment_request_editing);
      if (record_payment != null) builder.append(", record_payment=").append(record_payment);
      if (estimates_mobile_alpha != null) builder.append(", estimates_mobile_alpha=").append(estimates_mobile_alpha);
      if (estimates_mobile_ga != null) builder.append(", estimates_mobile_ga=").append(estimates_mobile_ga);
      if (estimates_file_attachments != null) builder.append(", estimates_file_attachments=").append(estimates_file_attachments);
      if (timeline_cta_linking != null) builder.append(", timeline_cta_linking=").append(timeline_cta_linking);
      if (visible_push != null) builder.append(", visible_push=").append(visible_push);
      if (invoice_app_banner != null) builder.append(", invoice_app_banner=").append(invoice_app_banner);
      if (estimate_defaults_mobile != null) builder.append(", estimate_defaults_mobile=").append(estimate_defaults_mobile);
      if (edit_flow_v2 != null) builder.append(", edit_flow_v2=").append(edit_flow_v2);
      if (allow_archive != null) builder.append(", allow_archive=").append(allow_archive);
      if (download_invoice != null) builder.append(", download_invoice=").append(download_invoice);
      if (home_tab != null) builder.append(", home_tab=").append(home_tab);
      if (payment_schedule != null) builder.append(", payment_schedule=").append(payment_schedule);
      if (ipos_rating_prompt != null) builder.append(", ipos_rating_prompt=").append(ipos_rating_prompt);
      if (partially_pay_invoice != null) builder.append(", partially_pay_invoice=").append(partially_pay_invoice);
      if (creation_flow_v2_widgets != null) builder.append(", creation_flow_v2_widgets=").append(creation_flow_v2_widgets);
      if (payment_schedule_reminders != null) builder.append(", payment_schedule_reminders=").append(payment_schedule_reminders);
      if (allow_pdf_attachments != null) builder.append(", allow_pdf_attachments=").append(allow_pdf_attachments);
      if (edit_estimate_flow_v2 != null) builder.append(", edit_estimate_flow_v2=").append(edit_estimate_flow_v2);
      if (allow_edit_flow_v2_in_checkout != null) builder.append(", allow_edit_flow_v2_in_checkout=").append(allow_edit_flow_v2_in_checkout);
      if (estimates_package_support_mobile_readonly != null) builder.append(", estimates_package_support_mobile_readonly=").append(estimates_package_support_mobile_readonly);
      if (allow_cof_with_payment_schedule != null) builder.append(", allow_cof_with_payment_schedule=").append(allow_cof_with_payment_schedule);
      if (creation_flow_v2_widgets_estimates != null) builder.append(", creation_flow_v2_widgets_estimates=").append(creation_flow_v2_widgets_estimates);
      if (estimates_package_editing_mobile != null) builder.append(", estimates_package_editing_mobile=").append(estimates_package_editing_mobile);
      if (remove_email_requirement != null) builder.append(", remove_email_requirement=").append(remove_email_requirement);
      if (support_pending_payment_state != null) builder.append(", support_pending_payment_state=").append(support_pending_payment_state);
      if (allow_autoconvert_estimate != null) builder.append(", allow_autoconvert_estimate=").append(allow_autoconvert_estimate);
      // Swaps the leading ", " of the first entry for the type name. With only home_tab set to
      // true, the builder holds ", home_tab=true", which becomes "Invoices{home_tab=true}". When
      // every field is null the builder is empty; StringBuilder.replace clamps the end index to
      // the length, so the result is "Invoices{}" rather than an exception.
      return builder.replace(0, 2, "Invoices{").append('}').toString();
    }
  }
}
