package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Immutable wire message holding one optional Boolean per appointments flag. A null field means
   * the flag was absent from the encoded message, which is distinct from an explicit false. Every
   * field must appear in newBuilder, equals, hashCode and toString, or copies, comparisons and
   * hashing will disagree about which flags differ.
   */
  public static final class Appointments extends AndroidMessage<Appointments, Appointments.Builder>
      implements PopulatesDefaults<Appointments>, OverlaysMessage<Appointments> {

    /**
     * Tag numbers, not field names, identify fields on the wire. Renumbering or reusing a tag
     * changes how previously encoded bytes decode. The numbers here are not contiguous, so a new
     * field needs a tag not used anywhere in this message.
     */
    @WireField(
        tag = 1,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dismiss_tutorials;

    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean dismiss_referrals;

    /**
     * Deprecated fields are still decoded, copied, compared and hashed like the others, so a
     * message keeps its value through a builder round trip.
     */
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Deprecated
    public final Boolean suppress_update_flag_android;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean show_weekview_android;

    @WireField(
        tag = 6,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_confirmations_enabled;

    @WireField(
        tag = 8,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_services_catalog_integration;

    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Deprecated
    public final Boolean staff_switcher_android;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean fixed_price_service_itemization_price_override;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean confirmations_backend;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_rate_based_services;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    @Deprecated
    public final Boolean confirmations_and_square_assistant_educational_modal;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean use_conversations_sms;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_appointment_location_editing_enabled;

    @WireField(
        tag = 25,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean resource_booking;

    @WireField(
        tag = 28,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_customer_location_form_enabled;

    @WireField(
        tag = 29,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_video_call_appointments;

    @WireField(
        tag = 30,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean support_comms_platform_content_modal;

    @WireField(
        tag = 31,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_online_booking_instagram_enabled;

    @WireField(
        tag = 32,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_online_booking_google_enabled;

    @WireField(
        tag = 33,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_assign_staff_enabled;

    @WireField(
        tag = 34,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean android_increase_calendar_max_visible_staff;

    @WireField(
        tag = 35,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean appointments_x2_use_jedi;

    @WireField(
        tag = 36,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean multi_staff_appointments;

    /**
     * Builds a mutable copy that starts from this message's values, so changing one flag leaves
     * the rest, including nulls, as they were.
     */
    @Override
    public Appointments.Builder newBuilder() {
      Appointments.Builder builder = new Appointments.Builder();
      builder.dismiss_tutorials = dismiss_tutorials;
      builder.dismiss_referrals = dismiss_referrals;
      builder.suppress_update_flag_android = suppress_update_flag_android;
      builder.show_weekview_android = show_weekview_android;
      builder.android_confirmations_enabled = android_confirmations_enabled;
      builder.enable_services_catalog_integration = enable_services_catalog_integration;
      builder.staff_switcher_android = staff_switcher_android;
      builder.fixed_price_service_itemization_price_override = fixed_price_service_itemization_price_override;
      builder.confirmations_backend = confirmations_backend;
      builder.enable_rate_based_services = enable_rate_based_services;
      builder.confirmations_and_square_assistant_educational_modal = confirmations_and_square_assistant_educational_modal;
      builder.use_conversations_sms = use_conversations_sms;
      builder.android_appointment_location_editing_enabled = android_appointment_location_editing_enabled;
      builder.resource_booking = resource_booking;
      builder.android_customer_location_form_enabled = android_customer_location_form_enabled;
      builder.enable_video_call_appointments = enable_video_call_appointments;
      builder.support_comms_platform_content_modal = support_comms_platform_content_modal;
      builder.android_online_booking_instagram_enabled = android_online_booking_instagram_enabled;
      builder.android_online_booking_google_enabled = android_online_booking_google_enabled;
      builder.android_assign_staff_enabled = android_assign_staff_enabled;
      builder.android_increase_calendar_max_visible_staff = android_increase_calendar_max_visible_staff;
      builder.appointments_x2_use_jedi = appointments_x2_use_jedi;
      builder.multi_staff_appointments = multi_staff_appointments;
      // Unknown fields carry tags this class does not declare. Copying them lets a rebuilt message
      // re-encode data it could not interpret.
      builder.addUnknownFields(unknownFields());
      return builder;
    }

    /**
     * Two messages are equal only if every declared field and the preserved unknown fields match.
     * Null equals only null, so an unset flag never equals false.
     */
    @Override
    public boolean equals(Object other) {
      if (other == this) {
        return true;
      }
      if (!(other instanceof Appointments)) {
        return false;
      }
      Appointments o = (Appointments) other;
      // Unknown fields are compared first. Messages that decoded different undeclared data are
      // therefore unequal even when every declared flag matches.
      return unknownFields().equals(o.unknownFields())
          && Internal.equals(dismiss_tutorials, o.dismiss_tutorials)
          && Internal.equals(dismiss_referrals, o.dismiss_referrals)
          && Internal.equals(suppress_update_flag_android, o.suppress_update_flag_android)
          && Internal.equals(show_weekview_android, o.show_weekview_android)
          && Internal.equals(android_confirmations_enabled, o.android_confirmations_enabled)
          && Internal.equals(enable_services_catalog_integration, o.enable_services_catalog_integration)
          && Internal.equals(staff_switcher_android, o.staff_switcher_android)
          && Internal.equals(fixed_price_service_itemization_price_override, o.fixed_price_service_itemization_price_override)
          && Internal.equals(confirmations_backend, o.confirmations_backend)
          && Internal.equals(enable_rate_based_services, o.enable_rate_based_services)
          && Internal.equals(confirmations_and_square_assistant_educational_modal, o.confirmations_and_square_assistant_educational_modal)
          && Internal.equals(use_conversations_sms, o.use_conversations_sms)
          && Internal.equals(android_appointment_location_editing_enabled, o.android_appointment_location_editing_enabled)
          && Internal.equals(resource_booking, o.resource_booking)
          && Internal.equals(android_customer_location_form_enabled, o.android_customer_location_form_enabled)
          && Internal.equals(enable_video_call_appointments, o.enable_video_call_appointments)
          && Internal.equals(support_comms_platform_content_modal, o.support_comms_platform_content_modal)
          && Internal.equals(android_online_booking_instagram_enabled, o.android_online_booking_instagram_enabled)
          && Internal.equals(android_online_booking_google_enabled, o.android_online_booking_google_enabled)
          && Internal.equals(android_assign_staff_enabled, o.android_assign_staff_enabled)
          && Internal.equals(android_increase_calendar_max_visible_staff, o.android_increase_calendar_max_visible_staff)
          && Internal.equals(appointments_x2_use_jedi, o.appointments_x2_use_jedi)
          && Internal.equals(multi_staff_appointments, o.multi_staff_appointments);
    }

    /**
     * Hashes the same inputs equals compares, keeping equal messages on equal hashes.
     */
    @Override
    public int hashCode() {
      // The hash is cached in a field. That works because every field is final and the value never
      // changes after construction. Two threads racing here both compute the same number, so
      // either write is fine.
      int result = hashCode;
      // Zero doubles as "not yet computed". A message whose hash really is zero recomputes it on
      // every call, which is slower but still gives the same result.
      if (result == 0) {
        result = unknownFields().hashCode();
        // Each step multiplies the running value by 37 and adds the field's hash. If the running
        // value is r, true adds 1231, false adds 1237 and null adds 0, giving r*37+1231, r*37+1237
        // or r*37. Int overflow just wraps. Reordering these lines changes the hash values, but
        // not whether equal messages hash alike.
        result = result * 37 + (dismiss_tutorials != null ? dismiss_tutorials.hashCode() : 0);
        result = result * 37 + (dismiss_referrals != null ? dismiss_referrals.hashCode() : 0);
        result = result * 37 + (suppress_update_flag_android != null ? suppress_update_flag_android.hashCode() : 0);
        result = result * 37 + (show_weekview_android != null ? show_weekview_android.hashCode() : 0);
        result = result * 37 + (android_confirmations_enabled != null ? android_confirmations_enabled.hashCode() : 0);
        result = result * 37 + (enable_services_catalog_integration != null ? enable_services_catalog_integration.hashCode() : 0);
        result = result * 37 + (staff_switcher_android != null ? staff_switcher_android.hashCode() : 0);
        result = result * 37 + (fixed_price_service_itemization_price_override != null ? fixed_price_service_itemization_price_override.hashCode() : 0);
        result = result * 37 + (confirmations_backend != null ? confirmations_backend.hashCode() : 0);
        result = result * 37 + (enable_rate_based_services != null ? enable_rate_based_services.hashCode() : 0);
        result = result * 37 + (confirmations_and_square_assistant_educational_modal != null ? confirmations_and_square_assistant_educational_modal.hashCode() : 0);
        result = result * 37 + (use_conversations_sms != null ? use_conversations_sms.hashCode() : 0);
        result = result * 37 + (android_appointment_location_editing_enabled != null ? android_appointment_location_editing_enabled.hashCode() : 0);
        result = result * 37 + (resource_booking != null ? resource_booking.hashCode() : 0);
        result = result * 37 + (android_customer_location_form_enabled != null ? android_customer_location_form_enabled.hashCode() : 0);
        result = result * 37 + (enable_video_call_appointments != null ? enable_video_call_appointments.hashCode() : 0);
        result = result * 37 + (support_comms_platform_content_modal != null ? support_comms_platform_content_modal.hashCode() : 0);
        result = result * 37 + (android_online_booking_instagram_enabled != null ? android_online_booking_instagram_enabled.hashCode() : 0);
        result = result * 37 + (android_online_booking_google_enabled != null ? android_online_booking_google_enabled.hashCode() : 0);
        result = result * 37 + (android_assign_staff_enabled != null ? android_assign_staff_enabled.hashCode() : 0);
        result = result * 37 + (android_increase_calendar_max_visible_staff != null ? android_increase_calendar_max_visible_staff.hashCode() : 0);
        result = result * 37 + (appointments_x2_use_jedi != null ? appointments_x2_use_jedi.hashCode() : 0);
        result = result * 37 + (multi_staff_appointments != null ? multi_staff_appointments.hashCode() : 0);
        // Stored only after every field is folded in, so another thread never reads a partial
        // value.
        hashCode = result;
      }
      return result;
    }

    /**
     * Lists only the fields that are set, in declaration order. Unknown fields are left out.
     */
    @Override
    public String toString() {
      StringBuilder builder = new StringBuilder();
      // Each present field is written with a leading ", ". That keeps the appends uniform, and the
      // first separator is stripped afterwards.
      if (dismiss_tutorials != null) builder.append(", dismiss_tutorials=").append(dismiss_tutorials);
      if (dismiss_referrals != null) builder.append(", dismiss_referrals=").append(dismiss_referrals);
      if (suppress_update_flag_android != null) builder.append(", suppress_update_flag_android=").append(suppress_update_flag_android);
      if (show_weekview_android != null) builder.append(", show_weekview_android=").append(show_weekview_android);
      if (android_confirmations_enabled != null) builder.append(", android_confirmations_enabled=").append(android_confirmations_enabled);
      if (enable_services_catalog_integration != null) builder.append(", enable_services_catalog_integration=").append(enable_services_catalog_integration);
      if (staff_switcher_android != null) builder.append(", staff_switcher_android=").append(staff_switcher_android);
      if (fixed_price_service_itemization_price_override != null) builder.append(", fixed_price_service_itemization_price_override=").append(fixed_price_service_itemization_price_override);
      if (confirmations_backend != null) builder.append(", confirmations_backend=").append(confirmations_backend);
      if (enable_rate_based_services != null) builder.append(", enable_rate_based_services=").append(enable_rate_based_services);
      if (confirmations_and_square_assistant_educational_modal != null) builder.append(", confirmations_and_square_assistant_educational_modal=").append(confirmations_and_square_assistant_educational_modal);
      if (use_conversations_sms != null) builder.append(", use_conversations_sms=").append(use_conversations_sms);
      if (android_appointment_location_editing_enabled != null) builder.append(", android_appointment_location_editing_enabled=").append(android_appointment_location_editing_enabled);
      if (resource_booking != null) builder.append(", resource_booking=").append(resource_booking);
      if (android_customer_location_form_enabled != null) builder.append(", android_customer_location_form_enabled=").append(android_customer_location_form_enabled);
      if (enable_video_call_appointments != null) builder.append(", enable_video_call_appointments=").append(enable_video_call_appointments);
      if (support_comms_platform_content_modal != null) builder.append(", support_comms_platform_content_modal=").append(support_comms_platform_content_modal);
      if (android_online_booking_instagram_enabled != null) builder.append(", android_online_booking_instagram_enabled=").append(android_online_booking_instagram_enabled);
      if (android_online_booking_google_enabled != null) builder.append(", android_online_booking_google_enabled=").append(android_online_booking_google_enabled);
      if (android_assign_staff_enabled != null) builder.append(", android_assign_staff_enabled=").append(android_assign_staff_enabled);
      if (android_increase_calendar_max_visible_staff != null) builder.append(", android_increase_calendar_max_visible_staff=").append(android_increase_calendar_max_visible_staff);
      if (appointments_x2_use_jedi != null) builder.append(", appointments_x2_use_jedi=").append(appointments_x2_use_jedi);
      if (multi_staff_appointments != null) builder.append(", multi_staff_appointments=").append(multi_staff_appointments);
      // Swaps the first ", " for the class name and brace. With only resource_booking=true set,
      // this gives "Appointments{resource_booking=true}". When no field is set the builder is
      // empty, the replace just inserts the prefix, and the result is "Appointments{}".
      return builder.replace(0, 2, "Appointments{").append('}').toString();
    }
  }
}
