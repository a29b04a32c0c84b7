package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Outer message type; the only member shown is the nested PaymentFlow message, which holds
 * payment-flow flags.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Every flag is a boxed Boolean, so a field the sender never set stays null and is kept apart
   * from an explicit false in equals, hashCode and toString.
   */
  public static final class PaymentFlow extends AndroidMessage<PaymentFlow, PaymentFlow.Builder> implements PopulatesDefaults<PaymentFlow>, OverlaysMessage<PaymentFlow> {

    /**
     * The wire identity of each field is its tag number, not its name or where it sits in the
     * class. Renaming a field keeps the encoding, but changing a tag breaks decoding of existing
     * payloads.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean allow_cnp_signatures;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean allow_cof_signatures;
    /**
     * Deprecated fields are still decoded, copied, compared and hashed like the others, so
     * payloads that carry them round-trip unchanged.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean can_use_payment_method_v2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean can_use_jp_formal_printed_receipts;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean print_tax_percentage;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean portrait_signature;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean buyer_checkout;
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean even_splits_android_v2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean can_use_buyer_language_selection;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean can_always_skip_signatures;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean can_use_tender_in_edit_refactor;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean show_accidental_cash_other_modal;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean emoney;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean prefer_sqlite_tasks_queue;
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean show_noho_receipt_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean use_auth_workflow_android;
    /**
     * Tags jump from 16 to 21, so 17 through 20 are not assigned in this message.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean can_use_separate_local_payments_queue_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
    public final Boolean do_not_user_task_queue_for_payments_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean always_show_itemized_cart;
    /**
     * Tag 24 is not assigned here.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
    public final Boolean can_use_cash_qr_codes;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean can_split_emoney;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean android_use_payment_config;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
    public final Boolean orders_integration_process_cnp_via_orders;
    /**
     * Tag 29 is not assigned here.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 30)
    public final Boolean can_use_signature_settings_v2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 31)
    public final Boolean x2_monitor_emulation;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 32)
    public final Boolean allow_sign_on_receipt_for_contactless;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 33)
    public final Boolean orders_integration_fallback;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 34)
    public final Boolean can_use_emoney_with_pos_api;

    /**
     * Copies every field into a fresh builder. Each field needs its own line here. A field left
     * out would come back null after a newBuilder().build() round trip, and that copy would no
     * longer equal the original.
     */
    @Override
    public PaymentFlow.Builder newBuilder() {
      PaymentFlow.Builder builder = new PaymentFlow.Builder();
      builder.allow_cnp_signatures = allow_cnp_signatures;
      builder.allow_cof_signatures = allow_cof_signatures;
      builder.can_use_payment_method_v2 = can_use_payment_method_v2;
      builder.can_use_jp_formal_printed_receipts = can_use_jp_formal_printed_receipts;
      builder.print_tax_percentage = print_tax_percentage;
      builder.portrait_signature = portrait_signature;
      builder.buyer_checkout = buyer_checkout;
      builder.even_splits_android_v2 = even_splits_android_v2;
      builder.can_use_buyer_language_selection = can_use_buyer_language_selection;
      builder.can_always_skip_signatures = can_always_skip_signatures;
      builder.can_use_tender_in_edit_refactor = can_use_tender_in_edit_refactor;
      builder.show_accidental_cash_other_modal = show_accidental_cash_other_modal;
      builder.emoney = emoney;
      builder.prefer_sqlite_tasks_queue = prefer_sqlite_tasks_queue;
      builder.show_noho_receipt_android = show_noho_receipt_android;
      builder.use_auth_workflow_android = use_auth_workflow_android;
      builder.can_use_separate_local_payments_queue_android = can_use_separate_local_payments_queue_android;
      builder.do_not_user_task_queue_for_payments_android = do_not_user_task_queue_for_payments_android;
      builder.always_show_itemized_cart = always_show_itemized_cart;
      builder.can_use_cash_qr_codes = can_use_cash_qr_codes;
      builder.can_split_emoney = can_split_emoney;
      builder.android_use_payment_config = android_use_payment_config;
      builder.orders_integration_process_cnp_via_orders = orders_integration_process_cnp_via_orders;
      builder.can_use_signature_settings_v2 = can_use_signature_settings_v2;
      builder.x2_monitor_emulation = x2_monitor_emulation;
      builder.allow_sign_on_receipt_for_contactless = allow_sign_on_receipt_for_contactless;
      builder.orders_integration_fallback = orders_integration_fallback;
      builder.can_use_emoney_with_pos_api = can_use_emoney_with_pos_api;
      // Carries over the bytes of tags this class does not declare. Without this, rebuilding a
      // message would silently drop fields that a newer sender added.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two messages are equal only when their unknown fields and all 28 declared fields match. Null
     * matches only null, so an unset flag is not equal to false.
     */
    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof PaymentFlow)) return false;
      PaymentFlow o = (PaymentFlow) other;
      // Unknown fields are compared first. Two messages with identical declared flags still differ
      // if either one carries extra undeclared tags.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(allow_cnp_signatures, o.allow_cnp_signatures)
          && Internal.equals(allow_cof_signatures, o.allow_cof_signatures)
          && Internal.equals(can_use_payment_method_v2, o.can_use_payment_method_v2)
          && Internal.equals(can_use_jp_formal_printed_receipts, o.can_use_jp_formal_printed_receipts)
          && Internal.equals(print_tax_percentage, o.print_tax_percentage)
          && Internal.equals(portrait_signature, o.portrait_signature)
          && Internal.equals(buyer_checkout, o.buyer_checkout)
          && Internal.equals(even_splits_android_v2, o.even_splits_android_v2)
          && Internal.equals(can_use_buyer_language_selection, o.can_use_buyer_language_selection)
          && Internal.equals(can_always_skip_signatures, o.can_always_skip_signatures)
          && Internal.equals(can_use_tender_in_edit_refactor, o.can_use_tender_in_edit_refactor)
          && Internal.equals(show_accidental_cash_other_modal, o.show_accidental_cash_other_modal)
          && Internal.equals(emoney, o.emoney)
          && Internal.equals(prefer_sqlite_tasks_queue, o.prefer_sqlite_tasks_queue)
          && Internal.equals(show_noho_receipt_android, o.show_noho_receipt_android)
          && Internal.equals(use_auth_workflow_android, o.use_auth_workflow_android)
          && Internal.equals(can_use_separate_local_payments_queue_android, o.can_use_separate_local_payments_queue_android)
          && Internal.equals(do_not_user_task_queue_for_payments_android, o.do_not_user_task_queue_for_payments_android)
          && Internal.equals(always_show_itemized_cart, o.always_show_itemized_cart)
          && Internal.equals(can_use_cash_qr_codes, o.can_use_cash_qr_codes)
          && Internal.equals(can_split_emoney, o.can_split_emoney)
          && Internal.equals(android_use_payment_config, o.android_use_payment_config)
          && Internal.equals(orders_integration_process_cnp_via_orders, o.orders_integration_process_cnp_via_orders)
          && Internal.equals(can_use_signature_settings_v2, o.can_use_signature_settings_v2)
          && Internal.equals(x2_monitor_emulation, o.x2_monitor_emulation)
          && Internal.equals(allow_sign_on_receipt_for_contactless, o.allow_sign_on_receipt_for_contactless)
          && Internal.equals(orders_integration_fallback, o.orders_integration_fallback)
          && Internal.equals(can_use_emoney_with_pos_api, o.can_use_emoney_with_pos_api);
    }

    /**
     * The hash is cached in the inherited hashCode field. This is sound because every field is
     * final and the unknown fields are fixed at construction.
     */
    @Override public int hashCode() {
      int result = hashCode;
      // Zero means "not yet computed". If the real hash happens to be 0, it is recomputed on every
      // call, which gives the same value each time.
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the field's hash, with 0 for null.
        // For Boolean, true hashes to 1231 and false to 1237, so null, false and true all
        // contribute differently. The field order here must stay fixed for hashes to be stable,
        // and every field compared in equals must also be folded in here.
        result = result * 37 + (allow_cnp_signatures != null ? allow_cnp_signatures.hashCode() : 0);
        result = result * 37 + (allow_cof_signatures != null ? allow_cof_signatures.hashCode() : 0);
        result = result * 37 + (can_use_payment_method_v2 != null ? can_use_payment_method_v2.hashCode() : 0);
        result = result * 37 + (can_use_jp_formal_printed_receipts != null ? can_use_jp_formal_printed_receipts.hashCode() : 0);
        result = result * 37 + (print_tax_percentage != null ? print_tax_percentage.hashCode() : 0);
        result = result * 37 + (portrait_signature != null ? portrait_signature.hashCode() : 0);
        result = result * 37 + (buyer_checkout != null ? buyer_checkout.hashCode() : 0);
        result = result * 37 + (even_splits_android_v2 != null ? even_splits_android_v2.hashCode() : 0);
        result = result * 37 + (can_use_buyer_language_selection != null ? can_use_buyer_language_selection.hashCode() : 0);
        result = result * 37 + (can_always_skip_signatures != null ? can_always_skip_signatures.hashCode() : 0);
        result = result * 37 + (can_use_tender_in_edit_refactor != null ? can_use_tender_in_edit_refactor.hashCode() : 0);
        result = result * 37 + (show_accidental_cash_other_modal != null ? show_accidental_cash_other_modal.hashCode() : 0);
        result = result * 37 + (emoney != null ? emoney.hashCode() : 0);
        result = result * 37 + (prefer_sqlite_tasks_queue != null ? prefer_sqlite_tasks_queue.hashCode() : 0);
        result = result * 37 + (show_noho_receipt_android != null ? show_noho_receipt_android.hashCode() : 0);
        result = result * 37 + (use_auth_workflow_android != null ? use_auth_workflow_android.hashCode() : 0);
        result = result * 37 + (can_use_separate_local_payments_queue_android != null ? can_use_separate_local_payments_queue_android.hashCode() : 0);
        result = result * 37 + (do_not_user_task_queue_for_payments_android != null ? do_not_user_task_queue_for_payments_android.hashCode() : 0);
        result = result * 37 + (always_show_itemized_cart != null ? always_show_itemized_cart.hashCode() : 0);
        result = result * 37 + (can_use_cash_qr_codes != null ? can_use_cash_qr_codes.hashCode() : 0);
        result = result * 37 + (can_split_emoney != null ? can_split_emoney.hashCode() : 0);
        result = result * 37 + (android_use_payment_config != null ? android_use_payment_config.hashCode() : 0);
        result = result * 37 + (orders_integration_process_cnp_via_orders != null ? orders_integration_process_cnp_via_orders.hashCode() : 0);
        result = result * 37 + (can_use_signature_settings_v2 != null ? can_use_signature_settings_v2.hashCode() : 0);
        result = result * 37 + (x2_monitor_emulation != null ? x2_monitor_emulation.hashCode() : 0);
        result = result * 37 + (allow_sign_on_receipt_for_contactless != null ? allow_sign_on_receipt_for_contactless.hashCode() : 0);
        result = result * 37 + (orders_integration_fallback != null ? orders_integration_fallback.hashCode() : 0);
        result = result * 37 + (can_use_emoney_with_pos_api != null ? can_use_emoney_with_pos_api.hashCode() : 0);
        // The cache is written only after the full value is computed, so a concurrent reader sees
        // either 0 or the final hash.
        hashCode = result;
      }
      return result;
    }

    /**
     * Only non-null fields are printed, each prefixed with ", ". Unset flags do not appear in the
     * output at all.
     */
    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (allow_cnp_signatures != null) builder.append(", allow_cnp_signatures=").append(allow_cnp_signatures);
      if (allow_cof_signatures != null) builder.append(", allow_cof_signatures=").append(allow_cof_signatures);
      if (can_use_payment_method_v2 != null) builder.append(", can_use_payment_method_v2=").append(can_use_payment_method_v2);
      if (can_use_jp_formal_printed_receipts != null) builder.append(", can_use_jp_formal_printed_receipts=").append(can_use_jp_formal_printed_receipts);
      if (print_tax_percentage != null) builder.append(", print_tax_percentage=").append(print_tax_percentage);
      if (portrait_signature != null) builder.append(", portrait_signature=").append(portrait_signature);
      if (buyer_checkout != null) builder.append(", buyer_checkout=").append(buyer_checkout);
      if (even_splits_android_v2 != null) builder.append(", even_splits_android_v2=").append(even_splits_android_v2);
      if (can_use_buyer_language_selection != null) builder.append(", can_use_buyer_language_selection=").append(can_use_buyer_language_selection);
      if (can_always_skip_signatures != null) builder.append(", can_always_skip_signatures=").append(can_always_skip_signatures);
      if (can_use_tender_in_edit_refactor != null) builder.append(", can_use_tender_in_edit_refactor=").append(can_use_tender_in_edit_refactor);
      if (show_accidental_cash_other_modal != null) builder.append(", show_accidental_cash_other_modal=").append(show_accidental_cash_other_modal);
      if (emoney != null) builder.append(", emoney=").append(emoney);
      if (prefer_sqlite_tasks_queue != null) builder.append(", prefer_sqlite_tasks_queue=").append(prefer_sqlite_tasks_queue);
      if (show_noho_receipt_android != null) builder.append(", show_noho_receipt_android=").append(show_noho_receipt_android);
      if (use_auth_workflow_android != null) builder.append(", use_auth_workflow_android=").append(use_auth_workflow_android);
      if (can_use_separate_local_payments_queue_android != null) builder.append(", can_use_separate_local_payments_queue_android=").append(can_use_separate_local_payments_queue_android);
      if (do_not_user_task_queue_for_payments_android != null) builder.append(", do_not_user_task_queue_for_payments_android=").append(do_not_user_task_queue_for_payments_android);
      if (always_show_itemized_cart != null) builder.append(", always_show_itemized_cart=").append(always_show_itemized_cart);
      if (can_use_cash_qr_codes != null) builder.append(", can_use_cash_qr_codes=").append(can_use_cash_qr_codes);
      if (can_split_emoney != null) builder.append(", can_split_emoney=").append(can_split_emoney);
      if (android_use_payment_config != null) builder.append(", android_use_payment_config=").append(android_use_payment_config);
      if (orders_integration_process_cnp_via_orders != null) builder.append(", orders_integration_process_cnp_via_orders=").append(orders_integration_process_cnp_via_orders);
      if (can_use_signature_settings_v2 != null) builder.append(", can_use_signature_settings_v2=").append(can_use_signature_settings_v2);
      if (x2_monitor_emulation != null) builder.append(", x2_monitor_emulation=").append(x2_monitor_emulation);
      if (allow_sign_on_receipt_for_contactless != null) builder.append(", allow_sign_on_receipt_for_contactless=").append(allow_sign_on_receipt_for_contactless);
      if (orders_integration_fallback != null) builder.append(", orders_integration_fallback=").append(orders_integration_fallback);
      if (can_use_emoney_with_pos_api != null) builder.append(", can_use_emoney_with_pos_api=").append(can_use_emoney_with_pos_api);
      // Swaps the leading ", " of the first printed field for the type name. For example, ",
      // emoney=true" becomes "PaymentFlow{emoney=true}". When no field is set the buffer is empty,
      // and since StringBuilder.replace clamps the end index to the length, the result is
      // "PaymentFlow{}".
      return builder.replace(0, 2, "PaymentFlow{").append('}').toString();
    }
  }
}
