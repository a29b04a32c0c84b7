package com.squareup.ui.activity.billhistory

import com.squareup.billhistory.model.BillHistory

/**
 * Combines a [BillHistory] and [TenderWithCustomerInfo]'s for use in the presenter.
 */
data class BillHistoryWithTendersContactInfo(
  val billHistory: BillHistory,
  val tendersWithCustomerInfo: List<TenderWithCustomerInfo>
)
