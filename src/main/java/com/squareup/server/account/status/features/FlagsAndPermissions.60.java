package com.squareup.server.account.status.features;

import android.os.Parcelable;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;
import shadow.okio.ByteString;

/**
 * Wire message that can be parcelled on Android. Its nested messages support filling defaults and
 * overlaying one message's set fields onto another's.
 */
public final class FlagsAndPermissions
    extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Parcelling goes through ADAPTER, so a parcelled message keeps the same fields, including
   * unknown ones, as its protobuf encoding.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  public static final Boolean DEFAULT_USE_PRE_TAX_TIPPING_ANDROID = DEFAULT_USE_PAPER_SIGNATURE_ANDROID;

  @WireField(
      tag = 134,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Reports#ADAPTER"
  )
  public final Reports reports;

  /**
   * Nested message of four optional report flags. Null means "not sent", which is distinct from
   * false until populateDefaults is applied.
   */
  public static final class Reports
      extends AndroidMessage<Reports, Reports.Builder>
      implements PopulatesDefaults<Reports>, OverlaysMessage<Reports> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<Reports> ADAPTER = new ProtoAdapter_Reports();

    public static final Parcelable.Creator<Reports> CREATOR = AndroidMessage.newCreator(ADAPTER);

    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_alternate_sales_summary;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean filter_by_employee;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean hide_tips;

    @WireField(
        tag = 4,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean see_measurement_unit;

    public Reports(Boolean use_alternate_sales_summary, Boolean filter_by_employee, Boolean hide_tips, Boolean see_measurement_unit) {
      // With no unknown fields supplied, the message carries ByteString.EMPTY, so unknownFields()
      // is never null.
      this(use_alternate_sales_summary, filter_by_employee, hide_tips, see_measurement_unit, ByteString.EMPTY);
    }

    public Reports(Boolean use_alternate_sales_summary, Boolean filter_by_employee, Boolean hide_tips, Boolean see_measurement_unit, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.use_alternate_sales_summary = use_alternate_sales_summary;
      this.filter_by_employee = filter_by_employee;
      this.hide_tips = hide_tips;
      this.see_measurement_unit = see_measurement_unit;
    }

    @Override public Builder newBuilder() {
      Builder builder = new Builder();
      builder.use_alternate_sales_summary = use_alternate_sales_summary;
      builder.filter_by_employee = filter_by_employee;
      builder.hide_tips = hide_tips;
      builder.see_measurement_unit = see_measurement_unit;
      // Unknown fields are copied into the builder, so a message rebuilt from newBuilder() keeps
      // them.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    @Override public boolean equals(Object other) {
      if (other == this) return true;
      if (!(other instanceof Reports)) return false;
      Reports o = (Reports) other;
      // Unknown fields take part in equality. Two messages with identical flags but different
      // unknown bytes are not equal, and the same holds for their hash.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(use_alternate_sales_summary, o.use_alternate_sales_summary)
          && Internal.equals(filter_by_employee, o.filter_by_employee)
          && Internal.equals(hide_tips, o.hide_tips)
          && Internal.equals(see_measurement_unit, o.see_measurement_unit);
    }

    @Override public int hashCode() {
      // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed". A
      // message whose real hash is 0 is recomputed on every call, which is harmless because the
      // fields are final.
      int result = hashCode;
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies by 37 and adds the field hash, or 0 for null, and int overflow
        // simply wraps. With unknown-field hash u and all four flags true, the result is
        // (((u*37+1231)*37+1231)*37+1231)*37+1231, using Boolean.TRUE.hashCode() of 1231.
        result = result * 37 + (use_alternate_sales_summary != null ? use_alternate_sales_summary.hashCode() : 0);
        result = result * 37 + (filter_by_employee != null ? filter_by_employee.hashCode() : 0);
        result = result * 37 + (hide_tips != null ? hide_tips.hashCode() : 0);
        result = result * 37 + (see_measurement_unit != null ? see_measurement_unit.hashCode() : 0);
        hashCode = result;
      }
      return result;
    }

    @Override public String toString() {
      StringBuilder builder = new StringBuilder();
      if (use_alternate_sales_summary != null) builder.append(", use_alternate_sales_summary=").append(use_alternate_sales_summary);
      if (filter_by_employee != null) builder.append(", filter_by_employee=").append(filter_by_employee);
      if (hide_tips != null) builder.append(", hide_tips=").append(hide_tips);
      if (see_measurement_unit != null) builder.append(", see_measurement_unit=").append(see_measurement_unit);
      // Every appended field starts with ", ", so replacing the first two characters strips the
      // leading separator. When all fields are null the buffer is empty, and the result is
      // "Reports{}".
      return builder.replace(0, 2, "Reports{").append('}').toString();
    }

    public static final Boolean DEFAULT_USE_ALTERNATE_SALES_SUMMARY = false;

    public static final Boolean DEFAULT_FILTER_BY_EMPLOYEE = false;

    public static final Boolean DEFAULT_HIDE_TIPS = false;

    public static final Boolean DEFAULT_SEE_MEASUREMENT_UNIT = false;

    /**
     * Fills only the null flags with their false defaults and keeps set values and unknown fields.
     * When nothing is null, the same instance is returned, so callers may compare identity to
     * detect "already populated".
     */
    @Override public Reports populateDefaults() {
      if (use_alternate_sales_summary != null
          && filter_by_employee != null
          && hide_tips != null
          && see_measurement_unit != null) {
        return this;
      }
      FlagsAndPermissions.Reports.Builder builder = null;
      if (this.use_alternate_sales_summary == null) {
        builder = requireBuilder(builder).use_alternate_sales_summary(DEFAULT_USE_ALTERNATE_SALES_SUMMARY);
      }
      if (this.filter_by_employee == null) {
        builder = requireBuilder(builder).filter_by_employee(DEFAULT_FILTER_BY_EMPLOYEE);
      }
      if (this.hide_tips == null) {
        builder = requireBuilder(builder).hide_tips(DEFAULT_HIDE_TIPS);
      }
      if (this.see_measurement_unit == null) {
        builder = requireBuilder(builder).see_measurement_unit(DEFAULT_SEE_MEASUREMENT_UNIT);
      }
      if (builder == null) return this;
      return builder.build();
    }

    /**
     * Non-null fields of other win, and null fields in other keep this message's values. Unknown
     * fields come only from this message. If other sets nothing, the same instance is returned. A
     * null other throws.
     */
    @Override public FlagsAndPermissions.Reports overlay(FlagsAndPermissions.Reports other) {
      FlagsAndPermissions.Reports.Builder builder = null;
      if (other.use_alternate_sales_summary != null) builder = requireBuilder(builder).use_alternate_sales_summary(other.use_alternate_sales_summary);
      if (other.filter_by_employee != null) builder = requireBuilder(builder).filter_by_employee(other.filter_by_employee);
      if (other.hide_tips != null) builder = requireBuilder(builder).hide_tips(other.hide_tips);
      if (other.see_measurement_unit != null) builder = requireBuilder(builder).see_measurement_unit(other.see_measurement_unit);
      if (builder == null) return this;
      return builder.build();
    }

    /**
     * Creates the builder lazily, on the first field that actually changes. Every later step then
     * reuses that one builder, and nothing is allocated when no change is needed.
     */
    private FlagsAndPermissions.Reports.Builder requireBuilder(FlagsAndPermissions.Reports.Builder builder) {
      if (builder == null) builder = newBuilder();
      return builder;
    }

    public static final class Builder extends Message.Builder<Reports, Builder> {
      public Boolean use_alternate_sales_summary;

      public Boolean filter_by_employee;

      public Boolean hide_tips;

      public Boolean see_measurement_unit;

      public Builder() {
      }

      public FlagsAndPermissions.Reports.Builder use_alternate_sales_summary(Boolean use_alternate_sales_summary) {
        this.use_alternate_sales_summary = use_alternate_sales_summary;
        return this;
      }

      public FlagsAndPermissions.Reports.Builder filter_by_employee(Boolean filter_by_employee) {
        this.filter_by_employee = filter_by_employee;
        return this;
      }

      public FlagsAndPermissions.Reports.Builder hide_tips(Boolean hide_tips) {
        this.hide_tips = hide_tips;
        return this;
      }

      public FlagsAndPermissions.Reports.Builder see_measurement_unit(Boolean see_measurement_unit) {
        this.see_measurement_unit = see_measurement_unit;
        return this;
      }

      @Override public Reports build() {
        // buildUnknownFields() hands over whatever unknown fields were added to this builder.
        // Flags left null stay null, because defaults are applied only by populateDefaults.
        return new Reports(use_alternate_sales_summary, filter_by_employee, hide_tips, see_measurement_unit, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Reports extends ProtoAdapter<Reports> {
      public ProtoAdapter_Reports() {
        // Encoded as length-delimited because Reports is always written as an embedded message,
        // for example under tag 134 of the outer message.
        super(FieldEncoding.LENGTH_DELIMITED, Reports.class);
      }

      /**
       * Must agree byte for byte with encode. Null fields add 0 here and are skipped there, and
       * unknown fields are counted at their raw length.
       */
      @Override public int encodedSize(Reports value) {
        int result = 0;
        result += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.use_alternate_sales_summary);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.filter_by_employee);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hide_tips);
        result += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.see_measurement_unit);
        result += value.unknownFields().size();
        return result;
      }

      @Override public void encode(ProtoWriter writer, Reports value)
          throws IOException {

        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.use_alternate_sales_summary);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.filter_by_employee);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hide_tips);
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.see_measurement_unit);
        // Unknown fields are written back verbatim after the known tags. Bytes from fields this
        // class does not model therefore survive a decode and encode round trip.
        writer.writeBytes(value.unknownFields());
      }

      @Override public Reports decode(ProtoReader reader) throws IOException {
        FlagsAndPermissions.Reports.Builder builder = new FlagsAndPermissions.Reports.Builder();
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of the message opened by beginMessage. The loop stops at
        // that point, not at the end of the outer stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            // A repeated tag overwrites the earlier value, so the last occurrence on the wire
            // wins.
            case 1: builder.use_alternate_sales_summary(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.filter_by_employee(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.hide_tips(ProtoAdapter.BOOL.decode(reader)); break;
            case 4: builder.see_measurement_unit(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags are captured rather than dropped, so they reach
              // endMessageAndGetUnknownFields and are re-emitted on encode.
              reader.readUnknownField(tag);
            }
          }
        }
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * Only unknown fields are removed. None of the four flags is marked for redaction, so all of
       * them keep their values.
       */
      @Override public Reports redact(Reports value) {
        FlagsAndPermissions.Reports.Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public static final class RegEx
      extends AndroidMessage<RegEx, RegEx.Builder>
      implements PopulatesDefaults<RegEx>, OverlaysMessage<RegEx> {

    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<RegEx> ADAPTER = new ProtoAdapter_RegEx();

    public static final Parcelable.Creator<RegEx> CREATOR = AndroidMessage.newCreator(ADAPTER);

    public static final Boolean DEFAULT_USE_PRE_TAX_TIPPING_ANDROID = false;

    public static final Boolean DEFAULT_USE_API_URL_LIST_ANDROID = false;

    /**
     * Unlike most defaults in this class, this one is true.
     */
    public static final Boolean DEFAULT_IGNORE_PII_ACCESSIBILITY_SCRUBBER_ANDROID = true;

    public static final Boolean DEFAULT_UPLOAD_X2_WIFI_EVENTS = false;

    public static final Boolean DEFAULT_LOYALTY_CHECKOUT_X2 = false;

    public static final Boolean DEFAULT_USE_CLOCK_SKEW_LOCKOUT_ANDROID = false;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET = false;

    public static final Boolean DEFAULT_USE_PERSISTENT_BUNDLE_ANDROID = false;

    public static final Boolean DEFAULT_DIP_TAP_TO_CREATE_OPEN_TICKET_WITH_NAME = false;

    public static final Boolean DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID = false;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET_X2 = false;

    public static final Boolean DEFAULT_UPLOAD_LEDGER_AND_DIAGNOSTICS_X2 = false;

    public static final Boolean DEFAULT_PRINT_ITEMIZED_DISCOUNTS = false;

    public static final Boolean DEFAULT_USE_FEATURE_TOUR_X2 = false;

    public static final Boolean DEFAULT_PRINTER_DEBUGGING = false;

    public static final Boolean DEFAULT_RESTART_APP_AFTER_CRASH = false;

    public static final Boolean DEFAULT_INTERCEPT_MAGSWIPE_EVENTS_DURING_PRINTING_T2 = false;

    public static final Boolean DEFAULT_USE_DEVICE_SETTINGS_ANDROID = false;

    public static final Boolean DEFAULT_USE_JEDI_HELP_APPLET_T2 = false;

    public static final Boolean DEFAULT_FIRMWARE_UPDATE_T2 = false;

    public static final Boolean DEFAULT_SEPARATED_PRINTOUTS = false;

    public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS_T2 = false;

    public static final Boolean DEFAULT_RESILIENT_BUS = false;

    public static final Boolean DEFAULT_FIRMWARE_UPDATE_JAIL_T2 = false;

    public static final Boolean DEFAULT_HARDWARE_SECURE_TOUCH = false;

    public static final Boolean DEFAULT_CAN_CLOSE_REMOTE_CASH_DRAWERS_ANDROID = false;

    public static final Boolean DEFAULT_WAIT_FOR_BRAN_X2 = false;

    /**
     * Also defaults to true, unlike the neighbouring flags.
     */
    public static final Boolean DEFAULT_SKYHOOK_INTEGRATION_V2 = true;

    public static final Boolean DEFAULT_SKYHOOK_X2_USE_24_HOUR_CACHE_LIFESPAN = false;

    public static final Boolean DEFAULT_SKYHOOK_T2_USE_3_HOUR_CHECK_INTERVAL = false;

    public static final Boolean DEFAULT_SKYHOOK_T2_USE_6_HOUR_CACHE_LIFESPAN = false;

    public static final Boolean DEFAULT_SKYHOOK_V2_ONLY_USE_IP_LOCATION_WITH_NO_WPS = false;

    public static final Boolean DEFAULT_BUYER_CHECKOUT_DISPLAY_TRANSACTION_TYPE = false;

    public static final Boolean DEFAULT_RECEIPTS_PRINT_DISPOSITION = false;

    public static final Boolean DEFAULT_ORDER_ENTRY_LIBRARY_CREATE_NEW_ITEM = false;

    public static final Boolean DEFAULT_SHOW_FEE_BREAKDOWN_TABLE = false;

    public static final Boolean DEFAULT_ORDER_ENTRY_LIBRARY_HIDE_GIFTCARDS_REWARDS_IF_NO_ITEMS = false;

    public static final Boolean DEFAULT_USE_ORDER_ENTRY_SCREEN_V2_ANDROID = false;

    public static final Boolean DEFAULT_ORDER_ENTRY_LIBRARY_ITEM_SUGGESTIONS = false;

    public static final Boolean DEFAULT_CAN_PRINT_SINGLE_TICKET_PER_ITEM = false;

    public static final Boolean DEFAULT_HARDWARE_SECURE_TOUCH_ACCESSIBILITY_MODE = false;

    public static final Boolean DEFAULT_ENHANCED_TRANSACTION_SEARCH_ANDROID = false;

    public static final Boolean DEFAULT_DELETE_SESSION_TOKEN_PLAINTEXT = false;

    public static final Boolean DEFAULT_ENABLE_VERBOSE_LOGIN_RESPONSE_CACHE_LOGGING = false;

    public static final Boolean DEFAULT_USE_SESSION_TOKEN_ENCRYPTION_ANDROID_V2 = false;

    public static final Boolean DEFAULT_HARDWARE_SECURE_TOUCH_HIGH_CONTRAST_MODE = false;

    public static final Boolean DEFAULT_CHECKOUT_APPLET_V2_ANDROID = false;

    public static final Boolean DEFAULT_PRINT_NON_DEFAULT_SINGLE_VARIATION_NAME = false;

    public static final Boolean DEFAULT_CHECKOUT_APPLET_V2_OPEN_TICKETS_ANDROID = false;

    public static final Boolean DEFAULT_ALLOW_DRM_ID_COLLECTION = false;

    /**
     * Tag 1 belongs to this field, so it must not be given to another field in this message.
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
  }
}
