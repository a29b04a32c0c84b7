/*
 * Wraps the current AccountStatusResponse so callers can read account settings and push preference
 * changes. Readers pull the response from statusProvider on every call. They either return a field
 * directly or build a small settings object from it together with the Features flags. Missing
 * preferences fall back to empty ones. Writers build a PreferencesRequest and hand it to the
 * lazily obtained AccountStatusProvider through maybeUpdatePreferences; that provider also
 * supplies the streams that signal a present status and the refresh call. The only mutable state
 * is a one-entry cache of decoded tender settings.
 */
package com.squareup.settings.server;

import com.squareup.accountstatus.AccountStatusProvider;
import com.squareup.api.items.Item;
import com.squareup.catalogapi.CatalogIntegrationController;
import com.squareup.checkoutflow.settings.signature.SignatureSettings;
import com.squareup.logging.RemoteLog;
import com.squareup.payment.StoreAndForwardEnabledSetting;
import com.squareup.protos.client.devicesettings.TenderSettings;
import com.squareup.receiving.SuccessOrFailureLogger;
import com.squareup.server.account.FeeTypes;
import com.squareup.server.account.PreferenceUtils;
import com.squareup.server.account.status.AccountStatusResponse;
import com.squareup.server.account.status.DeviceCredential;
import com.squareup.server.account.status.MerchantUnit;
import com.squareup.server.account.status.Notification;
import com.squareup.server.account.status.Preferences;
import com.squareup.server.account.status.PreferencesRequest;
import com.squareup.server.account.status.TaxId;
import com.squareup.server.account.status.Tipping;
import com.squareup.server.account.status.UnitDetails;
import com.squareup.util.Base64;
import com.squareup.util.OptionalExtensionsKt;
import com.squareup.util.Percentage;
import com.squareup.util.Times;

import dagger.Lazy;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;

import shadow.com.squareup.wire.Wire;
import shadow.timber.log.Timber;

/**
 * Reads any settings stored in the AccountStatusResponse.
 *
 * <p>Settings read by TipSettings are grouped with that class. Other settings are located here.</p>
 */
public class AccountStatusSettings {
  /**
   * Wrapped in Lazy so the AccountStatusProvider is not obtained until a stream, a refresh, a
   * write or a settings object that takes it is first requested.
   */
  private final Lazy<AccountStatusProvider> lazyAccountStatus;
  private final Features features;
  private final Provider<Locale> localeProvider;
  /**
   * Queried anew by every getter, so each result, and each settings object returned, is built from
   * the response current at the moment of the call.
   */
  private final Provider<AccountStatusResponse> statusProvider;
  private final CatalogIntegrationController catalogIntegrationController;
  /**
   * One-entry cache pairing the last encoded custom_tender_options_proto string with its decoded
   * TenderSettings, or with null when decoding failed; it is replaced whenever that string
   * changes.
   */
  private Pair<String, TenderSettings> tenderSettingsCache;
  private StoreAndForwardEnabledSetting storeAndForwardEnabledSetting;

  /**
   * Only stores the dependencies; nothing is fetched or resolved while constructing.
   */
  @Inject public AccountStatusSettings(Lazy<AccountStatusProvider> lazyAccountStatus,
      Provider<AccountStatusResponse> status,
      Provider<Locale> localeProvider,
      Features features,
      CatalogIntegrationController catalogIntegrationController,
      StoreAndForwardEnabledSetting storeAndForwardEnabledSetting) {
    this.lazyAccountStatus = lazyAccountStatus;
    this.statusProvider = status;
    this.localeProvider = localeProvider;
    this.features = features;
    this.catalogIntegrationController = catalogIntegrationController;
    this.storeAndForwardEnabledSetting = storeAndForwardEnabledSetting;
  }

  /** Returns the preferences for the given status, or empty preferences if there are none. */
  public static Preferences getPreferences(AccountStatusResponse status) {
    // A missing response and a response without preferences both yield
    // PreferenceUtils.EMPTY_PREFERENCES, so callers can read preference fields without checking
    // the containers; individual fields can still be null, which is why the boolean reads below
    // test for null.
    if (status == null) return PreferenceUtils.EMPTY_PREFERENCES;
    return status.preferences != null ? status.preferences : PreferenceUtils.EMPTY_PREFERENCES;
  }

