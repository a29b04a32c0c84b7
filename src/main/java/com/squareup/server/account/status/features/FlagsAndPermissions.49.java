package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Protocol message that can fill in its own defaults and take field values from another instance
 * of the same type.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Nested message of boolean payment-flow flags. Each field is a boxed Boolean, so null means
   * "not set", and both populateDefaults and overlay depend on that.
   */
  public static final class PaymentFlow
      extends AndroidMessage<PaymentFlow, PaymentFlow.Builder>
      implements PopulatesDefaults<PaymentFlow>, OverlaysMessage<PaymentFlow> {

    /**
     * The only literal true in the chain. DEFAULT_ALLOW_COF_SIGNATURES aliases it, so both default
     * to true.
     */
    public static final Boolean DEFAULT_ALLOW_CNP_SIGNATURES = true;

    public static final Boolean DEFAULT_ALLOW_COF_SIGNATURES = DEFAULT_ALLOW_CNP_SIGNATURES;
    /**
     * Wire tag 2 identifies this field on the wire, so it must not be reused or renumbered.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_cof_signatures;

    /**
     * Every later DEFAULT_ constant is assigned from the one before it, so all of them are false.
     * Changing one link changes everything after it. For example, setting DEFAULT_EMONEY to true
     * also turns DEFAULT_PREFER_SQLITE_TASKS_QUEUE through
     * DEFAULT_ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS to true. To change a single default, assign it
     * a literal instead.
     */
    public static final Boolean DEFAULT_CAN_USE_PAYMENT_METHOD_V2 = false;

    public static final Boolean DEFAULT_CAN_USE_JP_FORMAL_PRINTED_RECEIPTS =
        DEFAULT_CAN_USE_PAYMENT_METHOD_V2;

    public static final Boolean DEFAULT_PRINT_TAX_PERCENTAGE =
        DEFAULT_CAN_USE_JP_FORMAL_PRINTED_RECEIPTS;

    public static final Boolean DEFAULT_PORTRAIT_SIGNATURE =
        DEFAULT_PRINT_TAX_PERCENTAGE;

    public static final Boolean DEFAULT_BUYER_CHECKOUT =
        DEFAULT_PORTRAIT_SIGNATURE;

    public static final Boolean DEFAULT_EVEN_SPLITS_ANDROID_V2 =
        DEFAULT_BUYER_CHECKOUT;

    public static final Boolean DEFAULT_CAN_USE_BUYER_LANGUAGE_SELECTION =
        DEFAULT_EVEN_SPLITS_ANDROID_V2;

    public static final Boolean DEFAULT_CAN_ALWAYS_SKIP_SIGNATURES =
        DEFAULT_CAN_USE_BUYER_LANGUAGE_SELECTION;

    public static final Boolean DEFAULT_CAN_USE_TENDER_IN_EDIT_REFACTOR =
        DEFAULT_CAN_ALWAYS_SKIP_SIGNATURES;

    public static final Boolean DEFAULT_SHOW_ACCIDENTAL_CASH_OTHER_MODAL =
        DEFAULT_CAN_USE_TENDER_IN_EDIT_REFACTOR;

    public static final Boolean DEFAULT_EMONEY =
        DEFAULT_SHOW_ACCIDENTAL_CASH_OTHER_MODAL;

    public static final Boolean DEFAULT_PREFER_SQLITE_TASKS_QUEUE =
        DEFAULT_EMONEY;

    public static final Boolean DEFAULT_SHOW_NOHO_RECEIPT_ANDROID =
        DEFAULT_PREFER_SQLITE_TASKS_QUEUE;

    public static final Boolean DEFAULT_USE_AUTH_WORKFLOW_ANDROID =
        DEFAULT_SHOW_NOHO_RECEIPT_ANDROID;

    public static final Boolean DEFAULT_CAN_USE_SEPARATE_LOCAL_PAYMENTS_QUEUE_ANDROID =
        DEFAULT_USE_AUTH_WORKFLOW_ANDROID;

    public static final Boolean DEFAULT_DO_NOT_USER_TASK_QUEUE_FOR_PAYMENTS_ANDROID =
        DEFAULT_CAN_USE_SEPARATE_LOCAL_PAYMENTS_QUEUE_ANDROID;

    public static final Boolean DEFAULT_ALWAYS_SHOW_ITEMIZED_CART =
        DEFAULT_DO_NOT_USER_TASK_QUEUE_FOR_PAYMENTS_ANDROID;

    public static final Boolean DEFAULT_CAN_USE_CASH_QR_CODES = DEFAULT_ALWAYS_SHOW_ITEMIZED_CART;

    public static final Boolean DEFAULT_CAN_SPLIT_EMONEY = DEFAULT_CAN_USE_CASH_QR_CODES;

    public static final Boolean DEFAULT_ANDROID_USE_PAYMENT_CONFIG = DEFAULT_CAN_SPLIT_EMONEY;

    public static final Boolean DEFAULT_ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS = DEFAULT_ANDROID_USE_PAYMENT_CONFIG;

    public static final Boolean DEFAULT_CAN_USE_SIGNATURE_SETTINGS_V2 =
        DEFAULT_ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS;

    public static final Boolean DEFAULT_X2_MONITOR_EMULATION = DEFAULT_CAN_USE_SIGNATURE_SETTINGS_V2;

    public static final Boolean DEFAULT_ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS =
        DEFAULT_X2_MONITOR_EMULATION;

    /**
     * Replaces each null field with its DEFAULT_ constant and leaves fields that are already set
     * alone, including an explicit false. Each check is independent of the others, so their order
     * does not matter.
     */
    @Override public PaymentFlow populateDefaults() {
      // Stays null unless some field was null. That is what lets the method return this message
      // unchanged.
      Builder builder = null;

      if (allow_cnp_signatures == null) {
        builder = requireBuilder(builder).allow_cnp_signatures(DEFAULT_ALLOW_CNP_SIGNATURES);
      }
      if (allow_cof_signatures == null) {
        builder = requireBuilder(builder).allow_cof_signatures(DEFAULT_ALLOW_COF_SIGNATURES);
      }
      if (can_use_payment_method_v2 == null) {
        builder = requireBuilder(builder).can_use_payment_method_v2(DEFAULT_CAN_USE_PAYMENT_METHOD_V2);
      }
      if (can_use_jp_formal_printed_receipts == null) {
        builder = requireBuilder(builder).can_use_jp_formal_printed_receipts(DEFAULT_CAN_USE_JP_FORMAL_PRINTED_RECEIPTS);
      }
      if (print_tax_percentage == null) {
        builder = requireBuilder(builder).print_tax_percentage(DEFAULT_PRINT_TAX_PERCENTAGE);
      }
      if (portrait_signature == null) {
        builder = requireBuilder(builder).portrait_signature(DEFAULT_PORTRAIT_SIGNATURE);
      }
      if (buyer_checkout == null) {
        builder = requireBuilder(builder).buyer_checkout(DEFAULT_BUYER_CHECKOUT);
      }
      if (even_splits_android_v2 == null) {
        builder = requireBuilder(builder).even_splits_android_v2(DEFAULT_EVEN_SPLITS_ANDROID_V2);
      }
      if (can_use_buyer_language_selection == null) {
        builder = requireBuilder(builder).can_use_buyer_language_selection(DEFAULT_CAN_USE_BUYER_LANGUAGE_SELECTION);
      }
      if (can_always_skip_signatures == null) {
        builder = requireBuilder(builder).can_always_skip_signatures(DEFAULT_CAN_ALWAYS_SKIP_SIGNATURES);
      }
      if (can_use_tender_in_edit_refactor == null) {
        builder = requireBuilder(builder).can_use_tender_in_edit_refactor(DEFAULT_CAN_USE_TENDER_IN_EDIT_REFACTOR);
      }
      if (show_accidental_cash_other_modal == null) {
        builder = requireBuilder(builder).show_accidental_cash_other_modal(DEFAULT_SHOW_ACCIDENTAL_CASH_OTHER_MODAL);
      }
      if (emoney == null) {
        builder = requireBuilder(builder).emoney(DEFAULT_EMONEY);
      }
      if (prefer_sqlite_tasks_queue == null) {
        builder = requireBuilder(builder).prefer_sqlite_tasks_queue(DEFAULT_PREFER_SQLITE_TASKS_QUEUE);
      }
      if (show_noho_receipt_android == null) {
        builder = requireBuilder(builder).show_noho_receipt_android(DEFAULT_SHOW_NOHO_RECEIPT_ANDROID);
      }
      if (use_auth_workflow_android == null) {
        builder = requireBuilder(builder).use_auth_workflow_android(DEFAULT_USE_AUTH_WORKFLOW_ANDROID);
      }
      if (can_use_separate_local_payments_queue_android == null) {
        builder = requireBuilder(builder).can_use_separate_local_payments_queue_android(DEFAULT_CAN_USE_SEPARATE_LOCAL_PAYMENTS_QUEUE_ANDROID);
      }
      if (do_not_user_task_queue_for_payments_android == null) {
        builder = requireBuilder(builder).do_not_user_task_queue_for_payments_android(DEFAULT_DO_NOT_USER_TASK_QUEUE_FOR_PAYMENTS_ANDROID);
      }
      if (always_show_itemized_cart == null) {
        builder = requireBuilder(builder).always_show_itemized_cart(DEFAULT_ALWAYS_SHOW_ITEMIZED_CART);
      }
      if (can_use_cash_qr_codes == null) {
        builder = requireBuilder(builder).can_use_cash_qr_codes(DEFAULT_CAN_USE_CASH_QR_CODES);
      }
      if (can_split_emoney == null) {
        builder = requireBuilder(builder).can_split_emoney(DEFAULT_CAN_SPLIT_EMONEY);
      }
      if (android_use_payment_config == null) {
        builder = requireBuilder(builder).android_use_payment_config(DEFAULT_ANDROID_USE_PAYMENT_CONFIG);
      }
      if (orders_integration_process_cnp_via_orders == null) {
        builder = requireBuilder(builder).orders_integration_process_cnp_via_orders(DEFAULT_ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS);
      }
      if (can_use_signature_settings_v2 == null) {
        builder = requireBuilder(builder).can_use_signature_settings_v2(DEFAULT_CAN_USE_SIGNATURE_SETTINGS_V2);
      }
      if (x2_monitor_emulation == null) {
        builder = requireBuilder(builder).x2_monitor_emulation(DEFAULT_X2_MONITOR_EMULATION);
      }
      if (allow_sign_on_receipt_for_contactless == null) {
        builder = requireBuilder(builder).allow_sign_on_receipt_for_contactless(DEFAULT_ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS);
      }
      if (orders_integration_fallback == null) {
        builder = requireBuilder(builder).orders_integration_fallback(DEFAULT_ORDERS_INTEGRATION_FALLBACK);
      }
      if (can_use_emoney_with_pos_api == null) {
        builder = requireBuilder(builder).can_use_emoney_with_pos_api(DEFAULT_CAN_USE_EMONEY_WITH_POS_API);
      }
      // If no field was null, this same instance is returned and no new message is built.
      return builder != null ? builder.build() : this;
    }

    /**
     * Returns this message with every non-null field of model written over it. A null field in
     * model keeps this message's value, so overlay cannot clear a field. Model is dereferenced
     * without a check, so passing null throws NullPointerException.
     */
    @Override public PaymentFlow overlay(PaymentFlow model) {
      // Stays null until model has at least one set field.
      PaymentFlow.Builder builder = null;

      // Only null is skipped, so an explicit false in model still wins. For example, if this
      // message has emoney true and model has emoney false, the result is false; if model's emoney
      // is null, the result stays true.
      if (model.allow_cnp_signatures != null) {
        builder = requireBuilder(builder).allow_cnp_signatures(model.allow_cnp_signatures);
      }
      if (model.allow_cof_signatures != null) {
        builder = requireBuilder(builder).allow_cof_signatures(model.allow_cof_signatures);
      }
      if (model.can_use_payment_method_v2 != null) {
        builder = requireBuilder(builder).can_use_payment_method_v2(model.can_use_payment_method_v2);
      }
      if (model.can_use_jp_formal_printed_receipts != null) {
        builder = requireBuilder(builder).can_use_jp_formal_printed_receipts(model.can_use_jp_formal_printed_receipts);
      }
      if (model.print_tax_percentage != null) {
        builder = requireBuilder(builder).print_tax_percentage(model.print_tax_percentage);
      }
      if (model.portrait_signature != null) {
        builder = requireBuilder(builder).portrait_signature(model.portrait_signature);
      }
      if (model.buyer_checkout != null) {
        builder = requireBuilder(builder).buyer_checkout(model.buyer_checkout);
      }
      if (model.even_splits_android_v2 != null) {
        builder = requireBuilder(builder).even_splits_android_v2(model.even_splits_android_v2);
      }
      if (model.can_use_buyer_language_selection != null) {
        builder = requireBuilder(builder).can_use_buyer_language_selection(model.can_use_buyer_language_selection);
      }
      if (model.can_always_skip_signatures != null) {
        builder = requireBuilder(builder).can_always_skip_signatures(model.can_always_skip_signatures);
      }
      if (model.can_use_tender_in_edit_refactor != null) {
        builder = requireBuilder(builder).can_use_tender_in_edit_refactor(model.can_use_tender_in_edit_refactor);
      }
      if (model.show_accidental_cash_other_modal != null) {
        builder = requireBuilder(builder).show_accidental_cash_other_modal(model.show_accidental_cash_other_modal);
      }
      if (model.emoney != null) {
        builder = requireBuilder(builder).emoney(model.emoney);
      }
      if (model.prefer_sqlite_tasks_queue != null) {
        builder = requireBuilder(builder).prefer_sqlite_tasks_queue(model.prefer_sqlite_tasks_queue);
      }
      if (model.show_noho_receipt_android != null) {
        builder = requireBuilder(builder).show_noho_receipt_android(model.show_noho_receipt_android);
      }
      if (model.use_auth_workflow_android != null) {
        builder = requireBuilder(builder).use_auth_workflow_android(model.use_auth_workflow_android);
      }
      if (model.can_use_separate_local_payments_queue_android != null) {
        builder = requireBuilder(builder).can_use_separate_local_payments_queue_android(model.can_use_separate_local_payments_queue_android);
      }
      if (model.do_not_user_task_queue_for_payments_android != null) {
        builder = requireBuilder(builder).do_not_user_task_queue_for_payments_android(model.do_not_user_task_queue_for_payments_android);
      }
      if (model.always_show_itemized_cart != null) {
        builder = requireBuilder(builder).always_show_itemized_cart(model.always_show_itemized_cart);
      }
      if (model.can_use_cash_qr_codes != null) {
        builder = requireBuilder(builder).can_use_cash_qr_codes(model.can_use_cash_qr_codes);
      }
      if (model.can_split_emoney != null) {
        builder = requireBuilder(builder).can_split_emoney(model.can_split_emoney);
      }
      if (model.android_use_payment_config != null) {
        builder = requireBuilder(builder).android_use_payment_config(model.android_use_payment_config);
      }
      if (model.orders_integration_process_cnp_via_orders != null) {
        builder = requireBuilder(builder).orders_integration_process_cnp_via_orders(model.orders_integration_process_cnp_via_orders);
      }
      if (model.can_use_signature_settings_v2 != null) {
        builder = requireBuilder(builder).can_use_signature_settings_v2(model.can_use_signature_settings_v2);
      }
      if (model.x2_monitor_emulation != null) {
        builder = requireBuilder(builder).x2_monitor_emulation(model.x2_monitor_emulation);
      }
      if (model.allow_sign_on_receipt_for_contactless != null) {
        builder = requireBuilder(builder).allow_sign_on_receipt_for_contactless(model.allow_sign_on_receipt_for_contactless);
      }
      if (model.orders_integration_fallback != null) {
        builder = requireBuilder(builder).orders_integration_fallback(model.orders_integration_fallback);
      }
      if (model.can_use_emoney_with_pos_api != null) {
        builder = requireBuilder(builder).can_use_emoney_with_pos_api(model.can_use_emoney_with_pos_api);
      }
      // If model had no non-null field, this instance is returned as is.
      return builder != null ? builder.build() : this;
    }

    // Creates the builder lazily, on the first field that needs changing.
    private Builder requireBuilder(Builder builder) {
      // Each caller stores the returned builder back into the same local, so every later change in
      // the method goes onto this one builder.
      return builder != null ? builder : newBuilder();
    }
  }
}
