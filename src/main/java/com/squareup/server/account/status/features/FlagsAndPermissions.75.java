package com.squareup.server.account.status.features;

import java.io.IOException;
import java.util.List;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.Message;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wire.internal.Internal;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable message decoded from and encoded to protobuf bytes. Each scalar field is a boxed type
 * that is null when the sender did not set it. Null means absent, which is distinct from false or
 * an empty string, so callers must null-check before unboxing.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  /**
   * A single shared adapter used to encode and decode this message. Nested messages reach it
   * through the tag-to-adapter mapping in the annotations below.
   */
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * The tag is the field's identity on the wire, and the Java name is not. Changing a tag or its
   * adapter type breaks reading of data already encoded with it.
   */
  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_third_party_gift_cards;

  @WireField(
      tag = 102,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activation_url;

  @WireField(
      tag = 124,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_payment_for_invoice_android;

  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_capture_payments;

  @WireField(
      tag = 105,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_allow_swipe_for_chip_cards_android;

  @WireField(
      tag = 103,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_bulk_delete_open_tickets_android;

  /**
   * A repeated field. Each string is written as its own tag-45 entry, and order is kept. An empty
   * list writes nothing.
   */
  @WireField(
      tag = 45,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_card_brands_offline;

  @WireField(
      tag = 46,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> supported_card_brands_online;

  /**
   * The adapter string names the nested type by binary class name. Renaming or moving Catalog
   * means updating this string too.
   */
  @WireField(
      tag = 127,
      adapter = "com.squareup.server.account.status.features.FlagsAndPermissions$Catalog#ADAPTER"
  )
  public final Catalog catalog;

  /**
   * Nested message for catalog flags. Its tags are sparse, with 1, 4, 6, 8 to 11, 13 and 16 not
   * used here. A new field must not take one of those numbers if older encoded data may still
   * carry it, or that data would be misread.
   */
  public static final class Catalog extends AndroidMessage<Catalog, Catalog.Builder> implements PopulatesDefaults<Catalog>, OverlaysMessage<Catalog> {
    @WireField(
        tag = 2,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean should_disallow_itemsfe_inventory_api;

    @WireField(
        tag = 3,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean purge_catalog_after_signout;

    @WireField(
        tag = 5,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean x2_perform_background_sync_after_transaction;

    @WireField(
        tag = 7,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean duplicate_sku_items_applet;

    @WireField(
        tag = 12,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean limit_variations_per_item;

    @WireField(
        tag = 14,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_item_options_android;

    @WireField(
        tag = 15,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean item_options_edit;

    @WireField(
        tag = 17,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean enable_item_options;

    @WireField(
        tag = 18,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean item_options_global_edit;

    @WireField(
        tag = 19,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ci_release1_conversions_sell_by;

    @WireField(
        tag = 20,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ci_release1_pos_sync;

    @WireField(
        tag = 21,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean ci_release1_pos_read_only;

    @WireField(
        tag = 22,
        adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean sync_connect_category;

    /**
     * Builder for Catalog. Unset fields stay null and are omitted from the encoded form. Passing
     * null to a setter clears a previously set value.
     */
    public static final class Builder extends Message.Builder<Catalog, Builder> {
      public Boolean should_disallow_itemsfe_inventory_api;

      public Boolean purge_catalog_after_signout;

      public Boolean x2_perform_background_sync_after_transaction;

      public Boolean duplicate_sku_items_applet;

      public Boolean limit_variations_per_item;

      public Boolean enable_item_options_android;

      public Boolean item_options_edit;

      public Boolean enable_item_options;

      public Boolean item_options_global_edit;

      public Boolean ci_release1_conversions_sell_by;

      public Boolean ci_release1_pos_sync;

      public Boolean ci_release1_pos_read_only;

      public Boolean sync_connect_category;

      public Builder should_disallow_itemsfe_inventory_api(Boolean should_disallow_itemsfe_inventory_api) {
        this.should_disallow_itemsfe_inventory_api = should_disallow_itemsfe_inventory_api;
        return this;
      }

      public Builder purge_catalog_after_signout(Boolean purge_catalog_after_signout) {
        this.purge_catalog_after_signout = purge_catalog_after_signout;
        return this;
      }

      public Builder x2_perform_background_sync_after_transaction(Boolean x2_perform_background_sync_after_transaction) {
        this.x2_perform_background_sync_after_transaction = x2_perform_background_sync_after_transaction;
        return this;
      }

      public Builder duplicate_sku_items_applet(Boolean duplicate_sku_items_applet) {
        this.duplicate_sku_items_applet = duplicate_sku_items_applet;
        return this;
      }

      public Builder limit_variations_per_item(Boolean limit_variations_per_item) {
        this.limit_variations_per_item = limit_variations_per_item;
        return this;
      }

      public Builder enable_item_options_android(Boolean enable_item_options_android) {
        this.enable_item_options_android = enable_item_options_android;
        return this;
      }

      public Builder item_options_edit(Boolean item_options_edit) {
        this.item_options_edit = item_options_edit;
        return this;
      }

      public Builder enable_item_options(Boolean enable_item_options) {
        this.enable_item_options = enable_item_options;
        return this;
      }

      public Builder item_options_global_edit(Boolean item_options_global_edit) {
        this.item_options_global_edit = item_options_global_edit;
        return this;
      }

      public Builder ci_release1_conversions_sell_by(Boolean ci_release1_conversions_sell_by) {
        this.ci_release1_conversions_sell_by = ci_release1_conversions_sell_by;
        return this;
      }

      public Builder ci_release1_pos_sync(Boolean ci_release1_pos_sync) {
        this.ci_release1_pos_sync = ci_release1_pos_sync;
        return this;
      }

      public Builder ci_release1_pos_read_only(Boolean ci_release1_pos_read_only) {
        this.ci_release1_pos_read_only = ci_release1_pos_read_only;
        return this;
      }

      public Builder sync_connect_category(Boolean sync_connect_category) {
        this.sync_connect_category = sync_connect_category;
        return this;
      }

      @Override
      public Catalog build() {
        // The arguments are positional. Adding or reordering a field means changing this call and
        // Catalog's constructor in the same order, or values land in the wrong fields. Boolean
        // arguments would not fail to compile if swapped.
        return new Catalog(should_disallow_itemsfe_inventory_api, purge_catalog_after_signout, x2_perform_background_sync_after_transaction, duplicate_sku_items_applet, limit_variations_per_item, enable_item_options_android, item_options_edit, enable_item_options, item_options_global_edit, ci_release1_conversions_sell_by, ci_release1_pos_sync, ci_release1_pos_read_only, sync_connect_category, super.buildUnknownFields());
      }
    }

    private static final class ProtoAdapter_Catalog extends ProtoAdapter<Catalog> {
      public ProtoAdapter_Catalog() {
        // A nested message is written as a length-prefixed byte run, which is why encodedSize has
        // to be exact.
        super(FieldEncoding.LENGTH_DELIMITED, Catalog.class);
      }

      @Override
      public int encodedSize(Catalog value) {
        // This must match exactly the bytes encode writes, because the outer writer uses it as the
        // length prefix. Null fields add 0. For example, only
        // should_disallow_itemsfe_inventory_api=true gives a 1-byte key (2<<3=16) plus a 1-byte
        // value, which is 2 bytes. Only sync_connect_category=true gives a 2-byte key (22<<3=176,
        // which is at least 128) plus 1 byte, which is 3 bytes.
        return ProtoAdapter.BOOL.encodedSizeWithTag(2, value.should_disallow_itemsfe_inventory_api)
            + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.purge_catalog_after_signout)
            + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.x2_perform_background_sync_after_transaction)
            + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.duplicate_sku_items_applet)
            + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.limit_variations_per_item)
            + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.enable_item_options_android)
            + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.item_options_edit)
            + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.enable_item_options)
            + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.item_options_global_edit)
            + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.ci_release1_conversions_sell_by)
            + ProtoAdapter.BOOL.encodedSizeWithTag(20, value.ci_release1_pos_sync)
            + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.ci_release1_pos_read_only)
            + ProtoAdapter.BOOL.encodedSizeWithTag(22, value.sync_connect_category)
            + value.unknownFields().size();
      }

      @Override
      public void encode(ProtoWriter writer, Catalog value) throws IOException {
        // Null fields are skipped, so only fields that were set reach the wire. Fields are written
        // in ascending tag order, and the unknown fields are appended raw at the end.
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.should_disallow_itemsfe_inventory_api);
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.purge_catalog_after_signout);
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.x2_perform_background_sync_after_transaction);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.duplicate_sku_items_applet);
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.limit_variations_per_item);
        ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.enable_item_options_android);
        ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.item_options_edit);
        ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.enable_item_options);
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.item_options_global_edit);
        ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.ci_release1_conversions_sell_by);
        ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.ci_release1_pos_sync);
        ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.ci_release1_pos_read_only);
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.sync_connect_category);
        // The unknown fields are written verbatim, so their size is already counted by
        // unknownFields().size() above.
        writer.writeBytes(value.unknownFields());
      }

      @Override
      public Catalog decode(ProtoReader reader) throws IOException {
        // A fresh builder is used so that defaults come only from what this message carries.
        Builder builder = new Builder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields.
        // Dropping it or calling these out of pair corrupts the reader's position for the
        // enclosing message.
        long token = reader.beginMessage();
        // Tag -1 means the end of this message's bytes, not the end of the whole stream, so nested
        // decoding stops at the right place. If a tag repeats, the setter overwrites, so the last
        // value read wins.
        for (int tag; (tag = reader.nextTag()) != -1;) {
          switch (tag) {
            case 2: builder.should_disallow_itemsfe_inventory_api(ProtoAdapter.BOOL.decode(reader)); break;
            case 3: builder.purge_catalog_after_signout(ProtoAdapter.BOOL.decode(reader)); break;
            case 5: builder.x2_perform_background_sync_after_transaction(ProtoAdapter.BOOL.decode(reader)); break;
            case 7: builder.duplicate_sku_items_applet(ProtoAdapter.BOOL.decode(reader)); break;
            case 12: builder.limit_variations_per_item(ProtoAdapter.BOOL.decode(reader)); break;
            case 14: builder.enable_item_options_android(ProtoAdapter.BOOL.decode(reader)); break;
            case 15: builder.item_options_edit(ProtoAdapter.BOOL.decode(reader)); break;
            case 17: builder.enable_item_options(ProtoAdapter.BOOL.decode(reader)); break;
            case 18: builder.item_options_global_edit(ProtoAdapter.BOOL.decode(reader)); break;
            case 19: builder.ci_release1_conversions_sell_by(ProtoAdapter.BOOL.decode(reader)); break;
            case 20: builder.ci_release1_pos_sync(ProtoAdapter.BOOL.decode(reader)); break;
            case 21: builder.ci_release1_pos_read_only(ProtoAdapter.BOOL.decode(reader)); break;
            case 22: builder.sync_connect_category(ProtoAdapter.BOOL.decode(reader)); break;
            // Tags this version does not know, such as 1, 4 or 6, are read into the reader's
            // unknown-field buffer instead of failing. They are then re-emitted on encode, so data
            // from a newer schema survives a decode and re-encode.
            default: {
              reader.readUnknownField(tag);
            }
          }
        }
        // This must run after the loop, once the whole message has been consumed, so that every
        // skipped tag is collected.
        builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
        return builder.build();
      }

      @Override
      public Catalog redact(Catalog value) {
        // Only unknown fields are dropped. No field here is marked for redaction, so every known
        // flag keeps its value.
        Builder builder = value.newBuilder();
        builder.clearUnknownFields();
        return builder.build();
      }
    }
  }

  public enum RoundingType implements WireEnum {
    /**
     * These numbers are the wire values. Renumbering a constant changes the meaning of every
     * stored or in-flight message.
     */
    BANKERS(0),
    TRUNCATE(1);

    public static final ProtoAdapter<RoundingType> ADAPTER = new ProtoAdapter_RoundingType();

    private final int value;

    RoundingType(int value) {
      this.value = value;
    }

    /**
     * Any number other than 0 or 1 maps to null. EnumAdapter treats that null as an unknown
     * constant and throws instead of returning a value, so new wire values need a case here.
     */
    public static RoundingType fromValue(int value) {
      switch (value) {
        case 0: return BANKERS;
        case 1: return TRUNCATE;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Binds RoundingType to the wire as a varint. Decoding goes through fromValue, so both switch
     * statements stay in step.
     */
    private static final class ProtoAdapter_RoundingType extends EnumAdapter<RoundingType> {
      ProtoAdapter_RoundingType() {
        super(RoundingType.class);
      }

      @Override
      protected RoundingType fromValue(int value) {
        return RoundingType.fromValue(value);
      }
    }
  }

  /**
   * Mutable builder for the outer message. Setters return this for chaining, and null leaves a
   * field absent.
   */
  public static final class Builder extends Message.Builder<FlagsAndPermissions, Builder> {
    public Boolean auto_capture_payments;

    public Boolean can_allow_swipe_for_chip_cards_android;

    public Boolean can_bulk_delete_open_tickets_android;

    public String activation_url;

    public Boolean can_transfer_open_tickets_android;

    public Boolean accept_third_party_gift_cards;

    public Boolean allow_payment_for_invoice_android;

    /**
     * Starts as an empty mutable list rather than null, so callers can add to it directly. A
     * message built without touching it carries an empty list.
     */
    public List<String> supported_card_brands_offline = Internal.newMutableList();

    /**
     * Same as the offline list: empty, never null, and open to appends.
     */
    public List<String> supported_card_brands_online = Internal.newMutableList();

    public Catalog catalog;

    public AckPush ackpush;

    public Appointments appointments;

    public Auth auth;

    public Bfd bfd;

    public Billing billing;

    public Bizbank bizbank;

    public Boolean can_enable_tipping;

    public Boolean can_onboard;

    public Boolean can_publish_merchant_card;

    public Boolean can_refer_friend_in_app;

    public Boolean can_skip_receipt_screen;

    public Boolean can_use_android_ecr;

    public Capital capital;

    public Boolean cardholder_name_on_dip_android;

    public Cardreaders cardreaders;

    public Boolean collect_tip_before_authorization_preferred;

    public Boolean collect_tip_before_authorization_required;

    public String contact_support_phone_number;

    public String contact_support_twitter;

    public Boolean country_prefers_contactless_cards;

    public Boolean country_prefers_emv;

    public Boolean country_prefers_no_contactless_cards;

    public Coupons coupons;

    public Crm crm;

    public Deposits deposits;

    public Devplatmobile devplatmobile;

    public Boolean disable_item_editing;

    public Boolean disable_mobile_reports_applet_android;

    public Boolean disable_register_api;

    public Discount discount;

    public Boolean display_learn_more_r4;

    public Ecom ecom;

    public Boolean eligible_for_square_card_processing;

    public Boolean eligible_for_third_party_card_processing;

    public Boolean email_transaction_ledger;

    public Employee employee;

    public Boolean employee_cancel_transaction;

    public EmployeeJobs employeejobs;

    public ExternalPayments externalpayments;

    public Fees fees;

    public Giftcard giftcard;

    public Boolean has_bazaar_online_store;

    public String help_center_url;

    public Boolean hide_modifiers_on_receipts_in_android;

    public Boolean invoice_tipping;

    public Invoices invoices;

    public Items items;

    public Long items_batch_size;

    public Kds kds;

    public String login_type;

    public Loyalty loyalty;

    public Marketing marketing;

    public Boolean merge_open_tickets_android;

    public MobileAbTesting mobileabtesting;

    public Onboard onboard;

    public Boolean opt_in_to_open_tickets_with_beta_ui_android;

    public Boolean opt_in_to_store_and_forward_payments;

    public Long order_hub_sync_period_with_notifications;

    public Long order_hub_sync_period_without_notifications;

    public OrderHub orderhub;

    public Boolean payment_cards;

    public PaymentFlow paymentflow;

    public Payments payments;

    public Boolean placeholder;

    public Pos pos;

    public Posfeatures posfeatures;

    public Prices prices;

    public Boolean print_logo_on_paper_android;

    public Printers printers;

    public String privacy_policy_url;

    public Boolean protect_edit_tax;

    public ReaderFw readerfw;

    public Boolean reduce_printing_waste_android;

    public RegEx regex;

    public Regis regis;

    public Reports reports;

    public Boolean require_secure_session_for_r6_swipe;

    public Boolean requires_track_2_if_not_amex;

    public Restaurants restaurants;

    public Retailer retailer;

    /**
     * Null here means no rounding type was sent, which is distinct from BANKERS (0).
     */
    public RoundingType rounding_type;

    public Boolean see_advanced_modifiers;

    public Boolean see_payroll_register_feature_tour;

    public Boolean see_payroll_register_learn_more_android;

    public String seller_agreement_url;

    public Boolean show_feature_tour;

    public Boolean show_inclusive_taxes_in_cart;

    public Boolean show_items_library_after_login;

    public Boolean show_o1_jp_deprecation_warning_in_app;

    public Boolean skip_modifier_detail_screen_in_android;

    public Boolean skip_signatures_for_small_payments;

    public Boolean sms;

    public SPoC spoc;

    public SquareDevice squaredevice;

    public Support support;

    public Boolean support_restaurant_items;

    public Boolean support_retail_items;

    public Boolean swipe_to_create_open_ticket_with_name;

    public Terminal terminal;

    public Timecards timecards;

    public Boolean transfer_open_tickets_android;

    public Boolean upload_support_ledger;

    public Boolean use_a10;

    public Boolean use_android_barcode_scanning;

    public Boolean use_android_employee_management;

    public Boolean use_android_printer_stations;

    public Boolean use_australian_gross_sales;

    public Boolean use_card_associated_coupons;

    public Boolean use_card_on_file_in_android_register;

    public Boolean use_card_on_file_in_android_register_on_mobile;

    public Boolean use_conditional_taxes;

    public Boolean use_crm_messaging;

    public Boolean use_crm_notes;

    public Boolean use_customer_directory_with_invoices;

    public Boolean use_customer_list_activity_list_in_android;

    public Boolean use_customer_list_applet_in_android;

    public Boolean use_customer_list_applet_in_android_mobile;

    public Boolean use_customer_list_in_android;

    public Boolean use_customer_list_in_android_mobile;

    public Boolean use_dining_options;

    public Boolean use_employee_filtering_for_open_tickets_android;

    public Boolean use_employee_filtering_for_paper_signature_android;

    public Boolean use_employee_timecards;

    public Boolean use_enforce_location_fix;

    public Boolean use_gift_cards_v2;

    public Boolean use_in_app_timecards;

    public Boolean use_inventory_plus;

    public Boolean use_invoice_applet_in_android;

    public Boolean use_magstripe_only_readers;

    public Boolean use_mobile_invoices;

    public Boolean use_mobile_invoices_with_discounts;

    public Boolean use_mobile_invoices_with_modifiers;

    public Boolean use_open_tickets_android;

    public Boolean use_open_tickets_mobile_android;

    public Boolean use_paper_signature_android;

    public Boolean use_pre_tax_tipping_android;

    public Boolean use_predefined_tickets_android;

    public Boolean use_r12;

    public Boolean use_r12_pairing_v2;

    public Boolean use_r6;

    public Boolean use_safetynet;

    public Boolean use_split_tender;

    public Boolean use_split_tickets_android;

    public Boolean use_v3_catalog;

    public Boolean use_void_comp_android;

    public Boolean use_zero_amount_tender;

    public Boolean uses_device_profile;

    public Boolean using_time_tracking;

    public Boolean zero_amount_contactless_arqc_experiment;

    public Builder auto_capture_payments(Boolean auto_capture_payments) {
      this.auto_capture_payments = auto_capture_payments;
      return this;
    }

    public Builder can_allow_swipe_for_chip_cards_android(Boolean can_allow_swipe_for_chip_cards_android) {
      this.can_allow_swipe_for_chip_cards_android = can_allow_swipe_for_chip_cards_android;
      return this;
    }

    public Builder can_bulk_delete_open_tickets_android(Boolean can_bulk_delete_open_tickets_android) {
      this.can_bulk_delete_open_tickets_android = can_bulk_delete_open_tickets_android;
      return this;
    }

    public Builder activation_url(String activation_url) {
      this.activation_url = activation_url;
      return this;
    }

    public Builder accept_third_party_gift_cards(Boolean accept_third_party_gift_cards) {
      this.accept_third_party_gift_cards = accept_third_party_gift_cards;
      return this;
    }

    public Builder allow_payment_for_invoice_android(Boolean allow_payment_for_invoice_android) {
      this.allow_payment_for_invoice_android = allow_payment_for_invoice_android;
      return this;
    }
  }
}
