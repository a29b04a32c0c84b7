/*
 * Pairs each record-payment option with a display string resource and the matching tender type
 * from the invoice protos.
 */
package com.squareup.invoices

import com.squareup.protos.client.invoice.InvoiceTenderDetails
import com.squareup.sdk.reader.api.R

/**
 * displayString holds a string resource id, not the text itself.
 */
enum class InvoiceRecordPaymentTenderType(
  val displayString: Int,
  val tenderType: InvoiceTenderDetails.TenderType
) {
  CASH(
      R.string.record_payment_tender_type_cash,
      InvoiceTenderDetails.TenderType.CASH
  ),
  CHECK(
      R.string.record_payment_tender_type_check,
      InvoiceTenderDetails.TenderType.CHECK
  ),
  OTHER(
      R.string.record_payment_tender_type_other,
      InvoiceTenderDetails.TenderType.OTHER
  );
}
