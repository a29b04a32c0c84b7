package com.squareup.server.account.status.features;

import android.os.Parcelable;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Fields are nullable Boolean rather than boolean, so a flag absent from the payload stays null
 * and can be told apart from an explicit false.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  @Deprecated
  @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 131)
  public final Boolean use_pre_tax_tipping_android;

  /**
   * RegEx is a message of independent boolean flags. Each one is null when the sender omitted it,
   * and no flag depends on another within this class.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder>
      implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {

    /**
     * Tags are scoped to each message. This field shares its name with the outer deprecated field
     * but is encoded under tag 1 here, not 131, and the two never collide.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean use_pre_tax_tipping_android;
    /**
     * The wire format carries tag numbers, not names. A field can be renamed freely, but changing
     * its tag stops older payloads from landing in it. Reusing a number that is no longer declared
     * would make old data decode into the wrong flag.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean use_api_url_list_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean ignore_pii_accessibility_scrubber_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 4)
    public final Boolean upload_x2_wifi_events;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean loyalty_checkout_x2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean use_clock_skew_lockout_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean use_jedi_help_applet;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean use_persistent_bundle_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean dip_tap_to_create_open_ticket_with_name;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean use_session_token_encryption_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean use_jedi_help_applet_x2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean upload_ledger_and_diagnostics_x2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
    public final Boolean print_itemized_discounts;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean use_feature_tour_x2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 22)
    public final Boolean printer_debugging;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean restart_app_after_crash;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean intercept_magswipe_events_during_printing_t2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean use_device_settings_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
    public final Boolean use_jedi_help_applet_t2;
    /**
     * The tag numbers jump from 28 to 155. Numbering is sparse on purpose, and a new field must
     * pick a number that is unused both here and in past payloads.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 155)
    public final Boolean firmware_update_t2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 157)
    public final Boolean separated_printouts;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 158)
    public final Boolean use_predefined_tickets_t2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 159)
    public final Boolean resilient_bus;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 160)
    public final Boolean firmware_update_jail_t2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 165)
    public final Boolean hardware_secure_touch;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 166)
    public final Boolean can_close_remote_cash_drawers_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 168)
    public final Boolean wait_for_bran_x2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 169)
    public final Boolean skyhook_integration_v2;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 170)
    public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

    /**
     * The builder is mutable and not shared. Each setter stores its argument as-is, so passing
     * null clears a flag back to unset rather than to false.
     */
    public static final class Builder extends Message.Builder<RegEx, Builder> {
      public Boolean allow_drm_id_collection;
      public Boolean buyer_checkout_display_transaction_type;
      public Boolean can_close_remote_cash_drawers_android;
      public Boolean can_print_single_ticket_per_item;
      public Boolean checkout_applet_v2_android;
      public Boolean checkout_applet_v2_open_tickets_android;
      public Boolean delete_session_token_plaintext;
      public Boolean dip_tap_to_create_open_ticket_with_name;
      public Boolean enable_verbose_login_response_cache_logging;
      public Boolean enhanced_transaction_search_android;
      public Boolean firmware_update_jail_t2;
      public Boolean firmware_update_t2;
      public Boolean hardware_secure_touch;
      public Boolean hardware_secure_touch_accessibility_mode;
      public Boolean hardware_secure_touch_high_contrast_mode;
      public Boolean ignore_pii_accessibility_scrubber_android;
      public Boolean intercept_magswipe_events_during_printing_t2;
      public Boolean loyalty_checkout_x2;
      public Boolean order_entry_library_create_new_item;
      public Boolean order_entry_library_hide_giftcards_rewards_if_no_items;
      public Boolean order_entry_library_item_suggestions;
      public Boolean print_itemized_discounts;
      public Boolean print_non_default_single_variation_name;
      public Boolean printer_debugging;
      public Boolean receipts_print_disposition;
      public Boolean resilient_bus;
      public Boolean restart_app_after_crash;
      public Boolean separated_printouts;
      public Boolean show_fee_breakdown_table;
      public Boolean skyhook_integration_v2;
      public Boolean skyhook_t2_use_3_hour_check_interval;
      public Boolean skyhook_t2_use_6_hour_cache_lifespan;
      public Boolean skyhook_v2_only_use_ip_location_with_no_wps;
      public Boolean skyhook_x2_use_24_hour_cache_lifespan;
      public Boolean upload_ledger_and_diagnostics_x2;
      public Boolean upload_x2_wifi_events;
      public Boolean use_api_url_list_android;
      public Boolean use_clock_skew_lockout_android;
      public Boolean use_device_settings_android;
      public Boolean use_feature_tour_x2;
      public Boolean use_jedi_help_applet;
      public Boolean use_jedi_help_applet_t2;
      public Boolean use_jedi_help_applet_x2;
      public Boolean use_order_entry_screen_v2_android;
      public Boolean use_persistent_bundle_android;
      public Boolean use_pre_tax_tipping_android;
      public Boolean use_predefined_tickets_t2;
      public Boolean use_session_token_encryption_android;
      public Boolean use_session_token_encryption_android_v2;
      public Boolean wait_for_bran_x2;

      /**
       * This setter mirrors the deprecated field and keeps callers compiling. It is marked
       * deprecated too, so using it still produces a warning.
       */
      @Deprecated
      public Builder use_pre_tax_tipping_android(Boolean use_pre_tax_tipping_android) {
        this.use_pre_tax_tipping_android = use_pre_tax_tipping_android;
        return this;
      }

      /**
       * Each setter returns this, so calls can be chained before build(). Setting the same flag
       * twice keeps the last value.
       */
      public Builder use_api_url_list_android(Boolean use_api_url_list_android) {
        this.use_api_url_list_android = use_api_url_list_android;
        return this;
      }

      public Builder ignore_pii_accessibility_scrubber_android(Boolean ignore_pii_accessibility_scrubber_android) {
        this.ignore_pii_accessibility_scrubber_android = ignore_pii_accessibility_scrubber_android;
        return this;
      }

      public Builder upload_x2_wifi_events(Boolean upload_x2_wifi_events) {
        this.upload_x2_wifi_events = upload_x2_wifi_events;
        return this;
      }

      public Builder loyalty_checkout_x2(Boolean loyalty_checkout_x2) {
        this.loyalty_checkout_x2 = loyalty_checkout_x2;
        return this;
      }

      public Builder use_clock_skew_lockout_android(Boolean use_clock_skew_lockout_android) {
        this.use_clock_skew_lockout_android = use_clock_skew_lockout_android;
        return this;
      }

      public Builder use_jedi_help_applet(Boolean use_jedi_help_applet) {
        this.use_jedi_help_applet = use_jedi_help_applet;
        return this;
      }

      public Builder use_persistent_bundle_android(Boolean use_persistent_bundle_android) {
        this.use_persistent_bundle_android = use_persistent_bundle_android;
        return this;
      }

      public Builder dip_tap_to_create_open_ticket_with_name(Boolean dip_tap_to_create_open_ticket_with_name) {
        this.dip_tap_to_create_open_ticket_with_name = dip_tap_to_create_open_ticket_with_name;
        return this;
      }

      public Builder use_session_token_encryption_android(Boolean use_session_token_encryption_android) {
        this.use_session_token_encryption_android = use_session_token_encryption_android;
        return this;
      }

      public Builder use_jedi_help_applet_x2(Boolean use_jedi_help_applet_x2) {
        this.use_jedi_help_applet_x2 = use_jedi_help_applet_x2;
        return this;
      }

      public Builder upload_ledger_and_diagnostics_x2(Boolean upload_ledger_and_diagnostics_x2) {
        this.upload_ledger_and_diagnostics_x2 = upload_ledger_and_diagnostics_x2;
        return this;
      }

      public Builder print_itemized_discounts(Boolean print_itemized_discounts) {
        this.print_itemized_discounts = print_itemized_discounts;
        return this;
      }

      public Builder use_feature_tour_x2(Boolean use_feature_tour_x2) {
        this.use_feature_tour_x2 = use_feature_tour_x2;
        return this;
      }

      public Builder printer_debugging(Boolean printer_debugging) {
        this.printer_debugging = printer_debugging;
        return this;
      }

      public Builder restart_app_after_crash(Boolean restart_app_after_crash) {
        this.restart_app_after_crash = restart_app_after_crash;
        return this;
      }

      public Builder intercept_magswipe_events_during_printing_t2(Boolean intercept_magswipe_events_during_printing_t2) {
        this.intercept_magswipe_events_during_printing_t2 = intercept_magswipe_events_during_printing_t2;
        return this;
      }

      public Builder use_device_settings_android(Boolean use_device_settings_android) {
        this.use_device_settings_android = use_device_settings_android;
        return this;
      }

      public Builder use_jedi_help_applet_t2(Boolean use_jedi_help_applet_t2) {
        this.use_jedi_help_applet_t2 = use_jedi_help_applet_t2;
        return this;
      }

      public Builder firmware_update_t2(Boolean firmware_update_t2) {
        this.firmware_update_t2 = firmware_update_t2;
        return this;
      }

      public Builder separated_printouts(Boolean separated_printouts) {
        this.separated_printouts = separated_printouts;
        return this;
      }

      public Builder use_predefined_tickets_t2(Boolean use_predefined_tickets_t2) {
        this.use_predefined_tickets_t2 = use_predefined_tickets_t2;
        return this;
      }

      public Builder resilient_bus(Boolean resilient_bus) {
        this.resilient_bus = resilient_bus;
        return this;
      }

      public Builder firmware_update_jail_t2(Boolean firmware_update_jail_t2) {
        this.firmware_update_jail_t2 = firmware_update_jail_t2;
        return this;
      }

      public Builder hardware_secure_touch(Boolean hardware_secure_touch) {
        this.hardware_secure_touch = hardware_secure_touch;
        return this;
      }

      public Builder can_close_remote_cash_drawers_android(Boolean can_close_remote_cash_drawers_android) {
        this.can_close_remote_cash_drawers_android = can_close_remote_cash_drawers_android;
        return this;
      }

      public Builder wait_for_bran_x2(Boolean wait_for_bran_x2) {
        this.wait_for_bran_x2 = wait_for_bran_x2;
        return this;
      }

      public Builder skyhook_integration_v2(Boolean skyhook_integration_v2) {
        this.skyhook_integration_v2 = skyhook_integration_v2;
        return this;
      }

      public Builder skyhook_x2_use_24_hour_cache_lifespan(Boolean skyhook_x2_use_24_hour_cache_lifespan) {
        this.skyhook_x2_use_24_hour_cache_lifespan = skyhook_x2_use_24_hour_cache_lifespan;
        return this;
      }

      public Builder skyhook_t2_use_3_hour_check_interval(Boolean skyhook_t2_use_3_hour_check_interval) {
        this.skyhook_t2_use_3_hour_check_interval = skyhook_t2_use_3_hour_check_interval;
        return this;
      }

      public Builder skyhook_t2_use_6_hour_cache_lifespan(Boolean skyhook_t2_use_6_hour_cache_lifespan) {
        this.skyhook_t2_use_6_hour_cache_lifespan = skyhook_t2_use_6_hour_cache_lifespan;
        return this;
      }

      /**
       * The parameter wraps onto the next line only because of length. It behaves like the other
       * setters.
       */
      public Builder skyhook_v2_only_use_ip_location_with_no_wps(Boolean
          skyhook_v2_only_use_ip_location_with_no_wps) {
        this.skyhook_v2_only_use_ip_location_with_no_wps = skyhook_v2_only_use_ip_location_with_no_wps;
        return this;
      }

      public Builder buyer_checkout_display_transaction_type(Boolean buyer_checkout_display_transaction_type) {
        this.buyer_checkout_display_transaction_type = buyer_checkout_display_transaction_type;
        return this;
      }

      public Builder receipts_print_disposition(Boolean receipts_print_disposition) {
        this.receipts_print_disposition = receipts_print_disposition;
        return this;
      }

      public Builder order_entry_library_create_new_item(Boolean order_entry_library_create_new_item) {
        this.order_entry_library_create_new_item = order_entry_library_create_new_item;
        return this;
      }

      public Builder show_fee_breakdown_table(Boolean show_fee_breakdown_table) {
        this.show_fee_breakdown_table = show_fee_breakdown_table;
        return this;
      }

      public Builder order_entry_library_hide_giftcards_rewards_if_no_items(Boolean
          order_entry_library_hide_giftcards_rewards_if_no_items) {
        this.order_entry_library_hide_giftcards_rewards_if_no_items =
            order_entry_library_hide_giftcards_rewards_if_no_items;
        return this;
      }

      public Builder use_order_entry_screen_v2_android(Boolean use_order_entry_screen_v2_android) {
        this.use_order_entry_screen_v2_android = use_order_entry_screen_v2_android;
        return this;
      }

      public Builder order_entry_library_item_suggestions(Boolean order_entry_library_item_suggestions) {
        this.order_entry_library_item_suggestions = order_entry_library_item_suggestions;
        return this;
      }

      public Builder can_print_single_ticket_per_item(Boolean can_print_single_ticket_per_item) {
        this.can_print_single_ticket_per_item = can_print_single_ticket_per_item;
        return this;
      }

      public Builder hardware_secure_touch_accessibility_mode(Boolean hardware_secure_touch_accessibility_mode) {
        this.hardware_secure_touch_accessibility_mode = hardware_secure_touch_accessibility_mode;
        return this;
      }

      public Builder enhanced_transaction_search_android(Boolean enhanced_transaction_search_android) {
        this.enhanced_transaction_search_android = enhanced_transaction_search_android;
        return this;
      }

      public Builder delete_session_token_plaintext(Boolean delete_session_token_plaintext) {
        this.delete_session_token_plaintext = delete_session_token_plaintext;
        return this;
      }

      public Builder enable_verbose_login_response_cache_logging(Boolean
          enable_verbose_login_response_cache_logging) {
        this.enable_verbose_login_response_cache_logging = enable_verbose_login_response_cache_logging;
        return this;
      }

      public Builder use_session_token_encryption_android_v2(Boolean use_session_token_encryption_android_v2) {
        this.use_session_token_encryption_android_v2 = use_session_token_encryption_android_v2;
        return this;
      }

      public Builder hardware_secure_touch_high_contrast_mode(Boolean hardware_secure_touch_high_contrast_mode) {
        this.hardware_secure_touch_high_contrast_mode = hardware_secure_touch_high_contrast_mode;
        return this;
      }

      public Builder checkout_applet_v2_android(Boolean checkout_applet_v2_android) {
        this.checkout_applet_v2_android = checkout_applet_v2_android;
        return this;
      }

      public Builder print_non_default_single_variation_name(Boolean print_non_default_single_variation_name) {
        this.print_non_default_single_variation_name = print_non_default_single_variation_name;
        return this;
      }

      public Builder checkout_applet_v2_open_tickets_android(Boolean checkout_applet_v2_open_tickets_android) {
        this.checkout_applet_v2_open_tickets_android = checkout_applet_v2_open_tickets_android;
        return this;
      }

      public Builder allow_drm_id_collection(Boolean allow_drm_id_collection) {
        this.allow_drm_id_collection = allow_drm_id_collection;
        return this;
      }

      /**
       * build() does no validation, and every field may be null. Readers must handle null for each
       * flag.
       */
      @Override
      public RegEx build() {
        // buildUnknownFields keeps any fields read under tags this class does not declare.
        // Re-encoding the built message therefore keeps them instead of silently dropping them.
        return new RegEx(this, super.buildUnknownFields());
      }
    }
  }

  /**
   * Crm uses the same nullable-Boolean scheme as RegEx. The DEFAULT_ constants give the value to
   * use when a field is null, and they are never written into the fields automatically by this
   * class.
   */
  public static final class Crm extends AndroidMessage<Crm, Crm.Builder> implements
      PopulatesDefaults<Crm>, OverlaysMessage<Crm> {
    /**
     * Java serialization checks this value. Changing it makes previously serialized Crm instances
     * fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Crm> ADAPTER = new ProtoAdapter_Crm();
    /**
     * CREATOR is built from ADAPTER during class initialization, so ADAPTER must stay declared
     * first. Parcels are written and read through the same proto encoding as the wire format.
     */
    public static final Parcelable.Creator<Crm> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * Every other DEFAULT_ constant below is assigned from the one above it, so this single value
     * sets all seventeen. For example, DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V2 passes through
     * sixteen links back to this constant and resolves to false. Changing this line flips every
     * default in the chain.
     */
    public static final Boolean DEFAULT_BUYER_EMAIL_COLLECTION = false;

    /**
     * Each link reads the constant declared just above it. Moving a declaration above its source
     * is an illegal forward reference in a static initializer, so the textual order here is
     * required.
     */
    public static final Boolean DEFAULT_MERGE_IN_REGISTER = DEFAULT_BUYER_EMAIL_COLLECTION;

    public static final Boolean DEFAULT_USE_ADHOC_FILTERS = DEFAULT_MERGE_IN_REGISTER;

    public static final Boolean DEFAULT_USE_FILTER_MANUAL_GROUP = DEFAULT_USE_ADHOC_FILTERS;

    public static final Boolean DEFAULT_USE_FILTER_LOCATION = DEFAULT_USE_FILTER_MANUAL_GROUP;

    public static final Boolean DEFAULT_USE_FILTER_VISIT_FREQUENCY = DEFAULT_USE_FILTER_LOCATION;

    public static final Boolean DEFAULT_USE_REMINDERS = DEFAULT_USE_FILTER_VISIT_FREQUENCY;

    public static final Boolean DEFAULT_ALLOWS_COUPONS_IN_DIRECT_MESSAGE = DEFAULT_USE_REMINDERS;

    public static final Boolean DEFAULT_MANAGE_LOYALTY_IN_DIRECTORY = DEFAULT_ALLOWS_COUPONS_IN_DIRECT_MESSAGE;

    public static final Boolean DEFAULT_USE_CUSTOM_ATTRIBUTES_EXTRA_DEFAULT_FIELDS = DEFAULT_MANAGE_LOYALTY_IN_DIRECTORY;

    public static final Boolean DEFAULT_DISABLE_BUYER_PROFILE = DEFAULT_USE_CUSTOM_ATTRIBUTES_EXTRA_DEFAULT_FIELDS;

    public static final Boolean DEFAULT_CAN_CONFIGURE_PROFILES_ANDROID = DEFAULT_DISABLE_BUYER_PROFILE;

    public static final Boolean DEFAULT_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE = DEFAULT_CAN_CONFIGURE_PROFILES_ANDROID;

    public static final Boolean DEFAULT_CAN_ADD_CUSTOMER_BY_REFERENCE_ID = DEFAULT_CAN_COLLECT_CUSTOM_CONTACT_INFO_AFTER_SALE;

    public static final Boolean DEFAULT_SHOW_DELETE_GROUP_ON_OVERFLOW_ANDROID = DEFAULT_CAN_ADD_CUSTOMER_BY_REFERENCE_ID;

    public static final Boolean DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V1 = DEFAULT_SHOW_DELETE_GROUP_ON_OVERFLOW_ANDROID;

    /**
     * This is the end of the chain. A new default appended here that copies this constant also
     * inherits false, so give it a literal if it needs a different starting value.
     */
    public static final Boolean DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V2 = DEFAULT_GRANULAR_DIRECTORY_PERMISSIONS_V1;

    /**
     * Tag 1 is on the wire. Tags 2, 4, 5, 7 and 8 are not declared in Crm, so values arriving
     * under them survive only as unknown fields.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean buyer_email_collection;

    /**
     * Tags increase but are not contiguous. Declaration order here does not affect encoding, since
     * each field is matched by its tag.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean merge_in_register;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_adhoc_filters;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_filter_manual_group;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_filter_location;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_filter_visit_frequency;
  }
}