  // Emits each time the latest account status is present.
  public Observable<Unit> settingsAvailable() {
    return lazyAccountStatus.get()
        .latest()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .map(status -> Unit.INSTANCE);
  }

  /**
   * Notification that {@link AccountStatusSettings} are available.
   */
  public Observable<AccountStatusSettings> settingsAvailableRx2() {
    // Map each present account status to the AccountStatusSettings object.
    return lazyAccountStatus.get()
        .latest()
        .compose(OptionalExtensionsKt.mapIfPresentObservable())
        .map(status -> AccountStatusSettings.this);
  }

  /**
   * Starts a fetch of the account status; each value the fetch emits is passed to
   * SuccessOrFailureLogger under the label "Status Refresh".
   */
  public void refresh() {
    lazyAccountStatus.get().fetch().subscribe(failure -> {
      SuccessOrFailureLogger.logFailure(failure, "Status Refresh");
    });
  }

  public SignatureSettings getSignatureSettings() {
    Preferences preferences = getPreferences();
    PaymentSettings paymentSettings = getPaymentSettings();

    // Skipping on every transaction needs both the CAN_ALWAYS_SKIP_SIGNATURE flag and a true
    // preference; a null preference counts as false here and in each boolean read below.
    boolean skipSignatureAlways =
        features.isEnabled(Features.Feature.CAN_ALWAYS_SKIP_SIGNATURE)
            && preferences.skip_signature_always != null
            && preferences.skip_signature_always;

    boolean skipSignature = preferences.skip_signature != null && preferences.skip_signature;

    boolean usePaperSignature =
        preferences.use_paper_signature != null && preferences.use_paper_signature;

    // Under signature settings v2, paper signature overrides skipping: with the flag on,
    // use_paper_signature true and skip_signature true, the result carries skipSignature false.
    // With the flag off the stored skip_signature is returned as is.
    if (features.isEnabled(Features.Feature.CAN_USE_SIGNATURE_SETTINGS_V2) && usePaperSignature) {
      skipSignature = false;
    }

    // The small-payment skip flag comes from PaymentSettings built from the status response, not
    // from preferences.
    return new SignatureSettings(skipSignatureAlways, skipSignature, usePaperSignature,
        preferences.for_paper_signature_always_print_customer_copy != null
            && preferences.for_paper_signature_always_print_customer_copy,
        preferences.for_paper_signature_use_quick_tip_receipt != null
            && preferences.for_paper_signature_use_quick_tip_receipt,
        paymentSettings.canSkipSignaturesForSmallPayments(),
        preferences.for_paper_signature_print_additional_auth_slip != null
            && preferences.for_paper_signature_print_additional_auth_slip,
        preferences.for_paper_signature_print_itemized_auth_slip != null
            && preferences.for_paper_signature_print_itemized_auth_slip
    );
  }

  public void setSignatureSettings(boolean skipSignatureOnEveryTransaction,
      boolean skipSignature, boolean usePaperSignature, boolean printItemizedAuthSlip,
      boolean alwaysPrintCustomerCopy, boolean useQuickTipReceiptForPaperSignature) {
    // Every field except skip_signature is set on each call, taken directly from the arguments.
    PreferencesRequest.Builder builder = new PreferencesRequest.Builder()
        .skip_signature_always(skipSignatureOnEveryTransaction)
        .use_paper_signature(usePaperSignature)
        .for_paper_signature_always_print_customer_copy(alwaysPrintCustomerCopy)
        .for_paper_signature_use_quick_tip_receipt(useQuickTipReceiptForPaperSignature)
        .for_paper_signature_print_additional_auth_slip(alwaysPrintCustomerCopy)
        .for_paper_signature_print_itemized_auth_slip(printItemizedAuthSlip);

    // Mirrors the override in getSignatureSettings: when v2 is on and paper signature is chosen,
    // skip_signature is left out of the request entirely rather than sent as false.
    boolean skipSignatureSettingIngestable =
        features.isEnabled(Features.Feature.CAN_USE_SIGNATURE_SETTINGS_V2) && usePaperSignature;
    // with signature settings v2, skip signature is not sent while paper signature is used
    if (!skipSignatureSettingIngestable) {
      builder.skip_signature(skipSignature);
    }
    lazyAccountStatus.get().maybeUpdatePreferences(builder.build());
  }

