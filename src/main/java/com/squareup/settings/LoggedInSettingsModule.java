/*
 * Declares the Dagger bindings for per-user settings. Most methods wrap a key of the injected
 * RxSharedPreferences in a Preference with a default, and some store Gson-serialized objects
 * through the Preferences helpers. Two methods keep Gson-backed values in files under the user
 * directory. A Preference reads the store when it is used, so its default applies whenever the key
 * holds no value. Three ticket preferences share one helper that turns a feature flag and the
 * account's subscriptions into their default, and each logs an analytics action when that default
 * is true.
 */
package com.squareup.settings;

import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.squareup.analytics.Analytics;
import com.squareup.analytics.RegisterActionName;
import com.squareup.cashmanagement.AutoPrintReportEnabled;
import com.squareup.invoices.InvoicesRxPreferencesModule;
import com.squareup.librarylist.CheckoutLibraryListState;
import com.squareup.loyalty.impl.wiring.LoyaltyPreferencesModule;
import com.squareup.papersignature.TenderStatusCache;
import com.squareup.payment.RealDanglingAuth;
import com.squareup.persistent.AtomicSyncedValue;
import com.squareup.persistent.RealAtomicSyncedValue;
import com.squareup.protos.common.CurrencyCode;
import com.squareup.server.messages.Message;
import com.squareup.settings.server.AccountStatusSettings;
import com.squareup.settings.server.Features;
import com.squareup.tickets.TicketSort;
import com.squareup.ui.settings.signatureAndReceipt.SkipReceiptScreen;
import com.squareup.user.DismissedNotifications;
import com.squareup.util.Device;

import dagger.Provides;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Including these modules means any component that installs this one also gets their bindings
 * without listing them separately.
 */
@dagger.Module(includes = {LoggedInSettingsPreferenceModule.class, InvoicesRxPreferencesModule.class, LoyaltyPreferencesModule.class})
public class LoggedInSettingsModule {
    // Key strings are the persisted identity of each stored value: renaming one leaves earlier
    // saved data unread, and the preference falls back to its default.
    private final static String EMAIL_COLLECTION_ENABLED = "email-collection-enabled";
    // Used as a file name inside the user directory by provideAtomicLastAuth, not as a
    // SharedPreferences key.
    private final static String LAST_AUTHORIZATION_UNIQUE_KEY = "last-authorization-unique-key";
    // Also a file name in the user directory, used by provideAtomicBoolean; it differs from the
    // other file name, so the two synced values never share a file.
    private final static String IN_MIYRO = "in-miryo";
    private final static String LAST_LOCAL_PAYMENT_ID = "last-local-payment-id";
    private final static String LAST_CAPTURE_PAYMENT_ID = "last-capture-payment-id";
    private final static String LAST_LIBRARY_MODE = "last-library-mode";
    private final static String COMPLETED_PAYMENT = "completed-payment";
    private final static String OPEN_TICKETS_ENABLED = "open-tickets-enabled";
    private final static String OPEN_TICKETS_AS_HOME_SCREEN_ENABLED = "open-tickets-as-home-screen-enabled";
    private final static String PREDEFINED_TICKETS_ENABLED = "predefined-tickets-enabled";
    private final static String LOYALTY_SCREENS_ENABLED = "loyalty-screens-enabled";
    private final static String SHOW_NON_QUALIFYING_LOYALTY_EVENTS = "show-non-qualifying-loyalty-events";
    private final static String LOYALTY_SCREEN_TIMEOUT = "loyalty-screen-timeout";
    private static final String DEFAULT_TICKET_TEMPLATE_COUNT_KEY = "default-ticket-template-count";
    // Defaults used only while nothing is stored: 10 default templates, at most 100 groups and at
    // most 100 templates per group.
    private static final int DEFAULT_TICKET_TEMPLATE_COUNT = 10;
    private static final String MAX_TICKET_GROUP_COUNT_KEY = "max-ticket-group-count";
    private static final int MAX_TICKET_GROUP_COUNT = 100;
    private static final String MAX_TICKET_TEMPLATES_PER_GROUP_KEY = "max-ticket-templates-per-group";
    private static final int MAX_TICKET_TEMPLATES_PER_GROUP_COUNT = 100;
    private static final String TIP_CACHE = "tip-cache";
    private static final String SKIP_RECEIPT_SCREEN = "skip-receipt-screen";

