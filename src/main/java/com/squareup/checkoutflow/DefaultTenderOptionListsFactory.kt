/*
 * Turns the device's tender settings into the primary and secondary option lists used when a
 * tender is selected. getTenderOptionLists fetches the settings from the settings factory and
 * passes them to buildTenderOptionLists, which maps each tender through createTenderOption. Three
 * tender types are replaced with options from dedicated factories, and every other tender stays
 * wrapped as a legacy option.
 */
package com.squareup.checkoutflow

import com.squareup.checkoutflow.emoney.EmoneyTenderOptionFactory
import com.squareup.checkoutflow.selecttender.tenderoption.AdditionalTenderOptions
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption.LegacyTenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.externalpayments.paywithsquarecash.CashAppTenderOptionFactory
import com.squareup.onlinestore.checkoutflow.OnlineCheckoutTenderOptionFactory
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.client.devicesettings.TenderSettings.TenderType.CHECKOUT_LINK
import com.squareup.protos.client.devicesettings.TenderSettings.TenderType.E_MONEY
import com.squareup.protos.client.devicesettings.TenderSettings.TenderType.PUSH
import com.squareup.tenderpayment.TenderSettingsFactory
import javax.inject.Inject

class DefaultTenderOptionListsFactory @Inject internal constructor(
  private val tenderSettingsFactory: TenderSettingsFactory,
  private val emoneyTenderOptionFactory: EmoneyTenderOptionFactory,
  private val onlineCheckoutTenderOptionFactory: OnlineCheckoutTenderOptionFactory,
  private val additionalTenderOptions: AdditionalTenderOptions,
  private val cashAppTenderOptions: CashAppTenderOptionFactory
) : TenderOptionListsFactory {
  override fun getTenderOptionLists(): TenderOptionLists {
    return buildTenderOptionLists(tenderSettingsFactory.createTenders())
  }

  /**
   * Builds the primary and secondary tender option lists; additional tender options
   * come before the primary tenders.
   */
  fun buildTenderOptionLists(tenderSettings: TenderSettings): TenderOptionLists {
    // Only the primary list gets the additional options prepended; the secondary list holds just
    // the mapped secondary tenders, in the order the settings give them. For example, two
    // additional options and three primary tenders give five primary options.
    return TenderOptionLists(
        primaryOptions =
        additionalTenderOptions.additionalTenderOptions +
            tenderSettings.primary_tender.map(::createTenderOption),
        secondaryOptions = tenderSettings.secondary_tender.map(::createTenderOption))
  }

  private fun createTenderOption(tender: TenderSettings.Tender): TenderOption {
    // Any tender type other than E_MONEY, CHECKOUT_LINK and PUSH falls through to
    // LegacyTenderOption, which keeps the whole tender rather than only its type.
    return when (tender.tender_type) {
      E_MONEY -> emoneyTenderOptionFactory.tenderOptionKey
      CHECKOUT_LINK -> onlineCheckoutTenderOptionFactory.tenderOptionKey
      PUSH -> cashAppTenderOptions.tenderOptionKey
      else -> LegacyTenderOption(tender)
    }
  }
}
