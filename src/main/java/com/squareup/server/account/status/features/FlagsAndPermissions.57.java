package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message that can fill its unset fields with defaults and can be layered with another
 * instance of the same type.
 */
public final class FlagsAndPermissions extends
    AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements
    PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Each flag is a nullable Boolean, and null means unset, which is not the same as false.
   * populateDefaults and overlay both treat null as "no value", and neither ever turns a non-null
   * field back into null.
   */
  public static final class Invoices extends
      AndroidMessage<Invoices, Invoices.Builder> implements
      PopulatesDefaults<Invoices>, OverlaysMessage<Invoices> {

    /**
     * This is the root of the default chain. Each DEFAULT_ constant below is assigned from the one
     * above it, so all of them resolve to this same false. Changing this line changes every
     * default. Changing one in the middle changes only that constant and the ones after it.
     */
    public static final Boolean DEFAULT_INVOICE_PREVIEW_ANDROID = false;
    /**
     * Each initializer reads the constant declared just above it. These are boxed, not
     * compile-time constants, so moving a line above the one it reads is an illegal forward
     * reference and will not compile.
     */
    public static final Boolean DEFAULT_INVOICE_SHARE_LINK_ANDROID = DEFAULT_INVOICE_PREVIEW_ANDROID;
    public static final Boolean DEFAULT_DEFAULT_MESSAGE_ANDROID = DEFAULT_INVOICE_SHARE_LINK_ANDROID;
    public static final Boolean DEFAULT_INVOICE_EVENT_HISTORY_ANDROID = DEFAULT_DEFAULT_MESSAGE_ANDROID;
    public static final Boolean DEFAULT_FIRST_INVOICE_TUTORIAL_ANDROID = DEFAULT_INVOICE_EVENT_HISTORY_ANDROID;
    public static final Boolean DEFAULT_FILE_ATTACHMENT_ANDROID = DEFAULT_FIRST_INVOICE_TUTORIAL_ANDROID;
    public static final Boolean DEFAULT_MOBILE_ANALYTICS_ANDROID = DEFAULT_FILE_ATTACHMENT_ANDROID;
    public static final Boolean DEFAULT_RECURRING_MOBILE = DEFAULT_MOBILE_ANALYTICS_ANDROID;
    public static final Boolean DEFAULT_SHIPPING_ADDRESS_MOBILE = DEFAULT_RECURRING_MOBILE;
    public static final Boolean DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE = DEFAULT_SHIPPING_ADDRESS_MOBILE;
    public static final Boolean DEFAULT_CUSTOM_SEND_REMINDER_MESSAGE_MOBILE = DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE;
    public static final Boolean DEFAULT_INVOICE_COF_MOBILE = DEFAULT_CUSTOM_SEND_REMINDER_MESSAGE_MOBILE;
    public static final Boolean DEFAULT_REDUCE_STATE_FILTERS_MOBILE = DEFAULT_INVOICE_COF_MOBILE;
    public static final Boolean DEFAULT_AUTOMATIC_PAYMENT_MOBILE = DEFAULT_REDUCE_STATE_FILTERS_MOBILE;
    public static final Boolean DEFAULT_AUTOMATIC_REMINDERS_MOBILE = DEFAULT_AUTOMATIC_PAYMENT_MOBILE;
    public static final Boolean DEFAULT_RECURRING_CANCEL_NEXT = DEFAULT_AUTOMATIC_REMINDERS_MOBILE;
    public static final Boolean DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION = DEFAULT_RECURRING_CANCEL_NEXT;
    public static final Boolean DEFAULT_USE_INVOICE_DEFAULTS_MOBILE = DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION;
    public static final Boolean DEFAULT_PAYMENT_REQUEST_EDITING = DEFAULT_USE_INVOICE_DEFAULTS_MOBILE;
    public static final Boolean DEFAULT_RECORD_PAYMENT = DEFAULT_PAYMENT_REQUEST_EDITING;
    public static final Boolean DEFAULT_ESTIMATES_MOBILE_ALPHA = DEFAULT_RECORD_PAYMENT;
    public static final Boolean DEFAULT_ESTIMATES_MOBILE_GA = DEFAULT_ESTIMATES_MOBILE_ALPHA;
    public static final Boolean DEFAULT_ESTIMATES_FILE_ATTACHMENTS = DEFAULT_ESTIMATES_MOBILE_GA;
    public static final Boolean DEFAULT_TIMELINE_CTA_LINKING = DEFAULT_ESTIMATES_FILE_ATTACHMENTS;
    public static final Boolean DEFAULT_VISIBLE_PUSH = DEFAULT_TIMELINE_CTA_LINKING;
    public static final Boolean DEFAULT_INVOICE_APP_BANNER = DEFAULT_VISIBLE_PUSH;
    public static final Boolean DEFAULT_ESTIMATE_DEFAULTS_MOBILE = DEFAULT_INVOICE_APP_BANNER;
    public static final Boolean DEFAULT_EDIT_FLOW_V2 = DEFAULT_ESTIMATE_DEFAULTS_MOBILE;
    public static final Boolean DEFAULT_ALLOW_ARCHIVE = DEFAULT_EDIT_FLOW_V2;
    public static final Boolean DEFAULT_DOWNLOAD_INVOICE = DEFAULT_ALLOW_ARCHIVE;

    /**
     * Returns a message with every null field set to its DEFAULT_ constant. Fields that are
     * already set, including those explicitly false, keep their values. If no field is null, this
     * same instance is returned and nothing is built.
     */
    @Override public Invoices populateDefaults() {
      // Stays null until the first unset field is found, so a fully populated message allocates no
      // builder.
      Builder builder = null;
      // The checks do not depend on each other, so their order has no effect on the result. A new
      // field needs its own check here and a matching one in overlay, or it will be skipped.
      if (invoice_preview_android == null) {
        builder = requireBuilder(builder).invoice_preview_android(DEFAULT_INVOICE_PREVIEW_ANDROID);
      }
      if (invoice_share_link_android == null) {
        builder = requireBuilder(builder).invoice_share_link_android(DEFAULT_INVOICE_SHARE_LINK_ANDROID);
      }
      if (default_message_android == null) {
        builder = requireBuilder(builder).default_message_android(DEFAULT_DEFAULT_MESSAGE_ANDROID);
      }
      if (invoice_event_history_android == null) {
        builder = requireBuilder(builder).invoice_event_history_android(DEFAULT_INVOICE_EVENT_HISTORY_ANDROID);
      }
      if (first_invoice_tutorial_android == null) {
        builder = requireBuilder(builder).first_invoice_tutorial_android(DEFAULT_FIRST_INVOICE_TUTORIAL_ANDROID);
      }
      if (file_attachment_android == null) {
        builder = requireBuilder(builder).file_attachment_android(DEFAULT_FILE_ATTACHMENT_ANDROID);
      }
      if (mobile_analytics_android == null) {
        builder = requireBuilder(builder).mobile_analytics_android(DEFAULT_MOBILE_ANALYTICS_ANDROID);
      }
      if (recurring_mobile == null) {
        builder = requireBuilder(builder).recurring_mobile(DEFAULT_RECURRING_MOBILE);
      }
      if (shipping_address_mobile == null) {
        builder = requireBuilder(builder).shipping_address_mobile(DEFAULT_SHIPPING_ADDRESS_MOBILE);
      }
      if (customer_invoice_linking_mobile == null) {
        builder = requireBuilder(builder)
            .customer_invoice_linking_mobile(DEFAULT_CUSTOMER_INVOICE_LINKING_MOBILE);
      }
      if (custom_send_reminder_message_mobile == null) {
        builder = requireBuilder(builder)
            .custom_send_reminder_message_mobile(DEFAULT_CUSTOM_SEND_REMINDER_MESSAGE_MOBILE);
      }
      if (invoice_cof_mobile == null) {
        builder = requireBuilder(builder).invoice_cof_mobile(DEFAULT_INVOICE_COF_MOBILE);
      }
      if (reduce_state_filters_mobile == null) {
        builder = requireBuilder(builder).reduce_state_filters_mobile(DEFAULT_REDUCE_STATE_FILTERS_MOBILE);
      }
      if (automatic_payment_mobile == null) {
        builder = requireBuilder(builder).automatic_payment_mobile(DEFAULT_AUTOMATIC_PAYMENT_MOBILE);
      }
      if (automatic_reminders_mobile == null) {
        builder = requireBuilder(builder).automatic_reminders_mobile(DEFAULT_AUTOMATIC_REMINDERS_MOBILE);
      }
      if (recurring_cancel_next == null) {
        builder = requireBuilder(builder).recurring_cancel_next(DEFAULT_RECURRING_CANCEL_NEXT);
      }
      if (ipos_onboarding_merchant_customization == null) {
        builder = requireBuilder(builder)
            .ipos_onboarding_merchant_customization(DEFAULT_IPOS_ONBOARDING_MERCHANT_CUSTOMIZATION);
      }
      if (use_invoice_defaults_mobile == null) {
        builder = requireBuilder(builder).use_invoice_defaults_mobile(DEFAULT_USE_INVOICE_DEFAULTS_MOBILE);
      }
      if (payment_request_editing == null) {
        builder = requireBuilder(builder).payment_request_editing(DEFAULT_PAYMENT_REQUEST_EDITING);
      }
      if (record_payment == null) {
        builder = requireBuilder(builder).record_payment(DEFAULT_RECORD_PAYMENT);
      }
      if (estimates_mobile_alpha == null) {
        builder = requireBuilder(builder).estimates_mobile_alpha(DEFAULT_ESTIMATES_MOBILE_ALPHA);
      }
      if (estimates_mobile_ga == null) {
        builder = requireBuilder(builder).estimates_mobile_ga(DEFAULT_ESTIMATES_MOBILE_GA);
      }
      if (estimates_file_attachments == null) {
        builder = requireBuilder(builder).estimates_file_attachments(DEFAULT_ESTIMATES_FILE_ATTACHMENTS);
      }
      if (timeline_cta_linking == null) {
        builder = requireBuilder(builder).timeline_cta_linking(DEFAULT_TIMELINE_CTA_LINKING);
      }
      if (visible_push == null) {
        builder = requireBuilder(builder).visible_push(DEFAULT_VISIBLE_PUSH);
      }
      if (invoice_app_banner == null) {
        builder = requireBuilder(builder).invoice_app_banner(DEFAULT_INVOICE_APP_BANNER);
      }
      if (estimate_defaults_mobile == null) {
        builder = requireBuilder(builder).estimate_defaults_mobile(DEFAULT_ESTIMATE_DEFAULTS_MOBILE);
      }
      if (edit_flow_v2 == null) {
        builder = requireBuilder(builder).edit_flow_v2(DEFAULT_EDIT_FLOW_V2);
      }
      if (allow_archive == null) {
        builder = requireBuilder(builder).allow_archive(DEFAULT_ALLOW_ARCHIVE);
      }
      if (download_invoice == null) {
        builder = requireBuilder(builder).download_invoice(DEFAULT_DOWNLOAD_INVOICE);
      }
      if (home_tab == null) {
        builder = requireBuilder(builder).home_tab(DEFAULT_HOME_TAB);
      }
      if (payment_schedule == null) {
        builder = requireBuilder(builder).payment_schedule(DEFAULT_PAYMENT_SCHEDULE);
      }
      if (ipos_rating_prompt == null) {
        builder = requireBuilder(builder).ipos_rating_prompt(DEFAULT_IPOS_RATING_PROMPT);
      }
      if (partially_pay_invoice == null) {
        builder = requireBuilder(builder).partially_pay_invoice(DEFAULT_PARTIALLY_PAY_INVOICE);
      }
      if (creation_flow_v2_widgets == null) {
        builder = requireBuilder(builder).creation_flow_v2_widgets(DEFAULT_CREATION_FLOW_V2_WIDGETS);
      }
      if (payment_schedule_reminders == null) {
        builder = requireBuilder(builder).payment_schedule_reminders(DEFAULT_PAYMENT_SCHEDULE_REMINDERS);
      }
      if (allow_pdf_attachments == null) {
        builder = requireBuilder(builder).allow_pdf_attachments(DEFAULT_ALLOW_PDF_ATTACHMENTS);
      }
      if (edit_estimate_flow_v2 == null) {
        builder = requireBuilder(builder).edit_estimate_flow_v2(DEFAULT_EDIT_ESTIMATE_FLOW_V2);
      }
      if (allow_edit_flow_v2_in_checkout == null) {
        builder = requireBuilder(builder).allow_edit_flow_v2_in_checkout(DEFAULT_ALLOW_EDIT_FLOW_V2_IN_CHECKOUT);
      }
      if (estimates_package_support_mobile_readonly == null) {
        builder = requireBuilder(builder).estimates_package_support_mobile_readonly(DEFAULT_ESTIMATES_PACKAGE_SUPPORT_MOBILE_READONLY);
      }
      if (allow_cof_with_payment_schedule == null) {
        builder = requireBuilder(builder).allow_cof_with_payment_schedule(DEFAULT_ALLOW_COF_WITH_PAYMENT_SCHEDULE);
      }
      if (creation_flow_v2_widgets_estimates == null) {
        builder = requireBuilder(builder).creation_flow_v2_widgets_estimates(DEFAULT_CREATION_FLOW_V2_WIDGETS_ESTIMATES);
      }
      if (estimates_package_editing_mobile == null) {
        builder = requireBuilder(builder).estimates_package_editing_mobile(DEFAULT_ESTIMATES_PACKAGE_EDITING_MOBILE);
      }
      if (remove_email_requirement == null) {
        builder = requireBuilder(builder).remove_email_requirement(DEFAULT_REMOVE_EMAIL_REQUIREMENT);
      }
      if (support_pending_payment_state == null) {
        builder = requireBuilder(builder).support_pending_payment_state(DEFAULT_SUPPORT_PENDING_PAYMENT_STATE);
      }
      if (allow_autoconvert_estimate == null) {
        builder = requireBuilder(builder).allow_autoconvert_estimate(DEFAULT_ALLOW_AUTOCONVERT_ESTIMATE);
      }
      // A null builder means no field was missing, so the receiver itself is returned. A new
      // instance comes back only when at least one default was applied.
      return builder == null ? this : builder.build();
    }

    /**
     * The result starts from this message and takes every field that is non-null in previous.
     * Where both are set, previous's value wins, and this message's value survives only where
     * previous is unset. Example: this has recurring_mobile = true and previous has false, so the
     * result is false. If previous has null there instead, the result stays true. A null previous
     * throws NullPointerException on the first field read.
     */
    @Override public Invoices overlay(Invoices previous) {
      // Uses the same lazy pattern as populateDefaults. If previous has no set fields, no builder
      // is made and this is returned unchanged.
      Builder builder = null;
      // Only non-null values are copied, so an unset field in previous can never clear a value
      // this message already holds.
      if (previous.invoice_preview_android != null) {
        builder = requireBuilder(builder).invoice_preview_android(previous.invoice_preview_android);
      }
      if (previous.invoice_share_link_android != null) {
        builder = requireBuilder(builder).invoice_share_link_android(previous.invoice_share_link_android);
      }
      if (previous.default_message_android != null) {
        builder = requireBuilder(builder).default_message_android(previous.default_message_android);
      }
      if (previous.invoice_event_history_android != null) {
        builder = requireBuilder(builder).invoice_event_history_android(previous.invoice_event_history_android);
      }
      if (previous.first_invoice_tutorial_android != null) {
        builder = requireBuilder(builder).first_invoice_tutorial_android(previous.first_invoice_tutorial_android);
      }
      if (previous.file_attachment_android != null) {
        builder = requireBuilder(builder).file_attachment_android(previous.file_attachment_android);
      }
      if (previous.mobile_analytics_android != null) {
        builder = requireBuilder(builder).mobile_analytics_android(previous.mobile_analytics_android);
      }
      if (previous.recurring_mobile != null) {
        builder = requireBuilder(builder).recurring_mobile(previous.recurring_mobile);
      }
      if (previous.shipping_address_mobile != null) {
        builder = requireBuilder(builder).shipping_address_mobile(previous.shipping_address_mobile);
      }
      if (previous.customer_invoice_linking_mobile != null) {
        builder = requireBuilder(builder)
            .customer_invoice_linking_mobile(previous.customer_invoice_linking_mobile);
      }
      if (previous.custom_send_reminder_message_mobile != null) {
        builder = requireBuilder(builder)
            .custom_send_reminder_message_mobile(previous.custom_send_reminder_message_mobile);
      }
      if (previous.invoice_cof_mobile != null) {
        builder = requireBuilder(builder).invoice_cof_mobile(previous.invoice_cof_mobile);
      }
      if (previous.reduce_state_filters_mobile != null) {
        builder = requireBuilder(builder).reduce_state_filters_mobile(previous.reduce_state_filters_mobile);
      }
      if (previous.automatic_payment_mobile != null) {
        builder = requireBuilder(builder).automatic_payment_mobile(previous.automatic_payment_mobile);
      }
      if (previous.automatic_reminders_mobile != null) {
        builder = requireBuilder(builder).automatic_reminders_mobile(previous.automatic_reminders_mobile);
      }
      if (previous.recurring_cancel_next != null) {
        builder = requireBuilder(builder).recurring_cancel_next(previous.recurring_cancel_next);
      }
      if (previous.ipos_onboarding_merchant_customization != null) {
        builder = requireBuilder(builder)
            .ipos_onboarding_merchant_customization(previous.ipos_onboarding_merchant_customization);
      }
      if (previous.use_invoice_defaults_mobile != null) {
        builder = requireBuilder(builder)
            .use_invoice_defaults_mobile(previous.use_invoice_defaults_mobile);
      }
      if (previous.payment_request_editing != null) {
        builder = requireBuilder(builder).payment_request_editing(previous.payment_request_editing);
      }
      if (previous.record_payment != null) {
        builder = requireBuilder(builder).record_payment(previous.record_payment);
      }
      if (previous.estimates_mobile_alpha != null) {
        builder = requireBuilder(builder).estimates_mobile_alpha(previous.estimates_mobile_alpha);
      }
      if (previous.estimates_mobile_ga != null) {
        builder = requireBuilder(builder).estimates_mobile_ga(previous.estimates_mobile_ga);
      }
      if (previous.estimates_file_attachments != null) {
        builder = requireBuilder(builder).estimates_file_attachments(previous.estimates_file_attachments);
      }
      if (previous.timeline_cta_linking != null) {
        builder = requireBuilder(builder).timeline_cta_linking(previous.timeline_cta_linking);
      }
      if (previous.visible_push != null) {
        builder = requireBuilder(builder).visible_push(previous.visible_push);
      }
      if (previous.invoice_app_banner != null) {
        builder = requireBuilder(builder).invoice_app_banner(previous.invoice_app_banner);
      }
      if (previous.estimate_defaults_mobile != null) {
        builder = requireBuilder(builder).estimate_defaults_mobile(previous.estimate_defaults_mobile);
      }
      if (previous.edit_flow_v2 != null) {
        builder = requireBuilder(builder).edit_flow_v2(previous.edit_flow_v2);
      }
      if (previous.allow_archive != null) {
        builder = requireBuilder(builder).allow_archive(previous.allow_archive);
      }
      if (previous.download_invoice != null) {
        builder = requireBuilder(builder).download_invoice(previous.download_invoice);
      }
      if (previous.home_tab != null) {
        builder = requireBuilder(builder).home_tab(previous.home_tab);
      }
      if (previous.payment_schedule != null) {
        builder = requireBuilder(builder).payment_schedule(previous.payment_schedule);
      }
      if (previous.ipos_rating_prompt != null) {
        builder = requireBuilder(builder).ipos_rating_prompt(previous.ipos_rating_prompt);
      }
      if (previous.partially_pay_invoice != null) {
        builder = requireBuilder(builder).partially_pay_invoice(previous.partially_pay_invoice);
      }
      if (previous.creation_flow_v2_widgets != null) {
        builder = requireBuilder(builder).creation_flow_v2_widgets(previous.creation_flow_v2_widgets);
      }
      if (previous.payment_schedule_reminders != null) {
        builder = requireBuilder(builder).payment_schedule_reminders(previous.payment_schedule_reminders);
      }
      if (previous.allow_pdf_attachments != null) {
        builder = requireBuilder(builder).allow_pdf_attachments(previous.allow_pdf_attachments);
      }
      if (previous.edit_estimate_flow_v2 != null) {
        builder = requireBuilder(builder).edit_estimate_flow_v2(previous.edit_estimate_flow_v2);
      }
      if (previous.allow_edit_flow_v2_in_checkout != null) {
        builder = requireBuilder(builder).allow_edit_flow_v2_in_checkout(previous.allow_edit_flow_v2_in_checkout);
      }
      if (previous.estimates_package_support_mobile_readonly != null) {
        builder = requireBuilder(builder).estimates_package_support_mobile_readonly(previous.estimates_package_support_mobile_readonly);
      }
      if (previous.allow_cof_with_payment_schedule != null) {
        builder = requireBuilder(builder).allow_cof_with_payment_schedule(previous.allow_cof_with_payment_schedule);
      }
      if (previous.creation_flow_v2_widgets_estimates != null) {
        builder = requireBuilder(builder).creation_flow_v2_widgets_estimates(previous.creation_flow_v2_widgets_estimates);
      }
      if (previous.estimates_package_editing_mobile != null) {
        builder = requireBuilder(builder).estimates_package_editing_mobile(previous.estimates_package_editing_mobile);
      }
      if (previous.remove_email_requirement != null) {
        builder = requireBuilder(builder).remove_email_requirement(previous.remove_email_requirement);
      }
      if (previous.support_pending_payment_state != null) {
        builder = requireBuilder(builder).support_pending_payment_state(previous.support_pending_payment_state);
      }
      if (previous.allow_autoconvert_estimate != null) {
        builder = requireBuilder(builder).allow_autoconvert_estimate(previous.allow_autoconvert_estimate);
      }
      // Returns the receiver when nothing in previous was set, and otherwise a new message holding
      // the merged values.
      return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder from this message via newBuilder on first use, then hands the same
     * builder back on later calls. Every assignment in one pass therefore lands in a single
     * build(). Making a fresh builder on each call would drop all but the last assignment.
     */
    private Invoices.Builder requireBuilder(Invoices.Builder builder) {
      return builder == null ? newBuilder() : builder;
    }
  }
}
