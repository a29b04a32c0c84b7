/*
 * Reports the outcome of reading invoice settings, either success or a failure carrying its
 * message.
 */
package com.squareup.invoicesappletapi

import com.squareup.receiving.FailureMessage

sealed class GetInvoiceSettingsStatus {
  object Success : GetInvoiceSettingsStatus()
  data class Failed(val failureMessage: FailureMessage) : GetInvoiceSettingsStatus()
}
