package com.squareup.server.account.status.features;

import android.os.Parcelable;

import shadow.com.squareup.wire.AndroidMessage;
import shadow.com.squareup.wire.EnumAdapter;
import shadow.com.squareup.wire.ProtoAdapter;
import shadow.com.squareup.wire.WireEnum;
import shadow.com.squareup.wire.WireField;
import shadow.com.squareup.wired.OverlaysMessage;
import shadow.com.squareup.wired.PopulatesDefaults;

public final class FlagsAndPermissions extends AndroidMessage<FlagsAndPermissions, FlagsAndPermissions.Builder> implements PopulatesDefaults<FlagsAndPermissions>, OverlaysMessage<FlagsAndPermissions> {
    public static final String DEFAULT_ACTIVATION_URL = "";

    public static final String DEFAULT_CONTACT_SUPPORT_PHONE_NUMBER = "";

    public static final String DEFAULT_CONTACT_SUPPORT_TWITTER = "";

    public static final String DEFAULT_HELP_CENTER_URL = "";

    public static final String DEFAULT_LOGIN_TYPE = "";

    public static final String DEFAULT_PRIVACY_POLICY_URL = "";

    public static final String DEFAULT_SELLER_AGREEMENT_URL = "";

    /**
     * A fixed value. Changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    public static final ProtoAdapter<FlagsAndPermissions> ADAPTER = new ProtoAdapter_FlagsAndPermissions();

    /**
     * ADAPTER must stay declared above this line. Static fields initialize in text order, and a
     * reference through the class name skips the compiler's forward-reference check, so moving
     * ADAPTER below would hand newCreator a null adapter.
     */
    public static final Parcelable.Creator<FlagsAndPermissions> CREATOR = AndroidMessage.newCreator(FlagsAndPermissions.ADAPTER);

    /**
     * Root of the false chain. Changing it changes every Boolean default that chains back here,
     * which is all of them except DEFAULT_AUTO_CAPTURE_PAYMENTS and DEFAULT_SHOW_FEATURE_TOUR.
     */
    public static final Boolean DEFAULT_ACCEPT_THIRD_PARTY_GIFT_CARDS = false;

