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
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Top-level flag container. Each group of related flags is a nested message reached by its own
 * tag, so groups can grow independently without renumbering the outer message.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * ADAPTER must stay declared above CREATOR. Static initializers run in textual order, so
   * swapping them would hand a null adapter to newCreator.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
  /**
   * Parceling reuses the proto adapter, so any change to the wire encoding also changes the Parcel
   * format.
   */
  public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(ADAPTER);

  /**
   * Tag 168 is this field's identity on the wire. Changing it makes existing payloads decode this
   * group as an unknown field. Its key (168 << 3 | 2 = 1346) takes 2 varint bytes.
   */
  @WireField(
      tag = 168,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Appointments#ADAPTER"
  )
  public final Appointments appointments;

  /**
   * Every field is a nullable Boolean. Null means the flag was absent on the wire, which is kept
   * distinct from an explicit false.
   */
  public static final class Appointments extends AndroidMessage<Appointments, Appointments.Builder>
      implements PopulatesDefaults<Appointments>, OverlaysMessage<Appointments> {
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
     * Deprecated fields still keep their tag and are still encoded and decoded, so older payloads
     * round-trip unchanged. Removing one would also free its tag for reuse, which older readers
     * would misread.
     */
    @Deprecated
    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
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

    @Deprecated
    @WireField(
        tag = 9,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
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

    @Deprecated
    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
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
     * Setters accept null, which leaves the flag unset. Each setter returns this so calls can be
     * chained.
     */
    public static final class Builder extends Message.Builder<Appointments, Builder> {
      public Boolean dismiss_tutorials;

      public Boolean dismiss_referrals;

      public Boolean suppress_update_flag_android;

      public Boolean show_weekview_android;

      public Boolean android_confirmations_enabled;

      public Boolean enable_services_catalog_integration;

      public Boolean staff_switcher_android;

      public Boolean fixed_price_service_itemization_price_override;

      public Boolean confirmations_backend;

      public Boolean enable_rate_based_services;

      public Boolean confirmations_and_square_assistant_educational_modal;

      public Boolean use_conversations_sms;

      public Boolean android_appointment_location_editing_enabled;

      public Boolean resource_booking;

      public Boolean android_customer_location_form_enabled;

      public Boolean enable_video_call_appointments;

      public Boolean support_comms_platform_content_modal;

      public Boolean android_online_booking_instagram_enabled;

      public Boolean android_online_booking_google_enabled;

      public Boolean android_assign_staff_enabled;

      public Boolean android_increase_calendar_max_visible_staff;

      public Boolean appointments_x2_use_jedi;

      public Boolean multi_staff_appointments;

      /**
       * Setting the same flag twice keeps only the last value. Decoding relies on this when a tag
       * repeats.
       */
      public Builder dismiss_tutorials(Boolean dismiss_tutorials) {
        this.dismiss_tutorials = dismiss_tutorials;
        return this;
      }

      public Builder dismiss_referrals(Boolean dismiss_referrals) {
        this.dismiss_referrals = dismiss_referrals;
        return this;
      }

      @Deprecated
      public Builder suppress_update_flag_android(Boolean suppress_update_flag_android) {
        this.suppress_update_flag_android = suppress_update_flag_android;
        return this;
      }

      public Builder show_weekview_android(Boolean show_weekview_android) {
        this.show_weekview_android = show_weekview_android;
        return this;
      }

      public Builder android_confirmations_enabled(Boolean android_confirmations_enabled) {
        this.android_confirmations_enabled = android_confirmations_enabled;
        return this;
      }

      public Builder enable_services_catalog_integration(Boolean enable_services_catalog_integration) {
        this.enable_services_catalog_integration = enable_services_catalog_integration;
        return this;
      }

      @Deprecated
      public Builder staff_switcher_android(Boolean staff_switcher_android) {
        this.staff_switcher_android = staff_switcher_android;
        return this;
      }

      public Builder fixed_price_service_itemization_price_override(
          Boolean fixed_price_service_itemization_price_override) {
        this.fixed_price_service_itemization_price_override = fixed_price_service_itemization_price_override;
        return this;
      }

      public Builder confirmations_backend(Boolean confirmations_backend) {
        this.confirmations_backend = confirmations_backend;
        return this;
      }

      public Builder enable_rate_based_services(Boolean enable_rate_based_services) {
        this.enable_rate_based_services = enable_rate_based_services;
        return this;
      }

      @Deprecated
      public Builder confirmations_and_square_assistant_educational_modal(
          Boolean confirmations_and_square_assistant_educational_modal) {
        this.confirmations_and_square_assistant_educational_modal = confirmations_and_square_assistant_educational_modal;
        return this;
      }

      public Builder use_conversations_sms(Boolean use_conversations_sms) {
        this.use_conversations_sms = use_conversations_sms;
        return this;
      }

      public Builder android_appointment_location_editing_enabled(
          Boolean android_appointment_location_editing_enabled) {
        this.android_appointment_location_editing_enabled = android_appointment_location_editing_enabled;
        return this;
      }

      public Builder resource_booking(Boolean resource_booking) {
        this.resource_booking = resource_booking;
        return this;
      }

      public Builder android_customer_location_form_enabled(Boolean android_customer_location_form_enabled) {
        this.android_customer_location_form_enabled = android_customer_location_form_enabled;
        return this;
      }

      public Builder enable_video_call_appointments(Boolean enable_video_call_appointments) {
        this.enable_video_call_appointments = enable_video_call_appointments;
        return this;
      }

      public Builder support_comms_platform_content_modal(Boolean support_comms_platform_content_modal) {
        this.support_comms_platform_content_modal = support_comms_platform_content_modal;
        return this;
      }

      public Builder android_online_booking_instagram_enabled(
          Boolean android_online_booking_instagram_enabled) {
        this.android_online_booking_instagram_enabled = android_online_booking_instagram_enabled;
        return this;
      }

      public Builder android_online_booking_google_enabled(Boolean android_online_booking_google_enabled) {
        this.android_online_booking_google_enabled = android_online_booking_google_enabled;
        return this;
      }

      public Builder android_assign_staff_enabled(Boolean android_assign_staff_enabled) {
        this.android_assign_staff_enabled = android_assign_staff_enabled;
        return this;
      }

      public Builder android_increase_calendar_max_visible_staff(
          Boolean android_increase_calendar_max_visible_staff) {
        this.android_increase_calendar_max_visible_staff = android_increase_calendar_max_visible_staff;
        return this;
      }

      public Builder appointments_x2_use_jedi(Boolean appointments_x2_use_jedi) {
        this.appointments_x2_use_jedi = appointments_x2_use_jedi;
        return this;
      }

      public Builder multi_staff_appointments(Boolean multi_staff_appointments) {
        this.multi_staff_appointments = multi_staff_appointments;
        return this;
      }

      /**
       * Unknown fields collected during decode are attached here, so re-encoding preserves fields
       * this class has no member for.
       */
      @Override
      public Appointments build() {
        return new Appointments(this, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Appointments extends ProtoAdapter<Appointments> {
      public ProtoAdapter_Appointments() {
        // LENGTH_DELIMITED because this is a nested message: the parent writes a byte length
        // before the body.
        super(FieldEncoding.LENGTH_DELIMITED, Appointments.class);
      }

      /**
       * Must return exactly the number of bytes encode writes, or the parent's length prefix will
       * be wrong. Null fields add 0. With all 23 flags set, the 10 tags up to 15 cost 2 bytes each
       * (1 key byte plus 1 value byte). The 13 tags from 16 up cost 3 bytes each, because their
       * key is 128 or more and needs two varint bytes. That gives 20 + 39 = 59 bytes before
       * unknown fields.
       */
      @Override
      @SuppressWarnings("deprecation")
      public int encodedSize(Appointments value) {
        return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.dismiss_tutorials)
            + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.dismiss_referrals)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.suppress_update_flag_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.show_weekview_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.android_confirmations_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.enable_services_catalog_integration)
            + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.staff_switcher_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.fixed_price_service_itemization_price_override)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.confirmations_backend)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.enable_rate_based_services)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.confirmations_and_square_assistant_educational_modal)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.use_conversations_sms)
            + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.android_appointment_location_editing_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.resource_booking)
            + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.android_customer_location_form_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.enable_video_call_appointments)
            + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.support_comms_platform_content_modal)
            + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.android_online_booking_instagram_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.android_online_booking_google_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.android_assign_staff_enabled)
            + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.android_increase_calendar_max_visible_staff)
            + ProtoAdapter.BOOL.encodedSizeWithTag(35, value.appointments_x2_use_jedi)
            + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.multi_staff_appointments)
            + value.unknownFields().size();
      }

      /**
       * Suppression is needed because the adapter reads deprecated fields directly. The same
       * applies to the other adapter methods.
       */
      @Override
      @SuppressWarnings("deprecation")
      public void encode(ProtoWriter writer, Appointments value) throws IOException {
        // Null flags are skipped, so only set flags reach the output. Fields are written in
        // ascending tag order.
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dismiss_tutorials);
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.dismiss_referrals);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.suppress_update_flag_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.show_weekview_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.android_confirmations_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.enable_services_catalog_integration);
        ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.staff_switcher_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.fixed_price_service_itemization_price_override);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.confirmations_backend);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.enable_rate_based_services);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.confirmations_and_square_assistant_educational_modal);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.use_conversations_sms);
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.android_appointment_location_editing_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.resource_booking);
        ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.android_customer_location_form_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.enable_video_call_appointments);
        ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.support_comms_platform_content_modal);
        ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.android_online_booking_instagram_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.android_online_booking_google_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.android_assign_staff_enabled);
        ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.android_increase_calendar_max_visible_staff);
        ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.appointments_x2_use_jedi);
        ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.multi_staff_appointments);
        // Unknown fields go last and verbatim, so data from a newer schema survives a decode and
        // re-encode. Their size is counted in encodedSize too.
        writer.writeBytes(value.unknownFields());
      }

      /**
       * Missing tags leave the matching field null. A tag seen twice overwrites the earlier value.
       */
      @Override
      @SuppressWarnings("deprecation")
      public Appointments decode(ProtoReader reader) throws IOException {
        Builder builder = new Builder();
        // The token marks this message's bounds. It must be passed to
        // endMessageAndGetUnknownFields after the loop, or the reader's nesting state is left
        // unbalanced.
        long token = reader.beginMessage();
        // nextTag returns -1 at the end of this message's bytes, not at the end of the whole
        // stream.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 1: builder.dismiss_tutorials(ProtoAdapter.BOOL.decode(reader)); break;
            case 2: builder.dismiss_referrals(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.suppress_update_flag_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.show_weekview_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 6: builder.android_confirmations_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 8: builder.enable_services_catalog_integration(ProtoAdapter.BOOL.decode(reader)); break;
            case 9: builder.staff_switcher_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.fixed_price_service_itemization_price_override(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.confirmations_backend(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.enable_rate_based_services(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.confirmations_and_square_assistant_educational_modal(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.use_conversations_sms(ProtoAdapter.BOOL.decode(reader)); break;
            case 21: builder.android_appointment_location_editing_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 25: builder.resource_booking(ProtoAdapter.BOOL.decode(reader)); break;
            case 28: builder.android_customer_location_form_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 29: builder.enable_video_call_appointments(ProtoAdapter.BOOL.decode(reader)); break;
            case 30: builder.support_comms_platform_content_modal(ProtoAdapter.BOOL.decode(reader)); break;
            case 31: builder.android_online_booking_instagram_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 32: builder.android_online_booking_google_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 33: builder.android_assign_staff_enabled(ProtoAdapter.BOOL.decode(reader)); break;
            case 34: builder.android_increase_calendar_max_visible_staff(ProtoAdapter.BOOL.decode(reader)); break;
            case 35: builder.appointments_x2_use_jedi(ProtoAdapter.BOOL.decode(reader)); break;
            case 36: builder.multi_staff_appointments(ProtoAdapter.BOOL.decode(reader)); break;
            default: {
              // Unrecognised tags, including any numbers dropped from this class, are buffered
              // rather than discarded so they can be re-emitted on encode.
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run only after the loop ends, since it closes the message opened by
        // beginMessage.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      /**
       * No flag is treated as sensitive, so every known field is kept as is. Only the unknown
       * fields are dropped, because their contents cannot be inspected.
       */
      @Override
      @SuppressWarnings("deprecation")
      public Appointments redact(Appointments value) {
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  /**
   * A separate flag group with the same message structure as Appointments.
   */
  public static final class Restaurants extends AndroidMessage<Restaurants, Restaurants.Builder>
      implements PopulatesDefaults<Restaurants>, OverlaysMessage<Restaurants> {
    /**
     * Fixed at 0 so Java serialization compatibility does not depend on the class shape. Changing
     * it rejects instances serialized with the old value.
     */
    private static final long serialVersionUID = 0L;

    /**
     * As in the outer class, ADAPTER must be initialised before CREATOR uses it.
     */
    public static final ProtoAdapter<Restaurants> ADAPTER = new ProtoAdapter_Restaurants();
    public static final Parcelable.Creator<Restaurants> CREATOR = AndroidMessage.newCreator(ADAPTER);

    /**
     * These constants are boxed Boolean so they match the nullable field type, and all of them are
     * false.
     */
    public static final Boolean DEFAULT_USE_RST_FRIENDLY_T2 = false;
    public static final Boolean DEFAULT_CAN_CHANGE_OT_DEFAULTS = false;
    public static final Boolean DEFAULT_CAN_CHANGE_EMPLOYEE_DEFAULTS = false;
    public static final Boolean DEFAULT_CAN_SEE_SEATING = false;
    public static final Boolean DEFAULT_CAN_SEE_COVER_COUNTS = false;
    public static final Boolean DEFAULT_MANUAL_86 = false;
    public static final Boolean DEFAULT_USE_CONFIGURED_BUSINESS_HOURS = false;
    public static final Boolean DEFAULT_USE_SALES_LIMITS = false;
    public static final Boolean DEFAULT_USE_TABLE_MANAGEMENT = false;
    public static final Boolean DEFAULT_USE_AUTO_GRATUITIES = false;
  }
}
