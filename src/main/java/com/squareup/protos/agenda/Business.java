/*
 * Defines an immutable protobuf message for a business record on the Wire runtime. A mutable
 * Builder collects field values, build() freezes them into a Business, and newBuilder() turns a
 * Business back into a Builder for edits. ProtoAdapter_Business converts between Business and
 * bytes: it computes the size, writes tags 1 to 30 in order, and reads them back into a Builder.
 * Unknown tags and unmatched enum numbers are kept as unknown fields, so they survive a decode and
 * encode round trip. Three nested enums map wire integers to constants through fromValue, each
 * with its own adapter, and toString and redact hide the phone number and address.
 */
package com.squareup.protos.agenda;

import com.squareup.protos.common.Money;
import com.squareup.protos.common.location.GlobalAddress;

import java.io.IOException;

import shadow.com.squareup.protos.common.time.DateTime;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

public final class Business extends Message<Business, Business.Builder> {
  /**
   * Single shared codec for this message. The constructor hands it to Message so instances can
   * encode themselves, and field annotations refer to adapters by this Class#ADAPTER name pattern,
   * as the enum fields here do.
   */
  public static final ProtoAdapter<Business> ADAPTER = new ProtoAdapter_Business();

  /**
   * Fixed serialization version, so Java serialization of instances does not depend on a computed
   * class hash.
   */
  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give the proto default of each field. The constructor and builder never
   * read them, so an unset field stays null and callers must apply a default themselves, for
   * example falling back to false when needs_mobile_onboarding is null.
   */
  public static final String DEFAULT_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_PHONE_NUMBER = "";

  public static final Boolean DEFAULT_NEEDS_MOBILE_ONBOARDING = false;

  /**
   * PREMISES is the LocationType constant with wire value 0.
   */
  public static final Business.LocationType DEFAULT_LOCATION_TYPE = Business.LocationType.PREMISES;

  public static final String DEFAULT_TIME_ZONE = "";

  public static final Long DEFAULT_NO_SHOW_CUTOFF_TIME = 0L;

  public static final String DEFAULT_UID = "";

  public static final Boolean DEFAULT_NO_SHOW_PROTECTION_ENABLED = false;

  /**
   * OFF has wire value 0, so this default means no prepayment.
   */
  public static final Business.BuyerPrepaymentMode DEFAULT_BUYER_PREPAYMENT_MODE = Business.BuyerPrepaymentMode.OFF;

  /**
   * PERCENTAGE is number 0 of NoShowChargeType, so the default charge type is percentage rather
   * than a flat fee.
   */
  public static final Business.NoShowChargeType DEFAULT_NO_SHOW_CHARGE_TYPE = Business.NoShowChargeType.PERCENTAGE;

  public static final Integer DEFAULT_NO_SHOW_PERCENTAGE = 0;

  public static final Boolean DEFAULT_BANK_ACCOUNT_VERIFIED = false;

  public static final Boolean DEFAULT_BOOKING_SITES_ENABLED = false;

  public static final Boolean DEFAULT_SEND_REMINDER_SMS = false;

  public static final Boolean DEFAULT_SEND_REMINDER_EMAIL = false;

  public static final Integer DEFAULT_REMINDER_SMS_LEAD_TIME = 0;

  public static final Integer DEFAULT_REMINDER_EMAIL_LEAD_TIME = 0;

  public static final Boolean DEFAULT_RESERVE_WITH_GOOGLE_ENABLED = false;

  public static final Boolean DEFAULT_ELIGIBLE_FOR_RESERVE_WITH_GOOGLE = false;

  public static final Boolean DEFAULT_SEND_CONFIRMATION_SMS = false;

  public static final Boolean DEFAULT_SEND_CONFIRMATION_EMAIL = false;

  public static final Integer DEFAULT_CONFIRMATION_LEAD_TIME = 0;

  public static final Boolean DEFAULT_CONVERSATIONS_ENABLED = false;

  public static final Boolean DEFAULT_IS_SOLE_PROPRIETOR = false;

  public static final Boolean DEFAULT_LOCATION_TYPE_VIDEO_CALL_ENABLED = false;

  public static final String DEFAULT_CANCELLATION_POLICY = "";

