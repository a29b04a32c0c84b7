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

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final class SquareDevice extends AndroidMessage<SquareDevice, SquareDevice.Builder>
      implements PopulatesDefaults<SquareDevice>, OverlaysMessage<SquareDevice> {
    /**
     * Boxed Boolean is used so that null can mean "not sent". These constants are only applied by
     * populateDefaults, not on decode.
     */
    public static final Boolean DEFAULT_PRINTER_DITHERING_T2 = false;

    public static final Boolean DEFAULT_STATUS_BAR_FULLSCREEN_T2 = false;

    public static final Boolean DEFAULT_SPE_FWUP_WITHOUT_MATCHING_TMS = false;

    public static final Boolean DEFAULT_JUMBOTRON_SERVICE_KEY_T2 = false;

    public static final Boolean DEFAULT_BRAN_DISPLAY_API_X2 = false;

    public static final Boolean DEFAULT_SPE_FWUP_CRQ = false;

    public static final Boolean DEFAULT_BRAN_DISPLAY_CART_MONITOR_WORKFLOW_X2 = false;

    public static final Boolean DEFAULT_SPM = false;

    public static final Boolean DEFAULT_CHECK_PTS_COMPLIANCE = false;

    public static final Boolean DEFAULT_SPE_TMS_LOGIN_CHECK = false;

    public static final Boolean DEFAULT_BRAN_MULTIPLE_IMAGES = false;

    public static final Boolean DEFAULT_USE_BUYER_DISPLAY_SETTINGS_V2_X2 = false;

    public static final Boolean DEFAULT_DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS = false;

    public static final Boolean DEFAULT_USE_ACCESSIBLE_PIN_TUTORIAL = false;

    public static final Boolean DEFAULT_T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH = false;

    public static final Boolean DEFAULT_X2_USE_PAYMENT_WORKFLOWS = false;

    public static final Boolean DEFAULT_USE_FILE_SIZE_ANALYTICS = false;

    public static final Boolean DEFAULT_BRAN_CART_SCROLL_LOGGING = false;

    public static final Boolean DEFAULT_BRAN_USE_SECURE_TOUCH = false;

    /**
     * A tag number must stay the same in this annotation, encodedSize, encode and decode. Changing
     * it in only one place makes this class read and write different fields.
     */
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

    /**
     * Fills every null flag with its DEFAULT_ value, which is false for all of them. After this,
     * "unset" and "explicitly false" can no longer be told apart. When no field is null, the same
     * instance is returned and no copy is built.
     */
    @Override
    public SquareDevice populateDefaults() {
      // The builder is created only on the first null field found. It stays null if every field is
      // already set.
      Builder b = null;
      if (printer_dithering_t2 == null) {
        b = requireBuilder(b);
        b.printer_dithering_t2(DEFAULT_PRINTER_DITHERING_T2);
      }
      if (status_bar_fullscreen_t2 == null) {
        b = requireBuilder(b);
        b.status_bar_fullscreen_t2(DEFAULT_STATUS_BAR_FULLSCREEN_T2);
      }
      if (spe_fwup_without_matching_tms == null) {
        b = requireBuilder(b);
        b.spe_fwup_without_matching_tms(DEFAULT_SPE_FWUP_WITHOUT_MATCHING_TMS);
      }
      if (jumbotron_service_key_t2 == null) {
        b = requireBuilder(b);
        b.jumbotron_service_key_t2(DEFAULT_JUMBOTRON_SERVICE_KEY_T2);
      }
      if (bran_display_api_x2 == null) {
        b = requireBuilder(b);
        b.bran_display_api_x2(DEFAULT_BRAN_DISPLAY_API_X2);
      }
      if (spe_fwup_crq == null) {
        b = requireBuilder(b);
        b.spe_fwup_crq(DEFAULT_SPE_FWUP_CRQ);
      }
      if (bran_display_cart_monitor_workflow_x2 == null) {
        b = requireBuilder(b);
        b.bran_display_cart_monitor_workflow_x2(DEFAULT_BRAN_DISPLAY_CART_MONITOR_WORKFLOW_X2);
      }
      if (spm == null) {
        b = requireBuilder(b);
        b.spm(DEFAULT_SPM);
      }
      if (check_pts_compliance == null) {
        b = requireBuilder(b);
        b.check_pts_compliance(DEFAULT_CHECK_PTS_COMPLIANCE);
      }
      if (spe_tms_login_check == null) {
        b = requireBuilder(b);
        b.spe_tms_login_check(DEFAULT_SPE_TMS_LOGIN_CHECK);
      }
      if (bran_multiple_images == null) {
        b = requireBuilder(b);
        b.bran_multiple_images(DEFAULT_BRAN_MULTIPLE_IMAGES);
      }
      if (use_buyer_display_settings_v2_x2 == null) {
        b = requireBuilder(b);
        b.use_buyer_display_settings_v2_x2(DEFAULT_USE_BUYER_DISPLAY_SETTINGS_V2_X2);
      }
      if (diagnostic_data_reporter_2_finger_bug_reports == null) {
        b = requireBuilder(b);
        b.diagnostic_data_reporter_2_finger_bug_reports(DEFAULT_DIAGNOSTIC_DATA_REPORTER_2_FINGER_BUG_REPORTS);
      }
      if (use_accessible_pin_tutorial == null) {
        b = requireBuilder(b);
        b.use_accessible_pin_tutorial(DEFAULT_USE_ACCESSIBLE_PIN_TUTORIAL);
      }
      if (t2_buyer_checkout_defaults_to_us_english == null) {
        b = requireBuilder(b);
        b.t2_buyer_checkout_defaults_to_us_english(DEFAULT_T2_BUYER_CHECKOUT_DEFAULTS_TO_US_ENGLISH);
      }
      if (x2_use_payment_workflows == null) {
        b = requireBuilder(b);
        b.x2_use_payment_workflows(DEFAULT_X2_USE_PAYMENT_WORKFLOWS);
      }
      if (use_file_size_analytics == null) {
        b = requireBuilder(b);
        b.use_file_size_analytics(DEFAULT_USE_FILE_SIZE_ANALYTICS);
      }
      if (bran_cart_scroll_logging == null) {
        b = requireBuilder(b);
        b.bran_cart_scroll_logging(DEFAULT_BRAN_CART_SCROLL_LOGGING);
      }
      if (bran_use_secure_touch == null) {
        b = requireBuilder(b);
        b.bran_use_secure_touch(DEFAULT_BRAN_USE_SECURE_TOUCH);
      }
      return b == null ? this : b.build();
    }

    /**
     * Set fields from other win, and null fields in other keep this message's value. For example,
     * this has spm = true and other has spm = null and check_pts_compliance = false. The result
     * has spm = true and check_pts_compliance = false. If other sets nothing, this is returned
     * unchanged. other must not be null.
     */
    @Override
    public SquareDevice overlay(SquareDevice other) {
      Builder b = null;
      if (other.printer_dithering_t2 != null) {
        b = requireBuilder(b);
        b.printer_dithering_t2(other.printer_dithering_t2);
      }
      if (other.status_bar_fullscreen_t2 != null) {
        b = requireBuilder(b);
        b.status_bar_fullscreen_t2(other.status_bar_fullscreen_t2);
      }
      if (other.spe_fwup_without_matching_tms != null) {
        b = requireBuilder(b);
        b.spe_fwup_without_matching_tms(other.spe_fwup_without_matching_tms);
      }
      if (other.jumbotron_service_key_t2 != null) {
        b = requireBuilder(b);
        b.jumbotron_service_key_t2(other.jumbotron_service_key_t2);
      }
      if (other.bran_display_api_x2 != null) {
        b = requireBuilder(b);
        b.bran_display_api_x2(other.bran_display_api_x2);
      }
      if (other.spe_fwup_crq != null) {
        b = requireBuilder(b);
        b.spe_fwup_crq(other.spe_fwup_crq);
      }
      if (other.bran_display_cart_monitor_workflow_x2 != null) {
        b = requireBuilder(b);
        b.bran_display_cart_monitor_workflow_x2(other.bran_display_cart_monitor_workflow_x2);
      }
      if (other.spm != null) {
        b = requireBuilder(b);
        b.spm(other.spm);
      }
      if (other.check_pts_compliance != null) {
        b = requireBuilder(b);
        b.check_pts_compliance(other.check_pts_compliance);
      }
      if (other.spe_tms_login_check != null) {
        b = requireBuilder(b);
        b.spe_tms_login_check(other.spe_tms_login_check);
      }
      if (other.bran_multiple_images != null) {
        b = requireBuilder(b);
        b.bran_multiple_images(other.bran_multiple_images);
      }
      if (other.use_buyer_display_settings_v2_x2 != null) {
        b = requireBuilder(b);
        b.use_buyer_display_settings_v2_x2(other.use_buyer_display_settings_v2_x2);
      }
      if (other.diagnostic_data_reporter_2_finger_bug_reports != null) {
        b = requireBuilder(b);
        b.diagnostic_data_reporter_2_finger_bug_reports(other.diagnostic_data_reporter_2_finger_bug_reports);
      }
      if (other.use_accessible_pin_tutorial != null) {
        b = requireBuilder(b);
        b.use_accessible_pin_tutorial(other.use_accessible_pin_tutorial);
      }
      if (other.t2_buyer_checkout_defaults_to_us_english != null) {
        b = requireBuilder(b);
        b.t2_buyer_checkout_defaults_to_us_english(other.t2_buyer_checkout_defaults_to_us_english);
      }
      if (other.x2_use_payment_workflows != null) {
        b = requireBuilder(b);
        b.x2_use_payment_workflows(other.x2_use_payment_workflows);
      }
      if (other.use_file_size_analytics != null) {
        b = requireBuilder(b);
        b.use_file_size_analytics(other.use_file_size_analytics);
      }
      if (other.bran_cart_scroll_logging != null) {
        b = requireBuilder(b);
        b.bran_cart_scroll_logging(other.bran_cart_scroll_logging);
      }
      if (other.bran_use_secure_touch != null) {
        b = requireBuilder(b);
        b.bran_use_secure_touch(other.bran_use_secure_touch);
      }
      // Unknown fields of other are not copied. Only the unknown fields of this carry over through
      // newBuilder.
      return b == null ? this : b.build();
    }

    /**
     * Makes sure at most one builder is created per populateDefaults or overlay call. That builder
     * starts from this message's current values, so fields not touched keep them.
     */
    private Builder requireBuilder(Builder b) {
      return b == null ? newBuilder() : b;
    }

    private static final class ProtoAdapter_SquareDevice extends ProtoAdapter<SquareDevice> {
      /**
       * LENGTH_DELIMITED is used because an embedded SquareDevice is written as a length-prefixed
       * byte run, and its size comes from encodedSize.
       */
      public ProtoAdapter_SquareDevice() {
        super(FieldEncoding.LENGTH_DELIMITED, SquareDevice.class);
      }

      @Override
      public int encodedSize(SquareDevice value) {
        // This must match encode field for field and tag for tag, because the length prefix
        // written for this message comes from this sum. A null Boolean adds 0 bytes. A set one
        // adds 2 bytes for tags 3 to 13 and 3 bytes for tags 15 to 26, since tags above 15 need a
        // two-byte key. For example, only spm = false gives 2 bytes.
        return ProtoAdapter.BOOL.encodedSizeWithTag(3, value.printer_dithering_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.status_bar_fullscreen_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.spe_fwup_without_matching_tms)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.jumbotron_service_key_t2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.bran_display_api_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.spe_fwup_crq)
            + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.bran_display_cart_monitor_workflow_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.spm)
            + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.check_pts_compliance)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.spe_tms_login_check)
            + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.bran_multiple_images)
            + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.use_buyer_display_settings_v2_x2)
            + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.diagnostic_data_reporter_2_finger_bug_reports)
            + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.use_accessible_pin_tutorial)
            + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.t2_buyer_checkout_defaults_to_us_english)
            + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.x2_use_payment_workflows)
            + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.use_file_size_analytics)
            + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.bran_cart_scroll_logging)
            + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.bran_use_secure_touch)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, SquareDevice value) throws IOException {
        // Null fields write nothing, so an unset flag stays unset after a round trip. This is
        // different from an explicit false, which is written.
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.printer_dithering_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.status_bar_fullscreen_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.spe_fwup_without_matching_tms);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.jumbotron_service_key_t2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.bran_display_api_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.spe_fwup_crq);
        ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.bran_display_cart_monitor_workflow_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.spm);
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.check_pts_compliance);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.spe_tms_login_check);
        ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.bran_multiple_images);
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.use_buyer_display_settings_v2_x2);
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.diagnostic_data_reporter_2_finger_bug_reports);
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.use_accessible_pin_tutorial);
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.t2_buyer_checkout_defaults_to_us_english);
        ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.x2_use_payment_workflows);
        ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.use_file_size_analytics);
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.bran_cart_scroll_logging);
        ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.bran_use_secure_touch);
        // Unknown fields go last, after the known tags, so their bytes appear in the order decode
        // collected them.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public SquareDevice decode(ProtoReader reader) throws IOException {
        // A fresh builder starts with all flags null, so any tag missing from the input stays null
        // in the result.
        Builder builder = new Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message. A tag seen twice is passed to the same
        // setter again, so the later value replaces the earlier one.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 3: builder.printer_dithering_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.status_bar_fullscreen_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.spe_fwup_without_matching_tms(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.jumbotron_service_key_t2(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.bran_display_api_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 10: builder.spe_fwup_crq(ProtoAdapter.BOOL.decode(reader)); break;
            case 11: builder.bran_display_cart_monitor_workflow_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.spm(ProtoAdapter.BOOL.decode(reader)); break;
            case 13: builder.check_pts_compliance(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.spe_tms_login_check(ProtoAdapter.BOOL.decode(reader)); break;
            case 16: builder.bran_multiple_images(ProtoAdapter.BOOL.decode(reader)); break;
            case 19: builder.use_buyer_display_settings_v2_x2(ProtoAdapter.BOOL.decode(reader)); break;
            case 20: builder.diagnostic_data_reporter_2_finger_bug_reports(ProtoAdapter.BOOL.decode(reader)); break;
            case 21: builder.use_accessible_pin_tutorial(ProtoAdapter.BOOL.decode(reader)); break;
            case 22: builder.t2_buyer_checkout_defaults_to_us_english(ProtoAdapter.BOOL.decode(reader)); break;
            case 23: builder.x2_use_payment_workflows(ProtoAdapter.BOOL.decode(reader)); break;
            case 24: builder.use_file_size_analytics(ProtoAdapter.BOOL.decode(reader)); break;
            case 25: builder.bran_cart_scroll_logging(ProtoAdapter.BOOL.decode(reader)); break;
            case 26: builder.bran_use_secure_touch(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags with no case here, such as 4, 6, 14, 17 and 18, are read as unknown fields
            // rather than dropped. The encode step writes them back out, so a round trip keeps
            // data this class has no field for.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // The token from beginMessage must be passed back here so the reader closes this message's
        // bounds and returns the unknown fields it collected for this message.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only unknown fields are removed here. Every known flag is kept as it is, because none is
       * marked redacted.
       */
      @Override
      public SquareDevice redact(SquareDevice value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }
}
