/*
 * Decides partial refund support for a residual bill. If any residual tender is a Cash App tender,
 * partial refunds are blocked. Otherwise, including when there are no residual tenders, they are
 * supported.
 */
package com.squareup.activity.refund

import com.squareup.activity.refund.PartialRefundSupport.NoPartialRefund
import com.squareup.activity.refund.PartialRefundSupport.SupportsPartialRefunds
import com.squareup.protos.client.bills.GetResidualBillResponse
import com.squareup.protos.client.bills.Tender

internal val GetResidualBillResponse.partialRefundSupport: PartialRefundSupport
  get() {
    if (residual_tender.any { it.isCashAppTender }) {
      return NoPartialRefund.NoPartialRefundForCashAppTransaction
    }

    return SupportsPartialRefunds
  }

/**
 * A tender counts as Cash App only if it is PUSH-type with a cash_app_tender set. A null method or
 * push_tender makes the result false.
 */
internal val GetResidualBillResponse.ResidualTender.isCashAppTender
  get() = tender.type == Tender.Type.PUSH &&
      tender.method?.push_tender?.cash_app_tender != null
