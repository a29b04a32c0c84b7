/*
 * Defines one immutable protobuf message of account status data: a success flag, display and error
 * text, many nested settings messages and several repeated lists. It comes with its Builder and a
 * private adapter that reads and writes the binary protobuf form. Decoding fills a Builder tag by
 * tag and calls build(), whose constructor takes each value from that Builder; newBuilder() runs
 * the other way, turning a message back into an editable Builder. populateDefaults() and overlay()
 * both create that Builder lazily through requireBuilder, so they hand back the same instance when
 * nothing changes. Unknown tags read during decoding travel with the message and are written back
 * after the known fields, and the hash is cached after its first computation, which works because
 * all declared fields are final.
 */
package com.squareup.server.account.status;

import android.os.Parcelable;

import com.squareup.server.account.status.features.FlagsAndPermissions;

import java.io.IOException;
import java.util.List;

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
import shadow.com.squareup.wired.Wired;
import shadow.okio.ByteString;

/**
 * Extends the Android flavour of the protobuf message base, so instances are Parcelable as well as
 * encodable. It implements the two interfaces whose methods, populateDefaults and overlay, are
 * defined further down. Both interfaces are typed by this class itself, so those methods return
 * AccountStatusResponse rather than a general message type.
 */
public final class AccountStatusResponse extends AndroidMessage<AccountStatusResponse, AccountStatusResponse.Builder>
        implements PopulatesDefaults<AccountStatusResponse>, OverlaysMessage<AccountStatusResponse> {
    /**
     * Single shared adapter used for sizing, encoding, decoding and redaction. It must stay
     * declared before CREATOR: static initialisers run in text order, so moving it below would
     * hand newCreator a null adapter.
     */
    public static final ProtoAdapter<AccountStatusResponse> ADAPTER = new ProtoAdapter_AccountStatusResponse();

    /**
     * Creator required by Android's Parcelable contract, built from ADAPTER so that a parcelled
     * instance is read back by the same adapter that defines the protobuf form.
     */
    public static final Parcelable.Creator<AccountStatusResponse> CREATOR = AndroidMessage.newCreator(ADAPTER);
    /**
     * Fixed version number for Java serialization of the message; changing it makes instances
     * serialized under the old number fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Each field's tag and adapter here must agree with the numbers used in encodedSize, encode
     * and decode below; a mismatch would write a value under one tag and read it back into a
     * different field or into the unknown fields. Scalar fields are boxed, so null means the field
     * was not present on the wire, which is distinct from false or zero.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    public final Boolean success;
    /**
     * Plain text fields that this class never inspects; toString prints them as they are, and
     * equals compares them exactly, case included.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String title;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    public final String message;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 4)
    public final String error_title;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 5)
    public final String error_message;
    /**
     * Nested message fields such as this one are compared, hashed, defaulted and redacted by
     * delegating to the nested type's own equals, hashCode, populateDefaults and ADAPTER.
     */
    @WireField(adapter = "com.squareup.server.account.status.User#ADAPTER", tag = 6)
    public final User user;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    public final String return_policy;
    @WireField(adapter = "com.squareup.server.account.status.Limits#ADAPTER", tag = 8)
    public final Limits limits;
    /**
     * Its type is imported from the features subpackage; it is the only nested message type here
     * that is not in this class's own package.
     */
    @WireField(adapter = "com.squareup.server.account.status.features.FlagsAndPermissions#ADAPTER", tag = 9)
    public final FlagsAndPermissions features;
    /**
     * Repeated fields are lists rather than nullable values: equals, hashCode, toString and
     * overlay call methods on them with no null check, relying on the constructor to store a list,
     * and an absent field is an empty list. On the wire each element is written as its own tag-10
     * entry, and decode appends them in the order read.
     */
    @WireField(adapter = "com.squareup.server.account.status.OtherTenderType#ADAPTER", label = WireField.Label.REPEATED, tag = 10)
    public final List<OtherTenderType> other_tenders;

    /**
     * Shares the OtherTenderType adapter with other_tenders but is a single value at its own tag,
     * so a tender read here is kept apart from the list above.
     */
    @WireField(adapter = "com.squareup.server.account.status.OtherTenderType#ADAPTER", tag = 11)
    public final OtherTenderType third_party_card_tender;
    @WireField(adapter = "com.squareup.server.account.status.Notification#ADAPTER", label = WireField.Label.REPEATED, tag = 12)
    public final List<Notification> notifications;
    @WireField(adapter = "com.squareup.server.account.status.Preferences#ADAPTER", tag = 13)
    public final Preferences preferences;
    /**
     * Tag numbers jump from 13 to 16 here; only the numbers matter on the wire, so a new field
     * needs a tag not already used anywhere in this class.
     */
    @WireField(adapter = "com.squareup.server.account.status.ProcessingFees#ADAPTER", tag = 16)
    public final ProcessingFees fees;
    @WireField(adapter = "com.squareup.server.account.status.FeeTypesProto#ADAPTER", tag = 17)
    public final FeeTypesProto fee_types;
    @WireField(adapter = "com.squareup.server.account.status.MerchantRegisterSettings#ADAPTER", tag = 21)
    public final MerchantRegisterSettings merchant_register_settings;
    @WireField(adapter = "com.squareup.server.account.status.MerchantUnit#ADAPTER", label = WireField.Label.REPEATED, tag = 22)
    public final List<MerchantUnit> merchant_units;
    @WireField(adapter = "com.squareup.server.account.status.GiftCards#ADAPTER", tag = 23)
    public final GiftCards gift_cards;
    @WireField(adapter = "com.squareup.server.account.status.InstantDeposits#ADAPTER", tag = 24)
    public final InstantDeposits instant_deposits;
    @WireField(adapter = "com.squareup.server.account.status.TaxId#ADAPTER", label = WireField.Label.REPEATED, tag = 25)
    public final List<TaxId> tax_ids;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 27)
    public final String api_url;
    @WireField(adapter = "com.squareup.server.account.status.StoreAndForwardKey#ADAPTER", tag = 28)
    public final StoreAndForwardKey store_and_forward_key;
    /**
     * Same type as store_and_forward_key at tag 28. Because the adapters are identical, swapping
     * the two tag numbers would still decode without error but would silently exchange the two
     * keys.
     */
    @WireField(adapter = "com.squareup.server.account.status.StoreAndForwardKey#ADAPTER", tag = 29)
    public final StoreAndForwardKey store_and_forward_bill_key;
    /**
     * Encoded as a protobuf int32 varint: values 0 to 127 take one byte after the key, while a
     * negative value is sign-extended and takes ten bytes.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#INT32", tag = 30)
    public final Integer store_and_forward_payment_expiration_seconds;
    @WireField(adapter = "com.squareup.server.account.status.StoreAndForwardUserCredential#ADAPTER", tag = 31)
    public final StoreAndForwardUserCredential store_and_forward_user_credential;
    /**
     * Kept as raw text; nothing in this class parses or checks it.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 32)
    public final String server_time;
    @WireField(adapter = "com.squareup.server.account.status.Tipping#ADAPTER", tag = 33)
    public final Tipping tipping;
    @WireField(adapter = "com.squareup.server.account.status.Tutorial#ADAPTER", tag = 34)
    public final Tutorial tutorial;
    @WireField(adapter = "com.squareup.server.account.status.EmployeesEntity#ADAPTER", tag = 35)
    public final EmployeesEntity employee;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", tag = 39)
    public final String r12_getting_started_video_url;
    /**
     * A list of strings independent of the single api_url at tag 27; neither field is derived from
     * the other anywhere in this class.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 40)
    public final List<String> api_url_list;
    @WireField(adapter = "com.squareup.server.account.status.LoyaltyProgram#ADAPTER", tag = 42)
    public final LoyaltyProgram loyalty_program;
    @WireField(adapter = "com.squareup.server.account.status.BusinessBanking#ADAPTER", tag = 43)
    public final BusinessBanking business_banking;
    @WireField(adapter = "com.squareup.server.account.status.Subscription#ADAPTER", label = WireField.Label.REPEATED, tag = 44)
    public final List<Subscription> subscriptions;
    /**
     * Declared after tag 44 although its tag is 36. encode writes fields in this declaration
     * order, not by tag number, and decode accepts tags in any order, so the ordering affects only
     * the byte layout and not what is read back.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 36)
    public final List<String> api_authorized_application_ids;
    @WireField(adapter = "com.squareup.server.account.status.OpenTickets#ADAPTER", tag = 37)
    public final OpenTickets open_tickets;
    @WireField(adapter = "com.squareup.server.account.status.DeviceCredential#ADAPTER", tag = 38)
    public final DeviceCredential device_credential;
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 41)
    public final List<String> forced_offline_mode_server_urls;
    @WireField(adapter = "com.squareup.server.account.status.Disputes#ADAPTER", tag = 45)
    public final Disputes disputes;
    /**
     * Boxed so that a missing value stays null; populateDefaults replaces null with
     * DEFAULT_FROZEN, while the rest of the class treats null as absent.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 47)
    public final Boolean frozen;
    @WireField(adapter = "com.squareup.server.account.status.AppointmentSettings#ADAPTER", tag = 48)
    public final AppointmentSettings appointment_settings;
    @WireField(adapter = "com.squareup.server.account.status.ProductIntent#ADAPTER", tag = 49)
    public final ProductIntent product_intent;
    @WireField(adapter = "com.squareup.server.account.status.PrivacyFeatures#ADAPTER", tag = 50)
    public final PrivacyFeatures privacy;
    @WireField(adapter = "com.squareup.server.account.status.UnitDetails#ADAPTER", tag = 51)
    public final UnitDetails unit_details;
    /**
     * Unlike success and frozen, populateDefaults leaves this boolean null when it is absent, so
     * readers of a populated message still see null here.
     */
    @WireField(adapter = "shadow.com.squareup.wire.ProtoAdapter#BOOL", tag = 52)
    public final Boolean has_restaurants_pro_subscription;
    @WireField(adapter = "com.squareup.server.account.status.KdsPosSettings#ADAPTER", tag = 53)
    public final KdsPosSettings kds_pos_settings;

    /**
     * Used by populateDefaults when success is null, which gives false.
     */
    public static final Boolean DEFAULT_SUCCESS = false;
    public static final String DEFAULT_TITLE = "";
    public static final String DEFAULT_MESSAGE = "";
    public static final String DEFAULT_ERROR_TITLE = "";
    public static final String DEFAULT_ERROR_MESSAGE = "";
    public static final String DEFAULT_RETURN_POLICY = "";
    public static final String DEFAULT_API_URL = "";
    public static final Integer DEFAULT_STORE_AND_FORWARD_PAYMENT_EXPIRATION_SECONDS = 0;
    public static final String DEFAULT_SERVER_TIME = "";
    public static final String DEFAULT_R12_GETTING_STARTED_VIDEO_URL = "";
    public static final Boolean DEFAULT_FROZEN = false;
    /**
     * Defined through DEFAULT_FROZEN, so it is false and follows any change to that constant.
     * Boxed Boolean constants are not compile-time constants, so this relies on DEFAULT_FROZEN
     * being initialised above it; placing this line before that one would read null.
     */
    public static final Boolean DEFAULT_HAS_RESTAURANTS_PRO_SUBSCRIPTION =
            AccountStatusResponse.DEFAULT_FROZEN;

    /**
     * Takes each field from the builder and stores repeated lists through
     * Internal.immutableCopyOf, which receives the field name for its error report, so the message
     * keeps immutable lists. The unknown-field bytes go to the superclass and come back through
     * unknownFields(). Normally reached through Builder.build(), including from the adapter's
     * decode.
     */
    public AccountStatusResponse(AccountStatusResponse.Builder builder, ByteString unknownFields) {
        // Hands ADAPTER and the unknown-field bytes to the base message.
        super(AccountStatusResponse.ADAPTER, unknownFields);

        this.success = builder.success;
        this.title = builder.title;
        this.message = builder.message;
        this.error_title = builder.error_title;
        this.error_message = builder.error_message;
        this.user = builder.user;
        this.return_policy = builder.return_policy;
        this.limits = builder.limits;
        this.features = builder.features;
        // Repeated fields pass through immutableCopyOf while singular fields are assigned
        // directly; the immutable lists are what let equals and the cached hashCode treat the
        // message as fixed after construction.
        this.other_tenders = Internal.immutableCopyOf("other_tenders", builder.other_tenders);
        this.third_party_card_tender = builder.third_party_card_tender;
        this.notifications = Internal.immutableCopyOf("notifications", builder.notifications);
        this.preferences = builder.preferences;
        this.fees = builder.fees;
        this.fee_types = builder.fee_types;
        this.merchant_register_settings = builder.merchant_register_settings;
        this.merchant_units = Internal.immutableCopyOf("merchant_units", builder.merchant_units);
        this.gift_cards = builder.gift_cards;
        this.instant_deposits = builder.instant_deposits;
        this.tax_ids = Internal.immutableCopyOf("tax_ids", builder.tax_ids);
        this.api_url = builder.api_url;
        this.store_and_forward_key = builder.store_and_forward_key;
        this.store_and_forward_bill_key = builder.store_and_forward_bill_key;
        this.store_and_forward_payment_expiration_seconds =
                builder.store_and_forward_payment_expiration_seconds;
        this.store_and_forward_user_credential = builder.store_and_forward_user_credential;
        this.server_time = builder.server_time;
        this.tipping = builder.tipping;
        this.tutorial = builder.tutorial;
        this.employee = builder.employee;
        this.r12_getting_started_video_url = builder.r12_getting_started_video_url;
        this.api_url_list = Internal.immutableCopyOf("api_url_list", builder.api_url_list);
        this.loyalty_program = builder.loyalty_program;
        this.business_banking = builder.business_banking;
        this.subscriptions = Internal.immutableCopyOf("subscriptions", builder.subscriptions);
        this.api_authorized_application_ids =
                Internal.immutableCopyOf("api_authorized_application_ids", builder.api_authorized_application_ids);
        this.open_tickets = builder.open_tickets;
        this.device_credential = builder.device_credential;
        this.forced_offline_mode_server_urls =
                Internal.immutableCopyOf("forced_offline_mode_server_urls", builder.forced_offline_mode_server_urls);
        this.disputes = builder.disputes;
        this.frozen = builder.frozen;
        this.appointment_settings = builder.appointment_settings;
        this.product_intent = builder.product_intent;
        this.privacy = builder.privacy;
        this.unit_details = builder.unit_details;
        this.has_restaurants_pro_subscription = builder.has_restaurants_pro_subscription;
        this.kds_pos_settings = builder.kds_pos_settings;
    }

    /**
     * Creates a Builder holding all of this message's values, so a caller can change some fields
     * and build a new message while this one stays as it is. Singular values, nested messages
     * included, are handed over by reference.
     */
    @Override
    public AccountStatusResponse.Builder newBuilder() {
        AccountStatusResponse.Builder builder = new AccountStatusResponse.Builder();
        builder.success = success;
        builder.title = title;
        builder.message = message;
        builder.error_title = error_title;
        builder.error_message = error_message;
        builder.user = user;
        builder.return_policy = return_policy;
        builder.limits = limits;
        builder.features = features;
        // Lists go through Internal.copyOf because decode appends with add and redact replaces
        // elements through redactElements, both on the builder's lists, so these must be lists the
        // builder can change rather than the message's immutable ones.
        builder.other_tenders = Internal.copyOf(other_tenders);
        builder.third_party_card_tender = third_party_card_tender;
        builder.notifications = Internal.copyOf(notifications);
        builder.preferences = preferences;
        builder.fees = fees;
        builder.fee_types = fee_types;
        builder.merchant_register_settings = merchant_register_settings;
        builder.merchant_units = Internal.copyOf(merchant_units);
        builder.gift_cards = gift_cards;
        builder.instant_deposits = instant_deposits;
        builder.tax_ids = Internal.copyOf(tax_ids);
        builder.api_url = api_url;
        builder.store_and_forward_key = store_and_forward_key;
        builder.store_and_forward_bill_key = store_and_forward_bill_key;
        builder.store_and_forward_payment_expiration_seconds =
                store_and_forward_payment_expiration_seconds;
        builder.store_and_forward_user_credential = store_and_forward_user_credential;
        builder.server_time = server_time;
        builder.tipping = tipping;
        builder.tutorial = tutorial;
        builder.employee = employee;
        builder.r12_getting_started_video_url = r12_getting_started_video_url;
        builder.api_url_list = Internal.copyOf(api_url_list);
        builder.loyalty_program = loyalty_program;
        builder.business_banking = business_banking;
        builder.subscriptions = Internal.copyOf(subscriptions);
        builder.api_authorized_application_ids = Internal.copyOf(api_authorized_application_ids);
        builder.open_tickets = open_tickets;
        builder.device_credential = device_credential;
        builder.forced_offline_mode_server_urls = Internal.copyOf(forced_offline_mode_server_urls);
        builder.disputes = disputes;
        builder.frozen = frozen;
        builder.appointment_settings = appointment_settings;
        builder.product_intent = product_intent;
        builder.privacy = privacy;
        builder.unit_details = unit_details;
        builder.has_restaurants_pro_subscription = has_restaurants_pro_subscription;
        builder.kds_pos_settings = kds_pos_settings;
        // Carries unknown fields into the builder. Without this, populateDefaults, overlay and any
        // edit through newBuilder would silently drop tags this class does not know; redact relies
        // on clearing them explicitly afterwards.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when all the fields and the unknown-field bytes are equal, so a
     * message with success null differs from one with success false until populateDefaults fills
     * the default. Objects of any other type give false.
     */
    @Override
    public boolean equals(Object other) {
        // Identity shortcut that skips comparing all the fields when the same instance is passed.
        if (other == this) return true;
        if (!(other instanceof AccountStatusResponse)) return false;
        AccountStatusResponse o = (AccountStatusResponse) other;
        // Unknown fields are compared first. Nullable fields go through Internal.equals to handle
        // null on either side, while repeated lists call equals directly since they are non-null;
        // List.equals compares elements in order, so the same tax ids in another order make the
        // messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(success, o.success)
                && Internal.equals(title, o.title)
                && Internal.equals(message, o.message)
                && Internal.equals(error_title, o.error_title)
                && Internal.equals(error_message, o.error_message)
                && Internal.equals(user, o.user)
                && Internal.equals(return_policy, o.return_policy)
                && Internal.equals(limits, o.limits)
                && Internal.equals(features, o.features)
                && other_tenders.equals(o.other_tenders)
                && Internal.equals(third_party_card_tender, o.third_party_card_tender)
                && notifications.equals(o.notifications)
                && Internal.equals(preferences, o.preferences)
                && Internal.equals(fees, o.fees)
                && Internal.equals(fee_types, o.fee_types)
                && Internal.equals(merchant_register_settings, o.merchant_register_settings)
                && merchant_units.equals(o.merchant_units)
                && Internal.equals(gift_cards, o.gift_cards)
                && Internal.equals(instant_deposits, o.instant_deposits)
                && tax_ids.equals(o.tax_ids)
                && Internal.equals(api_url, o.api_url)
                && Internal.equals(store_and_forward_key, o.store_and_forward_key)
                && Internal.equals(store_and_forward_bill_key, o.store_and_forward_bill_key)
                && Internal.equals(
                store_and_forward_payment_expiration_seconds, o.store_and_forward_payment_expiration_seconds)
                && Internal.equals(
                store_and_forward_user_credential, o.store_and_forward_user_credential)
                && Internal.equals(server_time, o.server_time)
                && Internal.equals(tipping, o.tipping)
                && Internal.equals(tutorial, o.tutorial)
                && Internal.equals(employee, o.employee)
                && Internal.equals(r12_getting_started_video_url, o.r12_getting_started_video_url)
                && api_url_list.equals(o.api_url_list)
                && Internal.equals(loyalty_program, o.loyalty_program)
                && Internal.equals(business_banking, o.business_banking)
                && subscriptions.equals(o.subscriptions)
                && api_authorized_application_ids.equals(o.api_authorized_application_ids)
                && Internal.equals(open_tickets, o.open_tickets)
                && Internal.equals(device_credential, o.device_credential)
                && forced_offline_mode_server_urls.equals(o.forced_offline_mode_server_urls)
                && Internal.equals(disputes, o.disputes)
                && Internal.equals(frozen, o.frozen)
                && Internal.equals(appointment_settings, o.appointment_settings)
                && Internal.equals(product_intent, o.product_intent)
                && Internal.equals(privacy, o.privacy)
                && Internal.equals(unit_details, o.unit_details)
                && Internal.equals(
                has_restaurants_pro_subscription, o.has_restaurants_pro_subscription)
                && Internal.equals(kds_pos_settings, o.kds_pos_settings);
    }

    /**
     * Computes the hash once and stores it in the inherited hashCode field; later calls return the
     * stored value. It combines the same fields as equals, each folded in by multiplying the
     * running result by 37 and adding that field's hash.
     */
    @Override
    public int hashCode() {
        // Zero marks a hash not yet computed. If the real hash happens to be zero it is recomputed
        // on each call, which gives the same answer, only more slowly.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: with an unknown-field hash u, success true and title null, the
            // result becomes u*37 + 1231 (the hash of Boolean.TRUE), then (u*37 + 1231)*37 + 0 for
            // title. Each null adds 0 and each empty list adds 1, the hash of an empty List. Java
            // int arithmetic wraps around on overflow.
            result = result * 37 + (success != null ? success.hashCode() : 0);
            result = result * 37 + (title != null ? title.hashCode() : 0);
            result = result * 37 + (message != null ? message.hashCode() : 0);
            result = result * 37 + (error_title != null ? error_title.hashCode() : 0);
            result = result * 37 + (error_message != null ? error_message.hashCode() : 0);
            result = result * 37 + (user != null ? user.hashCode() : 0);
            result = result * 37 + (return_policy != null ? return_policy.hashCode() : 0);
            result = result * 37 + (limits != null ? limits.hashCode() : 0);
            result = result * 37 + (features != null ? features.hashCode() : 0);
            // Lists are hashed with List.hashCode, which depends on element order, matching the
            // order-sensitive list comparison in equals.
            result = result * 37 + other_tenders.hashCode();
            result = result * 37
                    + (third_party_card_tender != null ? third_party_card_tender.hashCode() : 0);
            result = result * 37 + notifications.hashCode();
            result = result * 37 + (preferences != null ? preferences.hashCode() : 0);
            result = result * 37 + (fees != null ? fees.hashCode() : 0);
            result = result * 37 + (fee_types != null ? fee_types.hashCode() : 0);
            result = result * 37
                    + (merchant_register_settings != null ? merchant_register_settings.hashCode() : 0);
            result = result * 37 + merchant_units.hashCode();
            result = result * 37 + (gift_cards != null ? gift_cards.hashCode() : 0);
            result = result * 37 + (instant_deposits != null ? instant_deposits.hashCode() : 0);
            result = result * 37 + tax_ids.hashCode();
            result = result * 37 + (api_url != null ? api_url.hashCode() : 0);
            result = result * 37
                    + (store_and_forward_key != null ? store_and_forward_key.hashCode() : 0);
            result = result * 37
                    + (store_and_forward_bill_key != null ? store_and_forward_bill_key.hashCode() : 0);
            result = result * 37
                    + (store_and_forward_payment_expiration_seconds != null ? store_and_forward_payment_expiration_seconds.hashCode() : 0);
            result = result * 37
                    + (store_and_forward_user_credential != null ? store_and_forward_user_credential.hashCode() : 0);
            result = result * 37 + (server_time != null ? server_time.hashCode() : 0);
            result = result * 37 + (tipping != null ? tipping.hashCode() : 0);
            result = result * 37 + (tutorial != null ? tutorial.hashCode() : 0);
            result = result * 37 + (employee != null ? employee.hashCode() : 0);
            result = result * 37
                    + (r12_getting_started_video_url != null ? r12_getting_started_video_url.hashCode() : 0);
            result = result * 37 + api_url_list.hashCode();
            result = result * 37 + (loyalty_program != null ? loyalty_program.hashCode() : 0);
            result = result * 37 + (business_banking != null ? business_banking.hashCode() : 0);
            result = result * 37 + subscriptions.hashCode();
            result = result * 37 + api_authorized_application_ids.hashCode();
            result = result * 37 + (open_tickets != null ? open_tickets.hashCode() : 0);
            result = result * 37 + (device_credential != null ? device_credential.hashCode() : 0);
            result = result * 37 + forced_offline_mode_server_urls.hashCode();
            result = result * 37 + (disputes != null ? disputes.hashCode() : 0);
            result = result * 37 + (frozen != null ? frozen.hashCode() : 0);
            result = result * 37
                    + (appointment_settings != null ? appointment_settings.hashCode() : 0);
            result = result * 37 + (product_intent != null ? product_intent.hashCode() : 0);
            result = result * 37 + (privacy != null ? privacy.hashCode() : 0);
            result = result * 37 + (unit_details != null ? unit_details.hashCode() : 0);
            result = result * 37
                    + (has_restaurants_pro_subscription != null ? has_restaurants_pro_subscription.hashCode() : 0);
            result = result * 37 + (kds_pos_settings != null ? kds_pos_settings.hashCode() : 0);
            // The result is stored only after the whole fold; int writes are atomic, so another
            // thread sees either zero and recomputes the same value, or the finished value.
            hashCode = result;
        }
        return result;
    }

    /**
     * Builds a readable form listing only present fields: non-null singular fields and non-empty
     * lists. Each part starts with ", ", and the final replace swaps the first two characters for
     * the class name and an opening brace.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (success != null) builder.append(", success=").append(success);
        if (title != null) builder.append(", title=").append(title);
        if (message != null) builder.append(", message=").append(message);
        if (error_title != null) builder.append(", error_title=").append(error_title);
        if (error_message != null) builder.append(", error_message=").append(error_message);
        if (user != null) builder.append(", user=").append(user);
        if (return_policy != null) builder.append(", return_policy=").append(return_policy);
        if (limits != null) builder.append(", limits=").append(limits);
        if (features != null) builder.append(", features=").append(features);
        // Empty lists are skipped, so an absent repeated field and one set to an empty list print
        // alike; they are the same value in this class anyway.
        if (!other_tenders.isEmpty()) builder.append(", other_tenders=").append(other_tenders);
        if (third_party_card_tender != null) {
            builder.append(", third_party_card_tender=")
                    .append(third_party_card_tender);
        }
        if (!notifications.isEmpty()) builder.append(", notifications=").append(notifications);
        if (preferences != null) builder.append(", preferences=").append(preferences);
        if (fees != null) builder.append(", fees=").append(fees);
        if (fee_types != null) builder.append(", fee_types=").append(fee_types);
        if (merchant_register_settings != null) {
            builder.append(", merchant_register_settings=").append(merchant_register_settings);
        }
        if (!merchant_units.isEmpty()) builder.append(", merchant_units=").append(merchant_units);
        if (gift_cards != null) builder.append(", gift_cards=").append(gift_cards);
        if (instant_deposits != null) {
            builder.append(", instant_deposits=").append(instant_deposits);
        }
        if (!tax_ids.isEmpty()) builder.append(", tax_ids=").append(tax_ids);
        if (api_url != null) builder.append(", api_url=").append(api_url);
        if (store_and_forward_key != null) {
            builder.append(", store_and_forward_key=").append(store_and_forward_key);
        }
        if (store_and_forward_bill_key != null) {
            builder.append(", store_and_forward_bill_key=").append(store_and_forward_bill_key);
        }
        if (store_and_forward_payment_expiration_seconds != null) {
            builder.append(", store_and_forward_payment_expiration_seconds=").append(store_and_forward_payment_expiration_seconds);
        }
        if (store_and_forward_user_credential != null) {
            builder.append(", store_and_forward_user_credential=")
                    .append(store_and_forward_user_credential);
        }
        if (server_time != null) builder.append(", server_time=").append(server_time);
        if (tipping != null) builder.append(", tipping=").append(tipping);
        if (tutorial != null) builder.append(", tutorial=").append(tutorial);
        if (employee != null) {
            builder.append(", employee=").append(employee);
        }
        if (r12_getting_started_video_url != null) {
            builder.append(", r12_getting_started_video_url=")
                    .append(r12_getting_started_video_url);
        }
        if (!api_url_list.isEmpty()) builder.append(", api_url_list=").append(api_url_list);
        if (loyalty_program != null) {
            builder.append(", loyalty_program=").append(loyalty_program);
        }
        if (business_banking != null) {
            builder.append(", business_banking=").append(business_banking);
        }
        if (!subscriptions.isEmpty()) builder.append(", subscriptions=").append(subscriptions);
        if (!api_authorized_application_ids.isEmpty()) {
            builder.append(", api_authorized_application_ids=")
                    .append(api_authorized_application_ids);
        }
        if (open_tickets != null) {
            builder.append(", open_tickets=").append(open_tickets);
        }
        if (device_credential != null) {
            builder.append(", device_credential=").append(device_credential);
        }
        if (!forced_offline_mode_server_urls.isEmpty()) {
            builder.append(", forced_offline_mode_server_urls=")
                    .append(forced_offline_mode_server_urls);
        }
        if (disputes != null) builder.append(", disputes=").append(disputes);
        if (frozen != null) builder.append(", frozen=").append(frozen);
        if (appointment_settings != null) {
            builder.append(", appointment_settings=").append(appointment_settings);
        }
        if (product_intent != null) {
            builder.append(", product_intent=").append(product_intent);
        }
        if (privacy != null) builder.append(", privacy=").append(privacy);
        if (unit_details != null) builder.append(", unit_details=").append(unit_details);
        if (has_restaurants_pro_subscription != null) {
            builder.append(", has_restaurants_pro_subscription=")
                    .append(has_restaurants_pro_subscription);
        }
        if (kds_pos_settings != null) {
            builder.append(", kds_pos_settings=").append(kds_pos_settings);
        }
        // Example: with success true and title "Hi" the buffer holds ", success=true, title=Hi"
        // and becomes "AccountStatusResponse{success=true, title=Hi}". With nothing set the buffer
        // is empty; StringBuilder.replace clamps the end index to the length, so the result is
        // "AccountStatusResponse{}".
        return builder.replace(0, 2, "AccountStatusResponse{").append('}').toString();
    }

    /**
     * Returns a message in which success and frozen hold their declared defaults when null, and
     * each nested message, single or in a list, has had populateDefaults applied recursively.
     * Other scalars, strings and has_restaurants_pro_subscription included, are left as they are.
     * When no step changes anything this same instance is returned, so callers can detect a change
     * with ==.
     */
    @Override
    public AccountStatusResponse populateDefaults() {
        // Starts with no builder. requireBuilder creates one from newBuilder() at the first field
        // that needs changing and each later step reuses it, so the variable must be reassigned
        // from each call's return value.
        Builder builder = null;
        // Example: success null and everything else already populated gives one builder, success
        // set to false and a new message from build(); with success already true this line does
        // nothing.
        if (success == null) builder = requireBuilder(builder).success(DEFAULT_SUCCESS);
        if (user != null) {
            // Identity, not equals, decides whether the nested message changed, so a nested
            // populateDefaults that returns itself when nothing is missing keeps this level from
            // allocating a builder.
            User newSubMessage = user.populateDefaults();
            if (newSubMessage != user) {
                builder = requireBuilder(builder).user(newSubMessage);
            }
        }
        if (limits != null) {
            Limits newSubMessage = limits.populateDefaults();
            if (newSubMessage != limits) {
                builder = requireBuilder(builder).limits(newSubMessage);
            }
        }
        if (features != null) {
            FlagsAndPermissions newSubMessage = features.populateDefaults();
            if (newSubMessage != features) {
                builder = requireBuilder(builder).features(newSubMessage);
            }
        }
        // For lists, Wired.populateDefaults handles the whole list at once, and again only a
        // different list object makes the builder take the new list.
        if (other_tenders != null) {
            List<OtherTenderType> newMessageList = Wired.populateDefaults(other_tenders);
            if (newMessageList != other_tenders) {
                builder = requireBuilder(builder).other_tenders(newMessageList);
            }
        }
        if (third_party_card_tender != null) {
            OtherTenderType newSubMessage = third_party_card_tender.populateDefaults();
            if (newSubMessage != third_party_card_tender) {
                builder = requireBuilder(builder).third_party_card_tender(newSubMessage);
            }
        }
        if (notifications != null) {
            List<Notification> newMessageList = Wired.populateDefaults(notifications);
            if (newMessageList != notifications) {
                builder = requireBuilder(builder).notifications(newMessageList);
            }
        }
        if (preferences != null) {
            Preferences newSubMessage = preferences.populateDefaults();
            if (newSubMessage != preferences) {
                builder = requireBuilder(builder).preferences(newSubMessage);
            }
        }
        if (fees != null) {
            ProcessingFees newSubMessage = fees.populateDefaults();
            if (newSubMessage != fees) {
                builder = requireBuilder(builder).fees(newSubMessage);
            }
        }
        if (fee_types != null) {
            FeeTypesProto newSubMessage = fee_types.populateDefaults();
            if (newSubMessage != fee_types) {
                builder = requireBuilder(builder).fee_types(newSubMessage);
            }
        }
        if (merchant_register_settings != null) {
            MerchantRegisterSettings newSubMessage = merchant_register_settings.populateDefaults();
            if (newSubMessage != merchant_register_settings) {
                builder = requireBuilder(builder).merchant_register_settings(newSubMessage);
            }
        }
        // Same list handling as for other_tenders; tax_ids and subscriptions below follow the same
        // pattern.
        if (merchant_units != null) {
            List<MerchantUnit> newMessageList = Wired.populateDefaults(merchant_units);
            if (newMessageList != merchant_units) {
                builder = requireBuilder(builder).merchant_units(newMessageList);
            }
        }
        if (gift_cards != null) {
            GiftCards newSubMessage = gift_cards.populateDefaults();
            if (newSubMessage != gift_cards) {
                builder = requireBuilder(builder).gift_cards(newSubMessage);
            }
        }
        if (instant_deposits != null) {
            InstantDeposits newSubMessage = instant_deposits.populateDefaults();
            if (newSubMessage != instant_deposits) {
                builder = requireBuilder(builder).instant_deposits(newSubMessage);
            }
        }
        if (tax_ids != null) {
            List<TaxId> newMessageList = Wired.populateDefaults(tax_ids);
            if (newMessageList != tax_ids) {
                builder = requireBuilder(builder).tax_ids(newMessageList);
            }
        }
        if (store_and_forward_key != null) {
            StoreAndForwardKey newSubMessage = store_and_forward_key.populateDefaults();
            if (newSubMessage != store_and_forward_key) {
                builder = requireBuilder(builder).store_and_forward_key(newSubMessage);
            }
        }
        if (store_and_forward_bill_key != null) {
            StoreAndForwardKey newSubMessage = store_and_forward_bill_key.populateDefaults();
            if (newSubMessage != store_and_forward_bill_key) {
                builder = requireBuilder(builder).store_and_forward_bill_key(newSubMessage);
            }
        }
        if (store_and_forward_user_credential != null) {
            StoreAndForwardUserCredential newSubMessage = store_and_forward_user_credential.populateDefaults();
            if (newSubMessage != store_and_forward_user_credential) {
                builder = requireBuilder(builder)
                        .store_and_forward_user_credential(newSubMessage);
            }
        }
        if (tipping != null) {
            Tipping newSubMessage = tipping.populateDefaults();
            if (newSubMessage != tipping) {
                builder = requireBuilder(builder).tipping(newSubMessage);
            }
        }
        if (tutorial != null) {
            Tutorial newSubMessage = tutorial.populateDefaults();
            if (newSubMessage != tutorial) {
                builder = requireBuilder(builder).tutorial(newSubMessage);
            }
        }
        if (employee != null) {
            EmployeesEntity newSubMessage = employee.populateDefaults();
            if (newSubMessage != employee) {
                builder = requireBuilder(builder).employee(newSubMessage);
            }
        }
        if (loyalty_program != null) {
            LoyaltyProgram newSubMessage = loyalty_program.populateDefaults();
            if (newSubMessage != loyalty_program) {
                builder = requireBuilder(builder).loyalty_program(newSubMessage);
            }
        }
        if (business_banking != null) {
            BusinessBanking newSubMessage = business_banking.populateDefaults();
            if (newSubMessage != business_banking) {
                builder = requireBuilder(builder).business_banking(newSubMessage);
            }
        }
        if (subscriptions != null) {
            List<Subscription> newMessageList = Wired.populateDefaults(subscriptions);
            if (newMessageList != subscriptions) {
                builder = requireBuilder(builder).subscriptions(newMessageList);
            }
        }
        if (open_tickets != null) {
            OpenTickets newSubMessage = open_tickets.populateDefaults();
            if (newSubMessage != open_tickets) {
                builder = requireBuilder(builder).open_tickets(newSubMessage);
            }
        }
        if (device_credential != null) {
            DeviceCredential newSubMessage = device_credential.populateDefaults();
            if (newSubMessage != device_credential) {
                builder = requireBuilder(builder).device_credential(newSubMessage);
            }
        }
        if (disputes != null) {
            Disputes newSubMessage = disputes.populateDefaults();
            if (newSubMessage != disputes) {
                builder = requireBuilder(builder).disputes(newSubMessage);
            }
        }
        // frozen is handled between the nested fields in tag order; its position does not affect
        // the result because each step here writes a different builder field.
        if (frozen == null) builder = requireBuilder(builder).frozen(DEFAULT_FROZEN);
        if (appointment_settings != null) {
            AppointmentSettings newSubMessage = appointment_settings.populateDefaults();
            if (newSubMessage != appointment_settings) {
                builder = requireBuilder(builder).appointment_settings(newSubMessage);
            }
        }
        if (product_intent != null) {
            ProductIntent newSubMessage = product_intent.populateDefaults();
            if (newSubMessage != product_intent) {
                builder = requireBuilder(builder).product_intent(newSubMessage);
            }
        }
        if (privacy != null) {
            PrivacyFeatures newSubMessage = privacy.populateDefaults();
            if (newSubMessage != privacy) {
                builder = requireBuilder(builder).privacy(newSubMessage);
            }
        }
        if (unit_details != null) {
            UnitDetails newSubMessage = unit_details.populateDefaults();
            if (newSubMessage != unit_details) {
                builder = requireBuilder(builder).unit_details(newSubMessage);
            }
        }
        if (kds_pos_settings != null) {
            KdsPosSettings newSubMessage = kds_pos_settings.populateDefaults();
            if (newSubMessage != kds_pos_settings) {
                builder = requireBuilder(builder).kds_pos_settings(newSubMessage);
            }
        }
        // Builds only if something changed; the built message keeps this message's unknown fields
        // because newBuilder added them to the builder.
        return builder == null ? this : builder.build();
    }

    /**
     * Returns a message whose fields come from other wherever other has them (a non-null singular
     * value or a non-empty list) and from this message elsewhere. Nested messages and lists are
     * replaced whole, not merged field by field or element by element. other's unknown fields are
     * not taken, while this message's stay because the builder comes from newBuilder(). A null
     * other fails with a NullPointerException on the first field access.
     */
    @Override
    public AccountStatusResponse overlay(AccountStatusResponse other) {
        Builder builder = null;
        // Example: this has title "A" and message "B", other has only title "C"; the result has
        // title "C" and message "B". If other has nothing set, no builder is made and this is
        // returned.
        if (other.success != null) {
            builder = requireBuilder(builder).success(other.success);
        }
        if (other.title != null) {
            builder = requireBuilder(builder).title(other.title);
        }
        if (other.message != null) {
            builder = requireBuilder(builder).message(other.message);
        }
        if (other.error_title != null) {
            builder = requireBuilder(builder).error_title(other.error_title);
        }
        if (other.error_message != null) {
            builder = requireBuilder(builder).error_message(other.error_message);
        }
        if (other.user != null) {
            // If both messages carry a user, other's user replaces this one entirely, so fields
            // set only in this message's user are lost in the result.
            builder = requireBuilder(builder).user(other.user);
        }
        if (other.return_policy != null) {
            builder = requireBuilder(builder).return_policy(other.return_policy);
        }
        if (other.limits != null) {
            builder = requireBuilder(builder).limits(other.limits);
        }
        if (other.features != null) {
            builder = requireBuilder(builder).features(other.features);
        }
        // An empty list in other counts as not set, so overlay can add or replace a list but can
        // never clear one in this message.
        if (!other.other_tenders.isEmpty()) {
            builder = requireBuilder(builder).other_tenders(other.other_tenders);
        }
        if (other.third_party_card_tender != null) {
            builder = requireBuilder(builder).third_party_card_tender(other.third_party_card_tender);
        }
        if (!other.notifications.isEmpty()) {
            builder = requireBuilder(builder).notifications(other.notifications);
        }
        if (other.preferences != null) {
            builder = requireBuilder(builder).preferences(other.preferences);
        }
        if (other.fees != null) {
            builder = requireBuilder(builder).fees(other.fees);
        }
        if (other.fee_types != null) {
            builder = requireBuilder(builder).fee_types(other.fee_types);
        }
        if (other.merchant_register_settings != null) {
            builder = requireBuilder(builder).merchant_register_settings(other.merchant_register_settings);
        }
        if (!other.merchant_units.isEmpty()) {
            builder = requireBuilder(builder).merchant_units(other.merchant_units);
        }
        if (other.gift_cards != null) {
            builder = requireBuilder(builder).gift_cards(other.gift_cards);
        }
        if (other.instant_deposits != null) {
            builder = requireBuilder(builder).instant_deposits(other.instant_deposits);
        }
        // A non-empty tax_ids list in other replaces this message's whole list, even when the two
        // lists share entries; nothing is appended or deduplicated.
        if (!other.tax_ids.isEmpty()) {
            builder = requireBuilder(builder).tax_ids(other.tax_ids);
        }
        if (other.api_url != null) {
            builder = requireBuilder(builder).api_url(other.api_url);
        }
        if (other.store_and_forward_key != null) {
            builder = requireBuilder(builder).store_and_forward_key(other.store_and_forward_key);
        }
        if (other.store_and_forward_bill_key != null) {
            builder = requireBuilder(builder).store_and_forward_bill_key(other.store_and_forward_bill_key);
        }
        if (other.store_and_forward_payment_expiration_seconds != null) {
            builder = requireBuilder(builder).store_and_forward_payment_expiration_seconds(other.store_and_forward_payment_expiration_seconds);
        }
        if (other.store_and_forward_user_credential != null) {
            builder = requireBuilder(builder).store_and_forward_user_credential(other.store_and_forward_user_credential);
        }
        if (other.server_time != null) {
            builder = requireBuilder(builder).server_time(other.server_time);
        }
        if (other.tipping != null) {
            builder = requireBuilder(builder).tipping(other.tipping);
        }
        if (other.tutorial != null) {
            builder = requireBuilder(builder).tutorial(other.tutorial);
        }
        if (other.employee != null) {
            builder = requireBuilder(builder).employee(other.employee);
        }
        if (other.r12_getting_started_video_url != null) {
            builder = requireBuilder(builder).r12_getting_started_video_url(other.r12_getting_started_video_url);
        }
        if (!other.api_url_list.isEmpty()) {
            builder = requireBuilder(builder).api_url_list(other.api_url_list);
        }
        if (other.loyalty_program != null) {
            builder = requireBuilder(builder).loyalty_program(other.loyalty_program);
        }
        if (other.business_banking != null) {
            builder = requireBuilder(builder).business_banking(other.business_banking);
        }
        if (!other.subscriptions.isEmpty()) {
            builder = requireBuilder(builder).subscriptions(other.subscriptions);
        }
        if (!other.api_authorized_application_ids.isEmpty()) {
            builder = requireBuilder(builder).api_authorized_application_ids(other.api_authorized_application_ids);
        }
        if (other.open_tickets != null) {
            builder = requireBuilder(builder).open_tickets(other.open_tickets);
        }
        if (other.device_credential != null) {
            builder = requireBuilder(builder).device_credential(other.device_credential);
        }
        if (!other.forced_offline_mode_server_urls.isEmpty()) {
            builder = requireBuilder(builder).forced_offline_mode_server_urls(other.forced_offline_mode_server_urls);
        }
        if (other.disputes != null) {
            builder = requireBuilder(builder).disputes(other.disputes);
        }
        if (other.frozen != null) {
            builder = requireBuilder(builder).frozen(other.frozen);
        }
        if (other.appointment_settings != null) {
            builder = requireBuilder(builder).appointment_settings(other.appointment_settings);
        }
        if (other.product_intent != null) {
            builder = requireBuilder(builder).product_intent(other.product_intent);
        }
        if (other.privacy != null) {
            builder = requireBuilder(builder).privacy(other.privacy);
        }
        if (other.unit_details != null) {
            builder = requireBuilder(builder).unit_details(other.unit_details);
        }
        // Booleans are overlaid by presence, not by value, so a false in other overrides a true
        // here; only null in other leaves this message's value in place.
        if (other.has_restaurants_pro_subscription != null) {
            builder = requireBuilder(builder).has_restaurants_pro_subscription(other.has_restaurants_pro_subscription);
        }
        if (other.kds_pos_settings != null) {
            builder = requireBuilder(builder).kds_pos_settings(other.kds_pos_settings);
        }
        return builder == null ? this : builder.build();
    }

    /**
     * Lazily turns this message into a Builder: returns the builder passed in when there is one,
     * otherwise a fresh newBuilder(). Callers must keep its return value, since the first call is
     * the one that creates the builder.
     */
    private Builder requireBuilder(Builder builder) {
        return builder != null ? builder : newBuilder();
    }

    /**
     * Private adapter behind ADAPTER. encodedSize and encode must visit the same fields with the
     * same tags, because the length written in front of an embedded message comes from encodedSize
     * while the bytes that follow come from encode; if the two disagree the output is corrupt.
     */
    private static final class ProtoAdapter_AccountStatusResponse extends ProtoAdapter<AccountStatusResponse> {
        public ProtoAdapter_AccountStatusResponse() {
            // Messages are length-delimited on the wire: when embedded in another message they are
            // written as a tag, a byte length, and then the bytes produced by encode.
            super(FieldEncoding.LENGTH_DELIMITED, AccountStatusResponse.class);
        }

        /**
         * Adds up the byte size of each present field including its tag key, plus the raw
         * unknown-field bytes. Null values and empty lists contribute zero, so absent fields cost
         * nothing.
         */
        @Override
        public int encodedSize(AccountStatusResponse value) {
            // Example: title "abc" at tag 2 costs 5 bytes: one key byte (2 shifted left by 3,
            // or-ed with wire type 2, giving 18), one length byte and three data bytes; success
            // true at tag 1 costs 2 bytes. Tags of 16 and above need a two-byte key, so
            // kds_pos_settings at tag 53 pays one byte more for its key than title does.
            return ProtoAdapter.BOOL.encodedSizeWithTag(1, value.success)
                    + ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                    + ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_title)
                    + ProtoAdapter.STRING.encodedSizeWithTag(5, value.error_message)
                    + User.ADAPTER.encodedSizeWithTag(6, value.user)
                    + ProtoAdapter.STRING.encodedSizeWithTag(7, value.return_policy)
                    + Limits.ADAPTER.encodedSizeWithTag(8, value.limits)
                    + FlagsAndPermissions.ADAPTER.encodedSizeWithTag(9, value.features)
                    + OtherTenderType.ADAPTER.asRepeated().encodedSizeWithTag(10,
                    value.other_tenders)
                    + OtherTenderType.ADAPTER.encodedSizeWithTag(11,
                    value.third_party_card_tender)
                    + Notification.ADAPTER.asRepeated().encodedSizeWithTag(12,
                    value.notifications)
                    + Preferences.ADAPTER.encodedSizeWithTag(13, value.preferences)
                    + ProcessingFees.ADAPTER.encodedSizeWithTag(16, value.fees)
                    + FeeTypesProto.ADAPTER.encodedSizeWithTag(17, value.fee_types)
                    + MerchantRegisterSettings.ADAPTER.encodedSizeWithTag(21,
                    value.merchant_register_settings)
                    + MerchantUnit.ADAPTER.asRepeated().encodedSizeWithTag(22,
                    value.merchant_units)
                    + GiftCards.ADAPTER.encodedSizeWithTag(23, value.gift_cards)
                    + InstantDeposits.ADAPTER.encodedSizeWithTag(24, value.instant_deposits)
                    + TaxId.ADAPTER.asRepeated().encodedSizeWithTag(25, value.tax_ids)
                    + ProtoAdapter.STRING.encodedSizeWithTag(27, value.api_url)
                    + StoreAndForwardKey.ADAPTER.encodedSizeWithTag(28,
                    value.store_and_forward_key)
                    + StoreAndForwardKey.ADAPTER.encodedSizeWithTag(29,
                    value.store_and_forward_bill_key)
                    + ProtoAdapter.INT32.encodedSizeWithTag(30,
                    value.store_and_forward_payment_expiration_seconds)
                    + StoreAndForwardUserCredential.ADAPTER.encodedSizeWithTag(31,
                    value.store_and_forward_user_credential)
                    + ProtoAdapter.STRING.encodedSizeWithTag(32, value.server_time)
                    + Tipping.ADAPTER.encodedSizeWithTag(33, value.tipping)
                    + Tutorial.ADAPTER.encodedSizeWithTag(34, value.tutorial)
                    + EmployeesEntity.ADAPTER.encodedSizeWithTag(35, value.employee)
                    + ProtoAdapter.STRING.encodedSizeWithTag(39,
                    value.r12_getting_started_video_url)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(40,
                    value.api_url_list)
                    + LoyaltyProgram.ADAPTER.encodedSizeWithTag(42, value.loyalty_program)
                    + BusinessBanking.ADAPTER.encodedSizeWithTag(43, value.business_banking)
                    + Subscription.ADAPTER.asRepeated().encodedSizeWithTag(44,
                    value.subscriptions)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(36,
                    value.api_authorized_application_ids)
                    + OpenTickets.ADAPTER.encodedSizeWithTag(37, value.open_tickets)
                    + DeviceCredential.ADAPTER.encodedSizeWithTag(38, value.device_credential)
                    + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(41,
                    value.forced_offline_mode_server_urls)
                    + Disputes.ADAPTER.encodedSizeWithTag(45, value.disputes)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(47, value.frozen)
                    + AppointmentSettings.ADAPTER.encodedSizeWithTag(48,
                    value.appointment_settings)
                    + ProductIntent.ADAPTER.encodedSizeWithTag(49, value.product_intent)
                    + PrivacyFeatures.ADAPTER.encodedSizeWithTag(50, value.privacy)
                    + UnitDetails.ADAPTER.encodedSizeWithTag(51, value.unit_details)
                    + ProtoAdapter.BOOL.encodedSizeWithTag(52,
                    value.has_restaurants_pro_subscription)
                    + KdsPosSettings.ADAPTER.encodedSizeWithTag(53,
                    value.kds_pos_settings)
                    + value.unknownFields().size();
        }

        /**
         * Writes the known fields in declaration order and then the unknown-field bytes as they
         * were read, so a message decoded from data with tags this class does not know keeps them
         * when written again. Absent values and empty lists write nothing.
         */
        @Override
        public void encode(ProtoWriter writer, AccountStatusResponse value) throws IOException {
            ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.success);
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title);
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message);
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_title);
            ProtoAdapter.STRING.encodeWithTag(writer, 5, value.error_message);
            User.ADAPTER.encodeWithTag(writer, 6, value.user);
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.return_policy);
            Limits.ADAPTER.encodeWithTag(writer, 8, value.limits);
            FlagsAndPermissions.ADAPTER.encodeWithTag(writer, 9, value.features);
            // Repeated message fields are written as one tag-10 entry per element; an empty list
            // writes nothing at all.
            OtherTenderType.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.other_tenders);
            OtherTenderType.ADAPTER.encodeWithTag(writer, 11, value.third_party_card_tender);
            Notification.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.notifications);
            Preferences.ADAPTER.encodeWithTag(writer, 13, value.preferences);
            ProcessingFees.ADAPTER.encodeWithTag(writer, 16, value.fees);
            FeeTypesProto.ADAPTER.encodeWithTag(writer, 17, value.fee_types);
            MerchantRegisterSettings.ADAPTER.encodeWithTag(writer, 21,
                    value.merchant_register_settings);
            MerchantUnit.ADAPTER.asRepeated().encodeWithTag(writer, 22, value.merchant_units);
            GiftCards.ADAPTER.encodeWithTag(writer, 23, value.gift_cards);
            InstantDeposits.ADAPTER.encodeWithTag(writer, 24, value.instant_deposits);
            TaxId.ADAPTER.asRepeated().encodeWithTag(writer, 25, value.tax_ids);
            ProtoAdapter.STRING.encodeWithTag(writer, 27, value.api_url);
            StoreAndForwardKey.ADAPTER.encodeWithTag(writer, 28, value.store_and_forward_key);
            StoreAndForwardKey.ADAPTER.encodeWithTag(writer, 29,
                    value.store_and_forward_bill_key);
            ProtoAdapter.INT32.encodeWithTag(writer, 30,
                    value.store_and_forward_payment_expiration_seconds);
            StoreAndForwardUserCredential.ADAPTER.encodeWithTag(writer, 31,
                    value.store_and_forward_user_credential);
            ProtoAdapter.STRING.encodeWithTag(writer, 32, value.server_time);
            Tipping.ADAPTER.encodeWithTag(writer, 33, value.tipping);
            Tutorial.ADAPTER.encodeWithTag(writer, 34, value.tutorial);
            EmployeesEntity.ADAPTER.encodeWithTag(writer, 35, value.employee);
            ProtoAdapter.STRING.encodeWithTag(writer, 39, value.r12_getting_started_video_url);
            // Each string of api_url_list becomes its own tag-40 entry; protobuf cannot pack
            // strings, so a list of n urls writes n keys, each followed by a length and the text.
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 40, value.api_url_list);
            LoyaltyProgram.ADAPTER.encodeWithTag(writer, 42, value.loyalty_program);
            BusinessBanking.ADAPTER.encodeWithTag(writer, 43, value.business_banking);
            Subscription.ADAPTER.asRepeated().encodeWithTag(writer, 44, value.subscriptions);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 36,
                    value.api_authorized_application_ids);
            OpenTickets.ADAPTER.encodeWithTag(writer, 37, value.open_tickets);
            DeviceCredential.ADAPTER.encodeWithTag(writer, 38, value.device_credential);
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 41,
                    value.forced_offline_mode_server_urls);
            Disputes.ADAPTER.encodeWithTag(writer, 45, value.disputes);
            ProtoAdapter.BOOL.encodeWithTag(writer, 47, value.frozen);
            AppointmentSettings.ADAPTER.encodeWithTag(writer, 48, value.appointment_settings);
            ProductIntent.ADAPTER.encodeWithTag(writer, 49, value.product_intent);
            PrivacyFeatures.ADAPTER.encodeWithTag(writer, 50, value.privacy);
            UnitDetails.ADAPTER.encodeWithTag(writer, 51, value.unit_details);
            ProtoAdapter.BOOL.encodeWithTag(writer, 52, value.has_restaurants_pro_subscription);
            KdsPosSettings.ADAPTER.encodeWithTag(writer, 53, value.kds_pos_settings);
            // Unknown fields go last, after all known tags, wherever they appeared in the input.
            writer.writeBytes(value.unknownFields());
        }

        /**
         * Reads tags until the end of this message, routing each known tag to its builder setter
         * or list and keeping the rest as unknown fields, then builds the message. Fields missing
         * from the input stay null or empty; populateDefaults can fill some of them afterwards.
         */
        @Override
        public AccountStatusResponse decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage marks where this message's bytes start and must be
            // passed to endMessageAndGetUnknownFields below, which closes exactly this message and
            // returns the unknown fields collected for it.
            final long token = reader.beginMessage();
            // nextTag returns -1 once the message's bytes are used up, which ends the loop. Each
            // value must be consumed before the next call, and each case does so by decoding it
            // or, in the default branch, skipping it.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        // A singular tag that appears more than once is decoded each time, and the
                        // later value replaces the earlier one in the builder.
                        builder.success(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 2:
                        builder.title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 4:
                        builder.error_title(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.error_message(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 6:
                        // Nested messages seen twice are also replaced, not merged: a second user
                        // at tag 6 overwrites the first.
                        builder.user(User.ADAPTER.decode(reader));
                        break;
                    case 7:
                        builder.return_policy(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 8:
                        builder.limits(Limits.ADAPTER.decode(reader));
                        break;
                    case 9:
                        builder.features(FlagsAndPermissions.ADAPTER.decode(reader));
                        break;
                    case 10:
                        // Repeated fields append one element per occurrence, so three tag-10
                        // entries give a list of three tenders in the order they were read.
                        builder.other_tenders.add(OtherTenderType.ADAPTER.decode(reader));
                        break;
                    case 11:
                        builder.third_party_card_tender(OtherTenderType.ADAPTER.decode(reader));
                        break;
                    case 12:
                        builder.notifications.add(Notification.ADAPTER.decode(reader));
                        break;
                    case 13:
                        builder.preferences(Preferences.ADAPTER.decode(reader));
                        break;
                    case 16:
                        builder.fees(ProcessingFees.ADAPTER.decode(reader));
                        break;
                    case 17:
                        builder.fee_types(FeeTypesProto.ADAPTER.decode(reader));
                        break;
                    case 21:
                        builder.merchant_register_settings(MerchantRegisterSettings.ADAPTER.decode(reader));
                        break;
                    case 22:
                        builder.merchant_units.add(MerchantUnit.ADAPTER.decode(reader));
                        break;
                    case 23:
                        builder.gift_cards(GiftCards.ADAPTER.decode(reader));
                        break;
                    case 24:
                        builder.instant_deposits(InstantDeposits.ADAPTER.decode(reader));
                        break;
                    case 25:
                        builder.tax_ids.add(TaxId.ADAPTER.decode(reader));
                        break;
                    case 27:
                        builder.api_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 28:
                        builder.store_and_forward_key(StoreAndForwardKey.ADAPTER.decode(reader));
                        break;
                    case 29:
                        builder.store_and_forward_bill_key(StoreAndForwardKey.ADAPTER.decode(reader));
                        break;
                    case 30:
                        // INT32 decoding reads a varint and keeps its low 32 bits, so the ten-byte
                        // form of a negative number comes back as the same negative Integer.
                        builder.store_and_forward_payment_expiration_seconds(ProtoAdapter.INT32.decode(reader));
                        break;
                    case 31:
                        builder.store_and_forward_user_credential(StoreAndForwardUserCredential.ADAPTER.decode(reader));
                        break;
                    case 32:
                        builder.server_time(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 33:
                        builder.tipping(Tipping.ADAPTER.decode(reader));
                        break;
                    case 34:
                        builder.tutorial(Tutorial.ADAPTER.decode(reader));
                        break;
                    case 35:
                        builder.employee(EmployeesEntity.ADAPTER.decode(reader));
                        break;
                    case 39:
                        builder.r12_getting_started_video_url(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 40:
                        builder.api_url_list.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 42:
                        builder.loyalty_program(LoyaltyProgram.ADAPTER.decode(reader));
                        break;
                    case 43:
                        builder.business_banking(BusinessBanking.ADAPTER.decode(reader));
                        break;
                    case 44:
                        builder.subscriptions.add(Subscription.ADAPTER.decode(reader));
                        break;
                    case 36:
                        // Tag 36 is handled in the middle of the switch, matching its declaration
                        // position; the order of cases has no effect on which case runs.
                        builder.api_authorized_application_ids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 37:
                        builder.open_tickets(OpenTickets.ADAPTER.decode(reader));
                        break;
                    case 38:
                        builder.device_credential(DeviceCredential.ADAPTER.decode(reader));
                        break;
                    case 41:
                        builder.forced_offline_mode_server_urls.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 45:
                        builder.disputes(Disputes.ADAPTER.decode(reader));
                        break;
                    case 47:
                        builder.frozen(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 48:
                        builder.appointment_settings(AppointmentSettings.ADAPTER.decode(reader));
                        break;
                    case 49:
                        builder.product_intent(ProductIntent.ADAPTER.decode(reader));
                        break;
                    case 50:
                        builder.privacy(PrivacyFeatures.ADAPTER.decode(reader));
                        break;
                    case 51:
                        builder.unit_details(UnitDetails.ADAPTER.decode(reader));
                        break;
                    case 52:
                        builder.has_restaurants_pro_subscription(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 53:
                        builder.kds_pos_settings(KdsPosSettings.ADAPTER.decode(reader));
                        break;
                    default:
                        // Tags with no case here are read into the reader's unknown-field buffer
                        // rather than dropped, so they reach the built message.
                        reader.readUnknownField(tag);
                        break;
                }
            }
            // Attaches the unknown-field bytes gathered since beginMessage so encode can write
            // them back later.
            builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
            // build() runs the constructor, which stores the builder's lists through
            // immutableCopyOf.
            return builder.build();
        }

        /**
         * Produces a message in which each nested message, single or in a list, has been passed
         * through its own adapter's redact, and the unknown fields are removed. Strings, booleans,
         * the integer and the string lists are kept unchanged by this method; what disappears
         * inside nested data is decided by those nested adapters.
         */
        @Override
        public AccountStatusResponse redact(AccountStatusResponse value) {
            // Works on a builder from newBuilder(), so the value passed in is not modified and the
            // builder's own lists can be updated in place.
            Builder builder = value.newBuilder();
            if (builder.user != null) builder.user = User.ADAPTER.redact(builder.user);
            if (builder.limits != null) builder.limits = Limits.ADAPTER.redact(builder.limits);
            if (builder.features != null) {
                builder.features = FlagsAndPermissions.ADAPTER.redact(builder.features);
            }
            // redactElements replaces each element of the builder's list with its redacted form;
            // the list itself remains, so an empty list stays empty.
            Internal.redactElements(builder.other_tenders, OtherTenderType.ADAPTER);
            if (builder.third_party_card_tender != null) {
                builder.third_party_card_tender = OtherTenderType.ADAPTER.redact(builder.third_party_card_tender);
            }
            Internal.redactElements(builder.notifications, Notification.ADAPTER);
            if (builder.preferences != null) {
                builder.preferences = Preferences.ADAPTER.redact(builder.preferences);
            }
            if (builder.fees != null) {
                builder.fees = ProcessingFees.ADAPTER.redact(builder.fees);
            }
            if (builder.fee_types != null) {
                builder.fee_types = FeeTypesProto.ADAPTER.redact(builder.fee_types);
            }
            if (builder.merchant_register_settings != null) {
                builder.merchant_register_settings = MerchantRegisterSettings.ADAPTER.redact(builder.merchant_register_settings);
            }
            Internal.redactElements(builder.merchant_units, MerchantUnit.ADAPTER);
            if (builder.gift_cards != null) {
                builder.gift_cards = GiftCards.ADAPTER.redact(builder.gift_cards);
            }
            if (builder.instant_deposits != null) {
                builder.instant_deposits = InstantDeposits.ADAPTER.redact(builder.instant_deposits);
            }
            Internal.redactElements(builder.tax_ids, TaxId.ADAPTER);
            if (builder.store_and_forward_key != null) {
                builder.store_and_forward_key = StoreAndForwardKey.ADAPTER.redact(builder.store_and_forward_key);
            }
            if (builder.store_and_forward_bill_key != null) {
                builder.store_and_forward_bill_key = StoreAndForwardKey.ADAPTER.redact(builder.store_and_forward_bill_key);
            }
            if (builder.store_and_forward_user_credential != null) {
                builder.store_and_forward_user_credential = StoreAndForwardUserCredential.ADAPTER.redact(builder.store_and_forward_user_credential);
            }
            if (builder.tipping != null) {
                builder.tipping = Tipping.ADAPTER.redact(builder.tipping);
            }
            if (builder.tutorial != null) {
                builder.tutorial = Tutorial.ADAPTER.redact(builder.tutorial);
            }
            if (builder.employee != null) {
                builder.employee = EmployeesEntity.ADAPTER.redact(builder.employee);
            }
            if (builder.loyalty_program != null) {
                builder.loyalty_program = LoyaltyProgram.ADAPTER.redact(builder.loyalty_program);
            }
            if (builder.business_banking != null) {
                builder.business_banking = BusinessBanking.ADAPTER.redact(builder.business_banking);
            }
            // Subscriptions are message elements and go through their adapter; the three string
            // lists get no redact step in this method.
            Internal.redactElements(builder.subscriptions, Subscription.ADAPTER);
            if (builder.open_tickets != null) {
                builder.open_tickets = OpenTickets.ADAPTER.redact(builder.open_tickets);
            }
            if (builder.device_credential != null) {
                builder.device_credential = DeviceCredential.ADAPTER.redact(builder.device_credential);
            }
            if (builder.disputes != null) {
                builder.disputes = Disputes.ADAPTER.redact(builder.disputes);
            }
            if (builder.appointment_settings != null) {
                builder.appointment_settings = AppointmentSettings.ADAPTER.redact(builder.appointment_settings);
            }
            if (builder.product_intent != null) {
                builder.product_intent = ProductIntent.ADAPTER.redact(builder.product_intent);
            }
            if (builder.privacy != null) {
                builder.privacy = PrivacyFeatures.ADAPTER.redact(builder.privacy);
            }
            if (builder.unit_details != null) {
                builder.unit_details = UnitDetails.ADAPTER.redact(builder.unit_details);
            }
            if (builder.kds_pos_settings != null) {
                builder.kds_pos_settings = KdsPosSettings.ADAPTER.redact(builder.kds_pos_settings);
            }
            // Clears the unknown-field bytes, so the redacted message carries none of the input's
            // unrecognised tags.
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart of the message, with public fields that decode and redact read and write
     * directly as well as chained setters. Singular fields start null and lists start as empty
     * mutable lists, which lets decode call add on them without a setter. build() may be called
     * after any combination of setters; no field is required.
     */
    public static final class Builder extends Message.Builder<AccountStatusResponse, Builder> {
        public Boolean success;
        public String title;
        public String message;
        public String error_title;
        public String error_message;
        public User user;
        public String return_policy;
        public Limits limits;
        public FlagsAndPermissions features;
        /**
         * Starts as an empty mutable list so decode can append to it; the other_tenders setter
         * replaces the whole list.
         */
        public List<OtherTenderType> other_tenders = Internal.newMutableList();
        public OtherTenderType third_party_card_tender;
        public List<Notification> notifications = Internal.newMutableList();
        public Preferences preferences;
        public ProcessingFees fees;
        public FeeTypesProto fee_types;
        public MerchantRegisterSettings merchant_register_settings;
        public List<MerchantUnit> merchant_units = Internal.newMutableList();
        public GiftCards gift_cards;
        public InstantDeposits instant_deposits;
        public List<TaxId> tax_ids = Internal.newMutableList();
        public String api_url;
        public StoreAndForwardKey store_and_forward_key;
        public StoreAndForwardKey store_and_forward_bill_key;
        public Integer store_and_forward_payment_expiration_seconds;
        public StoreAndForwardUserCredential store_and_forward_user_credential;
        public String server_time;
        public Tipping tipping;
        public Tutorial tutorial;
        public EmployeesEntity employee;
        public String r12_getting_started_video_url;
        public List<String> api_url_list = Internal.newMutableList();
        public LoyaltyProgram loyalty_program;
        public BusinessBanking business_banking;
        public List<Subscription> subscriptions = Internal.newMutableList();
        public List<String> api_authorized_application_ids = Internal.newMutableList();
        public OpenTickets open_tickets;
        public DeviceCredential device_credential;
        public List<String> forced_offline_mode_server_urls = Internal.newMutableList();
        public Disputes disputes;
        public Boolean frozen;
        public AppointmentSettings appointment_settings;
        public ProductIntent product_intent;
        public PrivacyFeatures privacy;
        public UnitDetails unit_details;
        public Boolean has_restaurants_pro_subscription;
        public KdsPosSettings kds_pos_settings;

        /**
         * Setters store the value and return the builder for chaining; passing null clears a
         * singular field, which the message then treats as absent.
         */
        public Builder success(Boolean success) {
            this.success = success;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder error_title(String error_title) {
            this.error_title = error_title;
            return this;
        }

        public Builder error_message(String error_message) {
            this.error_message = error_message;
            return this;
        }

        public Builder user(User user) {
            this.user = user;
            return this;
        }

        public Builder return_policy(String return_policy) {
            this.return_policy = return_policy;
            return this;
        }

        public Builder limits(Limits limits) {
            this.limits = limits;
            return this;
        }

        public Builder features(FlagsAndPermissions features) {
            this.features = features;
            return this;
        }

        /**
         * List setters first reject lists containing null elements through
         * Internal.checkElementsNotNull, then keep the given list object as the builder's list,
         * replacing anything added before.
         */
        public Builder other_tenders(List<OtherTenderType> other_tenders) {
            Internal.checkElementsNotNull(other_tenders);
            this.other_tenders = other_tenders;
            return this;
        }

        public Builder third_party_card_tender(OtherTenderType third_party_card_tender) {
            this.third_party_card_tender = third_party_card_tender;
            return this;
        }

        public Builder notifications(List<Notification> notifications) {
            Internal.checkElementsNotNull(notifications);
            this.notifications = notifications;
            return this;
        }

        public Builder preferences(Preferences preferences) {
            this.preferences = preferences;
            return this;
        }

        public Builder fees(ProcessingFees fees) {
            this.fees = fees;
            return this;
        }

        public Builder fee_types(FeeTypesProto fee_types) {
            this.fee_types = fee_types;
            return this;
        }

        public Builder merchant_register_settings(MerchantRegisterSettings merchant_register_settings) {
            this.merchant_register_settings = merchant_register_settings;
            return this;
        }

        public Builder merchant_units(List<MerchantUnit> merchant_units) {
            Internal.checkElementsNotNull(merchant_units);
            this.merchant_units = merchant_units;
            return this;
        }

        public Builder gift_cards(GiftCards gift_cards) {
            this.gift_cards = gift_cards;
            return this;
        }

        public Builder instant_deposits(InstantDeposits instant_deposits) {
            this.instant_deposits = instant_deposits;
            return this;
        }

        public Builder tax_ids(List<TaxId> tax_ids) {
            Internal.checkElementsNotNull(tax_ids);
            this.tax_ids = tax_ids;
            return this;
        }

        public Builder api_url(String api_url) {
            this.api_url = api_url;
            return this;
        }

        public Builder store_and_forward_key(StoreAndForwardKey store_and_forward_key) {
            this.store_and_forward_key = store_and_forward_key;
            return this;
        }

        public Builder store_and_forward_bill_key(StoreAndForwardKey store_and_forward_bill_key) {
            this.store_and_forward_bill_key = store_and_forward_bill_key;
            return this;
        }

        public Builder store_and_forward_payment_expiration_seconds(Integer store_and_forward_payment_expiration_seconds) {
            this.store_and_forward_payment_expiration_seconds = store_and_forward_payment_expiration_seconds;
            return this;
        }

        public Builder store_and_forward_user_credential(StoreAndForwardUserCredential store_and_forward_user_credential) {
            this.store_and_forward_user_credential = store_and_forward_user_credential;
            return this;
        }

        public Builder server_time(String server_time) {
            this.server_time = server_time;
            return this;
        }

        public Builder tipping(Tipping tipping) {
            this.tipping = tipping;
            return this;
        }

        public Builder tutorial(Tutorial tutorial) {
            this.tutorial = tutorial;
            return this;
        }

        public Builder employee(EmployeesEntity employee) {
            this.employee = employee;
            return this;
        }

        public Builder r12_getting_started_video_url(String r12_getting_started_video_url) {
            this.r12_getting_started_video_url = r12_getting_started_video_url;
            return this;
        }

        public Builder api_url_list(List<String> api_url_list) {
            Internal.checkElementsNotNull(api_url_list);
            this.api_url_list = api_url_list;
            return this;
        }

        public Builder loyalty_program(LoyaltyProgram loyalty_program) {
            this.loyalty_program = loyalty_program;
            return this;
        }

        public Builder business_banking(BusinessBanking business_banking) {
            this.business_banking = business_banking;
            return this;
        }

        public Builder subscriptions(List<Subscription> subscriptions) {
            Internal.checkElementsNotNull(subscriptions);
            this.subscriptions = subscriptions;
            return this;
        }

        public Builder api_authorized_application_ids(List<String> api_authorized_application_ids) {
            Internal.checkElementsNotNull(api_authorized_application_ids);
            this.api_authorized_application_ids = api_authorized_application_ids;
            return this;
        }

        public Builder open_tickets(OpenTickets open_tickets) {
            this.open_tickets = open_tickets;
            return this;
        }

        public Builder device_credential(DeviceCredential device_credential) {
            this.device_credential = device_credential;
            return this;
        }

        public Builder forced_offline_mode_server_urls(List<String> forced_offline_mode_server_urls) {
            Internal.checkElementsNotNull(forced_offline_mode_server_urls);
            this.forced_offline_mode_server_urls = forced_offline_mode_server_urls;
            return this;
        }

        public Builder disputes(Disputes disputes) {
            this.disputes = disputes;
            return this;
        }

        public Builder frozen(Boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public Builder appointment_settings(AppointmentSettings appointment_settings) {
            this.appointment_settings = appointment_settings;
            return this;
        }

        public Builder product_intent(ProductIntent product_intent) {
            this.product_intent = product_intent;
            return this;
        }

        public Builder privacy(PrivacyFeatures privacy) {
            this.privacy = privacy;
            return this;
        }

        public Builder unit_details(UnitDetails unit_details) {
            this.unit_details = unit_details;
            return this;
        }

        public Builder has_restaurants_pro_subscription(Boolean has_restaurants_pro_subscription) {
            this.has_restaurants_pro_subscription = has_restaurants_pro_subscription;
            return this;
        }

        public Builder kds_pos_settings(KdsPosSettings kds_pos_settings) {
            this.kds_pos_settings = kds_pos_settings;
            return this;
        }

        /**
         * Creates the immutable message from the current builder state and the unknown fields
         * added through addUnknownFields; the constructor reads each public field directly.
         */
        @Override
        public AccountStatusResponse build() {
            return new AccountStatusResponse(this, super.buildUnknownFields());
        }
    }
}
