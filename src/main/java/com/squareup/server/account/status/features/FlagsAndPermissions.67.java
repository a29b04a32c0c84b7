package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message of optional boolean flags. Every field is a nullable Boolean, so null (never sent)
 * can be told apart from an explicit false.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * Still declared and still carries tag 131, so a value sent on that tag keeps decoding into this
   * field instead of landing in unknown fields.
   */
  @Deprecated
  @WireField(
      tag = 131,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_pre_tax_tipping_android;

  /**
   * Nested message with its own tag space. Its tag 1 and the outer message's tag 131 hold fields
   * with the same name, and they do not clash because tag numbers only need to be unique within
   * one message.
   */
  public static final class RegEx extends AndroidMessage<RegEx, RegEx.Builder> implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {
    /**
     * Deprecated, yet still encoded and decoded under tag 1 like every other field, so values from
     * peers keep round-tripping.
     */
    @Deprecated
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_pre_tax_tipping_android;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_api_url_list_android;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ignore_pii_accessibility_scrubber_android;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean upload_x2_wifi_events;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean loyalty_checkout_x2;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_clock_skew_lockout_android;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_persistent_bundle_android;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dip_tap_to_create_open_ticket_with_name;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_session_token_encryption_android;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet_x2;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean upload_ledger_and_diagnostics_x2;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean print_itemized_discounts;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_feature_tour_x2;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean printer_debugging;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean restart_app_after_crash;

    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean intercept_magswipe_events_during_printing_t2;

    @WireField(
        tag = 27,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_device_settings_android;

    @WireField(
        tag = 28,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_jedi_help_applet_t2;

    /**
     * Tags jump from 28 to 155 here. The gap numbers are not declared, so they reach the default
     * branch in decode and are kept as unknown fields. A new field must not take a number that
     * peers may still send with another meaning.
     */
    @WireField(
        tag = 155,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firmware_update_t2;

    @WireField(
        tag = 157,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean separated_printouts;

    @WireField(
        tag = 158,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_predefined_tickets_t2;

    @WireField(
        tag = 159,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean resilient_bus;

    @WireField(
        tag = 160,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean firmware_update_jail_t2;

    @WireField(
        tag = 165,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hardware_secure_touch;

    @WireField(
        tag = 166,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_close_remote_cash_drawers_android;

    @WireField(
        tag = 168,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean wait_for_bran_x2;

    @WireField(
        tag = 169,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean skyhook_integration_v2;

    @WireField(
        tag = 170,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean skyhook_x2_use_24_hour_cache_lifespan;

    private static final class ProtoAdapter_RegEx extends ProtoAdapter<RegEx> {
      /**
       * Writes the fields in ascending tag order. Wire's encodeWithTag writes nothing for a null
       * value, so unset flags cost no bytes and decode back as null.
       */
      @Override
      public void encode(ProtoWriter writer, RegEx value) throws IOException {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_pre_tax_tipping_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.use_api_url_list_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ignore_pii_accessibility_scrubber_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.upload_x2_wifi_events);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.loyalty_checkout_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.use_clock_skew_lockout_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.use_jedi_help_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.use_persistent_bundle_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.dip_tap_to_create_open_ticket_with_name);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.use_session_token_encryption_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.use_jedi_help_applet_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.upload_ledger_and_diagnostics_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.print_itemized_discounts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.use_feature_tour_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.printer_debugging);
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.restart_app_after_crash);
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.intercept_magswipe_events_during_printing_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.use_device_settings_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.use_jedi_help_applet_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 155, value.firmware_update_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 157, value.separated_printouts);
        ProtoAdapter.BOOL.encodeWithTag(writer, 158, value.use_predefined_tickets_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 159, value.resilient_bus);
        ProtoAdapter.BOOL.encodeWithTag(writer, 160, value.firmware_update_jail_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 165, value.hardware_secure_touch);
        ProtoAdapter.BOOL.encodeWithTag(writer, 166, value.can_close_remote_cash_drawers_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 168, value.wait_for_bran_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 169, value.skyhook_integration_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 170, value.skyhook_x2_use_24_hour_cache_lifespan);
        ProtoAdapter.BOOL.encodeWithTag(writer, 171, value.skyhook_t2_use_3_hour_check_interval);
        ProtoAdapter.BOOL.encodeWithTag(writer, 172, value.skyhook_t2_use_6_hour_cache_lifespan);
        ProtoAdapter.BOOL.encodeWithTag(writer, 173, value.skyhook_v2_only_use_ip_location_with_no_wps);
        ProtoAdapter.BOOL.encodeWithTag(writer, 174, value.buyer_checkout_display_transaction_type);
        ProtoAdapter.BOOL.encodeWithTag(writer, 175, value.receipts_print_disposition);
        ProtoAdapter.BOOL.encodeWithTag(writer, 176, value.order_entry_library_create_new_item);
        ProtoAdapter.BOOL.encodeWithTag(writer, 177, value.show_fee_breakdown_table);
        ProtoAdapter.BOOL.encodeWithTag(writer, 178, value.order_entry_library_hide_giftcards_rewards_if_no_items);
        ProtoAdapter.BOOL.encodeWithTag(writer, 181, value.use_order_entry_screen_v2_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 183, value.order_entry_library_item_suggestions);
        ProtoAdapter.BOOL.encodeWithTag(writer, 184, value.can_print_single_ticket_per_item);
        ProtoAdapter.BOOL.encodeWithTag(writer, 185, value.hardware_secure_touch_accessibility_mode);
        ProtoAdapter.BOOL.encodeWithTag(writer, 186, value.enhanced_transaction_search_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 188, value.delete_session_token_plaintext);
        ProtoAdapter.BOOL.encodeWithTag(writer, 189, value.enable_verbose_login_response_cache_logging);
        ProtoAdapter.BOOL.encodeWithTag(writer, 190, value.use_session_token_encryption_android_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 191, value.hardware_secure_touch_high_contrast_mode);
        ProtoAdapter.BOOL.encodeWithTag(writer, 195, value.checkout_applet_v2_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 196, value.print_non_default_single_variation_name);
        ProtoAdapter.BOOL.encodeWithTag(writer, 197, value.checkout_applet_v2_open_tickets_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 200, value.allow_drm_id_collection);
        // Unknown fields go last so that tags this build does not know survive a
        // decode-then-encode round trip. Decode does not depend on field order, so placing them at
        // the end is harmless.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Reads fields until the end of the message. A tag that appears more than once passes
       * through the same setter again, so the later occurrence is applied after the earlier one.
       */
      @Override
      public RegEx decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields. That
        // pairing bounds this message inside its enclosing data and yields the unknown fields read
        // in between.
        long token = reader.beginMessage();
        // nextTag returns -1 once this message's bytes are exhausted. An empty message therefore
        // exits at once and builds a RegEx with every field null.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // BOOL.decode reads a varint, so a true or false arrives as a Boolean object and the
            // builder field is no longer null.
            case 1: builder.use_pre_tax_tipping_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.use_api_url_list_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.ignore_pii_accessibility_scrubber_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.upload_x2_wifi_events(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.loyalty_checkout_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.use_clock_skew_lockout_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.use_jedi_help_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.use_persistent_bundle_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.dip_tap_to_create_open_ticket_with_name(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.use_session_token_encryption_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.use_jedi_help_applet_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.upload_ledger_and_diagnostics_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 19: builder.print_itemized_discounts(ProtoAdapter.BOOL.decode(reader)); break;
            case 21: builder.use_feature_tour_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 22: builder.printer_debugging(ProtoAdapter.BOOL.decode(reader)); break;
            case 23: builder.restart_app_after_crash(ProtoAdapter.BOOL.decode(reader)); break;
            case 26: builder.intercept_magswipe_events_during_printing_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 27: builder.use_device_settings_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 28: builder.use_jedi_help_applet_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 155: builder.firmware_update_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 157: builder.separated_printouts(ProtoAdapter.BOOL.decode(reader)); break;
            case 158: builder.use_predefined_tickets_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 159: builder.resilient_bus(ProtoAdapter.BOOL.decode(reader)); break;
            case 160: builder.firmware_update_jail_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 165: builder.hardware_secure_touch(ProtoAdapter.BOOL.decode(reader)); break;
            case 166: builder.can_close_remote_cash_drawers_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 168: builder.wait_for_bran_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 169: builder.skyhook_integration_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 170: builder.skyhook_x2_use_24_hour_cache_lifespan(ProtoAdapter.BOOL.decode(reader)); break;
            case 171: builder.skyhook_t2_use_3_hour_check_interval(ProtoAdapter.BOOL.decode(reader)); break;
            case 172: builder.skyhook_t2_use_6_hour_cache_lifespan(ProtoAdapter.BOOL.decode(reader)); break;
            case 173: builder.skyhook_v2_only_use_ip_location_with_no_wps(ProtoAdapter.BOOL.decode(reader)); break;
            case 174: builder.buyer_checkout_display_transaction_type(ProtoAdapter.BOOL.decode(reader)); break;
            case 175: builder.receipts_print_disposition(ProtoAdapter.BOOL.decode(reader)); break;
            case 176: builder.order_entry_library_create_new_item(ProtoAdapter.BOOL.decode(reader)); break;
            case 177: builder.show_fee_breakdown_table(ProtoAdapter.BOOL.decode(reader)); break;
            case 178: builder.order_entry_library_hide_giftcards_rewards_if_no_items(ProtoAdapter.BOOL.decode(reader)); break;
            case 181: builder.use_order_entry_screen_v2_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 183: builder.order_entry_library_item_suggestions(ProtoAdapter.BOOL.decode(reader)); break;
            case 184: builder.can_print_single_ticket_per_item(ProtoAdapter.BOOL.decode(reader)); break;
            case 185: builder.hardware_secure_touch_accessibility_mode(ProtoAdapter.BOOL.decode(reader)); break;
            case 186: builder.enhanced_transaction_search_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 188: builder.delete_session_token_plaintext(ProtoAdapter.BOOL.decode(reader)); break;
            case 189: builder.enable_verbose_login_response_cache_logging(ProtoAdapter.BOOL.decode(reader)); break;
            case 190: builder.use_session_token_encryption_android_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 191: builder.hardware_secure_touch_high_contrast_mode(ProtoAdapter.BOOL.decode(reader)); break;
            case 195: builder.checkout_applet_v2_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 196: builder.print_non_default_single_variation_name(ProtoAdapter.BOOL.decode(reader)); break;
            case 197: builder.checkout_applet_v2_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 200: builder.allow_drm_id_collection(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // A tag with no case here is read and buffered rather than dropped. This keeps the
              // reader positioned at the next field and lets the value be re-emitted by encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run after the loop, once every field has been consumed; it is what attaches the
        // unknown fields that encode writes back out.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Produces a copy of the message for logging or display. Every known field is a Boolean, and
       * none is cleared here, so all known flags are kept as they are.
       */
      @Override
      public RegEx redact(RegEx value) {
        Builder builder = value.newBuilder();
        // Unknown fields are opaque bytes whose contents this adapter cannot inspect. They are
        // therefore dropped entirely rather than passed through.
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
