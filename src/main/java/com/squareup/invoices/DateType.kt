/*
 * Tells which invoice date is meant: the charge date or the due date.
 */
package com.squareup.invoices

enum class DateType {
  CHARGE, DUE
}
