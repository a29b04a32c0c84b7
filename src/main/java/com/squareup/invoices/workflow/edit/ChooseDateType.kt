/*
 * Names which date is chosen, split into invoice kinds (scheduled, due) and estimate kinds
 * (scheduled, expiry).
 */
package com.squareup.invoices.workflow.edit

sealed class ChooseDateType {
  sealed class InvoiceDateType : ChooseDateType() {
    object Scheduled : InvoiceDateType()
    object Due : InvoiceDateType()
  }

  sealed class EstimateDateType : ChooseDateType() {
    object Scheduled : EstimateDateType()
    object Expiry : EstimateDateType()
  }
}
