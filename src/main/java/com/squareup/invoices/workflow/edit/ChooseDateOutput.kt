/*
 * Result of choosing a date: either a picked YearMonthDay or no date.
 */
package com.squareup.invoices.workflow.edit

import kotlin.jvm.JvmStatic
import shadow.com.squareup.protos.common.time.YearMonthDay

sealed class ChooseDateOutput {
  data class SelectedDate(val selectedDate: YearMonthDay) : ChooseDateOutput()
  object NoDateSelected : ChooseDateOutput()

  companion object Converter {
    /**
     * Lets Java callers invoke this as a static method.
     */
    @JvmStatic
    fun selectedDateFromOutput(output: ChooseDateOutput): YearMonthDay? {
      // The when is exhaustive over the sealed class; NoDateSelected maps to null.
      return when (output) {
        is NoDateSelected -> null
        is SelectedDate -> output.selectedDate
      }
    }
  }
}
