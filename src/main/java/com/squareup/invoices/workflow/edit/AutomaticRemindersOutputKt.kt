/*
 * Converts the output's reminders into protos, one element per reminder, keeping order.
 */
package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.InvoiceReminderInstance

fun AutomaticRemindersOutput.remindersAsConfigProto(): List<InvoiceReminderConfig> {
  // Every reminder must be a Config; any other subtype makes the cast throw.
  return reminders.map { (it as InvoiceReminder.Config).toProto() }
}

fun AutomaticRemindersOutput.remindersAsInstanceProto(): List<InvoiceReminderInstance> {
  // Every reminder must be an Instance here.
  return reminders.map { (it as InvoiceReminder.Instance).toProto() }
}
