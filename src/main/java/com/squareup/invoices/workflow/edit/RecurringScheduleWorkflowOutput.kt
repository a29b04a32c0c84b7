/*
 * Converts between a nullable RecurrenceRule and a sealed output. A present rule becomes Recurring
 * wrapping it, null becomes the OneTime singleton, and rRuleFromOutput reverses this.
 */
package com.squareup.invoices.workflow.edit

import kotlin.jvm.JvmStatic

sealed class RecurringScheduleWorkflowOutput {
  data class Recurring(val recurrenceRule: RecurrenceRule) : RecurringScheduleWorkflowOutput()

  object OneTime : RecurringScheduleWorkflowOutput()

  companion object Converter {

    @JvmStatic
    fun rRuleToOutput(rRule: RecurrenceRule?): RecurringScheduleWorkflowOutput {
      return rRule?.let { Recurring(it) } ?: OneTime
    }

    @JvmStatic
    fun rRuleFromOutput(output: RecurringScheduleWorkflowOutput): RecurrenceRule? {
      // The when is exhaustive over the sealed cases, so adding a subtype stops this from
      // compiling until it is mapped.
      return when (output) {
        is OneTime -> null
        is Recurring -> output.recurrenceRule
      }
    }
  }
}
