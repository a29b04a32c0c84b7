/*
 * Converts reminder configs to reminder instances and back, singly or as whole lists. The list
 * versions keep the order and the size of the list.
 */
package com.squareup.invoices

import com.squareup.protos.client.invoice.InvoiceReminderConfig
import com.squareup.protos.client.invoice.InvoiceReminderInstance

fun List<InvoiceReminderInstance>.toConfigs(): List<InvoiceReminderConfig> {
  return map { it.toConfig() }
}

fun List<InvoiceReminderConfig>.toInstances(): List<InvoiceReminderInstance> {
  return map { it.toInstance() }
}

/**
 * Only relative_days and custom_message are set on the built instance. toConfig copies the same
 * two fields in the other direction.
 */
fun InvoiceReminderConfig.toInstance(): InvoiceReminderInstance {
  return InvoiceReminderInstance.Builder().relative_days(relative_days)
      .custom_message(custom_message)
      .build()
}

fun InvoiceReminderInstance.toConfig(): InvoiceReminderConfig {
  return InvoiceReminderConfig.Builder().relative_days(relative_days)
      .custom_message(custom_message)
      .build()
}
