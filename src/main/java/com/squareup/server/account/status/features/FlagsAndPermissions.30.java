package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Wire message whose only shown member is the nested SquareDevice flag set; ADAPTER below is what
 * encodes and decodes it.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Immutable set of optional Boolean flags. Each field is null when unset, which is distinct from
   * false. The wire tag, not the field name, identifies a field in encoded data, so existing tag
   * numbers must not change. The gaps (4, 6, 14, 17, 18) are simply unused here.
   */
  public static final class SquareDevice extends AndroidMessage<SquareDevice, SquareDevice.Builder>
      implements PopulatesDefaults<SquareDevice>, OverlaysMessage<SquareDevice> {
    public static final ProtoAdapter<SquareDevice> ADAPTER = new ProtoAdapter_SquareDevice();

    // Each default takes the value of the one before it.
    public static final Boolean DEFAULT_USE_ACCESSIBLE_PIN_TUTORIAL = SquareDevice.DEFAULT_DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS;

    /**
     * Because the defaults form a chain, changing or removing one link changes every default after
     * it.
     */
    public static final Boolean DEFAULT_T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH = SquareDevice.DEFAULT_USE_ACCESSIBLE_PIN_TUTORIAL;

    public static final Boolean DEFAULT_X2_USE_PAYMENT_WORKFLOWS = SquareDevice.DEFAULT_T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH;

    public static final Boolean DEFAULT_USE_FILE_SIZE_ANALYTICS = SquareDevice.DEFAULT_X2_USE_PAYMENT_WORKFLOWS;

    public static final Boolean DEFAULT_BRAN_CART_SCROLL_LOGGING = SquareDevice.DEFAULT_USE_FILE_SIZE_ANALYTICS;

    public static final Boolean DEFAULT_BRAN_USE_SECURE_TOUCH = SquareDevice.DEFAULT_BRAN_CART_SCROLL_LOGGING;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean printer_dithering_t2;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean status_bar_fullscreen_t2;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spe_fwup_without_matching_tms;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean jumbotron_service_key_t2;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bran_display_api_x2;

    @WireField(
        tag = 10,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spe_fwup_crq;

    @WireField(
        tag = 11,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bran_display_cart_monitor_workflow_x2;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spm;

    @WireField(
        tag = 13,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean check_pts_compliance;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean spe_tms_login_check;

    @WireField(
        tag = 16,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bran_multiple_images;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_buyer_display_settings_v2_x2;

    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean diagnostic_data_reporter_2_finger_bug_reports;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_accessible_pin_tutorial;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean t2_buyer_checkout_defaults_to_us_english;

    @WireField(
        tag = 23,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_use_payment_workflows;

    @WireField(
        tag = 24,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_file_size_analytics;

    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bran_cart_scroll_logging;

    @WireField(
        tag = 26,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean bran_use_secure_touch;

    /**
     * Copies builder values as they are, with no defaulting, so unset fields stay null. The
     * unknown fields are kept so that re-encoding returns tags this class does not declare.
     */
    public SquareDevice(SquareDevice.Builder builder, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.printer_dithering_t2 = builder.printer_dithering_t2;
      this.status_bar_fullscreen_t2 = builder.status_bar_fullscreen_t2;
      this.spe_fwup_without_matching_tms = builder.spe_fwup_without_matching_tms;
      this.jumbotron_service_key_t2 = builder.jumbotron_service_key_t2;
      this.bran_display_api_x2 = builder.bran_display_api_x2;
      this.spe_fwup_crq = builder.spe_fwup_crq;
      this.bran_display_cart_monitor_workflow_x2 = builder.bran_display_cart_monitor_workflow_x2;
      this.spm = builder.spm;
      this.check_pts_compliance = builder.check_pts_compliance;
      this.spe_tms_login_check = builder.spe_tms_login_check;
      this.bran_multiple_images = builder.bran_multiple_images;
      this.use_buyer_display_settings_v2_x2 = builder.use_buyer_display_settings_v2_x2;
      this.diagnostic_data_reporter_2_finger_bug_reports = builder.diagnostic_data_reporter_2_finger_bug_reports;
      this.use_accessible_pin_tutorial = builder.use_accessible_pin_tutorial;
      this.t2_buyer_checkout_defaults_to_us_english = builder.t2_buyer_checkout_defaults_to_us_english;
      this.x2_use_payment_workflows = builder.x2_use_payment_workflows;
      this.use_file_size_analytics = builder.use_file_size_analytics;
      this.bran_cart_scroll_logging = builder.bran_cart_scroll_logging;
      this.bran_use_secure_touch = builder.bran_use_secure_touch;
    }

    /**
     * A new field must be added here, in the constructor, and in equals, hashCode and toString.
     * Otherwise a builder round trip or a comparison silently drops it.
     */
    @Override
    public SquareDevice.Builder newBuilder() {
      SquareDevice.Builder builder = new SquareDevice.Builder();
      builder.printer_dithering_t2 = printer_dithering_t2;
      builder.status_bar_fullscreen_t2 = status_bar_fullscreen_t2;
      builder.spe_fwup_without_matching_tms = spe_fwup_without_matching_tms;
      builder.jumbotron_service_key_t2 = jumbotron_service_key_t2;
      builder.bran_display_api_x2 = bran_display_api_x2;
      builder.spe_fwup_crq = spe_fwup_crq;
      builder.bran_display_cart_monitor_workflow_x2 = bran_display_cart_monitor_workflow_x2;
      builder.spm = spm;
      builder.check_pts_compliance = check_pts_compliance;
      builder.spe_tms_login_check = spe_tms_login_check;
      builder.bran_multiple_images = bran_multiple_images;
      builder.use_buyer_display_settings_v2_x2 = use_buyer_display_settings_v2_x2;
      builder.diagnostic_data_reporter_2_finger_bug_reports = diagnostic_data_reporter_2_finger_bug_reports;
      builder.use_accessible_pin_tutorial = use_accessible_pin_tutorial;
      builder.t2_buyer_checkout_defaults_to_us_english = t2_buyer_checkout_defaults_to_us_english;
      builder.x2_use_payment_workflows = x2_use_payment_workflows;
      builder.use_file_size_analytics = use_file_size_analytics;
      builder.bran_cart_scroll_logging = bran_cart_scroll_logging;
      builder.bran_use_secure_touch = bran_use_secure_touch;
      // Without this, a message rebuilt from its builder would lose unrecognised tags and no
      // longer equal the original.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override
    public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof SquareDevice)) return false;
      SquareDevice o = (SquareDevice) other;
      // Unknown fields take part in equality, so two messages with identical flags but different
      // unrecognised bytes are unequal. Internal.equals treats two nulls as equal, but null and
      // false as different.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(printer_dithering_t2, o.printer_dithering_t2)
          && Internal.equals(status_bar_fullscreen_t2, o.status_bar_fullscreen_t2)
          && Internal.equals(spe_fwup_without_matching_tms, o.spe_fwup_without_matching_tms)
          && Internal.equals(jumbotron_service_key_t2, o.jumbotron_service_key_t2)
          && Internal.equals(bran_display_api_x2, o.bran_display_api_x2)
          && Internal.equals(spe_fwup_crq, o.spe_fwup_crq)
          && Internal.equals(bran_display_cart_monitor_workflow_x2, o.bran_display_cart_monitor_workflow_x2)
          && Internal.equals(spm, o.spm)
          && Internal.equals(check_pts_compliance, o.check_pts_compliance)
          && Internal.equals(spe_tms_login_check, o.spe_tms_login_check)
          && Internal.equals(bran_multiple_images, o.bran_multiple_images)
          && Internal.equals(use_buyer_display_settings_v2_x2, o.use_buyer_display_settings_v2_x2)
          && Internal.equals(diagnostic_data_reporter_2_finger_bug_reports, o.diagnostic_data_reporter_2_finger_bug_reports)
          && Internal.equals(use_accessible_pin_tutorial, o.use_accessible_pin_tutorial)
          && Internal.equals(t2_buyer_checkout_defaults_to_us_english, o.t2_buyer_checkout_defaults_to_us_english)
          && Internal.equals(x2_use_payment_workflows, o.x2_use_payment_workflows)
          && Internal.equals(use_file_size_analytics, o.use_file_size_analytics)
          && Internal.equals(bran_cart_scroll_logging, o.bran_cart_scroll_logging)
          && Internal.equals(bran_use_secure_touch, o.bran_use_secure_touch);
    }

    @Override
    public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed".
      // This is valid only because every field is final. A message whose real hash is 0 is
      // recomputed on each call.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step is result * 37 + the field's hash, and null adds 0. Boolean.TRUE hashes to
        // 1231 and FALSE to 1237, so with an unknown-field hash of h this step gives h*37+1231 for
        // true and h*37 for null. The int arithmetic may overflow and wrap, which is harmless. The
        // field order here fixes the result, so reordering changes the hash.
        result = result * 37 + (printer_dithering_t2 != null ? printer_dithering_t2.hashCode() : 0);
        result = result * 37 + (status_bar_fullscreen_t2 != null ? status_bar_fullscreen_t2.hashCode() : 0);
        result = result * 37 + (spe_fwup_without_matching_tms != null ? spe_fwup_without_matching_tms.hashCode() : 0);
        result = result * 37 + (jumbotron_service_key_t2 != null ? jumbotron_service_key_t2.hashCode() : 0);
        result = result * 37 + (bran_display_api_x2 != null ? bran_display_api_x2.hashCode() : 0);
        result = result * 37 + (spe_fwup_crq != null ? spe_fwup_crq.hashCode() : 0);
        result = result * 37 + (bran_display_cart_monitor_workflow_x2 != null ? bran_display_cart_monitor_workflow_x2.hashCode() : 0);
        result = result * 37 + (spm != null ? spm.hashCode() : 0);
        result = result * 37 + (check_pts_compliance != null ? check_pts_compliance.hashCode() : 0);
        result = result * 37 + (spe_tms_login_check != null ? spe_tms_login_check.hashCode() : 0);
        result = result * 37 + (bran_multiple_images != null ? bran_multiple_images.hashCode() : 0);
        result = result * 37 + (use_buyer_display_settings_v2_x2 != null ? use_buyer_display_settings_v2_x2.hashCode() : 0);
        result = result * 37 + (diagnostic_data_reporter_2_finger_bug_reports != null ? diagnostic_data_reporter_2_finger_bug_reports.hashCode() : 0);
        result = result * 37 + (use_accessible_pin_tutorial != null ? use_accessible_pin_tutorial.hashCode() : 0);
        result = result * 37 + (t2_buyer_checkout_defaults_to_us_english != null ? t2_buyer_checkout_defaults_to_us_english.hashCode() : 0);
        result = result * 37 + (x2_use_payment_workflows != null ? x2_use_payment_workflows.hashCode() : 0);
        result = result * 37 + (use_file_size_analytics != null ? use_file_size_analytics.hashCode() : 0);
        result = result * 37 + (bran_cart_scroll_logging != null ? bran_cart_scroll_logging.hashCode() : 0);
        result = result * 37 + (bran_use_secure_touch != null ? bran_use_secure_touch.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Only set fields are printed, each prefixed with ", ", so unset flags never appear.
      if (printer_dithering_t2 != null) builder.append(", printer_dithering_t2=").append(printer_dithering_t2);
      if (status_bar_fullscreen_t2 != null) builder.append(", status_bar_fullscreen_t2=").append(status_bar_fullscreen_t2);
      if (spe_fwup_without_matching_tms != null) builder.append(", spe_fwup_without_matching_tms=").append(spe_fwup_without_matching_tms);
      if (jumbotron_service_key_t2 != null) builder.append(", jumbotron_service_key_t2=").append(jumbotron_service_key_t2);
      if (bran_display_api_x2 != null) builder.append(", bran_display_api_x2=").append(bran_display_api_x2);
      if (spe_fwup_crq != null) builder.append(", spe_fwup_crq=").append(spe_fwup_crq);
      if (bran_display_cart_monitor_workflow_x2 != null) builder.append(", bran_display_cart_monitor_workflow_x2=").append(bran_display_cart_monitor_workflow_x2);
      if (spm != null) builder.append(", spm=").append(spm);
      if (check_pts_compliance != null) builder.append(", check_pts_compliance=").append(check_pts_compliance);
      if (spe_tms_login_check != null) builder.append(", spe_tms_login_check=").append(spe_tms_login_check);
      if (bran_multiple_images != null) builder.append(", bran_multiple_images=").append(bran_multiple_images);
      if (use_buyer_display_settings_v2_x2 != null) builder.append(", use_buyer_display_settings_v2_x2=").append(use_buyer_display_settings_v2_x2);
      if (diagnostic_data_reporter_2_finger_bug_reports != null) builder.append(", diagnostic_data_reporter_2_finger_bug_reports=").append(diagnostic_data_reporter_2_finger_bug_reports);
      if (use_accessible_pin_tutorial != null) builder.append(", use_accessible_pin_tutorial=").append(use_accessible_pin_tutorial);
      if (t2_buyer_checkout_defaults_to_us_english != null) builder.append(", t2_buyer_checkout_defaults_to_us_english=").append(t2_buyer_checkout_defaults_to_us_english);
      if (x2_use_payment_workflows != null) builder.append(", x2_use_payment_workflows=").append(x2_use_payment_workflows);
      if (use_file_size_analytics != null) builder.append(", use_file_size_analytics=").append(use_file_size_analytics);
      if (bran_cart_scroll_logging != null) builder.append(", bran_cart_scroll_logging=").append(bran_cart_scroll_logging);
      if (bran_use_secure_touch != null) builder.append(", bran_use_secure_touch=").append(bran_use_secure_touch);
      // Swaps the leading ", " for the type name. When every field is null the builder is empty,
      // and StringBuilder.replace clamps the end index to the length, so the result is
      // "SquareDevice{}" rather than an exception.
      return builder.replace(0, 2, "SquareDevice{").append('}').toString();
    }
  }
}
