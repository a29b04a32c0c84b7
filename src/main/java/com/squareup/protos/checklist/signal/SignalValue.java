/*
 * Holds a fixed record of 71 optional protobuf fields, 51 of them boolean flags and the rest a
 * uint32 counter, text, enums and eleven repeated lists, as an immutable Wire message. A mutable
 * Builder assembles it, and the nested ProtoAdapter turns it into bytes and back. Data enters
 * through the Builder setters or through ProtoAdapter_SignalValue.decode, which reads tag by tag
 * into a fresh Builder; both paths end in build(), whose constructor freezes the values and the
 * unknown bytes into final fields. newBuilder() runs the other way, turning a message back into an
 * editable Builder. Unset scalars are null and lists are empty rather than null. Unrecognised
 * tags, and enum numbers that an enum adapter rejects, are kept as unknown fields so they survive
 * a decode-encode round trip.
 */
package com.squareup.protos.checklist.signal;

import com.squareup.protos.checklist.common.NextStep;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.okio.ByteString;

/**
 * Every field is final and set once from a Builder in the constructor, which is why the hash can
 * be cached. Adding a field means touching the field list, the constructor, newBuilder, equals,
 * hashCode, toString, the Builder field and setter, and all three adapter methods (encodedSize,
 * encode, decode). Leaving out any one of them lets the value silently drop out of copies,
 * comparisons or the byte form.
 */
public final class SignalValue extends Message<SignalValue, SignalValue.Builder> {
  /**
   * One adapter instance serves every encode and decode of this type. The constructor passes it to
   * the Message base class, and messages that embed a SignalValue refer to it. It is declared
   * first, so class initialisation assigns it before the default constants below.
   */
  public static final ProtoAdapter<SignalValue> ADAPTER = new ProtoAdapter_SignalValue();

  private static final long serialVersionUID = 0L;

  /**
   * These are the default values of the optional scalar fields, one per field: false for flags, 0
   * for the counter, the empty string for text and a named constant for each enum. Neither the
   * Builder nor the constructor fills them in, so an unset field reads as null on the message.
   * Code that wants a concrete value must apply the matching constant itself, for example treating
   * a null ext_viewed_reports as DEFAULT_EXT_VIEWED_REPORTS.
   */
  public static final Boolean DEFAULT_EXT_VIEWED_REPORTS = false;

  public static final Boolean DEFAULT_EXT_TOOK_A_CASH_PAYMENT = false;

  public static final Boolean DEFAULT_EXT_TOOK_A_CARD_PAYMENT = false;

  public static final Boolean DEFAULT_EXT_SENT_AN_INVOICE = false;

  public static final Boolean DEFAULT_EXT_CREATED_AN_ITEM = false;

  /**
   * Enum defaults name a constant of the enum rather than null. As with the flags, nothing here
   * substitutes it, so a message decoded from bytes without tag 6 still holds null in
   * ext_bank_account_link_progress.
   */
  public static final BankAccountLinkProgress DEFAULT_EXT_BANK_ACCOUNT_LINK_PROGRESS = BankAccountLinkProgress.NONE;

  public static final Boolean DEFAULT_EXT_TOOK_A_CNP_PAYMENT = false;

  public static final Boolean DEFAULT_EXT_ALLOWED_REACTIVATION = false;

  public static final Boolean DEFAULT_EXT_HAS_A_DEVICE_USAGE = false;

  public static final Boolean DEFAULT_EXT_PUBLISHED_MERCHANT_PROFILE = false;

  public static final Boolean DEFAULT_EXT_VIEWED_STAND_PAGE = false;

  public static final Boolean DEFAULT_EXT_ADDED_MOBILE_STAFF = false;

  public static final Boolean DEFAULT_EXT_ADDED_MORE_NEXT_STEPS = false;

  /**
   * This is the only numeric default; it belongs to the uint32 counter at tag 16.
   */
  public static final Integer DEFAULT_EXT_CARD_PAYMENT_SUCCESS_COUNT = 0;

  public static final Boolean DEFAULT_EXT_PUBLISHED_ITEM = false;

  public static final Boolean DEFAULT_EXT_ENABLED_ITEM_FOR_SALE = false;

  public static final Boolean DEFAULT_EXT_VIEWED_BUSINESS_FULFILLMENT_OPTIONS = false;

  public static final Boolean DEFAULT_EXT_REFERRAL_ACTIVATED = false;

  public static final Boolean DEFAULT_EXT_ENABLED_TWO_FACTOR_AUTH = false;

  /**
   * Text defaults are the empty string, which is not the same as null. An explicit empty string is
   * written to the wire and compares unequal to an unset field, while null writes nothing.
   */
  public static final String DEFAULT_EXT_SIGNUP_BUSINESS_CATEGORY = "";

  public static final String DEFAULT_EXT_SIGNUP_BUSINESS_SUB_CATEGORY = "";

  /**
   * This and the next two constants are the defaults for the three signup estimate enums at tags
   * 24 to 26. None of them is applied automatically.
   */
  public static final EstimatedRevenue DEFAULT_EXT_SIGNUP_ESTIMATED_REVENUE = EstimatedRevenue.REVENUE_DO_NOT_USE;

  public static final EstimatedEmployeeCount DEFAULT_EXT_SIGNUP_ESTIMATED_EMPLOYEES = EstimatedEmployeeCount.EMPLOYEE_COUNT_DO_NOT_USE;

  public static final EstimatedUsageType DEFAULT_EXT_SIGNUP_ESTIMATED_USAGE = EstimatedUsageType.USAGE_DO_NOT_USE;

  public static final Boolean DEFAULT_EXT_SENT_A_DEVICE_CODE = false;

  public static final Boolean DEFAULT_EXT_REVIEWED_BUSINESS_DETAILS = false;

  public static final Boolean DEFAULT_EXT_ADDED_A_LOCATION = false;

  public static final Boolean DEFAULT_EXT_MANAGED_EMPLOYEES = false;

  public static final Boolean DEFAULT_EXT_VIEWED_CUSTOMER_FEEDBACK = false;

  public static final Boolean DEFAULT_EXT_CUSTOMIZED_RECEIPTS = false;

  public static final Boolean DEFAULT_EXT_VIEWED_OTHER_SERVICES = false;

  public static final Boolean DEFAULT_EXT_ENGAGED_CUSTOMERS = false;

  public static final Boolean DEFAULT_EXT_VISITED_SELLER_COMMUNITY = false;

  public static final Boolean DEFAULT_EXT_VISITED_SQUARE_SHOP = false;

  public static final Boolean DEFAULT_EXT_SET_CLOSE_OF_DAY = false;

  public static final Boolean DEFAULT_EXT_HAS_RETAIL_APP_USAGE = false;

  /**
   * This is the default for the single activation state at tag 46, not for the history list at tag
   * 45, which has no default and starts empty.
   */
  public static final ActivationStatus DEFAULT_EXT_REGISTER_ACTIVATION_STATE = ActivationStatus.DO_NOT_USE;

  public static final Boolean DEFAULT_EXT_SAW_SECURE_PROFILE = false;

  public static final Boolean DEFAULT_EXT_SET_UP_AN_RST_GRID_LAYOUT = false;

  public static final Boolean DEFAULT_EXT_SET_UP_A_FLOOR_PLAN = false;

  public static final Boolean DEFAULT_EXT_SET_UP_TAXES = false;

  public static final Boolean DEFAULT_EXT_SAVED_A_MENU_ITEM = false;

  /**
   * This is the empty-string default for ext_signup_variant at tag 54. Like the other text
   * defaults, it differs from null on the wire and in equals.
   */
  public static final String DEFAULT_EXT_SIGNUP_VARIANT = "";

  public static final Boolean DEFAULT_EXT_SIGNUP_EGIFT_CARD = false;

  public static final Boolean DEFAULT_EXT_VIEWED_SOFTWARE_OVERVIEW = false;

  public static final Boolean DEFAULT_EXT_UPDATED_SECURE_PROFILE = false;

  public static final Boolean DEFAULT_EXT_ADDED_AUTHORIZED_REPRESENTATIVE = false;

  public static final Boolean DEFAULT_EXT_VIEWED_DISCOUNTS = false;

  public static final Boolean DEFAULT_EXT_VIEWED_VENDORS = false;

  public static final Boolean DEFAULT_EXT_VIEWED_WEEBLY_OST = false;

  public static final Boolean DEFAULT_EXT_VIEWED_ONLINE_STORE_SETUP = false;

  public static final Boolean DEFAULT_EXT_VIEWED_ONLINE_STORE_SELECTOR = false;

  public static final Boolean DEFAULT_EXT_STARTED_BIG_COMMERCE_RETAIL = false;

  public static final Boolean DEFAULT_EXT_VIEWED_INVOICE_SETTINGS = false;

  public static final Boolean DEFAULT_EXT_DOWNLOADED_THE_INVOICES_APP = false;

  public static final Boolean DEFAULT_EXT_IMPORTED_INVENTORY = false;

  public static final Boolean DEFAULT_EXT_CREATED_BAR_CODE_LABEL = false;

  public static final Boolean DEFAULT_EXT_ENABLE_PICKUP_AND_DELIVERY = false;

  public static final Boolean DEFAULT_EXT_SENT_A_KDS_DEVICE_CODE = false;

  public static final Boolean DEFAULT_EXT_DISMISSED_SETUP_GUIDE = false;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_reports;