  public InstantDepositsSettings getInstantDepositsSettings() {
    return new InstantDepositsSettings(getPreferences().allow_instant_deposit, features,
        lazyAccountStatus.get(), getStatusResponse());
  }

  public BusinessBankingSettings getBusinessBankingSettings() {
    return new BusinessBankingSettings(getStatusResponse());
  }

  public OrderHubSettings getOrderHubSettings() {
    return new OrderHubSettings(getStatusResponse(), features);
  }

  public TipSettings getTipSettings() {
    // TipSettings.from combines the preferences, the response's tipping block and whether
    // COLLECT_TIP_BEFORE_AUTH_REQUIRED is enabled.
    return TipSettings.from(getPreferences(), getStatusResponse().tipping,
        features.isEnabled(Features.Feature.COLLECT_TIP_BEFORE_AUTH_REQUIRED));
  }

  public Tipping getTipping() {
    return getStatusResponse().tipping;
  }

  public TutorialSettings getTutorialSettings() {
    return new TutorialSettings(getStatusResponse(), features);
  }

  public MerchantProfileSettings getMerchantProfileSettings() {
    Preferences preferences = getPreferences();
    // An unset use_curated_image_for_receipt reads as false through Wire.get.
    return new MerchantProfileSettings(Wire.get(preferences.use_curated_image_for_receipt, false),
        lazyAccountStatus.get());
  }

  public MerchantRegisterSettings getMerchantRegisterSettings() {
    return new MerchantRegisterSettings(getStatusResponse());
  }

  public OnboardingSettings getOnboardingSettings() {
    return new OnboardingSettings(getStatusResponse(), features);
  }

  public DisputesSettings getDisputesSettings() {
    return new DisputesSettings(getStatusResponse(), features);
  }

  public String getReturnPolicy() {
    AccountStatusResponse statusResponse = getStatusResponse();
    // A missing response yields null here instead of a field read.
    return statusResponse == null ? null : statusResponse.return_policy;
  }

  public UserSettings getUserSettings() {
    return new UserSettings(getStatusResponse());
  }

  public EmployeeSettings getEmployeeSettings() {
    return new EmployeeSettings(getStatusResponse());
  }

  public DeviceCredential getDeviceCredential() {
    return getStatusResponse().device_credential;
  }

  public PaymentSettings getPaymentSettings() {
    return new PaymentSettings(getStatusResponse(), features);
  }

  public GiftCardSettings getGiftCardSettings() {
    return new GiftCardSettings(getStatusResponse(), features);
  }

  public SupportUrlSettings getSupportSettings() {
    return new SupportUrlSettings(getStatusResponse(), localeProvider);
  }

  public TerminalSettings getTerminalSettings() {
    return new TerminalSettings(getStatusResponse());
  }

  public VideoUrlSettings getVideoUrlSettings() {
    return new VideoUrlSettings(getStatusResponse());
  }

  public AppointmentSettings getAppointmentSettings() {
    return new AppointmentSettings(getStatusResponse());
  }

  public FeeTypes getFeeTypes() {
    return FeeTypes.fromProto(getStatusResponse().fee_types);
  }

  public List<TaxId> getTaxIds() {
    return getStatusResponse().tax_ids;
  }

  public long getItemBatchSize() {
    return getStatusResponse().features.items_batch_size;
  }

  public UnitDetails getUnitDetails() {
    return getStatusResponse().unit_details;
  }

  public boolean canPublishMerchantProfile() {
    // Publishing needs the account feature can_publish_merchant_card and a current user who is not
    // an employee according to EmployeeSettings.
    boolean isEmployee = getEmployeeSettings().isEmployee();
    return getStatusResponse().features.can_publish_merchant_card && !isEmployee;
  }

  public boolean supportsInvoiceTipping() {
    return getStatusResponse().features.invoice_tipping;
  }

  public List<Notification> getNotifications() {
    return getStatusResponse().notifications;
  }

