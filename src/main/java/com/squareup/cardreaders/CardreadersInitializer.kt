package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderOracleInitializer
import com.squareup.cardreader.ReaderFeatureFlag
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.protos.common.CurrencyCode
import com.squareup.settings.server.AccountStatusSettings
import com.squareup.settings.server.Features
import com.squareup.settings.server.Features.Feature
import javax.inject.Inject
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
    // Payments are initialized before the cardreaders start, and the cardreaders receive their
    // init parameters before the oracle and shim start.
    cardreaderPayments.initialize()
    cardreaders.initialize(CardreaderInitParameters(
        readerFeatureFlags(),
        accountStatusSettings.userSettings.mcc,
        currencyCode.value,
        accountStatusSettings.userSettings.merchantToken
    ))
    cardReaderOracle.initialize(cardreaders)
    v2ApiShim.init()
  }

  // Teardown runs roughly in reverse of setup, with the shim destroyed first, but payments are
  // destroyed before cardreaders rather than after.
  override fun onExitScope() {
    v2ApiShim.destroy()
    cardReaderOracle.destroy()
    cardreaderPayments.destroy()
    cardreaders.destroy()
  }

  // Each firmware flag name is paired with the current state of its client feature. All flags are
  // always sent, disabled ones as false, so the reader gets the full set.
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
    // The 2hr and 4hr shutdown timer flags are separate, and both may be sent as enabled together.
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
