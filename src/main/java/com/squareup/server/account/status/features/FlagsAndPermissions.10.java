package com.squareup.server.account.status.features;

import java.io.IOException;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.ProtoWriter;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable protobuf message. Every field is final and may be null when its tag was absent from
 * the input.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * One shared adapter for all instances. It holds no per-message state, so it can be used from
     * any thread.
     */
    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();
    /**
     * The tag number, not the field name or its position, is this field's identity on the wire.
     * Changing it makes existing encoded data decode into the wrong field or be kept only as
     * unknown bytes.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 108)
    public final Boolean accept_third_party_gift_cards;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 102)
    public final String activation_url;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 124)
    public final Boolean allow_payment_for_invoice_android;
    /**
     * Tags from 1 to 15 need a one-byte key, so this bool costs 2 bytes when set. Tag 108 costs 3
     * bytes (a 2-byte key for (108 << 3) = 864, plus 1 value byte).
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean auto_capture_payments;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 105)
    public final Boolean can_allow_swipe_for_chip_cards_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 103)
    public final Boolean can_bulk_delete_open_tickets_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean can_enable_tipping;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean can_onboard;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 6)
    public final Boolean print_logo_on_paper_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 7)
    public final Boolean can_publish_merchant_card;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean can_refer_friend_in_app;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 9)
    public final Boolean can_skip_receipt_screen;
    /**
     * Deprecated only at the Java level. The value is still declared and still serialized under
     * tag 10.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean can_transfer_open_tickets_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 161)
    public final Boolean can_use_android_ecr;
    /**
     * Deprecated but still serialized under tag 97. See encode.
     */
    @Deprecated
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 97)
    public final Boolean cardholder_name_on_dip_android;
    /**
     * Wire resolves this adapter string by class name and static field name. Renaming Cardreaders
     * or its ADAPTER field breaks reading and writing of tag 130.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER", tag = 130)
    public final Cardreaders cardreaders;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 138)
    public final Boolean collect_tip_before_authorization_preferred;
    /**
     * Independent of collect_tip_before_authorization_preferred (tag 138). Either, both or neither
     * may be set.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 139)
    public final Boolean collect_tip_before_authorization_required;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 13)
    public final String contact_support_phone_number;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 14)
    public final String contact_support_twitter;
    /**
     * This field and country_prefers_no_contactless_cards (tag 123) are separate tags. Nothing
     * here stops both from being set, so readers must handle true/true.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 122)
    public final Boolean country_prefers_contactless_cards;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 123)
    public final Boolean country_prefers_no_contactless_cards;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 143)
    public final Boolean country_prefers_emv;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean disable_item_editing;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean disable_mobile_reports_applet_android;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean eligible_for_square_card_processing;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean eligible_for_third_party_card_processing;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 19)
    public final Boolean email_transaction_ledger;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 20)
    public final Boolean disable_register_api;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 21)
    public final String help_center_url;

    /**
     * Writes a FlagsAndPermissions as protobuf bytes. Every declared field, plain or nested, must
     * appear here with the same tag as its annotation, or that field is silently left out of the
     * output.
     */
    private static final class ProtoAdapter_FlagsAndPermissions extends ProtoAdapter<FlagsAndPermissions> {
        @Override
        public void encode(ProtoWriter writer, FlagsAndPermissions value) throws IOException {
            // Fields are written in this listed order, not in tag order (108 comes before 1).
            // Protobuf readers accept fields in any order, so reordering these lines keeps
            // decoding intact but changes the exact bytes produced. Each tag here must match the
            // tag in the field's @WireField annotation.
            ProtoAdapter.BOOL.encodeWithTag(writer, 108, value.accept_third_party_gift_cards);
            ProtoAdapter.STRING.encodeWithTag(writer, 102, value.activation_url);
            ProtoAdapter.BOOL.encodeWithTag(writer, 124, value.allow_payment_for_invoice_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.auto_capture_payments);
            ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.can_allow_swipe_for_chip_cards_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 103, value.can_bulk_delete_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.can_enable_tipping);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.can_onboard);
            ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.print_logo_on_paper_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_publish_merchant_card);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.can_refer_friend_in_app);
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.can_skip_receipt_screen);
            // Deprecated fields are still encoded. Dropping this line would silently stop sending
            // a value readers may still expect, and tag 10 must not be given to another field
            // while any peer still reads it.
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.can_transfer_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 161, value.can_use_android_ecr);
            // Deprecated like tag 10: still written, and tag 97 stays bound to this field.
            ProtoAdapter.BOOL.encodeWithTag(writer, 97, value.cardholder_name_on_dip_android);
            Cardreaders.ADAPTER.encodeWithTag(writer, 130, value.cardreaders);
            ProtoAdapter.BOOL.encodeWithTag(writer, 138, value.collect_tip_before_authorization_preferred);
            ProtoAdapter.BOOL.encodeWithTag(writer, 139, value.collect_tip_before_authorization_required);
            ProtoAdapter.STRING.encodeWithTag(writer, 13, value.contact_support_phone_number);
            ProtoAdapter.STRING.encodeWithTag(writer, 14, value.contact_support_twitter);
            ProtoAdapter.BOOL.encodeWithTag(writer, 122, value.country_prefers_contactless_cards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 123, value.country_prefers_no_contactless_cards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 143, value.country_prefers_emv);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.disable_item_editing);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.disable_mobile_reports_applet_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.eligible_for_square_card_processing);
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.eligible_for_third_party_card_processing);
            ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.email_transaction_ledger);
            ProtoAdapter.BOOL.encodeWithTag(writer, 20, value.disable_register_api);
            ProtoAdapter.STRING.encodeWithTag(writer, 21, value.help_center_url);
            ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.hide_modifiers_on_receipts_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.invoice_tipping);
            // INT64 is written as a plain varint. A value of 300 takes 2 bytes, while any negative
            // value, such as -1, always takes 10 bytes.
            ProtoAdapter.INT64.encodeWithTag(writer, 24, value.items_batch_size);
            ProtoAdapter.STRING.encodeWithTag(writer, 146, value.login_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 125, value.merge_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.opt_in_to_open_tickets_with_beta_ui_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.opt_in_to_store_and_forward_payments);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.payment_cards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 120, value.protect_edit_tax);
            ProtoAdapter.STRING.encodeWithTag(writer, 29, value.privacy_policy_url);
            ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.reduce_printing_waste_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 106, value.require_secure_session_for_r6_swipe);
            ProtoAdapter.BOOL.encodeWithTag(writer, 31, value.requires_track_2_if_not_amex);
            RoundingType.ADAPTER.encodeWithTag(writer, 32, value.rounding_type);
            ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.see_advanced_modifiers);
            ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.see_payroll_register_feature_tour);
            ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.see_payroll_register_learn_more_android);
            ProtoAdapter.STRING.encodeWithTag(writer, 36, value.seller_agreement_url);
            ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.skip_modifier_detail_screen_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.skip_signatures_for_small_payments);
            ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.show_feature_tour);
            ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.show_inclusive_taxes_in_cart);
            ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.show_o1_jp_deprecation_warning_in_app);
            ProtoAdapter.BOOL.encodeWithTag(writer, 42, value.show_items_library_after_login);
            ProtoAdapter.BOOL.encodeWithTag(writer, 44, value.sms);
            ProtoAdapter.BOOL.encodeWithTag(writer, 98, value.placeholder);
            ProtoAdapter.BOOL.encodeWithTag(writer, 99, value.support_restaurant_items);
            ProtoAdapter.BOOL.encodeWithTag(writer, 100, value.support_retail_items);
            // Each list element is written as its own tag-45 entry, one string at a time, and an
            // empty list writes nothing. So an empty list and an unset list look the same once
            // encoded.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 45, value.supported_card_brands_offline);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 46, value.supported_card_brands_online);
            ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.swipe_to_create_open_ticket_with_name);
            ProtoAdapter.BOOL.encodeWithTag(writer, 107, value.transfer_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 48, value.upload_support_ledger);
            ProtoAdapter.BOOL.encodeWithTag(writer, 114, value.use_a10);
            ProtoAdapter.BOOL.encodeWithTag(writer, 49, value.use_android_printer_stations);
            ProtoAdapter.BOOL.encodeWithTag(writer, 50, value.use_android_barcode_scanning);
            ProtoAdapter.BOOL.encodeWithTag(writer, 51, value.use_android_employee_management);
            ProtoAdapter.BOOL.encodeWithTag(writer, 52, value.use_australian_gross_sales);
            ProtoAdapter.BOOL.encodeWithTag(writer, 55, value.use_card_associated_coupons);
            ProtoAdapter.BOOL.encodeWithTag(writer, 90, value.use_card_on_file_in_android_register);
            ProtoAdapter.BOOL.encodeWithTag(writer, 119, value.use_card_on_file_in_android_register_on_mobile);
            ProtoAdapter.BOOL.encodeWithTag(writer, 56, value.use_conditional_taxes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 110, value.use_crm_messaging);
            ProtoAdapter.BOOL.encodeWithTag(writer, 111, value.use_crm_notes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 109, value.use_customer_directory_with_invoices);
            ProtoAdapter.BOOL.encodeWithTag(writer, 57, value.use_customer_list_activity_list_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 58, value.use_customer_list_applet_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 59, value.use_customer_list_applet_in_android_mobile);
            ProtoAdapter.BOOL.encodeWithTag(writer, 60, value.use_customer_list_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 61, value.use_customer_list_in_android_mobile);
            ProtoAdapter.BOOL.encodeWithTag(writer, 63, value.use_dining_options);
            ProtoAdapter.BOOL.encodeWithTag(writer, 112, value.employee_cancel_transaction);
            ProtoAdapter.BOOL.encodeWithTag(writer, 93, value.use_employee_filtering_for_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 65, value.use_employee_filtering_for_paper_signature_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 66, value.use_employee_timecards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 67, value.use_enforce_location_fix);
            ProtoAdapter.BOOL.encodeWithTag(writer, 68, value.use_gift_cards_v2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 115, value.use_in_app_timecards);
            ProtoAdapter.BOOL.encodeWithTag(writer, 151, value.use_inventory_plus);
            ProtoAdapter.BOOL.encodeWithTag(writer, 118, value.use_invoice_applet_in_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 70, value.use_magstripe_only_readers);
            ProtoAdapter.BOOL.encodeWithTag(writer, 71, value.use_mobile_invoices);
            ProtoAdapter.BOOL.encodeWithTag(writer, 72, value.use_mobile_invoices_with_discounts);
            ProtoAdapter.BOOL.encodeWithTag(writer, 73, value.use_mobile_invoices_with_modifiers);
            ProtoAdapter.BOOL.encodeWithTag(writer, 75, value.use_open_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 76, value.use_open_tickets_mobile_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 77, value.use_paper_signature_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 131, value.use_pre_tax_tipping_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 78, value.use_predefined_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 80, value.use_r12);
            ProtoAdapter.BOOL.encodeWithTag(writer, 81, value.use_r12_pairing_v2);
            ProtoAdapter.BOOL.encodeWithTag(writer, 82, value.use_r6);
            ProtoAdapter.BOOL.encodeWithTag(writer, 83, value.use_safetynet);
            ProtoAdapter.BOOL.encodeWithTag(writer, 84, value.use_split_tickets_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 85, value.use_split_tender);
            ProtoAdapter.BOOL.encodeWithTag(writer, 87, value.use_v3_catalog);
            ProtoAdapter.BOOL.encodeWithTag(writer, 88, value.use_void_comp_android);
            ProtoAdapter.BOOL.encodeWithTag(writer, 89, value.use_zero_amount_tender);
            ProtoAdapter.BOOL.encodeWithTag(writer, 163, value.uses_device_profile);
            ProtoAdapter.BOOL.encodeWithTag(writer, 150, value.using_time_tracking);
            ProtoAdapter.BOOL.encodeWithTag(writer, 104, value.zero_amount_contactless_arqc_experiment);
            // Same INT64 varint rule as items_batch_size: a negative period costs 10 bytes on the
            // wire.
            ProtoAdapter.INT64.encodeWithTag(writer, 174, value.order_hub_sync_period_with_notifications);
            ProtoAdapter.INT64.encodeWithTag(writer, 175, value.order_hub_sync_period_without_notifications);
            ProtoAdapter.BOOL.encodeWithTag(writer, 186, value.has_bazaar_online_store);
            ProtoAdapter.BOOL.encodeWithTag(writer, 191, value.display_learn_more_r4);
            // Each nested message below is written length-delimited under its own tag. A null one
            // is skipped entirely rather than written as an empty message.
            Catalog.ADAPTER.encodeWithTag(writer, 127, value.catalog);
            Loyalty.ADAPTER.encodeWithTag(writer, 129, value.loyalty);
            Onboard.ADAPTER.encodeWithTag(writer, 132, value.onboard);
            Crm.ADAPTER.encodeWithTag(writer, 133, value.crm);
            RegEx.ADAPTER.encodeWithTag(writer, 135, value.regex);
            Reports.ADAPTER.encodeWithTag(writer, 134, value.reports);
            Invoices.ADAPTER.encodeWithTag(writer, 136, value.invoices);
            Deposits.ADAPTER.encodeWithTag(writer, 137, value.deposits);
            Giftcard.ADAPTER.encodeWithTag(writer, 140, value.giftcard);
            PaymentFlow.ADAPTER.encodeWithTag(writer, 141, value.paymentflow);
            Pos.ADAPTER.encodeWithTag(writer, 148, value.pos);
            Posfeatures.ADAPTER.encodeWithTag(writer, 193, value.posfeatures);
            Employee.ADAPTER.encodeWithTag(writer, 142, value.employee);
            Terminal.ADAPTER.encodeWithTag(writer, 145, value.terminal);
            Timecards.ADAPTER.encodeWithTag(writer, 147, value.timecards);
            Devplatmobile.ADAPTER.encodeWithTag(writer, 149, value.devplatmobile);
            Bfd.ADAPTER.encodeWithTag(writer, 152, value.bfd);
            Bizbank.ADAPTER.encodeWithTag(writer, 153, value.bizbank);
            Fees.ADAPTER.encodeWithTag(writer, 154, value.fees);
            ReaderFw.ADAPTER.encodeWithTag(writer, 156, value.readerfw);
            Support.ADAPTER.encodeWithTag(writer, 157, value.support);
            Billing.ADAPTER.encodeWithTag(writer, 158, value.billing);
            Items.ADAPTER.encodeWithTag(writer, 159, value.items);
            SquareDevice.ADAPTER.encodeWithTag(writer, 160, value.squaredevice);
            EmployeeJobs.ADAPTER.encodeWithTag(writer, 162, value.employeejobs);
            Restaurants.ADAPTER.encodeWithTag(writer, 164, value.restaurants);
            Appointments.ADAPTER.encodeWithTag(writer, 168, value.appointments);
            Discount.ADAPTER.encodeWithTag(writer, 169, value.discount);
            SPoC.ADAPTER.encodeWithTag(writer, 176, value.spoc);
            Retailer.ADAPTER.encodeWithTag(writer, 177, value.retailer);
            Prices.ADAPTER.encodeWithTag(writer, 178, value.prices);
            OrderHub.ADAPTER.encodeWithTag(writer, 181, value.orderhub);
            Payments.ADAPTER.encodeWithTag(writer, 187, value.payments);
            Ecom.ADAPTER.encodeWithTag(writer, 188, value.ecom);
            Printers.ADAPTER.encodeWithTag(writer, 189, value.printers);
            Capital.ADAPTER.encodeWithTag(writer, 190, value.capital);
            Marketing.ADAPTER.encodeWithTag(writer, 192, value.marketing);
            Auth.ADAPTER.encodeWithTag(writer, 194, value.auth);
            ExternalPayments.ADAPTER.encodeWithTag(writer, 195, value.externalpayments);
            AckPush.ADAPTER.encodeWithTag(writer, 196, value.ackpush);
            Kds.ADAPTER.encodeWithTag(writer, 197, value.kds);
            MobileAbTesting.ADAPTER.encodeWithTag(writer, 198, value.mobileabtesting);
            Regis.ADAPTER.encodeWithTag(writer, 199, value.regis);
            Coupons.ADAPTER.encodeWithTag(writer, 200, value.coupons);
            // Unknown fields go out last, after every known tag, so bytes this class could not map
            // to a field when it was built survive a decode/encode round trip unchanged. An empty
            // set writes nothing.
            writer.writeBytes(value.unknownFields());
        }
    }

}
