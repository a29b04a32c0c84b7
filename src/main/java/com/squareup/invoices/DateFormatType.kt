/*
 * Selects how a date is rendered: a plain date, optionally in past tense, or a day count built
 * from a sent date and a clock.
 */
package com.squareup.invoices

import com.squareup.util.Clock
import shadow.com.squareup.protos.common.time.YearMonthDay

sealed class DateFormatType {

  data class DateOnly(val usePastTense: Boolean) : DateFormatType()

  data class DaysUntil(val sentDate: YearMonthDay, val clock: Clock): DateFormatType()
}
