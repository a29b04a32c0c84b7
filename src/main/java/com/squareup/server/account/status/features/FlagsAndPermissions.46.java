package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Message wrapper for account-status feature data. It implements the library's default-filling and
 * overlay contracts, so callers can merge partial server responses and then resolve unset flags.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Feature flags for point of sale, all optional Booleans. Null means the field was absent on the
   * wire. It does not mean false until populateDefaults has run.
   */
  public static final class Pos extends AndroidMessage<Pos, Pos.Builder>
        implements PopulatesDefaults<Pos>, OverlaysMessage<Pos> {

    /**
     * Every DEFAULT_ constant is false. They are applied only by populateDefaults; decoding an
     * absent field still leaves null.
     */
    public static final Boolean DEFAULT_CAN_USE_FORCED_OFFLINE_MODE = false;

    public static final Boolean DEFAULT_CAN_SHOW_NOTIFICATION_CENTER = false;

    public static final Boolean DEFAULT_CAN_USE_SPOS_ORDER_HUB = false;

    public static final Boolean DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE = false;

    public static final Boolean DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL = false;

    public static final Boolean DEFAULT_SETUP_GUIDE = false;

    public static final Boolean DEFAULT_CAN_USE_SCALES = false;

    public static final Boolean DEFAULT_CAN_USE_BLE_SCALES = false;

    public static final Boolean DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT = false;

    public static final Boolean DEFAULT_CAN_USE_CASH_MANAGEMENT = false;

    public static final Boolean DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES = false;

    public static final Boolean DEFAULT_CAN_SHOW_SETTINGS_V2 = false;

    public static final Boolean DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING = false;

    public static final Boolean DEFAULT_CAN_CREATE_ORDERS = false;

    public static final Boolean DEFAULT_FIRST_PARTY_TERMINAL_API = false;

    public static final Boolean DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT = false;

    public static final Boolean DEFAULT_CAN_USE_TAB_NAVIGATION = false;

    public static final Boolean DEFAULT_CPM_STATUS_BAR = false;

    public static final Boolean DEFAULT_USE_APP_REFRESH = false;

    public static final Boolean DEFAULT_CAN_SHOW_SPOS_COMMS_PLAT_MODAL = false;

    /**
     * Tag numbers are the wire contract. Changing one makes existing encoded data decode into a
     * different field or into unknown fields.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_forced_offline_mode;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_show_notification_center;

    /**
     * Tags 16 and above need a two-byte key, because 16 << 3 = 128 no longer fits in one varint
     * byte. A set flag here costs 3 bytes, against 2 bytes for tags 1 and 2.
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

    @WireField(
        tag = 181,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_scales;

    @WireField(
        tag = 182,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_ble_scales;

    @WireField(
        tag = 183,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_felica_certification_environment;

    /**
     * Returns a copy with every null flag set to its DEFAULT_ value, leaving non-null flags
     * untouched. If nothing was null, it returns this without allocating, so callers may get the
     * same instance back.
     */
    @Override public Pos populateDefaults() {
      // The builder is created lazily by requireBuilder on the first null field. A null builder at
      // the end therefore means no change was needed.
      Builder builder = null;
      if (can_use_forced_offline_mode == null) {
        builder = requireBuilder(builder).can_use_forced_offline_mode(DEFAULT_CAN_USE_FORCED_OFFLINE_MODE);
      }
      if (can_show_notification_center == null) {
        builder = requireBuilder(builder).can_show_notification_center(DEFAULT_CAN_SHOW_NOTIFICATION_CENTER);
      }
      if (can_use_spos_order_hub == null) {
        builder = requireBuilder(builder).can_use_spos_order_hub(DEFAULT_CAN_USE_SPOS_ORDER_HUB);
      }
      if (use_device_level_paper_signature == null) {
        builder = requireBuilder(builder).use_device_level_paper_signature(DEFAULT_USE_DEVICE_LEVEL_PAPER_SIGNATURE);
      }
      if (can_show_sales_report_v2_feature_carousel == null) {
        builder = requireBuilder(builder).can_show_sales_report_v2_feature_carousel(DEFAULT_CAN_SHOW_SALES_REPORT_V2_FEATURE_CAROUSEL);
      }
      if (setup_guide == null) {
        builder = requireBuilder(builder).setup_guide(DEFAULT_SETUP_GUIDE);
      }
      if (can_use_scales == null) {
        builder = requireBuilder(builder).can_use_scales(DEFAULT_CAN_USE_SCALES);
      }
      if (can_use_ble_scales == null) {
        builder = requireBuilder(builder).can_use_ble_scales(DEFAULT_CAN_USE_BLE_SCALES);
      }
      if (enable_felica_certification_environment == null) {
        builder = requireBuilder(builder).enable_felica_certification_environment(DEFAULT_ENABLE_FELICA_CERTIFICATION_ENVIRONMENT);
      }
      if (can_use_cash_management == null) {
        builder = requireBuilder(builder).can_use_cash_management(DEFAULT_CAN_USE_CASH_MANAGEMENT);
      }
      if (sanitize_eventstream_coordinates == null) {
        builder = requireBuilder(builder).sanitize_eventstream_coordinates(DEFAULT_SANITIZE_EVENTSTREAM_COORDINATES);
      }
      if (can_show_settings_v2 == null) {
        builder = requireBuilder(builder).can_show_settings_v2(DEFAULT_CAN_SHOW_SETTINGS_V2);
      }
      if (can_use_include_itemization_on_auth_slip_setting == null) {
        builder = requireBuilder(builder).can_use_include_itemization_on_auth_slip_setting(DEFAULT_CAN_USE_INCLUDE_ITEMIZATION_ON_AUTH_SLIP_SETTING);
      }
      if (can_create_orders == null) {
        builder = requireBuilder(builder).can_create_orders(DEFAULT_CAN_CREATE_ORDERS);
      }
      if (first_party_terminal_api == null) {
        builder = requireBuilder(builder).first_party_terminal_api(DEFAULT_FIRST_PARTY_TERMINAL_API);
      }
      if (can_show_app_review_prompt == null) {
        builder = requireBuilder(builder).can_show_app_review_prompt(DEFAULT_CAN_SHOW_APP_REVIEW_PROMPT);
      }
      if (can_use_tab_navigation == null) {
        builder = requireBuilder(builder).can_use_tab_navigation(DEFAULT_CAN_USE_TAB_NAVIGATION);
      }
      if (cpm_status_bar == null) {
        builder = requireBuilder(builder).cpm_status_bar(DEFAULT_CPM_STATUS_BAR);
      }
      if (use_app_refresh == null) {
        builder = requireBuilder(builder).use_app_refresh(DEFAULT_USE_APP_REFRESH);
      }
      if (can_show_spos_comms_plat_modal == null) {
        builder = requireBuilder(builder).can_show_spos_comms_plat_modal(DEFAULT_CAN_SHOW_SPOS_COMMS_PLAT_MODAL);
      }
      // When a builder was created, it comes from newBuilder() on this instance, so unknown fields
      // and already-set flags carry into the result.
      return builder == null ? this : builder.build();
    }

    /**
     * Layers source over this: each non-null flag in source replaces ours, and a null flag in
     * source keeps our value. For example, this={scales:true, ble:false} with source={ble:true}
     * gives {scales:true, ble:true}. Only the named flags are read from source, so its unknown
     * fields are not merged.
     */
    @Override public Pos overlay(Pos source) {
      Builder builder = null;
      if (source.can_use_forced_offline_mode != null) {
        builder = requireBuilder(builder).can_use_forced_offline_mode(source.can_use_forced_offline_mode);
      }
      if (source.can_show_notification_center != null) {
        builder = requireBuilder(builder).can_show_notification_center(source.can_show_notification_center);
      }
      if (source.can_use_spos_order_hub != null) {
        builder = requireBuilder(builder).can_use_spos_order_hub(source.can_use_spos_order_hub);
      }
      if (source.use_device_level_paper_signature != null) {
        builder = requireBuilder(builder).use_device_level_paper_signature(source.use_device_level_paper_signature);
      }
      if (source.can_show_sales_report_v2_feature_carousel != null) {
        builder = requireBuilder(builder).can_show_sales_report_v2_feature_carousel(source.can_show_sales_report_v2_feature_carousel);
      }
      if (source.setup_guide != null) {
        builder = requireBuilder(builder).setup_guide(source.setup_guide);
      }
      if (source.can_use_scales != null) {
        builder = requireBuilder(builder).can_use_scales(source.can_use_scales);
      }
      if (source.can_use_ble_scales != null) {
        builder = requireBuilder(builder).can_use_ble_scales(source.can_use_ble_scales);
      }
      if (source.enable_felica_certification_environment != null) {
        builder = requireBuilder(builder).enable_felica_certification_environment(source.enable_felica_certification_environment);
      }
      if (source.can_use_cash_management != null) {
        builder = requireBuilder(builder).can_use_cash_management(source.can_use_cash_management);
      }
      if (source.sanitize_eventstream_coordinates != null) {
        builder = requireBuilder(builder).sanitize_eventstream_coordinates(source.sanitize_eventstream_coordinates);
      }
      if (source.can_show_settings_v2 != null) {
        builder = requireBuilder(builder).can_show_settings_v2(source.can_show_settings_v2);
      }
      if (source.can_use_include_itemization_on_auth_slip_setting != null) {
        builder = requireBuilder(builder).can_use_include_itemization_on_auth_slip_setting(source.can_use_include_itemization_on_auth_slip_setting);
      }
      if (source.can_create_orders != null) {
        builder = requireBuilder(builder).can_create_orders(source.can_create_orders);
      }
      if (source.first_party_terminal_api != null) {
        builder = requireBuilder(builder).first_party_terminal_api(source.first_party_terminal_api);
      }
      if (source.can_show_app_review_prompt != null) {
        builder = requireBuilder(builder).can_show_app_review_prompt(source.can_show_app_review_prompt);
      }
      if (source.can_use_tab_navigation != null) {
        builder = requireBuilder(builder).can_use_tab_navigation(source.can_use_tab_navigation);
      }
      if (source.cpm_status_bar != null) {
        builder = requireBuilder(builder).cpm_status_bar(source.cpm_status_bar);
      }
      if (source.use_app_refresh != null) {
        builder = requireBuilder(builder).use_app_refresh(source.use_app_refresh);
      }
      if (source.can_show_spos_comms_plat_modal != null) {
        builder = requireBuilder(builder).can_show_spos_comms_plat_modal(source.can_show_spos_comms_plat_modal);
      }
      // Returns this unchanged when source has no non-null flag.
      return builder == null ? this : builder.build();
    }

    /**
     * Creates the builder at most once per call, so the chained ifs share one copy instead of each
     * starting fresh.
     */
    private Builder requireBuilder(Builder builder) {
      return builder == null ? newBuilder() : builder;
    }

    /**
     * Pos is embedded as a submessage, hence LENGTH_DELIMITED. encodedSize, encode and decode must
     * list the same tags and fields. A mismatch between size and written bytes corrupts the
     * enclosing message's length prefix.
     */
    private static final class ProtoAdapter_Pos extends ProtoAdapter<Pos> {
      public ProtoAdapter_Pos() {
        super(FieldEncoding.LENGTH_DELIMITED, Pos.class);
      }

      @Override
      public int encodedSize(Pos value) {
        // Null flags add no bytes. The unknown-field bytes are added raw because encode writes
        // them back verbatim after the known tags.
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_use_forced_offline_mode)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_show_notification_center)
            + ProtoAdapter.BOOL.encodedSizeWithTag(168, value.can_use_spos_order_hub)
            + ProtoAdapter.BOOL.encodedSizeWithTag(170, value.use_device_level_paper_signature)
            + ProtoAdapter.BOOL.encodedSizeWithTag(179, value.can_show_sales_report_v2_feature_carousel)
            + ProtoAdapter.BOOL.encodedSizeWithTag(180, value.setup_guide)
            + ProtoAdapter.BOOL.encodedSizeWithTag(181, value.can_use_scales)
            + ProtoAdapter.BOOL.encodedSizeWithTag(182, value.can_use_ble_scales)
            + ProtoAdapter.BOOL.encodedSizeWithTag(183, value.enable_felica_certification_environment)
            + ProtoAdapter.BOOL.encodedSizeWithTag(189, value.can_use_cash_management)
            + ProtoAdapter.BOOL.encodedSizeWithTag(195, value.sanitize_eventstream_coordinates)
            + ProtoAdapter.BOOL.encodedSizeWithTag(196, value.can_show_settings_v2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(197, value.can_use_include_itemization_on_auth_slip_setting)
            + ProtoAdapter.BOOL.encodedSizeWithTag(199, value.can_create_orders)
            + ProtoAdapter.BOOL.encodedSizeWithTag(200, value.first_party_terminal_api)
            + ProtoAdapter.BOOL.encodedSizeWithTag(201, value.can_show_app_review_prompt)
            + ProtoAdapter.BOOL.encodedSizeWithTag(202, value.can_use_tab_navigation)
            + ProtoAdapter.BOOL.encodedSizeWithTag(203, value.cpm_status_bar)
            + ProtoAdapter.BOOL.encodedSizeWithTag(207, value.use_app_refresh)
            + ProtoAdapter.BOOL.encodedSizeWithTag(208, value.can_show_spos_comms_plat_modal)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Pos value) throws IOException {
        // Known fields are written in ascending tag order, followed by retained unknown fields.
        // Readers accept any order, but keeping this order keeps output stable for equal messages.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_use_forced_offline_mode);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_show_notification_center);
        ProtoAdapter.BOOL.encodeWithTag(writer, 168, value.can_use_spos_order_hub);
        ProtoAdapter.BOOL.encodeWithTag(writer, 170, value.use_device_level_paper_signature);
        ProtoAdapter.BOOL.encodeWithTag(writer, 179, value.can_show_sales_report_v2_feature_carousel);
        ProtoAdapter.BOOL.encodeWithTag(writer, 180, value.setup_guide);
        ProtoAdapter.BOOL.encodeWithTag(writer, 181, value.can_use_scales);
        ProtoAdapter.BOOL.encodeWithTag(writer, 182, value.can_use_ble_scales);
        ProtoAdapter.BOOL.encodeWithTag(writer, 183, value.enable_felica_certification_environment);
        ProtoAdapter.BOOL.encodeWithTag(writer, 189, value.can_use_cash_management);
        ProtoAdapter.BOOL.encodeWithTag(writer, 195, value.sanitize_eventstream_coordinates);
        ProtoAdapter.BOOL.encodeWithTag(writer, 196, value.can_show_settings_v2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 197, value.can_use_include_itemization_on_auth_slip_setting);
        ProtoAdapter.BOOL.encodeWithTag(writer, 199, value.can_create_orders);
        ProtoAdapter.BOOL.encodeWithTag(writer, 200, value.first_party_terminal_api);
        ProtoAdapter.BOOL.encodeWithTag(writer, 201, value.can_show_app_review_prompt);
        ProtoAdapter.BOOL.encodeWithTag(writer, 202, value.can_use_tab_navigation);
        ProtoAdapter.BOOL.encodeWithTag(writer, 203, value.cpm_status_bar);
        ProtoAdapter.BOOL.encodeWithTag(writer, 207, value.use_app_refresh);
        ProtoAdapter.BOOL.encodeWithTag(writer, 208, value.can_show_spos_comms_plat_modal);
        // Re-emitting unknown fields lets data from a newer schema pass through this client
        // without loss.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Pos decode(ProtoReader reader) throws IOException {
        // Fields missing from the input stay null in the builder. Callers wanting false instead
        // must call populateDefaults.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bounds, not at the end of the whole
        // stream, because of the beginMessage token.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // If a tag appears more than once, the later value is the one left in the builder.
            case 1: builder.can_use_forced_offline_mode(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.can_show_notification_center(ProtoAdapter.BOOL.decode(reader)); break;
            case 168: builder.can_use_spos_order_hub(ProtoAdapter.BOOL.decode(reader)); break;
            case 170: builder.use_device_level_paper_signature(ProtoAdapter.BOOL.decode(reader)); break;
            case 179: builder.can_show_sales_report_v2_feature_carousel(ProtoAdapter.BOOL.decode(reader)); break;
            case 180: builder.setup_guide(ProtoAdapter.BOOL.decode(reader)); break;
            case 181: builder.can_use_scales(ProtoAdapter.BOOL.decode(reader)); break;
            case 182: builder.can_use_ble_scales(ProtoAdapter.BOOL.decode(reader)); break;
            case 183: builder.enable_felica_certification_environment(ProtoAdapter.BOOL.decode(reader)); break;
            case 189: builder.can_use_cash_management(ProtoAdapter.BOOL.decode(reader)); break;
            case 195: builder.sanitize_eventstream_coordinates(ProtoAdapter.BOOL.decode(reader)); break;
            case 196: builder.can_show_settings_v2(ProtoAdapter.BOOL.decode(reader)); break;
            case 197: builder.can_use_include_itemization_on_auth_slip_setting(ProtoAdapter.BOOL.decode(reader)); break;
            case 199: builder.can_create_orders(ProtoAdapter.BOOL.decode(reader)); break;
            case 200: builder.first_party_terminal_api(ProtoAdapter.BOOL.decode(reader)); break;
            case 201: builder.can_show_app_review_prompt(ProtoAdapter.BOOL.decode(reader)); break;
            case 202: builder.can_use_tab_navigation(ProtoAdapter.BOOL.decode(reader)); break;
            case 203: builder.cpm_status_bar(ProtoAdapter.BOOL.decode(reader)); break;
            case 207: builder.use_app_refresh(ProtoAdapter.BOOL.decode(reader)); break;
            case 208: builder.can_show_spos_comms_plat_modal(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags, including ones whose setters appear elsewhere in this class but
              // have no case here, are kept as unknown fields rather than dropped.
              reader.readUnknownField(tag);
            }
          }
        }
        // Must run after the loop: the token closes the message scope, and the collected unknown
        // fields are attached before building.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Redaction removes only unknown fields. None of the flags is marked redacted, so all their
       * values are kept.
       */
      @Override
      public Pos redact(Pos value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
