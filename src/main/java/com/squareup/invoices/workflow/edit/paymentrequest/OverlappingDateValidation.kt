package com.squareup.invoices.workflow.edit.paymentrequest

import shadow.com.squareup.protos.common.time.YearMonthDay

/** Specify how to validate the range of other payment requests when editing a payment request. */
sealed class OverlappingDateValidation {

  /**
   * Validate overlapping dates against [endDate].
   *
   * @param endDate the end date to validate against.
   */
  data class Validate(val endDate: YearMonthDay) : OverlappingDateValidation()

  /** Do not perform any overlapping date validation. */
  object None : OverlappingDateValidation()
}
