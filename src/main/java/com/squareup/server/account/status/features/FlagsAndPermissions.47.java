package com.squareup.server.account.status.features;

import android.os.Parcelable;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Every flag in the nested messages is a nullable Boolean, so a decoded message can tell a field
 * that was never sent (null) from an explicit false.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * ADAPTER must stay declared above CREATOR: static initializers run in textual order, so CREATOR
   * would otherwise be built from a null adapter.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parceling goes through ADAPTER, so the parceled bytes follow the proto wire tags rather than
   * Java field order.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Permissions and feature flags for the point of sale.
   */
  public static final class Pos extends AndroidMessage<Pos, Pos.Builder>
      implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {
    /**
     * Whether this user is allowed to use forced offline mode
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_forced_offline_mode;

    /**
     * Whether this user can show the notification center.
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_notification_center;

    /**
     * Pos tags jump from 2 to 168. The tag, not the field name, identifies a value in encoded
     * bytes, so renaming a field is harmless but changing its tag makes earlier data decode into a
     * different field.
     */
    @WireField(
        tag = 168,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_spos_order_hub;

    @WireField(
        tag = 170,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_device_level_paper_signature;

    @WireField(
        tag = 179,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_sales_report_v2_feature_carousel;

    @WireField(
        tag = 180,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean setup_guide;

    /**
     * Whether the user is allowed to use scales.
     */
    @WireField(
        tag = 181,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_scales;

    /**
     * Whether the user is allowed to use BLE scales.
     */
    @WireField(
        tag = 182,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_ble_scales;

    /**
     * Whether the certification environment should be used for FeliCa cards.
     */
    @WireField(
        tag = 183,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_felica_certification_environment;

    @WireField(
        tag = 189,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_cash_management;

    /**
     * Whether coordinates in EventStream events should be sanitized.
     */
    @WireField(
        tag = 195,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sanitize_eventstream_coordinates;

    /**
     * Whether Settings v2 can be shown.
     */
    @WireField(
        tag = 196,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_settings_v2;

    @WireField(
        tag = 197,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_include_itemization_on_auth_slip_setting;

    @WireField(
        tag = 199,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_create_orders;

    @WireField(
        tag = 200,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean first_party_terminal_api;

    @WireField(
        tag = 201,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_app_review_prompt;

    @WireField(
        tag = 202,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_tab_navigation;

    @WireField(
        tag = 203,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean cpm_status_bar;

    @WireField(
        tag = 207,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_app_refresh;

    @WireField(
        tag = 208,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_spos_comms_plat_modal;

    /**
     * Builder fields start as null, and whatever is left unset stays null in the built Pos. The
     * fields are public, so assigning one directly has the same effect as calling its setter; the
     * setters only add chaining.
     */
    public static final class Builder extends Message.Builder<Pos, Builder> {
      public Boolean can_use_forced_offline_mode;

      public Boolean can_show_notification_center;

      public Boolean can_use_spos_order_hub;

      public Boolean use_device_level_paper_signature;

      public Boolean can_show_sales_report_v2_feature_carousel;

      public Boolean setup_guide;

      public Boolean can_use_scales;

      public Boolean can_use_ble_scales;

      public Boolean enable_felica_certification_environment;

      public Boolean can_use_cash_management;

      public Boolean sanitize_eventstream_coordinates;

      public Boolean can_show_settings_v2;

      public Boolean can_use_include_itemization_on_auth_slip_setting;

      public Boolean can_create_orders;

      public Boolean first_party_terminal_api;

      public Boolean can_show_app_review_prompt;

      public Boolean can_use_tab_navigation;

      public Boolean cpm_status_bar;

      public Boolean use_app_refresh;

      public Boolean can_show_spos_comms_plat_modal;

      /**
       * Whether this user is allowed to use forced offline mode
       */
      public Builder can_use_forced_offline_mode(Boolean can_use_forced_offline_mode) {
        // Passing null clears a value set earlier, so the field is left out of the encoded
        // message.
        this.can_use_forced_offline_mode = can_use_forced_offline_mode;
        return this;
      }

      /**
       * Whether this user can show the notification center.
       */
      public Builder can_show_notification_center(Boolean can_show_notification_center) {
        this.can_show_notification_center = can_show_notification_center;
        return this;
      }

      public Builder can_use_spos_order_hub(Boolean can_use_spos_order_hub) {
        this.can_use_spos_order_hub = can_use_spos_order_hub;
        return this;
      }

      public Builder use_device_level_paper_signature(Boolean use_device_level_paper_signature) {
        this.use_device_level_paper_signature = use_device_level_paper_signature;
        return this;
      }

      public Builder can_show_sales_report_v2_feature_carousel(
          Boolean can_show_sales_report_v2_feature_carousel) {
        this.can_show_sales_report_v2_feature_carousel = can_show_sales_report_v2_feature_carousel;
        return this;
      }

      public Builder setup_guide(Boolean setup_guide) {
        this.setup_guide = setup_guide;
        return this;
      }

      /**
       * Whether the user is allowed to use scales.
       */
      public Builder can_use_scales(Boolean can_use_scales) {
        this.can_use_scales = can_use_scales;
        return this;
      }

      /**
       * Whether the user is allowed to use BLE scales.
       */
      public Builder can_use_ble_scales(Boolean can_use_ble_scales) {
        this.can_use_ble_scales = can_use_ble_scales;
        return this;
      }

      /**
       * Whether the certification environment should be used for FeliCa cards.
       */
      public Builder enable_felica_certification_environment(
          Boolean enable_felica_certification_environment) {
        this.enable_felica_certification_environment = enable_felica_certification_environment;
        return this;
      }

      public Builder can_use_cash_management(Boolean can_use_cash_management) {
        this.can_use_cash_management = can_use_cash_management;
        return this;
      }

      /**
       * Whether coordinates in EventStream events should be sanitized.
       */
      public Builder sanitize_eventstream_coordinates(Boolean sanitize_eventstream_coordinates) {
        this.sanitize_eventstream_coordinates = sanitize_eventstream_coordinates;
        return this;
      }

      /**
       * Whether Settings v2 can be shown.
       */
      public Builder can_show_settings_v2(Boolean can_show_settings_v2) {
        this.can_show_settings_v2 = can_show_settings_v2;
        return this;
      }

      public Builder can_use_include_itemization_on_auth_slip_setting(
          Boolean can_use_include_itemization_on_auth_slip_setting) {
        this.can_use_include_itemization_on_auth_slip_setting = can_use_include_itemization_on_auth_slip_setting;
        return this;
      }

      public Builder can_create_orders(Boolean can_create_orders) {
        this.can_create_orders = can_create_orders;
        return this;
      }

      public Builder first_party_terminal_api(Boolean first_party_terminal_api) {
        this.first_party_terminal_api = first_party_terminal_api;
        return this;
      }

      public Builder can_show_app_review_prompt(Boolean can_show_app_review_prompt) {
        this.can_show_app_review_prompt = can_show_app_review_prompt;
        return this;
      }

      public Builder can_use_tab_navigation(Boolean can_use_tab_navigation) {
        this.can_use_tab_navigation = can_use_tab_navigation;
        return this;
      }

      public Builder cpm_status_bar(Boolean cpm_status_bar) {
        this.cpm_status_bar = cpm_status_bar;
        return this;
      }

      public Builder use_app_refresh(Boolean use_app_refresh) {
        this.use_app_refresh = use_app_refresh;
        return this;
      }

      public Builder can_show_spos_comms_plat_modal(Boolean can_show_spos_comms_plat_modal) {
        this.can_show_spos_comms_plat_modal = can_show_spos_comms_plat_modal;
        return this;
      }

      @Override
      public Pos build() {
        // Nothing is validated here because every field is optional; building with nothing set
        // gives a Pos whose flags are all null. Unknown fields collected while decoding are passed
        // on, so re-encoding keeps tags this class does not declare.
        return new Pos(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Settings related to the payment flow.
   */
  public static final class PaymentFlow extends AndroidMessage<PaymentFlow, PaymentFlow.Builder>
      implements PopulatesDefaults<PaymentFlow>, OverlaysMessage<PaymentFlow> {
    /**
     * True if CNP payments allow for signatures
     */
    public static final Boolean DEFAULT_ALLOW_CNP_SIGNATURES = true;

    /**
     * True if Card On File payments allow for signatures
     */
    public static final Boolean DEFAULT_ALLOW_COF_SIGNATURES = DEFAULT_ALLOW_CNP_SIGNATURES;

    /**
     * Start of a false chain: each DEFAULT_ constant from here through
     * DEFAULT_CAN_USE_EMONEY_WITH_POS_API is assigned from the one above it. All of them are
     * therefore false, and changing this one to true flips every default below. To change a single
     * default, give that constant its own literal.
     */
    public static final Boolean DEFAULT_CAN_USE_PAYMENT_METHOD_V2 = false;

    /**
     * Equals DEFAULT_CAN_USE_PAYMENT_METHOD_V2, so false. It shares no meaning with that flag;
     * only the value is reused.
     */
    public static final Boolean DEFAULT_CAN_USE_JP_FORMAL_PRINTED_RECEIPTS = DEFAULT_CAN_USE_PAYMENT_METHOD_V2;

    public static final Boolean DEFAULT_PRINT_TAX_PERCENTAGE = DEFAULT_CAN_USE_JP_FORMAL_PRINTED_RECEIPTS;

    public static final Boolean DEFAULT_PORTRAIT_SIGNATURE = DEFAULT_PRINT_TAX_PERCENTAGE;

    public static final Boolean DEFAULT_BUYER_CHECKOUT = DEFAULT_PORTRAIT_SIGNATURE;

    public static final Boolean DEFAULT_EVEN_SPLITS_ANDROID_V2 = DEFAULT_BUYER_CHECKOUT;

    public static final Boolean DEFAULT_CAN_USE_BUYER_LANGUAGE_SELECTION = DEFAULT_EVEN_SPLITS_ANDROID_V2;

    public static final Boolean DEFAULT_CAN_ALWAYS_SKIP_SIGNATURES = DEFAULT_CAN_USE_BUYER_LANGUAGE_SELECTION;

    public static final Boolean DEFAULT_CAN_USE_TENDER_IN_EDIT_REFACTOR = DEFAULT_CAN_ALWAYS_SKIP_SIGNATURES;

    public static final Boolean DEFAULT_SHOW_ACCIDENTAL_CASH_OTHER_MODAL = DEFAULT_CAN_USE_TENDER_IN_EDIT_REFACTOR;

    /**
     * Whether to support emoney tender
     */
    public static final Boolean DEFAULT_EMONEY = DEFAULT_SHOW_ACCIDENTAL_CASH_OTHER_MODAL;

    /**
     * When set, SQLiteTasksQueue is preferred for tasks persistence.
     */
    public static final Boolean DEFAULT_PREFER_SQLITE_TASKS_QUEUE = DEFAULT_EMONEY;

    public static final Boolean DEFAULT_SHOW_NOHO_RECEIPT_ANDROID = DEFAULT_PREFER_SQLITE_TASKS_QUEUE;

    /**
     * Control whether or not to use the auth workflow. Default false.
     */
    public static final Boolean DEFAULT_USE_AUTH_WORKFLOW_ANDROID = DEFAULT_SHOW_NOHO_RECEIPT_ANDROID;

    /**
     * Still part of the chain, so false, the same as the "Default false" noted on
     * DEFAULT_USE_AUTH_WORKFLOW_ANDROID above.
     */
    public static final Boolean DEFAULT_CAN_USE_SEPARATE_LOCAL_PAYMENTS_QUEUE_ANDROID = DEFAULT_USE_AUTH_WORKFLOW_ANDROID;

    public static final Boolean DEFAULT_DO_NOT_USER_TASK_QUEUE_FOR_PAYMENTS_ANDROID = DEFAULT_CAN_USE_SEPARATE_LOCAL_PAYMENTS_QUEUE_ANDROID;

    public static final Boolean DEFAULT_ALWAYS_SHOW_ITEMIZED_CART = DEFAULT_DO_NOT_USER_TASK_QUEUE_FOR_PAYMENTS_ANDROID;

    /**
     * Can be used to enable or disable cash QR codes.
     */
    public static final Boolean DEFAULT_CAN_USE_CASH_QR_CODES = DEFAULT_ALWAYS_SHOW_ITEMIZED_CART;

    public static final Boolean DEFAULT_CAN_SPLIT_EMONEY = DEFAULT_CAN_USE_CASH_QR_CODES;

    public static final Boolean DEFAULT_ANDROID_USE_PAYMENT_CONFIG = DEFAULT_CAN_SPLIT_EMONEY;

    /**
     * If true, send CNP payments to Orders first.
     */
    public static final Boolean DEFAULT_ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS = DEFAULT_ANDROID_USE_PAYMENT_CONFIG;

    public static final Boolean DEFAULT_CAN_USE_SIGNATURE_SETTINGS_V2 = DEFAULT_ORDERS_INTEGRATION_PROCESS_CNP_VIA_ORDERS;

    /**
     * Emulate the X2 seller monitor.
     */
    public static final Boolean DEFAULT_X2_MONITOR_EMULATION = DEFAULT_CAN_USE_SIGNATURE_SETTINGS_V2;

    public static final Boolean DEFAULT_ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS = DEFAULT_X2_MONITOR_EMULATION;

    public static final Boolean DEFAULT_ORDERS_INTEGRATION_FALLBACK = DEFAULT_ALLOW_SIGN_ON_RECEIPT_FOR_CONTACTLESS;

    /**
     * End of the chain. Its value is inherited through twenty earlier constants, so an edit
     * anywhere from DEFAULT_CAN_USE_PAYMENT_METHOD_V2 down reaches it.
     */
    public static final Boolean DEFAULT_CAN_USE_EMONEY_WITH_POS_API = DEFAULT_ORDERS_INTEGRATION_FALLBACK;

    /**
     * True if CNP payments allow for signatures
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_cnp_signatures;

    /**
     * True if Card On File payments allow for signatures
     */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_cof_signatures;

    @Deprecated
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_payment_method_v2;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_jp_formal_printed_receipts;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean print_tax_percentage;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean portrait_signature;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean buyer_checkout;

    /**
     * Deprecated like tag 3, but still read and written under tag 8.
     */
    @Deprecated
    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean even_splits_android_v2;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_buyer_language_selection;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_always_skip_signatures;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_tender_in_edit_refactor;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_accidental_cash_other_modal;

    /**
     * Whether to support emoney tender
     */
    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean emoney;

    /**
     * When set, SQLiteTasksQueue is preferred for tasks persistence.
     */
    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean prefer_sqlite_tasks_queue;

    /**
     * Deprecated, but still carried under tag 15; its default is still in the false chain.
     */
    @Deprecated
    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_noho_receipt_android;

    /**
     * Control whether or not to use the auth workflow. Default false.
     */
    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_auth_workflow_android;

    /**
     * Tags 17 to 20 are not declared in this message. Values arriving under those numbers end up
     * in the unknown fields rather than in any property here.
     */
    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_separate_local_payments_queue_android;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean do_not_user_task_queue_for_payments_android;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean always_show_itemized_cart;

    /**
     * Can be used to enable or disable cash QR codes.
     */
    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_cash_qr_codes;

    /**
     * Tag 24 is skipped as well, between can_use_cash_qr_codes (25) and always_show_itemized_cart
     * (23).
     */
    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_split_emoney;

    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_use_payment_config;

    /**
     * If true, send CNP payments to Orders first.
     */
    @WireField(
        tag = 28,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean orders_integration_process_cnp_via_orders;

    /**
     * Tag 29 is skipped; this field uses 30.
     */
    @WireField(
        tag = 30,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_signature_settings_v2;

    /**
     * Emulate the X2 seller monitor.
     */
    @WireField(
        tag = 31,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_monitor_emulation;

    @WireField(
        tag = 32,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean allow_sign_on_receipt_for_contactless;

    @WireField(
        tag = 33,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean orders_integration_fallback;

    @WireField(
        tag = 34,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_emoney_with_pos_api;

    /**
     * An explicit serialVersionUID keeps the Java serialization identity fixed at 0 when fields
     * are added, instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Same ordering rule as the outer class: this must come before CREATOR so newCreator receives
     * a non-null adapter.
     */
    public static final ProtoAdapter<PaymentFlow> ADAPTER = new ProtoAdapter_PaymentFlow();

    public static final Parcelable.Creator<PaymentFlow> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Builder values are copied as they are; the DEFAULT_ constants are not applied here, so any
     * field the builder left null stays null. Boolean is immutable, so changing or reusing the
     * builder after construction does not affect this message.
     */
    public PaymentFlow(PaymentFlow.Builder builder, ByteString unknownFields) {
      // unknownFields keeps tags that PaymentFlow does not declare (for example 17 to 20), so
      // decoding and re-encoding does not drop them.
      super(ADAPTER, unknownFields);
      allow_cnp_signatures = builder.allow_cnp_signatures;
      allow_cof_signatures = builder.allow_cof_signatures;
      can_use_payment_method_v2 = builder.can_use_payment_method_v2;
      can_use_jp_formal_printed_receipts = builder.can_use_jp_formal_printed_receipts;
      print_tax_percentage = builder.print_tax_percentage;
      portrait_signature = builder.portrait_signature;
      buyer_checkout = builder.buyer_checkout;
      even_splits_android_v2 = builder.even_splits_android_v2;
      can_use_buyer_language_selection = builder.can_use_buyer_language_selection;
      can_always_skip_signatures = builder.can_always_skip_signatures;
      can_use_tender_in_edit_refactor = builder.can_use_tender_in_edit_refactor;
      show_accidental_cash_other_modal = builder.show_accidental_cash_other_modal;
      emoney = builder.emoney;
      prefer_sqlite_tasks_queue = builder.prefer_sqlite_tasks_queue;
      show_noho_receipt_android = builder.show_noho_receipt_android;
      use_auth_workflow_android = builder.use_auth_workflow_android;
      can_use_separate_local_payments_queue_android = builder.can_use_separate_local_payments_queue_android;
      do_not_user_task_queue_for_payments_android = builder.do_not_user_task_queue_for_payments_android;
      always_show_itemized_cart = builder.always_show_itemized_cart;
      can_use_cash_qr_codes = builder.can_use_cash_qr_codes;
      can_split_emoney = builder.can_split_emoney;
      android_use_payment_config = builder.android_use_payment_config;
      orders_integration_process_cnp_via_orders = builder.orders_integration_process_cnp_via_orders;
      can_use_signature_settings_v2 = builder.can_use_signature_settings_v2;
      x2_monitor_emulation = builder.x2_monitor_emulation;
      allow_sign_on_receipt_for_contactless = builder.allow_sign_on_receipt_for_contactless;
      orders_integration_fallback = builder.orders_integration_fallback;
      can_use_emoney_with_pos_api = builder.can_use_emoney_with_pos_api;
    }
  }
}
