package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message for account feature flags and permissions. It holds a group of flags for the
 * Appointments app.
 */
public final class FlagsAndPermissions extends
    AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /** Flags and permissions specific to the Appointments app. */
  public static final class Appointments extends
      AndroidMessage<Appointments, Appointments.Builder>
      implements PopulatesDefaults<Appointments>, OverlaysMessage<Appointments> {
    /**
     * Every default below is chained from this one, so all of them resolve to false. Changing this
     * value changes every later default unless that constant is given its own value.
     */
    public static final Boolean DEFAULT_DISMISS_TUTORIALS =
        false;
    /**
     * Chained defaults are static finals read in declaration order. Each one must follow the
     * constant it names, or it would pick up null before that constant is set.
     */
    public static final Boolean DEFAULT_DISMISS_REFERRALS =
        DEFAULT_DISMISS_TUTORIALS;
    public static final Boolean DEFAULT_SUPPRESS_UPDATE_FLAG_ANDROID =
        DEFAULT_DISMISS_REFERRALS;
    public static final Boolean DEFAULT_SHOW_WEEKVIEW_ANDROID =
        DEFAULT_SUPPRESS_UPDATE_FLAG_ANDROID;
    public static final Boolean DEFAULT_ANDROID_CONFIRMATIONS_ENABLED =
        DEFAULT_SHOW_WEEKVIEW_ANDROID;
    public static final Boolean DEFAULT_ENABLE_SERVICES_CATALOG_INTEGRATION =
        DEFAULT_ANDROID_CONFIRMATIONS_ENABLED;
    public static final Boolean DEFAULT_STAFF_SWITCHER_ANDROID =
        DEFAULT_ENABLE_SERVICES_CATALOG_INTEGRATION;
    public static final Boolean DEFAULT_FIXED_PRICE_SERVICE_ITEMIZATION_PRICE_OVERRIDE =
        DEFAULT_STAFF_SWITCHER_ANDROID;
    public static final Boolean DEFAULT_CONFIRMATIONS_BACKEND =
        DEFAULT_FIXED_PRICE_SERVICE_ITEMIZATION_PRICE_OVERRIDE;
    public static final Boolean DEFAULT_ENABLE_RATE_BASED_SERVICES =
        DEFAULT_CONFIRMATIONS_BACKEND;
    public static final Boolean DEFAULT_CONFIRMATIONS_AND_SQUARE_ASSISTANT_EDUCATIONAL_MODAL =
        DEFAULT_ENABLE_RATE_BASED_SERVICES;
    public static final Boolean DEFAULT_USE_CONVERSATIONS_SMS =
        DEFAULT_CONFIRMATIONS_AND_SQUARE_ASSISTANT_EDUCATIONAL_MODAL;
    public static final Boolean DEFAULT_ANDROID_APPOINTMENT_LOCATION_EDITING_ENABLED =
        DEFAULT_USE_CONVERSATIONS_SMS;
    public static final Boolean DEFAULT_RESOURCE_BOOKING =
        DEFAULT_ANDROID_APPOINTMENT_LOCATION_EDITING_ENABLED;
    public static final Boolean DEFAULT_ANDROID_CUSTOMER_LOCATION_FORM_ENABLED =
        DEFAULT_RESOURCE_BOOKING;
    public static final Boolean DEFAULT_ENABLE_VIDEO_CALL_APPOINTMENTS =
        DEFAULT_ANDROID_CUSTOMER_LOCATION_FORM_ENABLED;
    public static final Boolean DEFAULT_SUPPORT_COMMS_PLATFORM_CONTENT_MODAL =
        DEFAULT_ENABLE_VIDEO_CALL_APPOINTMENTS;
    public static final Boolean DEFAULT_ANDROID_ONLINE_BOOKING_INSTAGRAM_ENABLED =
        DEFAULT_SUPPORT_COMMS_PLATFORM_CONTENT_MODAL;
    public static final Boolean DEFAULT_ANDROID_ONLINE_BOOKING_GOOGLE_ENABLED =
        DEFAULT_ANDROID_ONLINE_BOOKING_INSTAGRAM_ENABLED;
    public static final Boolean DEFAULT_ANDROID_ASSIGN_STAFF_ENABLED =
        DEFAULT_ANDROID_ONLINE_BOOKING_GOOGLE_ENABLED;
    public static final Boolean DEFAULT_ANDROID_INCREASE_CALENDAR_MAX_VISIBLE_STAFF =
        DEFAULT_ANDROID_ASSIGN_STAFF_ENABLED;
    public static final Boolean DEFAULT_APPOINTMENTS_X2_USE_JEDI =
        DEFAULT_ANDROID_INCREASE_CALENDAR_MAX_VISIBLE_STAFF;
    public static final Boolean DEFAULT_MULTI_STAFF_APPOINTMENTS =
        DEFAULT_APPOINTMENTS_X2_USE_JEDI;

    /** Dismissed tutorials. */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dismiss_tutorials;

    /** Dismissed referrals. */
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dismiss_referrals;

    /** Whether the update flag is suppressed on Android. */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Deprecated
    public final Boolean suppress_update_flag_android;

    /**
     * Fills only fields that are null with their default, which is false for every field here. A
     * field already set, even to false, is kept as it is. Each check touches its own field, so the
     * order of the checks does not change the result.
     */
    @Override
    public Appointments populateDefaults() {
      // Stays null until some field turns out to be unset, so a fully set message costs no builder
      // and no copy.
      Builder builder = null;
      if (dismiss_tutorials == null) {
        builder = requireBuilder(builder).dismiss_tutorials(DEFAULT_DISMISS_TUTORIALS);
      }
      if (dismiss_referrals == null) {
        builder = requireBuilder(builder).dismiss_referrals(DEFAULT_DISMISS_REFERRALS);
      }
      // This deprecated field is still filled here, so a message with defaults never carries null
      // for it.
      if (suppress_update_flag_android == null) {
        builder = requireBuilder(builder).suppress_update_flag_android(
            DEFAULT_SUPPRESS_UPDATE_FLAG_ANDROID);
      }
      if (show_weekview_android == null) {
        builder = requireBuilder(builder).show_weekview_android(
            DEFAULT_SHOW_WEEKVIEW_ANDROID);
      }
      if (android_confirmations_enabled == null) {
        builder = requireBuilder(builder).android_confirmations_enabled(
            DEFAULT_ANDROID_CONFIRMATIONS_ENABLED);
      }
      if (enable_services_catalog_integration == null) {
        builder = requireBuilder(builder).enable_services_catalog_integration(
            DEFAULT_ENABLE_SERVICES_CATALOG_INTEGRATION);
      }
      if (staff_switcher_android == null) {
        builder = requireBuilder(builder).staff_switcher_android(
            DEFAULT_STAFF_SWITCHER_ANDROID);
      }
      if (fixed_price_service_itemization_price_override == null) {
        builder = requireBuilder(builder).fixed_price_service_itemization_price_override(
            DEFAULT_FIXED_PRICE_SERVICE_ITEMIZATION_PRICE_OVERRIDE);
      }
      if (confirmations_backend == null) {
        builder = requireBuilder(builder).confirmations_backend(
            DEFAULT_CONFIRMATIONS_BACKEND);
      }
      if (enable_rate_based_services == null) {
        builder = requireBuilder(builder).enable_rate_based_services(
            DEFAULT_ENABLE_RATE_BASED_SERVICES);
      }
      if (confirmations_and_square_assistant_educational_modal == null) {
        builder = requireBuilder(builder).confirmations_and_square_assistant_educational_modal(
            DEFAULT_CONFIRMATIONS_AND_SQUARE_ASSISTANT_EDUCATIONAL_MODAL);
      }
      if (use_conversations_sms == null) {
        builder = requireBuilder(builder).use_conversations_sms(
            DEFAULT_USE_CONVERSATIONS_SMS);
      }
      if (android_appointment_location_editing_enabled == null) {
        builder = requireBuilder(builder).android_appointment_location_editing_enabled(
            DEFAULT_ANDROID_APPOINTMENT_LOCATION_EDITING_ENABLED);
      }
      if (resource_booking == null) {
        builder = requireBuilder(builder).resource_booking(DEFAULT_RESOURCE_BOOKING);
      }
      if (android_customer_location_form_enabled == null) {
        builder = requireBuilder(builder).android_customer_location_form_enabled(
            DEFAULT_ANDROID_CUSTOMER_LOCATION_FORM_ENABLED);
      }
      if (enable_video_call_appointments == null) {
        builder = requireBuilder(builder).enable_video_call_appointments(
            DEFAULT_ENABLE_VIDEO_CALL_APPOINTMENTS);
      }
      if (support_comms_platform_content_modal == null) {
        builder = requireBuilder(builder).support_comms_platform_content_modal(
            DEFAULT_SUPPORT_COMMS_PLATFORM_CONTENT_MODAL);
      }
      if (android_online_booking_instagram_enabled == null) {
        builder = requireBuilder(builder)
            .android_online_booking_instagram_enabled(
                DEFAULT_ANDROID_ONLINE_BOOKING_INSTAGRAM_ENABLED);
      }
      if (android_online_booking_google_enabled == null) {
        builder = requireBuilder(builder).android_online_booking_google_enabled(
            DEFAULT_ANDROID_ONLINE_BOOKING_GOOGLE_ENABLED);
      }
      if (android_assign_staff_enabled == null) {
        builder = requireBuilder(builder).android_assign_staff_enabled(
            DEFAULT_ANDROID_ASSIGN_STAFF_ENABLED);
      }
      if (android_increase_calendar_max_visible_staff == null) {
        builder = requireBuilder(builder).android_increase_calendar_max_visible_staff(
            DEFAULT_ANDROID_INCREASE_CALENDAR_MAX_VISIBLE_STAFF);
      }
      if (appointments_x2_use_jedi == null) {
        builder = requireBuilder(builder).appointments_x2_use_jedi(
            DEFAULT_APPOINTMENTS_X2_USE_JEDI);
      }
      if (multi_staff_appointments == null) {
        builder = requireBuilder(builder).multi_staff_appointments(
            DEFAULT_MULTI_STAFF_APPOINTMENTS);
      }
      // Returns the same instance when no field was null, and a new message otherwise. This
      // message itself is never modified.
      return builder == null ? this : builder.build();
    }

    /**
     * Fields set in other win, and fields left null in other keep this message's value. A null
     * other throws NullPointerException on the first field read. Applying overlay and then
     * populateDefaults leaves no field null.
     */
    @Override
    public Appointments overlay(Appointments other) {
      // Stays null unless other has at least one set field, so overlaying an empty message
      // allocates nothing.
      Builder builder = null;
      // A false in other still overrides, because only null counts as unset. This is why the
      // fields are Boolean rather than boolean.
      if (other.dismiss_tutorials != null) {
        builder = requireBuilder(builder).dismiss_tutorials(other.dismiss_tutorials);
      }
      if (other.dismiss_referrals != null) {
        builder = requireBuilder(builder).dismiss_referrals(other.dismiss_referrals);
      }
      // This deprecated field is still overlaid like the others, so a value set in other replaces
      // this one.
      if (other.suppress_update_flag_android != null) {
        builder = requireBuilder(builder).suppress_update_flag_android(other.suppress_update_flag_android);
      }
      if (other.show_weekview_android != null) {
        builder = requireBuilder(builder).show_weekview_android(other.show_weekview_android);
      }
      if (other.android_confirmations_enabled != null) {
        builder = requireBuilder(builder).android_confirmations_enabled(other.android_confirmations_enabled);
      }
      if (other.enable_services_catalog_integration != null) {
        builder = requireBuilder(builder).enable_services_catalog_integration(other.enable_services_catalog_integration);
      }
      if (other.staff_switcher_android != null) {
        builder = requireBuilder(builder).staff_switcher_android(other.staff_switcher_android);
      }
      if (other.fixed_price_service_itemization_price_override != null) {
        builder = requireBuilder(builder).fixed_price_service_itemization_price_override(other.fixed_price_service_itemization_price_override);
      }
      if (other.confirmations_backend != null) {
        builder = requireBuilder(builder).confirmations_backend(other.confirmations_backend);
      }
      if (other.enable_rate_based_services != null) {
        builder = requireBuilder(builder).enable_rate_based_services(other.enable_rate_based_services);
      }
      if (other.confirmations_and_square_assistant_educational_modal != null) {
        builder = requireBuilder(builder).confirmations_and_square_assistant_educational_modal(other.confirmations_and_square_assistant_educational_modal);
      }
      if (other.use_conversations_sms != null) {
        builder = requireBuilder(builder).use_conversations_sms(other.use_conversations_sms);
      }
      if (other.android_appointment_location_editing_enabled != null) {
        builder = requireBuilder(builder).android_appointment_location_editing_enabled(other.android_appointment_location_editing_enabled);
      }
      if (other.resource_booking != null) {
        builder = requireBuilder(builder).resource_booking(other.resource_booking);
      }
      if (other.android_customer_location_form_enabled != null) {
        builder = requireBuilder(builder).android_customer_location_form_enabled(other.android_customer_location_form_enabled);
      }
      if (other.enable_video_call_appointments != null) {
        builder = requireBuilder(builder).enable_video_call_appointments(other.enable_video_call_appointments);
      }
      if (other.support_comms_platform_content_modal != null) {
        builder = requireBuilder(builder).support_comms_platform_content_modal(other.support_comms_platform_content_modal);
      }
      if (other.android_online_booking_instagram_enabled != null) {
        builder = requireBuilder(builder).android_online_booking_instagram_enabled(other.android_online_booking_instagram_enabled);
      }
      if (other.android_online_booking_google_enabled != null) {
        builder = requireBuilder(builder).android_online_booking_google_enabled(other.android_online_booking_google_enabled);
      }
      if (other.android_assign_staff_enabled != null) {
        builder = requireBuilder(builder).android_assign_staff_enabled(other.android_assign_staff_enabled);
      }
      if (other.android_increase_calendar_max_visible_staff != null) {
        builder = requireBuilder(builder).android_increase_calendar_max_visible_staff(other.android_increase_calendar_max_visible_staff);
      }
      if (other.appointments_x2_use_jedi != null) {
        builder = requireBuilder(builder).appointments_x2_use_jedi(other.appointments_x2_use_jedi);
      }
      if (other.multi_staff_appointments != null) {
        builder = requireBuilder(builder).multi_staff_appointments(other.multi_staff_appointments);
      }
      // Returns this instance when other had no set fields. For example, if this has
      // dismiss_tutorials true and other has only dismiss_tutorials false, the result has false
      // there and keeps every other field from this.
      return builder == null ? this : builder.build();
    }

    /** Returns the given builder, or a new one from this message if none exists yet. */
    private Builder requireBuilder(Builder builder) {
      // The first call copies this message into a new builder, and later calls reuse it. Callers
      // must assign the result back to builder, or each flag would land in a fresh copy and
      // earlier changes would be lost.
      return builder == null ? newBuilder() : builder;
    }
  }
}
