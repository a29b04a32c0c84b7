package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.InvoiceReminderInstance

/**
 * Argument order must match the Instance constructor's parameter order, since these are passed
 * positionally.
 */
fun InvoiceReminderInstance.toReminder() = InvoiceReminder.Instance(
  reminder_config_token, relative_days, custom_message, sent_on, state, token
)

fun InvoiceReminderConfig.toReminder() = InvoiceReminder.Config(
  token,
  relative_days,
  custom_message
)

/**
 * The proto token field carries configToken, so a Config round-trips through InvoiceReminderConfig
 * with its token intact.
 */
fun InvoiceReminder.Config.toProto(): InvoiceReminderConfig = InvoiceReminderConfig.Builder()
    .token(this.configToken)
    .relative_days(this.relativeDays)
    .custom_message(this.customMessage)
    .build()

fun InvoiceReminder.Instance.toProto(): InvoiceReminderInstance = InvoiceReminderInstance.Builder()
    .reminder_config_token(this.configToken)
    .relative_days(this.relativeDays)
    .custom_message(this.customMessage)
    .state(this.serverState)
    .sent_on(this.sentOn)
    .token(this.token)
    .build()
