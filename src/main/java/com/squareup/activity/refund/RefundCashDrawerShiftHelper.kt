package com.squareup.activity.refund

import com.squareup.billhistory.model.BillHistory
import com.squareup.billhistory.model.OtherTenderHistory
import com.squareup.billhistory.model.TenderHistory
import com.squareup.cashmanagement.CashDrawerShiftManagerForPayments
import com.squareup.protos.client.cashdrawers.CashDrawerShiftEvent
import com.squareup.settings.server.AccountStatusSettings

class RefundCashDrawerShiftHelper {
  companion object {
    /**
     * Adds the refunded cash and other tenders of this refund to the open cash drawer shift.
     *
     * Note: Only tenders that actually had money returned in this refund are added.
     *
     * @param refundBillHistory The bill history associated with the refund.
     * @param cashDrawerShiftManager the cash drawer shift manager.
     */
    @JvmStatic
    fun addRefundTendersToManagedCashDrawer(
      refundBillHistory: BillHistory,
      cashDrawerShiftManager: CashDrawerShiftManagerForPayments
    ) {
      // Nothing is recorded unless cash management is on and a shift is open, so refunds made
      // without an open shift never reach any drawer.
      if (!cashDrawerShiftManager.cashManagementEnabledAndIsOpenShift()) {
        return
      }
      // Every drawer event from this refund is tagged with the same client id of the refund bill's
      // source.
      val clientId = refundBillHistory.sourceBillId.client_id
      // first() throws NoSuchElementException when relatedRefundBills is empty, so a refund bill
      // must carry at least one related bill; only the first one is read.
      val relatedBillHistory = refundBillHistory.relatedRefundBills.first()
      val refundedTenders = refundBillHistory.tenders
          // Keep tenders where money was returned in this refund and that are cash or other tenders.
          .filter {
            relatedBillHistory.tendersRefundMoney.containsKey(it.id) &&
                (it.type == TenderHistory.Type.CASH ||
                    it.type == TenderHistory.Type.OTHER)
          }

      // The mapped result is discarded; map runs here only for the addTenderWithId side effects,
      // one drawer event per kept tender.
      refundedTenders.map {
        when (it.type) {
          TenderHistory.Type.CASH -> {
            cashDrawerShiftManager.addTenderWithId(
                relatedBillHistory.tendersRefundMoney[it.id],
                CashDrawerShiftEvent.Type.CASH_TENDER_REFUND,
                clientId
            )
          }
          TenderHistory.Type.OTHER -> {
            cashDrawerShiftManager.addTenderWithId(
                relatedBillHistory.tendersRefundMoney[it.id],
                CashDrawerShiftEvent.Type.OTHER_TENDER_REFUND,
                clientId
            )
          }
          else -> error("We should have filtered out ${it.type}")
        }
      }
    }

    /**
     * Checks if we should try to open the drawer for this bill history.
     *
     * For other tender types, we check their `tender_opens_cash_drawer` boolean value.
     *
     * @param refundBillHistory The bill history associated with the refund.
     * @param accountStatusSettings the account status settings holding the other tender options.
     */
    @JvmStatic
    fun shouldOpenDrawerForRefund(
      refundBillHistory: BillHistory,
      accountStatusSettings: AccountStatusSettings
    ): Boolean {
      // Same non-empty precondition as above: first() throws on an empty list.
      val relatedBillHistory = refundBillHistory.relatedRefundBills.first()
      val refundedTenders = refundBillHistory.tenders
          // Filter out tenders where no money was returned in this refund.
          .filter { relatedBillHistory.tendersRefundMoney.containsKey(it.id) }

      // Return true if a refunded tender is cash, or an other tender whose type opens the cash drawer.
      return refundedTenders.any {
        when (it.type) {
          TenderHistory.Type.CASH -> true
          TenderHistory.Type.OTHER -> {
            val tenderTypes = accountStatusSettings.paymentSettings.otherTenderOptions
            tenderTypes.any { singleOtherTenderType ->
              singleOtherTenderType.tender_type == (it as OtherTenderHistory).tenderType &&
                  singleOtherTenderType.tender_opens_cash_drawer == true
            }
          }
          else -> false
        }
      }
    }
  }
}