    // Every boolean default below chains back to false, except the ones derived from
    // DEFAULT_AUTO_CAPTURE_PAYMENTS, which is true.
    public static final Boolean DEFAULT_ALLOW_PAYMENT_FOR_INVOICE_ANDROID = FlagsAndPermissions.DEFAULT_ACCEPT_THIRD_PARTY_GIFT_CARDS;
    /**
     * Declared after DEFAULT_ALLOW_PAYMENT_FOR_INVOICE_ANDROID, so the chain passes over it. It
     * must stay above DEFAULT_SHOW_FEATURE_TOUR, which reads it.
     */
    public static final Boolean DEFAULT_AUTO_CAPTURE_PAYMENTS = true;
    /**
     * Each default here reads the one declared just before it. Because Boolean is not a
     * compile-time constant, a reordering that makes a line read a field declared further down
     * still compiles (the qualified name hides the forward reference) but yields null instead of
     * false.
     */
    public static final Boolean DEFAULT_CAN_ALLOW_SWIPE_FOR_CHIP_CARDS_ANDROID = FlagsAndPermissions.DEFAULT_ALLOW_PAYMENT_FOR_INVOICE_ANDROID;
    public static final Boolean DEFAULT_CAN_BULK_DELETE_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_CAN_ALLOW_SWIPE_FOR_CHIP_CARDS_ANDROID;
    public static final Boolean DEFAULT_CAN_ENABLE_TIPPING = FlagsAndPermissions.DEFAULT_CAN_BULK_DELETE_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_CAN_ONBOARD = FlagsAndPermissions.DEFAULT_CAN_ENABLE_TIPPING;
    public static final Boolean DEFAULT_PRINT_LOGO_ON_PAPER_ANDROID = FlagsAndPermissions.DEFAULT_CAN_ONBOARD;
    public static final Boolean DEFAULT_CAN_PUBLISH_MERCHANT_CARD = FlagsAndPermissions.DEFAULT_PRINT_LOGO_ON_PAPER_ANDROID;
    public static final Boolean DEFAULT_CAN_REFER_FRIEND_IN_APP = FlagsAndPermissions.DEFAULT_CAN_PUBLISH_MERCHANT_CARD;
    public static final Boolean DEFAULT_CAN_SKIP_RECEIPT_SCREEN = FlagsAndPermissions.DEFAULT_CAN_REFER_FRIEND_IN_APP;
    public static final Boolean DEFAULT_CAN_TRANSFER_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_CAN_SKIP_RECEIPT_SCREEN;
    public static final Boolean DEFAULT_CAN_USE_ANDROID_ECR = FlagsAndPermissions.DEFAULT_CAN_TRANSFER_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_CARDHOLDER_NAME_ON_DIP_ANDROID = FlagsAndPermissions.DEFAULT_CAN_USE_ANDROID_ECR;
    public static final Boolean DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_PREFERRED = FlagsAndPermissions.DEFAULT_CARDHOLDER_NAME_ON_DIP_ANDROID;
    public static final Boolean DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_REQUIRED = FlagsAndPermissions.DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_PREFERRED;
    public static final Boolean DEFAULT_COUNTRY_PREFERS_CONTACTLESS_CARDS = FlagsAndPermissions.DEFAULT_COLLECT_TIP_BEFORE_AUTHORIZATION_REQUIRED;
    public static final Boolean DEFAULT_COUNTRY_PREFERS_NO_CONTACTLESS_CARDS = FlagsAndPermissions.DEFAULT_COUNTRY_PREFERS_CONTACTLESS_CARDS;
    public static final Boolean DEFAULT_COUNTRY_PREFERS_EMV = FlagsAndPermissions.DEFAULT_COUNTRY_PREFERS_NO_CONTACTLESS_CARDS;
    public static final Boolean DEFAULT_DISABLE_ITEM_EDITING = FlagsAndPermissions.DEFAULT_COUNTRY_PREFERS_EMV;
    public static final Boolean DEFAULT_DISABLE_MOBILE_REPORTS_APPLET_ANDROID = FlagsAndPermissions.DEFAULT_DISABLE_ITEM_EDITING;
    public static final Boolean DEFAULT_ELIGIBLE_FOR_SQUARE_CARD_PROCESSING = FlagsAndPermissions.DEFAULT_DISABLE_MOBILE_REPORTS_APPLET_ANDROID;
    public static final Boolean DEFAULT_ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING = FlagsAndPermissions.DEFAULT_ELIGIBLE_FOR_SQUARE_CARD_PROCESSING;
    public static final Boolean DEFAULT_EMAIL_TRANSACTION_LEDGER = FlagsAndPermissions.DEFAULT_ELIGIBLE_FOR_THIRD_PARTY_CARD_PROCESSING;
    public static final Boolean DEFAULT_DISABLE_REGISTER_API = FlagsAndPermissions.DEFAULT_EMAIL_TRANSACTION_LEDGER;
    public static final Boolean DEFAULT_HIDE_MODIFIERS_ON_RECEIPTS_IN_ANDROID = FlagsAndPermissions.DEFAULT_DISABLE_REGISTER_API;
    public static final Boolean DEFAULT_INVOICE_TIPPING = FlagsAndPermissions.DEFAULT_HIDE_MODIFIERS_ON_RECEIPTS_IN_ANDROID;
    /**
     * Root of the Long chain. Both order hub sync period defaults read 0 through it, so a change
     * here moves them too.
     */
    public static final Long DEFAULT_ITEMS_BATCH_SIZE = 0L;
    public static final Boolean DEFAULT_MERGE_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_INVOICE_TIPPING;
    public static final Boolean DEFAULT_OPT_IN_TO_OPEN_TICKETS_WITH_BETA_UI_ANDROID = FlagsAndPermissions.DEFAULT_MERGE_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_OPT_IN_TO_STORE_AND_FORWARD_PAYMENTS = FlagsAndPermissions.DEFAULT_OPT_IN_TO_OPEN_TICKETS_WITH_BETA_UI_ANDROID;
    public static final Boolean DEFAULT_PAYMENT_CARDS = FlagsAndPermissions.DEFAULT_OPT_IN_TO_STORE_AND_FORWARD_PAYMENTS;
    public static final Boolean DEFAULT_PROTECT_EDIT_TAX = FlagsAndPermissions.DEFAULT_PAYMENT_CARDS;
    public static final Boolean DEFAULT_REDUCE_PRINTING_WASTE_ANDROID = FlagsAndPermissions.DEFAULT_PROTECT_EDIT_TAX;
    public static final Boolean DEFAULT_REQUIRE_SECURE_SESSION_FOR_R6_SWIPE = FlagsAndPermissions.DEFAULT_REDUCE_PRINTING_WASTE_ANDROID;
    public static final Boolean DEFAULT_REQUIRES_TRACK_2_IF_NOT_AMEX = FlagsAndPermissions.DEFAULT_REQUIRE_SECURE_SESSION_FOR_R6_SWIPE;

