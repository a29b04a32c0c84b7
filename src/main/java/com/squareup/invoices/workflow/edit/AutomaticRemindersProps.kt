/*
 * Bundles current and default reminder lists, reminder settings, and a payment-schedule flag
 * defaulting to false.
 */
package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.UnitMetadataDisplayDetails

data class AutomaticRemindersProps(
  val remindersListInfo: InvoiceRemindersListInfo,
  val defaultList: InvoiceRemindersListInfo,
  val reminderSettings: UnitMetadataDisplayDetails.InvoiceAutomaticReminderSettings,
  val isPaymentRequestInSchedule: Boolean = false,
)