    // Keeps the last authorization info as Gson JSON in a file under userDir. Each call builds a
    // new RealAtomicSyncedValue over the same path, so what instances share is the file, not the
    // object.
    @Provides
    static AtomicSyncedValue<RealDanglingAuth.AuthorizationInfo> provideAtomicLastAuth(Gson gson, File userDir) {
        File file = new File(userDir, LAST_AUTHORIZATION_UNIQUE_KEY);

        return new RealAtomicSyncedValue<>(file, gson, RealDanglingAuth.AuthorizationInfo.class);
    }

    // Same pattern as provideAtomicLastAuth, but with a Boolean payload.
    @Provides
    static AtomicSyncedValue<Boolean> provideAtomicBoolean(Gson gson, File userDir) {
        File file = new File(userDir, IN_MIYRO);

        return new RealAtomicSyncedValue<>(file, gson, Boolean.class);
    }

    @Provides
    static Preference<String> provideLastCaptureId(RxSharedPreferences prefs) {
        return prefs.getString(LAST_CAPTURE_PAYMENT_ID);
    }

    @Provides
    static Preference<List<Message>> provideMessageCenterMessages(RxSharedPreferences prefs, Gson gson) {
        // The empty list is returned while messages.json holds nothing. The anonymous TypeToken
        // subclass keeps the List<Message> element type, so Gson rebuilds Message objects instead
        // of generic maps.
        List<Message> empty = Collections.emptyList();
        return Preferences.getGsonGeneric(prefs, "messages.json", gson, empty, new TypeToken<List<Message>>() {});
    }

    // The qualifier lets consumers request this particular String preference by annotation.
    @LastLocalPaymentServerId
    @Provides
    static Preference<String> provideLastLocalPaymentServerId(RxSharedPreferences prefs) {
        return prefs.getString(LAST_LOCAL_PAYMENT_ID);
    }

    @Provides
    static Preference<AddTendersRequestServerIds> provideAddTendersRequestServerIsForLocalBillTask(
            RxSharedPreferences prefs, Gson gson) {
        // AddTendersRequestServerIds.NULL is the value returned while this JSON key is unset.
        return Preferences.getGsonScalar(prefs,
                "addtendersrequest-serverid-localbilltask-cache.json",
                gson,
                AddTendersRequestServerIds.NULL);
    }

    @Provides
    static Preference<CheckoutLibraryListState> provideLastLibraryFilter(Device device,
            RxSharedPreferences prefs, Gson gson) {
        // The default depends on the injected Device, so it is computed on every call. It is
        // returned only while nothing is stored under LAST_LIBRARY_MODE.
        CheckoutLibraryListState defaultValue
                = CheckoutLibraryListState.getDefaultHolder(device);

        return Preferences.getGsonScalar(prefs, LAST_LIBRARY_MODE, gson, defaultValue);
    }

    @Provides
    static Preference<Boolean> provideCompletedPayment(RxSharedPreferences prefs) {
        return prefs.getBoolean(COMPLETED_PAYMENT, false);
    }

    @Provides
    static Preference<Boolean> provideLastTaskRequiresRetry(RxSharedPreferences prefs) {
        return prefs.getBoolean("last-task-requires-retry", false);
    }

    @Provides
    static Preference<Boolean> providePaymentNotificationRequired(RxSharedPreferences prefs) {
        return prefs.getBoolean("payment-notification-required", false);
    }

    @Provides
    static Preference<Boolean> provideOpenTicketsEnabled(RxSharedPreferences prefs,
                                                         Features features,
                                                         AccountStatusSettings accountStatusSettings,
                                                         Analytics analytics) {
        // Example: with the flag on and a restaurant subscription, the default is true and the
        // action is logged; if either check fails, the default is false and nothing is logged.
        boolean defaultPropertyValue = canChangeOpenTicketSettingsDefaultsForRSTSubscriber(
                features,
                accountStatusSettings);

        // The action is logged each time this method runs with a true default, whether or not a
        // value is already stored for the key.
        if (defaultPropertyValue) {
            analytics.logAction(RegisterActionName.RST_T2_DEFAULT_SETTING_OPEN_TICKETS);
        }

        return prefs.getBoolean(OPEN_TICKETS_ENABLED, defaultPropertyValue);
    }