    /**
     * BANKERS carries wire number 0, so the default is the enum's zero value.
     */
    public static final RoundingType DEFAULT_ROUNDING_TYPE = RoundingType.BANKERS;

    public static final Boolean DEFAULT_SEE_ADVANCED_MODIFIERS = FlagsAndPermissions.DEFAULT_REQUIRES_TRACK_2_IF_NOT_AMEX;
    public static final Boolean DEFAULT_SEE_PAYROLL_REGISTER_FEATURE_TOUR = FlagsAndPermissions.DEFAULT_SEE_ADVANCED_MODIFIERS;
    public static final Boolean DEFAULT_SEE_PAYROLL_REGISTER_LEARN_MORE_ANDROID = FlagsAndPermissions.DEFAULT_SEE_PAYROLL_REGISTER_FEATURE_TOUR;
    public static final Boolean DEFAULT_SKIP_MODIFIER_DETAIL_SCREEN_IN_ANDROID = FlagsAndPermissions.DEFAULT_SEE_PAYROLL_REGISTER_LEARN_MORE_ANDROID;
    public static final Boolean DEFAULT_SKIP_SIGNATURES_FOR_SMALL_PAYMENTS = FlagsAndPermissions.DEFAULT_SKIP_MODIFIER_DETAIL_SCREEN_IN_ANDROID;
    /**
     * This line breaks the false chain and takes true from DEFAULT_AUTO_CAPTURE_PAYMENTS. The next
     * line continues from DEFAULT_SKIP_SIGNATURES_FOR_SMALL_PAYMENTS, not from here, so the true
     * value goes no further.
     */
    public static final Boolean DEFAULT_SHOW_FEATURE_TOUR = FlagsAndPermissions.DEFAULT_AUTO_CAPTURE_PAYMENTS;
    public static final Boolean DEFAULT_SHOW_INCLUSIVE_TAXES_IN_CART = FlagsAndPermissions.DEFAULT_SKIP_SIGNATURES_FOR_SMALL_PAYMENTS;
    public static final Boolean DEFAULT_SHOW_O1_JP_DEPRECATION_WARNING_IN_APP = FlagsAndPermissions.DEFAULT_SHOW_INCLUSIVE_TAXES_IN_CART;
    public static final Boolean DEFAULT_SHOW_ITEMS_LIBRARY_AFTER_LOGIN = FlagsAndPermissions.DEFAULT_SHOW_O1_JP_DEPRECATION_WARNING_IN_APP;
    public static final Boolean DEFAULT_SMS = FlagsAndPermissions.DEFAULT_SHOW_ITEMS_LIBRARY_AFTER_LOGIN;
    public static final Boolean DEFAULT_PLACEHOLDER = FlagsAndPermissions.DEFAULT_SMS;
    public static final Boolean DEFAULT_SUPPORT_RESTAURANT_ITEMS = FlagsAndPermissions.DEFAULT_PLACEHOLDER;
    public static final Boolean DEFAULT_SUPPORT_RETAIL_ITEMS = FlagsAndPermissions.DEFAULT_SUPPORT_RESTAURANT_ITEMS;
    public static final Boolean DEFAULT_SWIPE_TO_CREATE_OPEN_TICKET_WITH_NAME = FlagsAndPermissions.DEFAULT_SUPPORT_RETAIL_ITEMS;
    public static final Boolean DEFAULT_TRANSFER_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_SWIPE_TO_CREATE_OPEN_TICKET_WITH_NAME;
    public static final Boolean DEFAULT_UPLOAD_SUPPORT_LEDGER = FlagsAndPermissions.DEFAULT_TRANSFER_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_USE_A10 = FlagsAndPermissions.DEFAULT_UPLOAD_SUPPORT_LEDGER;
    public static final Boolean DEFAULT_USE_ANDROID_PRINTER_STATIONS = FlagsAndPermissions.DEFAULT_USE_A10;
    public static final Boolean DEFAULT_USE_ANDROID_BARCODE_SCANNING = FlagsAndPermissions.DEFAULT_USE_ANDROID_PRINTER_STATIONS;
    public static final Boolean DEFAULT_USE_ANDROID_EMPLOYEE_MANAGEMENT = FlagsAndPermissions.DEFAULT_USE_ANDROID_BARCODE_SCANNING;
    public static final Boolean DEFAULT_USE_AUSTRALIAN_GROSS_SALES = FlagsAndPermissions.DEFAULT_USE_ANDROID_EMPLOYEE_MANAGEMENT;
    public static final Boolean DEFAULT_USE_CARD_ASSOCIATED_COUPONS = FlagsAndPermissions.DEFAULT_USE_AUSTRALIAN_GROSS_SALES;
    public static final Boolean DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER = FlagsAndPermissions.DEFAULT_USE_CARD_ASSOCIATED_COUPONS;
    public static final Boolean DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER_ON_MOBILE = FlagsAndPermissions.DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER;
    public static final Boolean DEFAULT_USE_CONDITIONAL_TAXES = FlagsAndPermissions.DEFAULT_USE_CARD_ON_FILE_IN_ANDROID_REGISTER_ON_MOBILE;
    public static final Boolean DEFAULT_USE_CRM_MESSAGING = FlagsAndPermissions.DEFAULT_USE_CONDITIONAL_TAXES;
    public static final Boolean DEFAULT_USE_CRM_NOTES = FlagsAndPermissions.DEFAULT_USE_CRM_MESSAGING;
    public static final Boolean DEFAULT_USE_CUSTOMER_DIRECTORY_WITH_INVOICES = FlagsAndPermissions.DEFAULT_USE_CRM_NOTES;
    public static final Boolean DEFAULT_USE_CUSTOMER_LIST_ACTIVITY_LIST_IN_ANDROID = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_DIRECTORY_WITH_INVOICES;
    public static final Boolean DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_LIST_ACTIVITY_LIST_IN_ANDROID;
    public static final Boolean DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID_MOBILE = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID;
    public static final Boolean DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_LIST_APPLET_IN_ANDROID_MOBILE;
    public static final Boolean DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID_MOBILE = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID;
    public static final Boolean DEFAULT_USE_DINING_OPTIONS = FlagsAndPermissions.DEFAULT_USE_CUSTOMER_LIST_IN_ANDROID_MOBILE;
    public static final Boolean DEFAULT_EMPLOYEE_CANCEL_TRANSACTION = FlagsAndPermissions.DEFAULT_USE_DINING_OPTIONS;
    public static final Boolean DEFAULT_USE_EMPLOYEE_FILTERING_FOR_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_EMPLOYEE_CANCEL_TRANSACTION;
    public static final Boolean DEFAULT_USE_EMPLOYEE_FILTERING_FOR_PAPER_SIGNATURE_ANDROID = FlagsAndPermissions.DEFAULT_USE_EMPLOYEE_FILTERING_FOR_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_USE_EMPLOYEE_TIMECARDS = FlagsAndPermissions.DEFAULT_USE_EMPLOYEE_FILTERING_FOR_PAPER_SIGNATURE_ANDROID;
    public static final Boolean DEFAULT_USE_ENFORCE_LOCATION_FIX = FlagsAndPermissions.DEFAULT_USE_EMPLOYEE_TIMECARDS;
    public static final Boolean DEFAULT_USE_GIFT_CARDS_V2 = FlagsAndPermissions.DEFAULT_USE_ENFORCE_LOCATION_FIX;
    public static final Boolean DEFAULT_USE_IN_APP_TIMECARDS = FlagsAndPermissions.DEFAULT_USE_GIFT_CARDS_V2;
    public static final Boolean DEFAULT_USE_INVENTORY_PLUS = FlagsAndPermissions.DEFAULT_USE_IN_APP_TIMECARDS;
    public static final Boolean DEFAULT_USE_INVOICE_APPLET_IN_ANDROID = FlagsAndPermissions.DEFAULT_USE_INVENTORY_PLUS;
    public static final Boolean DEFAULT_USE_MAGSTRIPE_ONLY_READERS = FlagsAndPermissions.DEFAULT_USE_INVOICE_APPLET_IN_ANDROID;
    public static final Boolean DEFAULT_USE_MOBILE_INVOICES = FlagsAndPermissions.DEFAULT_USE_MAGSTRIPE_ONLY_READERS;
    public static final Boolean DEFAULT_USE_MOBILE_INVOICES_WITH_DISCOUNTS = FlagsAndPermissions.DEFAULT_USE_MOBILE_INVOICES;
    public static final Boolean DEFAULT_USE_MOBILE_INVOICES_WITH_MODIFIERS = FlagsAndPermissions.DEFAULT_USE_MOBILE_INVOICES_WITH_DISCOUNTS;
    public static final Boolean DEFAULT_USE_OPEN_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_USE_MOBILE_INVOICES_WITH_MODIFIERS;
    public static final Boolean DEFAULT_USE_OPEN_TICKETS_MOBILE_ANDROID = FlagsAndPermissions.DEFAULT_USE_OPEN_TICKETS_ANDROID;
    public static final Boolean DEFAULT_USE_PAPER_SIGNATURE_ANDROID = FlagsAndPermissions.DEFAULT_USE_OPEN_TICKETS_MOBILE_ANDROID;
    public static final Boolean DEFAULT_USE_PRE_TAX_TIPPING_ANDROID = FlagsAndPermissions.DEFAULT_USE_PAPER_SIGNATURE_ANDROID;
    public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_USE_PRE_TAX_TIPPING_ANDROID;
    public static final Boolean DEFAULT_USE_R12 = FlagsAndPermissions.DEFAULT_USE_PREDEFINED_TICKETS_ANDROID;
    public static final Boolean DEFAULT_USE_R12_PAIRING_V2 = FlagsAndPermissions.DEFAULT_USE_R12;
    public static final Boolean DEFAULT_USE_R6 = FlagsAndPermissions.DEFAULT_USE_R12_PAIRING_V2;
    public static final Boolean DEFAULT_USE_SAFETYNET = FlagsAndPermissions.DEFAULT_USE_R6;
    public static final Boolean DEFAULT_USE_SPLIT_TICKETS_ANDROID = FlagsAndPermissions.DEFAULT_USE_SAFETYNET;
    public static final Boolean DEFAULT_USE_SPLIT_TENDER = FlagsAndPermissions.DEFAULT_USE_SPLIT_TICKETS_ANDROID;
    public static final Boolean DEFAULT_USE_V3_CATALOG = FlagsAndPermissions.DEFAULT_USE_SPLIT_TENDER;
    public static final Boolean DEFAULT_USE_VOID_COMP_ANDROID = FlagsAndPermissions.DEFAULT_USE_V3_CATALOG;
    public static final Boolean DEFAULT_USE_ZERO_AMOUNT_TENDER = FlagsAndPermissions.DEFAULT_USE_VOID_COMP_ANDROID;
    public static final Boolean DEFAULT_USES_DEVICE_PROFILE = FlagsAndPermissions.DEFAULT_USE_ZERO_AMOUNT_TENDER;
    public static final Boolean DEFAULT_USING_TIME_TRACKING = FlagsAndPermissions.DEFAULT_USES_DEVICE_PROFILE;
    public static final Boolean DEFAULT_ZERO_AMOUNT_CONTACTLESS_ARQC_EXPERIMENT = FlagsAndPermissions.DEFAULT_USING_TIME_TRACKING;
    /**
     * Same ordering rule as the Boolean chain: DEFAULT_ITEMS_BATCH_SIZE must already be set when
     * this runs, or the value is null.
     */
    public static final Long DEFAULT_ORDER_HUB_SYNC_PERIOD_WITH_NOTIFICATIONS = FlagsAndPermissions.DEFAULT_ITEMS_BATCH_SIZE;
    public static final Long DEFAULT_ORDER_HUB_SYNC_PERIOD_WITHOUT_NOTIFICATIONS = FlagsAndPermissions.DEFAULT_ORDER_HUB_SYNC_PERIOD_WITH_NOTIFICATIONS;
    public static final Boolean DEFAULT_HAS_BAZAAR_ONLINE_STORE = FlagsAndPermissions.DEFAULT_ZERO_AMOUNT_CONTACTLESS_ARQC_EXPERIMENT;
    public static final Boolean DEFAULT_DISPLAY_LEARN_MORE_R4 = FlagsAndPermissions.DEFAULT_HAS_BAZAAR_ONLINE_STORE;

