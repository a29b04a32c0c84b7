/*
 * Carries a single flag saying whether automatic payments are allowed.
 */
package com.squareup.invoices.workflow.edit

data class EditAutomaticPaymentsResult(
  val allowAutoPayments: Boolean
)
