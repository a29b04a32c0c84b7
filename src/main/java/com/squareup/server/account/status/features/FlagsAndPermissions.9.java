package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.FieldEncoding;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable Wire message of account feature flags and permissions. Fields are keyed by their proto
 * tag, not by their place in the class, so reordering declarations changes nothing on the wire,
 * while changing a tag breaks reading of data already encoded.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * Shared adapter for encoding, decoding and sizing. Messages that embed this one reach it
     * through the "FlagsAndPermissions#ADAPTER" reference in their field annotations, so the name
     * and static placement must stay.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * Deprecated in Java only. Tag 97 is still sized, so a value set here still goes out on the
     * wire; the tag must not be reused for another field.
     */
    @Deprecated
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 97
            )
    public final Boolean cardholder_name_on_dip_android;

    /**
     * Nested message under tag 130. It is written as key, length prefix and the bytes of
     * Cardreaders, so its size depends on Cardreaders.ADAPTER reporting exactly what it writes.
     */
    @WireField(
            adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER",
            tag = 130
            )
    public final Cardreaders cardreaders;

    /**
     * Strings are sized as UTF-8 bytes plus a length prefix. Null means absent and adds nothing;
     * an empty string is still written as a key and a zero length.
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

    /**
     * Boxed Boolean, so null (absent) stays distinct from false; readers must handle all three
     * states rather than unboxing directly.
     */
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
            tag = 3
            )
    public final Boolean can_enable_tipping;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 8
            )
    public final Boolean can_refer_friend_in_app;

    /**
     * Tags 139 and 138 are independent fields. Nothing here makes "required" imply or override
     * "preferred".
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 139
            )
    public final Boolean collect_tip_before_authorization_required;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 138
            )
    public final Boolean collect_tip_before_authorization_preferred;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 161
            )
    public final Boolean can_use_android_ecr;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 105
            )
    public final Boolean can_allow_swipe_for_chip_cards_android;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 9
            )
    public final Boolean can_skip_receipt_screen;

    /**
     * Deprecated, yet still sized under tag 10 like any live field.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 10
            )
    @Deprecated
    public final Boolean can_transfer_open_tickets_android;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 108
            )
    public final Boolean accept_third_party_gift_cards;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 6
            )
    public final Boolean print_logo_on_paper_android;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 143
            )
    public final Boolean country_prefers_emv;

    /**
     * This field and country_prefers_no_contactless_cards (tag 123) are separate booleans. Both
     * may be true at once, because nothing in this message keeps them exclusive.
     */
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
            tag = 124
            )
    public final Boolean allow_payment_for_invoice_android;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 103
            )
    public final Boolean can_bulk_delete_open_tickets_android;

    /**
     * Carried as an opaque string. Nothing here checks that it parses as a URL.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 102
            )
    public final String activation_url;

    /**
     * Tag 1 keeps the key to one byte: (1 << 3) | 0 = 8, so a set value costs 2 bytes in total.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
            )
    public final Boolean auto_capture_payments;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 5
            )
    public final Boolean can_onboard;
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 7
            )
    public final Boolean can_publish_merchant_card;

    // Falls back to a fresh builder when none is given.
    private FlagsAndPermissions.Builder requireBuilder(FlagsAndPermissions.Builder builder) {
        return builder == null ? newBuilder() : builder;
    }

    /**
     * Computes sizes for this message. encodedSize must agree byte for byte with what encode
     * writes, or the length prefix of any enclosing message will be wrong.
     */
    private static final class ProtoAdapter_FlagsAndPermissions extends ProtoAdapter<FlagsAndPermissions> {
        public ProtoAdapter_FlagsAndPermissions() {
            // LENGTH_DELIMITED because a message nested in another is written as a length-prefixed
            // block.
            super(FieldEncoding.LENGTH_DELIMITED, FlagsAndPermissions.class);
        }

        /**
         * Sums, per field, the key varint plus the value. A null field adds 0, so an all-null
         * message sizes to its unknown fields alone. Key size depends on the tag. Tags 1..15 take
         * a 1-byte key; 16..2047 take 2. So tag 15 costs 2 bytes for a bool, and tag 108 (864 as
         * key) costs 3.
         */
        @Override
        public int encodedSize(
                FlagsAndPermissions value) {
            // The terms may come in any order, because the total does not depend on field order,
            // but every field that encode writes needs exactly one term here. Example:
            // help_center_url = "abc" under tag 21 has key 170 (2 bytes), length 1 byte and data 3
            // bytes, 6 in all. Repeated strings add one key per element, and an empty list adds 0.
            // INT64 fields holding negative values take 10 bytes each. RoundingType is sized as an
            // enum varint. unknownFields().size() counts tags this class does not recognise, so
            // they survive a decode and re-encode.
            return BOOL.encodedSizeWithTag(108, value.accept_third_party_gift_cards)
                    + STRING.encodedSizeWithTag(102, value.activation_url)
                    + BOOL.encodedSizeWithTag(124, value.allow_payment_for_invoice_android)
                    + BOOL.encodedSizeWithTag(1, value.auto_capture_payments)
                    + BOOL.encodedSizeWithTag(105, value.can_allow_swipe_for_chip_cards_android)
                    + BOOL.encodedSizeWithTag(103, value.can_bulk_delete_open_tickets_android)
                    + BOOL.encodedSizeWithTag(3, value.can_enable_tipping)
                    + BOOL.encodedSizeWithTag(5, value.can_onboard)
                    + BOOL.encodedSizeWithTag(6, value.print_logo_on_paper_android)
                    + BOOL.encodedSizeWithTag(7, value.can_publish_merchant_card)
                    + BOOL.encodedSizeWithTag(8, value.can_refer_friend_in_app)
                    + BOOL.encodedSizeWithTag(9, value.can_skip_receipt_screen)
                    + BOOL.encodedSizeWithTag(10, value.can_transfer_open_tickets_android)
                    + BOOL.encodedSizeWithTag(161, value.can_use_android_ecr)
                    + BOOL.encodedSizeWithTag(97, value.cardholder_name_on_dip_android)
                    + Cardreaders.ADAPTER.encodedSizeWithTag(130, value.cardreaders)
                    + BOOL.encodedSizeWithTag(138, value.collect_tip_before_authorization_preferred)
                    + BOOL.encodedSizeWithTag(139, value.collect_tip_before_authorization_required)
                    + STRING.encodedSizeWithTag(13, value.contact_support_phone_number)
                    + STRING.encodedSizeWithTag(14, value.contact_support_twitter)
                    + BOOL.encodedSizeWithTag(122, value.country_prefers_contactless_cards)
                    + BOOL.encodedSizeWithTag(123, value.country_prefers_no_contactless_cards)
                    + BOOL.encodedSizeWithTag(143, value.country_prefers_emv)
                    + BOOL.encodedSizeWithTag(15, value.disable_item_editing)
                    + BOOL.encodedSizeWithTag(16, value.disable_mobile_reports_applet_android)
                    + BOOL.encodedSizeWithTag(17, value.eligible_for_square_card_processing)
                    + BOOL.encodedSizeWithTag(18, value.eligible_for_third_party_card_processing)
                    + BOOL.encodedSizeWithTag(19, value.email_transaction_ledger)
                    + BOOL.encodedSizeWithTag(20, value.disable_register_api)
                    + STRING.encodedSizeWithTag(21, value.help_center_url)
                    + BOOL.encodedSizeWithTag(22, value.hide_modifiers_on_receipts_in_android)
                    + BOOL.encodedSizeWithTag(23, value.invoice_tipping)
                    + INT64.encodedSizeWithTag(24, value.items_batch_size)
                    + STRING.encodedSizeWithTag(146, value.login_type)
                    + BOOL.encodedSizeWithTag(125, value.merge_open_tickets_android)
                    + BOOL.encodedSizeWithTag(26, value.opt_in_to_open_tickets_with_beta_ui_android)
                    + BOOL.encodedSizeWithTag(27, value.opt_in_to_store_and_forward_payments)
                    + BOOL.encodedSizeWithTag(28, value.payment_cards)
                    + BOOL.encodedSizeWithTag(120, value.protect_edit_tax)
                    + STRING.encodedSizeWithTag(29, value.privacy_policy_url)
                    + BOOL.encodedSizeWithTag(30, value.reduce_printing_waste_android)
                    + BOOL.encodedSizeWithTag(106, value.require_secure_session_for_r6_swipe)
                    + BOOL.encodedSizeWithTag(31, value.requires_track_2_if_not_amex)
                    + RoundingType.ADAPTER.encodedSizeWithTag(32, value.rounding_type)
                    + BOOL.encodedSizeWithTag(33, value.see_advanced_modifiers)
                    + BOOL.encodedSizeWithTag(34, value.see_payroll_register_feature_tour)
                    + BOOL.encodedSizeWithTag(35, value.see_payroll_register_learn_more_android)
                    + STRING.encodedSizeWithTag(36, value.seller_agreement_url)
                    + BOOL.encodedSizeWithTag(37, value.skip_modifier_detail_screen_in_android)
                    + BOOL.encodedSizeWithTag(38, value.skip_signatures_for_small_payments)
                    + BOOL.encodedSizeWithTag(39, value.show_feature_tour)
                    + BOOL.encodedSizeWithTag(40, value.show_inclusive_taxes_in_cart)
                    + BOOL.encodedSizeWithTag(41, value.show_o1_jp_deprecation_warning_in_app)
                    + BOOL.encodedSizeWithTag(42, value.show_items_library_after_login)
                    + BOOL.encodedSizeWithTag(44, value.sms)
                    + BOOL.encodedSizeWithTag(98, value.placeholder)
                    + BOOL.encodedSizeWithTag(99, value.support_restaurant_items)
                    + BOOL.encodedSizeWithTag(100, value.support_retail_items)
                    + STRING.asRepeated().encodedSizeWithTag(45, value.supported_card_brands_offline)
                    + STRING.asRepeated().encodedSizeWithTag(46, value.supported_card_brands_online)
                    + BOOL.encodedSizeWithTag(47, value.swipe_to_create_open_ticket_with_name)
                    + BOOL.encodedSizeWithTag(107, value.transfer_open_tickets_android)
                    + BOOL.encodedSizeWithTag(48, value.upload_support_ledger)
                    + BOOL.encodedSizeWithTag(114, value.use_a10)
                    + BOOL.encodedSizeWithTag(49, value.use_android_printer_stations)
                    + BOOL.encodedSizeWithTag(50, value.use_android_barcode_scanning)
                    + BOOL.encodedSizeWithTag(51, value.use_android_employee_management)
                    + BOOL.encodedSizeWithTag(52, value.use_australian_gross_sales)
                    + BOOL.encodedSizeWithTag(55, value.use_card_associated_coupons)
                    + BOOL.encodedSizeWithTag(90, value.use_card_on_file_in_android_register)
                    + BOOL.encodedSizeWithTag(119, value.use_card_on_file_in_android_register_on_mobile)
                    + BOOL.encodedSizeWithTag(56, value.use_conditional_taxes)
                    + BOOL.encodedSizeWithTag(110, value.use_crm_messaging)
                    + BOOL.encodedSizeWithTag(111, value.use_crm_notes)
                    + BOOL.encodedSizeWithTag(109, value.use_customer_directory_with_invoices)
                    + BOOL.encodedSizeWithTag(57, value.use_customer_list_activity_list_in_android)
                    + BOOL.encodedSizeWithTag(58, value.use_customer_list_applet_in_android)
                    + BOOL.encodedSizeWithTag(59, value.use_customer_list_applet_in_android_mobile)
                    + BOOL.encodedSizeWithTag(60, value.use_customer_list_in_android)
                    + BOOL.encodedSizeWithTag(61, value.use_customer_list_in_android_mobile)
                    + BOOL.encodedSizeWithTag(63, value.use_dining_options)
                    + BOOL.encodedSizeWithTag(112, value.employee_cancel_transaction)
                    + BOOL.encodedSizeWithTag(93, value.use_employee_filtering_for_open_tickets_android)
                    + BOOL.encodedSizeWithTag(65, value.use_employee_filtering_for_paper_signature_android)
                    + BOOL.encodedSizeWithTag(66, value.use_employee_timecards)
                    + BOOL.encodedSizeWithTag(67, value.use_enforce_location_fix)
                    + BOOL.encodedSizeWithTag(68, value.use_gift_cards_v2)
                    + BOOL.encodedSizeWithTag(115, value.use_in_app_timecards)
                    + BOOL.encodedSizeWithTag(151, value.use_inventory_plus)
                    + BOOL.encodedSizeWithTag(118, value.use_invoice_applet_in_android)
                    + BOOL.encodedSizeWithTag(70, value.use_magstripe_only_readers)
                    + BOOL.encodedSizeWithTag(71, value.use_mobile_invoices)
                    + BOOL.encodedSizeWithTag(72, value.use_mobile_invoices_with_discounts)
                    + BOOL.encodedSizeWithTag(73, value.use_mobile_invoices_with_modifiers)
                    + BOOL.encodedSizeWithTag(75, value.use_open_tickets_android)
                    + BOOL.encodedSizeWithTag(76, value.use_open_tickets_mobile_android)
                    + BOOL.encodedSizeWithTag(77, value.use_paper_signature_android)
                    + BOOL.encodedSizeWithTag(131, value.use_pre_tax_tipping_android)
                    + BOOL.encodedSizeWithTag(78, value.use_predefined_tickets_android)
                    + BOOL.encodedSizeWithTag(80, value.use_r12)
                    + BOOL.encodedSizeWithTag(81, value.use_r12_pairing_v2)
                    + BOOL.encodedSizeWithTag(82, value.use_r6)
                    + BOOL.encodedSizeWithTag(83, value.use_safetynet)
                    + BOOL.encodedSizeWithTag(84, value.use_split_tickets_android)
                    + BOOL.encodedSizeWithTag(85, value.use_split_tender)
                    + BOOL.encodedSizeWithTag(87, value.use_v3_catalog)
                    + BOOL.encodedSizeWithTag(88, value.use_void_comp_android)
                    + BOOL.encodedSizeWithTag(89, value.use_zero_amount_tender)
                    + BOOL.encodedSizeWithTag(163, value.uses_device_profile)
                    + BOOL.encodedSizeWithTag(150, value.using_time_tracking)
                    + BOOL.encodedSizeWithTag(104, value.zero_amount_contactless_arqc_experiment)
                    + INT64.encodedSizeWithTag(174, value.order_hub_sync_period_with_notifications)
                    + INT64.encodedSizeWithTag(175, value.order_hub_sync_period_without_notifications)
                    + BOOL.encodedSizeWithTag(186, value.has_bazaar_online_store)
                    + BOOL.encodedSizeWithTag(191, value.display_learn_more_r4)
                    + Catalog.ADAPTER.encodedSizeWithTag(127, value.catalog)
                    + Loyalty.ADAPTER.encodedSizeWithTag(129, value.loyalty)
                    + Onboard.ADAPTER.encodedSizeWithTag(132, value.onboard)
                    + Crm.ADAPTER.encodedSizeWithTag(133, value.crm)
                    + RegEx.ADAPTER.encodedSizeWithTag(135, value.regex)
                    + Reports.ADAPTER.encodedSizeWithTag(134, value.reports)
                    + Invoices.ADAPTER.encodedSizeWithTag(136, value.invoices)
                    + Deposits.ADAPTER.encodedSizeWithTag(137, value.deposits)
                    + Giftcard.ADAPTER.encodedSizeWithTag(140, value.giftcard)
                    + PaymentFlow.ADAPTER.encodedSizeWithTag(141, value.paymentflow)
                    + Pos.ADAPTER.encodedSizeWithTag(148, value.pos)
                    + Posfeatures.ADAPTER.encodedSizeWithTag(193, value.posfeatures)
                    + Employee.ADAPTER.encodedSizeWithTag(142, value.employee)
                    + Terminal.ADAPTER.encodedSizeWithTag(145, value.terminal)
                    + Timecards.ADAPTER.encodedSizeWithTag(147, value.timecards)
                    + Devplatmobile.ADAPTER.encodedSizeWithTag(149, value.devplatmobile)
                    + Bfd.ADAPTER.encodedSizeWithTag(152, value.bfd)
                    + Bizbank.ADAPTER.encodedSizeWithTag(153, value.bizbank)
                    + Fees.ADAPTER.encodedSizeWithTag(154, value.fees)
                    + ReaderFw.ADAPTER.encodedSizeWithTag(156, value.readerfw)
                    + Support.ADAPTER.encodedSizeWithTag(157, value.support)
                    + Billing.ADAPTER.encodedSizeWithTag(158, value.billing)
                    + Items.ADAPTER.encodedSizeWithTag(159, value.items)
                    + SquareDevice.ADAPTER.encodedSizeWithTag(160, value.squaredevice)
                    + EmployeeJobs.ADAPTER.encodedSizeWithTag(162, value.employeejobs)
                    + Restaurants.ADAPTER.encodedSizeWithTag(164, value.restaurants)
                    + Appointments.ADAPTER.encodedSizeWithTag(168, value.appointments)
                    + Discount.ADAPTER.encodedSizeWithTag(169, value.discount)
                    + SPoC.ADAPTER.encodedSizeWithTag(176, value.spoc)
                    + Retailer.ADAPTER.encodedSizeWithTag(177, value.retailer)
                    + Prices.ADAPTER.encodedSizeWithTag(178, value.prices)
                    + OrderHub.ADAPTER.encodedSizeWithTag(181, value.orderhub)
                    + Payments.ADAPTER.encodedSizeWithTag(187, value.payments)
                    + Ecom.ADAPTER.encodedSizeWithTag(188, value.ecom)
                    + Printers.ADAPTER.encodedSizeWithTag(189, value.printers)
                    + Capital.ADAPTER.encodedSizeWithTag(190, value.capital)
                    + Marketing.ADAPTER.encodedSizeWithTag(192, value.marketing)
                    + Auth.ADAPTER.encodedSizeWithTag(194, value.auth)
                    + ExternalPayments.ADAPTER.encodedSizeWithTag(195, value.externalpayments)
                    + AckPush.ADAPTER.encodedSizeWithTag(196, value.ackpush)
                    + Kds.ADAPTER.encodedSizeWithTag(197, value.kds)
                    + MobileAbTesting.ADAPTER.encodedSizeWithTag(198, value.mobileabtesting)
                    + Regis.ADAPTER.encodedSizeWithTag(199, value.regis)
                    + Coupons.ADAPTER.encodedSizeWithTag(200, value.coupons)
                    + value.unknownFields().size();
        }
	}
}
