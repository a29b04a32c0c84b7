package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Immutable message; each field is read-only after construction and is filled through the nested
 * Builder. The wire format identifies fields by tag number alone, so field order in this source
 * does not affect encoding.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder>
        implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {

    /**
     * Boxed Boolean so that null can mean "not present on the wire", which is distinct from false.
     * The tag, not the field name, is what gets encoded. Changing it breaks decoding of data
     * already written with the old number.
     */
    @WireField(
            tag = 108,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean accept_third_party_gift_cards;

    /**
     * The adapter is given as a string and resolved by reflection. A typo or a moved class
     * surfaces only at runtime, not at compile time.
     */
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

    /**
     * Tags 1 to 15 fit the key in one byte: here (1 << 3) | 0 = 0x08 for a varint bool. A tag such
     * as 108 gives (108 << 3) | 0 = 864, which needs a two-byte varint key.
     */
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

    @WireField(
            tag = 3,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_enable_tipping;

    @WireField(
            tag = 5,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_onboard;

    @WireField(
            tag = 6,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean print_logo_on_paper_android;

    @WireField(
            tag = 7,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_publish_merchant_card;

    @WireField(
            tag = 8,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_refer_friend_in_app;

    @WireField(
            tag = 9,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_skip_receipt_screen;

    /**
     * Still declared so tag 10 stays bound to a bool. Reusing tag 10 for a different type would
     * make older payloads decode into the wrong field or fail.
     */
    @Deprecated
    @WireField(
            tag = 10,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_transfer_open_tickets_android;

    @WireField(
            tag = 161,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean can_use_android_ecr;

    /**
     * Kept for the same reason as the other deprecated field. Tag 97 must not be given to a new
     * field with another type.
     */
    @Deprecated
    @WireField(
            tag = 97,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean cardholder_name_on_dip_android;

    /**
     * Nested message with its own adapter. Renaming or moving Cardreaders requires updating this
     * adapter string by hand. Null when the sender omitted it.
     */
    @WireField(
            tag = 130,
            adapter = "com.squareup.server.account.status.features.Cardreaders#ADAPTER"
    )
    public final Cardreaders cardreaders;

    /**
     * This flag and the "required" one below are independent nullable fields. Nothing in this
     * class stops both from being true, or one being set while the other is null.
     */
    @WireField(
            tag = 138,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collect_tip_before_authorization_preferred;

    @WireField(
            tag = 139,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collect_tip_before_authorization_required;

    @WireField(
            tag = 13,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contact_support_phone_number;

    @WireField(
            tag = 14,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String contact_support_twitter;

    /**
     * This and country_prefers_no_contactless_cards are separate fields. As far as this class
     * goes, both can be true or both null at the same time.
     */
    @WireField(
            tag = 122,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean country_prefers_contactless_cards;

    @WireField(
            tag = 123,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean country_prefers_no_contactless_cards;

    @WireField(
            tag = 143,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean country_prefers_emv;

    @WireField(
            tag = 15,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean disable_item_editing;

    @WireField(
            tag = 16,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean disable_mobile_reports_applet_android;

    @WireField(
            tag = 17,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean eligible_for_square_card_processing;

    @WireField(
            tag = 18,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean eligible_for_third_party_card_processing;

    @WireField(
            tag = 19,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean email_transaction_ledger;

    @WireField(
            tag = 20,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean disable_register_api;

    @WireField(
            tag = 21,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String help_center_url;

    /**
     * Declared last but carries tag 146. Tags are not ordered by position here, so add new fields
     * by picking an unused tag, not the next line.
     */
    @WireField(
            tag = 146,
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String login_type;

    /**
     * Prints only the fields that were set, so a message with few flags stays short. Print order
     * follows the appends below, not tag order. For example, login_type (tag 146) appears between
     * items_batch_size and merge_open_tickets_android.
     */
    @Override public String toString() {
        // Every append starts with ", ", so the text always begins with a separator that the final
        // replace removes.
        StringBuilder builder = new StringBuilder();
        // A null field is skipped entirely, so an absent flag and a field that was never declared
        // look the same in the output. A false value is still printed.
        if (accept_third_party_gift_cards != null) builder.append(", accept_third_party_gift_cards=").append(accept_third_party_gift_cards);
        if (activation_url != null) builder.append(", activation_url=").append(activation_url);
        if (allow_payment_for_invoice_android != null) builder.append(", allow_payment_for_invoice_android=").append(allow_payment_for_invoice_android);
        if (auto_capture_payments != null) builder.append(", auto_capture_payments=").append(auto_capture_payments);
        if (can_allow_swipe_for_chip_cards_android != null) builder.append(", can_allow_swipe_for_chip_cards_android=").append(can_allow_swipe_for_chip_cards_android);
        if (can_bulk_delete_open_tickets_android != null) builder.append(", can_bulk_delete_open_tickets_android=").append(can_bulk_delete_open_tickets_android);
        if (can_enable_tipping != null) builder.append(", can_enable_tipping=").append(can_enable_tipping);
        if (can_onboard != null) builder.append(", can_onboard=").append(can_onboard);
        if (print_logo_on_paper_android != null) builder.append(", print_logo_on_paper_android=").append(print_logo_on_paper_android);
        if (can_publish_merchant_card != null) builder.append(", can_publish_merchant_card=").append(can_publish_merchant_card);
        if (can_refer_friend_in_app != null) builder.append(", can_refer_friend_in_app=").append(can_refer_friend_in_app);
        if (can_skip_receipt_screen != null) builder.append(", can_skip_receipt_screen=").append(can_skip_receipt_screen);
        // Deprecated fields are still printed when set, so they remain visible when debugging
        // older payloads.
        if (can_transfer_open_tickets_android != null) builder.append(", can_transfer_open_tickets_android=").append(can_transfer_open_tickets_android);
        if (can_use_android_ecr != null) builder.append(", can_use_android_ecr=").append(can_use_android_ecr);
        if (cardholder_name_on_dip_android != null) builder.append(", cardholder_name_on_dip_android=").append(cardholder_name_on_dip_android);
        // Nested messages are printed through their own toString, so the output nests their braces
        // inside this one.
        if (cardreaders != null) builder.append(", cardreaders=").append(cardreaders);
        if (collect_tip_before_authorization_preferred != null) builder.append(", collect_tip_before_authorization_preferred=").append(collect_tip_before_authorization_preferred);
        if (collect_tip_before_authorization_required != null) builder.append(", collect_tip_before_authorization_required=").append(collect_tip_before_authorization_required);
        // String values are appended as-is, without quoting or escaping. A value containing ", "
        // or "}" makes the output ambiguous to parse.
        if (contact_support_phone_number != null) builder.append(", contact_support_phone_number=").append(contact_support_phone_number);
        if (contact_support_twitter != null) builder.append(", contact_support_twitter=").append(contact_support_twitter);
        if (country_prefers_contactless_cards != null) builder.append(", country_prefers_contactless_cards=").append(country_prefers_contactless_cards);
        if (country_prefers_no_contactless_cards != null) builder.append(", country_prefers_no_contactless_cards=").append(country_prefers_no_contactless_cards);
        if (country_prefers_emv != null) builder.append(", country_prefers_emv=").append(country_prefers_emv);
        if (disable_item_editing != null) builder.append(", disable_item_editing=").append(disable_item_editing);
        if (disable_mobile_reports_applet_android != null) builder.append(", disable_mobile_reports_applet_android=").append(disable_mobile_reports_applet_android);
        if (eligible_for_square_card_processing != null) builder.append(", eligible_for_square_card_processing=").append(eligible_for_square_card_processing);
        if (eligible_for_third_party_card_processing != null) builder.append(", eligible_for_third_party_card_processing=").append(eligible_for_third_party_card_processing);
        if (email_transaction_ledger != null) builder.append(", email_transaction_ledger=").append(email_transaction_ledger);
        if (disable_register_api != null) builder.append(", disable_register_api=").append(disable_register_api);
        if (help_center_url != null) builder.append(", help_center_url=").append(help_center_url);
        if (hide_modifiers_on_receipts_in_android != null) builder.append(", hide_modifiers_on_receipts_in_android=").append(hide_modifiers_on_receipts_in_android);
        if (invoice_tipping != null) builder.append(", invoice_tipping=").append(invoice_tipping);
        if (items_batch_size != null) builder.append(", items_batch_size=").append(items_batch_size);
        if (login_type != null) builder.append(", login_type=").append(login_type);
        if (merge_open_tickets_android != null) builder.append(", merge_open_tickets_android=").append(merge_open_tickets_android);
        if (opt_in_to_open_tickets_with_beta_ui_android != null) builder.append(", opt_in_to_open_tickets_with_beta_ui_android=").append(opt_in_to_open_tickets_with_beta_ui_android);
        if (opt_in_to_store_and_forward_payments != null) builder.append(", opt_in_to_store_and_forward_payments=").append(opt_in_to_store_and_forward_payments);
        if (payment_cards != null) builder.append(", payment_cards=").append(payment_cards);
        if (protect_edit_tax != null) builder.append(", protect_edit_tax=").append(protect_edit_tax);
        if (privacy_policy_url != null) builder.append(", privacy_policy_url=").append(privacy_policy_url);
        if (reduce_printing_waste_android != null) builder.append(", reduce_printing_waste_android=").append(reduce_printing_waste_android);
        if (require_secure_session_for_r6_swipe != null) builder.append(", require_secure_session_for_r6_swipe=").append(require_secure_session_for_r6_swipe);
        if (requires_track_2_if_not_amex != null) builder.append(", requires_track_2_if_not_amex=").append(requires_track_2_if_not_amex);
        if (rounding_type != null) builder.append(", rounding_type=").append(rounding_type);
        if (see_advanced_modifiers != null) builder.append(", see_advanced_modifiers=").append(see_advanced_modifiers);
        if (see_payroll_register_feature_tour != null) builder.append(", see_payroll_register_feature_tour=").append(see_payroll_register_feature_tour);
        if (see_payroll_register_learn_more_android != null) builder.append(", see_payroll_register_learn_more_android=").append(see_payroll_register_learn_more_android);
        if (seller_agreement_url != null) builder.append(", seller_agreement_url=").append(seller_agreement_url);
        if (skip_modifier_detail_screen_in_android != null) builder.append(", skip_modifier_detail_screen_in_android=").append(skip_modifier_detail_screen_in_android);
        if (skip_signatures_for_small_payments != null) builder.append(", skip_signatures_for_small_payments=").append(skip_signatures_for_small_payments);
        if (show_feature_tour != null) builder.append(", show_feature_tour=").append(show_feature_tour);
        if (show_inclusive_taxes_in_cart != null) builder.append(", show_inclusive_taxes_in_cart=").append(show_inclusive_taxes_in_cart);
        if (show_o1_jp_deprecation_warning_in_app != null) builder.append(", show_o1_jp_deprecation_warning_in_app=").append(show_o1_jp_deprecation_warning_in_app);
        if (show_items_library_after_login != null) builder.append(", show_items_library_after_login=").append(show_items_library_after_login);
        if (sms != null) builder.append(", sms=").append(sms);
        if (placeholder != null) builder.append(", placeholder=").append(placeholder);
        if (support_restaurant_items != null) builder.append(", support_restaurant_items=").append(support_restaurant_items);
        if (support_retail_items != null) builder.append(", support_retail_items=").append(support_retail_items);
        // Lists are tested with isEmpty(), not a null check, so these fields must never be null; a
        // null here would throw NullPointerException. An empty list is omitted, just like an
        // absent scalar.
        if (!supported_card_brands_offline.isEmpty()) builder.append(", supported_card_brands_offline=").append(supported_card_brands_offline);
        if (!supported_card_brands_online.isEmpty()) builder.append(", supported_card_brands_online=").append(supported_card_brands_online);
        if (swipe_to_create_open_ticket_with_name != null) builder.append(", swipe_to_create_open_ticket_with_name=").append(swipe_to_create_open_ticket_with_name);
        if (transfer_open_tickets_android != null) builder.append(", transfer_open_tickets_android=").append(transfer_open_tickets_android);
        if (upload_support_ledger != null) builder.append(", upload_support_ledger=").append(upload_support_ledger);
        if (use_a10 != null) builder.append(", use_a10=").append(use_a10);
        if (use_android_printer_stations != null) builder.append(", use_android_printer_stations=").append(use_android_printer_stations);
        if (use_android_barcode_scanning != null) builder.append(", use_android_barcode_scanning=").append(use_android_barcode_scanning);
        if (use_android_employee_management != null) builder.append(", use_android_employee_management=").append(use_android_employee_management);
        if (use_australian_gross_sales != null) builder.append(", use_australian_gross_sales=").append(use_australian_gross_sales);
        if (use_card_associated_coupons != null) builder.append(", use_card_associated_coupons=").append(use_card_associated_coupons);
        if (use_card_on_file_in_android_register != null) builder.append(", use_card_on_file_in_android_register=").append(use_card_on_file_in_android_register);
        if (use_card_on_file_in_android_register_on_mobile != null) builder.append(", use_card_on_file_in_android_register_on_mobile=").append(use_card_on_file_in_android_register_on_mobile);
        if (use_conditional_taxes != null) builder.append(", use_conditional_taxes=").append(use_conditional_taxes);
        if (use_crm_messaging != null) builder.append(", use_crm_messaging=").append(use_crm_messaging);
        if (use_crm_notes != null) builder.append(", use_crm_notes=").append(use_crm_notes);
        if (use_customer_directory_with_invoices != null) builder.append(", use_customer_directory_with_invoices=").append(use_customer_directory_with_invoices);
        if (use_customer_list_activity_list_in_android != null) builder.append(", use_customer_list_activity_list_in_android=").append(use_customer_list_activity_list_in_android);
        if (use_customer_list_applet_in_android != null) builder.append(", use_customer_list_applet_in_android=").append(use_customer_list_applet_in_android);
        if (use_customer_list_applet_in_android_mobile != null) builder.append(", use_customer_list_applet_in_android_mobile=").append(use_customer_list_applet_in_android_mobile);
        if (use_customer_list_in_android != null) builder.append(", use_customer_list_in_android=").append(use_customer_list_in_android);
        if (use_customer_list_in_android_mobile != null) builder.append(", use_customer_list_in_android_mobile=").append(use_customer_list_in_android_mobile);
        if (use_dining_options != null) builder.append(", use_dining_options=").append(use_dining_options);
        if (employee_cancel_transaction != null) builder.append(", employee_cancel_transaction=").append(employee_cancel_transaction);
        if (use_employee_filtering_for_open_tickets_android != null) builder.append(", use_employee_filtering_for_open_tickets_android=").append(use_employee_filtering_for_open_tickets_android);
        if (use_employee_filtering_for_paper_signature_android != null) builder.append(", use_employee_filtering_for_paper_signature_android=").append(use_employee_filtering_for_paper_signature_android);
        if (use_employee_timecards != null) builder.append(", use_employee_timecards=").append(use_employee_timecards);
        if (use_enforce_location_fix != null) builder.append(", use_enforce_location_fix=").append(use_enforce_location_fix);
        if (use_gift_cards_v2 != null) builder.append(", use_gift_cards_v2=").append(use_gift_cards_v2);
        if (use_in_app_timecards != null) builder.append(", use_in_app_timecards=").append(use_in_app_timecards);
        if (use_inventory_plus != null) builder.append(", use_inventory_plus=").append(use_inventory_plus);
        if (use_invoice_applet_in_android != null) builder.append(", use_invoice_applet_in_android=").append(use_invoice_applet_in_android);
        if (use_magstripe_only_readers != null) builder.append(", use_magstripe_only_readers=").append(use_magstripe_only_readers);
        if (use_mobile_invoices != null) builder.append(", use_mobile_invoices=").append(use_mobile_invoices);
        if (use_mobile_invoices_with_discounts != null) builder.append(", use_mobile_invoices_with_discounts=").append(use_mobile_invoices_with_discounts);
        if (use_mobile_invoices_with_modifiers != null) builder.append(", use_mobile_invoices_with_modifiers=").append(use_mobile_invoices_with_modifiers);
        if (use_open_tickets_android != null) builder.append(", use_open_tickets_android=").append(use_open_tickets_android);
        if (use_open_tickets_mobile_android != null) builder.append(", use_open_tickets_mobile_android=").append(use_open_tickets_mobile_android);
        if (use_paper_signature_android != null) builder.append(", use_paper_signature_android=").append(use_paper_signature_android);
        if (use_pre_tax_tipping_android != null) builder.append(", use_pre_tax_tipping_android=").append(use_pre_tax_tipping_android);
        if (use_predefined_tickets_android != null) builder.append(", use_predefined_tickets_android=").append(use_predefined_tickets_android);
        if (use_r12 != null) builder.append(", use_r12=").append(use_r12);
        if (use_r12_pairing_v2 != null) builder.append(", use_r12_pairing_v2=").append(use_r12_pairing_v2);
        if (use_r6 != null) builder.append(", use_r6=").append(use_r6);
        if (use_safetynet != null) builder.append(", use_safetynet=").append(use_safetynet);
        if (use_split_tickets_android != null) builder.append(", use_split_tickets_android=").append(use_split_tickets_android);
        if (use_split_tender != null) builder.append(", use_split_tender=").append(use_split_tender);
        if (use_v3_catalog != null) builder.append(", use_v3_catalog=").append(use_v3_catalog);
        if (use_void_comp_android != null) builder.append(", use_void_comp_android=").append(use_void_comp_android);
        if (use_zero_amount_tender != null) builder.append(", use_zero_amount_tender=").append(use_zero_amount_tender);
        if (uses_device_profile != null) builder.append(", uses_device_profile=").append(uses_device_profile);
        if (using_time_tracking != null) builder.append(", using_time_tracking=").append(using_time_tracking);
        if (zero_amount_contactless_arqc_experiment != null) builder.append(", zero_amount_contactless_arqc_experiment=").append(zero_amount_contactless_arqc_experiment);
        if (order_hub_sync_period_with_notifications != null) builder.append(", order_hub_sync_period_with_notifications=").append(order_hub_sync_period_with_notifications);
        if (order_hub_sync_period_without_notifications != null) builder.append(", order_hub_sync_period_without_notifications=").append(order_hub_sync_period_without_notifications);
        if (has_bazaar_online_store != null) builder.append(", has_bazaar_online_store=").append(has_bazaar_online_store);
        if (display_learn_more_r4 != null) builder.append(", display_learn_more_r4=").append(display_learn_more_r4);
        if (catalog != null) builder.append(", catalog=").append(catalog);
        if (loyalty != null) builder.append(", loyalty=").append(loyalty);
        if (onboard != null) builder.append(", onboard=").append(onboard);
        if (crm != null) builder.append(", crm=").append(crm);
        if (regex != null) builder.append(", regex=").append(regex);
        if (reports != null) builder.append(", reports=").append(reports);
        if (invoices != null) builder.append(", invoices=").append(invoices);
        if (deposits != null) builder.append(", deposits=").append(deposits);
        if (giftcard != null) builder.append(", giftcard=").append(giftcard);
        if (paymentflow != null) builder.append(", paymentflow=").append(paymentflow);
        if (pos != null) builder.append(", pos=").append(pos);
        if (posfeatures != null) builder.append(", posfeatures=").append(posfeatures);
        if (employee != null) builder.append(", employee=").append(employee);
        if (terminal != null) builder.append(", terminal=").append(terminal);
        if (timecards != null) builder.append(", timecards=").append(timecards);
        if (devplatmobile != null) builder.append(", devplatmobile=").append(devplatmobile);
        if (bfd != null) builder.append(", bfd=").append(bfd);
        if (bizbank != null) builder.append(", bizbank=").append(bizbank);
        if (fees != null) builder.append(", fees=").append(fees);
        if (readerfw != null) builder.append(", readerfw=").append(readerfw);
        if (support != null) builder.append(", support=").append(support);
        if (billing != null) builder.append(", billing=").append(billing);
        if (items != null) builder.append(", items=").append(items);
        if (squaredevice != null) builder.append(", squaredevice=").append(squaredevice);
        if (employeejobs != null) builder.append(", employeejobs=").append(employeejobs);
        if (restaurants != null) builder.append(", restaurants=").append(restaurants);
        if (appointments != null) builder.append(", appointments=").append(appointments);
        if (discount != null) builder.append(", discount=").append(discount);
        if (spoc != null) builder.append(", spoc=").append(spoc);
        if (retailer != null) builder.append(", retailer=").append(retailer);
        if (prices != null) builder.append(", prices=").append(prices);
        if (orderhub != null) builder.append(", orderhub=").append(orderhub);
        if (payments != null) builder.append(", payments=").append(payments);
        if (ecom != null) builder.append(", ecom=").append(ecom);
        if (printers != null) builder.append(", printers=").append(printers);
        if (capital != null) builder.append(", capital=").append(capital);
        if (marketing != null) builder.append(", marketing=").append(marketing);
        if (auth != null) builder.append(", auth=").append(auth);
        if (externalpayments != null) builder.append(", externalpayments=").append(externalpayments);
        if (ackpush != null) builder.append(", ackpush=").append(ackpush);
        if (kds != null) builder.append(", kds=").append(kds);
        if (mobileabtesting != null) builder.append(", mobileabtesting=").append(mobileabtesting);
        if (regis != null) builder.append(", regis=").append(regis);
        if (coupons != null) builder.append(", coupons=").append(coupons);
        // Overwrites the leading ", " of the first appended field with the class name and opening
        // brace. For example, ", can_onboard=true" becomes
        // "FlagsAndPermissions{can_onboard=true}". When nothing was appended, the builder is
        // empty; StringBuilder.replace clamps the end index to the length, so the result is
        // "FlagsAndPermissions{}" with no exception. Any new append placed above must keep the ",
        // " prefix, or this replace will cut off two real characters.
        return builder.replace(0, 2, "FlagsAndPermissions{").append('}').toString();
    }
}
