/*
 * Sets up the card reader stack while its Mortar scope is active and tears it down when the scope
 * exits. On entry it first registers the payments component with the scope. It then initializes
 * Cardreaders with parameters taken from the account settings and enabled features, and hands that
 * same Cardreaders to the reader oracle and the V2 API shim. cardreaderInitParameters finds the
 * country by matching Country enum names and gives null when no country code is set or no name
 * matches. It also passes an empty map as the second flag source.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.ReaderFeatureFlag
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider
import com.squareup.cdx.storeandforward.CardreadersStoreAndForwardSettingsProvider.StoreAndForwardSettings
import com.squareup.payment.outagemode.OutageModeMonitor
import com.squareup.payment.outagemode.OutageModeStatus
import com.squareup.payment.outagemode.ServerSource
import com.squareup.protos.common.CurrencyCode
import com.squareup.protos.common.countries.Country
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asFlow
import shadow.com.squareup.mortar.registerPlain
import shadow.mortar.MortarScope
import shadow.mortar.Scoped

class CardreadersInitializer
@Inject constructor(
  private val cardreaders: Cardreaders,
  private val cardreaderPayments: CardreaderPayments,
  private val currencyCode: CurrencyCode,
  private val accountStatusSettings: AccountStatusSettings,
  private val features: Features,
  private val v2ApiShim: V2ApiShim,
  private val cardReaderOracle: CardReaderOracleInitializer
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    // Registers cardreaderPayments with the scope before any reader is initialized.
    scope.registerPlain(cardreaderPayments)
    // The flag argument is a lambda, so readerFeatureFlags() is rebuilt from the current Features
    // on each invocation instead of being fixed at scope entry. The MCC and merchant token come
    // from user settings, and the currency is the numeric value of the CurrencyCode.
    cardreaders.initialize(cardreaderInitParameters(
        accountStatusSettings, features, { readerFeatureFlags().associate { it.name to it.value } },
        accountStatusSettings.userSettings.mcc, currencyCode.value,
        accountStatusSettings.userSettings.merchantToken
    ))
    // The oracle and the shim both receive cardreaders only after initialize has run on it.
    cardReaderOracle.initialize(cardreaders)
    v2ApiShim.init(cardreaders)
  }

  // Teardown runs roughly in reverse of setup, with the shim destroyed first; payments leave with
  // the plain scope they were registered in when this scope exits.
  override fun onExitScope() {
    v2ApiShim.destroy()
    cardReaderOracle.destroy()
    cardreaders.destroy()
  }

  // Returns a fresh list of twelve name/Boolean pairs on every call, each taken from its Feature
  // at that moment. For example, with only READER_FW_PINBLOCK_V2 enabled, "pinblock_format_v2" is
  // true and the other eleven are false.
  private fun readerFeatureFlags(): List<ReaderFeatureFlag> = mutableListOf<ReaderFeatureFlag>().apply {
    add(ReaderFeatureFlag("quickchip_fw209030",
        features.isEnabled(Feature.READER_FW_209030_QUICKCHIP)))
    add(ReaderFeatureFlag("pinblock_format_v2", features.isEnabled(Feature.READER_FW_PINBLOCK_V2)))
    add(ReaderFeatureFlag("account_type_selection",
        features.isEnabled(Feature.READER_FW_ACCOUNT_TYPE_SELECTION)))
    add(ReaderFeatureFlag("spoc_prng_seed", features.isEnabled(Feature.READER_FW_SPOC_PRNG_SEED)))
    add(ReaderFeatureFlag("sonic_branding", features.isEnabled(Feature.READER_FW_SONIC_BRANDING)))
    add(ReaderFeatureFlag("common_debit_support",
        features.isEnabled(Feature.READER_FW_COMMON_DEBIT_SUPPORT)))
    add(ReaderFeatureFlag("felica_notification",
        features.isEnabled(Feature.READER_FW_FELICA_NOTIFICATION)))
    add(ReaderFeatureFlag("shutdown_timer_add_2hr_fw313033",
        features.isEnabled(Feature.READER_FW_SHUTDOWN_TIMER_ADD_2_HR)))
    add(ReaderFeatureFlag("shutdown_timer_add_4hr_fw313033",
        features.isEnabled(Feature.READER_FW_SHUTDOWN_TIMER_ADD_4_HR)))
    add(ReaderFeatureFlag("shutdown_timer_extend_disconnect_fw313033",
        features.isEnabled(Feature.READER_FW_SHUTDOWN_TIMER_EXTEND_DISCONNECT)))
    add(ReaderFeatureFlag("least_cost_routing_binlist",
        features.isEnabled(Feature.READER_FW_LEAST_COST_ROUTING_BINLIST)))
    add(ReaderFeatureFlag("enable_transaction_response_v2",
        features.isEnabled(Feature.READER_FW_ENABLE_TRANSACTION_RESPONSE_V2)))
  }
}

/**
 * The init parameters of the card readers for the account that [accountStatusSettings] holds: its
 * country, Square card eligibility, R12/R6 and store-and-forward settings, with no outage mode and the
 * flag updates of [features]; also what the Reader SDK 2 payment manager starts the readers with.
 */
internal fun cardreaderInitParameters(
  accountStatusSettings: AccountStatusSettings,
  features: Features,
  readerFeatureFlags: () -> Map<String, Boolean>,
  mcc: Int,
  currency: Int,
  merchantId: String?
) = CardreaderInitParameters(
    readerFeatureFlags,
    { emptyMap() },
    mcc,
    currency,
    accountStatusSettings.userSettings.countryCodeOrNull
        ?.let { code -> Country.entries.firstOrNull { it.name == code.name }?.value },
    merchantId,
    features.isEnabled(Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING),
    features.isEnabled(Feature.USE_R12),
    features.isEnabled(Feature.USE_R6),
    object : CardreadersStoreAndForwardSettingsProvider {
      // This is a getter, so each read builds new settings from the store-and-forward enabled flag
      // as it stands right then.
      override val currentSettings: StoreAndForwardSettings
        get() = StoreAndForwardSettings(
            accountStatusSettings.storeAndForwardSettings.isStoreAndForwardEnabled
        )
      // Each settingsAvailableRx2 event re-reads currentSettings and ignores the event's own
      // value. distinctUntilChanged drops a result equal to the previous one, so two updates that
      // both leave store-and-forward enabled emit once.
      override val settings: Flow<StoreAndForwardSettings> =
        accountStatusSettings.settingsAvailableRx2().map { currentSettings }.asFlow()
            .distinctUntilChanged()
    },
    object : OutageModeMonitor {
      // A fixed MutableStateFlow that nothing here updates, so the status stays Disabled with
      // MainServer as its source.
      override val status: StateFlow<OutageModeStatus> =
        MutableStateFlow(OutageModeStatus.Disabled(ServerSource.MainServer))
    },
    Provider {
      // The Provider lambda builds a new notifier object each time get() is called, not at
      // construction.
      object : FeatureFlagNotifier {
        /**
         * Maps each Features update to Unit, so collectors learn that something changed but not
         * which flag.
         */
        override val featureFlagUpdates: Flow<Unit> = features.onUpdated().map {}
      }
    }
)
