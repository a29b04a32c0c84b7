/*
 * Decides which tender options the checkout offers for the current transaction. If the transaction
 * came from an API request, its requested API tender types are converted to tender entries and
 * passed to the settings manager. Otherwise the manager's own settings are used, and the invoice
 * tender is moved to the disabled category when the transaction is paying an invoice. Both paths
 * pass the same card-on-file and invoice-as-tender flags.
 */
package com.squareup.tenderpayment

import com.squareup.api.ApiTenderType
import com.squareup.api.ApiTenderType.CARD_ON_FILE
import com.squareup.api.ApiTenderType.CASH
import com.squareup.api.ApiTenderType.KEYED_IN_CARD
import com.squareup.api.ApiTenderType.OTHER
import com.squareup.api.ApiTransactionState
import com.squareup.crm.CustomerManagementSettings
import com.squareup.payment.Transaction
import com.squareup.protos.client.devicesettings.TenderSettings
import com.squareup.protos.client.devicesettings.TenderSettings.Tender

import java.util.ArrayList

import javax.inject.Inject

/**
 * Factory for creating [TenderSettings].
 */
internal class TenderSettingsFactory @Inject constructor(
  private val apiTransactionState: ApiTransactionState,
  private val tenderSettingsManager: TenderSettingsManager,
  private val customerManagementSettings: CustomerManagementSettings,
  private val invoiceTenderSetting: InvoiceTenderSetting,
  private val transaction: Transaction
) {

  /**
   * Create [TenderSettings] for the current in-progress tender state.
   */
  fun createTenders(): TenderSettings {
    // The API check comes first, so an API request never goes through the invoice-payment
    // adjustment below.
    return if (apiTransactionState.isApiTransactionRequest()) {
      createFromApiTenders()
    } else {
      val posTenders = createFromPosTenders()
      // This is reached only for non-API transactions. posTenders is built before the check, so
      // the non-invoice branch returns it unchanged.
      if (transaction.isTakingPaymentFromInvoice) {
        // When taking payment on an invoice, we need to remove the invoice tender option.
        createFromInvoiceTenders(posTenders)
      } else {
        posTenders // Start the tender flow with the default set of tenders.
      }
    }
  }

  private fun createFromApiTenders(): TenderSettings {
    val result = tenderSettingsManager.createFromPosApiTenders(
        convertApiTenderTypes(apiTransactionState.tenderTypes()),
        customerManagementSettings.isCardOnFileEnabled(),
        invoiceTenderSetting.canUseInvoiceAsTender()
    )
    return result
  }

  private fun createFromPosTenders(): TenderSettings {
    return tenderSettingsManager.getTenderSettings(
        customerManagementSettings.isCardOnFileEnabled(),
        invoiceTenderSetting.canUseInvoiceAsTender()
    )
  }

  /**
   * Moves the invoice tender to the disabled category, as it is not offered when
   * taking payment on an invoice.
   */
  private fun createFromInvoiceTenders(tenderSettings: TenderSettings): TenderSettings {
    return TenderSettingsManager.moveTenderToCategory(
        TenderSettingsManager.INVOICE,
        tenderSettings,
        TenderSettingsManager.TenderSettingsCategory.DISABLED,
        false
    )
  }

  /**
   * Output keeps the input order, and repeated API types give repeated entries. For example,
   * [CASH, POS_API_CARD_PRESENT] gives [CASH, GIFT_CARD, E_MONEY] when gift card entry is
   * supported, and [CASH, E_MONEY] when it is not.
   */
  private fun convertApiTenderTypes(apiTenderTypes: Iterable<ApiTenderType>): List<Tender> {
    val result = ArrayList<Tender>()
    apiTenderTypes.forEach { tenderType ->
      when (tenderType) {
        CASH -> result.add(TenderSettingsManager.CASH)
        KEYED_IN_CARD -> result.add(TenderSettingsManager.CARD)
        CARD_ON_FILE -> result.add(TenderSettingsManager.CARD_ON_FILE)
        // The manager appends other tenders directly into result; no return value is used from
        // this call.
        OTHER -> tenderSettingsManager.addOtherTenders(result)
        ApiTenderType.POS_API_CARD_PRESENT -> {
          if (apiTransactionState.giftCardEntrySupported()) {
            result.add(TenderSettingsManager.GIFT_CARD)
          }
          result.add(TenderSettingsManager.E_MONEY)
        }
        else -> throw IllegalStateException("New enum value in ApiTenderType not handled")
      }
    }
    return result
  }
}
