/*
 * Holds a parcelable list of invoice reminders in one of two shapes: reminder configs alone, or
 * reminder instances together with the invoice's first-sent and due dates. Each edit method leaves
 * the receiver unchanged and returns a new copy of the same subtype with an edited list.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.protos.common.time.YearMonthDay

sealed class InvoiceRemindersListInfo : Parcelable {

  @Parcelize data class ConfigsInfo(
    val configs: List<InvoiceReminder.Config>
  ) : InvoiceRemindersListInfo()

  @Parcelize data class InstancesInfo(
    val instances: List<InvoiceReminder.Instance>,
    val invoiceFirstSentDate: YearMonthDay,
    val paymentRequestDueDate: YearMonthDay
  ) : InvoiceRemindersListInfo()

  val reminders: List<InvoiceReminder>
    get() = when (this) {
      is ConfigsInfo -> configs
      is InstancesInfo -> instances
    }

  /**
   * Passing the sentinel index -1 makes setReminder append, so the new reminder always goes last.
   */
  fun addReminder(reminder: InvoiceReminder) = setReminder(reminder, NEW_REMINDER_INDEX)

  fun setReminder(
    reminder: InvoiceReminder,
    index: Int
  ) = when (this) {
    is ConfigsInfo -> this.copy(configs = configs.toMutableList().apply {
      val config = reminder as InvoiceReminder.Config
      if (index == NEW_REMINDER_INDEX) {
        add(config)
      } else {
        set(index, config)
      }
    })

    is InstancesInfo -> this.copy(instances = instances.toMutableList().apply {
      val instance = reminder as InvoiceReminder.Instance
      if (index == NEW_REMINDER_INDEX) {
        add(instance)
      } else {
        set(index, instance)
      }
    })
  }

  /**
   * An index outside the list's bounds throws IndexOutOfBoundsException.
   */
  fun removeAt(index: Int) = when (this) {
    is ConfigsInfo -> this.copy(configs = configs.toMutableList().apply { removeAt(index) })
    is InstancesInfo -> this.copy(instances = instances.toMutableList().apply { removeAt(index) })
  }

  /**
   * sortedBy is stable, so reminders with equal relativeDays keep their current order.
   */
  fun sortByDays() = when (this) {
    is ConfigsInfo -> this.copy(configs = configs.sortedBy { it.relativeDays })
    is InstancesInfo -> this.copy(instances = instances.sortedBy { it.relativeDays })
  }

  companion object {
    private const val NEW_REMINDER_INDEX = -1
  }
}
