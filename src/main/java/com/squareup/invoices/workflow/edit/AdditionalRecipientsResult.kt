/*
 * Reports either a saved list of additional recipients, or cancellation.
 */
package com.squareup.invoices.workflow.edit

sealed class AdditionalRecipientsResult {
  data class Saved(val additionalRecipients: List<String>) : AdditionalRecipientsResult()

  object Canceled : AdditionalRecipientsResult()
}