  /**
   * Returns null both when server_time is absent and when it does not parse as an ISO 8601 date; a
   * parse failure is logged through RemoteLog with the string that failed and is never thrown.
   */
  public Long getServerTimeMillis() {
    String serverTime = getStatusResponse().server_time;
    if (serverTime == null) {
      return null;
    }

    try {
      return Times.parseIso8601Date(serverTime).getTime();
    } catch (ParseException pe) {
      RemoteLog.w(pe, "Unable to parse server_time \"" + serverTime + "\"");
      return null;
    }
  }

  public StoreAndForwardSettings getStoreAndForwardSettings() {
    AccountStatusResponse statusResponse = getStatusResponse();
    Preferences preferences = getPreferences();
    Integer expirationSeconds = getStatusResponse().store_and_forward_payment_expiration_seconds;
    // Combines the local enabled flag from StoreAndForwardEnabledSetting with the per-transaction
    // limit from preferences and the expiration, keys and user credential from the response.
    return new StoreAndForwardSettings(
        storeAndForwardEnabledSetting.enabled(),
        preferences.store_and_forward_single_transaction_limit, expirationSeconds,
        lazyAccountStatus.get(), statusResponse.store_and_forward_key,
        statusResponse.store_and_forward_bill_key,
        statusResponse.store_and_forward_user_credential);
  }

  public boolean shouldShowInclusiveTaxesInCart() {
    return features.isEnabled(Features.Feature.SHOW_INCLUSIVE_TAXES_IN_CART);
  }

  public boolean shouldShowFeeBreakdownTableOnReceipts() {
    return features.isEnabled(Features.Feature.SHOW_FEE_BREAKDOWN_TABLE);
  }

  public boolean shouldShowLibraryFirstPhone() {
    return features.isEnabled(Features.Feature.SHOW_ITEMS_LIBRARY_AFTER_LOGIN);
  }

  public boolean shouldUseConditionalTaxes() {
    return features.isEnabled(Features.Feature.CONDITIONAL_TAXES);
  }

  public boolean isHideModifiersOnReceiptsEnabled() {
    return features.isEnabled(Features.Feature.HIDE_MODIFIERS_ON_RECEIPTS);
  }

  public boolean isSkipModifierDetailScreenEnabled() {
    return features.isEnabled(Features.Feature.SKIP_MODIFIER_DETAIL_SCREEN);
  }

  public boolean canUseRewards() {
    return features.isEnabled(Features.Feature.REWARDS);
  }

  /** Returns whether EMV (chip) payments may be stored and forwarded while offline. */
  public boolean canUseEmvStoreAndForward() {
    return features.isEnabled(Features.Feature.EMV_STORE_AND_FORWARD);
  }

  /** Returns whether this account is allowed to use Timecards. */
  public boolean canUseTimecards() {
    // A null use_employee_timecards reads as false; the same holds for
    // employee_management_enabled_for_account below.
    return getStatusResponse().features.use_employee_timecards == Boolean.TRUE;
  }

  /** Returns whether this account is allowed to use Employee Management. */
  public boolean isEmployeeManagementEnabledForAccount() {
    return getPreferences().employee_management_enabled_for_account == Boolean.TRUE;
  }

  public boolean isInventoryPlusEnabled() {
    return features.isEnabled(Features.Feature.INVENTORY_PLUS);
  }

  public boolean isInventoryApiDisallowed() {
    return features.isEnabled(Features.Feature.DISALLOW_ITEMSFE_INVENTORY_API);
  }

  public boolean shouldUseDeviceSettings() {
    return features.isEnabled(Features.Feature.DEVICE_SETTINGS);
  }

  public boolean shouldPerformCatalogSyncAfterTransactionOnX2() {
    return features.isEnabled(Features.Feature.PERFORM_CATALOG_SYNC_AFTER_TRANSACTION_ON_X2);
  }

  public boolean shouldLimitVariations() {
    return features.isEnabled(Features.Feature.LIMIT_VARIATIONS_PER_ITEM);
  }

  public boolean shouldSyncItemOptions() {
    return features.isEnabled(Features.Feature.USE_ITEM_OPTIONS);
  }

