package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoReader;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Wire message for the account's feature flags and permissions. Every field is a boxed, nullable
 * type, so null means the field was not sent and is distinct from false, 0 or an empty string. The
 * tag number, not the field name or its position in this file, is the wire identity. Renumbering a
 * tag breaks every payload already encoded with it.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
    implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
  public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

  /**
   * Tags 1 to 15 encode their key in one byte. Higher tags take two: tag 161 as a varint has key
   * 161 << 3 = 1288, written as bytes 0x88 0x0A.
   */
  @WireField(
      tag = 1,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean auto_capture_payments;

  /**
   * whether this merchant can enable tipping
   */
  @WireField(
      tag = 3,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_enable_tipping;

  /**
   * whether the merchant can onboard inside the app
   */
  @WireField(
      tag = 5,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_onboard;

  /**
   * If true, Android register should print the logo on paper signatures and receipts.
   */
  @WireField(
      tag = 6,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean print_logo_on_paper_android;

  /**
   * Whether the merchant card can be published.
   */
  @WireField(
      tag = 7,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_publish_merchant_card;

  /**
   * whether the merchant can refer other merchants in-app
   */
  @WireField(
      tag = 8,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_refer_friend_in_app;

  /**
   * Whether to skip the receipt screen altogether
   */
  @WireField(
      tag = 9,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_skip_receipt_screen;

  /**
   * Deprecated, but tag 10 is still decoded below, so payloads that carry it still populate this
   * field. Tag 10 must not be reused for another meaning.
   */
  @Deprecated
  @WireField(
      tag = 10,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_transfer_open_tickets_android;

  /**
   * Whether the seller can use the Android ECR feature.
   */
  @WireField(
      tag = 161,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_use_android_ecr;

  /**
   * Android Register shows the cardholder's name on the dip screen.
   */
  @Deprecated
  @WireField(
      tag = 97,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean cardholder_name_on_dip_android;

  /**
   * Card readers the merchant ordered.
   */
  @WireField(
      tag = 130,
      adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER"
  )
  public final Cardreaders cardreaders;

  /**
   * Whether the seller can enter a tip before capturing for preauth payments
   */
  @WireField(
      tag = 138,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean collect_tip_before_authorization_preferred;

  /**
   * Whether the seller must enter a tip before capturing preauth payments
   */
  @WireField(
      tag = 139,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean collect_tip_before_authorization_required;

  /**
   * The direct telephone number for contacting support
   */
  @WireField(
      tag = 13,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_support_phone_number;

  /**
   * The Twitter contact for support.
   */
  @WireField(
      tag = 14,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String contact_support_twitter;

  /**
   * whether the seller is in a country that prefers using contactless capable cards.
   */
  @WireField(
      tag = 122,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_contactless_cards;

  /**
   * whether the seller is in a country that prefers using no contactless capable cards.
   */
  @WireField(
      tag = 123,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_no_contactless_cards;

  /**
   * whether the seller is in a country that prefers using EMV cards.
   */
  @WireField(
      tag = 143,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean country_prefers_emv;

  /**
   * Prevent the user from opening the item editor.
   */
  @WireField(
      tag = 15,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_item_editing;

  /**
   * Disable the reports applet on mobile Android
   */
  @WireField(
      tag = 16,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_mobile_reports_applet_android;

  /**
   * whether this merchant can pay with Square Card
   */
  @WireField(
      tag = 17,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_square_card_processing;

  /**
   * whether this merchant can pay with a third-party processor.
   */
  @WireField(
      tag = 18,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean eligible_for_third_party_card_processing;

  /**
   * Whether transaction ledgers can be emailed.
   */
  @WireField(
      tag = 19,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean email_transaction_ledger;

  /**
   * Hide the Register API settings in Register Settings
   */
  @WireField(
      tag = 20,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean disable_register_api;

  /**
   * Help center URL for this account.
   */
  @WireField(
      tag = 21,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String help_center_url;

  /**
   * String field at tag 102. Null when absent.
   */
  @WireField(
      tag = 102,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String activation_url;

  /**
   * Android Register supports bulk deleting open tickets.
   */
  @WireField(
      tag = 103,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_bulk_delete_open_tickets_android;

  /**
   * Bool at tag 105. Null when absent, which is distinct from false.
   */
  @WireField(
      tag = 105,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean can_allow_swipe_for_chip_cards_android;

  /**
   * Whether third-party gift cards can be accepted.
   */
  @WireField(
      tag = 108,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean accept_third_party_gift_cards;

  /**
   * Bool at tag 124. Null when absent, which is distinct from false.
   */
  @WireField(
      tag = 124,
      adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean allow_payment_for_invoice_android;

  private static final class ProtoAdapter_FlagsAndPermissions extends ProtoAdapter<FlagsAndPermissions> {

    @Override
    public FlagsAndPermissions decode(ProtoReader reader) throws IOException {
      // The builder collects values as tags arrive in any order. Fields never seen stay null, and
      // the repeated lists stay empty.
      Builder builder = new Builder();
      // The token marks where this message starts in the stream. It is consumed only by
      // endMessageAndGetUnknownFields below, so begin and end must stay paired.
      long token = reader.beginMessage();
      // nextTag returns -1 when this message's bytes are used up. A tag that appears more than
      // once calls its setter again each time, so the decode order of the input decides what the
      // builder holds.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each bool case reads one varint. A nonzero value gives true and zero gives false.
          case 1: builder.auto_capture_payments(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.can_enable_tipping(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.can_onboard(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.print_logo_on_paper_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 7: builder.can_publish_merchant_card(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.can_refer_friend_in_app(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.can_skip_receipt_screen(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.can_transfer_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          // String tags such as 13, 14, 21 and 29 decode as UTF-8 text. An empty string on the
          // wire gives "", not null.
          case 13: builder.contact_support_phone_number(ProtoAdapter.STRING.decode(reader)); break;
          case 14: builder.contact_support_twitter(ProtoAdapter.STRING.decode(reader)); break;
          case 15: builder.disable_item_editing(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.disable_mobile_reports_applet_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.eligible_for_square_card_processing(ProtoAdapter.BOOL.decode(reader)); break;
          case 18: builder.eligible_for_third_party_card_processing(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.email_transaction_ledger(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.disable_register_api(ProtoAdapter.BOOL.decode(reader)); break;
          case 21: builder.help_center_url(ProtoAdapter.STRING.decode(reader)); break;
          case 22: builder.hide_modifiers_on_receipts_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 23: builder.invoice_tipping(ProtoAdapter.BOOL.decode(reader)); break;
          // INT64 decodes to a Long. A value that was never sent stays null rather than 0.
          case 24: builder.items_batch_size(ProtoAdapter.INT64.decode(reader)); break;
          case 26: builder.opt_in_to_open_tickets_with_beta_ui_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 27: builder.opt_in_to_store_and_forward_payments(ProtoAdapter.BOOL.decode(reader)); break;
          // payment_cards at tag 28 is a bool flag, not a list.
          case 28: builder.payment_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 29: builder.privacy_policy_url(ProtoAdapter.STRING.decode(reader)); break;
          case 30: builder.reduce_printing_waste_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 31: builder.requires_track_2_if_not_amex(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number this build does not know must not fail the whole decode. It is kept as
          // an unknown varint under tag 32 instead, so a value of 7 from a newer sender is
          // re-encoded as field 32 = 7 rather than dropped.
          case 32: {
            try {
              builder.rounding_type(RoundingType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // e.value is an int. It is widened to long because unknown varint fields are stored
              // as long values.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 33: builder.see_advanced_modifiers(ProtoAdapter.BOOL.decode(reader)); break;
          case 34: builder.see_payroll_register_feature_tour(ProtoAdapter.BOOL.decode(reader)); break;
          case 35: builder.see_payroll_register_learn_more_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 36: builder.seller_agreement_url(ProtoAdapter.STRING.decode(reader)); break;
          case 37: builder.skip_modifier_detail_screen_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 38: builder.skip_signatures_for_small_payments(ProtoAdapter.BOOL.decode(reader)); break;
          case 39: builder.show_feature_tour(ProtoAdapter.BOOL.decode(reader)); break;
          case 40: builder.show_inclusive_taxes_in_cart(ProtoAdapter.BOOL.decode(reader)); break;
          case 41: builder.show_o1_jp_deprecation_warning_in_app(ProtoAdapter.BOOL.decode(reader)); break;
          case 42: builder.show_items_library_after_login(ProtoAdapter.BOOL.decode(reader)); break;
          case 44: builder.sms(ProtoAdapter.BOOL.decode(reader)); break;
          // Tags 45 and 46 are repeated strings. Each occurrence appends one entry, so the lists
          // keep wire order and may hold duplicates. No occurrences leaves them empty.
          case 45: builder.supported_card_brands_offline.add(ProtoAdapter.STRING.decode(reader)); break;
          case 46: builder.supported_card_brands_online.add(ProtoAdapter.STRING.decode(reader)); break;
          case 47: builder.swipe_to_create_open_ticket_with_name(ProtoAdapter.BOOL.decode(reader)); break;
          case 48: builder.upload_support_ledger(ProtoAdapter.BOOL.decode(reader)); break;
          case 49: builder.use_android_printer_stations(ProtoAdapter.BOOL.decode(reader)); break;
          case 50: builder.use_android_barcode_scanning(ProtoAdapter.BOOL.decode(reader)); break;
          case 51: builder.use_android_employee_management(ProtoAdapter.BOOL.decode(reader)); break;
          case 52: builder.use_australian_gross_sales(ProtoAdapter.BOOL.decode(reader)); break;
          case 55: builder.use_card_associated_coupons(ProtoAdapter.BOOL.decode(reader)); break;
          case 56: builder.use_conditional_taxes(ProtoAdapter.BOOL.decode(reader)); break;
          case 57: builder.use_customer_list_activity_list_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 58: builder.use_customer_list_applet_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 59: builder.use_customer_list_applet_in_android_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 60: builder.use_customer_list_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 61: builder.use_customer_list_in_android_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 63: builder.use_dining_options(ProtoAdapter.BOOL.decode(reader)); break;
          case 65: builder.use_employee_filtering_for_paper_signature_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 66: builder.use_employee_timecards(ProtoAdapter.BOOL.decode(reader)); break;
          case 67: builder.use_enforce_location_fix(ProtoAdapter.BOOL.decode(reader)); break;
          case 68: builder.use_gift_cards_v2(ProtoAdapter.BOOL.decode(reader)); break;
          case 70: builder.use_magstripe_only_readers(ProtoAdapter.BOOL.decode(reader)); break;
          case 71: builder.use_mobile_invoices(ProtoAdapter.BOOL.decode(reader)); break;
          case 72: builder.use_mobile_invoices_with_discounts(ProtoAdapter.BOOL.decode(reader)); break;
          case 73: builder.use_mobile_invoices_with_modifiers(ProtoAdapter.BOOL.decode(reader)); break;
          case 75: builder.use_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 76: builder.use_open_tickets_mobile_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 77: builder.use_paper_signature_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 78: builder.use_predefined_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 80: builder.use_r12(ProtoAdapter.BOOL.decode(reader)); break;
          case 81: builder.use_r12_pairing_v2(ProtoAdapter.BOOL.decode(reader)); break;
          case 82: builder.use_r6(ProtoAdapter.BOOL.decode(reader)); break;
          case 83: builder.use_safetynet(ProtoAdapter.BOOL.decode(reader)); break;
          case 84: builder.use_split_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 85: builder.use_split_tender(ProtoAdapter.BOOL.decode(reader)); break;
          case 87: builder.use_v3_catalog(ProtoAdapter.BOOL.decode(reader)); break;
          case 88: builder.use_void_comp_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 89: builder.use_zero_amount_tender(ProtoAdapter.BOOL.decode(reader)); break;
          case 90: builder.use_card_on_file_in_android_register(ProtoAdapter.BOOL.decode(reader)); break;
          case 93: builder.use_employee_filtering_for_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 97 sits out of numeric order among the cases but decodes like any other bool. Case
          // order in this switch has no effect on the result.
          case 97: builder.cardholder_name_on_dip_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 98: builder.placeholder(ProtoAdapter.BOOL.decode(reader)); break;
          case 99: builder.support_restaurant_items(ProtoAdapter.BOOL.decode(reader)); break;
          case 100: builder.support_retail_items(ProtoAdapter.BOOL.decode(reader)); break;
          case 102: builder.activation_url(ProtoAdapter.STRING.decode(reader)); break;
          case 103: builder.can_bulk_delete_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 104: builder.zero_amount_contactless_arqc_experiment(ProtoAdapter.BOOL.decode(reader)); break;
          case 105: builder.can_allow_swipe_for_chip_cards_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 106: builder.require_secure_session_for_r6_swipe(ProtoAdapter.BOOL.decode(reader)); break;
          case 107: builder.transfer_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 108: builder.accept_third_party_gift_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 109: builder.use_customer_directory_with_invoices(ProtoAdapter.BOOL.decode(reader)); break;
          case 110: builder.use_crm_messaging(ProtoAdapter.BOOL.decode(reader)); break;
          case 111: builder.use_crm_notes(ProtoAdapter.BOOL.decode(reader)); break;
          case 112: builder.employee_cancel_transaction(ProtoAdapter.BOOL.decode(reader)); break;
          case 114: builder.use_a10(ProtoAdapter.BOOL.decode(reader)); break;
          case 115: builder.use_in_app_timecards(ProtoAdapter.BOOL.decode(reader)); break;
          case 118: builder.use_invoice_applet_in_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 119: builder.use_card_on_file_in_android_register_on_mobile(ProtoAdapter.BOOL.decode(reader)); break;
          case 120: builder.protect_edit_tax(ProtoAdapter.BOOL.decode(reader)); break;
          case 122: builder.country_prefers_contactless_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 123: builder.country_prefers_no_contactless_cards(ProtoAdapter.BOOL.decode(reader)); break;
          case 124: builder.allow_payment_for_invoice_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 125: builder.merge_open_tickets_android(ProtoAdapter.BOOL.decode(reader)); break;
          // Nested messages are decoded by their own ADAPTER, which reads exactly the
          // length-delimited bytes of that field. A malformed nested message throws IOException
          // out of this decode.
          case 127: builder.catalog(Catalog.ADAPTER.decode(reader)); break;
          case 129: builder.loyalty(Loyalty.ADAPTER.decode(reader)); break;
          case 130: builder.cardreaders(Cardreaders.ADAPTER.decode(reader)); break;
          case 131: builder.use_pre_tax_tipping_android(ProtoAdapter.BOOL.decode(reader)); break;
          case 132: builder.onboard(Onboard.ADAPTER.decode(reader)); break;
          case 133: builder.crm(Crm.ADAPTER.decode(reader)); break;
          case 134: builder.reports(Reports.ADAPTER.decode(reader)); break;
          case 135: builder.regex(RegEx.ADAPTER.decode(reader)); break;
          case 136: builder.invoices(Invoices.ADAPTER.decode(reader)); break;
          case 137: builder.deposits(Deposits.ADAPTER.decode(reader)); break;
          case 138: builder.collect_tip_before_authorization_preferred(ProtoAdapter.BOOL.decode(reader)); break;
          case 139: builder.collect_tip_before_authorization_required(ProtoAdapter.BOOL.decode(reader)); break;
          case 140: builder.giftcard(Giftcard.ADAPTER.decode(reader)); break;
          case 141: builder.paymentflow(PaymentFlow.ADAPTER.decode(reader)); break;
          case 142: builder.employee(Employee.ADAPTER.decode(reader)); break;
          case 143: builder.country_prefers_emv(ProtoAdapter.BOOL.decode(reader)); break;
          case 145: builder.terminal(Terminal.ADAPTER.decode(reader)); break;
          case 146: builder.login_type(ProtoAdapter.STRING.decode(reader)); break;
          case 147: builder.timecards(Timecards.ADAPTER.decode(reader)); break;
          case 148: builder.pos(Pos.ADAPTER.decode(reader)); break;
          case 149: builder.devplatmobile(Devplatmobile.ADAPTER.decode(reader)); break;
          case 150: builder.using_time_tracking(ProtoAdapter.BOOL.decode(reader)); break;
          case 151: builder.use_inventory_plus(ProtoAdapter.BOOL.decode(reader)); break;
          case 152: builder.bfd(Bfd.ADAPTER.decode(reader)); break;
          case 153: builder.bizbank(Bizbank.ADAPTER.decode(reader)); break;
          case 154: builder.fees(Fees.ADAPTER.decode(reader)); break;
          case 156: builder.readerfw(ReaderFw.ADAPTER.decode(reader)); break;
          case 157: builder.support(Support.ADAPTER.decode(reader)); break;
          case 158: builder.billing(Billing.ADAPTER.decode(reader)); break;
          case 159: builder.items(Items.ADAPTER.decode(reader)); break;
          case 160: builder.squaredevice(SquareDevice.ADAPTER.decode(reader)); break;
          // Tag 161 is declared near the top of the class but decoded here in tag order. Field
          // declaration order and tag order are independent.
          case 161: builder.can_use_android_ecr(ProtoAdapter.BOOL.decode(reader)); break;
          case 162: builder.employeejobs(EmployeeJobs.ADAPTER.decode(reader)); break;
          case 163: builder.uses_device_profile(ProtoAdapter.BOOL.decode(reader)); break;
          case 164: builder.restaurants(Restaurants.ADAPTER.decode(reader)); break;
          case 168: builder.appointments(Appointments.ADAPTER.decode(reader)); break;
          case 169: builder.discount(Discount.ADAPTER.decode(reader)); break;
          // Tags 174 and 175 are INT64 like tag 24. Their units are not shown here, so keep
          // whatever the sender uses.
          case 174: builder.order_hub_sync_period_with_notifications(ProtoAdapter.INT64.decode(reader)); break;
          case 175: builder.order_hub_sync_period_without_notifications(ProtoAdapter.INT64.decode(reader)); break;
          case 176: builder.spoc(SPoC.ADAPTER.decode(reader)); break;
          case 177: builder.retailer(Retailer.ADAPTER.decode(reader)); break;
          case 178: builder.prices(Prices.ADAPTER.decode(reader)); break;
          case 181: builder.orderhub(OrderHub.ADAPTER.decode(reader)); break;
          case 186: builder.has_bazaar_online_store(ProtoAdapter.BOOL.decode(reader)); break;
          case 187: builder.payments(Payments.ADAPTER.decode(reader)); break;
          case 188: builder.ecom(Ecom.ADAPTER.decode(reader)); break;
          case 189: builder.printers(Printers.ADAPTER.decode(reader)); break;
          case 190: builder.capital(Capital.ADAPTER.decode(reader)); break;
          case 191: builder.display_learn_more_r4(ProtoAdapter.BOOL.decode(reader)); break;
          case 192: builder.marketing(Marketing.ADAPTER.decode(reader)); break;
          case 193: builder.posfeatures(Posfeatures.ADAPTER.decode(reader)); break;
          case 194: builder.auth(Auth.ADAPTER.decode(reader)); break;
          case 195: builder.externalpayments(ExternalPayments.ADAPTER.decode(reader)); break;
          case 196: builder.ackpush(AckPush.ADAPTER.decode(reader)); break;
          case 197: builder.kds(Kds.ADAPTER.decode(reader)); break;
          case 198: builder.mobileabtesting(MobileAbTesting.ADAPTER.decode(reader)); break;
          case 199: builder.regis(Regis.ADAPTER.decode(reader)); break;
          case 200: builder.coupons(Coupons.ADAPTER.decode(reader)); break;
          // Tags with no case here, such as 2, 4, 11, 12 or 25, are read and buffered by the
          // reader rather than skipped silently. That lets newer fields pass through this build
          // unchanged.
          default: reader.readUnknownField(tag);
        }
      }
      // This must run after the loop ends and must use the token from beginMessage. It closes this
      // message's scope and attaches every unknown field buffered during the loop to the result.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // Everything the loop did not consume is already attached as unknown fields, so the built
      // message can be re-encoded with no data lost.
      return builder.build();
    }

  }
}