  /**
   * Each field below is nullable, with null meaning not set. The tag number fixes its place on the
   * wire and must stay unique and unchanged, because encode, encodedSize and decode all repeat the
   * same literal numbers.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String name;

  /**
   * Marked redacted: toString prints a mask instead of the value, and ADAPTER.redact sets it to
   * null.
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String phone_number;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean needs_mobile_onboarding;

  /**
   * Enum field, sent as a varint of LocationType.getValue(). Decode keeps a number with no
   * matching constant as an unknown field instead of storing it here.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.agenda.Business$LocationType#ADAPTER"
  )
  public final Business.LocationType location_type;

  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String time_zone;

  /**
   * Nested message, also redacted. Redact drops the whole address rather than redacting inside it,
   * unlike no_show_flat_fee and created_at.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.common.location.GlobalAddress#ADAPTER",
      redacted = true
  )
  public final GlobalAddress address;

  /**
   * Signed 64-bit varint on the wire, held as a boxed Long.
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long no_show_cutoff_time;

  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean no_show_protection_enabled;

  /**
   * Enum in tag 11, handled like location_type when the number is unknown.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.agenda.Business$BuyerPrepaymentMode#ADAPTER"
  )
  public final Business.BuyerPrepaymentMode buyer_prepayment_mode;

  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.agenda.Business$NoShowChargeType#ADAPTER"
  )
  public final Business.NoShowChargeType no_show_charge_type;

  /**
   * INT32 encoding: under standard protobuf varint rules, a negative value is sign-extended and
   * takes ten bytes on the wire.
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer no_show_percentage;

  /**
   * Nested Money message. Redact keeps it but passes it through Money.ADAPTER.redact.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money no_show_flat_fee;

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean bank_account_verified;

  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean booking_sites_enabled;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_reminder_sms;

  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_reminder_email;

  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reminder_sms_lead_time;

  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer reminder_email_lead_time;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean reserve_with_google_enabled;

  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_reserve_with_google;

  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_confirmation_sms;

  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean send_confirmation_email;

  /**
   * Unlike the two reminder lead times, this field is encoded as UINT32, so the int's 32 bits are
   * treated as unsigned. A Java int of -1 is written as 4294967295 and decodes back to -1.
   */
  @WireField(
      tag = 25,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer confirmation_lead_time;

  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean conversations_enabled;

  @WireField(
      tag = 27,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_sole_proprietor;

  /**
   * Deprecated but still fully handled: it is copied, compared, hashed, printed, encoded and
   * decoded like every other field.
   */
  @Deprecated
  @WireField(
      tag = 28,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean location_type_video_call_enabled;

  @WireField(
      tag = 29,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cancellation_policy;

  /**
   * Nested DateTime message. When it is set, redact passes it through DateTime.ADAPTER.redact.
   */
  @WireField(
      tag = 30,
      adapter = "shadow.com.squareup.protos.common.time.DateTime#ADAPTER"
  )
  public final DateTime created_at;

  /**
   * Copies every builder field into a final field at construction. Reassigning a builder field
   * afterwards does not change this instance, because only the reference was copied.
   */
  public Business(Business.Builder builder, ByteString unknownFields) {
    // unknownFields holds the bytes of tags this class does not recognise. Message keeps them so
    // encode can write them back unchanged.
    super(ADAPTER, unknownFields);
    this.id = builder.id;
    this.name = builder.name;
    this.phone_number = builder.phone_number;
    this.needs_mobile_onboarding = builder.needs_mobile_onboarding;
    this.location_type = builder.location_type;
    this.time_zone = builder.time_zone;
    this.address = builder.address;
    this.no_show_cutoff_time = builder.no_show_cutoff_time;
    this.uid = builder.uid;
    this.no_show_protection_enabled = builder.no_show_protection_enabled;
    this.buyer_prepayment_mode = builder.buyer_prepayment_mode;
    this.no_show_charge_type = builder.no_show_charge_type;
    this.no_show_percentage = builder.no_show_percentage;
    this.no_show_flat_fee = builder.no_show_flat_fee;
    this.bank_account_verified = builder.bank_account_verified;
    this.booking_sites_enabled = builder.booking_sites_enabled;
    this.send_reminder_sms = builder.send_reminder_sms;
    this.send_reminder_email = builder.send_reminder_email;
    this.reminder_sms_lead_time = builder.reminder_sms_lead_time;
    this.reminder_email_lead_time = builder.reminder_email_lead_time;
    this.reserve_with_google_enabled = builder.reserve_with_google_enabled;
    this.eligible_for_reserve_with_google = builder.eligible_for_reserve_with_google;
    this.send_confirmation_sms = builder.send_confirmation_sms;
    this.send_confirmation_email = builder.send_confirmation_email;
    this.confirmation_lead_time = builder.confirmation_lead_time;
    this.conversations_enabled = builder.conversations_enabled;
    this.is_sole_proprietor = builder.is_sole_proprietor;
    this.location_type_video_call_enabled = builder.location_type_video_call_enabled;
    this.cancellation_policy = builder.cancellation_policy;
    this.created_at = builder.created_at;
  }

  /**
   * Returns a fresh Builder preloaded with this message's values, the way to derive a modified
   * copy. Redact relies on it to start from a full copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.name = name;
    builder.phone_number = phone_number;
    builder.needs_mobile_onboarding = needs_mobile_onboarding;
    builder.location_type = location_type;
    builder.time_zone = time_zone;
    builder.address = address;
    builder.no_show_cutoff_time = no_show_cutoff_time;
    builder.uid = uid;
    builder.no_show_protection_enabled = no_show_protection_enabled;
    builder.buyer_prepayment_mode = buyer_prepayment_mode;
    builder.no_show_charge_type = no_show_charge_type;
    builder.no_show_percentage = no_show_percentage;
    builder.no_show_flat_fee = no_show_flat_fee;
    builder.bank_account_verified = bank_account_verified;
    builder.booking_sites_enabled = booking_sites_enabled;
    builder.send_reminder_sms = send_reminder_sms;
    builder.send_reminder_email = send_reminder_email;
    builder.reminder_sms_lead_time = reminder_sms_lead_time;
    builder.reminder_email_lead_time = reminder_email_lead_time;
    builder.reserve_with_google_enabled = reserve_with_google_enabled;
    builder.eligible_for_reserve_with_google = eligible_for_reserve_with_google;
    builder.send_confirmation_sms = send_confirmation_sms;
    builder.send_confirmation_email = send_confirmation_email;
    builder.confirmation_lead_time = confirmation_lead_time;
    builder.conversations_enabled = conversations_enabled;
    builder.is_sole_proprietor = is_sole_proprietor;
    builder.location_type_video_call_enabled = location_type_video_call_enabled;
    builder.cancellation_policy = cancellation_policy;
    builder.created_at = created_at;
    // Carries unknown fields over too, so build() on the returned builder keeps them unless
    // clearUnknownFields is called, as redact does.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Value equality over the unknown fields and all 30 declared fields. Two instances decoded from
   * different bytes compare equal only if their unknown-field bytes also match.
   */
  @Override
  public boolean equals(Object other) {
    // Identity shortcut before the field-by-field walk.
    if (other == this) return true;
    // instanceof also rejects null. Business is final, so no subclass can break symmetry.
    if (!(other instanceof Business)) return false;
    Business o = (Business) other;
    // Unknown fields are compared first, and the && chain stops at the first differing field.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(id, o.id)
        && Internal.equals(name, o.name)
        && Internal.equals(phone_number, o.phone_number)
        && Internal.equals(needs_mobile_onboarding, o.needs_mobile_onboarding)
        && Internal.equals(location_type, o.location_type)
        && Internal.equals(time_zone, o.time_zone)
        && Internal.equals(address, o.address)
        && Internal.equals(no_show_cutoff_time, o.no_show_cutoff_time)
        && Internal.equals(uid, o.uid)
        && Internal.equals(no_show_protection_enabled, o.no_show_protection_enabled)
        && Internal.equals(buyer_prepayment_mode, o.buyer_prepayment_mode)
        && Internal.equals(no_show_charge_type, o.no_show_charge_type)
        && Internal.equals(no_show_percentage, o.no_show_percentage)
        && Internal.equals(no_show_flat_fee, o.no_show_flat_fee)
        && Internal.equals(bank_account_verified, o.bank_account_verified)
        && Internal.equals(booking_sites_enabled, o.booking_sites_enabled)
        && Internal.equals(send_reminder_sms, o.send_reminder_sms)
        && Internal.equals(send_reminder_email, o.send_reminder_email)
        && Internal.equals(reminder_sms_lead_time, o.reminder_sms_lead_time)
        && Internal.equals(reminder_email_lead_time, o.reminder_email_lead_time)
        && Internal.equals(reserve_with_google_enabled, o.reserve_with_google_enabled)
        && Internal.equals(eligible_for_reserve_with_google, o.eligible_for_reserve_with_google)
        && Internal.equals(send_confirmation_sms, o.send_confirmation_sms)
        && Internal.equals(send_confirmation_email, o.send_confirmation_email)
        && Internal.equals(confirmation_lead_time, o.confirmation_lead_time)
        && Internal.equals(conversations_enabled, o.conversations_enabled)
        && Internal.equals(is_sole_proprietor, o.is_sole_proprietor)
        && Internal.equals(location_type_video_call_enabled, o.location_type_video_call_enabled)
        && Internal.equals(cancellation_policy, o.cancellation_policy)
        && Internal.equals(created_at, o.created_at);
  }

  /**
   * The hash is computed once and cached in the hashCode field inherited from Message. Caching is
   * sound because every field is final.
   */
  @Override
  public int hashCode() {
    // Reads the cached value, where 0 means not yet computed.
    int result = hashCode;
    // If the real hash happens to be zero, it is recomputed on every call, which costs time but
    // gives the same answer.
    if (result == 0) {
      // Seeded from the unknown-field bytes, consistent with equals comparing them.
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, or 0 for null, in int
      // arithmetic that wraps on overflow. With seed u and only id set, the result is (u*37 +
      // id.hashCode()) times 37 to the 29th, modulo 2 to the 32nd.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (phone_number != null ? phone_number.hashCode() : 0);
      result = result * 37 + (needs_mobile_onboarding != null ? needs_mobile_onboarding.hashCode() : 0);
      result = result * 37 + (location_type != null ? location_type.hashCode() : 0);
      result = result * 37 + (time_zone != null ? time_zone.hashCode() : 0);
      result = result * 37 + (address != null ? address.hashCode() : 0);
      result = result * 37 + (no_show_cutoff_time != null ? no_show_cutoff_time.hashCode() : 0);
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (no_show_protection_enabled != null ? no_show_protection_enabled.hashCode() : 0);
      result = result * 37 + (buyer_prepayment_mode != null ? buyer_prepayment_mode.hashCode() : 0);
      result = result * 37 + (no_show_charge_type != null ? no_show_charge_type.hashCode() : 0);
      result = result * 37 + (no_show_percentage != null ? no_show_percentage.hashCode() : 0);
      result = result * 37 + (no_show_flat_fee != null ? no_show_flat_fee.hashCode() : 0);
      result = result * 37 + (bank_account_verified != null ? bank_account_verified.hashCode() : 0);
      result = result * 37 + (booking_sites_enabled != null ? booking_sites_enabled.hashCode() : 0);
      result = result * 37 + (send_reminder_sms != null ? send_reminder_sms.hashCode() : 0);
      result = result * 37 + (send_reminder_email != null ? send_reminder_email.hashCode() : 0);
      result = result * 37 + (reminder_sms_lead_time != null ? reminder_sms_lead_time.hashCode() : 0);
      result = result * 37 + (reminder_email_lead_time != null ? reminder_email_lead_time.hashCode() : 0);
      result = result * 37 + (reserve_with_google_enabled != null ? reserve_with_google_enabled.hashCode() : 0);
      result = result * 37 + (eligible_for_reserve_with_google != null ? eligible_for_reserve_with_google.hashCode() : 0);
      result = result * 37 + (send_confirmation_sms != null ? send_confirmation_sms.hashCode() : 0);
      result = result * 37 + (send_confirmation_email != null ? send_confirmation_email.hashCode() : 0);
      result = result * 37 + (confirmation_lead_time != null ? confirmation_lead_time.hashCode() : 0);
      result = result * 37 + (conversations_enabled != null ? conversations_enabled.hashCode() : 0);
      result = result * 37 + (is_sole_proprietor != null ? is_sole_proprietor.hashCode() : 0);
      result = result * 37 + (location_type_video_call_enabled != null ? location_type_video_call_enabled.hashCode() : 0);
      result = result * 37 + (cancellation_policy != null ? cancellation_policy.hashCode() : 0);
      result = result * 37 + (created_at != null ? created_at.hashCode() : 0);
      // Stored only after the full sum, so a concurrent caller at worst recomputes the same value.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only non-null fields as name=value, in tag order. phone_number and address show a fixed
   * mask instead of their contents.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with a comma and space, and the final replace strips the first one.
    if (id != null) builder.append(", id=").append(id);
    if (name != null) builder.append(", name=").append(name);
    // Redacted field: only its presence is shown, never its value.
    if (phone_number != null) builder.append(", phone_number=██");
    if (needs_mobile_onboarding != null) builder.append(", needs_mobile_onboarding=").append(needs_mobile_onboarding);
    if (location_type != null) builder.append(", location_type=").append(location_type);
    if (time_zone != null) builder.append(", time_zone=").append(time_zone);
    // Same masking as phone_number, so nested address text never reaches the string.
    if (address != null) builder.append(", address=██");
    if (no_show_cutoff_time != null) builder.append(", no_show_cutoff_time=").append(no_show_cutoff_time);
    if (uid != null) builder.append(", uid=").append(uid);
    if (no_show_protection_enabled != null) builder.append(", no_show_protection_enabled=").append(no_show_protection_enabled);
    if (buyer_prepayment_mode != null) builder.append(", buyer_prepayment_mode=").append(buyer_prepayment_mode);
    if (no_show_charge_type != null) builder.append(", no_show_charge_type=").append(no_show_charge_type);
    if (no_show_percentage != null) builder.append(", no_show_percentage=").append(no_show_percentage);
    if (no_show_flat_fee != null) builder.append(", no_show_flat_fee=").append(no_show_flat_fee);
    if (bank_account_verified != null) builder.append(", bank_account_verified=").append(bank_account_verified);
    if (booking_sites_enabled != null) builder.append(", booking_sites_enabled=").append(booking_sites_enabled);
    if (send_reminder_sms != null) builder.append(", send_reminder_sms=").append(send_reminder_sms);
    if (send_reminder_email != null) builder.append(", send_reminder_email=").append(send_reminder_email);
    if (reminder_sms_lead_time != null) builder.append(", reminder_sms_lead_time=").append(reminder_sms_lead_time);
    if (reminder_email_lead_time != null) builder.append(", reminder_email_lead_time=").append(reminder_email_lead_time);
    if (reserve_with_google_enabled != null) builder.append(", reserve_with_google_enabled=").append(reserve_with_google_enabled);
    if (eligible_for_reserve_with_google != null) builder.append(", eligible_for_reserve_with_google=").append(eligible_for_reserve_with_google);
    if (send_confirmation_sms != null) builder.append(", send_confirmation_sms=").append(send_confirmation_sms);
    if (send_confirmation_email != null) builder.append(", send_confirmation_email=").append(send_confirmation_email);
    if (confirmation_lead_time != null) builder.append(", confirmation_lead_time=").append(confirmation_lead_time);
    if (conversations_enabled != null) builder.append(", conversations_enabled=").append(conversations_enabled);
    if (is_sole_proprietor != null) builder.append(", is_sole_proprietor=").append(is_sole_proprietor);
    if (location_type_video_call_enabled != null) builder.append(", location_type_video_call_enabled=").append(location_type_video_call_enabled);
    if (cancellation_policy != null) builder.append(", cancellation_policy=").append(cancellation_policy);
    if (created_at != null) builder.append(", created_at=").append(created_at);
    // replace(0, 2, ...) swaps the leading comma and space for the class name: with only id set to
    // a, ", id=a" becomes "Business{id=a}". With every field null the buffer is empty, replace
    // clamps its end to length zero, and the result is Business{}.
    return builder.replace(0, 2, "Business{").append('}').toString();
  }

  /**
   * Mutable collector of field values. Its fields are public so decode and newBuilder can assign
   * them directly, and each setter returns this for chaining.
   */
  public static final class Builder extends Message.Builder<Business, Builder> {
    /**
     * All fields start null. build() checks none of them, so a builder with every field unset
     * still produces a message.
     */
    public String id;

    public String name;

    public String phone_number;

    public Boolean needs_mobile_onboarding;

    public Business.LocationType location_type;

    public String time_zone;

    public GlobalAddress address;

    public Long no_show_cutoff_time;

    public String uid;

    public Boolean no_show_protection_enabled;

    public Business.BuyerPrepaymentMode buyer_prepayment_mode;

    public Business.NoShowChargeType no_show_charge_type;

    public Integer no_show_percentage;

    public Money no_show_flat_fee;

    public Boolean bank_account_verified;

    public Boolean booking_sites_enabled;

    public Boolean send_reminder_sms;

    public Boolean send_reminder_email;

    public Integer reminder_sms_lead_time;

    public Integer reminder_email_lead_time;

    public Boolean reserve_with_google_enabled;

    public Boolean eligible_for_reserve_with_google;

    public Boolean send_confirmation_sms;

    public Boolean send_confirmation_email;

    public Integer confirmation_lead_time;

    public Boolean conversations_enabled;

    public Boolean is_sole_proprietor;

    public Boolean location_type_video_call_enabled;

    public String cancellation_policy;

    public DateTime created_at;

    /**
     * Empty builder; Business.newBuilder() starts from an existing message instead.
     */
    public Builder() {
    }

    /**
     * Setters store the value as given, and passing null clears the field. No validation happens
     * here or in build().
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder phone_number(String phone_number) {
      this.phone_number = phone_number;
      return this;
    }

    public Builder needs_mobile_onboarding(Boolean needs_mobile_onboarding) {
      this.needs_mobile_onboarding = needs_mobile_onboarding;
      return this;
    }

    public Builder location_type(Business.LocationType location_type) {
      this.location_type = location_type;
      return this;
    }

    public Builder time_zone(String time_zone) {
      this.time_zone = time_zone;
      return this;
    }

    public Builder address(GlobalAddress address) {
      this.address = address;
      return this;
    }

    public Builder no_show_cutoff_time(Long no_show_cutoff_time) {
      this.no_show_cutoff_time = no_show_cutoff_time;
      return this;
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder no_show_protection_enabled(Boolean no_show_protection_enabled) {
      this.no_show_protection_enabled = no_show_protection_enabled;
      return this;
    }

    public Builder buyer_prepayment_mode(Business.BuyerPrepaymentMode buyer_prepayment_mode) {
      this.buyer_prepayment_mode = buyer_prepayment_mode;
      return this;
    }

    public Builder no_show_charge_type(Business.NoShowChargeType no_show_charge_type) {
      this.no_show_charge_type = no_show_charge_type;
      return this;
    }

    public Builder no_show_percentage(Integer no_show_percentage) {
      this.no_show_percentage = no_show_percentage;
      return this;
    }

    public Builder no_show_flat_fee(Money no_show_flat_fee) {
      this.no_show_flat_fee = no_show_flat_fee;
      return this;
    }

    public Builder bank_account_verified(Boolean bank_account_verified) {
      this.bank_account_verified = bank_account_verified;
      return this;
    }

    public Builder booking_sites_enabled(Boolean booking_sites_enabled) {
      this.booking_sites_enabled = booking_sites_enabled;
      return this;
    }

    public Builder send_reminder_sms(Boolean send_reminder_sms) {
      this.send_reminder_sms = send_reminder_sms;
      return this;
    }

    public Builder send_reminder_email(Boolean send_reminder_email) {
      this.send_reminder_email = send_reminder_email;
      return this;
    }

    public Builder reminder_sms_lead_time(Integer reminder_sms_lead_time) {
      this.reminder_sms_lead_time = reminder_sms_lead_time;
      return this;
    }

    public Builder reminder_email_lead_time(Integer reminder_email_lead_time) {
      this.reminder_email_lead_time = reminder_email_lead_time;
      return this;
    }

    public Builder reserve_with_google_enabled(Boolean reserve_with_google_enabled) {
      this.reserve_with_google_enabled = reserve_with_google_enabled;
      return this;
    }

    public Builder eligible_for_reserve_with_google(Boolean eligible_for_reserve_with_google) {
      this.eligible_for_reserve_with_google = eligible_for_reserve_with_google;
      return this;
    }

    public Builder send_confirmation_sms(Boolean send_confirmation_sms) {
      this.send_confirmation_sms = send_confirmation_sms;
      return this;
    }

    public Builder send_confirmation_email(Boolean send_confirmation_email) {
      this.send_confirmation_email = send_confirmation_email;
      return this;
    }

    public Builder confirmation_lead_time(Integer confirmation_lead_time) {
      this.confirmation_lead_time = confirmation_lead_time;
      return this;
    }

    public Builder conversations_enabled(Boolean conversations_enabled) {
      this.conversations_enabled = conversations_enabled;
      return this;
    }

    public Builder is_sole_proprietor(Boolean is_sole_proprietor) {
      this.is_sole_proprietor = is_sole_proprietor;
      return this;
    }

    /**
     * Still settable despite the deprecation, and the value is still written to tag 28.
     */
    @Deprecated
    public Builder location_type_video_call_enabled(Boolean location_type_video_call_enabled) {
      this.location_type_video_call_enabled = location_type_video_call_enabled;
      return this;
    }

    public Builder cancellation_policy(String cancellation_policy) {
      this.cancellation_policy = cancellation_policy;
      return this;
    }

    public Builder created_at(DateTime created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Passes the accumulated unknown fields, so values gathered by decode or copied by newBuilder
     * reach the new instance.
     */
    @Override
    public Business build() {
      return new Business(this, super.buildUnknownFields());
    }
  }

  /**
   * Location kind stored in tag 5. The number in parentheses is the wire value, which getValue
   * returns and fromValue matches.
   */
  public enum LocationType implements WireEnum {
    /**
     * Default type of location
     */
    PREMISES(0),

    CUSTOMER(1),

    PHONE(2),

    OTHER(3);

    /**
     * Codec used for tag 5 in both directions; decoding resolves numbers through fromValue.
     */
    public static final ProtoAdapter<Business.LocationType> ADAPTER = new ProtoAdapter_LocationType();

    /**
     * Wire number returned by getValue and written as a varint.
     */
    private final int value;

    private LocationType(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number to a constant with a switch. Any number outside 0 to 3 gives null rather
     * than an exception.
     */
    public static Business.LocationType fromValue(int value) {
      switch (value) {
        case 0: return PREMISES;
        case 1: return CUSTOMER;
        case 2: return PHONE;
        case 3: return OTHER;
        // A null here makes the adapter report an unmatched number. Business decode catches that
        // and keeps the raw value as an unknown field.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Bridges the generic EnumAdapter to this enum's fromValue; the Class argument ties the
     * adapter to LocationType.
     */
    private static final class ProtoAdapter_LocationType extends EnumAdapter<Business.LocationType> {
      ProtoAdapter_LocationType() {
        super(Business.LocationType.class);
      }

      @Override
      protected Business.LocationType fromValue(int value) {
        return Business.LocationType.fromValue(value);
      }
    }
  }

  /**
   * Prepayment setting for tag 11, with two wire values.
   */
  public enum BuyerPrepaymentMode implements WireEnum {
    /**
     * Prepayment is not enabled by default.
     */
    OFF(0),

    /**
     * All clients must prepay.
     */
    ALL_CLIENTS_REQUIRED(1);

    /**
     * Codec for tag 11, resolving numbers through fromValue below.
     */
    public static final ProtoAdapter<Business.BuyerPrepaymentMode> ADAPTER = new ProtoAdapter_BuyerPrepaymentMode();

    private final int value;

    private BuyerPrepaymentMode(int value) {
      this.value = value;
    }

    /**
     * Only 0 and 1 are recognised. For example, 2 returns null, and decode keeps it as unknown
     * field 11.
     */
    public static Business.BuyerPrepaymentMode fromValue(int value) {
      switch (value) {
        case 0: return OFF;
        case 1: return ALL_CLIENTS_REQUIRED;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_BuyerPrepaymentMode extends EnumAdapter<Business.BuyerPrepaymentMode> {
      ProtoAdapter_BuyerPrepaymentMode() {
        super(Business.BuyerPrepaymentMode.class);
      }

      @Override
      protected Business.BuyerPrepaymentMode fromValue(int value) {
        return Business.BuyerPrepaymentMode.fromValue(value);
      }
    }
  }

  /**
   * Kind of no-show charge for tag 12. The message also carries no_show_percentage and
   * no_show_flat_fee, and nothing here ties either of them to the chosen kind.
   */
  public enum NoShowChargeType implements WireEnum {
    PERCENTAGE(0),

    FLAT_FEE(1),

    PER_SERVICE(2);

    public static final ProtoAdapter<Business.NoShowChargeType> ADAPTER = new ProtoAdapter_NoShowChargeType();

    private final int value;

    private NoShowChargeType(int value) {
      this.value = value;
    }

    /**
     * Numbers 0 to 2 map to constants; 3 or any negative number returns null.
     */
    public static Business.NoShowChargeType fromValue(int value) {
      switch (value) {
        case 0: return PERCENTAGE;
        case 1: return FLAT_FEE;
        case 2: return PER_SERVICE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter for tag 12, delegating lookups to NoShowChargeType.fromValue.
     */
    private static final class ProtoAdapter_NoShowChargeType extends EnumAdapter<Business.NoShowChargeType> {
      ProtoAdapter_NoShowChargeType() {
        super(Business.NoShowChargeType.class);
      }

      @Override
      protected Business.NoShowChargeType fromValue(int value) {
        return Business.NoShowChargeType.fromValue(value);
      }
    }
  }

  /**
   * Codec for the whole message. encodedSize, encode and decode must agree on every tag number and
   * adapter, or bytes written by one will be misread by another.
   */
  private static final class ProtoAdapter_Business extends ProtoAdapter<Business> {
    public ProtoAdapter_Business() {
      // LENGTH_DELIMITED because a message nested inside another is written as a length prefix
      // followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, Business.class);
    }

    /**
     * Sum of each field's tagged size plus the raw unknown-field bytes. It must equal exactly what
     * encode writes, because a length prefix for nested use is taken from this number.
     */
    @Override
    public int encodedSize(Business value) {
      // The adapters match the field annotations one for one. Changing one here without changing
      // encode and decode would corrupt sizes or types.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.phone_number)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.needs_mobile_onboarding)
          + Business.LocationType.ADAPTER.encodedSizeWithTag(5, value.location_type)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.time_zone)
          + GlobalAddress.ADAPTER.encodedSizeWithTag(7, value.address)
          + ProtoAdapter.INT64.encodedSizeWithTag(8, value.no_show_cutoff_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.uid)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.no_show_protection_enabled)
          + Business.BuyerPrepaymentMode.ADAPTER.encodedSizeWithTag(11, value.buyer_prepayment_mode)
          + Business.NoShowChargeType.ADAPTER.encodedSizeWithTag(12, value.no_show_charge_type)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.no_show_percentage)
          + Money.ADAPTER.encodedSizeWithTag(14, value.no_show_flat_fee)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.bank_account_verified)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.booking_sites_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.send_reminder_sms)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.send_reminder_email)
          + ProtoAdapter.INT32.encodedSizeWithTag(19, value.reminder_sms_lead_time)
          + ProtoAdapter.INT32.encodedSizeWithTag(20, value.reminder_email_lead_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.reserve_with_google_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.eligible_for_reserve_with_google)
          + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.send_confirmation_sms)
          + ProtoAdapter.BOOL.encodedSizeWithTag(24, value.send_confirmation_email)
          + ProtoAdapter.UINT32.encodedSizeWithTag(25, value.confirmation_lead_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.conversations_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.is_sole_proprietor)
          + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.location_type_video_call_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(29, value.cancellation_policy)
          + DateTime.ADAPTER.encodedSizeWithTag(30, value.created_at)
          + value.unknownFields().size();
    }

    /**
     * Writes known fields in ascending tag order, then appends the preserved unknown-field bytes
     * verbatim.
     */
    @Override
    public void encode(ProtoWriter writer, Business value) throws IOException {
      // Each call pairs the field's tag with the same adapter named in its annotation and in
      // encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.phone_number);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.needs_mobile_onboarding);
      Business.LocationType.ADAPTER.encodeWithTag(writer, 5, value.location_type);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.time_zone);
      GlobalAddress.ADAPTER.encodeWithTag(writer, 7, value.address);
      ProtoAdapter.INT64.encodeWithTag(writer, 8, value.no_show_cutoff_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.uid);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.no_show_protection_enabled);
      Business.BuyerPrepaymentMode.ADAPTER.encodeWithTag(writer, 11, value.buyer_prepayment_mode);
      Business.NoShowChargeType.ADAPTER.encodeWithTag(writer, 12, value.no_show_charge_type);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.no_show_percentage);
      Money.ADAPTER.encodeWithTag(writer, 14, value.no_show_flat_fee);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.bank_account_verified);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.booking_sites_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.send_reminder_sms);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.send_reminder_email);
      ProtoAdapter.INT32.encodeWithTag(writer, 19, value.reminder_sms_lead_time);
      ProtoAdapter.INT32.encodeWithTag(writer, 20, value.reminder_email_lead_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.reserve_with_google_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.eligible_for_reserve_with_google);
      ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.send_confirmation_sms);
      ProtoAdapter.BOOL.encodeWithTag(writer, 24, value.send_confirmation_email);
      ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.confirmation_lead_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.conversations_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.is_sole_proprietor);
      ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.location_type_video_call_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 29, value.cancellation_policy);
      DateTime.ADAPTER.encodeWithTag(writer, 30, value.created_at);
      // Unknown fields go last, so a decoded message re-encodes with their bytes intact, though
      // possibly in a different position than in the input.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads tag-value pairs into a fresh Builder until the message ends, then builds. Field order
     * in the input does not matter, and a tag seen twice keeps the last value because each setter
     * simply assigns.
     */
    @Override
    public Business decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds and must be handed back to
      // endMessageAndGetUnknownFields to close them.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.needs_mobile_onboarding(ProtoAdapter.BOOL.decode(reader)); break;
          // Enum tags need a try block: an unknown number is not dropped but recorded as an
          // unknown varint field under the same tag.
          case 5: {
            try {
              builder.location_type(Business.LocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is widened to long for addUnknownField. For example, wire value 7 on tag 5
              // becomes unknown field 5 with varint 7, and location_type keeps whatever it held
              // before.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 6: builder.time_zone(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.address(GlobalAddress.ADAPTER.decode(reader)); break;
          case 8: builder.no_show_cutoff_time(ProtoAdapter.INT64.decode(reader)); break;
          case 9: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.no_show_protection_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: {
            try {
              builder.buyer_prepayment_mode(Business.BuyerPrepaymentMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: {
            try {
              builder.no_show_charge_type(Business.NoShowChargeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 13: builder.no_show_percentage(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.no_show_flat_fee(Money.ADAPTER.decode(reader)); break;
          case 15: builder.bank_account_verified(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.booking_sites_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.send_reminder_sms(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.send_reminder_email(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.reminder_sms_lead_time(ProtoAdapter.INT32.decode(reader)); break;
          case 20: builder.reminder_email_lead_time(ProtoAdapter.INT32.decode(reader)); break;
          case 21: builder.reserve_with_google_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.eligible_for_reserve_with_google(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.send_confirmation_sms(ProtoAdapter.BOOL.decode(reader)); break;
          case 24: builder.send_confirmation_email(ProtoAdapter.BOOL.decode(reader)); break;
          case 25: builder.confirmation_lead_time(ProtoAdapter.UINT32.decode(reader)); break;
          case 26: builder.conversations_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.is_sole_proprietor(ProtoAdapter.BOOL.decode(reader)); break;
          case 28: builder.location_type_video_call_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.cancellation_policy(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.created_at(DateTime.ADAPTER.decode(reader)); break;
          // Unrecognised tags are still read so the reader stays aligned with the next tag, and
          // the reader retains their bytes.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Appends the bytes the reader retained to the unknown fields already in the builder,
      // including any enum numbers added in the catch blocks.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with redacted values removed. The two redacted fields become null, nested
     * messages are redacted through their own adapters, and unknown fields are dropped because
     * their contents are not interpreted here.
     */
    @Override
    public Business redact(Business value) {
      Builder builder = value.newBuilder();
      // Nulled outright, since both carry redacted = true on their annotations.
      builder.phone_number = null;
      builder.address = null;
      // Only set values are passed to the nested redact; a null stays null.
      if (builder.no_show_flat_fee != null) builder.no_show_flat_fee = Money.ADAPTER.redact(builder.no_show_flat_fee);
      if (builder.created_at != null) builder.created_at = DateTime.ADAPTER.redact(builder.created_at);
      // Unknown bytes cannot be inspected field by field, so they are removed entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
