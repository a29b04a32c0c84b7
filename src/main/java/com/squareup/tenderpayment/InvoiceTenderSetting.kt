package com.squareup.tenderpayment

/**
 * Whether an invoice may be offered as a tender, read by [TenderSettingsFactory] when it builds
 * the tender settings.
 */
interface InvoiceTenderSetting {
  fun canUseInvoiceAsTender(): Boolean
}