    /**
     * The tag, not the field's position in the class, identifies this value in encoded data.
     * Changing a tag makes old payloads decode into a different field or be dropped. Boxed Boolean
     * lets null stand for a field that was not sent.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 108
    )
    public final Boolean accept_third_party_gift_cards;

    /**
     * Tags in this class are not sequential, so a new field must take a tag that no existing field
     * uses.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING",
            tag = 102
    )
    public final String activation_url;

    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 124
    )
    public final Boolean allow_payment_for_invoice_android;

    /**
     * Tag 1; its default is true rather than false.
     */
    @WireField(
            adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL",
            tag = 1
    )
    public final Boolean auto_capture_payments;

    /**
     * The numbers passed to each constant are what goes on the wire. Renumbering a constant
     * changes how stored and received data decode, even if the name stays the same.
     */
    public enum RoundingType implements WireEnum {
        BANKERS(0),

        TRUNCATE(1);

        public static final ProtoAdapter<RoundingType> ADAPTER = new ProtoAdapter_RoundingType();

        private final int value;

        private RoundingType(int value) {
            this.value = value;
        }

        /**
         * This reverses getValue. Any number other than 0 or 1 gives null rather than an
         * exception, so callers must handle null for values this enum does not know.
         */
        public static RoundingType fromValue(int value) {
            switch(value) {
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
         * Bridges the wire encoding to RoundingType by handing integer-to-constant lookup to
         * RoundingType.fromValue, so both paths share one mapping.
         */
        private static final class ProtoAdapter_RoundingType extends EnumAdapter<RoundingType> {
            ProtoAdapter_RoundingType() {
                // The enum class is passed so the base adapter knows which type it decodes to.
                super(RoundingType.class);
            }

            @Override
            protected RoundingType fromValue(int value) {
                return RoundingType.fromValue(value);
            }
        }
    }

}
