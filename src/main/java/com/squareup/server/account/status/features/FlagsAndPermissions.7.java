package com.squareup.server.account.status.features;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

/**
 * Account-status message holding feature flags, permissions and nested per-area feature groups.
 * Beyond the standard message behaviour it implements PopulatesDefaults, so a caller can turn a
 * sparse status payload into one where every scalar flag has a concrete value.
 */
public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    /**
     * Each DEFAULT_ constant is the value written into its field by populateDefaults when that
     * field is null. Boolean.valueOf returns the shared Boolean.TRUE or Boolean.FALSE instance, so
     * these constants add no new objects.
     */
    public static final Boolean DEFAULT_ACCEPT_THIRD_PARTY_GIFT_CARDS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ALLOW_PAYMENT_FOR_INVOICE_ANDROID = Boolean.valueOf(false);
    /**
     * This is the only default here that is true. A status with no auto_capture_payments value
     * comes out of populateDefaults with auto-capture on, not off.
     */
    public static final Boolean DEFAULT_AUTO_CAPTURE_PAYMENTS = Boolean.valueOf(true);
    public static final Boolean DEFAULT_CAN_ALLOW_SWIPE_FOR_CHIP_CARDS_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_BULK_DELETE_OPEN_TICKETS_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_ENABLE_TIPPING = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_ONBOARD = Boolean.valueOf(false);
    public static final Boolean DEFAULT_PRINT_LOGO_ON_PAPER_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_PUBLISH_MERCHANT_CARD = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_REFER_FRIEND_IN_APP = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_SKIP_RECEIPT_SCREEN = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_TRANSFER_OPEN_TICKETS_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CAN_USE_ANDROID_ECR = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CARDHOLDER_NAME_ON_DIP_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_PREFERRED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_REQUIRED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_COUNTRY_PREFERS_CONTACTLESS_CARDS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_COUNTRY_PREFERS_NO_CONTACTLESS_CARDS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_COUNTRY_PREFERS_EMV = Boolean.valueOf(false);
    public static final Boolean DEFAULT_DISABLE_ITEM_EDITING = Boolean.valueOf(false);
    public static final Boolean DEFAULT_DISABLE_MOBILE_REPORTS_APPLET_ANDROID = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ELIGIBLE_FOR_SQUARE_CARD_PROCESSING = Boolean.valueOf(false);
    public static final Boolean DEFAULT_ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING = Boolean.valueOf(false);
    public static final Boolean DEFAULT_EMAIL_TRANSACTION_LEDGER = Boolean.valueOf(false);
    /**
     * Zero is filled in when items_batch_size is missing. After populateDefaults a caller cannot
     * tell an absent batch size from an explicit 0, so any code that needs that difference must
     * read the field before defaulting.
     */
    public static final Long DEFAULT_ITEMS_BATCH_SIZE = Long.valueOf(0);

    /**
     * Returns a message in which every null scalar field holds its DEFAULT_ value and every
     * present nested message has been defaulted in turn. When nothing needs changing it returns
     * this same instance, not a copy. Callers, and the nested checks below, can therefore use
     * reference equality to detect whether defaulting changed anything. Fields that are already
     * set, including explicit false or 0, are never overwritten.
     */
    @Override
    public FlagsAndPermissions populateDefaults() {
        // The builder is created on the first field that needs a default; without one, this instance is returned.
        FlagsAndPermissions.Builder builder = null;
        // Every check reads the original field on this, not the value already placed in the
        // builder. The order of the checks therefore has no effect on the result, and each field
        // is handled on its own.
        if (this.accept_third_party_gift_cards == null) {
            // The literal null stands in for builder only because this is the first check, where
            // builder is always still null. If a check is ever placed above this one, this call
            // must pass builder, as all later checks do.
            builder = requireBuilder(null).accept_third_party_gift_cards(DEFAULT_ACCEPT_THIRD_PARTY_GIFT_CARDS);
        }
        if (this.allow_payment_for_invoice_android == null) {
            builder = requireBuilder(builder).allow_payment_for_invoice_android(DEFAULT_ALLOW_PAYMENT_FOR_INVOICE_ANDROID);
        }
        // A missing value becomes true here, because of the default above.
        if (this.auto_capture_payments == null) {
            builder = requireBuilder(builder).auto_capture_payments(DEFAULT_AUTO_CAPTURE_PAYMENTS);
        }
        if (this.can_allow_swipe_for_chip_cards_android == null) {
            builder = requireBuilder(builder).can_allow_swipe_for_chip_cards_android(DEFAULT_CAN_ALLOW_SWIPE_FOR_CHIP_CARDS_ANDROID);
        }
        if (this.can_bulk_delete_open_tickets_android == null) {
            builder = requireBuilder(builder).can_bulk_delete_open_tickets_android(DEFAULT_CAN_BULK_DELETE_OPEN_TICKETS_ANDROID);
        }
        if (this.can_enable_tipping == null) {
            builder = requireBuilder(builder).can_enable_tipping(DEFAULT_CAN_ENABLE_TIPPING);
        }
        if (this.can_onboard == null) {
            builder = requireBuilder(builder).can_onboard(DEFAULT_CAN_ONBOARD);
        }
        if (this.print_logo_on_paper_android == null) {
            builder = requireBuilder(builder).print_logo_on_paper_android(DEFAULT_PRINT_LOGO_ON_PAPER_ANDROID);
        }
        if (this.can_publish_merchant_card == null) {
            builder = requireBuilder(builder).can_publish_merchant_card(DEFAULT_CAN_PUBLISH_MERCHANT_CARD);
        }
        if (this.can_refer_friend_in_app == null) {
            builder = requireBuilder(builder).can_refer_friend_in_app(DEFAULT_CAN_REFER_FRIEND_IN_APP);
        }
        if (this.can_skip_receipt_screen == null) {
            builder = requireBuilder(builder).can_skip_receipt_screen(DEFAULT_CAN_SKIP_RECEIPT_SCREEN);
        }
        if (this.can_transfer_open_tickets_android == null) {
            builder = requireBuilder(builder).can_transfer_open_tickets_android(DEFAULT_CAN_TRANSFER_OPEN_TICKETS_ANDROID);
        }
        if (this.can_use_android_ecr == null) {
            builder = requireBuilder(builder).can_use_android_ecr(DEFAULT_CAN_USE_ANDROID_ECR);
        }
        if (this.cardholder_name_on_dip_android == null) {
            builder = requireBuilder(builder).cardholder_name_on_dip_android(DEFAULT_CARDHOLDER_NAME_ON_DIP_ANDROID);
        }
        // Nested messages are treated differently from scalar flags. A null nested message stays
        // null and is not created, so only groups present in the payload get their own defaults.
        // The reference comparison relies on the nested populateDefaults returning the same
        // instance when it has nothing to fill. When that happens, no builder is started and no
        // copy is made for this field.
        if (this.cardreaders != null) {
            Cardreaders cardreaders = this.cardreaders.populateDefaults();
            if (cardreaders != this.cardreaders) {
                builder = requireBuilder(builder).cardreaders(cardreaders);
            }
        }
        // The preferred and required tip-collection flags are defaulted separately, both to false.
        // Nothing here checks that they agree with each other.
        if (this.collect_tip_before_authorization_preferred == null) {
            builder = requireBuilder(builder).collect_tip_before_authorization_preferred(DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_PREFERRED);
        }
        if (this.collect_tip_before_authorization_required == null) {
            builder = requireBuilder(builder).collect_tip_before_authorization_required(DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_REQUIRED);
        }
        // The two contactless preference flags both default to false, meaning neither preference
        // applies. As with the tip flags, no rule here keeps them consistent with each other when
        // only one is present.
        if (this.country_prefers_contactless_cards == null) {
            builder = requireBuilder(builder).country_prefers_contactless_cards(DEFAULT_COUNTRY_PREFERS_CONTACTLESS_CARDS);
        }
        if (this.country_prefers_no_contactless_cards == null) {
            builder = requireBuilder(builder).country_prefers_no_contactless_cards(DEFAULT_COUNTRY_PREFERS_NO_CONTACTLESS_CARDS);
        }
        if (this.country_prefers_emv == null) {
            builder = requireBuilder(builder).country_prefers_emv(DEFAULT_COUNTRY_PREFERS_EMV);
        }
        if (this.disable_item_editing == null) {
            builder = requireBuilder(builder).disable_item_editing(DEFAULT_DISABLE_ITEM_EDITING);
        }
        if (this.disable_mobile_reports_applet_android == null) {
            builder = requireBuilder(builder).disable_mobile_reports_applet_android(DEFAULT_DISABLE_MOBILE_REPORTS_APPLET_ANDROID);
        }
        if (this.eligible_for_square_card_processing == null) {
            builder = requireBuilder(builder).eligible_for_square_card_processing(DEFAULT_ELIGIBLE_FOR_SQUARE_CARD_PROCESSING);
        }
        if (this.eligible_for_third_party_card_processing == null) {
            builder = requireBuilder(builder).eligible_for_third_party_card_processing(DEFAULT_ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING);
        }
        if (this.email_transaction_ledger == null) {
            builder = requireBuilder(builder).email_transaction_ledger(DEFAULT_EMAIL_TRANSACTION_LEDGER);
        }
        if (this.disable_register_api == null) {
            builder = requireBuilder(builder).disable_register_api(DEFAULT_DISABLE_REGISTER_API);
        }
        if (this.hide_modifiers_on_receipts_in_android == null) {
            builder = requireBuilder(builder).hide_modifiers_on_receipts_in_android(DEFAULT_HIDE_MODIFIERS_ON_RECEIPTS_IN_ANDROID);
        }
        if (this.invoice_tipping == null) {
            builder = requireBuilder(builder).invoice_tipping(DEFAULT_INVOICE_TIPPING);
        }
        // Unlike the Boolean flags, this is a Long. Its default is the numeric 0 declared above,
        // not false.
        if (this.items_batch_size == null) {
            builder = requireBuilder(builder).items_batch_size(DEFAULT_ITEMS_BATCH_SIZE);
        }
        if (this.merge_open_tickets_android == null) {
            builder = requireBuilder(builder).merge_open_tickets_android(DEFAULT_MERGE_OPEN_TICKETS_ANDROID);
        }
        if (this.opt_in_to_open_tickets_with_beta_ui_android == null) {
            builder = requireBuilder(builder).opt_in_to_open_tickets_with_beta_ui_android(DEFAULT_OPT_IN_TO_OPEN_TICKETS_WITH_BETA_UI_ANDROID);
        }
        if (this.opt_in_to_store_and_forward_payments == null) {
            builder = requireBuilder(builder).opt_in_to_store_and_forward_payments(DEFAULT_OPT_IN_TO_STORE_AND_FORWARD_PAYMENTS);
        }
        if (this.payment_cards == null) {
            builder = requireBuilder(builder).payment_cards(DEFAULT_PAYMENT_CARDS);
        }
        if (this.protect_edit_tax == null) {
            builder = requireBuilder(builder).protect_edit_tax(DEFAULT_PROTECT_EDIT_TAX);
        }
        if (this.reduce_printing_waste_android == null) {
            builder = requireBuilder(builder).reduce_printing_waste_android(DEFAULT_REDUCE_PRINTING_WASTE_ANDROID);
        }
        if (this.require_secure_session_for_r6_swipe == null) {
            builder = requireBuilder(builder).require_secure_session_for_r6_swipe(DEFAULT_REQUIRE_SECURE_SESSION_FOR_R6_SWIPE);
        }
        if (this.requires_track_2_if_not_amex == null) {
            builder = requireBuilder(builder).requires_track_2_if_not_amex(DEFAULT_REQUIRES_TRACK_2_IF_NOT_AMEX);
        }
        if (this.rounding_type == null) {
            builder = requireBuilder(builder).rounding_type(DEFAULT_ROUNDING_TYPE);
        }
        if (this.see_advanced_modifiers == null) {
            builder = requireBuilder(builder).see_advanced_modifiers(DEFAULT_SEE_ADVANCED_MODIFIERS);
        }
        if (this.see_payroll_register_feature_tour == null) {
            builder = requireBuilder(builder).see_payroll_register_feature_tour(DEFAULT_SEE_PAYROLL_REGISTER_FEATURE_TOUR);
        }
        if (this.see_payroll_register_learn_more_android == null) {
            builder = requireBuilder(builder).see_payroll_register_learn_more_android(DEFAULT_SEE_PAYROLL_REGISTER_LEARN_MORE_ANDROID);
        }
        if (this.skip_modifier_detail_screen_in_android == null) {
            builder = requireBuilder(builder).skip_modifier_detail_screen_in_android(DEFAULT_SKIP_MODIFIER_DETAIL_SCREEN_IN_ANDROID);
        }
        if (this.skip_signatures_for_small_payments == null) {
            builder = requireBuilder(builder).skip_signatures_for_small_payments(DEFAULT_SKIP_SIGNATURES_FOR_SMALL_PAYMENTS);
        }
        if (this.show_feature_tour == null) {
            builder = requireBuilder(builder).show_feature_tour(DEFAULT_SHOW_FEATURE_TOUR);
        }
        if (this.show_inclusive_taxes_in_cart == null) {
            builder = requireBuilder(builder).show_inclusive_taxes_in_cart(DEFAULT_SHOW_INCLUSIVE_TAXES_IN_CART);
        }
        if (this.show_o1_jp_deprecation_warning_in_app == null) {
            builder = requireBuilder(builder).show_o1_jp_deprecation_warning_in_app(DEFAULT_SHOW_O1_JP_DEPRECATION_WARNING_IN_APP);
        }
        if (this.show_items_library_after_login == null) {
            builder = requireBuilder(builder).show_items_library_after_login(DEFAULT_SHOW_ITEMS_LIBRARY_AFTER_LOGIN);
        }
        if (this.sms == null) {
            builder = requireBuilder(builder).sms(DEFAULT_SMS);
        }
        if (this.placeholder == null) {
            builder = requireBuilder(builder).placeholder(DEFAULT_PLACEHOLDER);
        }
        if (this.support_restaurant_items == null) {
            builder = requireBuilder(builder).support_restaurant_items(DEFAULT_SUPPORT_RESTAURANT_ITEMS);
        }
        if (this.support_retail_items == null) {
            builder = requireBuilder(builder).support_retail_items(DEFAULT_SUPPORT_RETAIL_ITEMS);
        }
        if (this.swipe_to_create_open_ticket_with_name == null) {
            builder = requireBuilder(builder).swipe_to_create_open_ticket_with_name(DEFAULT_SWIPE_TO_CREATE_OPEN_TICKET_WITH_NAME);
        }
        if (this.transfer_open_tickets_android == null) {
            builder = requireBuilder(builder).transfer_open_tickets_android(DEFAULT_TRANSFER_OPEN_TICKETS_ANDROID);
        }
        if (this.upload_support_ledger == null) {
            builder = requireBuilder(builder).upload_support_ledger(DEFAULT_UPLOAD_SUPPORT_LEDGER);
        }
        if (this.use_a10 == null) {
            builder = requireBuilder(builder).use_a10(DEFAULT_USE_A10);
        }
        if (this.use_android_printer_stations == null) {
            builder = requireBuilder(builder).use_android_printer_stations(DEFAULT_USE_ANDROID_PRINTER_STATIONS);
        }
        if (this.use_android_barcode_scanning == null) {
            builder = requireBuilder(builder).use_android_barcode_scanning(DEFAULT_USE_ANDROID_BARCODE_SCANNING);
        }
        if (this.use_android_employee_management == null) {
            builder = requireBuilder(builder).use_android_employee_management(DEFAULT_USE_ANDROID_EMPLOYEE_MANAGEMENT);
        }
        if (this.use_australian_gross_sales == null) {
            builder = requireBuilder(builder).use_australian_gross_sales(DEFAULT_USE_AUSTRALIAN_GROSS_SALES);
        }
        if (this.use_card_associated_coupons == null) {
            builder = requireBuilder(builder).use_card_associated_coupons(DEFAULT_USE_CARD_ASSOCIATED_COUPONS);
        }
        if (this.use_card_on_file_in_android_register == null) {
            builder = requireBuilder(builder).use_card_on_file_in_android_register(DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER);
        }
        if (this.use_card_on_file_in_android_register_on_mobile == null) {
            builder = requireBuilder(builder).use_card_on_file_in_android_register_on_mobile(DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER_ON_MOBILE);
        }
        if (this.use_conditional_taxes == null) {
            builder = requireBuilder(builder).use_conditional_taxes(DEFAULT_USE_CONDITIONAL_TAXES);
        }
        if (this.use_crm_messaging == null) {
            builder = requireBuilder(builder).use_crm_messaging(DEFAULT_USE_CRM_MESSAGING);
        }
        if (this.use_crm_notes == null) {
            builder = requireBuilder(builder).use_crm_notes(DEFAULT_USE_CRM_NOTES);
        }
        if (this.use_customer_directory_with_invoices == null) {
            builder = requireBuilder(builder).use_customer_directory_with_invoices(DEFAULT_USE_CUSTOMER_DIRECTORY_WITH_INVOICES);
        }
        if (this.use_customer_list_activity_list_in_android == null) {
            builder = requireBuilder(builder).use_customer_list_activity_list_in_android(DEFAULT_USE_CUSTOMER_LIST_ACTIVITY_LIST_IN_ANDROID);
        }
        if (this.use_customer_list_applet_in_android == null) {
            builder = requireBuilder(builder).use_customer_list_applet_in_android(DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID);
        }
        if (this.use_customer_list_applet_in_android_mobile == null) {
            builder = requireBuilder(builder).use_customer_list_applet_in_android_mobile(DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID_MOBILE);
        }
        if (this.use_customer_list_in_android == null) {
            builder = requireBuilder(builder).use_customer_list_in_android(DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID);
        }
        if (this.use_customer_list_in_android_mobile == null) {
            builder = requireBuilder(builder).use_customer_list_in_android_mobile(DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID_MOBILE);
        }
        if (this.use_dining_options == null) {
            builder = requireBuilder(builder).use_dining_options(DEFAULT_USE_DINING_OPTIONS);
        }
        if (this.employee_cancel_transaction == null) {
            builder = requireBuilder(builder).employee_cancel_transaction(DEFAULT_EMPLOYEE_CANCEL_TRANSACTION);
        }
        if (this.use_employee_filtering_for_open_tickets_android == null) {
            builder = requireBuilder(builder).use_employee_filtering_for_open_tickets_android(DEFAULT_USE_EMPLOYEE_FILTERING_FOR_OPEN_TICKETS_ANDROID);
        }
        if (this.use_employee_filtering_for_paper_signature_android == null) {
            builder = requireBuilder(builder).use_employee_filtering_for_paper_signature_android(DEFAULT_USE_EMPLOYEE_FILTERING_FOR_PAPER_SIGNATURE_ANDROID);
        }
        if (this.use_employee_timecards == null) {
            builder = requireBuilder(builder).use_employee_timecards(DEFAULT_USE_EMPLOYEE_TIMECARDS);
        }
        if (this.use_enforce_location_fix == null) {
            builder = requireBuilder(builder).use_enforce_location_fix(DEFAULT_USE_ENFORCE_LOCATION_FIX);
        }
        if (this.use_gift_cards_v2 == null) {
            builder = requireBuilder(builder).use_gift_cards_v2(DEFAULT_USE_GIFT_CARDS_V2);
        }
        if (this.use_in_app_timecards == null) {
            builder = requireBuilder(builder).use_in_app_timecards(DEFAULT_USE_IN_APP_TIMECARDS);
        }
        if (this.use_inventory_plus == null) {
            builder = requireBuilder(builder).use_inventory_plus(DEFAULT_USE_INVENTORY_PLUS);
        }
        if (this.use_invoice_applet_in_android == null) {
            builder = requireBuilder(builder).use_invoice_applet_in_android(DEFAULT_USE_INVOICE_APPLET_IN_ANDROID);
        }
        if (this.use_magstripe_only_readers == null) {
            builder = requireBuilder(builder).use_magstripe_only_readers(DEFAULT_USE_MAGSTRIPE_ONLY_READERS);
        }
        if (this.use_mobile_invoices == null) {
            builder = requireBuilder(builder).use_mobile_invoices(DEFAULT_USE_MOBILE_INVOICES);
        }
        if (this.use_mobile_invoices_with_discounts == null) {
            builder = requireBuilder(builder).use_mobile_invoices_with_discounts(DEFAULT_USE_MOBILE_INVOICES_WITH_DISCOUNTS);
        }
        if (this.use_mobile_invoices_with_modifiers == null) {
            builder = requireBuilder(builder).use_mobile_invoices_with_modifiers(DEFAULT_USE_MOBILE_INVOICES_WITH_MODIFIERS);
        }
        if (this.use_open_tickets_android == null) {
            builder = requireBuilder(builder).use_open_tickets_android(DEFAULT_USE_OPEN_TICKETS_ANDROID);
        }
        if (this.use_open_tickets_mobile_android == null) {
            builder = requireBuilder(builder).use_open_tickets_mobile_android(DEFAULT_USE_OPEN_TICKETS_MOBILE_ANDROID);
        }
        if (this.use_paper_signature_android == null) {
            builder = requireBuilder(builder).use_paper_signature_android(DEFAULT_USE_PAPER_SIGNATURE_ANDROID);
        }
        if (this.use_pre_tax_tipping_android == null) {
            builder = requireBuilder(builder).use_pre_tax_tipping_android(DEFAULT_USE_PRE_TAX_TIPPING_ANDROID);
        }
        if (this.use_predefined_tickets_android == null) {
            builder = requireBuilder(builder).use_predefined_tickets_android(DEFAULT_USE_PREDEFINED_TICKETS_ANDROID);
        }
        if (this.use_r12 == null) {
            builder = requireBuilder(builder).use_r12(DEFAULT_USE_R12);
        }
        if (this.use_r12_pairing_v2 == null) {
            builder = requireBuilder(builder).use_r12_pairing_v2(DEFAULT_USE_R12_PAIRING_V2);
        }
        if (this.use_r6 == null) {
            builder = requireBuilder(builder).use_r6(DEFAULT_USE_R6);
        }
        if (this.use_safetynet == null) {
            builder = requireBuilder(builder).use_safetynet(DEFAULT_USE_SAFETYNET);
        }
        if (this.use_split_tickets_android == null) {
            builder = requireBuilder(builder).use_split_tickets_android(DEFAULT_USE_SPLIT_TICKETS_ANDROID);
        }
        if (this.use_split_tender == null) {
            builder = requireBuilder(builder).use_split_tender(DEFAULT_USE_SPLIT_TENDER);
        }
        if (this.use_v3_catalog == null) {
            builder = requireBuilder(builder).use_v3_catalog(DEFAULT_USE_V3_CATALOG);
        }
        if (this.use_void_comp_android == null) {
            builder = requireBuilder(builder).use_void_comp_android(DEFAULT_USE_VOID_COMP_ANDROID);
        }
        if (this.use_zero_amount_tender == null) {
            builder = requireBuilder(builder).use_zero_amount_tender(DEFAULT_USE_ZERO_AMOUNT_TENDER);
        }
        if (this.uses_device_profile == null) {
            builder = requireBuilder(builder).uses_device_profile(DEFAULT_USES_DEVICE_PROFILE);
        }
        if (this.using_time_tracking == null) {
            builder = requireBuilder(builder).using_time_tracking(DEFAULT_USING_TIME_TRACKING);
        }
        if (this.zero_amount_contactless_arqc_experiment == null) {
            builder = requireBuilder(builder).zero_amount_contactless_arqc_experiment(DEFAULT_ZERO_AMOUNT_CONTACTLESS_ARQC_EXPERIMENT);
        }
        if (this.order_hub_sync_period_with_notifications == null) {
            builder = requireBuilder(builder).order_hub_sync_period_with_notifications(DEFAULT_ORDER_HUB_SYNC_PERIOD_WITH_NOTIFICATIONS);
        }
        if (this.order_hub_sync_period_without_notifications == null) {
            builder = requireBuilder(builder).order_hub_sync_period_without_notifications(DEFAULT_ORDER_HUB_SYNC_PERIOD_WITHOUT_NOTIFICATIONS);
        }
        if (this.has_bazaar_online_store == null) {
            builder = requireBuilder(builder).has_bazaar_online_store(DEFAULT_HAS_BAZAAR_ONLINE_STORE);
        }
        if (this.display_learn_more_r4 == null) {
            builder = requireBuilder(builder).display_learn_more_r4(DEFAULT_DISPLAY_LEARN_MORE_R4);
        }
        // From here on, every present nested group is defaulted the same way as cardreaders. A
        // group is written into the builder only when its own populateDefaults returned a
        // different instance. Example: if only loyalty had a null inner field, loyalty alone is
        // replaced and every other group keeps its original reference.
        if (this.catalog != null) {
            Catalog catalog = this.catalog.populateDefaults();
            if (catalog != this.catalog) {
                builder = requireBuilder(builder).catalog(catalog);
            }
        }
        if (this.loyalty != null) {
            Loyalty loyalty = this.loyalty.populateDefaults();
            if (loyalty != this.loyalty) {
                builder = requireBuilder(builder).loyalty(loyalty);
            }
        }
        if (this.onboard != null) {
            Onboard onboard = this.onboard.populateDefaults();
            if (onboard != this.onboard) {
                builder = requireBuilder(builder).onboard(onboard);
            }
        }
        if (this.crm != null) {
            Crm crm = this.crm.populateDefaults();
            if (crm != this.crm) {
                builder = requireBuilder(builder).crm(crm);
            }
        }
        if (this.regex != null) {
            RegEx regex = this.regex.populateDefaults();
            if (regex != this.regex) {
                builder = requireBuilder(builder).regex(regex);
            }
        }
        if (this.reports != null) {
            Reports reports = this.reports.populateDefaults();
            if (reports != this.reports) {
                builder = requireBuilder(builder).reports(reports);
            }
        }
        if (this.invoices != null) {
            Invoices invoices = this.invoices.populateDefaults();
            if (invoices != this.invoices) {
                builder = requireBuilder(builder).invoices(invoices);
            }
        }
        if (this.deposits != null) {
            Deposits deposits = this.deposits.populateDefaults();
            if (deposits != this.deposits) {
                builder = requireBuilder(builder).deposits(deposits);
            }
        }
        if (this.giftcard != null) {
            Giftcard giftcard = this.giftcard.populateDefaults();
            if (giftcard != this.giftcard) {
                builder = requireBuilder(builder).giftcard(giftcard);
            }
        }
        if (this.paymentflow != null) {
            PaymentFlow paymentflow = this.paymentflow.populateDefaults();
            if (paymentflow != this.paymentflow) {
                builder = requireBuilder(builder).paymentflow(paymentflow);
            }
        }
        if (this.pos != null) {
            Pos pos = this.pos.populateDefaults();
            if (pos != this.pos) {
                builder = requireBuilder(builder).pos(pos);
            }
        }
        if (this.posfeatures != null) {
            Posfeatures posfeatures = this.posfeatures.populateDefaults();
            if (posfeatures != this.posfeatures) {
                builder = requireBuilder(builder).posfeatures(posfeatures);
            }
        }
        if (this.employee != null) {
            Employee employee = this.employee.populateDefaults();
            if (employee != this.employee) {
                builder = requireBuilder(builder).employee(employee);
            }
        }
        if (this.terminal != null) {
            Terminal terminal = this.terminal.populateDefaults();
            if (terminal != this.terminal) {
                builder = requireBuilder(builder).terminal(terminal);
            }
        }
        if (this.timecards != null) {
            Timecards timecards = this.timecards.populateDefaults();
            if (timecards != this.timecards) {
                builder = requireBuilder(builder).timecards(timecards);
            }
        }
        if (this.devplatmobile != null) {
            Devplatmobile devplatmobile = this.devplatmobile.populateDefaults();
            if (devplatmobile != this.devplatmobile) {
                builder = requireBuilder(builder).devplatmobile(devplatmobile);
            }
        }
        if (this.bfd != null) {
            Bfd bfd = this.bfd.populateDefaults();
            if (bfd != this.bfd) {
                builder = requireBuilder(builder).bfd(bfd);
            }
        }
        if (this.bizbank != null) {
            Bizbank bizbank = this.bizbank.populateDefaults();
            if (bizbank != this.bizbank) {
                builder = requireBuilder(builder).bizbank(bizbank);
            }
        }
        if (this.fees != null) {
            Fees fees = this.fees.populateDefaults();
            if (fees != this.fees) {
                builder = requireBuilder(builder).fees(fees);
            }
        }
        if (this.readerfw != null) {
            ReaderFw readerfw = this.readerfw.populateDefaults();
            if (readerfw != this.readerfw) {
                builder = requireBuilder(builder).readerfw(readerfw);
            }
        }
        if (this.support != null) {
            Support support = this.support.populateDefaults();
            if (support != this.support) {
                builder = requireBuilder(builder).support(support);
            }
        }
        if (this.billing != null) {
            Billing billing = this.billing.populateDefaults();
            if (billing != this.billing) {
                builder = requireBuilder(builder).billing(billing);
            }
        }
        if (this.items != null) {
            Items items = this.items.populateDefaults();
            if (items != this.items) {
                builder = requireBuilder(builder).items(items);
            }
        }
        // The local name differs in case from the field, but it is the same pattern. The defaulted
        // value is stored only when it is not the original instance.
        if (this.squaredevice != null) {
            SquareDevice squareDevice = this.squaredevice.populateDefaults();
            if (squareDevice != this.squaredevice) {
                builder = requireBuilder(builder).squaredevice(squareDevice);
            }
        }
        if (this.employeejobs != null) {
            EmployeeJobs employeeJobs = this.employeejobs.populateDefaults();
            if (employeeJobs != this.employeejobs) {
                builder = requireBuilder(builder).employeejobs(employeeJobs);
            }
        }
        if (this.restaurants != null) {
            Restaurants restaurants = this.restaurants.populateDefaults();
            if (restaurants != this.restaurants) {
                builder = requireBuilder(builder).restaurants(restaurants);
            }
        }
        if (this.appointments != null) {
            Appointments appointments = this.appointments.populateDefaults();
            if (appointments != this.appointments) {
                builder = requireBuilder(builder).appointments(appointments);
            }
        }
        if (this.discount != null) {
            Discount discount = this.discount.populateDefaults();
            if (discount != this.discount) {
                builder = requireBuilder(builder).discount(discount);
            }
        }
        if (this.spoc != null) {
            SPoC spoc = this.spoc.populateDefaults();
            if (spoc != this.spoc) {
                builder = requireBuilder(builder).spoc(spoc);
            }
        }
        if (this.retailer != null) {
            Retailer retailer = this.retailer.populateDefaults();
            if (retailer != this.retailer) {
                builder = requireBuilder(builder).retailer(retailer);
            }
        }
        if (this.prices != null) {
            Prices prices = this.prices.populateDefaults();
            if (prices != this.prices) {
                builder = requireBuilder(builder).prices(prices);
            }
        }
        if (this.orderhub != null) {
            OrderHub orderHub = this.orderhub.populateDefaults();
            if (orderHub != this.orderhub) {
                builder = requireBuilder(builder).orderhub(orderHub);
            }
        }
        if (this.payments != null) {
            Payments payments = this.payments.populateDefaults();
            if (payments != this.payments) {
                builder = requireBuilder(builder).payments(payments);
            }
        }
        if (this.ecom != null) {
            Ecom ecom = this.ecom.populateDefaults();
            if (ecom != this.ecom) {
                builder = requireBuilder(builder).ecom(ecom);
            }
        }
        if (this.printers != null) {
            Printers printers = this.printers.populateDefaults();
            if (printers != this.printers) {
                builder = requireBuilder(builder).printers(printers);
            }
        }
        if (this.capital != null) {
            Capital capital = this.capital.populateDefaults();
            if (capital != this.capital) {
                builder = requireBuilder(builder).capital(capital);
            }
        }
        if (this.marketing != null) {
            Marketing marketing = this.marketing.populateDefaults();
            if (marketing != this.marketing) {
                builder = requireBuilder(builder).marketing(marketing);
            }
        }
        if (this.auth != null) {
            Auth auth = this.auth.populateDefaults();
            if (auth != this.auth) {
                builder = requireBuilder(builder).auth(auth);
            }
        }
        if (this.externalpayments != null) {
            ExternalPayments externalPayments = this.externalpayments.populateDefaults();
            if (externalPayments != this.externalpayments) {
                builder = requireBuilder(builder).externalpayments(externalPayments);
            }
        }
        if (this.ackpush != null) {
            AckPush ackPush = this.ackpush.populateDefaults();
            if (ackPush != this.ackpush) {
                builder = requireBuilder(builder).ackpush(ackPush);
            }
        }
        if (this.kds != null) {
            Kds kds = this.kds.populateDefaults();
            if (kds != this.kds) {
                builder = requireBuilder(builder).kds(kds);
            }
        }
        if (this.mobileabtesting != null) {
            MobileAbTesting mobileAbTesting = this.mobileabtesting.populateDefaults();
            if (mobileAbTesting != this.mobileabtesting) {
                builder = requireBuilder(builder).mobileabtesting(mobileAbTesting);
            }
        }
        if (this.regis != null) {
            Regis regis = this.regis.populateDefaults();
            if (regis != this.regis) {
                builder = requireBuilder(builder).regis(regis);
            }
        }
        if (this.coupons != null) {
            Coupons coupons = this.coupons.populateDefaults();
            if (coupons != this.coupons) {
                builder = requireBuilder(builder).coupons(coupons);
            }
        }
        // A null builder means every scalar was already set and every nested group came back
        // unchanged. In that case this is returned, and no new message is built. Otherwise build()
        // produces one new message that carries every default collected above.
        return builder == null ? this : builder.build();
    }
}
