@file:JvmName("RecurrenceRuleKt")

package com.squareup.invoices.workflow.edit

import com.squareup.invoices.workflow.edit.RecurrenceEnd.AfterCount
import com.squareup.invoices.workflow.edit.RecurrenceEnd.AtDate
import com.squareup.invoices.workflow.edit.RecurrenceEnd.Never
import com.squareup.invoices.workflow.edit.RecurrenceInterval.IntervalUnit
import com.squareup.protos.client.invoice.RecurringSchedule
import com.squareup.util.ProtoDates.getDateForYearMonthDay
import shadow.com.squareup.protos.common.time.YearMonthDay

/**
 * Parses an RFC 5545 recurrence rule string into a [RecurrenceRule].
 *
 * @throws IllegalArgumentException
 * @throws NumberFormatException
 *
 * @return The [RecurrenceRule] as defined by the given string.
 *
 * @param rfcString Must start with "FREQ=" and be correctly formatted.
 * @param untilDate A [YearMonthDay] that will override the [RecurrenceEnd] from [rfcString].
 *                  If given a non-null object, will guarantee a [RecurrenceEnd.AtDate] will be used.
 */
fun fromRfc5545(rfcString: String, untilDate: YearMonthDay?): RecurrenceRule {
  var frequency: IntervalUnit = IntervalUnit.DAYS
  var interval = 1
  var recurrenceEnd: RecurrenceEnd = Never

  for (rule in rfcString.split(';')) {
    val ruleParts = rule.split('=', limit = 2)
    when (ruleParts[0]) {
      "COUNT" -> recurrenceEnd = AfterCount(ruleParts[1].toInt())
      "INTERVAL" -> interval = ruleParts[1].toInt()
      "FREQ" -> frequency = IntervalUnit.fromRfc(ruleParts[1]) ?: throw IllegalArgumentException()
    }
  }

  if (untilDate != null) recurrenceEnd = AtDate(getDateForYearMonthDay(untilDate))

  return RecurrenceRule(frequency = RecurrenceInterval(interval, frequency),
      recurrenceEnd = recurrenceEnd)
}

fun fromRecurringSchedule(schedule: RecurringSchedule): RecurrenceRule =
    fromRfc5545(schedule.recurrence_rule, schedule.end_date)
