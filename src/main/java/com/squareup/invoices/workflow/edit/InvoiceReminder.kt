/*
 * Models an invoice reminder as either a Config or an Instance, both Parcelable, and converts each
 * to and from its proto. The update methods copy whichever subtype the reminder already is, so its
 * other fields are kept and the receiver stays unchanged. Instance adds the sent date, server
 * state and its own token, and works out its send day from a due date.
 */
package com.squareup.invoices.workflow.edit

import android.os.Parcel
import android.os.Parcelable
import com.squareup.protos.client.invoice.InvoiceReminderInstance
import com.squareup.util.ProtoDates
import kotlinx.android.parcel.Parcelize
import shadow.com.squareup.protos.common.time.YearMonthDay
import com.squareup.protos.client.invoice.InvoiceReminderConfig

/**
 * Either a reminder [Config], or an [Instance] of a reminder
 * for an invoice, with its [sent date][Instance.sentOn].
 */
sealed class InvoiceReminder : Parcelable {
  /**
   * For an Instance this holds the token of the config it came from. A Config built without one
   * defaults to null.
   */
  abstract val configToken: String?
  abstract val relativeDays: Int
  abstract val customMessage: String?

  fun updateRelativeDays(days: Int): InvoiceReminder = when (this) {
    is Config -> copy(relativeDays = days)
    is Instance -> copy(relativeDays = days)
  }

  /**
   * Like updateRelativeDays, this returns a copy of the same subtype.
   */
  fun updateCustomMessage(message: String): InvoiceReminder = when (this) {
    is Config -> copy(customMessage = message)
    is Instance -> copy(customMessage = message)
  }

  @Parcelize
  data class Config(
    override val configToken: String? = null,
    override val relativeDays: Int,
    override val customMessage: String?
  ) : InvoiceReminder()

  @Parcelize
  data class Instance(
    override val configToken: String?,
    override val relativeDays: Int,
    override val customMessage: String?,
    /** The [YearMonthDay] the reminder is sent on. */
    val sentOn: YearMonthDay?,
    val serverState: InvoiceReminderInstance.State?,
    val token: String?
  ) : InvoiceReminder() {

    /**
     * Shifts the due date by relativeDays, so 3 on a due date of the 10th gives the 13th.
     */
    fun sendDate(paymentRequestDueDate: YearMonthDay): YearMonthDay =
      ProtoDates.addDays(paymentRequestDueDate, relativeDays)
  }
}

/**
 * The proto fields map onto Instance by position, so their order must match the constructor's
 * parameters.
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
 * This is the inverse of InvoiceReminderConfig.toReminder, and configToken goes back into the
 * proto token.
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
