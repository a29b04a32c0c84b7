/*
 * Builds the primary and secondary tender option lists from the settings that
 * TenderSettingsFactory creates, wrapping each settings tender as a legacy option and keeping the
 * order of each list.
 */
package com.squareup.sdk.reader.checkout

import com.squareup.checkoutflow.TenderOptionListsFactory
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOption
import com.squareup.checkoutflow.selecttender.tenderoption.TenderOptionLists
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.tenderpayment.TenderSettingsFactory
import javax.inject.Inject

/**
 * Creates the primary and secondary tender list respectively for ReaderSdk
 */
class ReaderSdkTenderOptionListsFactory @Inject internal constructor(private val tenderSettingsFactory: TenderSettingsFactory) :
    TenderOptionListsFactory {
    override fun getTenderOptionLists(): TenderOptionLists {
        // Settings are requested from the factory on every call; this class keeps no copy between
        // calls.
        return buildTenderOptionLists(tenderSettingsFactory.createTenders())
    }

    private fun buildTenderOptionLists(
        tenderSettings: TenderSettings
    ): TenderOptionLists {
        return TenderOptionLists(
            tenderSettings.primary_tender.map { createTenderOption(it) },
            tenderSettings.secondary_tender.map { createTenderOption(it) }
        )
    }

    private fun createTenderOption(tender: TenderSettings.Tender): TenderOption {
        // Installments, e-money, checkout link and push tenders throw IllegalStateException
        // through error, so one such entry in either list makes getTenderOptionLists fail instead
        // of dropping that entry; every other type is wrapped as it is.
        when (tender.tender_type) {
            TenderSettings.TenderType.INSTALLMENTS, TenderSettings.TenderType.E_MONEY, TenderSettings.TenderType.CHECKOUT_LINK, TenderSettings.TenderType.PUSH -> error(
                "Unsupported Tender Type ${tender.tender_type}"
            )
            else -> return TenderOption.LegacyTenderOption(tender)
        }
    }
}
