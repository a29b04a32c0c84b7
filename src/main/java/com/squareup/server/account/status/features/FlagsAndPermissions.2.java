package com.squareup.server.account.status.features;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable protobuf message. Every field is final and boxed, and null means the sender left it
 * unset, so a null Boolean is not the same as false. Readers must choose their own fallback for
 * null.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

  /**
   * Each constant's number is its wire encoding, not its declaration position. Reordering
   * constants is harmless, but changing a number misreads every payload already encoded with the
   * old one.
   */
  public enum RoundingType implements WireEnum {
    /**
     * 0 is the value written to the wire for BANKERS.
     */
    BANKERS(0),

    TRUNCATE(1);

    /**
     * The field annotation on rounding_type names this constant by string as
     * "RoundingType#ADAPTER", so renaming it breaks that lookup.
     */
    public static final ProtoAdapter<RoundingType> ADAPTER = new ProtoAdapter_RoundingType();

    private final int value;

    RoundingType(int value) {
      this.value = value;
    }

    /**
     * Maps a wire number back to a constant. Only 0 and 1 are known here, and every other number
     * gives null.
     */
    public static RoundingType fromValue(int value) {
      switch (value) {
        case 0: return BANKERS;
        case 1: return TRUNCATE;
        // Unknown numbers give null rather than an exception. A newer sender may use a value this
        // enum lacks, so callers must treat null as an unrecognized constant.
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Adapter used to encode and decode RoundingType. It delegates number lookup to
     * RoundingType.fromValue so the mapping lives in one place.
     */
    private static final class ProtoAdapter_RoundingType extends EnumAdapter<RoundingType> {
      ProtoAdapter_RoundingType() {
        super(RoundingType.class);
      }

      /**
       * A null return here is how the adapter learns that a decoded number has no matching
       * constant.
       */
      @Override
      protected RoundingType fromValue(int value) {
        return RoundingType.fromValue(value);
      }
    }
  }

  /**
   * Tags, not declaration order or field names, identify fields on the wire. Fields here are not
   * sorted by tag, for example 105 comes before 103 and 3. Each tag must stay unique within the
   * message. Changing one makes previously encoded data land in a different field or be dropped.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 105
  )
  public final Boolean can_allow_swipe_for_chip_cards_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 103
  )
  public final Boolean can_bulk_delete_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean can_enable_tipping;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 5
  )
  public final Boolean can_onboard;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean print_logo_on_paper_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 7
  )
  public final Boolean can_publish_merchant_card;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean can_refer_friend_in_app;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
  )
  public final Boolean can_skip_receipt_screen;

  /**
   * Deprecated only warns at compile time. The field keeps tag 10 and is still encoded and decoded
   * like the others. Its number must not be given to a new field.
   */
  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 10
  )
  public final Boolean can_transfer_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 161
  )
  public final Boolean can_use_android_ecr;

  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 97
  )
  public final Boolean cardholder_name_on_dip_android;

  /**
   * Unlike the nested message fields below, this adapter string names a top-level class in the
   * same package, so it has no "$" segment. Moving or renaming Cardreaders requires updating the
   * string.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER",
      tag = 130
  )
  public final Cardreaders cardreaders;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 138
  )
  public final Boolean collect_tip_before_authorization_preferred;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 139
  )
  public final Boolean collect_tip_before_authorization_required;

  /**
   * String fields are null when unset. An empty string is a distinct, explicitly sent value.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 13
  )
  public final String contact_support_phone_number;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 14
  )
  public final String contact_support_twitter;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 122
  )
  public final Boolean country_prefers_contactless_cards;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 123
  )
  public final Boolean country_prefers_no_contactless_cards;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 143
  )
  public final Boolean country_prefers_emv;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 15
  )
  public final Boolean disable_item_editing;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 16
  )
  public final Boolean disable_mobile_reports_applet_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 17
  )
  public final Boolean eligible_for_square_card_processing;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 18
  )
  public final Boolean eligible_for_third_party_card_processing;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 19
  )
  public final Boolean email_transaction_ledger;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 20
  )
  public final Boolean disable_register_api;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 21
  )
  public final String help_center_url;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 22
  )
  public final Boolean hide_modifiers_on_receipts_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 23
  )
  public final Boolean invoice_tipping;

  /**
   * INT64 is encoded as a varint. Negative values take the full ten bytes, and null means no size
   * was sent, not zero.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 24
  )
  public final Long items_batch_size;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 146
  )
  public final String login_type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 125
  )
  public final Boolean merge_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 26
  )
  public final Boolean opt_in_to_open_tickets_with_beta_ui_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 27
  )
  public final Boolean opt_in_to_store_and_forward_payments;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 28
  )
  public final Boolean payment_cards;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 120
  )
  public final Boolean protect_edit_tax;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 29
  )
  public final String privacy_policy_url;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 30
  )
  public final Boolean reduce_printing_waste_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 106
  )
  public final Boolean require_secure_session_for_r6_swipe;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 31
  )
  public final Boolean requires_track_2_if_not_amex;

  /**
   * Decoding goes through RoundingType.ADAPTER. An unrecognized number therefore never yields a
   * constant here. The field stays null, or the enum adapter reports the number as unrecognized.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$RoundingType#ADAPTER",
      tag = 32
  )
  public final RoundingType rounding_type;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 33
  )
  public final Boolean see_advanced_modifiers;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 34
  )
  public final Boolean see_payroll_register_feature_tour;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 35
  )
  public final Boolean see_payroll_register_learn_more_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      tag = 36
  )
  public final String seller_agreement_url;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 37
  )
  public final Boolean skip_modifier_detail_screen_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 38
  )
  public final Boolean skip_signatures_for_small_payments;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 39
  )
  public final Boolean show_feature_tour;

  // Should the client display inclusive taxes in the cart.
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 40
  )
  public final Boolean show_inclusive_taxes_in_cart;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 41
  )
  public final Boolean show_o1_jp_deprecation_warning_in_app;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 42
  )
  public final Boolean show_items_library_after_login;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 44
  )
  public final Boolean sms;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 98
  )
  public final Boolean placeholder;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 99
  )
  public final Boolean support_restaurant_items;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 100
  )
  public final Boolean support_retail_items;

  /**
   * REPEATED: each element is written as its own tag-45 entry, and element order is kept as
   * received. Duplicate entries are kept, not merged.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 45
  )
  public final List<String> supported_card_brands_offline;

  /**
   * Same encoding as the offline list but under tag 46. The two lists are independent, and a brand
   * may appear in either, both or neither.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      tag = 46
  )
  public final List<String> supported_card_brands_online;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 47
  )
  public final Boolean swipe_to_create_open_ticket_with_name;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 107
  )
  public final Boolean transfer_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 48
  )
  public final Boolean upload_support_ledger;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 114
  )
  public final Boolean use_a10;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 49
  )
  public final Boolean use_android_printer_stations;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 50
  )
  public final Boolean use_android_barcode_scanning;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 51
  )
  public final Boolean use_android_employee_management;

  /**
   * Deprecated but still on the wire under tag 52. The annotation changes nothing about encoding.
   */
  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 52
  )
  public final Boolean use_australian_gross_sales;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 55
  )
  public final Boolean use_card_associated_coupons;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 90
  )
  public final Boolean use_card_on_file_in_android_register;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 119
  )
  public final Boolean use_card_on_file_in_android_register_on_mobile;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 56
  )
  public final Boolean use_conditional_taxes;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 110
  )
  public final Boolean use_crm_messaging;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 111
  )
  public final Boolean use_crm_notes;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 109
  )
  public final Boolean use_customer_directory_with_invoices;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 57
  )
  public final Boolean use_customer_list_activity_list_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 58
  )
  public final Boolean use_customer_list_applet_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 59
  )
  public final Boolean use_customer_list_applet_in_android_mobile;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 60
  )
  public final Boolean use_customer_list_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 61
  )
  public final Boolean use_customer_list_in_android_mobile;

  // Whether or not to use the dining options feature.
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 63
  )
  public final Boolean use_dining_options;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 112
  )
  public final Boolean employee_cancel_transaction;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 93
  )
  public final Boolean use_employee_filtering_for_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 65
  )
  public final Boolean use_employee_filtering_for_paper_signature_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 66
  )
  public final Boolean use_employee_timecards;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 67
  )
  public final Boolean use_enforce_location_fix;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 68
  )
  public final Boolean use_gift_cards_v2;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 115
  )
  public final Boolean use_in_app_timecards;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 151
  )
  public final Boolean use_inventory_plus;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 118
  )
  public final Boolean use_invoice_applet_in_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 70
  )
  public final Boolean use_magstripe_only_readers;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 71
  )
  public final Boolean use_mobile_invoices;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 72
  )
  public final Boolean use_mobile_invoices_with_discounts;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 73
  )
  public final Boolean use_mobile_invoices_with_modifiers;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 75
  )
  public final Boolean use_open_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 76
  )
  public final Boolean use_open_tickets_mobile_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 77
  )
  public final Boolean use_paper_signature_android;

  /**
   * Deprecated like the other annotated fields. Tag 131 remains reserved to this field for as long
   * as it is declared.
   */
  @Deprecated
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 131
  )
  public final Boolean use_pre_tax_tipping_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 78
  )
  public final Boolean use_predefined_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 80
  )
  public final Boolean use_r12;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 81
  )
  public final Boolean use_r12_pairing_v2;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 82
  )
  public final Boolean use_r6;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 83
  )
  public final Boolean use_safetynet;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 84
  )
  public final Boolean use_split_tickets_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 85
  )
  public final Boolean use_split_tender;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 87
  )
  public final Boolean use_v3_catalog;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 88
  )
  public final Boolean use_void_comp_android;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 89
  )
  public final Boolean use_zero_amount_tender;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 163
  )
  public final Boolean uses_device_profile;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 150
  )
  public final Boolean using_time_tracking;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 104
  )
  public final Boolean zero_amount_contactless_arqc_experiment;

  /**
   * INT64 period value. Null means no period was sent, and zero is a distinct value that consumers
   * must handle on their own.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 174
  )
  public final Long order_hub_sync_period_with_notifications;

  /**
   * Paired with tag 174 above. Each period is sent independently, so either one may be null while
   * the other is set.
   */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#INT64",
      tag = 175
  )
  public final Long order_hub_sync_period_without_notifications;

  /** Whether merchant has a Bazaar online store */
  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 186
  )
  public final Boolean has_bazaar_online_store;

  @WireField(
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
      tag = 191
  )
  public final Boolean display_learn_more_r4;

  /**
   * Adapter strings are resolved by reflection from the class name, and "$" is the binary-name
   * separator for a nested class. The string must track any rename or move of Catalog, or adapter
   * lookup fails at runtime instead of compile time.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Catalog#ADAPTER",
      tag = 127
  )
  public final Catalog catalog;

  /**
   * Nested message field. Null means the whole group was absent, which differs from a present
   * group whose own fields are all unset.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Loyalty#ADAPTER",
      tag = 129
  )
  public final Loyalty loyalty;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Onboard#ADAPTER",
      tag = 132
  )
  public final Onboard onboard;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Crm#ADAPTER",
      tag = 133
  )
  public final Crm crm;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$RegEx#ADAPTER",
      tag = 135
  )
  public final RegEx regex;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Reports#ADAPTER",
      tag = 134
  )
  public final Reports reports;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Invoices#ADAPTER",
      tag = 136
  )
  public final Invoices invoices;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Deposits#ADAPTER",
      tag = 137
  )
  public final Deposits deposits;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Giftcard#ADAPTER",
      tag = 140
  )
  public final Giftcard giftcard;

  /**
   * The field name paymentflow and the class PaymentFlow differ in case. Only the tag, 141,
   * matters on the wire.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$PaymentFlow#ADAPTER",
      tag = 141
  )
  public final PaymentFlow paymentflow;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Pos#ADAPTER",
      tag = 148
  )
  public final Pos pos;

  /**
   * Tag 193 is the highest in this message. A new field needs a tag not already used anywhere
   * above, whatever its position in the file.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Posfeatures#ADAPTER",
      tag = 193
  )
  public final Posfeatures posfeatures;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Employee#ADAPTER",
      tag = 142
  )
  public final Employee employee;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Terminal#ADAPTER",
      tag = 145
  )
  public final Terminal terminal;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Timecards#ADAPTER",
      tag = 147
  )
  public final Timecards timecards;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Devplatmobile#ADAPTER",
      tag = 149
  )
  public final Devplatmobile devplatmobile;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bfd#ADAPTER",
      tag = 152
  )
  public final Bfd bfd;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Bizbank#ADAPTER",
      tag = 153
  )
  public final Bizbank bizbank;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Fees#ADAPTER",
      tag = 154
  )
  public final Fees fees;

  /**
   * The adapter string must keep the exact class name ReaderFw, including its capitalization. The
   * field name readerfw plays no part in the lookup.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$ReaderFw#ADAPTER",
      tag = 156
  )
  public final ReaderFw readerfw;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Support#ADAPTER",
      tag = 157
  )
  public final Support support;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Billing#ADAPTER",
      tag = 158
  )
  public final Billing billing;

  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Items#ADAPTER",
      tag = 159
  )
  public final Items items;

  /**
   * Like every nested group here, the adapter is found through the
   * "FlagsAndPermissions$SquareDevice#ADAPTER" string. That string has to change together with the
   * class name.
   */
  @WireField(
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$SquareDevice#ADAPTER",
      tag = 160
  )
  public final SquareDevice squaredevice;

}