  @WireField(
      tag = 2,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_took_a_cash_payment;

  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_took_a_card_payment;

  @WireField(
      tag = 4,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_sent_an_invoice;

  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_created_an_item;

  /**
   * This field's adapter is the enum's own ADAPTER. Decode stores numbers that adapter rejects as
   * unknown fields instead of here, so this field can stay null even when tag 6 was present in the
   * input.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.checklist.signal.BankAccountLinkProgress#ADAPTER"
  )
  public final BankAccountLinkProgress ext_bank_account_link_progress;

  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_took_a_cnp_payment;

  /**
   * Tags jump from 7 to 9 here because tag 8 belongs to ext_next_step, declared further down after
   * tag 26. Declaration order has no effect on the wire format, which is keyed by tag.
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_allowed_reactivation;

  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_has_a_device_usage;

  @WireField(
      tag = 11,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_published_merchant_profile;

  @WireField(
      tag = 12,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_stand_page;

  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_added_mobile_staff;

  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_added_more_next_steps;

  /**
   * This repeated field starts as an empty list in the Builder and is never null on a message
   * built from it. Each occurrence of tag 15 in the input appends one string in input order, and
   * duplicates are kept.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ext_dismissed_action_item;

  /**
   * This field is unsigned 32-bit on the wire but held in a signed Java Integer, so wire values of
   * 2^31 and above read back as negative numbers; 4294967295 becomes -1. Tag 16 is the first tag
   * whose key (16 << 3 = 128) no longer fits in one varint byte, so this field always costs a
   * two-byte key.
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer ext_card_payment_success_count;

  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_published_item;

  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_enabled_item_for_sale;

  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_business_fulfillment_options;

  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_referral_activated;

  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_enabled_two_factor_auth;

  /**
   * The text is stored as given; no trimming, case folding or validation happens anywhere in this
   * class.
   */
  @WireField(
      tag = 22,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_signup_business_category;

  @WireField(
      tag = 23,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_signup_business_sub_category;

  /**
   * The three signup estimate enums (tags 24, 25 and 26) share the same decode fallback. An
   * unrecognised number leaves the field unchanged and is kept under its tag as an unknown varint.
   */
  @WireField(
      tag = 24,
      adapter = "com.squareup.protos.checklist.signal.EstimatedRevenue#ADAPTER"
  )
  public final EstimatedRevenue ext_signup_estimated_revenue;

  @WireField(
      tag = 25,
      adapter = "com.squareup.protos.checklist.signal.EstimatedEmployeeCount#ADAPTER"
  )
  public final EstimatedEmployeeCount ext_signup_estimated_employees;

  @WireField(
      tag = 26,
      adapter = "com.squareup.protos.checklist.signal.EstimatedUsageType#ADAPTER"
  )
  public final EstimatedUsageType ext_signup_estimated_usage;

  /**
   * This field is declared here, between tags 26 and 27, although its tag is 8. The constructor
   * assigns it last, encodedSize counts it last and encode writes it after tag 71. Readers match
   * by tag, so this placement does not change how the bytes decode. Its decode branch catches
   * EnumConstantNotFoundException, so rejected NextStep numbers go to unknown fields rather than
   * into this list.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.checklist.common.NextStep#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<NextStep> ext_next_step;

  /**
   * This list of ActionItemDismissal values is decoded without the enum fallback the other
   * enum-typed lists use. It is also the only field that redact() rewrites, element by element,
   * through ActionItemDismissal.ADAPTER.
   */
  @WireField(
      tag = 27,
      adapter = "com.squareup.protos.checklist.signal.ActionItemDismissal#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActionItemDismissal> ext_dismissed_action_item_time;

  @WireField(
      tag = 28,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_sent_a_device_code;

  @WireField(
      tag = 29,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_reviewed_business_details;

  @WireField(
      tag = 30,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_added_a_location;

  @WireField(
      tag = 31,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_managed_employees;

  @WireField(
      tag = 32,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_customer_feedback;

  @WireField(
      tag = 33,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_customized_receipts;

  @WireField(
      tag = 34,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_other_services;

  @WireField(
      tag = 35,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_engaged_customers;

  @WireField(
      tag = 36,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_visited_seller_community;

  @WireField(
      tag = 37,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_visited_square_shop;

  /**
   * This repeated text field at tag 38 is held immutable on the message and mutable on the
   * Builder, like every list here.
   */
  @WireField(
      tag = 38,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ext_recommended_products;

  /**
   * This field holds repeated Feature enum values. An element whose number the Feature adapter
   * rejects is not appended; it is stored as an unknown varint under tag 39. The list can
   * therefore be shorter than the number of tag 39 occurrences in the input.
   */
  @WireField(
      tag = 39,
      adapter = "com.squareup.protos.checklist.signal.Feature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Feature> ext_subscribed_features;

  /**
   * The field is marked deprecated but is still read, written, compared, hashed and printed
   * exactly like the other fields, so its values keep round-tripping.
   */
  @Deprecated
  @WireField(
      tag = 40,
      adapter = "com.squareup.protos.checklist.signal.Feature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Feature> ext_cardless_free_trial_features;

  /**
   * This repeated text field at tag 41 is appended in input order on decode and printed only when
   * non-empty.
   */
  @WireField(
      tag = 41,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ext_completed_product_interests;

  @WireField(
      tag = 42,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_set_close_of_day;

  @WireField(
      tag = 43,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_has_retail_app_usage;

  /**
   * This is the third list of Feature values, after tags 39 and 40. The three lists are
   * independent, and nothing here keeps them consistent with one another.
   */
  @WireField(
      tag = 44,
      adapter = "com.squareup.protos.checklist.signal.Feature#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Feature> ext_has_paid_for_features;

  /**
   * This is the history of activation states at tag 45, kept separate from the single state at tag
   * 46. Decode appends entries in input order, and nothing here checks that the last history entry
   * matches ext_register_activation_state.
   */
  @WireField(
      tag = 45,
      adapter = "com.squareup.protos.checklist.signal.ActivationStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ActivationStatus> ext_register_activation_state_history;

  /**
   * This field holds the single activation state. A later occurrence of tag 46 in the input
   * overwrites an earlier one.
   */
  @WireField(
      tag = 46,
      adapter = "com.squareup.protos.checklist.signal.ActivationStatus#ADAPTER"
  )
  public final ActivationStatus ext_register_activation_state;

  /**
   * This flag at tag 47 is deprecated, and its Builder setter carries the same marking, but the
   * value is still encoded and decoded like any other flag.
   */
  @Deprecated
  @WireField(
      tag = 47,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_saw_secure_profile;

  @WireField(
      tag = 48,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_set_up_an_rst_grid_layout;

  @WireField(
      tag = 49,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_set_up_a_floor_plan;

  @WireField(
      tag = 50,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_set_up_taxes;

  @WireField(
      tag = 51,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_saved_a_menu_item;

  /**
   * This repeated text field at tag 52 is separate from ext_dismissed_action_item at tag 15. The
   * same string may appear in both, because no code here relates the two lists.
   */
  @WireField(
      tag = 52,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ext_completed_action_item;

  @WireField(
      tag = 53,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> ext_apps_with_device_code_usages;

  /**
   * This single text value at tag 54 is null when unset and is printed in full by toString when
   * set.
   */
  @WireField(
      tag = 54,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ext_signup_variant;

  @WireField(
      tag = 55,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_signup_egift_card;

  @WireField(
      tag = 56,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_software_overview;

  @WireField(
      tag = 57,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_updated_secure_profile;

  @WireField(
      tag = 58,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_added_authorized_representative;

  @WireField(
      tag = 59,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_discounts;

  @WireField(
      tag = 60,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_vendors;

  @WireField(
      tag = 61,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_weebly_ost;

  @WireField(
      tag = 62,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_online_store_setup;

  @WireField(
      tag = 63,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_online_store_selector;

  @WireField(
      tag = 64,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_started_big_commerce_retail;

  @WireField(
      tag = 65,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_viewed_invoice_settings;

  @WireField(
      tag = 66,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_downloaded_the_invoices_app;

  @WireField(
      tag = 67,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_imported_inventory;

  @WireField(
      tag = 68,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_created_bar_code_label;

  @WireField(
      tag = 69,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_enable_pickup_and_delivery;

  @WireField(
      tag = 70,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_sent_a_kds_device_code;

  /**
   * This is the highest tag in the message. Tags 1 through 71 are each used exactly once, so a new
   * field needs tag 72 or above to avoid clashing with data already encoded.
   */
  @WireField(
      tag = 71,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean ext_dismissed_setup_guide;

  /**
   * The constructor freezes a Builder into a message. Scalars are taken as references; Boolean,
   * Integer, String and enum values are themselves immutable. Each of the eleven lists goes
   * through Internal.immutableCopyOf, so later edits to the Builder's lists do not reach the built
   * message. build() and decode() are the paths that supply the unknown-field bytes.
   */
  public SignalValue(Builder builder, ByteString unknownFields) {
    // Passes the shared adapter and the preserved unknown bytes to the base class. They are then
    // available through unknownFields() for equals, hashCode, newBuilder and encode.
    super(ADAPTER, unknownFields);
    this.ext_viewed_reports = builder.ext_viewed_reports;
    this.ext_took_a_cash_payment = builder.ext_took_a_cash_payment;
    this.ext_took_a_card_payment = builder.ext_took_a_card_payment;
    this.ext_sent_an_invoice = builder.ext_sent_an_invoice;
    this.ext_created_an_item = builder.ext_created_an_item;
    this.ext_bank_account_link_progress = builder.ext_bank_account_link_progress;
    this.ext_took_a_cnp_payment = builder.ext_took_a_cnp_payment;
    this.ext_allowed_reactivation = builder.ext_allowed_reactivation;
    this.ext_has_a_device_usage = builder.ext_has_a_device_usage;
    this.ext_published_merchant_profile = builder.ext_published_merchant_profile;
    this.ext_viewed_stand_page = builder.ext_viewed_stand_page;
    this.ext_added_mobile_staff = builder.ext_added_mobile_staff;
    this.ext_added_more_next_steps = builder.ext_added_more_next_steps;
    // The name argument identifies this list in any error Wire raises while copying it; the copy
    // is what the message keeps.
    this.ext_dismissed_action_item = Internal.immutableCopyOf("ext_dismissed_action_item",
        builder.ext_dismissed_action_item);
    this.ext_card_payment_success_count = builder.ext_card_payment_success_count;
    this.ext_published_item = builder.ext_published_item;
    this.ext_enabled_item_for_sale = builder.ext_enabled_item_for_sale;
    this.ext_viewed_business_fulfillment_options = builder.ext_viewed_business_fulfillment_options;
    this.ext_referral_activated = builder.ext_referral_activated;
    this.ext_enabled_two_factor_auth = builder.ext_enabled_two_factor_auth;
    this.ext_signup_business_category = builder.ext_signup_business_category;
    this.ext_signup_business_sub_category = builder.ext_signup_business_sub_category;
    this.ext_signup_estimated_revenue = builder.ext_signup_estimated_revenue;
    this.ext_signup_estimated_employees = builder.ext_signup_estimated_employees;
    this.ext_signup_estimated_usage = builder.ext_signup_estimated_usage;
    // The ActionItemDismissal list is frozen the same way as the string and enum lists, so
    // redact() has to go through newBuilder() to rewrite its elements.
    this.ext_dismissed_action_item_time = Internal.immutableCopyOf("ext_dismissed_action_item_time",
        builder.ext_dismissed_action_item_time);
    this.ext_sent_a_device_code = builder.ext_sent_a_device_code;
    this.ext_reviewed_business_details = builder.ext_reviewed_business_details;
    this.ext_added_a_location = builder.ext_added_a_location;
    this.ext_managed_employees = builder.ext_managed_employees;
    this.ext_viewed_customer_feedback = builder.ext_viewed_customer_feedback;
    this.ext_customized_receipts = builder.ext_customized_receipts;
    this.ext_viewed_other_services = builder.ext_viewed_other_services;
    this.ext_engaged_customers = builder.ext_engaged_customers;
    this.ext_visited_seller_community = builder.ext_visited_seller_community;
    this.ext_visited_square_shop = builder.ext_visited_square_shop;
    this.ext_recommended_products = Internal.immutableCopyOf("ext_recommended_products",
        builder.ext_recommended_products);
    this.ext_subscribed_features = Internal.immutableCopyOf("ext_subscribed_features",
        builder.ext_subscribed_features);
    this.ext_cardless_free_trial_features = Internal.immutableCopyOf("ext_cardless_free_trial_features",
        builder.ext_cardless_free_trial_features);
    this.ext_completed_product_interests = Internal.immutableCopyOf("ext_completed_product_interests",
        builder.ext_completed_product_interests);
    this.ext_set_close_of_day = builder.ext_set_close_of_day;
    this.ext_has_retail_app_usage = builder.ext_has_retail_app_usage;
    this.ext_has_paid_for_features = Internal.immutableCopyOf("ext_has_paid_for_features",
        builder.ext_has_paid_for_features);
    this.ext_register_activation_state_history = Internal.immutableCopyOf("ext_register_activation_state_history",
        builder.ext_register_activation_state_history);
    this.ext_register_activation_state = builder.ext_register_activation_state;
    this.ext_saw_secure_profile = builder.ext_saw_secure_profile;
    this.ext_set_up_an_rst_grid_layout = builder.ext_set_up_an_rst_grid_layout;
    this.ext_set_up_a_floor_plan = builder.ext_set_up_a_floor_plan;
    this.ext_set_up_taxes = builder.ext_set_up_taxes;
    this.ext_saved_a_menu_item = builder.ext_saved_a_menu_item;
    this.ext_completed_action_item = Internal.immutableCopyOf("ext_completed_action_item",
        builder.ext_completed_action_item);
    this.ext_apps_with_device_code_usages = Internal.immutableCopyOf("ext_apps_with_device_code_usages",
        builder.ext_apps_with_device_code_usages);
    this.ext_signup_variant = builder.ext_signup_variant;
    this.ext_signup_egift_card = builder.ext_signup_egift_card;
    this.ext_viewed_software_overview = builder.ext_viewed_software_overview;
    this.ext_updated_secure_profile = builder.ext_updated_secure_profile;
    this.ext_added_authorized_representative = builder.ext_added_authorized_representative;
    this.ext_viewed_discounts = builder.ext_viewed_discounts;
    this.ext_viewed_vendors = builder.ext_viewed_vendors;
    this.ext_viewed_weebly_ost = builder.ext_viewed_weebly_ost;
    this.ext_viewed_online_store_setup = builder.ext_viewed_online_store_setup;
    this.ext_viewed_online_store_selector = builder.ext_viewed_online_store_selector;
    this.ext_started_big_commerce_retail = builder.ext_started_big_commerce_retail;
    this.ext_viewed_invoice_settings = builder.ext_viewed_invoice_settings;
    this.ext_downloaded_the_invoices_app = builder.ext_downloaded_the_invoices_app;
    this.ext_imported_inventory = builder.ext_imported_inventory;
    this.ext_created_bar_code_label = builder.ext_created_bar_code_label;
    this.ext_enable_pickup_and_delivery = builder.ext_enable_pickup_and_delivery;
    this.ext_sent_a_kds_device_code = builder.ext_sent_a_kds_device_code;
    this.ext_dismissed_setup_guide = builder.ext_dismissed_setup_guide;
    // ext_next_step is assigned last, following its declaration position rather than its tag.
    // Assignment order here has no effect on the result.
    this.ext_next_step = Internal.immutableCopyOf("ext_next_step", builder.ext_next_step);
  }

  /**
   * Turns the message back into a fresh Builder so that a modified copy can be made. For example,
   * message.newBuilder().ext_set_up_taxes(true).build() yields a new message and leaves the
   * original untouched. Scalars are shared directly because they are immutable.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ext_viewed_reports = ext_viewed_reports;
    builder.ext_took_a_cash_payment = ext_took_a_cash_payment;
    builder.ext_took_a_card_payment = ext_took_a_card_payment;
    builder.ext_sent_an_invoice = ext_sent_an_invoice;
    builder.ext_created_an_item = ext_created_an_item;
    builder.ext_bank_account_link_progress = ext_bank_account_link_progress;
    builder.ext_took_a_cnp_payment = ext_took_a_cnp_payment;
    builder.ext_allowed_reactivation = ext_allowed_reactivation;
    builder.ext_has_a_device_usage = ext_has_a_device_usage;
    builder.ext_published_merchant_profile = ext_published_merchant_profile;
    builder.ext_viewed_stand_page = ext_viewed_stand_page;
    builder.ext_added_mobile_staff = ext_added_mobile_staff;
    builder.ext_added_more_next_steps = ext_added_more_next_steps;
    // Internal.copyOf gives the Builder its own mutable list, because the message's list is
    // immutable and the Builder and decode call add() on these lists.
    builder.ext_dismissed_action_item = Internal.copyOf(ext_dismissed_action_item);
    builder.ext_card_payment_success_count = ext_card_payment_success_count;
    builder.ext_published_item = ext_published_item;
    builder.ext_enabled_item_for_sale = ext_enabled_item_for_sale;
    builder.ext_viewed_business_fulfillment_options = ext_viewed_business_fulfillment_options;
    builder.ext_referral_activated = ext_referral_activated;
    builder.ext_enabled_two_factor_auth = ext_enabled_two_factor_auth;
    builder.ext_signup_business_category = ext_signup_business_category;
    builder.ext_signup_business_sub_category = ext_signup_business_sub_category;
    builder.ext_signup_estimated_revenue = ext_signup_estimated_revenue;
    builder.ext_signup_estimated_employees = ext_signup_estimated_employees;
    builder.ext_signup_estimated_usage = ext_signup_estimated_usage;
    builder.ext_dismissed_action_item_time = Internal.copyOf(ext_dismissed_action_item_time);
    builder.ext_sent_a_device_code = ext_sent_a_device_code;
    builder.ext_reviewed_business_details = ext_reviewed_business_details;
    builder.ext_added_a_location = ext_added_a_location;
    builder.ext_managed_employees = ext_managed_employees;
    builder.ext_viewed_customer_feedback = ext_viewed_customer_feedback;
    builder.ext_customized_receipts = ext_customized_receipts;
    builder.ext_viewed_other_services = ext_viewed_other_services;
    builder.ext_engaged_customers = ext_engaged_customers;
    builder.ext_visited_seller_community = ext_visited_seller_community;
    builder.ext_visited_square_shop = ext_visited_square_shop;
    builder.ext_recommended_products = Internal.copyOf(ext_recommended_products);
    builder.ext_subscribed_features = Internal.copyOf(ext_subscribed_features);
    builder.ext_cardless_free_trial_features = Internal.copyOf(ext_cardless_free_trial_features);
    builder.ext_completed_product_interests = Internal.copyOf(ext_completed_product_interests);
    builder.ext_set_close_of_day = ext_set_close_of_day;
    builder.ext_has_retail_app_usage = ext_has_retail_app_usage;
    builder.ext_has_paid_for_features = Internal.copyOf(ext_has_paid_for_features);
    builder.ext_register_activation_state_history = Internal.copyOf(ext_register_activation_state_history);
    builder.ext_register_activation_state = ext_register_activation_state;
    builder.ext_saw_secure_profile = ext_saw_secure_profile;
    builder.ext_set_up_an_rst_grid_layout = ext_set_up_an_rst_grid_layout;
    builder.ext_set_up_a_floor_plan = ext_set_up_a_floor_plan;
    builder.ext_set_up_taxes = ext_set_up_taxes;
    builder.ext_saved_a_menu_item = ext_saved_a_menu_item;
    builder.ext_completed_action_item = Internal.copyOf(ext_completed_action_item);
    builder.ext_apps_with_device_code_usages = Internal.copyOf(ext_apps_with_device_code_usages);
    builder.ext_signup_variant = ext_signup_variant;
    builder.ext_signup_egift_card = ext_signup_egift_card;
    builder.ext_viewed_software_overview = ext_viewed_software_overview;
    builder.ext_updated_secure_profile = ext_updated_secure_profile;
    builder.ext_added_authorized_representative = ext_added_authorized_representative;
    builder.ext_viewed_discounts = ext_viewed_discounts;
    builder.ext_viewed_vendors = ext_viewed_vendors;
    builder.ext_viewed_weebly_ost = ext_viewed_weebly_ost;
    builder.ext_viewed_online_store_setup = ext_viewed_online_store_setup;
    builder.ext_viewed_online_store_selector = ext_viewed_online_store_selector;
    builder.ext_started_big_commerce_retail = ext_started_big_commerce_retail;
    builder.ext_viewed_invoice_settings = ext_viewed_invoice_settings;
    builder.ext_downloaded_the_invoices_app = ext_downloaded_the_invoices_app;
    builder.ext_imported_inventory = ext_imported_inventory;
    builder.ext_created_bar_code_label = ext_created_bar_code_label;
    builder.ext_enable_pickup_and_delivery = ext_enable_pickup_and_delivery;
    builder.ext_sent_a_kds_device_code = ext_sent_a_kds_device_code;
    builder.ext_dismissed_setup_guide = ext_dismissed_setup_guide;
    builder.ext_next_step = Internal.copyOf(ext_next_step);
    // Without this step an edited copy would lose the tags and enum numbers that decode could not
    // map, and they would vanish on the next encode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equality is field by field and includes unknown fields, so two messages decoded from bytes
   * that differ only in an unknown tag are unequal. Null and false are different values here: a
   * message with ext_viewed_reports unset does not equal one with it set to false.
   */
  @Override
  public boolean equals(Object other) {
    // This identity check also lets a message compare equal to itself without walking all 71
    // fields.
    if (other == this) return true;
    // instanceof also rejects null. SignalValue is final, so no subclass can make the comparison
    // asymmetric.
    if (!(other instanceof SignalValue)) return false;
    SignalValue o = (SignalValue) other;
    // Unknown fields are compared first, then each field in declaration order. Scalars go through
    // Internal.equals, which accepts null on either side. Lists call equals directly, relying on
    // them being non-null, which the Builder's initial empty lists provide. List equality depends
    // on order, so the same strings in a different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ext_viewed_reports, o.ext_viewed_reports)
        && Internal.equals(ext_took_a_cash_payment, o.ext_took_a_cash_payment)
        && Internal.equals(ext_took_a_card_payment, o.ext_took_a_card_payment)
        && Internal.equals(ext_sent_an_invoice, o.ext_sent_an_invoice)
        && Internal.equals(ext_created_an_item, o.ext_created_an_item)
        && Internal.equals(ext_bank_account_link_progress, o.ext_bank_account_link_progress)
        && Internal.equals(ext_took_a_cnp_payment, o.ext_took_a_cnp_payment)
        && Internal.equals(ext_allowed_reactivation, o.ext_allowed_reactivation)
        && Internal.equals(ext_has_a_device_usage, o.ext_has_a_device_usage)
        && Internal.equals(ext_published_merchant_profile, o.ext_published_merchant_profile)
        && Internal.equals(ext_viewed_stand_page, o.ext_viewed_stand_page)
        && Internal.equals(ext_added_mobile_staff, o.ext_added_mobile_staff)
        && Internal.equals(ext_added_more_next_steps, o.ext_added_more_next_steps)
        && ext_dismissed_action_item.equals(o.ext_dismissed_action_item)
        && Internal.equals(ext_card_payment_success_count, o.ext_card_payment_success_count)
        && Internal.equals(ext_published_item, o.ext_published_item)
        && Internal.equals(ext_enabled_item_for_sale, o.ext_enabled_item_for_sale)
        && Internal.equals(ext_viewed_business_fulfillment_options, o.ext_viewed_business_fulfillment_options)
        && Internal.equals(ext_referral_activated, o.ext_referral_activated)
        && Internal.equals(ext_enabled_two_factor_auth, o.ext_enabled_two_factor_auth)
        && Internal.equals(ext_signup_business_category, o.ext_signup_business_category)
        && Internal.equals(ext_signup_business_sub_category, o.ext_signup_business_sub_category)
        && Internal.equals(ext_signup_estimated_revenue, o.ext_signup_estimated_revenue)
        && Internal.equals(ext_signup_estimated_employees, o.ext_signup_estimated_employees)
        && Internal.equals(ext_signup_estimated_usage, o.ext_signup_estimated_usage)
        && ext_dismissed_action_item_time.equals(o.ext_dismissed_action_item_time)
        && Internal.equals(ext_sent_a_device_code, o.ext_sent_a_device_code)
        && Internal.equals(ext_reviewed_business_details, o.ext_reviewed_business_details)
        && Internal.equals(ext_added_a_location, o.ext_added_a_location)
        && Internal.equals(ext_managed_employees, o.ext_managed_employees)
        && Internal.equals(ext_viewed_customer_feedback, o.ext_viewed_customer_feedback)
        && Internal.equals(ext_customized_receipts, o.ext_customized_receipts)
        && Internal.equals(ext_viewed_other_services, o.ext_viewed_other_services)
        && Internal.equals(ext_engaged_customers, o.ext_engaged_customers)
        && Internal.equals(ext_visited_seller_community, o.ext_visited_seller_community)
        && Internal.equals(ext_visited_square_shop, o.ext_visited_square_shop)
        && ext_recommended_products.equals(o.ext_recommended_products)
        && ext_subscribed_features.equals(o.ext_subscribed_features)
        && ext_cardless_free_trial_features.equals(o.ext_cardless_free_trial_features)
        && ext_completed_product_interests.equals(o.ext_completed_product_interests)
        && Internal.equals(ext_set_close_of_day, o.ext_set_close_of_day)
        && Internal.equals(ext_has_retail_app_usage, o.ext_has_retail_app_usage)
        && ext_has_paid_for_features.equals(o.ext_has_paid_for_features)
        && ext_register_activation_state_history.equals(o.ext_register_activation_state_history)
        && Internal.equals(ext_register_activation_state, o.ext_register_activation_state)
        && Internal.equals(ext_saw_secure_profile, o.ext_saw_secure_profile)
        && Internal.equals(ext_set_up_an_rst_grid_layout, o.ext_set_up_an_rst_grid_layout)
        && Internal.equals(ext_set_up_a_floor_plan, o.ext_set_up_a_floor_plan)
        && Internal.equals(ext_set_up_taxes, o.ext_set_up_taxes)
        && Internal.equals(ext_saved_a_menu_item, o.ext_saved_a_menu_item)
        && ext_completed_action_item.equals(o.ext_completed_action_item)
        && ext_apps_with_device_code_usages.equals(o.ext_apps_with_device_code_usages)
        && Internal.equals(ext_signup_variant, o.ext_signup_variant)
        && Internal.equals(ext_signup_egift_card, o.ext_signup_egift_card)
        && Internal.equals(ext_viewed_software_overview, o.ext_viewed_software_overview)
        && Internal.equals(ext_updated_secure_profile, o.ext_updated_secure_profile)
        && Internal.equals(ext_added_authorized_representative, o.ext_added_authorized_representative)
        && Internal.equals(ext_viewed_discounts, o.ext_viewed_discounts)
        && Internal.equals(ext_viewed_vendors, o.ext_viewed_vendors)
        && Internal.equals(ext_viewed_weebly_ost, o.ext_viewed_weebly_ost)
        && Internal.equals(ext_viewed_online_store_setup, o.ext_viewed_online_store_setup)
        && Internal.equals(ext_viewed_online_store_selector, o.ext_viewed_online_store_selector)
        && Internal.equals(ext_started_big_commerce_retail, o.ext_started_big_commerce_retail)
        && Internal.equals(ext_viewed_invoice_settings, o.ext_viewed_invoice_settings)
        && Internal.equals(ext_downloaded_the_invoices_app, o.ext_downloaded_the_invoices_app)
        && Internal.equals(ext_imported_inventory, o.ext_imported_inventory)
        && Internal.equals(ext_created_bar_code_label, o.ext_created_bar_code_label)
        && Internal.equals(ext_enable_pickup_and_delivery, o.ext_enable_pickup_and_delivery)
        && Internal.equals(ext_sent_a_kds_device_code, o.ext_sent_a_kds_device_code)
        && Internal.equals(ext_dismissed_setup_guide, o.ext_dismissed_setup_guide)
        && ext_next_step.equals(o.ext_next_step);
  }

  /**
   * The hash is built from the same fields as equals, in the same order, so equal messages hash
   * equal. The result is cached in the base class field hashCode; because the message is
   * immutable, the cached value stays valid for its lifetime.
   */
  @Override
  public int hashCode() {
    // 0 also means "not yet computed", so a message whose hash happens to work out to 0 is
    // recomputed on each call, with the same answer.
    int result = super.hashCode;
    if (result == 0) {
      // The unknown bytes seed the hash, matching equals, which compares them first.
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with null contributing 0. With r so far,
      // true gives r * 37 + 1231 and false gives r * 37 + 1237 (Boolean's hash codes), so unset,
      // false and true all give different results. Overflow wraps around in int arithmetic, which
      // does no harm to a hash.
      result = result * 37 + (ext_viewed_reports != null ? ext_viewed_reports.hashCode() : 0);
      result = result * 37 + (ext_took_a_cash_payment != null ? ext_took_a_cash_payment.hashCode() : 0);
      result = result * 37 + (ext_took_a_card_payment != null ? ext_took_a_card_payment.hashCode() : 0);
      result = result * 37 + (ext_sent_an_invoice != null ? ext_sent_an_invoice.hashCode() : 0);
      result = result * 37 + (ext_created_an_item != null ? ext_created_an_item.hashCode() : 0);
      result = result * 37 + (ext_bank_account_link_progress != null ? ext_bank_account_link_progress.hashCode() : 0);
      result = result * 37 + (ext_took_a_cnp_payment != null ? ext_took_a_cnp_payment.hashCode() : 0);
      result = result * 37 + (ext_allowed_reactivation != null ? ext_allowed_reactivation.hashCode() : 0);
      result = result * 37 + (ext_has_a_device_usage != null ? ext_has_a_device_usage.hashCode() : 0);
      result = result * 37 + (ext_published_merchant_profile != null ? ext_published_merchant_profile.hashCode() : 0);
      result = result * 37 + (ext_viewed_stand_page != null ? ext_viewed_stand_page.hashCode() : 0);
      result = result * 37 + (ext_added_mobile_staff != null ? ext_added_mobile_staff.hashCode() : 0);
      result = result * 37 + (ext_added_more_next_steps != null ? ext_added_more_next_steps.hashCode() : 0);
      // Lists are hashed directly without a null check. An empty list contributes 1, which is
      // List.hashCode of an empty list, rather than 0.
      result = result * 37 + ext_dismissed_action_item.hashCode();
      result = result * 37 + (ext_card_payment_success_count != null ? ext_card_payment_success_count.hashCode() : 0);
      result = result * 37 + (ext_published_item != null ? ext_published_item.hashCode() : 0);
      result = result * 37 + (ext_enabled_item_for_sale != null ? ext_enabled_item_for_sale.hashCode() : 0);
      result = result * 37 + (ext_viewed_business_fulfillment_options != null ? ext_viewed_business_fulfillment_options.hashCode() : 0);
      result = result * 37 + (ext_referral_activated != null ? ext_referral_activated.hashCode() : 0);
      result = result * 37 + (ext_enabled_two_factor_auth != null ? ext_enabled_two_factor_auth.hashCode() : 0);
      result = result * 37 + (ext_signup_business_category != null ? ext_signup_business_category.hashCode() : 0);
      result = result * 37 + (ext_signup_business_sub_category != null ? ext_signup_business_sub_category.hashCode() : 0);
      result = result * 37 + (ext_signup_estimated_revenue != null ? ext_signup_estimated_revenue.hashCode() : 0);
      result = result * 37 + (ext_signup_estimated_employees != null ? ext_signup_estimated_employees.hashCode() : 0);
      result = result * 37 + (ext_signup_estimated_usage != null ? ext_signup_estimated_usage.hashCode() : 0);
      result = result * 37 + ext_dismissed_action_item_time.hashCode();
      result = result * 37 + (ext_sent_a_device_code != null ? ext_sent_a_device_code.hashCode() : 0);
      result = result * 37 + (ext_reviewed_business_details != null ? ext_reviewed_business_details.hashCode() : 0);
      result = result * 37 + (ext_added_a_location != null ? ext_added_a_location.hashCode() : 0);
      result = result * 37 + (ext_managed_employees != null ? ext_managed_employees.hashCode() : 0);
      result = result * 37 + (ext_viewed_customer_feedback != null ? ext_viewed_customer_feedback.hashCode() : 0);
      result = result * 37 + (ext_customized_receipts != null ? ext_customized_receipts.hashCode() : 0);
      result = result * 37 + (ext_viewed_other_services != null ? ext_viewed_other_services.hashCode() : 0);
      result = result * 37 + (ext_engaged_customers != null ? ext_engaged_customers.hashCode() : 0);
      result = result * 37 + (ext_visited_seller_community != null ? ext_visited_seller_community.hashCode() : 0);
      result = result * 37 + (ext_visited_square_shop != null ? ext_visited_square_shop.hashCode() : 0);
      result = result * 37 + ext_recommended_products.hashCode();
      result = result * 37 + ext_subscribed_features.hashCode();
      result = result * 37 + ext_cardless_free_trial_features.hashCode();
      result = result * 37 + ext_completed_product_interests.hashCode();
      result = result * 37 + (ext_set_close_of_day != null ? ext_set_close_of_day.hashCode() : 0);
      result = result * 37 + (ext_has_retail_app_usage != null ? ext_has_retail_app_usage.hashCode() : 0);
      result = result * 37 + ext_has_paid_for_features.hashCode();
      result = result * 37 + ext_register_activation_state_history.hashCode();
      result = result * 37 + (ext_register_activation_state != null ? ext_register_activation_state.hashCode() : 0);
      result = result * 37 + (ext_saw_secure_profile != null ? ext_saw_secure_profile.hashCode() : 0);
      result = result * 37 + (ext_set_up_an_rst_grid_layout != null ? ext_set_up_an_rst_grid_layout.hashCode() : 0);
      result = result * 37 + (ext_set_up_a_floor_plan != null ? ext_set_up_a_floor_plan.hashCode() : 0);
      result = result * 37 + (ext_set_up_taxes != null ? ext_set_up_taxes.hashCode() : 0);
      result = result * 37 + (ext_saved_a_menu_item != null ? ext_saved_a_menu_item.hashCode() : 0);
      result = result * 37 + ext_completed_action_item.hashCode();
      result = result * 37 + ext_apps_with_device_code_usages.hashCode();
      result = result * 37 + (ext_signup_variant != null ? ext_signup_variant.hashCode() : 0);
      result = result * 37 + (ext_signup_egift_card != null ? ext_signup_egift_card.hashCode() : 0);
      result = result * 37 + (ext_viewed_software_overview != null ? ext_viewed_software_overview.hashCode() : 0);
      result = result * 37 + (ext_updated_secure_profile != null ? ext_updated_secure_profile.hashCode() : 0);
      result = result * 37 + (ext_added_authorized_representative != null ? ext_added_authorized_representative.hashCode() : 0);
      result = result * 37 + (ext_viewed_discounts != null ? ext_viewed_discounts.hashCode() : 0);
      result = result * 37 + (ext_viewed_vendors != null ? ext_viewed_vendors.hashCode() : 0);
      result = result * 37 + (ext_viewed_weebly_ost != null ? ext_viewed_weebly_ost.hashCode() : 0);
      result = result * 37 + (ext_viewed_online_store_setup != null ? ext_viewed_online_store_setup.hashCode() : 0);
      result = result * 37 + (ext_viewed_online_store_selector != null ? ext_viewed_online_store_selector.hashCode() : 0);
      result = result * 37 + (ext_started_big_commerce_retail != null ? ext_started_big_commerce_retail.hashCode() : 0);
      result = result * 37 + (ext_viewed_invoice_settings != null ? ext_viewed_invoice_settings.hashCode() : 0);
      result = result * 37 + (ext_downloaded_the_invoices_app != null ? ext_downloaded_the_invoices_app.hashCode() : 0);
      result = result * 37 + (ext_imported_inventory != null ? ext_imported_inventory.hashCode() : 0);
      result = result * 37 + (ext_created_bar_code_label != null ? ext_created_bar_code_label.hashCode() : 0);
      result = result * 37 + (ext_enable_pickup_and_delivery != null ? ext_enable_pickup_and_delivery.hashCode() : 0);
      result = result * 37 + (ext_sent_a_kds_device_code != null ? ext_sent_a_kds_device_code.hashCode() : 0);
      result = result * 37 + (ext_dismissed_setup_guide != null ? ext_dismissed_setup_guide.hashCode() : 0);
      result = result * 37 + ext_next_step.hashCode();
      // Stores the result in the base class so that later calls return it at the check above.
      super.hashCode = result;
    }
    return result;
  }

  /**
   * Builds debug text listing only the fields that are set: scalars when non-null and lists when
   * non-empty. Values are printed as they are, text included, and this method does not call
   * redact().
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every entry starts with ", " so entries can be appended without tracking which one comes
    // first; the leading separator is replaced at the end.
    if (ext_viewed_reports != null) builder.append(", ext_viewed_reports=").append(ext_viewed_reports);
    if (ext_took_a_cash_payment != null) builder.append(", ext_took_a_cash_payment=").append(ext_took_a_cash_payment);
    if (ext_took_a_card_payment != null) builder.append(", ext_took_a_card_payment=").append(ext_took_a_card_payment);
    if (ext_sent_an_invoice != null) builder.append(", ext_sent_an_invoice=").append(ext_sent_an_invoice);
    if (ext_created_an_item != null) builder.append(", ext_created_an_item=").append(ext_created_an_item);
    if (ext_bank_account_link_progress != null) builder.append(", ext_bank_account_link_progress=").append(ext_bank_account_link_progress);
    if (ext_took_a_cnp_payment != null) builder.append(", ext_took_a_cnp_payment=").append(ext_took_a_cnp_payment);
    if (ext_allowed_reactivation != null) builder.append(", ext_allowed_reactivation=").append(ext_allowed_reactivation);
    if (ext_has_a_device_usage != null) builder.append(", ext_has_a_device_usage=").append(ext_has_a_device_usage);
    if (ext_published_merchant_profile != null) builder.append(", ext_published_merchant_profile=").append(ext_published_merchant_profile);
    if (ext_viewed_stand_page != null) builder.append(", ext_viewed_stand_page=").append(ext_viewed_stand_page);
    if (ext_added_mobile_staff != null) builder.append(", ext_added_mobile_staff=").append(ext_added_mobile_staff);
    if (ext_added_more_next_steps != null) builder.append(", ext_added_more_next_steps=").append(ext_added_more_next_steps);
    // Lists print through List.toString, for example [a, b]. An empty list is skipped even though
    // it is not null.
    if (!ext_dismissed_action_item.isEmpty()) builder.append(", ext_dismissed_action_item=").append(ext_dismissed_action_item);
    if (ext_card_payment_success_count != null) builder.append(", ext_card_payment_success_count=").append(ext_card_payment_success_count);
    if (ext_published_item != null) builder.append(", ext_published_item=").append(ext_published_item);
    if (ext_enabled_item_for_sale != null) builder.append(", ext_enabled_item_for_sale=").append(ext_enabled_item_for_sale);
    if (ext_viewed_business_fulfillment_options != null) builder.append(", ext_viewed_business_fulfillment_options=").append(ext_viewed_business_fulfillment_options);
    if (ext_referral_activated != null) builder.append(", ext_referral_activated=").append(ext_referral_activated);
    if (ext_enabled_two_factor_auth != null) builder.append(", ext_enabled_two_factor_auth=").append(ext_enabled_two_factor_auth);
    if (ext_signup_business_category != null) builder.append(", ext_signup_business_category=").append(ext_signup_business_category);
    if (ext_signup_business_sub_category != null) builder.append(", ext_signup_business_sub_category=").append(ext_signup_business_sub_category);
    if (ext_signup_estimated_revenue != null) builder.append(", ext_signup_estimated_revenue=").append(ext_signup_estimated_revenue);
    if (ext_signup_estimated_employees != null) builder.append(", ext_signup_estimated_employees=").append(ext_signup_estimated_employees);
    if (ext_signup_estimated_usage != null) builder.append(", ext_signup_estimated_usage=").append(ext_signup_estimated_usage);
    if (!ext_dismissed_action_item_time.isEmpty()) builder.append(", ext_dismissed_action_item_time=").append(ext_dismissed_action_item_time);
    if (ext_sent_a_device_code != null) builder.append(", ext_sent_a_device_code=").append(ext_sent_a_device_code);
    if (ext_reviewed_business_details != null) builder.append(", ext_reviewed_business_details=").append(ext_reviewed_business_details);
    if (ext_added_a_location != null) builder.append(", ext_added_a_location=").append(ext_added_a_location);
    if (ext_managed_employees != null) builder.append(", ext_managed_employees=").append(ext_managed_employees);
    if (ext_viewed_customer_feedback != null) builder.append(", ext_viewed_customer_feedback=").append(ext_viewed_customer_feedback);
    if (ext_customized_receipts != null) builder.append(", ext_customized_receipts=").append(ext_customized_receipts);
    if (ext_viewed_other_services != null) builder.append(", ext_viewed_other_services=").append(ext_viewed_other_services);
    if (ext_engaged_customers != null) builder.append(", ext_engaged_customers=").append(ext_engaged_customers);
    if (ext_visited_seller_community != null) builder.append(", ext_visited_seller_community=").append(ext_visited_seller_community);
    if (ext_visited_square_shop != null) builder.append(", ext_visited_square_shop=").append(ext_visited_square_shop);
    if (!ext_recommended_products.isEmpty()) builder.append(", ext_recommended_products=").append(ext_recommended_products);
    if (!ext_subscribed_features.isEmpty()) builder.append(", ext_subscribed_features=").append(ext_subscribed_features);
    if (!ext_cardless_free_trial_features.isEmpty()) builder.append(", ext_cardless_free_trial_features=").append(ext_cardless_free_trial_features);
    if (!ext_completed_product_interests.isEmpty()) builder.append(", ext_completed_product_interests=").append(ext_completed_product_interests);
    if (ext_set_close_of_day != null) builder.append(", ext_set_close_of_day=").append(ext_set_close_of_day);
    if (ext_has_retail_app_usage != null) builder.append(", ext_has_retail_app_usage=").append(ext_has_retail_app_usage);
    if (!ext_has_paid_for_features.isEmpty()) builder.append(", ext_has_paid_for_features=").append(ext_has_paid_for_features);
    if (!ext_register_activation_state_history.isEmpty()) builder.append(", ext_register_activation_state_history=").append(ext_register_activation_state_history);
    if (ext_register_activation_state != null) builder.append(", ext_register_activation_state=").append(ext_register_activation_state);
    if (ext_saw_secure_profile != null) builder.append(", ext_saw_secure_profile=").append(ext_saw_secure_profile);
    if (ext_set_up_an_rst_grid_layout != null) builder.append(", ext_set_up_an_rst_grid_layout=").append(ext_set_up_an_rst_grid_layout);
    if (ext_set_up_a_floor_plan != null) builder.append(", ext_set_up_a_floor_plan=").append(ext_set_up_a_floor_plan);
    if (ext_set_up_taxes != null) builder.append(", ext_set_up_taxes=").append(ext_set_up_taxes);
    if (ext_saved_a_menu_item != null) builder.append(", ext_saved_a_menu_item=").append(ext_saved_a_menu_item);
    if (!ext_completed_action_item.isEmpty()) builder.append(", ext_completed_action_item=").append(ext_completed_action_item);
    if (!ext_apps_with_device_code_usages.isEmpty()) builder.append(", ext_apps_with_device_code_usages=").append(ext_apps_with_device_code_usages);
    if (ext_signup_variant != null) builder.append(", ext_signup_variant=").append(ext_signup_variant);
    if (ext_signup_egift_card != null) builder.append(", ext_signup_egift_card=").append(ext_signup_egift_card);
    if (ext_viewed_software_overview != null) builder.append(", ext_viewed_software_overview=").append(ext_viewed_software_overview);
    if (ext_updated_secure_profile != null) builder.append(", ext_updated_secure_profile=").append(ext_updated_secure_profile);
    if (ext_added_authorized_representative != null) builder.append(", ext_added_authorized_representative=").append(ext_added_authorized_representative);
    if (ext_viewed_discounts != null) builder.append(", ext_viewed_discounts=").append(ext_viewed_discounts);
    if (ext_viewed_vendors != null) builder.append(", ext_viewed_vendors=").append(ext_viewed_vendors);
    if (ext_viewed_weebly_ost != null) builder.append(", ext_viewed_weebly_ost=").append(ext_viewed_weebly_ost);
    if (ext_viewed_online_store_setup != null) builder.append(", ext_viewed_online_store_setup=").append(ext_viewed_online_store_setup);
    if (ext_viewed_online_store_selector != null) builder.append(", ext_viewed_online_store_selector=").append(ext_viewed_online_store_selector);
    if (ext_started_big_commerce_retail != null) builder.append(", ext_started_big_commerce_retail=").append(ext_started_big_commerce_retail);
    if (ext_viewed_invoice_settings != null) builder.append(", ext_viewed_invoice_settings=").append(ext_viewed_invoice_settings);
    if (ext_downloaded_the_invoices_app != null) builder.append(", ext_downloaded_the_invoices_app=").append(ext_downloaded_the_invoices_app);
    if (ext_imported_inventory != null) builder.append(", ext_imported_inventory=").append(ext_imported_inventory);
    if (ext_created_bar_code_label != null) builder.append(", ext_created_bar_code_label=").append(ext_created_bar_code_label);
    if (ext_enable_pickup_and_delivery != null) builder.append(", ext_enable_pickup_and_delivery=").append(ext_enable_pickup_and_delivery);
    if (ext_sent_a_kds_device_code != null) builder.append(", ext_sent_a_kds_device_code=").append(ext_sent_a_kds_device_code);
    if (ext_dismissed_setup_guide != null) builder.append(", ext_dismissed_setup_guide=").append(ext_dismissed_setup_guide);
    if (!ext_next_step.isEmpty()) builder.append(", ext_next_step=").append(ext_next_step);
    // Replaces the first two characters, the leading ", ", with "SignalValue{" and closes the
    // brace. With only ext_set_up_taxes set to true, the buffer holds ", ext_set_up_taxes=true"
    // and the result is "SignalValue{ext_set_up_taxes=true}". With nothing set, the buffer is
    // empty; StringBuilder.replace clamps the end index to the length, so the result is
    // "SignalValue{}".
    return builder.replace(0, 2, "SignalValue{").append('}').toString();
  }

  /**
   * The Builder is a mutable staging area for a SignalValue, with public fields and setters that
   * return this for chaining. Nothing is checked until build(), except that list setters reject
   * null elements. A list handed to a setter is stored by reference, so changes the caller makes
   * to it afterwards show up in the next build().
   */
  public static final class Builder extends Message.Builder<SignalValue, Builder> {
    /**
     * Scalar Builder fields start as null, meaning absent; passing null to a setter clears a field
     * that was set.
     */
    public Boolean ext_viewed_reports;

    public Boolean ext_took_a_cash_payment;

    public Boolean ext_took_a_card_payment;

    public Boolean ext_sent_an_invoice;

    public Boolean ext_created_an_item;

    public BankAccountLinkProgress ext_bank_account_link_progress;

    public Boolean ext_took_a_cnp_payment;

    public Boolean ext_allowed_reactivation;

    public Boolean ext_has_a_device_usage;

    public Boolean ext_published_merchant_profile;

    public Boolean ext_viewed_stand_page;

    public Boolean ext_added_mobile_staff;

    public Boolean ext_added_more_next_steps;

    /**
     * The constructor gives each list field an empty mutable list. Decode appends to these lists
     * directly rather than going through the setter.
     */
    public List<String> ext_dismissed_action_item;

    public Integer ext_card_payment_success_count;

    public Boolean ext_published_item;

    public Boolean ext_enabled_item_for_sale;

    public Boolean ext_viewed_business_fulfillment_options;

    public Boolean ext_referral_activated;

    public Boolean ext_enabled_two_factor_auth;

    public String ext_signup_business_category;

    public String ext_signup_business_sub_category;

    public EstimatedRevenue ext_signup_estimated_revenue;

    public EstimatedEmployeeCount ext_signup_estimated_employees;

    public EstimatedUsageType ext_signup_estimated_usage;

    public List<ActionItemDismissal> ext_dismissed_action_item_time;

    public Boolean ext_sent_a_device_code;

    public Boolean ext_reviewed_business_details;

    public Boolean ext_added_a_location;

    public Boolean ext_managed_employees;

    public Boolean ext_viewed_customer_feedback;

    public Boolean ext_customized_receipts;

    public Boolean ext_viewed_other_services;

    public Boolean ext_engaged_customers;

    public Boolean ext_visited_seller_community;

    public Boolean ext_visited_square_shop;

    public List<String> ext_recommended_products;

    public List<Feature> ext_subscribed_features;

    public List<Feature> ext_cardless_free_trial_features;

    public List<String> ext_completed_product_interests;

    public Boolean ext_set_close_of_day;

    public Boolean ext_has_retail_app_usage;

    public List<Feature> ext_has_paid_for_features;

    public List<ActivationStatus> ext_register_activation_state_history;

    public ActivationStatus ext_register_activation_state;

    public Boolean ext_saw_secure_profile;

    public Boolean ext_set_up_an_rst_grid_layout;

    public Boolean ext_set_up_a_floor_plan;

    public Boolean ext_set_up_taxes;

    public Boolean ext_saved_a_menu_item;

    public List<String> ext_completed_action_item;

    public List<String> ext_apps_with_device_code_usages;

    public String ext_signup_variant;

    public Boolean ext_signup_egift_card;

    public Boolean ext_viewed_software_overview;

    public Boolean ext_updated_secure_profile;

    public Boolean ext_added_authorized_representative;

    public Boolean ext_viewed_discounts;

    public Boolean ext_viewed_vendors;

    public Boolean ext_viewed_weebly_ost;

    public Boolean ext_viewed_online_store_setup;

    public Boolean ext_viewed_online_store_selector;

    public Boolean ext_started_big_commerce_retail;

    public Boolean ext_viewed_invoice_settings;

    public Boolean ext_downloaded_the_invoices_app;

    public Boolean ext_imported_inventory;

    public Boolean ext_created_bar_code_label;

    public Boolean ext_enable_pickup_and_delivery;

    public Boolean ext_sent_a_kds_device_code;

    public Boolean ext_dismissed_setup_guide;

    public List<NextStep> ext_next_step;

    /**
     * Creates the eleven mutable lists up front so that decode can call add() on them, and so that
     * the message's equals, hashCode and toString never meet a null list. The scalars stay null.
     */
    public Builder() {
      ext_dismissed_action_item = Internal.newMutableList();
      ext_dismissed_action_item_time = Internal.newMutableList();
      ext_recommended_products = Internal.newMutableList();
      ext_subscribed_features = Internal.newMutableList();
      ext_cardless_free_trial_features = Internal.newMutableList();
      ext_completed_product_interests = Internal.newMutableList();
      ext_has_paid_for_features = Internal.newMutableList();
      ext_register_activation_state_history = Internal.newMutableList();
      ext_completed_action_item = Internal.newMutableList();
      ext_apps_with_device_code_usages = Internal.newMutableList();
      ext_next_step = Internal.newMutableList();
    }

    /**
     * The setter is a plain assignment with no validation, the same as every scalar setter below;
     * a later call overwrites an earlier one.
     */
    public Builder ext_viewed_reports(Boolean ext_viewed_reports) {
      this.ext_viewed_reports = ext_viewed_reports;
      return this;
    }

    public Builder ext_took_a_cash_payment(Boolean ext_took_a_cash_payment) {
      this.ext_took_a_cash_payment = ext_took_a_cash_payment;
      return this;
    }

    public Builder ext_took_a_card_payment(Boolean ext_took_a_card_payment) {
      this.ext_took_a_card_payment = ext_took_a_card_payment;
      return this;
    }

    public Builder ext_sent_an_invoice(Boolean ext_sent_an_invoice) {
      this.ext_sent_an_invoice = ext_sent_an_invoice;
      return this;
    }

    public Builder ext_created_an_item(Boolean ext_created_an_item) {
      this.ext_created_an_item = ext_created_an_item;
      return this;
    }

    /**
     * Accepts any BankAccountLinkProgress constant, including the default one. Setting the default
     * explicitly differs from leaving the field null, because a non-null enum is written to the
     * wire.
     */
    public Builder ext_bank_account_link_progress(
        BankAccountLinkProgress ext_bank_account_link_progress) {
      this.ext_bank_account_link_progress = ext_bank_account_link_progress;
      return this;
    }

    public Builder ext_took_a_cnp_payment(Boolean ext_took_a_cnp_payment) {
      this.ext_took_a_cnp_payment = ext_took_a_cnp_payment;
      return this;
    }

    public Builder ext_allowed_reactivation(Boolean ext_allowed_reactivation) {
      this.ext_allowed_reactivation = ext_allowed_reactivation;
      return this;
    }

    public Builder ext_has_a_device_usage(Boolean ext_has_a_device_usage) {
      this.ext_has_a_device_usage = ext_has_a_device_usage;
      return this;
    }

    public Builder ext_published_merchant_profile(Boolean ext_published_merchant_profile) {
      this.ext_published_merchant_profile = ext_published_merchant_profile;
      return this;
    }

    public Builder ext_viewed_stand_page(Boolean ext_viewed_stand_page) {
      this.ext_viewed_stand_page = ext_viewed_stand_page;
      return this;
    }

    public Builder ext_added_mobile_staff(Boolean ext_added_mobile_staff) {
      this.ext_added_mobile_staff = ext_added_mobile_staff;
      return this;
    }

    public Builder ext_added_more_next_steps(Boolean ext_added_more_next_steps) {
      this.ext_added_more_next_steps = ext_added_more_next_steps;
      return this;
    }

    /**
     * Replaces the whole list rather than adding to it. Internal.checkElementsNotNull rejects null
     * elements before the list is stored. The caller's list itself is kept, not copied, until
     * build() takes its immutable copy.
     */
    public Builder ext_dismissed_action_item(List<String> ext_dismissed_action_item) {
      Internal.checkElementsNotNull(ext_dismissed_action_item);
      this.ext_dismissed_action_item = ext_dismissed_action_item;
      return this;
    }

    /**
     * Takes a signed Integer. Encode writes it through the UINT32 adapter, so a negative value
     * such as -1 goes out as the unsigned 32-bit number 4294967295 and decodes back to -1.
     */
    public Builder ext_card_payment_success_count(Integer ext_card_payment_success_count) {
      this.ext_card_payment_success_count = ext_card_payment_success_count;
      return this;
    }

    public Builder ext_published_item(Boolean ext_published_item) {
      this.ext_published_item = ext_published_item;
      return this;
    }

    public Builder ext_enabled_item_for_sale(Boolean ext_enabled_item_for_sale) {
      this.ext_enabled_item_for_sale = ext_enabled_item_for_sale;
      return this;
    }

    public Builder ext_viewed_business_fulfillment_options(
        Boolean ext_viewed_business_fulfillment_options) {
      this.ext_viewed_business_fulfillment_options = ext_viewed_business_fulfillment_options;
      return this;
    }

    public Builder ext_referral_activated(Boolean ext_referral_activated) {
      this.ext_referral_activated = ext_referral_activated;
      return this;
    }

    public Builder ext_enabled_two_factor_auth(Boolean ext_enabled_two_factor_auth) {
      this.ext_enabled_two_factor_auth = ext_enabled_two_factor_auth;
      return this;
    }

    /**
     * Text setters store the String as given; null clears the field, while the empty string counts
     * as set.
     */
    public Builder ext_signup_business_category(String ext_signup_business_category) {
      this.ext_signup_business_category = ext_signup_business_category;
      return this;
    }

    public Builder ext_signup_business_sub_category(String ext_signup_business_sub_category) {
      this.ext_signup_business_sub_category = ext_signup_business_sub_category;
      return this;
    }

    public Builder ext_signup_estimated_revenue(EstimatedRevenue ext_signup_estimated_revenue) {
      this.ext_signup_estimated_revenue = ext_signup_estimated_revenue;
      return this;
    }

    public Builder ext_signup_estimated_employees(
        EstimatedEmployeeCount ext_signup_estimated_employees) {
      this.ext_signup_estimated_employees = ext_signup_estimated_employees;
      return this;
    }

    public Builder ext_signup_estimated_usage(EstimatedUsageType ext_signup_estimated_usage) {
      this.ext_signup_estimated_usage = ext_signup_estimated_usage;
      return this;
    }

    public Builder ext_dismissed_action_item_time(
        List<ActionItemDismissal> ext_dismissed_action_item_time) {
      Internal.checkElementsNotNull(ext_dismissed_action_item_time);
      this.ext_dismissed_action_item_time = ext_dismissed_action_item_time;
      return this;
    }

    public Builder ext_sent_a_device_code(Boolean ext_sent_a_device_code) {
      this.ext_sent_a_device_code = ext_sent_a_device_code;
      return this;
    }

    public Builder ext_reviewed_business_details(Boolean ext_reviewed_business_details) {
      this.ext_reviewed_business_details = ext_reviewed_business_details;
      return this;
    }

    public Builder ext_added_a_location(Boolean ext_added_a_location) {
      this.ext_added_a_location = ext_added_a_location;
      return this;
    }

    public Builder ext_managed_employees(Boolean ext_managed_employees) {
      this.ext_managed_employees = ext_managed_employees;
      return this;
    }

    public Builder ext_viewed_customer_feedback(Boolean ext_viewed_customer_feedback) {
      this.ext_viewed_customer_feedback = ext_viewed_customer_feedback;
      return this;
    }

    public Builder ext_customized_receipts(Boolean ext_customized_receipts) {
      this.ext_customized_receipts = ext_customized_receipts;
      return this;
    }

    public Builder ext_viewed_other_services(Boolean ext_viewed_other_services) {
      this.ext_viewed_other_services = ext_viewed_other_services;
      return this;
    }

    public Builder ext_engaged_customers(Boolean ext_engaged_customers) {
      this.ext_engaged_customers = ext_engaged_customers;
      return this;
    }

    public Builder ext_visited_seller_community(Boolean ext_visited_seller_community) {
      this.ext_visited_seller_community = ext_visited_seller_community;
      return this;
    }

    public Builder ext_visited_square_shop(Boolean ext_visited_square_shop) {
      this.ext_visited_square_shop = ext_visited_square_shop;
      return this;
    }

    public Builder ext_recommended_products(List<String> ext_recommended_products) {
      Internal.checkElementsNotNull(ext_recommended_products);
      this.ext_recommended_products = ext_recommended_products;
      return this;
    }

    public Builder ext_subscribed_features(List<Feature> ext_subscribed_features) {
      Internal.checkElementsNotNull(ext_subscribed_features);
      this.ext_subscribed_features = ext_subscribed_features;
      return this;
    }

    /**
     * This setter is deprecated like its field, but it still stores the list after the same
     * null-element check.
     */
    @Deprecated
    public Builder ext_cardless_free_trial_features(List<Feature> ext_cardless_free_trial_features) {
      Internal.checkElementsNotNull(ext_cardless_free_trial_features);
      this.ext_cardless_free_trial_features = ext_cardless_free_trial_features;
      return this;
    }

    public Builder ext_completed_product_interests(List<String> ext_completed_product_interests) {
      Internal.checkElementsNotNull(ext_completed_product_interests);
      this.ext_completed_product_interests = ext_completed_product_interests;
      return this;
    }

    public Builder ext_set_close_of_day(Boolean ext_set_close_of_day) {
      this.ext_set_close_of_day = ext_set_close_of_day;
      return this;
    }

    public Builder ext_has_retail_app_usage(Boolean ext_has_retail_app_usage) {
      this.ext_has_retail_app_usage = ext_has_retail_app_usage;
      return this;
    }

    public Builder ext_has_paid_for_features(List<Feature> ext_has_paid_for_features) {
      Internal.checkElementsNotNull(ext_has_paid_for_features);
      this.ext_has_paid_for_features = ext_has_paid_for_features;
      return this;
    }

    /**
     * Replaces the full history in one step. To append a single state, add to the list already
     * held in ext_register_activation_state_history instead; that list is mutable.
     */
    public Builder ext_register_activation_state_history(
        List<ActivationStatus> ext_register_activation_state_history) {
      Internal.checkElementsNotNull(ext_register_activation_state_history);
      this.ext_register_activation_state_history = ext_register_activation_state_history;
      return this;
    }

    public Builder ext_register_activation_state(
        ActivationStatus ext_register_activation_state) {
      this.ext_register_activation_state = ext_register_activation_state;
      return this;
    }

    @Deprecated
    public Builder ext_saw_secure_profile(Boolean ext_saw_secure_profile) {
      this.ext_saw_secure_profile = ext_saw_secure_profile;
      return this;
    }

    public Builder ext_set_up_an_rst_grid_layout(Boolean ext_set_up_an_rst_grid_layout) {
      this.ext_set_up_an_rst_grid_layout = ext_set_up_an_rst_grid_layout;
      return this;
    }

    public Builder ext_set_up_a_floor_plan(Boolean ext_set_up_a_floor_plan) {
      this.ext_set_up_a_floor_plan = ext_set_up_a_floor_plan;
      return this;
    }

    public Builder ext_set_up_taxes(Boolean ext_set_up_taxes) {
      this.ext_set_up_taxes = ext_set_up_taxes;
      return this;
    }

    public Builder ext_saved_a_menu_item(Boolean ext_saved_a_menu_item) {
      this.ext_saved_a_menu_item = ext_saved_a_menu_item;
      return this;
    }

    public Builder ext_completed_action_item(List<String> ext_completed_action_item) {
      Internal.checkElementsNotNull(ext_completed_action_item);
      this.ext_completed_action_item = ext_completed_action_item;
      return this;
    }

    public Builder ext_apps_with_device_code_usages(List<String> ext_apps_with_device_code_usages) {
      Internal.checkElementsNotNull(ext_apps_with_device_code_usages);
      this.ext_apps_with_device_code_usages = ext_apps_with_device_code_usages;
      return this;
    }

    public Builder ext_signup_variant(String ext_signup_variant) {
      this.ext_signup_variant = ext_signup_variant;
      return this;
    }

    public Builder ext_signup_egift_card(Boolean ext_signup_egift_card) {
      this.ext_signup_egift_card = ext_signup_egift_card;
      return this;
    }

    public Builder ext_viewed_software_overview(Boolean ext_viewed_software_overview) {
      this.ext_viewed_software_overview = ext_viewed_software_overview;
      return this;
    }

    public Builder ext_updated_secure_profile(Boolean ext_updated_secure_profile) {
      this.ext_updated_secure_profile = ext_updated_secure_profile;
      return this;
    }

    public Builder ext_added_authorized_representative(
        Boolean ext_added_authorized_representative) {
      this.ext_added_authorized_representative = ext_added_authorized_representative;
      return this;
    }

    public Builder ext_viewed_discounts(Boolean ext_viewed_discounts) {
      this.ext_viewed_discounts = ext_viewed_discounts;
      return this;
    }

    public Builder ext_viewed_vendors(Boolean ext_viewed_vendors) {
      this.ext_viewed_vendors = ext_viewed_vendors;
      return this;
    }

    public Builder ext_viewed_weebly_ost(Boolean ext_viewed_weebly_ost) {
      this.ext_viewed_weebly_ost = ext_viewed_weebly_ost;
      return this;
    }

    public Builder ext_viewed_online_store_setup(Boolean ext_viewed_online_store_setup) {
      this.ext_viewed_online_store_setup = ext_viewed_online_store_setup;
      return this;
    }

    public Builder ext_viewed_online_store_selector(Boolean ext_viewed_online_store_selector) {
      this.ext_viewed_online_store_selector = ext_viewed_online_store_selector;
      return this;
    }

    public Builder ext_started_big_commerce_retail(Boolean ext_started_big_commerce_retail) {
      this.ext_started_big_commerce_retail = ext_started_big_commerce_retail;
      return this;
    }

    public Builder ext_viewed_invoice_settings(Boolean ext_viewed_invoice_settings) {
      this.ext_viewed_invoice_settings = ext_viewed_invoice_settings;
      return this;
    }

    public Builder ext_downloaded_the_invoices_app(Boolean ext_downloaded_the_invoices_app) {
      this.ext_downloaded_the_invoices_app = ext_downloaded_the_invoices_app;
      return this;
    }

    public Builder ext_imported_inventory(Boolean ext_imported_inventory) {
      this.ext_imported_inventory = ext_imported_inventory;
      return this;
    }

    public Builder ext_created_bar_code_label(Boolean ext_created_bar_code_label) {
      this.ext_created_bar_code_label = ext_created_bar_code_label;
      return this;
    }

    public Builder ext_enable_pickup_and_delivery(Boolean ext_enable_pickup_and_delivery) {
      this.ext_enable_pickup_and_delivery = ext_enable_pickup_and_delivery;
      return this;
    }

    public Builder ext_sent_a_kds_device_code(Boolean ext_sent_a_kds_device_code) {
      this.ext_sent_a_kds_device_code = ext_sent_a_kds_device_code;
      return this;
    }

    public Builder ext_dismissed_setup_guide(Boolean ext_dismissed_setup_guide) {
      this.ext_dismissed_setup_guide = ext_dismissed_setup_guide;
      return this;
    }

    /**
     * Replaces and checks the list like the other list setters. Decode bypasses this setter and
     * appends to ext_next_step directly.
     */
    public Builder ext_next_step(List<NextStep> ext_next_step) {
      Internal.checkElementsNotNull(ext_next_step);
      this.ext_next_step = ext_next_step;
      return this;
    }

    /**
     * Pairs the current values with any unknown fields collected through addUnknownField or
     * addUnknownFields and hands both to the constructor, which makes the immutable list copies.
     * No field is required, so an untouched Builder builds a message with every scalar null and
     * every list empty.
     */
    @Override
    public SignalValue build() {
      return new SignalValue(this, super.buildUnknownFields());
    }
  }

  /**
   * Binary codec for the message. encodedSize, encode and decode each cover all 71 fields with the
   * same pairing of tag and adapter. If encodedSize and encode disagree, the length written before
   * an embedded SignalValue no longer matches the bytes that follow it.
   */
  private static final class ProtoAdapter_SignalValue extends ProtoAdapter<SignalValue> {
    public ProtoAdapter_SignalValue() {
      // LENGTH_DELIMITED is the wire type used when a SignalValue is embedded as a field of
      // another message: first its size, then its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, SignalValue.class);
    }

    /**
     * Adds up the bytes encode will produce. Each encodedSizeWithTag returns 0 for a null value
     * and otherwise the key plus the payload; tags 1 to 15 take a one-byte key and tags 16 to 71 a
     * two-byte key. For example, a true ext_viewed_reports costs 2 bytes (key 8, value 1).
     * ext_signup_business_category set to "abc" costs 6 bytes: a two-byte key, a one-byte length
     * and three bytes of text.
     */
    @Override
    public int encodedSize(SignalValue value) {
      // asRepeated() sizes one key per element, so a three-element string list at tag 15 costs
      // three keys plus three length-prefixed strings, and an empty list costs 0. The raw size of
      // the unknown fields is added at the end.
      return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ext_viewed_reports)
          + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ext_took_a_cash_payment)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ext_took_a_card_payment)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.ext_sent_an_invoice)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.ext_created_an_item)
          + BankAccountLinkProgress.ADAPTER.encodedSizeWithTag(6, value.ext_bank_account_link_progress)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.ext_took_a_cnp_payment)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.ext_allowed_reactivation)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.ext_has_a_device_usage)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.ext_published_merchant_profile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.ext_viewed_stand_page)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.ext_added_mobile_staff)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.ext_added_more_next_steps)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.ext_dismissed_action_item)
          + ProtoAdapter.UINT32.encodedSizeWithTag(16, value.ext_card_payment_success_count)
          + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.ext_published_item)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.ext_enabled_item_for_sale)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.ext_viewed_business_fulfillment_options)
          + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.ext_referral_activated)
          + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.ext_enabled_two_factor_auth)
          + ProtoAdapter.STRING.encodedSizeWithTag(22, value.ext_signup_business_category)
          + ProtoAdapter.STRING.encodedSizeWithTag(23, value.ext_signup_business_sub_category)
          + EstimatedRevenue.ADAPTER.encodedSizeWithTag(24, value.ext_signup_estimated_revenue)
          + EstimatedEmployeeCount.ADAPTER.encodedSizeWithTag(25, value.ext_signup_estimated_employees)
          + EstimatedUsageType.ADAPTER.encodedSizeWithTag(26, value.ext_signup_estimated_usage)
          + ActionItemDismissal.ADAPTER.asRepeated().encodedSizeWithTag(27, value.ext_dismissed_action_item_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.ext_sent_a_device_code)
          + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.ext_reviewed_business_details)
          + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.ext_added_a_location)
          + ProtoAdapter.BOOL.encodedSizeWithTag(31, value.ext_managed_employees)
          + ProtoAdapter.BOOL.encodedSizeWithTag(32, value.ext_viewed_customer_feedback)
          + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.ext_customized_receipts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.ext_viewed_other_services)
          + ProtoAdapter.BOOL.encodedSizeWithTag(35, value.ext_engaged_customers)
          + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.ext_visited_seller_community)
          + ProtoAdapter.BOOL.encodedSizeWithTag(37, value.ext_visited_square_shop)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(38, value.ext_recommended_products)
          + Feature.ADAPTER.asRepeated().encodedSizeWithTag(39, value.ext_subscribed_features)
          + Feature.ADAPTER.asRepeated().encodedSizeWithTag(40, value.ext_cardless_free_trial_features)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(41, value.ext_completed_product_interests)
          + ProtoAdapter.BOOL.encodedSizeWithTag(42, value.ext_set_close_of_day)
          + ProtoAdapter.BOOL.encodedSizeWithTag(43, value.ext_has_retail_app_usage)
          + Feature.ADAPTER.asRepeated().encodedSizeWithTag(44, value.ext_has_paid_for_features)
          + ActivationStatus.ADAPTER.asRepeated().encodedSizeWithTag(45, value.ext_register_activation_state_history)
          + ActivationStatus.ADAPTER.encodedSizeWithTag(46, value.ext_register_activation_state)
          + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.ext_saw_secure_profile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(48, value.ext_set_up_an_rst_grid_layout)
          + ProtoAdapter.BOOL.encodedSizeWithTag(49, value.ext_set_up_a_floor_plan)
          + ProtoAdapter.BOOL.encodedSizeWithTag(50, value.ext_set_up_taxes)
          + ProtoAdapter.BOOL.encodedSizeWithTag(51, value.ext_saved_a_menu_item)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(52, value.ext_completed_action_item)
          + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(53, value.ext_apps_with_device_code_usages)
          + ProtoAdapter.STRING.encodedSizeWithTag(54, value.ext_signup_variant)
          + ProtoAdapter.BOOL.encodedSizeWithTag(55, value.ext_signup_egift_card)
          + ProtoAdapter.BOOL.encodedSizeWithTag(56, value.ext_viewed_software_overview)
          + ProtoAdapter.BOOL.encodedSizeWithTag(57, value.ext_updated_secure_profile)
          + ProtoAdapter.BOOL.encodedSizeWithTag(58, value.ext_added_authorized_representative)
          + ProtoAdapter.BOOL.encodedSizeWithTag(59, value.ext_viewed_discounts)
          + ProtoAdapter.BOOL.encodedSizeWithTag(60, value.ext_viewed_vendors)
          + ProtoAdapter.BOOL.encodedSizeWithTag(61, value.ext_viewed_weebly_ost)
          + ProtoAdapter.BOOL.encodedSizeWithTag(62, value.ext_viewed_online_store_setup)
          + ProtoAdapter.BOOL.encodedSizeWithTag(63, value.ext_viewed_online_store_selector)
          + ProtoAdapter.BOOL.encodedSizeWithTag(64, value.ext_started_big_commerce_retail)
          + ProtoAdapter.BOOL.encodedSizeWithTag(65, value.ext_viewed_invoice_settings)
          + ProtoAdapter.BOOL.encodedSizeWithTag(66, value.ext_downloaded_the_invoices_app)
          + ProtoAdapter.BOOL.encodedSizeWithTag(67, value.ext_imported_inventory)
          + ProtoAdapter.BOOL.encodedSizeWithTag(68, value.ext_created_bar_code_label)
          + ProtoAdapter.BOOL.encodedSizeWithTag(69, value.ext_enable_pickup_and_delivery)
          + ProtoAdapter.BOOL.encodedSizeWithTag(70, value.ext_sent_a_kds_device_code)
          + ProtoAdapter.BOOL.encodedSizeWithTag(71, value.ext_dismissed_setup_guide)
          + NextStep.ADAPTER.asRepeated().encodedSizeWithTag(8, value.ext_next_step)
          + value.unknownFields().size();
    }

    /**
     * Writes each non-null scalar and each list element under its tag, in the order listed, then
     * appends the preserved unknown bytes verbatim. Nulls and empty lists write nothing, which is
     * how an absent field stays absent after a round trip.
     */
    @Override
    public void encode(ProtoWriter writer, SignalValue value) throws IOException {
      // Scalars are written in ascending tag order starting at 1; tag 8 is left out here and
      // written at the end.
      ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ext_viewed_reports);
      ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ext_took_a_cash_payment);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ext_took_a_card_payment);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.ext_sent_an_invoice);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.ext_created_an_item);
      BankAccountLinkProgress.ADAPTER.encodeWithTag(writer, 6, value.ext_bank_account_link_progress);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.ext_took_a_cnp_payment);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.ext_allowed_reactivation);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.ext_has_a_device_usage);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.ext_published_merchant_profile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.ext_viewed_stand_page);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.ext_added_mobile_staff);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.ext_added_more_next_steps);
      // Writes one key and one length-prefixed string per element, so element order on the wire is
      // list order and decode rebuilds the same list.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.ext_dismissed_action_item);
      // The counter goes out as a varint. A small count takes one byte after the two-byte key, so
      // 5 encodes as three bytes in total.
      ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.ext_card_payment_success_count);
      ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.ext_published_item);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.ext_enabled_item_for_sale);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.ext_viewed_business_fulfillment_options);
      ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.ext_referral_activated);
      ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.ext_enabled_two_factor_auth);
      ProtoAdapter.STRING.encodeWithTag(writer, 22, value.ext_signup_business_category);
      ProtoAdapter.STRING.encodeWithTag(writer, 23, value.ext_signup_business_sub_category);
      EstimatedRevenue.ADAPTER.encodeWithTag(writer, 24, value.ext_signup_estimated_revenue);
      EstimatedEmployeeCount.ADAPTER.encodeWithTag(writer, 25, value.ext_signup_estimated_employees);
      EstimatedUsageType.ADAPTER.encodeWithTag(writer, 26, value.ext_signup_estimated_usage);
      ActionItemDismissal.ADAPTER.asRepeated().encodeWithTag(writer, 27, value.ext_dismissed_action_item_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.ext_sent_a_device_code);
      ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.ext_reviewed_business_details);
      ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.ext_added_a_location);
      ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.ext_managed_employees);
      ProtoAdapter.BOOL.encodeWithTag(writer, 32, value.ext_viewed_customer_feedback);
      ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.ext_customized_receipts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.ext_viewed_other_services);
      ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.ext_engaged_customers);
      ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.ext_visited_seller_community);
      ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.ext_visited_square_shop);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 38, value.ext_recommended_products);
      Feature.ADAPTER.asRepeated().encodeWithTag(writer, 39, value.ext_subscribed_features);
      Feature.ADAPTER.asRepeated().encodeWithTag(writer, 40, value.ext_cardless_free_trial_features);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 41, value.ext_completed_product_interests);
      ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.ext_set_close_of_day);
      ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.ext_has_retail_app_usage);
      Feature.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.ext_has_paid_for_features);
      ActivationStatus.ADAPTER.asRepeated().encodeWithTag(writer, 45, value.ext_register_activation_state_history);
      ActivationStatus.ADAPTER.encodeWithTag(writer, 46, value.ext_register_activation_state);
      ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.ext_saw_secure_profile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.ext_set_up_an_rst_grid_layout);
      ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.ext_set_up_a_floor_plan);
      ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.ext_set_up_taxes);
      ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.ext_saved_a_menu_item);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 52, value.ext_completed_action_item);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 53, value.ext_apps_with_device_code_usages);
      ProtoAdapter.STRING.encodeWithTag(writer, 54, value.ext_signup_variant);
      ProtoAdapter.BOOL.encodeWithTag(writer, 55, value.ext_signup_egift_card);
      ProtoAdapter.BOOL.encodeWithTag(writer, 56, value.ext_viewed_software_overview);
      ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.ext_updated_secure_profile);
      ProtoAdapter.BOOL.encodeWithTag(writer, 58, value.ext_added_authorized_representative);
      ProtoAdapter.BOOL.encodeWithTag(writer, 59, value.ext_viewed_discounts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 60, value.ext_viewed_vendors);
      ProtoAdapter.BOOL.encodeWithTag(writer, 61, value.ext_viewed_weebly_ost);
      ProtoAdapter.BOOL.encodeWithTag(writer, 62, value.ext_viewed_online_store_setup);
      ProtoAdapter.BOOL.encodeWithTag(writer, 63, value.ext_viewed_online_store_selector);
      ProtoAdapter.BOOL.encodeWithTag(writer, 64, value.ext_started_big_commerce_retail);
      ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.ext_viewed_invoice_settings);
      ProtoAdapter.BOOL.encodeWithTag(writer, 66, value.ext_downloaded_the_invoices_app);
      ProtoAdapter.BOOL.encodeWithTag(writer, 67, value.ext_imported_inventory);
      ProtoAdapter.BOOL.encodeWithTag(writer, 68, value.ext_created_bar_code_label);
      ProtoAdapter.BOOL.encodeWithTag(writer, 69, value.ext_enable_pickup_and_delivery);
      ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.ext_sent_a_kds_device_code);
      ProtoAdapter.BOOL.encodeWithTag(writer, 71, value.ext_dismissed_setup_guide);
      // ext_next_step is written after tag 71 rather than between tags 7 and 9. A decoder
      // dispatches on the tag it reads, so this position still decodes into the same field.
      NextStep.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.ext_next_step);
      // Unknown fields go last and are copied byte for byte, so the tags and enum numbers that
      // decode could not map are written out again unchanged.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Reads one message from the reader into a fresh Builder and builds it. Scalars take the last
     * occurrence of their tag, while lists collect every occurrence. Tags outside 1 to 71 are left
     * to the reader, which keeps them as unknown bytes. Enum numbers that an enum adapter rejects
     * are kept as unknown varints under their own tag.
     */
    @Override
    public SignalValue decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began. Passing it back at the end closes the message,
      // so the reader knows where the embedded bytes stop and returns the unknown fields gathered
      // in between.
      long token = reader.beginMessage();
      // nextTag() returns -1 once the current message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Scalar tags go through the setter, so if tag 1 appears twice, first false and then
          // true, the built message holds true.
          case 1: builder.ext_viewed_reports(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.ext_took_a_cash_payment(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.ext_took_a_card_payment(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.ext_sent_an_invoice(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.ext_created_an_item(ProtoAdapter.BOOL.decode(reader)); break;
          // Enum fields are wrapped in a try block because the enum adapter throws
          // EnumConstantNotFoundException for a number that has no constant.
          case 6: {
            try {
              builder.ext_bank_account_link_progress(BankAccountLinkProgress.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The rejected number is kept as an unknown varint under the same tag, and the field
              // keeps its earlier value, or null if there was none. If the input carries tag 6
              // with a number n that has no constant, the message has
              // ext_bank_account_link_progress null and tag 6 = n among its unknown fields, which
              // encode writes back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.ext_took_a_cnp_payment(ProtoAdapter.BOOL.decode(reader)); break;
          // Case 8 sits between 7 and 9 even though its field is declared elsewhere. Dispatch is
          // by tag, so a case's position in the switch does not matter as long as each tag appears
          // once.
          case 8: {
            try {
              // Each occurrence appends one NextStep. A rejected number goes to unknown fields and
              // is not appended, so the list skips it.
              builder.ext_next_step.add(NextStep.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 9: builder.ext_allowed_reactivation(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.ext_has_a_device_usage(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.ext_published_merchant_profile(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.ext_viewed_stand_page(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.ext_added_mobile_staff(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.ext_added_more_next_steps(ProtoAdapter.BOOL.decode(reader)); break;
          // Repeated strings are appended to the Builder's list rather than replacing it, so every
          // occurrence of tag 15 is kept in input order, duplicates included.
          case 15: builder.ext_dismissed_action_item.add(ProtoAdapter.STRING.decode(reader)); break;
          // A later occurrence of tag 16 replaces the earlier count rather than adding to it.
          case 16: builder.ext_card_payment_success_count(ProtoAdapter.UINT32.decode(reader)); break;
          case 17: builder.ext_published_item(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.ext_enabled_item_for_sale(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.ext_viewed_business_fulfillment_options(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.ext_referral_activated(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.ext_enabled_two_factor_auth(ProtoAdapter.BOOL.decode(reader)); break;
          case 22: builder.ext_signup_business_category(ProtoAdapter.STRING.decode(reader)); break;
          case 23: builder.ext_signup_business_sub_category(ProtoAdapter.STRING.decode(reader)); break;
          case 24: {
            try {
              builder.ext_signup_estimated_revenue(EstimatedRevenue.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 25: {
            try {
              builder.ext_signup_estimated_employees(EstimatedEmployeeCount.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 26: {
            try {
              builder.ext_signup_estimated_usage(EstimatedUsageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // ActionItemDismissal elements are decoded without a catch, so any exception the adapter
          // throws leaves decode and no message is built.
          case 27: builder.ext_dismissed_action_item_time.add(ActionItemDismissal.ADAPTER.decode(reader)); break;
          case 28: builder.ext_sent_a_device_code(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.ext_reviewed_business_details(ProtoAdapter.BOOL.decode(reader)); break;
          case 30: builder.ext_added_a_location(ProtoAdapter.BOOL.decode(reader)); break;
          case 31: builder.ext_managed_employees(ProtoAdapter.BOOL.decode(reader)); break;
          case 32: builder.ext_viewed_customer_feedback(ProtoAdapter.BOOL.decode(reader)); break;
          case 33: builder.ext_customized_receipts(ProtoAdapter.BOOL.decode(reader)); break;
          case 34: builder.ext_viewed_other_services(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.ext_engaged_customers(ProtoAdapter.BOOL.decode(reader)); break;
          case 36: builder.ext_visited_seller_community(ProtoAdapter.BOOL.decode(reader)); break;
          case 37: builder.ext_visited_square_shop(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.ext_recommended_products.add(ProtoAdapter.STRING.decode(reader)); break;
          // Each repeated enum element gets its own try block, so one rejected number goes to
          // unknown fields without discarding the elements already appended or those that follow.
          case 39: {
            try {
              builder.ext_subscribed_features.add(Feature.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 40: {
            try {
              builder.ext_cardless_free_trial_features.add(Feature.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 41: builder.ext_completed_product_interests.add(ProtoAdapter.STRING.decode(reader)); break;
          case 42: builder.ext_set_close_of_day(ProtoAdapter.BOOL.decode(reader)); break;
          case 43: builder.ext_has_retail_app_usage(ProtoAdapter.BOOL.decode(reader)); break;
          case 44: {
            try {
              builder.ext_has_paid_for_features.add(Feature.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 45: {
            try {
              builder.ext_register_activation_state_history.add(ActivationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Tag 46 holds the single activation state. A rejected number leaves the earlier state
          // in place: if the input has tag 46 with a known value and then tag 46 with a rejected
          // value, the message keeps the known value.
          case 46: {
            try {
              builder.ext_register_activation_state(ActivationStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 47: builder.ext_saw_secure_profile(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.ext_set_up_an_rst_grid_layout(ProtoAdapter.BOOL.decode(reader)); break;
          case 49: builder.ext_set_up_a_floor_plan(ProtoAdapter.BOOL.decode(reader)); break;
          case 50: builder.ext_set_up_taxes(ProtoAdapter.BOOL.decode(reader)); break;
          case 51: builder.ext_saved_a_menu_item(ProtoAdapter.BOOL.decode(reader)); break;
          case 52: builder.ext_completed_action_item.add(ProtoAdapter.STRING.decode(reader)); break;
          case 53: builder.ext_apps_with_device_code_usages.add(ProtoAdapter.STRING.decode(reader)); break;
          case 54: builder.ext_signup_variant(ProtoAdapter.STRING.decode(reader)); break;
          case 55: builder.ext_signup_egift_card(ProtoAdapter.BOOL.decode(reader)); break;
          case 56: builder.ext_viewed_software_overview(ProtoAdapter.BOOL.decode(reader)); break;
          case 57: builder.ext_updated_secure_profile(ProtoAdapter.BOOL.decode(reader)); break;
          case 58: builder.ext_added_authorized_representative(ProtoAdapter.BOOL.decode(reader)); break;
          case 59: builder.ext_viewed_discounts(ProtoAdapter.BOOL.decode(reader)); break;
          case 60: builder.ext_viewed_vendors(ProtoAdapter.BOOL.decode(reader)); break;
          case 61: builder.ext_viewed_weebly_ost(ProtoAdapter.BOOL.decode(reader)); break;
          case 62: builder.ext_viewed_online_store_setup(ProtoAdapter.BOOL.decode(reader)); break;
          case 63: builder.ext_viewed_online_store_selector(ProtoAdapter.BOOL.decode(reader)); break;
          case 64: builder.ext_started_big_commerce_retail(ProtoAdapter.BOOL.decode(reader)); break;
          case 65: builder.ext_viewed_invoice_settings(ProtoAdapter.BOOL.decode(reader)); break;
          case 66: builder.ext_downloaded_the_invoices_app(ProtoAdapter.BOOL.decode(reader)); break;
          case 67: builder.ext_imported_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          case 68: builder.ext_created_bar_code_label(ProtoAdapter.BOOL.decode(reader)); break;
          case 69: builder.ext_enable_pickup_and_delivery(ProtoAdapter.BOOL.decode(reader)); break;
          case 70: builder.ext_sent_a_kds_device_code(ProtoAdapter.BOOL.decode(reader)); break;
          case 71: builder.ext_dismissed_setup_guide(ProtoAdapter.BOOL.decode(reader)); break;
          // Any tag without a case, such as 72 or higher, is consumed by the reader and kept, so
          // it can be written back out later.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the unknown bytes the reader collected in the default branch into the Builder,
      // which already holds any unknown enum values added along the way.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // An empty input, where the first nextTag() returns -1, yields a message with every scalar
      // null and every list empty.
      return builder.build();
    }

    /**
     * Produces a redacted copy. Each element of ext_dismissed_action_item_time is replaced by what
     * ActionItemDismissal.ADAPTER.redact returns for it, unknown fields are dropped, and every
     * other field, text included, is kept as it is.
     */
    @Override
    public SignalValue redact(SignalValue value) {
      // Starts from newBuilder(), whose lists are fresh copies, so redaction edits the copy and
      // leaves the original message unchanged.
      Builder builder = value.newBuilder();
      // Internal.redactElements rewrites the Builder's list in place, element by element. This is
      // why it works on the mutable copy and not on the message's immutable list.
      Internal.redactElements(builder.ext_dismissed_action_item_time, ActionItemDismissal.ADAPTER);
      // Unknown bytes cannot be redacted field by field here, so they are removed entirely. This
      // also drops any enum numbers that decode put among them.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
