package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Payment flow flags, fixed once built. Any change goes through a Builder and yields a new
   * instance.
   */
  public static final class PaymentFlow extends AndroidMessage<PaymentFlow, PaymentFlow.Builder> implements PopulatesDefaults<PaymentFlow>,
      OverlaysMessage<PaymentFlow> {
    /**
     * The tag number, not the field name or its position, identifies each flag on the wire.
     * Changing a tag breaks decoding of data written with the old number. Every flag is a boxed
     * Boolean, so null means the sender left it unset, which is not the same as an explicit false.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean allow_cnp_signatures;

    /**
     * Allow card on file signatures.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean allow_cof_signatures;

    /**
     * Deprecated flags keep their tag and are still decoded, stored and built like any other. If
     * the field were removed, a value sent under this tag would land only among the unknown
     * fields.
     */
    @Deprecated @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean can_use_payment_method_v2;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean can_use_jp_formal_printed_receipts;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean print_tax_percentage;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean portrait_signature;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean buyer_checkout;

    @Deprecated @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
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

    /**
     * When this is set we will use the SQLite based Tasks Queue.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean prefer_sqlite_tasks_queue;

    @Deprecated @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean show_noho_receipt_android;

    /**
     * Use the new auth workflow.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean use_auth_workflow_android;

    /**
     * Tags jump from 16 to 21 here, and later skip 24 and 29. When adding a flag, keep every
     * listed tag as it is and choose a number no field in this message uses.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean can_use_separate_local_payments_queue_android;

    /**
     * The message field, the builder field and the setter all use this same spelling. Renaming one
     * means renaming all three together.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
    public final Boolean do_not_user_task_queue_for_payments_android;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean always_show_itemized_cart;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
    public final Boolean can_use_cash_qr_codes;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean can_split_emoney;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean android_use_payment_config;

    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
    public final Boolean orders_integration_process_cnp_via_orders;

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
     * Mutable staging copy of PaymentFlow. Each field starts null and stays null unless a setter
     * or direct assignment sets it. Setters do no checks and return this so calls can be chained.
     */
    public static final class Builder extends Message.Builder<PaymentFlow, Builder> {
      public Boolean allow_cnp_signatures;
      public Boolean allow_cof_signatures;
      public Boolean can_use_payment_method_v2;
      public Boolean can_use_jp_formal_printed_receipts;
      public Boolean print_tax_percentage;
      public Boolean portrait_signature;
      public Boolean buyer_checkout;
      public Boolean even_splits_android_v2;
      public Boolean can_use_buyer_language_selection;
      public Boolean can_always_skip_signatures;
      public Boolean can_use_tender_in_edit_refactor;
      public Boolean show_accidental_cash_other_modal;
      public Boolean emoney;
      public Boolean prefer_sqlite_tasks_queue;
      public Boolean show_noho_receipt_android;
      public Boolean use_auth_workflow_android;
      public Boolean can_use_separate_local_payments_queue_android;
      public Boolean do_not_user_task_queue_for_payments_android;
      public Boolean always_show_itemized_cart;
      public Boolean can_use_cash_qr_codes;
      public Boolean can_split_emoney;
      public Boolean android_use_payment_config;
      public Boolean orders_integration_process_cnp_via_orders;
      public Boolean can_use_signature_settings_v2;
      public Boolean x2_monitor_emulation;
      public Boolean allow_sign_on_receipt_for_contactless;
      public Boolean orders_integration_fallback;
      public Boolean can_use_emoney_with_pos_api;

      /**
       * Passing null puts the flag back to unset rather than setting it to false.
       */
      public Builder allow_cnp_signatures(Boolean allow_cnp_signatures) {
        this.allow_cnp_signatures = allow_cnp_signatures;
        return this;
      }

      public Builder allow_cof_signatures(Boolean allow_cof_signatures) {
        this.allow_cof_signatures = allow_cof_signatures;
        return this;
      }

      @Deprecated
      public Builder can_use_payment_method_v2(Boolean can_use_payment_method_v2) {
        this.can_use_payment_method_v2 = can_use_payment_method_v2;
        return this;
      }

      public Builder can_use_jp_formal_printed_receipts(Boolean can_use_jp_formal_printed_receipts) {
        this.can_use_jp_formal_printed_receipts = can_use_jp_formal_printed_receipts;
        return this;
      }

      public Builder print_tax_percentage(Boolean print_tax_percentage) {
        this.print_tax_percentage = print_tax_percentage;
        return this;
      }

      public Builder portrait_signature(Boolean portrait_signature) {
        this.portrait_signature = portrait_signature;
        return this;
      }

      public Builder buyer_checkout(Boolean buyer_checkout) {
        this.buyer_checkout = buyer_checkout;
        return this;
      }

      @Deprecated public Builder even_splits_android_v2(Boolean even_splits_android_v2) {
        this.even_splits_android_v2 = even_splits_android_v2;
        return this;
      }

      public Builder can_use_buyer_language_selection(Boolean can_use_buyer_language_selection) {
        this.can_use_buyer_language_selection = can_use_buyer_language_selection;
        return this;
      }

      public Builder can_always_skip_signatures(Boolean can_always_skip_signatures) {
        this.can_always_skip_signatures = can_always_skip_signatures;
        return this;
      }

      public Builder can_use_tender_in_edit_refactor(Boolean can_use_tender_in_edit_refactor) {
        this.can_use_tender_in_edit_refactor = can_use_tender_in_edit_refactor;
        return this;
      }

      public Builder show_accidental_cash_other_modal(Boolean show_accidental_cash_other_modal) {
        this.show_accidental_cash_other_modal = show_accidental_cash_other_modal;
        return this;
      }

      public Builder emoney(Boolean emoney) {
        this.emoney = emoney;
        return this;
      }

      public Builder prefer_sqlite_tasks_queue(Boolean prefer_sqlite_tasks_queue) {
        this.prefer_sqlite_tasks_queue = prefer_sqlite_tasks_queue;
        return this;
      }

      @Deprecated public Builder show_noho_receipt_android(Boolean show_noho_receipt_android) {
        this.show_noho_receipt_android = show_noho_receipt_android;
        return this;
      }

      public Builder use_auth_workflow_android(Boolean use_auth_workflow_android) {
        this.use_auth_workflow_android = use_auth_workflow_android;
        return this;
      }

      public Builder can_use_separate_local_payments_queue_android(
          Boolean can_use_separate_local_payments_queue_android) {
        this.can_use_separate_local_payments_queue_android = can_use_separate_local_payments_queue_android;
        return this;
      }

      public Builder do_not_user_task_queue_for_payments_android(
          Boolean do_not_user_task_queue_for_payments_android) {
        this.do_not_user_task_queue_for_payments_android = do_not_user_task_queue_for_payments_android;
        return this;
      }

      public Builder always_show_itemized_cart(Boolean always_show_itemized_cart) {
        this.always_show_itemized_cart = always_show_itemized_cart;
        return this;
      }

      public Builder can_use_cash_qr_codes(Boolean can_use_cash_qr_codes) {
        this.can_use_cash_qr_codes = can_use_cash_qr_codes;
        return this;
      }

      public Builder can_split_emoney(Boolean can_split_emoney) {
        this.can_split_emoney = can_split_emoney;
        return this;
      }

      public Builder android_use_payment_config(Boolean android_use_payment_config) {
        this.android_use_payment_config = android_use_payment_config;
        return this;
      }

      public Builder orders_integration_process_cnp_via_orders(
          Boolean orders_integration_process_cnp_via_orders) {
        this.orders_integration_process_cnp_via_orders = orders_integration_process_cnp_via_orders;
        return this;
      }

      public Builder can_use_signature_settings_v2(Boolean can_use_signature_settings_v2) {
        this.can_use_signature_settings_v2 = can_use_signature_settings_v2;
        return this;
      }

      public Builder x2_monitor_emulation(Boolean x2_monitor_emulation) {
        this.x2_monitor_emulation = x2_monitor_emulation;
        return this;
      }

      public Builder allow_sign_on_receipt_for_contactless(
          Boolean allow_sign_on_receipt_for_contactless) {
        this.allow_sign_on_receipt_for_contactless = allow_sign_on_receipt_for_contactless;
        return this;
      }

      public Builder orders_integration_fallback(Boolean orders_integration_fallback) {
        this.orders_integration_fallback = orders_integration_fallback;
        return this;
      }

      public Builder can_use_emoney_with_pos_api(Boolean can_use_emoney_with_pos_api) {
        this.can_use_emoney_with_pos_api = can_use_emoney_with_pos_api;
        return this;
      }

      /**
       * Hands over the unknown fields the builder collected. Tags this class does not declare then
       * survive a decode and re-encode instead of being dropped.
       */
      @Override public PaymentFlow build() {
        return new PaymentFlow(this, super.buildUnknownFields());
      }
    }
  }
}
