/*
 * Holds date-picker dialog props together with callbacks for updating with a date and flag,
 * removing, and closing.
 */
package com.squareup.register.widgets

import org.threeten.bp.LocalDate
import shadow.com.squareup.workflow.legacy.V2Screen

data class NohoDatePickerDialogScreen(
  val state: NohoDatePickerDialogProps,
  val onUpdate: (LocalDate, Boolean) -> Unit,
  val onRemove: (() -> Unit),
  val onClose: () -> Unit
) : V2Screen
