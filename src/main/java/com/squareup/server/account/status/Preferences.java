/*
 * Holds a set of account settings as an immutable protocol-buffer message. The settings are mostly
 * optional booleans and strings, plus two Money amounts and one repeated list of doubles.
 * Instances are made through the nested Builder and turned into bytes, or read back from them, by
 * the private adapter class reached through ADAPTER. A null scalar field means the field was
 * absent, while the list is empty rather than null when nothing was sent. newBuilder() copies an
 * instance back into a Builder so a changed copy can be built. populateDefaults() and overlay()
 * each derive a new instance, and each returns this unchanged when nothing would change.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.protos.common.Money;

import java.io.IOException;
import java.util.List;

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
 * Extends AndroidMessage, which carries the unknown fields and the cached hash, and implements the
 * two wired interfaces through populateDefaults() and overlay(). All declared fields are final, so
 * an instance's values never change after construction; only the inherited hash cache is written
 * later.
 */
public final class Preferences extends AndroidMessage<Preferences, Preferences.Builder>
    implements PopulatesDefaults<Preferences>, OverlaysMessage<Preferences> {
  /**
   * Shared codec for this message, used for byte encoding, parceling through CREATOR and
   * redaction. Java runs static initializers in the order they appear, so ADAPTER must stay above
   * CREATOR; moving it lower would hand newCreator a null adapter.
   */
  public static final ProtoAdapter<Preferences> ADAPTER = new ProtoAdapter_Preferences();

  /**
   * Parcels an instance by encoding it with ADAPTER and unparcels by decoding, so the parcel form
   * is exactly the protobuf byte form, unknown fields included.
   */
  public static final Parcelable.Creator<Preferences> CREATOR
      = AndroidMessage.newCreator(ADAPTER);

  /**
   * A fixed serialVersionUID makes Java serialization compare this constant instead of a value
   * computed from the class shape, so adding fields does not by itself change it.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT constant holds the protobuf default for its field: false for booleans and the
   * empty string for strings. Eleven of them, this one included, are applied by
   * populateDefaults(). The rest are only exposed as constants, and nothing in this class puts
   * them in place of a null.
   */
  public static final Boolean DEFAULT_SUCCESS = false;

  /**
   * The string defaults are never applied by populateDefaults(), so a missing title stays null on
   * a populated instance instead of becoming empty.
   */
  public static final String DEFAULT_TITLE = "";

  public static final String DEFAULT_MESSAGE = "";

  public static final String DEFAULT_ERROR_TITLE = "";

  public static final String DEFAULT_ERROR_MESSAGE = "";

  public static final Boolean DEFAULT_TIPPING_ENABLED = false;

  public static final Boolean DEFAULT_TIPPING_USE_CUSTOM_PERCENTAGES = false;

  public static final Boolean DEFAULT_TIPPING_USE_MANUAL_TIP_ENTRY = false;

  public static final Boolean DEFAULT_SKIP_SIGNATURE = false;

  public static final Boolean DEFAULT_STORE_AND_FORWARD_ENABLED = false;

  public static final Boolean DEFAULT_USE_CURATED_IMAGE_FOR_RECEIPT = false;

  public static final Boolean DEFAULT_USE_SEPARATE_TIPPING_SCREEN = false;

  public static final Boolean DEFAULT_OPEN_TICKETS_ENABLED = false;

  public static final Boolean DEFAULT_USE_PAPER_SIGNATURE = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_ALWAYS_PRINT_CUSTOMER_COPY = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_USE_QUICK_TIP_RECEIPT = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ADDITIONAL_AUTH_SLIP = false;

  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_ACCOUNT = false;

  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_DEVICE = false;

  public static final String DEFAULT_EMPLOYEE_MANAGEMENT_INACTIVITY_TIMEOUT = "";

  public static final String DEFAULT_EMPLOYEE_MANAGEMENT_TRACKING_LEVEL = "";

  public static final Boolean DEFAULT_USE_ALLOW_SWIPE_FOR_CHIP_CARDS = false;

  public static final String DEFAULT_TIPPING_CALCULATION_PHASE = "";

  public static final String DEFAULT_CUSTOM_TENDER_OPTIONS_PROTO = "";

  public static final Boolean DEFAULT_SKIP_SIGNATURE_ALWAYS = false;

  /**
   * This constant and the next four boolean defaults are applied by populateDefaults(). So are the
   * five customer-management defaults after the email string, and DEFAULT_SUCCESS, for eleven in
   * all.
   */
  public static final Boolean DEFAULT_USE_OPEN_TICKETS_MENU_AS_HOME_SCREEN = false;

  public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS = false;

  public static final Boolean DEFAULT_CASH_MANAGEMENT_ENABLED = false;

  public static final Boolean DEFAULT_CASH_MANAGEMENT_EMAIL_REPORT = false;

  public static final Boolean DEFAULT_CASH_MANAGEMENT_PRINT_REPORT = false;

  /**
   * Unlike the boolean defaults on either side of it, this one is not applied by
   * populateDefaults(), so a missing recipient email stays null.
   */
  public static final String DEFAULT_CASH_MANAGEMENT_REPORT_RECIPIENT_EMAIL = "";

  public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_BEFORE_CHECKOUT = false;

  public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_AFTER_CHECKOUT = false;

  public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_USE_CARD_ON_FILE = false;

  public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_SHOW_SAVE_CARD_BUTTON_AFTER_CHECKOUT = false;

  public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_SHOW_EMAIL_COLLECTION_SCREEN = false;

  /**
   * From here to the last constant, no default is applied by populateDefaults(); these values are
   * only available to callers that want them.
   */
  public static final Boolean DEFAULT_ALLOW_INSTANT_DEPOSIT = false;

  public static final Boolean DEFAULT_TERMINAL_CONNECTED_MODE_ENABLED = false;

  public static final Boolean DEFAULT_AMENDED_REOPENS_ENABLED = false;

  public static final String DEFAULT_BEHAVIOR_AFTER_ADDING_ITEM = "";

  public static final Boolean DEFAULT_USE_ORDER_HUB = false;

  public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_REQUIRES_EMPLOYEE_LOGOUT_AFTER_COMPLETED_TRANSACTION = false;

  public static final Boolean DEFAULT_SKIP_RECEIPT_SCREEN = false;

  public static final Boolean DEFAULT_USE_AUTO_GRATUITY = false;

  public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ITEMIZED_AUTH_SLIP = false;

  public static final Boolean DEFAULT_CAN_USE_INVENTORY_AVAILABILITY = false;

  /**
   * Tag 1, encoded as a protobuf bool. Like every scalar field here it is a boxed type, so null
   * can stand for not sent. It is one of the eleven fields that populateDefaults() turns from null
   * into false.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean success;

  /**
   * Tags 2 to 5 are plain strings. The decoder stores whatever STRING.decode returns, so an empty
   * string read from the wire stays empty and a missing field stays null, and the two cases remain
   * distinct.
   */
  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String title;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String message;

  /**
   * Tag 4; like every string field, toString() prints it verbatim between its name and the next
   * comma.
   */
  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_title;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String error_message;

  /**
   * Tags 6 to 8 are independent booleans; nothing in this class checks one against another, so any
   * link between them is for callers to enforce.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tipping_enabled;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tipping_use_custom_percentages;

  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean tipping_use_manual_tip_entry;

  /**
   * Tag 9, repeated double. Encoding writes one tagged entry per element, and decoding appends
   * each entry in arrival order, so order and duplicates are kept. equals, hashCode, toString and
   * overlay use it without a null check, so it must be non-null. Builder starts it as an empty
   * mutable list and the constructor stores an unmodifiable copy.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.REPEATED
  )
  public final List<Double> tipping_custom_percentages;

  /**
   * Tag 10. The next field jumps to tag 13, so no field here uses tags 11 and 12. Entries with
   * those tags land in the unknown fields during decode and are written back out by encode.
   */
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_signature;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean store_and_forward_enabled;

  /**
   * Tag 14, a nested Money message handled by Money's own adapter. It is one of two fields that
   * redact() rewrites. equals and hashCode rely on Money's own equals and hashCode for it.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money store_and_forward_single_transaction_limit;

  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_curated_image_for_receipt;

  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_separate_tipping_screen;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean open_tickets_enabled;

  /**
   * Tag 18. The for_paper_signature booleans at tags 19 to 21 and tag 50 are stored, compared and
   * encoded separately from it. No code here makes them depend on this flag.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_paper_signature;

  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_always_print_customer_copy;

  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_use_quick_tip_receipt;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_print_additional_auth_slip;

  /**
   * Tags 22 and 23 are two separate booleans. Nothing here combines them, so an account flag and a
   * device flag can disagree on a built instance.
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_enabled_for_account;

  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_enabled_for_device;

  /**
   * Tag 24 holds a string, not a number. Its format is not checked anywhere in this class, so the
   * reader of the value has to parse it. populateDefaults() never applies the empty default, so
   * absence shows as null.
   */
  @WireField(
      tag = 24,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_management_inactivity_timeout;

  /**
   * Tag 25, also a free-form string whose allowed values are not checked here.
   */
  @WireField(
      tag = 25,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String employee_management_tracking_level;

  @WireField(
      tag = 26,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_allow_swipe_for_chip_cards;

  /**
   * Tag 27, a string whose values this class neither lists nor checks.
   */
  @WireField(
      tag = 27,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tipping_calculation_phase;

  /**
   * Tag 28 is declared with the STRING adapter. Its bytes are decoded as UTF-8 text and stored as
   * a String, not parsed into a nested message.
   */
  @WireField(
      tag = 28,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String custom_tender_options_proto;

  /**
   * Tag 29 is separate from skip_signature at tag 10. Both can be set at once, and the two are
   * compared, hashed and encoded independently.
   */
  @WireField(
      tag = 29,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_signature_always;

  /**
   * Tags 30 to 34, except the Money at 35, and tags 37 to 41 are the booleans that
   * populateDefaults() fills with false. Together with success they make eleven.
   */
  @WireField(
      tag = 30,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_open_tickets_menu_as_home_screen;

  @WireField(
      tag = 31,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_predefined_tickets;

  @WireField(
      tag = 32,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cash_management_enabled;

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cash_management_email_report;

  @WireField(
      tag = 34,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cash_management_print_report;

  /**
   * Tag 35, the second Money field. Like tag 14, it is passed through Money.ADAPTER.redact in
   * redact().
   */
  @WireField(
      tag = 35,
      adapter = "com.squareup.protos.common.Money#ADAPTER"
  )
  public final Money cash_management_default_starting_amount;

  /**
   * Tag 36, a string left null by populateDefaults() when absent.
   */
  @WireField(
      tag = 36,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cash_management_report_recipient_email;

  @WireField(
      tag = 37,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_management_collect_before_checkout;

  @WireField(
      tag = 38,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_management_collect_after_checkout;

  @WireField(
      tag = 39,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_management_use_card_on_file;

  @WireField(
      tag = 40,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_management_show_save_card_button_after_checkout;

  @WireField(
      tag = 41,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean customer_management_show_email_collection_screen;

  /**
   * Tags 42 to 51 are all optional, and populateDefaults() touches none of them, so each can still
   * be null on a populated instance.
   */
  @WireField(
      tag = 42,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_instant_deposit;

  @WireField(
      tag = 43,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean terminal_connected_mode_enabled;

  @WireField(
      tag = 44,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean amended_reopens_enabled;

  /**
   * Tag 45, the last string field; its allowed values are not checked in this class.
   */
  @WireField(
      tag = 45,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String behavior_after_adding_item;

  @WireField(
      tag = 46,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_order_hub;

  @WireField(
      tag = 47,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_management_requires_employee_logout_after_completed_transaction;

  @WireField(
      tag = 48,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean skip_receipt_screen;

  @WireField(
      tag = 49,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_auto_gratuity;

  @WireField(
      tag = 50,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean for_paper_signature_print_itemized_auth_slip;

  /**
   * Tag 51 is the highest tag declared. Each field is listed separately in the constructor,
   * newBuilder, equals, hashCode, toString, overlay, Builder, encodedSize, encode and decode.
   * Adding a field or changing a tag therefore needs matching edits in every one of them.
   */
  @WireField(
      tag = 51,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_inventory_availability;

  /**
   * Takes each builder value by reference, so strings and Money objects are shared with the
   * builder. Only the list is copied. The unknown fields and ADAPTER go to the superclass, which
   * holds them for encoding and equality.
   */
  public Preferences(Builder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.success = builder.success;
    this.title = builder.title;
    this.message = builder.message;
    this.error_title = builder.error_title;
    this.error_message = builder.error_message;
    this.tipping_enabled = builder.tipping_enabled;
    this.tipping_use_custom_percentages = builder.tipping_use_custom_percentages;
    this.tipping_use_manual_tip_entry = builder.tipping_use_manual_tip_entry;
    // The copy is unmodifiable, so appending to the builder's list after build() cannot reach this
    // instance. The name string identifies the field in Wire's error if the builder's list is
    // null.
    this.tipping_custom_percentages = Internal.immutableCopyOf("tipping_custom_percentages", builder.tipping_custom_percentages);
    this.skip_signature = builder.skip_signature;
    this.store_and_forward_enabled = builder.store_and_forward_enabled;
    this.store_and_forward_single_transaction_limit = builder.store_and_forward_single_transaction_limit;
    this.use_curated_image_for_receipt = builder.use_curated_image_for_receipt;
    this.use_separate_tipping_screen = builder.use_separate_tipping_screen;
    this.open_tickets_enabled = builder.open_tickets_enabled;
    this.use_paper_signature = builder.use_paper_signature;
    this.for_paper_signature_always_print_customer_copy = builder.for_paper_signature_always_print_customer_copy;
    this.for_paper_signature_use_quick_tip_receipt = builder.for_paper_signature_use_quick_tip_receipt;
    this.for_paper_signature_print_additional_auth_slip = builder.for_paper_signature_print_additional_auth_slip;
    this.employee_management_enabled_for_account = builder.employee_management_enabled_for_account;
    this.employee_management_enabled_for_device = builder.employee_management_enabled_for_device;
    this.employee_management_inactivity_timeout = builder.employee_management_inactivity_timeout;
    this.employee_management_tracking_level = builder.employee_management_tracking_level;
    this.use_allow_swipe_for_chip_cards = builder.use_allow_swipe_for_chip_cards;
    this.tipping_calculation_phase = builder.tipping_calculation_phase;
    this.custom_tender_options_proto = builder.custom_tender_options_proto;
    this.skip_signature_always = builder.skip_signature_always;
    this.use_open_tickets_menu_as_home_screen = builder.use_open_tickets_menu_as_home_screen;
    this.use_predefined_tickets = builder.use_predefined_tickets;
    this.cash_management_enabled = builder.cash_management_enabled;
    this.cash_management_email_report = builder.cash_management_email_report;
    this.cash_management_print_report = builder.cash_management_print_report;
    this.cash_management_default_starting_amount = builder.cash_management_default_starting_amount;
    this.cash_management_report_recipient_email = builder.cash_management_report_recipient_email;
    this.customer_management_collect_before_checkout = builder.customer_management_collect_before_checkout;
    this.customer_management_collect_after_checkout = builder.customer_management_collect_after_checkout;
    this.customer_management_use_card_on_file = builder.customer_management_use_card_on_file;
    this.customer_management_show_save_card_button_after_checkout = builder.customer_management_show_save_card_button_after_checkout;
    this.customer_management_show_email_collection_screen = builder.customer_management_show_email_collection_screen;
    this.allow_instant_deposit = builder.allow_instant_deposit;
    this.terminal_connected_mode_enabled = builder.terminal_connected_mode_enabled;
    this.amended_reopens_enabled = builder.amended_reopens_enabled;
    this.behavior_after_adding_item = builder.behavior_after_adding_item;
    this.use_order_hub = builder.use_order_hub;
    this.employee_management_requires_employee_logout_after_completed_transaction = builder.employee_management_requires_employee_logout_after_completed_transaction;
    this.skip_receipt_screen = builder.skip_receipt_screen;
    this.use_auto_gratuity = builder.use_auto_gratuity;
    this.for_paper_signature_print_itemized_auth_slip = builder.for_paper_signature_print_itemized_auth_slip;
    this.can_use_inventory_availability = builder.can_use_inventory_availability;
  }

  /**
   * Reverses the constructor, copying every field into a fresh Builder. Internal.copyOf gives the
   * builder its own mutable list, because this instance's list is unmodifiable. A caller can then
   * append to the builder without affecting this instance. populateDefaults() and overlay() build
   * their results from this copy.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.success = success;
    builder.title = title;
    builder.message = message;
    builder.error_title = error_title;
    builder.error_message = error_message;
    builder.tipping_enabled = tipping_enabled;
    builder.tipping_use_custom_percentages = tipping_use_custom_percentages;
    builder.tipping_use_manual_tip_entry = tipping_use_manual_tip_entry;
    builder.tipping_custom_percentages = Internal.copyOf(tipping_custom_percentages);
    builder.skip_signature = skip_signature;
    builder.store_and_forward_enabled = store_and_forward_enabled;
    builder.store_and_forward_single_transaction_limit = store_and_forward_single_transaction_limit;
    builder.use_curated_image_for_receipt = use_curated_image_for_receipt;
    builder.use_separate_tipping_screen = use_separate_tipping_screen;
    builder.open_tickets_enabled = open_tickets_enabled;
    builder.use_paper_signature = use_paper_signature;
    builder.for_paper_signature_always_print_customer_copy = for_paper_signature_always_print_customer_copy;
    builder.for_paper_signature_use_quick_tip_receipt = for_paper_signature_use_quick_tip_receipt;
    builder.for_paper_signature_print_additional_auth_slip = for_paper_signature_print_additional_auth_slip;
    builder.employee_management_enabled_for_account = employee_management_enabled_for_account;
    builder.employee_management_enabled_for_device = employee_management_enabled_for_device;
    builder.employee_management_inactivity_timeout = employee_management_inactivity_timeout;
    builder.employee_management_tracking_level = employee_management_tracking_level;
    builder.use_allow_swipe_for_chip_cards = use_allow_swipe_for_chip_cards;
    builder.tipping_calculation_phase = tipping_calculation_phase;
    builder.custom_tender_options_proto = custom_tender_options_proto;
    builder.skip_signature_always = skip_signature_always;
    builder.use_open_tickets_menu_as_home_screen = use_open_tickets_menu_as_home_screen;
    builder.use_predefined_tickets = use_predefined_tickets;
    builder.cash_management_enabled = cash_management_enabled;
    builder.cash_management_email_report = cash_management_email_report;
    builder.cash_management_print_report = cash_management_print_report;
    builder.cash_management_default_starting_amount = cash_management_default_starting_amount;
    builder.cash_management_report_recipient_email = cash_management_report_recipient_email;
    builder.customer_management_collect_before_checkout = customer_management_collect_before_checkout;
    builder.customer_management_collect_after_checkout = customer_management_collect_after_checkout;
    builder.customer_management_use_card_on_file = customer_management_use_card_on_file;
    builder.customer_management_show_save_card_button_after_checkout = customer_management_show_save_card_button_after_checkout;
    builder.customer_management_show_email_collection_screen = customer_management_show_email_collection_screen;
    builder.allow_instant_deposit = allow_instant_deposit;
    builder.terminal_connected_mode_enabled = terminal_connected_mode_enabled;
    builder.amended_reopens_enabled = amended_reopens_enabled;
    builder.behavior_after_adding_item = behavior_after_adding_item;
    builder.use_order_hub = use_order_hub;
    builder.employee_management_requires_employee_logout_after_completed_transaction = employee_management_requires_employee_logout_after_completed_transaction;
    builder.skip_receipt_screen = skip_receipt_screen;
    builder.use_auto_gratuity = use_auto_gratuity;
    builder.for_paper_signature_print_itemized_auth_slip = for_paper_signature_print_itemized_auth_slip;
    builder.can_use_inventory_availability = can_use_inventory_availability;
    // Moving the unknown fields across lets undeclared tags survive a newBuilder().build() round
    // trip. redact() clears them again after calling this.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // The identity check skips the field-by-field comparison when an instance is compared with
    // itself.
    if (other == this) return true;
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (!(other instanceof Preferences)) return false;
    Preferences o = (Preferences) other;
    // Unknown fields are compared first, so two instances with equal known fields but different
    // undeclared tags are unequal. Internal.equals treats two nulls as equal and null against a
    // value as unequal. The list uses List.equals, so order matters: [10.0, 15.0] and [15.0, 10.0]
    // differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(success, o.success)
        && Internal.equals(title, o.title)
        && Internal.equals(message, o.message)
        && Internal.equals(error_title, o.error_title)
        && Internal.equals(error_message, o.error_message)
        && Internal.equals(tipping_enabled, o.tipping_enabled)
        && Internal.equals(tipping_use_custom_percentages, o.tipping_use_custom_percentages)
        && Internal.equals(tipping_use_manual_tip_entry, o.tipping_use_manual_tip_entry)
        && tipping_custom_percentages.equals(o.tipping_custom_percentages)
        && Internal.equals(skip_signature, o.skip_signature)
        && Internal.equals(store_and_forward_enabled, o.store_and_forward_enabled)
        && Internal.equals(store_and_forward_single_transaction_limit, o.store_and_forward_single_transaction_limit)
        && Internal.equals(use_curated_image_for_receipt, o.use_curated_image_for_receipt)
        && Internal.equals(use_separate_tipping_screen, o.use_separate_tipping_screen)
        && Internal.equals(open_tickets_enabled, o.open_tickets_enabled)
        && Internal.equals(use_paper_signature, o.use_paper_signature)
        && Internal.equals(for_paper_signature_always_print_customer_copy, o.for_paper_signature_always_print_customer_copy)
        && Internal.equals(for_paper_signature_use_quick_tip_receipt, o.for_paper_signature_use_quick_tip_receipt)
        && Internal.equals(for_paper_signature_print_additional_auth_slip, o.for_paper_signature_print_additional_auth_slip)
        && Internal.equals(employee_management_enabled_for_account, o.employee_management_enabled_for_account)
        && Internal.equals(employee_management_enabled_for_device, o.employee_management_enabled_for_device)
        && Internal.equals(employee_management_inactivity_timeout, o.employee_management_inactivity_timeout)
        && Internal.equals(employee_management_tracking_level, o.employee_management_tracking_level)
        && Internal.equals(use_allow_swipe_for_chip_cards, o.use_allow_swipe_for_chip_cards)
        && Internal.equals(tipping_calculation_phase, o.tipping_calculation_phase)
        && Internal.equals(custom_tender_options_proto, o.custom_tender_options_proto)
        && Internal.equals(skip_signature_always, o.skip_signature_always)
        && Internal.equals(use_open_tickets_menu_as_home_screen, o.use_open_tickets_menu_as_home_screen)
        && Internal.equals(use_predefined_tickets, o.use_predefined_tickets)
        && Internal.equals(cash_management_enabled, o.cash_management_enabled)
        && Internal.equals(cash_management_email_report, o.cash_management_email_report)
        && Internal.equals(cash_management_print_report, o.cash_management_print_report)
        && Internal.equals(cash_management_default_starting_amount, o.cash_management_default_starting_amount)
        && Internal.equals(cash_management_report_recipient_email, o.cash_management_report_recipient_email)
        && Internal.equals(customer_management_collect_before_checkout, o.customer_management_collect_before_checkout)
        && Internal.equals(customer_management_collect_after_checkout, o.customer_management_collect_after_checkout)
        && Internal.equals(customer_management_use_card_on_file, o.customer_management_use_card_on_file)
        && Internal.equals(customer_management_show_save_card_button_after_checkout, o.customer_management_show_save_card_button_after_checkout)
        && Internal.equals(customer_management_show_email_collection_screen, o.customer_management_show_email_collection_screen)
        && Internal.equals(allow_instant_deposit, o.allow_instant_deposit)
        && Internal.equals(terminal_connected_mode_enabled, o.terminal_connected_mode_enabled)
        && Internal.equals(amended_reopens_enabled, o.amended_reopens_enabled)
        && Internal.equals(behavior_after_adding_item, o.behavior_after_adding_item)
        && Internal.equals(use_order_hub, o.use_order_hub)
        && Internal.equals(employee_management_requires_employee_logout_after_completed_transaction, o.employee_management_requires_employee_logout_after_completed_transaction)
        && Internal.equals(skip_receipt_screen, o.skip_receipt_screen)
        && Internal.equals(use_auto_gratuity, o.use_auto_gratuity)
        && Internal.equals(for_paper_signature_print_itemized_auth_slip, o.for_paper_signature_print_itemized_auth_slip)
        && Internal.equals(can_use_inventory_availability, o.can_use_inventory_availability);
  }

  @Override
  public int hashCode() {
    // hashCode here is the inherited cache field, and 0 means not yet computed. A result that
    // happens to be 0 is recomputed on each call and comes out the same. Two threads racing here
    // would both store the same int.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown fields' hash, then folds in each field in declaration order as
      // result = result * 37 + fieldHash, with 0 for null. Example: if result is r before success
      // and success is true, Boolean.TRUE.hashCode() is 1231, so r becomes 37r + 1231. A null
      // success gives 37r. Int overflow wraps silently, so large or negative results are normal.
      result = unknownFields().hashCode();
      result = result * 37 + (success != null ? success.hashCode() : 0);
      result = result * 37 + (title != null ? title.hashCode() : 0);
      result = result * 37 + (message != null ? message.hashCode() : 0);
      result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
      result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
      result = result * 37 + (tipping_enabled != null ? tipping_enabled.hashCode() : 0);
      result = result * 37 + (tipping_use_custom_percentages != null ? tipping_use_custom_percentages.hashCode() : 0);
      result = result * 37 + (tipping_use_manual_tip_entry != null ? tipping_use_manual_tip_entry.hashCode() : 0);
      // List.hashCode depends on element order, which matches the order-sensitive comparison in
      // equals.
      result = result * 37 + tipping_custom_percentages.hashCode();
      result = result * 37 + (skip_signature != null ? skip_signature.hashCode() : 0);
      result = result * 37 + (store_and_forward_enabled != null ? store_and_forward_enabled.hashCode() : 0);
      result = result * 37 + (store_and_forward_single_transaction_limit != null ? store_and_forward_single_transaction_limit.hashCode() : 0);
      result = result * 37 + (use_curated_image_for_receipt != null ? use_curated_image_for_receipt.hashCode() : 0);
      result = result * 37 + (use_separate_tipping_screen != null ? use_separate_tipping_screen.hashCode() : 0);
      result = result * 37 + (open_tickets_enabled != null ? open_tickets_enabled.hashCode() : 0);
      result = result * 37 + (use_paper_signature != null ? use_paper_signature.hashCode() : 0);
      result = result * 37 + (for_paper_signature_always_print_customer_copy != null ? for_paper_signature_always_print_customer_copy.hashCode() : 0);
      result = result * 37 + (for_paper_signature_use_quick_tip_receipt != null ? for_paper_signature_use_quick_tip_receipt.hashCode() : 0);
      result = result * 37 + (for_paper_signature_print_additional_auth_slip != null ? for_paper_signature_print_additional_auth_slip.hashCode() : 0);
      result = result * 37 + (employee_management_enabled_for_account != null ? employee_management_enabled_for_account.hashCode() : 0);
      result = result * 37 + (employee_management_enabled_for_device != null ? employee_management_enabled_for_device.hashCode() : 0);
      result = result * 37 + (employee_management_inactivity_timeout != null ? employee_management_inactivity_timeout.hashCode() : 0);
      result = result * 37 + (employee_management_tracking_level != null ? employee_management_tracking_level.hashCode() : 0);
      result = result * 37 + (use_allow_swipe_for_chip_cards != null ? use_allow_swipe_for_chip_cards.hashCode() : 0);
      result = result * 37 + (tipping_calculation_phase != null ? tipping_calculation_phase.hashCode() : 0);
      result = result * 37 + (custom_tender_options_proto != null ? custom_tender_options_proto.hashCode() : 0);
      result = result * 37 + (skip_signature_always != null ? skip_signature_always.hashCode() : 0);
      result = result * 37 + (use_open_tickets_menu_as_home_screen != null ? use_open_tickets_menu_as_home_screen.hashCode() : 0);
      result = result * 37 + (use_predefined_tickets != null ? use_predefined_tickets.hashCode() : 0);
      result = result * 37 + (cash_management_enabled != null ? cash_management_enabled.hashCode() : 0);
      result = result * 37 + (cash_management_email_report != null ? cash_management_email_report.hashCode() : 0);
      result = result * 37 + (cash_management_print_report != null ? cash_management_print_report.hashCode() : 0);
      result = result * 37 + (cash_management_default_starting_amount != null ? cash_management_default_starting_amount.hashCode() : 0);
      result = result * 37 + (cash_management_report_recipient_email != null ? cash_management_report_recipient_email.hashCode() : 0);
      result = result * 37 + (customer_management_collect_before_checkout != null ? customer_management_collect_before_checkout.hashCode() : 0);
      result = result * 37 + (customer_management_collect_after_checkout != null ? customer_management_collect_after_checkout.hashCode() : 0);
      result = result * 37 + (customer_management_use_card_on_file != null ? customer_management_use_card_on_file.hashCode() : 0);
      result = result * 37 + (customer_management_show_save_card_button_after_checkout != null ? customer_management_show_save_card_button_after_checkout.hashCode() : 0);
      result = result * 37 + (customer_management_show_email_collection_screen != null ? customer_management_show_email_collection_screen.hashCode() : 0);
      result = result * 37 + (allow_instant_deposit != null ? allow_instant_deposit.hashCode() : 0);
      result = result * 37 + (terminal_connected_mode_enabled != null ? terminal_connected_mode_enabled.hashCode() : 0);
      result = result * 37 + (amended_reopens_enabled != null ? amended_reopens_enabled.hashCode() : 0);
      result = result * 37 + (behavior_after_adding_item != null ? behavior_after_adding_item.hashCode() : 0);
      result = result * 37 + (use_order_hub != null ? use_order_hub.hashCode() : 0);
      result = result * 37 + (employee_management_requires_employee_logout_after_completed_transaction != null ? employee_management_requires_employee_logout_after_completed_transaction.hashCode() : 0);
      result = result * 37 + (skip_receipt_screen != null ? skip_receipt_screen.hashCode() : 0);
      result = result * 37 + (use_auto_gratuity != null ? use_auto_gratuity.hashCode() : 0);
      result = result * 37 + (for_paper_signature_print_itemized_auth_slip != null ? for_paper_signature_print_itemized_auth_slip.hashCode() : 0);
      result = result * 37 + (can_use_inventory_availability != null ? can_use_inventory_availability.hashCode() : 0);
      // The cache is written only once the whole value is computed, so a later call never reads a
      // partial sum.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", " separator. The replace at the end then
    // turns the first two characters into the class name and opening brace.
    StringBuilder builder = new StringBuilder();
    if (success != null) builder.append(", success=").append(success);
    if (title != null) builder.append(", title=").append(title);
    if (message != null) builder.append(", message=").append(message);
    if (error_title != null) builder.append(", error_title=").append(error_title);
    if (error_message != null) builder.append(", error_message=").append(error_message);
    if (tipping_enabled != null) builder.append(", tipping_enabled=").append(tipping_enabled);
    if (tipping_use_custom_percentages != null) builder.append(", tipping_use_custom_percentages=").append(tipping_use_custom_percentages);
    if (tipping_use_manual_tip_entry != null) builder.append(", tipping_use_manual_tip_entry=").append(tipping_use_manual_tip_entry);
    // The list is printed only when it has elements, so an empty list and an absent one look the
    // same in the output.
    if (!tipping_custom_percentages.isEmpty()) builder.append(", tipping_custom_percentages=").append(tipping_custom_percentages);
    if (skip_signature != null) builder.append(", skip_signature=").append(skip_signature);
    if (store_and_forward_enabled != null) builder.append(", store_and_forward_enabled=").append(store_and_forward_enabled);
    if (store_and_forward_single_transaction_limit != null) builder.append(", store_and_forward_single_transaction_limit=").append(store_and_forward_single_transaction_limit);
    if (use_curated_image_for_receipt != null) builder.append(", use_curated_image_for_receipt=").append(use_curated_image_for_receipt);
    if (use_separate_tipping_screen != null) builder.append(", use_separate_tipping_screen=").append(use_separate_tipping_screen);
    if (open_tickets_enabled != null) builder.append(", open_tickets_enabled=").append(open_tickets_enabled);
    if (use_paper_signature != null) builder.append(", use_paper_signature=").append(use_paper_signature);
    if (for_paper_signature_always_print_customer_copy != null) builder.append(", for_paper_signature_always_print_customer_copy=").append(for_paper_signature_always_print_customer_copy);
    if (for_paper_signature_use_quick_tip_receipt != null) builder.append(", for_paper_signature_use_quick_tip_receipt=").append(for_paper_signature_use_quick_tip_receipt);
    if (for_paper_signature_print_additional_auth_slip != null) builder.append(", for_paper_signature_print_additional_auth_slip=").append(for_paper_signature_print_additional_auth_slip);
    if (employee_management_enabled_for_account != null) builder.append(", employee_management_enabled_for_account=").append(employee_management_enabled_for_account);
    if (employee_management_enabled_for_device != null) builder.append(", employee_management_enabled_for_device=").append(employee_management_enabled_for_device);
    if (employee_management_inactivity_timeout != null) builder.append(", employee_management_inactivity_timeout=").append(employee_management_inactivity_timeout);
    if (employee_management_tracking_level != null) builder.append(", employee_management_tracking_level=").append(employee_management_tracking_level);
    if (use_allow_swipe_for_chip_cards != null) builder.append(", use_allow_swipe_for_chip_cards=").append(use_allow_swipe_for_chip_cards);
    if (tipping_calculation_phase != null) builder.append(", tipping_calculation_phase=").append(tipping_calculation_phase);
    if (custom_tender_options_proto != null) builder.append(", custom_tender_options_proto=").append(custom_tender_options_proto);
    if (skip_signature_always != null) builder.append(", skip_signature_always=").append(skip_signature_always);
    if (use_open_tickets_menu_as_home_screen != null) builder.append(", use_open_tickets_menu_as_home_screen=").append(use_open_tickets_menu_as_home_screen);
    if (use_predefined_tickets != null) builder.append(", use_predefined_tickets=").append(use_predefined_tickets);
    if (cash_management_enabled != null) builder.append(", cash_management_enabled=").append(cash_management_enabled);
    if (cash_management_email_report != null) builder.append(", cash_management_email_report=").append(cash_management_email_report);
    if (cash_management_print_report != null) builder.append(", cash_management_print_report=").append(cash_management_print_report);
    if (cash_management_default_starting_amount != null) builder.append(", cash_management_default_starting_amount=").append(cash_management_default_starting_amount);
    if (cash_management_report_recipient_email != null) builder.append(", cash_management_report_recipient_email=").append(cash_management_report_recipient_email);
    if (customer_management_collect_before_checkout != null) builder.append(", customer_management_collect_before_checkout=").append(customer_management_collect_before_checkout);
    if (customer_management_collect_after_checkout != null) builder.append(", customer_management_collect_after_checkout=").append(customer_management_collect_after_checkout);
    if (customer_management_use_card_on_file != null) builder.append(", customer_management_use_card_on_file=").append(customer_management_use_card_on_file);
    if (customer_management_show_save_card_button_after_checkout != null) builder.append(", customer_management_show_save_card_button_after_checkout=").append(customer_management_show_save_card_button_after_checkout);
    if (customer_management_show_email_collection_screen != null) builder.append(", customer_management_show_email_collection_screen=").append(customer_management_show_email_collection_screen);
    if (allow_instant_deposit != null) builder.append(", allow_instant_deposit=").append(allow_instant_deposit);
    if (terminal_connected_mode_enabled != null) builder.append(", terminal_connected_mode_enabled=").append(terminal_connected_mode_enabled);
    if (amended_reopens_enabled != null) builder.append(", amended_reopens_enabled=").append(amended_reopens_enabled);
    if (behavior_after_adding_item != null) builder.append(", behavior_after_adding_item=").append(behavior_after_adding_item);
    if (use_order_hub != null) builder.append(", use_order_hub=").append(use_order_hub);
    if (employee_management_requires_employee_logout_after_completed_transaction != null) builder.append(", employee_management_requires_employee_logout_after_completed_transaction=").append(employee_management_requires_employee_logout_after_completed_transaction);
    if (skip_receipt_screen != null) builder.append(", skip_receipt_screen=").append(skip_receipt_screen);
    if (use_auto_gratuity != null) builder.append(", use_auto_gratuity=").append(use_auto_gratuity);
    if (for_paper_signature_print_itemized_auth_slip != null) builder.append(", for_paper_signature_print_itemized_auth_slip=").append(for_paper_signature_print_itemized_auth_slip);
    if (can_use_inventory_availability != null) builder.append(", can_use_inventory_availability=").append(can_use_inventory_availability);
    // Example: with only success = true the buffer holds ", success=true", which becomes
    // "Preferences{success=true}". With nothing set the buffer is empty. StringBuilder.replace
    // clamps the end index to the length, so the result is "Preferences{}" and no exception is
    // thrown.
    return builder.replace(0, 2, "Preferences{").append('}').toString();
  }

  /**
   * Replaces null with false in eleven boolean fields and leaves all other fields, strings
   * included, as they are. A builder is created only at the first null found. Example: if only
   * success is null, one copy is made with success set to false, and the result equals this
   * instance apart from that field.
   */
  @Override
  public Preferences populateDefaults() {
    Builder builder = null;
    if (success == null) {
      builder = requireBuilder(builder).success(DEFAULT_SUCCESS);
    }

    // requireBuilder() hands back the same builder after the first hit, so every substitution
    // lands on one copy and only one new instance is built.
    if (use_open_tickets_menu_as_home_screen == null) {
      builder = requireBuilder(builder).use_open_tickets_menu_as_home_screen(DEFAULT_USE_OPEN_TICKETS_MENU_AS_HOME_SCREEN);
    }

    if (use_predefined_tickets == null) {
      builder = requireBuilder(builder).use_predefined_tickets(DEFAULT_USE_PREDEFINED_TICKETS);
    }

    if (cash_management_enabled == null) {
      builder = requireBuilder(builder).cash_management_enabled(DEFAULT_CASH_MANAGEMENT_ENABLED);
    }

    if (cash_management_email_report == null) {
      builder = requireBuilder(builder).cash_management_email_report(DEFAULT_CASH_MANAGEMENT_EMAIL_REPORT);
    }

    if (cash_management_print_report == null) {
      builder = requireBuilder(builder).cash_management_print_report(DEFAULT_CASH_MANAGEMENT_PRINT_REPORT);
    }

    if (customer_management_collect_before_checkout == null) {
      builder = requireBuilder(builder).customer_management_collect_before_checkout(DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_BEFORE_CHECKOUT);
    }

    if (customer_management_collect_after_checkout == null) {
      builder = requireBuilder(builder).customer_management_collect_after_checkout(DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_AFTER_CHECKOUT);
    }

    if (customer_management_use_card_on_file == null) {
      builder = requireBuilder(builder).customer_management_use_card_on_file(DEFAULT_CUSTOMER_MANAGEMENT_USE_CARD_ON_FILE);
    }

    if (customer_management_show_save_card_button_after_checkout == null) {
      builder = requireBuilder(builder).customer_management_show_save_card_button_after_checkout(DEFAULT_CUSTOMER_MANAGEMENT_SHOW_SAVE_CARD_BUTTON_AFTER_CHECKOUT);
    }

    if (customer_management_show_email_collection_screen == null) {
      builder = requireBuilder(builder).customer_management_show_email_collection_screen(DEFAULT_CUSTOMER_MANAGEMENT_SHOW_EMAIL_COLLECTION_SCREEN);
    }

    // When nothing was null, this instance itself comes back. A caller can compare the result with
    // == to learn whether any default was applied.
    return (builder != null) ? builder.build() : this;
  }

  /**
   * Lays the present fields of value over a copy of this instance. Each non-null scalar in value
   * replaces this one's, and a null leaves this one's unchanged. Example: this has title "A" and
   * tipping_enabled false; value has title null and tipping_enabled true; the result has title "A"
   * and tipping_enabled true. value must not be null, because its fields are read directly.
   */
  @Override
  public Preferences overlay(Preferences value) {
    Builder builder = null;
    if (value.success != null) {
      builder = requireBuilder(builder).success(value.success);
    }

    if (value.title != null) {
      builder = requireBuilder(builder).title(value.title);
    }

    if (value.message != null) {
      builder = requireBuilder(builder).message(value.message);
    }

    if (value.error_title != null) {
      builder = requireBuilder(builder).error_title(value.error_title);
    }

    if (value.error_message != null) {
      builder = requireBuilder(builder).error_message(value.error_message);
    }

    if (value.tipping_enabled != null) {
      builder = requireBuilder(builder).tipping_enabled(value.tipping_enabled);
    }

    if (value.tipping_use_custom_percentages != null) {
      builder = requireBuilder(builder).tipping_use_custom_percentages(value.tipping_use_custom_percentages);
    }

    if (value.tipping_use_manual_tip_entry != null) {
      builder = requireBuilder(builder).tipping_use_manual_tip_entry(value.tipping_use_manual_tip_entry);
    }

    // The list is replaced only when value's list is non-empty, so overlay() can never clear this
    // instance's list. Lists are replaced whole; elements are never merged.
    if (!value.tipping_custom_percentages.isEmpty()) {
      builder = requireBuilder(builder).tipping_custom_percentages(value.tipping_custom_percentages);
    }

    if (value.skip_signature != null) {
      builder = requireBuilder(builder).skip_signature(value.skip_signature);
    }

    if (value.store_and_forward_enabled != null) {
      builder = requireBuilder(builder).store_and_forward_enabled(value.store_and_forward_enabled);
    }

    // The Money is taken whole from value, not merged field by field with this instance's amount.
    // The same holds at tag 35.
    if (value.store_and_forward_single_transaction_limit != null) {
      builder = requireBuilder(builder).store_and_forward_single_transaction_limit(value.store_and_forward_single_transaction_limit);
    }

    if (value.use_curated_image_for_receipt != null) {
      builder = requireBuilder(builder).use_curated_image_for_receipt(value.use_curated_image_for_receipt);
    }

    if (value.use_separate_tipping_screen != null) {
      builder = requireBuilder(builder).use_separate_tipping_screen(value.use_separate_tipping_screen);
    }

    if (value.open_tickets_enabled != null) {
      builder = requireBuilder(builder).open_tickets_enabled(value.open_tickets_enabled);
    }

    if (value.use_paper_signature != null) {
      builder = requireBuilder(builder).use_paper_signature(value.use_paper_signature);
    }

    if (value.for_paper_signature_always_print_customer_copy != null) {
      builder = requireBuilder(builder).for_paper_signature_always_print_customer_copy(value.for_paper_signature_always_print_customer_copy);
    }

    if (value.for_paper_signature_use_quick_tip_receipt != null) {
      builder = requireBuilder(builder).for_paper_signature_use_quick_tip_receipt(value.for_paper_signature_use_quick_tip_receipt);
    }

    if (value.for_paper_signature_print_additional_auth_slip != null) {
      builder = requireBuilder(builder).for_paper_signature_print_additional_auth_slip(value.for_paper_signature_print_additional_auth_slip);
    }

    if (value.employee_management_enabled_for_account != null) {
      builder = requireBuilder(builder).employee_management_enabled_for_account(value.employee_management_enabled_for_account);
    }

    if (value.employee_management_enabled_for_device != null) {
      builder = requireBuilder(builder).employee_management_enabled_for_device(value.employee_management_enabled_for_device);
    }

    if (value.employee_management_inactivity_timeout != null) {
      builder = requireBuilder(builder).employee_management_inactivity_timeout(value.employee_management_inactivity_timeout);
    }

    if (value.employee_management_tracking_level != null) {
      builder = requireBuilder(builder).employee_management_tracking_level(value.employee_management_tracking_level);
    }

    if (value.use_allow_swipe_for_chip_cards != null) {
      builder = requireBuilder(builder).use_allow_swipe_for_chip_cards(value.use_allow_swipe_for_chip_cards);
    }

    if (value.tipping_calculation_phase != null) {
      builder = requireBuilder(builder).tipping_calculation_phase(value.tipping_calculation_phase);
    }

    if (value.custom_tender_options_proto != null) {
      builder = requireBuilder(builder).custom_tender_options_proto(value.custom_tender_options_proto);
    }

    if (value.skip_signature_always != null) {
      builder = requireBuilder(builder).skip_signature_always(value.skip_signature_always);
    }

    if (value.use_open_tickets_menu_as_home_screen != null) {
      builder = requireBuilder(builder).use_open_tickets_menu_as_home_screen(value.use_open_tickets_menu_as_home_screen);
    }

    if (value.use_predefined_tickets != null) {
      builder = requireBuilder(builder).use_predefined_tickets(value.use_predefined_tickets);
    }

    if (value.cash_management_enabled != null) {
      builder = requireBuilder(builder).cash_management_enabled(value.cash_management_enabled);
    }

    if (value.cash_management_email_report != null) {
      builder = requireBuilder(builder).cash_management_email_report(value.cash_management_email_report);
    }

    if (value.cash_management_print_report != null) {
      builder = requireBuilder(builder).cash_management_print_report(value.cash_management_print_report);
    }

    if (value.cash_management_default_starting_amount != null) {
      builder = requireBuilder(builder).cash_management_default_starting_amount(value.cash_management_default_starting_amount);
    }

    if (value.cash_management_report_recipient_email != null) {
      builder = requireBuilder(builder).cash_management_report_recipient_email(value.cash_management_report_recipient_email);
    }

    if (value.customer_management_collect_before_checkout != null) {
      builder = requireBuilder(builder).customer_management_collect_before_checkout(value.customer_management_collect_before_checkout);
    }

    if (value.customer_management_collect_after_checkout != null) {
      builder = requireBuilder(builder).customer_management_collect_after_checkout(value.customer_management_collect_after_checkout);
    }

    if (value.customer_management_use_card_on_file != null) {
      builder = requireBuilder(builder).customer_management_use_card_on_file(value.customer_management_use_card_on_file);
    }

    if (value.customer_management_show_save_card_button_after_checkout != null) {
      builder = requireBuilder(builder).customer_management_show_save_card_button_after_checkout(value.customer_management_show_save_card_button_after_checkout);
    }

    if (value.customer_management_show_email_collection_screen != null) {
      builder = requireBuilder(builder).customer_management_show_email_collection_screen(value.customer_management_show_email_collection_screen);
    }

    if (value.allow_instant_deposit != null) {
      builder = requireBuilder(builder).allow_instant_deposit(value.allow_instant_deposit);
    }

    if (value.terminal_connected_mode_enabled != null) {
      builder = requireBuilder(builder).terminal_connected_mode_enabled(value.terminal_connected_mode_enabled);
    }

    if (value.amended_reopens_enabled != null) {
      builder = requireBuilder(builder).amended_reopens_enabled(value.amended_reopens_enabled);
    }

    if (value.behavior_after_adding_item != null) {
      builder = requireBuilder(builder).behavior_after_adding_item(value.behavior_after_adding_item);
    }

    if (value.use_order_hub != null) {
      builder = requireBuilder(builder).use_order_hub(value.use_order_hub);
    }

    if (value.employee_management_requires_employee_logout_after_completed_transaction != null) {
      builder = requireBuilder(builder).employee_management_requires_employee_logout_after_completed_transaction(value.employee_management_requires_employee_logout_after_completed_transaction);
    }

    if (value.skip_receipt_screen != null) {
      builder = requireBuilder(builder).skip_receipt_screen(value.skip_receipt_screen);
    }

    if (value.use_auto_gratuity != null) {
      builder = requireBuilder(builder).use_auto_gratuity(value.use_auto_gratuity);
    }

    if (value.for_paper_signature_print_itemized_auth_slip != null) {
      builder = requireBuilder(builder).for_paper_signature_print_itemized_auth_slip(value.for_paper_signature_print_itemized_auth_slip);
    }

    if (value.can_use_inventory_availability != null) {
      builder = requireBuilder(builder).can_use_inventory_availability(value.can_use_inventory_availability);
    }

    // Unknown fields in the result come from this instance through newBuilder(); value's unknown
    // fields are not added. If value set nothing, this is returned.
    return builder != null ? builder.build() : this;
  }

  /**
   * Returns the builder passed in or, when it is null, a fresh copy of this instance. Callers must
   * assign the result back, as every call in this class does. Otherwise the next call would start
   * a new copy and earlier changes would be lost.
   */
  private Builder requireBuilder(Builder builder) {
    return builder != null ? builder : newBuilder();
  }

  /**
   * Mutable holder for the field values, with public fields and chaining setters. Apart from the
   * list setter's element check, nothing is checked until build(). build() can be called more than
   * once: each call makes a new Preferences from the current values, with its own list copy.
   */
  public static final class Builder extends Message.Builder<Preferences, Builder> {
    public Boolean success;

    public String title;

    public String message;

    public String error_title;

    public String error_message;

    public Boolean tipping_enabled;

    public Boolean tipping_use_custom_percentages;

    public Boolean tipping_use_manual_tip_entry;

    /**
     * Public and mutable; decode() appends to it directly rather than through the setter. It must
     * not be set to null by direct assignment, because build() copies it and the other methods
     * assume a non-null list.
     */
    public List<Double> tipping_custom_percentages;

    public Boolean skip_signature;

    public Boolean store_and_forward_enabled;

    public Money store_and_forward_single_transaction_limit;

    public Boolean use_curated_image_for_receipt;

    public Boolean use_separate_tipping_screen;

    public Boolean open_tickets_enabled;

    public Boolean use_paper_signature;

    public Boolean for_paper_signature_always_print_customer_copy;

    public Boolean for_paper_signature_use_quick_tip_receipt;

    public Boolean for_paper_signature_print_additional_auth_slip;

    public Boolean employee_management_enabled_for_account;

    public Boolean employee_management_enabled_for_device;

    public String employee_management_inactivity_timeout;

    public String employee_management_tracking_level;

    public Boolean use_allow_swipe_for_chip_cards;

    public String tipping_calculation_phase;

    public String custom_tender_options_proto;

    public Boolean skip_signature_always;

    public Boolean use_open_tickets_menu_as_home_screen;

    public Boolean use_predefined_tickets;

    public Boolean cash_management_enabled;

    public Boolean cash_management_email_report;

    public Boolean cash_management_print_report;

    public Money cash_management_default_starting_amount;

    public String cash_management_report_recipient_email;

    public Boolean customer_management_collect_before_checkout;

    public Boolean customer_management_collect_after_checkout;

    public Boolean customer_management_use_card_on_file;

    public Boolean customer_management_show_save_card_button_after_checkout;

    public Boolean customer_management_show_email_collection_screen;

    public Boolean allow_instant_deposit;

    public Boolean terminal_connected_mode_enabled;

    public Boolean amended_reopens_enabled;

    public String behavior_after_adding_item;

    public Boolean use_order_hub;

    public Boolean employee_management_requires_employee_logout_after_completed_transaction;

    public Boolean skip_receipt_screen;

    public Boolean use_auto_gratuity;

    public Boolean for_paper_signature_print_itemized_auth_slip;

    public Boolean can_use_inventory_availability;

    /**
     * The list starts as an empty mutable list, so decode() can append without a null check, and
     * an untouched builder builds an instance with an empty list.
     */
    public Builder() {
      tipping_custom_percentages = Internal.newMutableList();
    }

    /**
     * Each setter stores its argument as given, null included, and returns this for chaining.
     * Passing null marks the field absent again, and it then encodes as nothing.
     */
    public Builder success(Boolean success) {
      this.success = success;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder message(String message) {
      this.message = message;
      return this;
    }

    public Builder error_title(String error_title) {
      this.error_title = error_title;
      return this;
    }

    public Builder error_message(String error_message) {
      this.error_message = error_message;
      return this;
    }

    public Builder tipping_enabled(Boolean tipping_enabled) {
      this.tipping_enabled = tipping_enabled;
      return this;
    }

    public Builder tipping_use_custom_percentages(Boolean tipping_use_custom_percentages) {
      this.tipping_use_custom_percentages = tipping_use_custom_percentages;
      return this;
    }

    public Builder tipping_use_manual_tip_entry(Boolean tipping_use_manual_tip_entry) {
      this.tipping_use_manual_tip_entry = tipping_use_manual_tip_entry;
      return this;
    }

    /**
     * Replaces rather than appends, so any earlier values are dropped, including ones added during
     * decode. The elements are checked for null first. The caller's list itself is kept, not a
     * copy, so changes made to it before build() still reach the built instance.
     */
    public Builder tipping_custom_percentages(List<Double> tipping_custom_percentages) {
      Internal.checkElementsNotNull(tipping_custom_percentages);
      this.tipping_custom_percentages = tipping_custom_percentages;
      return this;
    }

    public Builder skip_signature(Boolean skip_signature) {
      this.skip_signature = skip_signature;
      return this;
    }

    public Builder store_and_forward_enabled(Boolean store_and_forward_enabled) {
      this.store_and_forward_enabled = store_and_forward_enabled;
      return this;
    }

    public Builder store_and_forward_single_transaction_limit(Money store_and_forward_single_transaction_limit) {
      this.store_and_forward_single_transaction_limit = store_and_forward_single_transaction_limit;
      return this;
    }

    public Builder use_curated_image_for_receipt(Boolean use_curated_image_for_receipt) {
      this.use_curated_image_for_receipt = use_curated_image_for_receipt;
      return this;
    }

    public Builder use_separate_tipping_screen(Boolean use_separate_tipping_screen) {
      this.use_separate_tipping_screen = use_separate_tipping_screen;
      return this;
    }

    public Builder open_tickets_enabled(Boolean open_tickets_enabled) {
      this.open_tickets_enabled = open_tickets_enabled;
      return this;
    }

    public Builder use_paper_signature(Boolean use_paper_signature) {
      this.use_paper_signature = use_paper_signature;
      return this;
    }

    public Builder for_paper_signature_always_print_customer_copy(Boolean for_paper_signature_always_print_customer_copy) {
      this.for_paper_signature_always_print_customer_copy = for_paper_signature_always_print_customer_copy;
      return this;
    }

    public Builder for_paper_signature_use_quick_tip_receipt(Boolean for_paper_signature_use_quick_tip_receipt) {
      this.for_paper_signature_use_quick_tip_receipt = for_paper_signature_use_quick_tip_receipt;
      return this;
    }

    public Builder for_paper_signature_print_additional_auth_slip(Boolean for_paper_signature_print_additional_auth_slip) {
      this.for_paper_signature_print_additional_auth_slip = for_paper_signature_print_additional_auth_slip;
      return this;
    }

    public Builder employee_management_enabled_for_account(Boolean employee_management_enabled_for_account) {
      this.employee_management_enabled_for_account = employee_management_enabled_for_account;
      return this;
    }

    public Builder employee_management_enabled_for_device(Boolean employee_management_enabled_for_device) {
      this.employee_management_enabled_for_device = employee_management_enabled_for_device;
      return this;
    }

    public Builder employee_management_inactivity_timeout(String employee_management_inactivity_timeout) {
      this.employee_management_inactivity_timeout = employee_management_inactivity_timeout;
      return this;
    }

    public Builder employee_management_tracking_level(String employee_management_tracking_level) {
      this.employee_management_tracking_level = employee_management_tracking_level;
      return this;
    }

    public Builder use_allow_swipe_for_chip_cards(Boolean use_allow_swipe_for_chip_cards) {
      this.use_allow_swipe_for_chip_cards = use_allow_swipe_for_chip_cards;
      return this;
    }

    public Builder tipping_calculation_phase(String tipping_calculation_phase) {
      this.tipping_calculation_phase = tipping_calculation_phase;
      return this;
    }

    public Builder custom_tender_options_proto(String custom_tender_options_proto) {
      this.custom_tender_options_proto = custom_tender_options_proto;
      return this;
    }

    public Builder skip_signature_always(Boolean skip_signature_always) {
      this.skip_signature_always = skip_signature_always;
      return this;
    }

    public Builder use_open_tickets_menu_as_home_screen(Boolean use_open_tickets_menu_as_home_screen) {
      this.use_open_tickets_menu_as_home_screen = use_open_tickets_menu_as_home_screen;
      return this;
    }

    public Builder use_predefined_tickets(Boolean use_predefined_tickets) {
      this.use_predefined_tickets = use_predefined_tickets;
      return this;
    }

    public Builder cash_management_enabled(Boolean cash_management_enabled) {
      this.cash_management_enabled = cash_management_enabled;
      return this;
    }

    public Builder cash_management_email_report(Boolean cash_management_email_report) {
      this.cash_management_email_report = cash_management_email_report;
      return this;
    }

    public Builder cash_management_print_report(Boolean cash_management_print_report) {
      this.cash_management_print_report = cash_management_print_report;
      return this;
    }

    public Builder cash_management_default_starting_amount(Money cash_management_default_starting_amount) {
      this.cash_management_default_starting_amount = cash_management_default_starting_amount;
      return this;
    }

    public Builder cash_management_report_recipient_email(String cash_management_report_recipient_email) {
      this.cash_management_report_recipient_email = cash_management_report_recipient_email;
      return this;
    }

    public Builder customer_management_collect_before_checkout(Boolean customer_management_collect_before_checkout) {
      this.customer_management_collect_before_checkout = customer_management_collect_before_checkout;
      return this;
    }

    public Builder customer_management_collect_after_checkout(Boolean customer_management_collect_after_checkout) {
      this.customer_management_collect_after_checkout = customer_management_collect_after_checkout;
      return this;
    }

    public Builder customer_management_use_card_on_file(Boolean customer_management_use_card_on_file) {
      this.customer_management_use_card_on_file = customer_management_use_card_on_file;
      return this;
    }

    public Builder customer_management_show_save_card_button_after_checkout(Boolean customer_management_show_save_card_button_after_checkout) {
      this.customer_management_show_save_card_button_after_checkout = customer_management_show_save_card_button_after_checkout;
      return this;
    }

    public Builder customer_management_show_email_collection_screen(Boolean customer_management_show_email_collection_screen) {
      this.customer_management_show_email_collection_screen = customer_management_show_email_collection_screen;
      return this;
    }

    public Builder allow_instant_deposit(Boolean allow_instant_deposit) {
      this.allow_instant_deposit = allow_instant_deposit;
      return this;
    }

    public Builder terminal_connected_mode_enabled(Boolean terminal_connected_mode_enabled) {
      this.terminal_connected_mode_enabled = terminal_connected_mode_enabled;
      return this;
    }

    public Builder amended_reopens_enabled(Boolean amended_reopens_enabled) {
      this.amended_reopens_enabled = amended_reopens_enabled;
      return this;
    }

    public Builder behavior_after_adding_item(String behavior_after_adding_item) {
      this.behavior_after_adding_item = behavior_after_adding_item;
      return this;
    }

    public Builder use_order_hub(Boolean use_order_hub) {
      this.use_order_hub = use_order_hub;
      return this;
    }

    public Builder employee_management_requires_employee_logout_after_completed_transaction(Boolean employee_management_requires_employee_logout_after_completed_transaction) {
      this.employee_management_requires_employee_logout_after_completed_transaction = employee_management_requires_employee_logout_after_completed_transaction;
      return this;
    }

    public Builder skip_receipt_screen(Boolean skip_receipt_screen) {
      this.skip_receipt_screen = skip_receipt_screen;
      return this;
    }

    public Builder use_auto_gratuity(Boolean use_auto_gratuity) {
      this.use_auto_gratuity = use_auto_gratuity;
      return this;
    }

    public Builder for_paper_signature_print_itemized_auth_slip(Boolean for_paper_signature_print_itemized_auth_slip) {
      this.for_paper_signature_print_itemized_auth_slip = for_paper_signature_print_itemized_auth_slip;
      return this;
    }

    public Builder can_use_inventory_availability(Boolean can_use_inventory_availability) {
      this.can_use_inventory_availability = can_use_inventory_availability;
      return this;
    }

    /**
     * build() copies the values present at the time of the call. Setters called afterwards change
     * only this builder and any later build() results.
     */
    @Override
    public Preferences build() {
      // buildUnknownFields() collects the bytes gathered by addUnknownFields, from newBuilder() or
      // from decode, and they go into the new instance.
      return new Preferences(this, super.buildUnknownFields());
    }
  }

  /**
   * Byte codec for Preferences, reached through ADAPTER. LENGTH_DELIMITED is the wire type used
   * when a Preferences is nested inside another message. encodedSize, encode and decode each list
   * every tag explicitly, and all three must change together when a field is added or renumbered.
   */
  private static final class ProtoAdapter_Preferences extends ProtoAdapter<Preferences> {
    public ProtoAdapter_Preferences() {
      super(FieldEncoding.LENGTH_DELIMITED, Preferences.class);
    }

    @Override
    public int encodedSize(Preferences value) {
      // Adds up the size of each tagged field, with null fields and an empty list adding nothing,
      // plus the unknown fields' byte length. Example: success = true takes 2 bytes, a one-byte
      // key and a one-byte value. use_separate_tipping_screen = true at tag 16 takes 3 bytes,
      // because keys for tags 16 and up need two varint bytes. The total must match what encode
      // writes.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_title)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message)
          + ProtoAdapter.BOOL.encodedSizeWithTag(6, value.tipping_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.tipping_use_custom_percentages)
          + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.tipping_use_manual_tip_entry)
          + ProtoAdapter.DOUBLE.asRepeated().encodedSizeWithTag(9, value.tipping_custom_percentages)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.skip_signature)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.store_and_forward_enabled)
          + Money.ADAPTER.encodedSizeWithTag(14, value.store_and_forward_single_transaction_limit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.use_curated_image_for_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.use_separate_tipping_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.open_tickets_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.use_paper_signature)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.for_paper_signature_always_print_customer_copy)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.for_paper_signature_use_quick_tip_receipt)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.for_paper_signature_print_additional_auth_slip)
          + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.employee_management_enabled_for_account)
          + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.employee_management_enabled_for_device)
          + ProtoAdapter.STRING.encodedSizeWithTag(24, value.employee_management_inactivity_timeout)
          + ProtoAdapter.STRING.encodedSizeWithTag(25, value.employee_management_tracking_level)
          + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.use_allow_swipe_for_chip_cards)
          + ProtoAdapter.STRING.encodedSizeWithTag(27, value.tipping_calculation_phase)
          + ProtoAdapter.STRING.encodedSizeWithTag(28, value.custom_tender_options_proto)
          + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.skip_signature_always)
          + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.use_open_tickets_menu_as_home_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.use_predefined_tickets)
          + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.cash_management_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.cash_management_email_report)
          + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.cash_management_print_report)
          + Money.ADAPTER.encodedSizeWithTag(35, value.cash_management_default_starting_amount)
          + ProtoAdapter.STRING.encodedSizeWithTag(36, value.cash_management_report_recipient_email)
          + ProtoAdapter.BOOL.encodedSizeWithTag(37, value.customer_management_collect_before_checkout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.customer_management_collect_after_checkout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(39, value.customer_management_use_card_on_file)
          + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.customer_management_show_save_card_button_after_checkout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(41, value.customer_management_show_email_collection_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(42, value.allow_instant_deposit)
          + ProtoAdapter.BOOL.encodedSizeWithTag(43, value.terminal_connected_mode_enabled)
          + ProtoAdapter.BOOL.encodedSizeWithTag(44, value.amended_reopens_enabled)
          + ProtoAdapter.STRING.encodedSizeWithTag(45, value.behavior_after_adding_item)
          + ProtoAdapter.BOOL.encodedSizeWithTag(46, value.use_order_hub)
          + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.employee_management_requires_employee_logout_after_completed_transaction)
          + ProtoAdapter.BOOL.encodedSizeWithTag(48, value.skip_receipt_screen)
          + ProtoAdapter.BOOL.encodedSizeWithTag(49, value.use_auto_gratuity)
          + ProtoAdapter.BOOL.encodedSizeWithTag(50, value.for_paper_signature_print_itemized_auth_slip)
          + ProtoAdapter.BOOL.encodedSizeWithTag(51, value.can_use_inventory_availability)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Preferences value) throws IOException {
      // Writes the known fields in ascending tag order, skipping nulls. Unknown fields come after
      // all known ones, wherever they appeared in the original input.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_title);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
      ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.tipping_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.tipping_use_custom_percentages);
      ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.tipping_use_manual_tip_entry);
      // asRepeated writes each element as its own tag-9 entry: a one-byte key followed by a fixed
      // 8-byte double. A list of three values therefore takes 27 bytes.
      ProtoAdapter.DOUBLE.asRepeated().encodeWithTag(writer, 9, value.tipping_custom_percentages);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.skip_signature);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.store_and_forward_enabled);
      Money.ADAPTER.encodeWithTag(writer, 14, value.store_and_forward_single_transaction_limit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.use_curated_image_for_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.use_separate_tipping_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.open_tickets_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.use_paper_signature);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.for_paper_signature_always_print_customer_copy);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.for_paper_signature_use_quick_tip_receipt);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.for_paper_signature_print_additional_auth_slip);
      ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.employee_management_enabled_for_account);
      ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.employee_management_enabled_for_device);
      ProtoAdapter.STRING.encodeWithTag(writer, 24, value.employee_management_inactivity_timeout);
      ProtoAdapter.STRING.encodeWithTag(writer, 25, value.employee_management_tracking_level);
      ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.use_allow_swipe_for_chip_cards);
      ProtoAdapter.STRING.encodeWithTag(writer, 27, value.tipping_calculation_phase);
      ProtoAdapter.STRING.encodeWithTag(writer, 28, value.custom_tender_options_proto);
      ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.skip_signature_always);
      ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.use_open_tickets_menu_as_home_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.use_predefined_tickets);
      ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.cash_management_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.cash_management_email_report);
      ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.cash_management_print_report);
      Money.ADAPTER.encodeWithTag(writer, 35, value.cash_management_default_starting_amount);
      ProtoAdapter.STRING.encodeWithTag(writer, 36, value.cash_management_report_recipient_email);
      ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.customer_management_collect_before_checkout);
      ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.customer_management_collect_after_checkout);
      ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.customer_management_use_card_on_file);
      ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.customer_management_show_save_card_button_after_checkout);
      ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.customer_management_show_email_collection_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.allow_instant_deposit);
      ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.terminal_connected_mode_enabled);
      ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.amended_reopens_enabled);
      ProtoAdapter.STRING.encodeWithTag(writer, 45, value.behavior_after_adding_item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 46, value.use_order_hub);
      ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.employee_management_requires_employee_logout_after_completed_transaction);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.skip_receipt_screen);
      ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.use_auto_gratuity);
      ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.for_paper_signature_print_itemized_auth_slip);
      ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.can_use_inventory_availability);
      // The unknown bytes are written unchanged, so undeclared tags pass through a decode and
      // encode cycle intact.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one Preferences from the reader into a fresh Builder and builds it at the end. The
     * token from beginMessage() must be handed back when the message ends, so the reader knows
     * which message's bounds and unknown fields it is closing.
     */
    @Override
    public Preferences decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag() returns -1 at the end of this message's bytes, which ends the loop. Tags may
      // arrive in any order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A scalar tag seen twice calls its setter again, so the last value wins. Example:
          // success false followed by success true decodes to true.
          case 1: builder.success(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.title(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.message(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.error_title(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.error_message(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.tipping_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.tipping_use_custom_percentages(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.tipping_use_manual_tip_entry(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 9 appends to the builder's list instead of replacing it, so each occurrence adds
          // one element, in arrival order.
          case 9: builder.tipping_custom_percentages.add(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 10: builder.skip_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.store_and_forward_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          // A repeated tag 14 replaces the earlier Money object whole; the two are not merged. Tag
          // 35 behaves the same way.
          case 14: builder.store_and_forward_single_transaction_limit(Money.ADAPTER.decode(reader)); break;
          case 15: builder.use_curated_image_for_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.use_separate_tipping_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.open_tickets_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.use_paper_signature(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.for_paper_signature_always_print_customer_copy(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.for_paper_signature_use_quick_tip_receipt(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.for_paper_signature_print_additional_auth_slip(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.employee_management_enabled_for_account(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.employee_management_enabled_for_device(ProtoAdapter.BOOL.decode(reader)); break;
          case 24: builder.employee_management_inactivity_timeout(ProtoAdapter.STRING.decode(reader)); break;
          case 25: builder.employee_management_tracking_level(ProtoAdapter.STRING.decode(reader)); break;
          case 26: builder.use_allow_swipe_for_chip_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.tipping_calculation_phase(ProtoAdapter.STRING.decode(reader)); break;
          case 28: builder.custom_tender_options_proto(ProtoAdapter.STRING.decode(reader)); break;
          case 29: builder.skip_signature_always(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.use_open_tickets_menu_as_home_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 31: builder.use_predefined_tickets(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.cash_management_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.cash_management_email_report(ProtoAdapter.BOOL.decode(reader)); break;
          case 34: builder.cash_management_print_report(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.cash_management_default_starting_amount(Money.ADAPTER.decode(reader)); break;
          case 36: builder.cash_management_report_recipient_email(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.customer_management_collect_before_checkout(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.customer_management_collect_after_checkout(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.customer_management_use_card_on_file(ProtoAdapter.BOOL.decode(reader)); break;
          case 40: builder.customer_management_show_save_card_button_after_checkout(ProtoAdapter.BOOL.decode(reader)); break;
          case 41: builder.customer_management_show_email_collection_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 42: builder.allow_instant_deposit(ProtoAdapter.BOOL.decode(reader)); break;
          case 43: builder.terminal_connected_mode_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 44: builder.amended_reopens_enabled(ProtoAdapter.BOOL.decode(reader)); break;
          case 45: builder.behavior_after_adding_item(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.use_order_hub(ProtoAdapter.BOOL.decode(reader)); break;
          case 47: builder.employee_management_requires_employee_logout_after_completed_transaction(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.skip_receipt_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 49: builder.use_auto_gratuity(ProtoAdapter.BOOL.decode(reader)); break;
          case 50: builder.for_paper_signature_print_itemized_auth_slip(ProtoAdapter.BOOL.decode(reader)); break;
          case 51: builder.can_use_inventory_availability(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags 11 and 12, anything above 51, and any other undeclared tag end up here.
          // readUnknownField keeps them so encode() can write them back out later.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The unknown fields are handed over only after the loop, when the reader closes the message
      // with the token.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() turns the decoded list into an unmodifiable copy.
      return builder.build();
    }

    /**
     * Builds a redacted copy starting from newBuilder(), so all fields begin as copies of value's.
     * Only the two Money fields and the unknown fields are changed. Every other boolean, string
     * and the list pass through as they were.
     */
    @Override
    public Preferences redact(Preferences value) {
      Builder builder = value.newBuilder();
      // The null checks skip absent amounts. What redaction does inside a Money is decided by
      // Money's adapter, not here.
      if (builder.store_and_forward_single_transaction_limit != null) builder.store_and_forward_single_transaction_limit = Money.ADAPTER.redact(builder.store_and_forward_single_transaction_limit);
      if (builder.cash_management_default_starting_amount != null) builder.cash_management_default_starting_amount = Money.ADAPTER.redact(builder.cash_management_default_starting_amount);
      // The unknown fields have to be cleared here because newBuilder() copied them in. Without
      // this line they would appear in the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