    @Provides
    static Preference<Boolean> provideOpenTicketsAsHomeScreenEnabled(RxSharedPreferences prefs,
                                                                     Features features,
                                                                     AccountStatusSettings accountStatusSettings,
                                                                     Analytics analytics) {
        boolean defaultPropertyValue = canChangeOpenTicketSettingsDefaultsForRSTSubscriber(
                features,
                accountStatusSettings);

        // Same default rule as provideOpenTicketsEnabled, but with its own analytics action name.
        if (defaultPropertyValue) {
            analytics.logAction(RegisterActionName.RST_T2_DEFAULT_SETTING_OPEN_TICKETS_AS_HOME);
        }

        return prefs.getBoolean(OPEN_TICKETS_AS_HOME_SCREEN_ENABLED, defaultPropertyValue);
    }

    @Provides
    static Preference<Boolean> providePredefinedTicketsEnabled(RxSharedPreferences prefs,
                                                               Features features,
                                                               AccountStatusSettings accountStatusSettings,
                                                               Analytics analytics) {
        boolean defaultPropertyValue = canChangeOpenTicketSettingsDefaultsForRSTSubscriber(
                features,
                accountStatusSettings);

        // The third ticket preference logs its own action name as well, so each default is
        // recorded separately.
        if (defaultPropertyValue) {
            analytics.logAction(RegisterActionName.RST_T2_DEFAULT_SETTING_PREDEFINED_TICKETS);
        }

        return prefs.getBoolean(PREDEFINED_TICKETS_ENABLED, defaultPropertyValue);
    }

    /**
     * RST subscribers start with Open Tickets, Open Tickets As Home Screen and
     * Predefined Tickets enabled by default; any value the user stores for these
     * preferences overrides the default.
     */
    private static boolean canChangeOpenTicketSettingsDefaultsForRSTSubscriber(
            Features features,
            AccountStatusSettings accountStatusSettings) {
        // Both conditions must hold; && evaluates the flag first, so the subscriptions are not
        // read when the feature is off.
        return features.isEnabled(Features.Feature.CAN_CHANGE_OT_DEFAULTS_RST)
                && accountStatusSettings.getSubscriptions().hasRestaurantSubscription();
    }

    @Provides
    static Preference<Integer> provideDefaultTicketTemplateCount(RxSharedPreferences prefs) {
        return prefs.getInteger(DEFAULT_TICKET_TEMPLATE_COUNT_KEY, DEFAULT_TICKET_TEMPLATE_COUNT);
    }

    @Provides
    static Preference<Integer> provideMaxTicketGroupCount(RxSharedPreferences prefs) {
        return prefs.getInteger(MAX_TICKET_GROUP_COUNT_KEY, MAX_TICKET_GROUP_COUNT);
    }

    @Provides
    static Preference<Integer> provideMaxTicketTemplatesPerGroup(RxSharedPreferences prefs) {
        return prefs.getInteger(MAX_TICKET_TEMPLATES_PER_GROUP_KEY, MAX_TICKET_TEMPLATES_PER_GROUP_COUNT);
    }