  public boolean canEditItemWithItemOptions() {
    // Both item option edit checks need item option syncing and ITEM_OPTION_EDIT_MASTER; they
    // differ only in the third flag, local edit here and global edit in the next method.
    return shouldSyncItemOptions() &&
        features.isEnabled(Features.Feature.ITEM_OPTION_EDIT_MASTER) &&
        features.isEnabled(Features.Feature.ITEM_OPTION_LOCAL_EDIT);
  }

  public boolean canEditItemOptionGlobally() {
    return shouldSyncItemOptions() &&
        features.isEnabled(Features.Feature.ITEM_OPTION_EDIT_MASTER) &&
        features.isEnabled(Features.Feature.ITEM_OPTION_GLOBAL_EDIT);
  }

  public boolean shouldUseBillAmendments() {
    Preferences preferences = getPreferences();
    // An unset amended_reopens_enabled means bill amendments are off.
    return preferences.amended_reopens_enabled != null ?
        preferences.amended_reopens_enabled :
        false;
  }

  public boolean shouldEnableWholePurchaseDiscounts() {
    return features.isEnabled(Features.Feature.ENABLE_WHOLE_PURCHASE_DISCOUNTS);
  }

  public boolean hasPosBestAvailableProductIntent() {
    AccountStatusResponse statusResponse = getStatusResponse();
    // True only when best_available equals the POS enum name exactly; a missing product_intent
    // gives false.
    return statusResponse.product_intent != null
        && ProductIntent.PRODUCT_INTENT_POS.name().equals(statusResponse.product_intent.best_available);
  }

  public boolean hasNoBestAvailableProductIntent() {
    AccountStatusResponse statusResponse = getStatusResponse();
    // A missing product_intent, a missing best_available or the UNKNOWN name all count as no
    // intent. This method and hasPosBestAvailableProductIntent are not complements: any other
    // named intent makes both return false.
    return statusResponse.product_intent == null
        || statusResponse.product_intent.best_available == null
        || ProductIntent.PRODUCT_INTENT_UNKNOWN.name().equals(statusResponse.product_intent.best_available);
  }

  public boolean shouldSyncComponentInventoryRelatedObjects() {
    return features.isEnabled(Features.Feature.COMPONENT_INVENTORY_R1_CONVERSIONS_SELL_BY)
        && features.isEnabled(Features.Feature.COMPONENT_INVENTORY_R1_POS_SYNC);
  }

  public boolean shouldShowComponentInventoryReadOnlyMode() {
    return features.isEnabled(Features.Feature.COMPONENT_INVENTORY_R1_READ_ONLY);
  }

  public boolean shouldSyncConnectCategory() {
    return features.isEnabled(Features.Feature.SYNC_CONNECT_CATEGORY);
  }

  /**
   * Builds a new list on each call, starting from REGULAR and GIFT_CARD and adding
   * APPOINTMENTS_SERVICE only when the catalog controller reports the partially rolled out
   * feature. Example: with that feature on and GIFT_CARD excluded, the result is [REGULAR,
   * APPOINTMENTS_SERVICE].
   */
  public List<Item.Type> supportedCatalogItemTypesExcluding(Item.Type... excludedSupportedTypes) {
    List<Item.Type> types = new ArrayList<>();
    types.add(Item.Type.REGULAR);
    types.add(Item.Type.GIFT_CARD);
    if (catalogIntegrationController.shouldShowPartiallyRolledOutFeature()) {
      types.add(Item.Type.APPOINTMENTS_SERVICE);
    }
    // An explicit null array skips removal, and excluding a type that was never added has no
    // effect.
    if (excludedSupportedTypes != null) {
      types.removeAll(Arrays.asList(excludedSupportedTypes));
    }
    return types;
  }

  /**
   * Returns the merchant units for the account.
   */
  public List<MerchantUnit> getMerchantUnits() {
    return getStatusResponse().merchant_units;
  }

