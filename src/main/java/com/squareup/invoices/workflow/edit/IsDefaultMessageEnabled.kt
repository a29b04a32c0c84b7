/*
 * Either no default message, or one that carries its text.
 */
package com.squareup.invoices.workflow.edit

sealed class IsDefaultMessageEnabled {
  object Disabled : IsDefaultMessageEnabled()
  data class Enabled(val message: String) : IsDefaultMessageEnabled()
}
