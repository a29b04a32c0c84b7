/*
 * Holds the edited reminder list together with an isConfig flag.
 */
package com.squareup.invoices.workflow.edit

data class AutomaticRemindersOutput(
  val reminders: List<InvoiceReminder>,
  val isConfig: Boolean
)