  public void setTipSettings(boolean enabled, boolean useCustomPercentages,
      boolean usePostTaxTipping, boolean askForTip, TipSettings.TippingCalculationPhase phase,
      List<Percentage> customPercentages) {
    // Null custom percentages send null for tipping_custom_percentages. One to three entries, or
    // an empty list, are encoded by TipHelper as a JSON number array. Four or more raise
    // AssertionError before any request is built; for example, five entries fail with
    // "customPercentages.size() = 5".
    String tipPercentages;
    if (customPercentages == null) {
      tipPercentages = null;
    } else if (customPercentages.size() <= 3) {
      tipPercentages = TipHelper.tipsToJsonNumberArray(customPercentages);
    } else {
      throw new AssertionError("customPercentages.size() = " + customPercentages.size());
    }

    // phase must be non-null, since toString() is called on it; its string form is what the
    // request carries.
    String tipCalcPhase = phase.toString();

    PreferencesRequest requestPreferences = new PreferencesRequest.Builder() //
        .tipping_enabled(enabled)
        .tipping_use_custom_percentages(useCustomPercentages)
        .tipping_use_manual_tip_entry(usePostTaxTipping)
        .tipping_calculation_phase(tipCalcPhase)
        .use_separate_tipping_screen(askForTip)
        .tipping_custom_percentages(tipPercentages)
        .build();
    lazyAccountStatus.get().maybeUpdatePreferences(requestPreferences);
  }

  /**
   * TenderSettings decoded from the custom tender options in the preferences, cached per
   * encoded value. {@code null} when no options are set or they cannot be decoded.
   */
  @Deprecated public TenderSettings getTenderSettings() {
    // Null or empty encoded options return null without touching the cache.
    String customTenderOptionsProto = getPreferences().custom_tender_options_proto;
    if (customTenderOptionsProto == null || customTenderOptionsProto.length() == 0) {
      return null;
    }
    // A cache hit needs the identical string, and it also returns a cached null from an earlier
    // failed decode, so a bad value is decoded and logged once until the string changes.
    if (tenderSettingsCache != null && customTenderOptionsProto.equals(tenderSettingsCache.getFirst())) {
      return tenderSettingsCache.getSecond();
    } else {
      try {
        // Decoding runs Base64 first, then the TenderSettings wire adapter; an IOException from
        // the adapter lands in the catch below.
        byte[] bytes = Base64.decode(customTenderOptionsProto, 0);
        TenderSettings tenderSettings = TenderSettings.ADAPTER.decode(bytes);
        tenderSettingsCache = new Pair<>(customTenderOptionsProto, tenderSettings);
        return tenderSettings;
      } catch (IOException e) {
        Timber.e(e, "Error decoding custom_tender_options_proto string, returning default tender types instead.");
        // Caching the failure as null keeps repeated calls from decoding and logging the same bad
        // value again.
        tenderSettingsCache = new Pair<>(customTenderOptionsProto, null);
        return null;
      }
    }
  }

  public Subscriptions getSubscriptions() {
    return new Subscriptions(getStatusResponse());
  }

  public KdsPosSettings getKdsPosSettings() {
    return new KdsPosSettings(getStatusResponse(), features);
  }

  public void setTenderSettings(TenderSettings settings) {
    // Inverse of the decoding in getTenderSettings: the settings are wire-encoded, then
    // Base64-encoded into custom_tender_options_proto and sent. The cache is left alone; it is
    // replaced once the preferences carry a different string.
    PreferencesRequest requestPreferences = new PreferencesRequest.Builder() //
        .custom_tender_options_proto(Base64.encodeToString(TenderSettings.ADAPTER.encode(settings), 2))
        .build();
    lazyAccountStatus.get().maybeUpdatePreferences(requestPreferences);
  }

  public RestaurantsSettings restaurantsSettings() {
    return new RestaurantsSettings(getStatusResponse(), features);
  }

  public boolean isAccountFrozen() {
    // An unset frozen flag reads as false.
    return Wire.get(getStatusResponse().frozen, false);
  }

  /**
   * Single point where the response is obtained; because each getter calls it afresh, two getters
   * called in a row may see different responses if the provider's value changes between them.
   */
  private AccountStatusResponse getStatusResponse() {
    return statusProvider.get();
  }

  /**
   * Goes through the static getPreferences, so a null response or null preferences yield empty
   * preferences.
   */
  private Preferences getPreferences() {
    return getPreferences(getStatusResponse());
  }
}
