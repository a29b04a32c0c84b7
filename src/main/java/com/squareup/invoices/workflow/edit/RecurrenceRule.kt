package com.squareup.invoices.workflow.edit

import com.squareup.protos.client.invoice.RecurringSchedule
import com.squareup.util.ProtoDates.dateToYmd
import java.util.Date
import shadow.com.squareup.protos.common.time.YearMonthDay
import shadow.com.squareup.wire.ProtoAdapter
import shadow.com.squareup.workflow.readProtoWithLength
import shadow.com.squareup.workflow.readUtf8WithLength
import shadow.com.squareup.workflow.writeProtoWithLength
import shadow.com.squareup.workflow.writeUtf8WithLength
import shadow.okio.Buffer
import shadow.okio.ByteString

/**
 * How a recurring invoice series repeats and when it ends.
 */
data class RecurrenceRule(
  /**
   * How frequently (interval) to generate recurring invoices.
   */
  val frequency: RecurrenceInterval,
  /**
   * The way the invoice recurrence should end.
   */
  val recurrenceEnd: RecurrenceEnd
) {
  val endCount: Int
    get() = (recurrenceEnd as? RecurrenceEnd.AfterCount)?.count ?: 1

  /**
   * Represents this rule in RFC 5545 form without the "RRULE:" prefix, e.g.
   *
   * "FREQ=DAILY;INTERVAL=3;COUNT=11".
   *
   * An end date is not part of the string; it is set on the recurring schedule instead.
   */
  private fun toRfc5545() = StringBuilder().run {
    append("FREQ=${frequency.unit.rfcString}")

    if (frequency.interval > 1) {
      append(";INTERVAL=${frequency.interval}")
    }

    when (recurrenceEnd) {
      is RecurrenceEnd.AfterCount -> append(";COUNT=${recurrenceEnd.count}")
      is RecurrenceEnd.Never -> { } // no-op
      is RecurrenceEnd.AtDate -> { } // handled via end date in recurring schedule
    }

    toString()
  }

  fun changeInterval(interval: RecurrenceInterval) = copy(frequency = interval)

  fun endNever() = copy(recurrenceEnd = RecurrenceEnd.Never)

  fun endDate(date: Date) = copy(recurrenceEnd = RecurrenceEnd.AtDate(date))

  fun endCount(count: Int) = copy(recurrenceEnd = RecurrenceEnd.AfterCount(count))

  fun toRecurringSchedule(startDate: YearMonthDay): RecurringSchedule {
    val builder = RecurringSchedule.Builder()
        .recurrence_rule(this.toRfc5545())
        .start_date(startDate)

    return when (recurrenceEnd) {
      is RecurrenceEnd.AfterCount -> builder
      is RecurrenceEnd.Never -> builder
      is RecurrenceEnd.AtDate -> builder.end_date(dateToYmd(recurrenceEnd.date))
    }.build()
  }

  fun toByteString() = Buffer().run {
    writeUtf8WithLength(toRfc5545())
    when (recurrenceEnd) {
      is RecurrenceEnd.AfterCount -> { } // no-op
      is RecurrenceEnd.Never -> { } // no-op
      is RecurrenceEnd.AtDate ->
        writeProtoWithLength(dateToYmd(recurrenceEnd.date))
    }
    readByteString()
  }

  /**
   * Whether the frequency for this [RecurrenceRule] is monthly, or something else.
   */
  fun isFrequencyMonthly(): Boolean = frequency.unit == RecurrenceInterval.IntervalUnit.MONTHS

  companion object {
    @JvmStatic
    fun defaultRecurrenceRule() = RecurrenceRule(
        frequency = RecurrenceInterval(interval = 1, unit = RecurrenceInterval.IntervalUnit.MONTHS),
        recurrenceEnd = RecurrenceEnd.Never
    )

    /**
     * [str] holds a length-prefixed RFC 5545 string that must start with "FREQ=" and be
     * correctly formatted, optionally followed by a length-prefixed end date.
     *
     * @throws IllegalArgumentException
     * @throws IOException
     * @throws NumberFormatException
     */
    @JvmStatic
    fun fromByteString(str: ByteString) = Buffer().run {
      write(str)
      val firstString = readUtf8WithLength()
      if (size > 0) {
        fromRfc5545(
            rfcString = firstString,
            untilDate = readProtoWithLength(ProtoAdapter.get(YearMonthDay::class.java))
        )
      } else {
        fromRfc5545(firstString, null)
      }
    }
  }
}