    @Provides
    static Preference<Boolean> provideCashManagementEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("cash-management-enabled", false);
    }

    // The customer management flags below are independent keys, and each reads false until it is
    // set.
    @Provides
    static Preference<Boolean> provideCustomerManagementInCartEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("customer-management-in-cart-enabled", false);
    }

    @Provides
    static Preference<Boolean> provideCustomerManagementPostTransactionEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("customer-management-post-transaction-enabled", false);
    }

    @Provides
    static Preference<Boolean> provideCustomerManagementSaveCardEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("customer-management-save-card-enabled", false);
    }

    @Provides
    static Preference<Boolean> provideCustomerManagementSaveCardPostTransactionEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("customer-management-save-card-post-transaction-enabled", false);
    }

    @Provides
    static Preference<Boolean> provideAutoEmailReportEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("auto-email-report-enabled", false);
    }

    // The qualifier identifies this boolean to consumers that inject it by annotation rather than
    // by type alone.
    @AutoPrintReportEnabled
    @Provides
    static Preference<Boolean> provideAutoPrintReportEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("auto-print-report-enabled", false);
    }

    @Provides
    static Preference<Long> provideDefaultStartingCash(RxSharedPreferences prefs) {
        return prefs.getLong("default-starting-cash");
    }

    @Provides
    static Preference<String> provideCashReportEmailRecipient(RxSharedPreferences prefs) {
        return prefs.getString("cash-report-email-recipient");
    }

    @Provides
    static Preference<Boolean> provideHasViewedReferral(RxSharedPreferences prefs) {
        return prefs.getBoolean("has-tapped-referral", false);
    }

    @Provides
    static Preference<Boolean> provideHasCashDrawerData(RxSharedPreferences prefs) {
        return prefs.getBoolean("has-cash-drawer-data", false);
    }

    @Provides
    static Preference<Boolean> provideTicketAutoNumberingEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean("ticket-auto-numbering-enabled", false);
    }

    @Provides
    static Preference<Long> provideO1ReminderDay(RxSharedPreferences prefs) {
        return prefs.getLong("o1-reminder-recent");
    }

    @SkipReceiptScreen
    @Provides
    static Preference<Boolean> provideSkipReceiptScreen(RxSharedPreferences prefs) {
        return prefs.getBoolean(SKIP_RECEIPT_SCREEN, false);
    }

    @Provides
    static CurrencyCode provideCurrency(AccountStatusSettings accountStatusSettings) {
        // Not a preference: the currency is read from the account's user settings each time this
        // binding is resolved, so it follows whatever AccountStatusSettings reports at that
        // moment.
        return accountStatusSettings.getUserSettings().getCurrency();
    }

    @SalesSummaryEmail
    @Provides
    static Preference<String> provideSalesSummaryEmail(RxSharedPreferences prefs) {
        return prefs.getString("sales-summary-email");
    }

    @Provides
    static Preference<Boolean> provideEmailCollectionEnabled(RxSharedPreferences prefs) {
        return prefs.getBoolean(EMAIL_COLLECTION_ENABLED, false);
    }

    @Provides
    static Preference<Boolean> provideLoyaltyScreensEnabled(RxSharedPreferences prefs) {
        // This is the only fixed default of true in the module; the other boolean keys default to
        // false, apart from the three ticket flags, whose default the helper decides.
        return prefs.getBoolean(LOYALTY_SCREENS_ENABLED, true);
    }

    @Provides
    static Preference<Boolean> provideShowNonQualifyingLoyaltyEvents(RxSharedPreferences prefs) {
        return prefs.getBoolean(SHOW_NON_QUALIFYING_LOYALTY_EVENTS, false);
    }

    @Provides
    static Preference<Long> provideLoyaltyScreenTimeout(RxSharedPreferences prefs) {
        // Falls back to 60 when no timeout has been stored.
        return prefs.getLong(LOYALTY_SCREEN_TIMEOUT, 60L);
    }

    // Unlike the other providers, this one is public. Tip cache entries are kept in a
    // Gson-serialized map keyed by String, and its empty default is returned while TIP_CACHE is
    // unset. The TypeToken preserves both the key and value types for Gson.
    @Provides public static Preference<Map<String, TenderStatusCache.CacheEntry>> provideTenderTipCacheSetting(
            RxSharedPreferences prefs, Gson gson) {
        Map<String, TenderStatusCache.CacheEntry> defaultValue = Collections.emptyMap();
        return Preferences.getGsonGeneric(prefs, TIP_CACHE, gson, defaultValue,
                new TypeToken<Map<String, TenderStatusCache.CacheEntry>>() {
                });
    }

    @Provides
    static Preference<DismissedNotifications> provideNotificationsDismissed(RxSharedPreferences prefs, Gson gson) {
        // A fresh DismissedNotifications is built as the default on every call.
        return Preferences.getGsonScalar(prefs, "dismissed-notifications", gson, new DismissedNotifications());
    }

    @Provides
    static Preference<TicketSort> provideTicketSort(RxSharedPreferences prefs) {
        // TicketSort.NAME is returned when no sort style has been stored.
        return prefs.getEnum("ticket-action-path-sort-style", TicketSort.NAME, TicketSort.class);
    }
}
