/*
 * Holds optional account preference settings as an immutable protocol buffer message on the Wire
 * runtime, and converts them to and from the binary wire format. Values are set on the nested
 * Builder, frozen by the constructor, and copied back out by newBuilder. The private adapter
 * writes and reads them in ascending tag order, and overlay merges one instance over another.
 * Every field is a nullable reference, and null means not set: null fields are left out of the
 * encoding, the text form and the overlay. Tags the decoder does not know are kept as raw bytes
 * and written back after the known fields.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.protos.common.Money;

import java.io.IOException;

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
 * Extending AndroidMessage lets an instance also pass through an Android Parcel, with encoding and
 * decoding delegated to ADAPTER. The two implemented interfaces are satisfied by overlay and
 * populateDefaults at the end of the class.
 */
public final class PreferencesRequest extends AndroidMessage<PreferencesRequest, PreferencesRequest.Builder> implements
        PopulatesDefaults<PreferencesRequest>, OverlaysMessage<PreferencesRequest> {
    /**
     * These named defaults are never copied into a field by this class. A field the sender never
     * set reads as null, not as its default, so reading code must decide for itself whether to
     * fall back to these constants.
     */
    public static final String DEFAULT_CASH_MANAGEMENT_REPORT_RECIPIENT_EMAIL = "";
    public static final String DEFAULT_CUSTOM_TENDER_OPTIONS_PROTO = "";
    public static final String DEFAULT_EMPLOYEE_MANAGEMENT_INACTIVITY_TIMEOUT = "";
    public static final String DEFAULT_EMPLOYEE_MANAGEMENT_TRACKING_LEVEL = "";
    public static final String DEFAULT_TIPPING_CALCULATION_PHASE = "";
    public static final String DEFAULT_TIPPING_CUSTOM_PERCENTAGES = "";
    /**
     * ADAPTER must stay declared above CREATOR. Static fields initialise in textual order, and
     * CREATOR is built from ADAPTER, so swapping the two lines would pass a null adapter to
     * newCreator.
     */
    public static final ProtoAdapter<PreferencesRequest> ADAPTER = new ProtoAdapter_PreferencesRequest();
    /**
     * Parcel support is built from ADAPTER, so a parcelled instance goes through the same encode
     * and decode paths as a network payload, unknown fields included.
     */
    public static final Parcelable.Creator<PreferencesRequest> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Boolean.valueOf(false) returns the shared Boolean.FALSE instance. Like the string defaults,
     * these values are only published and never stored into a field, so an unset flag stays null
     * rather than false.
     */
    public static final Boolean DEFAULT_ALLOW_INSTANT_DEPOSIT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CASH_MANAGEMENT_EMAIL_REPORT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CASH_MANAGEMENT_ENABLED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CASH_MANAGEMENT_PRINT_REPORT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_AFTER_CHECKOUT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_COLLECT_BEFORE_CHECKOUT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_SHOW_EMAIL_COLLECTION_SCREEN = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_SHOW_SAVE_CARD_BUTTON_AFTER_CHECKOUT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_CUSTOMER_MANAGEMENT_USE_CARD_ON_FILE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_ACCOUNT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_EMPLOYEE_MANAGEMENT_ENABLED_FOR_DEVICE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_ALWAYS_PRINT_CUSTOMER_COPY = Boolean.valueOf(false);
    public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ADDITIONAL_AUTH_SLIP = Boolean.valueOf(false);
    public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_PRINT_ITEMIZED_AUTH_SLIP = Boolean.valueOf(false);
    public static final Boolean DEFAULT_FOR_PAPER_SIGNATURE_USE_QUICK_TIP_RECEIPT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_OPEN_TICKETS_ENABLED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_REQUIRES_EMPLOYEE_LOGOUT_AFTER_COMPLETED_TRANSACTION = Boolean.valueOf(false);
    public static final Boolean DEFAULT_SKIP_SIGNATURE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_SKIP_SIGNATURE_ALWAYS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_STORE_AND_FORWARD_ENABLED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_TERMINAL_CONNECTED_MODE_ENABLED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_TIPPING_ENABLED = Boolean.valueOf(false);
    public static final Boolean DEFAULT_TIPPING_USE_CUSTOM_PERCENTAGES = Boolean.valueOf(false);
    public static final Boolean DEFAULT_TIPPING_USE_MANUAL_TIP_ENTRY = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_ALLOW_SWIPE_FOR_CHIP_CARDS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_CURATED_IMAGE_FOR_RECEIPT = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_OPEN_TICKETS_MENU_AS_HOME_SCREEN = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_PAPER_SIGNATURE = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_PREDEFINED_TICKETS = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USE_SEPARATE_TIPPING_SCREEN = Boolean.valueOf(false);
    public static final Boolean DEFAULT_USING_TIME_TRACKING = Boolean.valueOf(false);
    private static final long serialVersionUID = 0;
    /**
     * Each annotation ties a field to its wire tag and the adapter that reads and writes it. The
     * tag, not the declaration position, fixes where a value sits in the encoding. Fields are
     * declared alphabetically but written in tag order, so allow_instant_deposit with tag 38 comes
     * out near the end. The same tag numbers are repeated by hand in encodedSize, encode and
     * decode, so renumbering one means changing all three and the annotation.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 38)
    public final Boolean allow_instant_deposit;
    /**
     * Nested Money message under tag 31, written as length-delimited bytes. It is one of only two
     * fields that redact rewrites; every other field passes through redact unchanged.
     */
    @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 31)
    public final Money cash_management_default_starting_amount;
    /**
     * Tags 28 to 30 are written consecutively in encode and decoded by adjacent switch cases, even
     * though they are declared apart here.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 29)
    public final Boolean cash_management_email_report;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 28)
    public final Boolean cash_management_enabled;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 30)
    public final Boolean cash_management_print_report;
    /**
     * Plain string value under tag 32. redact leaves it untouched and toString prints it verbatim.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 32)
    public final String cash_management_report_recipient_email;
    /**
     * Held as a plain string under tag 24. Nothing in this class parses its contents; it is
     * encoded and compared as any other string.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 24)
    public final String custom_tender_options_proto;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 34)
    public final Boolean customer_management_collect_after_checkout;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 33)
    public final Boolean customer_management_collect_before_checkout;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 37)
    public final Boolean customer_management_show_email_collection_screen;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 36)
    public final Boolean customer_management_show_save_card_button_after_checkout;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 35)
    public final Boolean customer_management_use_card_on_file;
    /**
     * Tags 16 and above need a two-byte key on the wire, because field number shifted left by
     * three reaches 128. A set Boolean here therefore costs three bytes where tags 1 to 15 cost
     * two.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 17)
    public final Boolean employee_management_enabled_for_account;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 18)
    public final Boolean employee_management_enabled_for_device;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 19)
    public final String employee_management_inactivity_timeout;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 20)
    public final String employee_management_tracking_level;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 14)
    public final Boolean for_paper_signature_always_print_customer_copy;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 16)
    public final Boolean for_paper_signature_print_additional_auth_slip;
    /**
     * Tag 41 is the highest tag in the message, so this field is the last known value written by
     * encode and the last term folded into hashCode.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 41)
    public final Boolean for_paper_signature_print_itemized_auth_slip;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 15)
    public final Boolean for_paper_signature_use_quick_tip_receipt;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 12)
    public final Boolean open_tickets_enabled;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 40)
    public final Boolean requires_employee_logout_after_completed_transaction;
    /**
     * Tag 5 is followed by tag 8. No field uses tags 6 or 7, so if either arrives it goes through
     * the default branch of decode and survives only as unknown bytes.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 5)
    public final Boolean skip_signature;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 25)
    public final Boolean skip_signature_always;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 8)
    public final Boolean store_and_forward_enabled;
    /**
     * Second nested Money field, under tag 9. Like tag 31, redact runs it through
     * Money.ADAPTER.redact when it is present.
     */
    @WireField(adapter = "com.squareup.protos.common.Money#ADAPTER", tag = 9)
    public final Money store_and_forward_single_transaction_limit;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 39)
    public final Boolean terminal_connected_mode_enabled;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 22)
    public final String tipping_calculation_phase;
    /**
     * String under tag 4. It is stored and compared as text only; nothing in this class splits or
     * validates it.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String tipping_custom_percentages;
    /**
     * Tag 1 is the lowest tag, so this field is written first by encode and mixed first into
     * hashCode, right after the unknown fields.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean tipping_enabled;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 2)
    public final Boolean tipping_use_custom_percentages;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 3)
    public final Boolean tipping_use_manual_tip_entry;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 21)
    public final Boolean use_allow_swipe_for_chip_cards;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 10)
    public final Boolean use_curated_image_for_receipt;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 26)
    public final Boolean use_open_tickets_menu_as_home_screen;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 13)
    public final Boolean use_paper_signature;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 27)
    public final Boolean use_predefined_tickets;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 11)
    public final Boolean use_separate_tipping_screen;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 23)
    public final Boolean using_time_tracking;

    /**
     * Mutable holder that decode, newBuilder and overlay fill before build freezes the values into
     * a new message. Its fields are public and may be assigned directly, as redact does, or set
     * through the chained setters. Each setter returns the same Builder so calls can be strung
     * together.
     */
    public static final class Builder extends Message.Builder<PreferencesRequest, Builder> {
        /**
         * Every builder field starts null. A fresh Builder built with no setters yields a message
         * that encodes to zero known bytes and prints as PreferencesRequest{}.
         */
        public Boolean allow_instant_deposit;
        public Money cash_management_default_starting_amount;
        public Boolean cash_management_email_report;
        public Boolean cash_management_enabled;
        public Boolean cash_management_print_report;
        public String cash_management_report_recipient_email;
        public String custom_tender_options_proto;
        public Boolean customer_management_collect_after_checkout;
        public Boolean customer_management_collect_before_checkout;
        public Boolean customer_management_show_email_collection_screen;
        public Boolean customer_management_show_save_card_button_after_checkout;
        public Boolean customer_management_use_card_on_file;
        public Boolean employee_management_enabled_for_account;
        public Boolean employee_management_enabled_for_device;
        public String employee_management_inactivity_timeout;
        public String employee_management_tracking_level;
        public Boolean for_paper_signature_always_print_customer_copy;
        public Boolean for_paper_signature_print_additional_auth_slip;
        public Boolean for_paper_signature_print_itemized_auth_slip;
        public Boolean for_paper_signature_use_quick_tip_receipt;
        public Boolean open_tickets_enabled;
        public Boolean requires_employee_logout_after_completed_transaction;
        public Boolean skip_signature;
        public Boolean skip_signature_always;
        public Boolean store_and_forward_enabled;
        public Money store_and_forward_single_transaction_limit;
        public Boolean terminal_connected_mode_enabled;
        public String tipping_calculation_phase;
        public String tipping_custom_percentages;
        public Boolean tipping_enabled;
        public Boolean tipping_use_custom_percentages;
        public Boolean tipping_use_manual_tip_entry;
        public Boolean use_allow_swipe_for_chip_cards;
        public Boolean use_curated_image_for_receipt;
        public Boolean use_open_tickets_menu_as_home_screen;
        public Boolean use_paper_signature;
        public Boolean use_predefined_tickets;
        public Boolean use_separate_tipping_screen;
        public Boolean using_time_tracking;

        /**
         * Stores the argument as given and returns this Builder. No validation is done, passing
         * null clears the value, and calling the same setter twice keeps only the last value. The
         * other setters below behave the same way for their own field.
         */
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
         * Accepts any string, including null. Whatever is stored goes to the wire unchanged under
         * tag 4.
         */
        public Builder tipping_custom_percentages(String tipping_custom_percentages) {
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

        /**
         * The Money reference is stored as is. Later changes to this Builder field do not reach
         * messages already built, because the constructor reads the field once at build time.
         */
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

        /**
         * Stored as a string, not a number; the class neither parses nor range-checks it.
         */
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

        public Builder using_time_tracking(Boolean using_time_tracking) {
            this.using_time_tracking = using_time_tracking;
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

        /**
         * Takes a Money message for tag 31. build stores the reference, and redact later replaces
         * it with Money's own redacted form.
         */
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

        public Builder requires_employee_logout_after_completed_transaction(Boolean requires_employee_logout_after_completed_transaction) {
            this.requires_employee_logout_after_completed_transaction = requires_employee_logout_after_completed_transaction;
            return this;
        }

        public Builder for_paper_signature_print_itemized_auth_slip(Boolean for_paper_signature_print_itemized_auth_slip) {
            this.for_paper_signature_print_itemized_auth_slip = for_paper_signature_print_itemized_auth_slip;
            return this;
        }

        /**
         * Gathers any raw bytes queued through addUnknownFields and passes them with this Builder
         * to the constructor. The Builder can be changed and built again without affecting the
         * message just returned.
         */
        public PreferencesRequest build() {
            return new PreferencesRequest(this, super.buildUnknownFields());
        }
    }

    /**
     * Single serializer for the message, reached through the public ADAPTER field and, through it,
     * CREATOR. encodedSize and encode must agree byte for byte, because a writer that nests this
     * message uses encodedSize to write the length prefix before calling encode.
     */
    private static final class ProtoAdapter_PreferencesRequest extends ProtoAdapter<PreferencesRequest> {
        public ProtoAdapter_PreferencesRequest() {
            // LENGTH_DELIMITED tells Wire that, when nested in another message, this message is
            // written as a length prefix followed by its encoded bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PreferencesRequest.class);
        }

        /**
         * Adds the tagged size of every field plus the raw unknown bytes. Wire counts a null value
         * as zero bytes, so only set fields add to the total, and the result must equal the number
         * of bytes encode writes.
         */
        public int encodedSize(PreferencesRequest value) {
            // A set Boolean costs one key byte plus one value byte for tags 1 to 15. For tags 16
            // to 41 it costs two key bytes plus one. With tipping_enabled true and
            // employee_management_enabled_for_account false, the total is 2 plus 3, so 5 bytes,
            // before unknown fields. Boolean.FALSE is still counted, because only null is skipped.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.tipping_enabled)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(2, value.tipping_use_custom_percentages)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.tipping_use_manual_tip_entry)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.tipping_custom_percentages)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.skip_signature)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(8, value.store_and_forward_enabled)
                    + Money.ADAPTER.encodedSizeWithTag(9, value.store_and_forward_single_transaction_limit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.use_curated_image_for_receipt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.use_separate_tipping_screen)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.open_tickets_enabled)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.use_paper_signature)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.for_paper_signature_always_print_customer_copy)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.for_paper_signature_use_quick_tip_receipt)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.for_paper_signature_print_additional_auth_slip)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(17, value.employee_management_enabled_for_account)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.employee_management_enabled_for_device)
                    + ProtoAdapter.STRING.encodedSizeWithTag(19, value.employee_management_inactivity_timeout)
                    + ProtoAdapter.STRING.encodedSizeWithTag(20, value.employee_management_tracking_level)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(21, value.use_allow_swipe_for_chip_cards)
                    + ProtoAdapter.STRING.encodedSizeWithTag(22, value.tipping_calculation_phase)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(23, value.using_time_tracking)
                    + ProtoAdapter.STRING.encodedSizeWithTag(24, value.custom_tender_options_proto)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(25, value.skip_signature_always)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(26, value.use_open_tickets_menu_as_home_screen)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(27, value.use_predefined_tickets)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(28, value.cash_management_enabled)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(29, value.cash_management_email_report)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(30, value.cash_management_print_report)
                    + Money.ADAPTER.encodedSizeWithTag(31, value.cash_management_default_starting_amount)
                    + ProtoAdapter.STRING.encodedSizeWithTag(32, value.cash_management_report_recipient_email)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(33, value.customer_management_collect_before_checkout)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(34, value.customer_management_collect_after_checkout)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(35, value.customer_management_use_card_on_file)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(36, value.customer_management_show_save_card_button_after_checkout)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(37, value.customer_management_show_email_collection_screen)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(38, value.allow_instant_deposit)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(39, value.terminal_connected_mode_enabled)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(40, value.requires_employee_logout_after_completed_transaction)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(41, value.for_paper_signature_print_itemized_auth_slip)
                    + value.unknownFields().size();
        }

        /**
         * Writes each set field in ascending tag order, then appends the unknown bytes. Null
         * fields produce no output, which is how an unset flag is told apart from one explicitly
         * set to false on the receiving side.
         */
        public void encode(ProtoWriter writer, PreferencesRequest value) throws IOException {
            // Tag order here matches the order in encodedSize. Any field added to one method must
            // be added to the other, or the length prefix written for a nested message will be
            // wrong.
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.tipping_enabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.tipping_use_custom_percentages);
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.tipping_use_manual_tip_entry);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.tipping_custom_percentages);
            ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.skip_signature);
            ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.store_and_forward_enabled);
            // Writes the key, a length and then the Money message's own encoding. The length comes
            // from Money.ADAPTER's size calculation.
            Money.ADAPTER.encodeWithTag(writer, 9, value.store_and_forward_single_transaction_limit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.use_curated_image_for_receipt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.use_separate_tipping_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.open_tickets_enabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.use_paper_signature);
            ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.for_paper_signature_always_print_customer_copy);
            ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.for_paper_signature_use_quick_tip_receipt);
            ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.for_paper_signature_print_additional_auth_slip);
            ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.employee_management_enabled_for_account);
            ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.employee_management_enabled_for_device);
            ProtoAdapter.STRING.encodeWithTag(writer, 19, value.employee_management_inactivity_timeout);
            ProtoAdapter.STRING.encodeWithTag(writer, 20, value.employee_management_tracking_level);
            ProtoAdapter.BOOL.encodeWithTag(writer, 21, value.use_allow_swipe_for_chip_cards);
            ProtoAdapter.STRING.encodeWithTag(writer, 22, value.tipping_calculation_phase);
            ProtoAdapter.BOOL.encodeWithTag(writer, 23, value.using_time_tracking);
            ProtoAdapter.STRING.encodeWithTag(writer, 24, value.custom_tender_options_proto);
            ProtoAdapter.BOOL.encodeWithTag(writer, 25, value.skip_signature_always);
            ProtoAdapter.BOOL.encodeWithTag(writer, 26, value.use_open_tickets_menu_as_home_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 27, value.use_predefined_tickets);
            ProtoAdapter.BOOL.encodeWithTag(writer, 28, value.cash_management_enabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 29, value.cash_management_email_report);
            ProtoAdapter.BOOL.encodeWithTag(writer, 30, value.cash_management_print_report);
            Money.ADAPTER.encodeWithTag(writer, 31, value.cash_management_default_starting_amount);
            ProtoAdapter.STRING.encodeWithTag(writer, 32, value.cash_management_report_recipient_email);
            ProtoAdapter.BOOL.encodeWithTag(writer, 33, value.customer_management_collect_before_checkout);
            ProtoAdapter.BOOL.encodeWithTag(writer, 34, value.customer_management_collect_after_checkout);
            ProtoAdapter.BOOL.encodeWithTag(writer, 35, value.customer_management_use_card_on_file);
            ProtoAdapter.BOOL.encodeWithTag(writer, 36, value.customer_management_show_save_card_button_after_checkout);
            ProtoAdapter.BOOL.encodeWithTag(writer, 37, value.customer_management_show_email_collection_screen);
            ProtoAdapter.BOOL.encodeWithTag(writer, 38, value.allow_instant_deposit);
            ProtoAdapter.BOOL.encodeWithTag(writer, 39, value.terminal_connected_mode_enabled);
            ProtoAdapter.BOOL.encodeWithTag(writer, 40, value.requires_employee_logout_after_completed_transaction);
            ProtoAdapter.BOOL.encodeWithTag(writer, 41, value.for_paper_signature_print_itemized_auth_slip);
            // Unknown fields are written last, after every known tag. A decode and encode round
            // trip therefore keeps their bytes but can move them to the end of the message.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tag and value pairs until the reader reports the end of this message. Each known
         * tag is routed into a fresh Builder, and every unknown tag is kept aside. The kept bytes
         * are attached after the loop and the result is built. An empty input yields an instance
         * with every field null.
         */
        public PreferencesRequest decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token marks where this message began. endMessageAndGetUnknownFields needs it
            // after the loop to finish the message and hand back the unknown bytes collected in
            // between.
            long token = reader.beginMessage();
            while (true) {
                int nextTag = reader.nextTag();
                // A tag of minus one means the reader reached the end of this message's bytes.
                // Breaking here, rather than reading on, keeps a nested decode inside its own
                // length.
                if (nextTag == -1) {
                    break;
                }
                switch (nextTag) {
                    // Each case calls the Builder setter, so when a tag appears twice the later
                    // value replaces the earlier one. This holds for the Money cases too: a
                    // repeated tag 9 keeps only the second Money, not a merge of both.
                    case 1:
                        builder.tipping_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.tipping_use_custom_percentages(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 3:
                        builder.tipping_use_manual_tip_entry(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.tipping_custom_percentages(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.skip_signature(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Jumps from 5 to 8 because no field owns tags 6 or 7. Those tags fall to the
                    // default branch.
                    case 8:
                        builder.store_and_forward_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 9:
                        // Money.ADAPTER reads the nested length and decodes only those bytes, then
                        // control returns here for the next outer tag.
                        builder.store_and_forward_single_transaction_limit(Money.ADAPTER.decode(reader));
                        break;
                    case 10:
                        builder.use_curated_image_for_receipt(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 11:
                        builder.use_separate_tipping_screen(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 12:
                        builder.open_tickets_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 13:
                        builder.use_paper_signature(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 14:
                        builder.for_paper_signature_always_print_customer_copy(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 15:
                        builder.for_paper_signature_use_quick_tip_receipt(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 16:
                        builder.for_paper_signature_print_additional_auth_slip(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 17:
                        builder.employee_management_enabled_for_account(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 18:
                        builder.employee_management_enabled_for_device(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 19:
                        builder.employee_management_inactivity_timeout(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        builder.employee_management_tracking_level(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 21:
                        builder.use_allow_swipe_for_chip_cards(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 22:
                        builder.tipping_calculation_phase(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 23:
                        builder.using_time_tracking(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 24:
                        builder.custom_tender_options_proto(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 25:
                        builder.skip_signature_always(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 26:
                        builder.use_open_tickets_menu_as_home_screen(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 27:
                        builder.use_predefined_tickets(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 28:
                        builder.cash_management_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 29:
                        builder.cash_management_email_report(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 30:
                        builder.cash_management_print_report(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 31:
                        builder.cash_management_default_starting_amount(Money.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.cash_management_report_recipient_email(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 33:
                        builder.customer_management_collect_before_checkout(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 34:
                        builder.customer_management_collect_after_checkout(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 35:
                        builder.customer_management_use_card_on_file(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 36:
                        builder.customer_management_show_save_card_button_after_checkout(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 37:
                        builder.customer_management_show_email_collection_screen(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 38:
                        builder.allow_instant_deposit(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 39:
                        builder.terminal_connected_mode_enabled(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 40:
                        builder.requires_employee_logout_after_completed_transaction(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 41:
                        builder.for_paper_signature_print_itemized_auth_slip(ProtoAdapter.BOOL.decode(reader));
                        break;
                    // Any tag without a case, such as 6, 7 or anything above 41, is read as an
                    // unknown field. Its value is kept by the reader so it can be re-emitted later
                    // instead of being dropped.
                    default:
                        reader.readUnknownField(nextTag);
                        break;
                }
            }
            // Must follow the loop. The unknown bytes are only complete once the reader has
            // reached the end of the message, and the Builder needs them before build.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            return builder.build();
        }

        /**
         * Returns a copy with both Money fields passed through Money's own redact, and with
         * unknown fields removed. Every Boolean and String field, including the recipient email,
         * is copied unchanged. The original instance is not modified.
         */
        public PreferencesRequest redact(PreferencesRequest value) {
            Builder builder = value.newBuilder();
            // Guards against calling Money.ADAPTER.redact on an unset field. A null field stays
            // null in the redacted copy.
            if (builder.store_and_forward_single_transaction_limit != null) {
                builder.store_and_forward_single_transaction_limit = Money.ADAPTER.redact(builder.store_and_forward_single_transaction_limit);
            }
            if (builder.cash_management_default_starting_amount != null) {
                builder.cash_management_default_starting_amount = Money.ADAPTER.redact(builder.cash_management_default_starting_amount);
            }
            // Unknown bytes are dropped, because nothing about their content is known here. A
            // redacted copy therefore never equals the original when the original carried unknown
            // fields.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Copies each Builder value into the matching final field. The unknown bytes go to the
     * superclass, which is where unknownFields reads them from. Because every field is final, an
     * instance never changes after this constructor returns, which is what lets hashCode cache its
     * result.
     */
    public PreferencesRequest(Builder builder, ByteString unknownFields) {
        // The superclass keeps ADAPTER and the unknown bytes; both are needed before any field is
        // read for encoding or parcelling.
        super(ADAPTER, unknownFields);
        this.tipping_enabled = builder.tipping_enabled;
        this.tipping_use_custom_percentages = builder.tipping_use_custom_percentages;
        this.tipping_use_manual_tip_entry = builder.tipping_use_manual_tip_entry;
        this.tipping_custom_percentages = builder.tipping_custom_percentages;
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
        this.using_time_tracking = builder.using_time_tracking;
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
        this.requires_employee_logout_after_completed_transaction = builder.requires_employee_logout_after_completed_transaction;
        this.for_paper_signature_print_itemized_auth_slip = builder.for_paper_signature_print_itemized_auth_slip;
    }

    /**
     * Builds a Builder pre-filled with this instance's values and unknown bytes, so changing one
     * setter and calling build yields a copy that differs in that one field only. redact and
     * overlay both start from here.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.tipping_enabled = this.tipping_enabled;
        builder.tipping_use_custom_percentages = this.tipping_use_custom_percentages;
        builder.tipping_use_manual_tip_entry = this.tipping_use_manual_tip_entry;
        builder.tipping_custom_percentages = this.tipping_custom_percentages;
        builder.skip_signature = this.skip_signature;
        builder.store_and_forward_enabled = this.store_and_forward_enabled;
        builder.store_and_forward_single_transaction_limit = this.store_and_forward_single_transaction_limit;
        builder.use_curated_image_for_receipt = this.use_curated_image_for_receipt;
        builder.use_separate_tipping_screen = this.use_separate_tipping_screen;
        builder.open_tickets_enabled = this.open_tickets_enabled;
        builder.use_paper_signature = this.use_paper_signature;
        builder.for_paper_signature_always_print_customer_copy = this.for_paper_signature_always_print_customer_copy;
        builder.for_paper_signature_use_quick_tip_receipt = this.for_paper_signature_use_quick_tip_receipt;
        builder.for_paper_signature_print_additional_auth_slip = this.for_paper_signature_print_additional_auth_slip;
        builder.employee_management_enabled_for_account = this.employee_management_enabled_for_account;
        builder.employee_management_enabled_for_device = this.employee_management_enabled_for_device;
        builder.employee_management_inactivity_timeout = this.employee_management_inactivity_timeout;
        builder.employee_management_tracking_level = this.employee_management_tracking_level;
        builder.use_allow_swipe_for_chip_cards = this.use_allow_swipe_for_chip_cards;
        builder.tipping_calculation_phase = this.tipping_calculation_phase;
        builder.using_time_tracking = this.using_time_tracking;
        builder.custom_tender_options_proto = this.custom_tender_options_proto;
        builder.skip_signature_always = this.skip_signature_always;
        builder.use_open_tickets_menu_as_home_screen = this.use_open_tickets_menu_as_home_screen;
        builder.use_predefined_tickets = this.use_predefined_tickets;
        builder.cash_management_enabled = this.cash_management_enabled;
        builder.cash_management_email_report = this.cash_management_email_report;
        builder.cash_management_print_report = this.cash_management_print_report;
        builder.cash_management_default_starting_amount = this.cash_management_default_starting_amount;
        builder.cash_management_report_recipient_email = this.cash_management_report_recipient_email;
        builder.customer_management_collect_before_checkout = this.customer_management_collect_before_checkout;
        builder.customer_management_collect_after_checkout = this.customer_management_collect_after_checkout;
        builder.customer_management_use_card_on_file = this.customer_management_use_card_on_file;
        builder.customer_management_show_save_card_button_after_checkout = this.customer_management_show_save_card_button_after_checkout;
        builder.customer_management_show_email_collection_screen = this.customer_management_show_email_collection_screen;
        builder.allow_instant_deposit = this.allow_instant_deposit;
        builder.terminal_connected_mode_enabled = this.terminal_connected_mode_enabled;
        builder.requires_employee_logout_after_completed_transaction = this.requires_employee_logout_after_completed_transaction;
        builder.for_paper_signature_print_itemized_auth_slip = this.for_paper_signature_print_itemized_auth_slip;
        // Carrying unknown fields over means a copy made through the Builder re-encodes the same
        // raw bytes that the original held.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two instances are equal when their unknown bytes match and every field matches by
     * Internal.equals, which treats two nulls as equal and null against any value as unequal. An
     * unset flag therefore differs from one set to false.
     */
    public boolean equals(Object other) {
        boolean z = true;
        // Identity short-cut that skips the long field-by-field comparison.
        if (other == this) {
            return true;
        }
        // The class is final, so instanceof here admits only PreferencesRequest itself; null also
        // fails this test and returns false.
        if (!(other instanceof PreferencesRequest)) {
            return false;
        }
        PreferencesRequest o = (PreferencesRequest) other;
        // Unknown bytes are compared first and byte for byte. Two messages with identical known
        // fields but different or reordered unknown data are not equal. The chain stops at the
        // first mismatch, and z becomes false only when it does.
        if (!(unknownFields().equals(o.unknownFields()) && Internal.equals(this.tipping_enabled, o.tipping_enabled) && Internal.equals(this.tipping_use_custom_percentages, o.tipping_use_custom_percentages) && Internal.equals(this.tipping_use_manual_tip_entry, o.tipping_use_manual_tip_entry) && Internal.equals(this.tipping_custom_percentages, o.tipping_custom_percentages) && Internal.equals(this.skip_signature, o.skip_signature) && Internal.equals(this.store_and_forward_enabled, o.store_and_forward_enabled) && Internal.equals(this.store_and_forward_single_transaction_limit, o.store_and_forward_single_transaction_limit) && Internal.equals(this.use_curated_image_for_receipt, o.use_curated_image_for_receipt) && Internal.equals(this.use_separate_tipping_screen, o.use_separate_tipping_screen) && Internal.equals(this.open_tickets_enabled, o.open_tickets_enabled) && Internal.equals(this.use_paper_signature, o.use_paper_signature) && Internal.equals(this.for_paper_signature_always_print_customer_copy, o.for_paper_signature_always_print_customer_copy) && Internal.equals(this.for_paper_signature_use_quick_tip_receipt, o.for_paper_signature_use_quick_tip_receipt) && Internal.equals(this.for_paper_signature_print_additional_auth_slip, o.for_paper_signature_print_additional_auth_slip) && Internal.equals(this.employee_management_enabled_for_account, o.employee_management_enabled_for_account) && Internal.equals(this.employee_management_enabled_for_device, o.employee_management_enabled_for_device) && Internal.equals(this.employee_management_inactivity_timeout, o.employee_management_inactivity_timeout) && Internal.equals(this.employee_management_tracking_level, o.employee_management_tracking_level) && Internal.equals(this.use_allow_swipe_for_chip_cards, o.use_allow_swipe_for_chip_cards) && Internal.equals(this.tipping_calculation_phase, o.tipping_calculation_phase) && Internal.equals(this.using_time_tracking, o.using_time_tracking) && Internal.equals(this.custom_tender_options_proto, o.custom_tender_options_proto) && Internal.equals(this.skip_signature_always, o.skip_signature_always) && Internal.equals(this.use_open_tickets_menu_as_home_screen, o.use_open_tickets_menu_as_home_screen) && Internal.equals(this.use_predefined_tickets, o.use_predefined_tickets) && Internal.equals(this.cash_management_enabled, o.cash_management_enabled) && Internal.equals(this.cash_management_email_report, o.cash_management_email_report) && Internal.equals(this.cash_management_print_report, o.cash_management_print_report) && Internal.equals(this.cash_management_default_starting_amount, o.cash_management_default_starting_amount) && Internal.equals(this.cash_management_report_recipient_email, o.cash_management_report_recipient_email) && Internal.equals(this.customer_management_collect_before_checkout, o.customer_management_collect_before_checkout) && Internal.equals(this.customer_management_collect_after_checkout, o.customer_management_collect_after_checkout) && Internal.equals(this.customer_management_use_card_on_file, o.customer_management_use_card_on_file) && Internal.equals(this.customer_management_show_save_card_button_after_checkout, o.customer_management_show_save_card_button_after_checkout) && Internal.equals(this.customer_management_show_email_collection_screen, o.customer_management_show_email_collection_screen) && Internal.equals(this.allow_instant_deposit, o.allow_instant_deposit) && Internal.equals(this.terminal_connected_mode_enabled, o.terminal_connected_mode_enabled) && Internal.equals(this.requires_employee_logout_after_completed_transaction, o.requires_employee_logout_after_completed_transaction) && Internal.equals(this.for_paper_signature_print_itemized_auth_slip, o.for_paper_signature_print_itemized_auth_slip))) {
            z = false;
        }
        return z;
    }

    /**
     * Folds the unknown bytes and then each field, in tag order, into a base-37 running hash,
     * counting null as zero. The result is cached in the hashCode field inherited from Message,
     * which is possible because every field is final.
     */
    public int hashCode() {
        // Zero means not yet computed. If the real hash happens to be zero, it is simply
        // recomputed on each call, with the same result.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int hashCode;
        int i;
        int i2 = 0;
        // Starts with the unknown bytes' hash, multiplies by 37, adds tipping_enabled, and
        // multiplies by 37 again. Each later block repeats this: add the field's hash, then
        // multiply. Overflow wraps silently in int arithmetic, which is harmless for hashing.
        result = ((unknownFields().hashCode() * 37) + (this.tipping_enabled != null ? this.tipping_enabled.hashCode() : 0)) * 37;
        if (this.tipping_use_custom_percentages != null) {
            hashCode = this.tipping_use_custom_percentages.hashCode();
        } else {
            hashCode = 0;
        }
        // Boolean hashes are 1231 for true and 1237 for false, so two instances differing only in
        // a flag give different hashes. If they differ only in allow_instant_deposit, that field
        // is followed by three more multiplications by 37, so their hashes differ by 6 times
        // 50653, which is 303918.
        result = (result + hashCode) * 37;
        if (this.tipping_use_manual_tip_entry != null) {
            hashCode = this.tipping_use_manual_tip_entry.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.tipping_custom_percentages != null) {
            hashCode = this.tipping_custom_percentages.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.skip_signature != null) {
            hashCode = this.skip_signature.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.store_and_forward_enabled != null) {
            hashCode = this.store_and_forward_enabled.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.store_and_forward_single_transaction_limit != null) {
            hashCode = this.store_and_forward_single_transaction_limit.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_curated_image_for_receipt != null) {
            hashCode = this.use_curated_image_for_receipt.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_separate_tipping_screen != null) {
            hashCode = this.use_separate_tipping_screen.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.open_tickets_enabled != null) {
            hashCode = this.open_tickets_enabled.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_paper_signature != null) {
            hashCode = this.use_paper_signature.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.for_paper_signature_always_print_customer_copy != null) {
            hashCode = this.for_paper_signature_always_print_customer_copy.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.for_paper_signature_use_quick_tip_receipt != null) {
            hashCode = this.for_paper_signature_use_quick_tip_receipt.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.for_paper_signature_print_additional_auth_slip != null) {
            hashCode = this.for_paper_signature_print_additional_auth_slip.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.employee_management_enabled_for_account != null) {
            hashCode = this.employee_management_enabled_for_account.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.employee_management_enabled_for_device != null) {
            hashCode = this.employee_management_enabled_for_device.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.employee_management_inactivity_timeout != null) {
            hashCode = this.employee_management_inactivity_timeout.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.employee_management_tracking_level != null) {
            hashCode = this.employee_management_tracking_level.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_allow_swipe_for_chip_cards != null) {
            hashCode = this.use_allow_swipe_for_chip_cards.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.tipping_calculation_phase != null) {
            hashCode = this.tipping_calculation_phase.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.using_time_tracking != null) {
            hashCode = this.using_time_tracking.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.custom_tender_options_proto != null) {
            hashCode = this.custom_tender_options_proto.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.skip_signature_always != null) {
            hashCode = this.skip_signature_always.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_open_tickets_menu_as_home_screen != null) {
            hashCode = this.use_open_tickets_menu_as_home_screen.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.use_predefined_tickets != null) {
            hashCode = this.use_predefined_tickets.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.cash_management_enabled != null) {
            hashCode = this.cash_management_enabled.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.cash_management_email_report != null) {
            hashCode = this.cash_management_email_report.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.cash_management_print_report != null) {
            hashCode = this.cash_management_print_report.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.cash_management_default_starting_amount != null) {
            hashCode = this.cash_management_default_starting_amount.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.cash_management_report_recipient_email != null) {
            hashCode = this.cash_management_report_recipient_email.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.customer_management_collect_before_checkout != null) {
            hashCode = this.customer_management_collect_before_checkout.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.customer_management_collect_after_checkout != null) {
            hashCode = this.customer_management_collect_after_checkout.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.customer_management_use_card_on_file != null) {
            hashCode = this.customer_management_use_card_on_file.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.customer_management_show_save_card_button_after_checkout != null) {
            hashCode = this.customer_management_show_save_card_button_after_checkout.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.customer_management_show_email_collection_screen != null) {
            hashCode = this.customer_management_show_email_collection_screen.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.allow_instant_deposit != null) {
            hashCode = this.allow_instant_deposit.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.terminal_connected_mode_enabled != null) {
            hashCode = this.terminal_connected_mode_enabled.hashCode();
        } else {
            hashCode = 0;
        }
        result = (result + hashCode) * 37;
        if (this.requires_employee_logout_after_completed_transaction != null) {
            hashCode = this.requires_employee_logout_after_completed_transaction.hashCode();
        } else {
            hashCode = 0;
        }
        // The last field is added without a further multiplication, which is why its product is
        // held in i and its hash in i2, starting at zero for null.
        i = (result + hashCode) * 37;
        if (this.for_paper_signature_print_itemized_auth_slip != null) {
            i2 = this.for_paper_signature_print_itemized_auth_slip.hashCode();
        }
        result = i + i2;
        // Caching is only correct because no field can change after construction. Adding a mutable
        // field would let this stored value go stale.
        this.hashCode = result;
        return result;
    }

    /**
     * Lists only the set fields, each as a name, an equals sign and the value's own toString, in
     * tag order, wrapped as PreferencesRequest{...}. String values are printed verbatim, and Money
     * values print through Money's toString.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Every entry is written with a leading comma and space, so each field can be appended the
        // same way regardless of what came before it.
        if (this.tipping_enabled != null) {
            builder.append(", tipping_enabled=").append(this.tipping_enabled);
        }
        if (this.tipping_use_custom_percentages != null) {
            builder.append(", tipping_use_custom_percentages=").append(this.tipping_use_custom_percentages);
        }
        if (this.tipping_use_manual_tip_entry != null) {
            builder.append(", tipping_use_manual_tip_entry=").append(this.tipping_use_manual_tip_entry);
        }
        if (this.tipping_custom_percentages != null) {
            builder.append(", tipping_custom_percentages=").append(this.tipping_custom_percentages);
        }
        if (this.skip_signature != null) {
            builder.append(", skip_signature=").append(this.skip_signature);
        }
        if (this.store_and_forward_enabled != null) {
            builder.append(", store_and_forward_enabled=").append(this.store_and_forward_enabled);
        }
        if (this.store_and_forward_single_transaction_limit != null) {
            builder.append(", store_and_forward_single_transaction_limit=").append(this.store_and_forward_single_transaction_limit);
        }
        if (this.use_curated_image_for_receipt != null) {
            builder.append(", use_curated_image_for_receipt=").append(this.use_curated_image_for_receipt);
        }
        if (this.use_separate_tipping_screen != null) {
            builder.append(", use_separate_tipping_screen=").append(this.use_separate_tipping_screen);
        }
        if (this.open_tickets_enabled != null) {
            builder.append(", open_tickets_enabled=").append(this.open_tickets_enabled);
        }
        if (this.use_paper_signature != null) {
            builder.append(", use_paper_signature=").append(this.use_paper_signature);
        }
        if (this.for_paper_signature_always_print_customer_copy != null) {
            builder.append(", for_paper_signature_always_print_customer_copy=").append(this.for_paper_signature_always_print_customer_copy);
        }
        if (this.for_paper_signature_use_quick_tip_receipt != null) {
            builder.append(", for_paper_signature_use_quick_tip_receipt=").append(this.for_paper_signature_use_quick_tip_receipt);
        }
        if (this.for_paper_signature_print_additional_auth_slip != null) {
            builder.append(", for_paper_signature_print_additional_auth_slip=").append(this.for_paper_signature_print_additional_auth_slip);
        }
        if (this.employee_management_enabled_for_account != null) {
            builder.append(", employee_management_enabled_for_account=").append(this.employee_management_enabled_for_account);
        }
        if (this.employee_management_enabled_for_device != null) {
            builder.append(", employee_management_enabled_for_device=").append(this.employee_management_enabled_for_device);
        }
        if (this.employee_management_inactivity_timeout != null) {
            builder.append(", employee_management_inactivity_timeout=").append(this.employee_management_inactivity_timeout);
        }
        if (this.employee_management_tracking_level != null) {
            builder.append(", employee_management_tracking_level=").append(this.employee_management_tracking_level);
        }
        if (this.use_allow_swipe_for_chip_cards != null) {
            builder.append(", use_allow_swipe_for_chip_cards=").append(this.use_allow_swipe_for_chip_cards);
        }
        if (this.tipping_calculation_phase != null) {
            builder.append(", tipping_calculation_phase=").append(this.tipping_calculation_phase);
        }
        if (this.using_time_tracking != null) {
            builder.append(", using_time_tracking=").append(this.using_time_tracking);
        }
        if (this.custom_tender_options_proto != null) {
            builder.append(", custom_tender_options_proto=").append(this.custom_tender_options_proto);
        }
        if (this.skip_signature_always != null) {
            builder.append(", skip_signature_always=").append(this.skip_signature_always);
        }
        if (this.use_open_tickets_menu_as_home_screen != null) {
            builder.append(", use_open_tickets_menu_as_home_screen=").append(this.use_open_tickets_menu_as_home_screen);
        }
        if (this.use_predefined_tickets != null) {
            builder.append(", use_predefined_tickets=").append(this.use_predefined_tickets);
        }
        if (this.cash_management_enabled != null) {
            builder.append(", cash_management_enabled=").append(this.cash_management_enabled);
        }
        if (this.cash_management_email_report != null) {
            builder.append(", cash_management_email_report=").append(this.cash_management_email_report);
        }
        if (this.cash_management_print_report != null) {
            builder.append(", cash_management_print_report=").append(this.cash_management_print_report);
        }
        if (this.cash_management_default_starting_amount != null) {
            builder.append(", cash_management_default_starting_amount=").append(this.cash_management_default_starting_amount);
        }
        if (this.cash_management_report_recipient_email != null) {
            builder.append(", cash_management_report_recipient_email=").append(this.cash_management_report_recipient_email);
        }
        if (this.customer_management_collect_before_checkout != null) {
            builder.append(", customer_management_collect_before_checkout=").append(this.customer_management_collect_before_checkout);
        }
        if (this.customer_management_collect_after_checkout != null) {
            builder.append(", customer_management_collect_after_checkout=").append(this.customer_management_collect_after_checkout);
        }
        if (this.customer_management_use_card_on_file != null) {
            builder.append(", customer_management_use_card_on_file=").append(this.customer_management_use_card_on_file);
        }
        if (this.customer_management_show_save_card_button_after_checkout != null) {
            builder.append(", customer_management_show_save_card_button_after_checkout=").append(this.customer_management_show_save_card_button_after_checkout);
        }
        if (this.customer_management_show_email_collection_screen != null) {
            builder.append(", customer_management_show_email_collection_screen=").append(this.customer_management_show_email_collection_screen);
        }
        if (this.allow_instant_deposit != null) {
            builder.append(", allow_instant_deposit=").append(this.allow_instant_deposit);
        }
        if (this.terminal_connected_mode_enabled != null) {
            builder.append(", terminal_connected_mode_enabled=").append(this.terminal_connected_mode_enabled);
        }
        if (this.requires_employee_logout_after_completed_transaction != null) {
            builder.append(", requires_employee_logout_after_completed_transaction=").append(this.requires_employee_logout_after_completed_transaction);
        }
        if (this.for_paper_signature_print_itemized_auth_slip != null) {
            builder.append(", for_paper_signature_print_itemized_auth_slip=").append(this.for_paper_signature_print_itemized_auth_slip);
        }
        // Replaces the first two characters, the leading comma and space of the first entry, with
        // the class prefix. With only tipping_enabled true, the text becomes
        // PreferencesRequest{tipping_enabled=true}. When nothing is set the buffer is empty, the
        // end index is clamped to zero, and the result is PreferencesRequest{}.
        return builder.replace(0, 2, "PreferencesRequest{").append('}').toString();
    }

    /**
     * Returns a message that keeps this instance's values except where prototype has a non-null
     * value, which then wins. If this has tipping_enabled false and skip_signature true, and
     * prototype sets only tipping_enabled true, the result has both true. A null in prototype can
     * never clear a field, and prototype's unknown bytes are not copied.
     */
    public PreferencesRequest overlay(PreferencesRequest prototype) {
        // The Builder is created lazily, only when the first non-null prototype field is found, so
        // an all-null prototype costs no copy at all.
        Builder builder = null;
        if (prototype.tipping_enabled != null) {
            // At this point builder is always null, so passing null directly is the same as
            // passing builder. Either way a fresh copy of this instance is started.
            builder = requireBuilder(null).tipping_enabled(prototype.tipping_enabled);
        }
        if (prototype.tipping_use_custom_percentages != null) {
            builder = requireBuilder(builder).tipping_use_custom_percentages(prototype.tipping_use_custom_percentages);
        }
        if (prototype.tipping_use_manual_tip_entry != null) {
            builder = requireBuilder(builder).tipping_use_manual_tip_entry(prototype.tipping_use_manual_tip_entry);
        }
        if (prototype.tipping_custom_percentages != null) {
            builder = requireBuilder(builder).tipping_custom_percentages(prototype.tipping_custom_percentages);
        }
        if (prototype.skip_signature != null) {
            builder = requireBuilder(builder).skip_signature(prototype.skip_signature);
        }
        if (prototype.store_and_forward_enabled != null) {
            builder = requireBuilder(builder).store_and_forward_enabled(prototype.store_and_forward_enabled);
        }
        // A non-null Money in prototype replaces this instance's Money whole; the two Money
        // messages are not merged field by field.
        if (prototype.store_and_forward_single_transaction_limit != null) {
            builder = requireBuilder(builder).store_and_forward_single_transaction_limit(prototype.store_and_forward_single_transaction_limit);
        }
        if (prototype.use_curated_image_for_receipt != null) {
            builder = requireBuilder(builder).use_curated_image_for_receipt(prototype.use_curated_image_for_receipt);
        }
        if (prototype.use_separate_tipping_screen != null) {
            builder = requireBuilder(builder).use_separate_tipping_screen(prototype.use_separate_tipping_screen);
        }
        if (prototype.open_tickets_enabled != null) {
            builder = requireBuilder(builder).open_tickets_enabled(prototype.open_tickets_enabled);
        }
        if (prototype.use_paper_signature != null) {
            builder = requireBuilder(builder).use_paper_signature(prototype.use_paper_signature);
        }
        if (prototype.for_paper_signature_always_print_customer_copy != null) {
            builder = requireBuilder(builder).for_paper_signature_always_print_customer_copy(prototype.for_paper_signature_always_print_customer_copy);
        }
        if (prototype.for_paper_signature_use_quick_tip_receipt != null) {
            builder = requireBuilder(builder).for_paper_signature_use_quick_tip_receipt(prototype.for_paper_signature_use_quick_tip_receipt);
        }
        if (prototype.for_paper_signature_print_additional_auth_slip != null) {
            builder = requireBuilder(builder).for_paper_signature_print_additional_auth_slip(prototype.for_paper_signature_print_additional_auth_slip);
        }
        if (prototype.employee_management_enabled_for_account != null) {
            builder = requireBuilder(builder).employee_management_enabled_for_account(prototype.employee_management_enabled_for_account);
        }
        if (prototype.employee_management_enabled_for_device != null) {
            builder = requireBuilder(builder).employee_management_enabled_for_device(prototype.employee_management_enabled_for_device);
        }
        if (prototype.employee_management_inactivity_timeout != null) {
            builder = requireBuilder(builder).employee_management_inactivity_timeout(prototype.employee_management_inactivity_timeout);
        }
        if (prototype.employee_management_tracking_level != null) {
            builder = requireBuilder(builder).employee_management_tracking_level(prototype.employee_management_tracking_level);
        }
        if (prototype.use_allow_swipe_for_chip_cards != null) {
            builder = requireBuilder(builder).use_allow_swipe_for_chip_cards(prototype.use_allow_swipe_for_chip_cards);
        }
        if (prototype.tipping_calculation_phase != null) {
            builder = requireBuilder(builder).tipping_calculation_phase(prototype.tipping_calculation_phase);
        }
        if (prototype.using_time_tracking != null) {
            builder = requireBuilder(builder).using_time_tracking(prototype.using_time_tracking);
        }
        if (prototype.custom_tender_options_proto != null) {
            builder = requireBuilder(builder).custom_tender_options_proto(prototype.custom_tender_options_proto);
        }
        if (prototype.skip_signature_always != null) {
            builder = requireBuilder(builder).skip_signature_always(prototype.skip_signature_always);
        }
        if (prototype.use_open_tickets_menu_as_home_screen != null) {
            builder = requireBuilder(builder).use_open_tickets_menu_as_home_screen(prototype.use_open_tickets_menu_as_home_screen);
        }
        if (prototype.use_predefined_tickets != null) {
            builder = requireBuilder(builder).use_predefined_tickets(prototype.use_predefined_tickets);
        }
        if (prototype.cash_management_enabled != null) {
            builder = requireBuilder(builder).cash_management_enabled(prototype.cash_management_enabled);
        }
        if (prototype.cash_management_email_report != null) {
            builder = requireBuilder(builder).cash_management_email_report(prototype.cash_management_email_report);
        }
        if (prototype.cash_management_print_report != null) {
            builder = requireBuilder(builder).cash_management_print_report(prototype.cash_management_print_report);
        }
        if (prototype.cash_management_default_starting_amount != null) {
            builder = requireBuilder(builder).cash_management_default_starting_amount(prototype.cash_management_default_starting_amount);
        }
        if (prototype.cash_management_report_recipient_email != null) {
            builder = requireBuilder(builder).cash_management_report_recipient_email(prototype.cash_management_report_recipient_email);
        }
        if (prototype.customer_management_collect_before_checkout != null) {
            builder = requireBuilder(builder).customer_management_collect_before_checkout(prototype.customer_management_collect_before_checkout);
        }
        if (prototype.customer_management_collect_after_checkout != null) {
            builder = requireBuilder(builder).customer_management_collect_after_checkout(prototype.customer_management_collect_after_checkout);
        }
        if (prototype.customer_management_use_card_on_file != null) {
            builder = requireBuilder(builder).customer_management_use_card_on_file(prototype.customer_management_use_card_on_file);
        }
        if (prototype.customer_management_show_save_card_button_after_checkout != null) {
            builder = requireBuilder(builder).customer_management_show_save_card_button_after_checkout(prototype.customer_management_show_save_card_button_after_checkout);
        }
        if (prototype.customer_management_show_email_collection_screen != null) {
            builder = requireBuilder(builder).customer_management_show_email_collection_screen(prototype.customer_management_show_email_collection_screen);
        }
        if (prototype.allow_instant_deposit != null) {
            builder = requireBuilder(builder).allow_instant_deposit(prototype.allow_instant_deposit);
        }
        if (prototype.terminal_connected_mode_enabled != null) {
            builder = requireBuilder(builder).terminal_connected_mode_enabled(prototype.terminal_connected_mode_enabled);
        }
        if (prototype.requires_employee_logout_after_completed_transaction != null) {
            builder = requireBuilder(builder).requires_employee_logout_after_completed_transaction(prototype.requires_employee_logout_after_completed_transaction);
        }
        if (prototype.for_paper_signature_print_itemized_auth_slip != null) {
            builder = requireBuilder(builder).for_paper_signature_print_itemized_auth_slip(prototype.for_paper_signature_print_itemized_auth_slip);
        }
        // No prototype field was set, so this same instance is returned rather than an equal copy.
        // Callers may compare the result by identity to detect that nothing changed.
        if (builder == null) {
            return this;
        }
        return builder.build();
    }

    /**
     * Lazy Builder source for overlay. It copies this instance through newBuilder on first use,
     * then keeps returning the same Builder so later fields land on it.
     */
    private Builder requireBuilder(Builder builder) {
        if (builder == null) {
            return newBuilder();
        }
        return builder;
    }

    /**
     * Returns this instance unchanged. Fields that are null remain null, and the DEFAULT constants
     * above are not filled in.
     */
    public PreferencesRequest populateDefaults() {
        return this;
    }
}
