/*
 * Builds a date picker component with a label, a placeholder hint, and optional default, earliest
 * and latest dates held as LocalDate values.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType
import org.threeten.bp.LocalDate

class DatePicker : ComponentBuilder(ComponentType.DATE_PICKER) {
  var label by stringPropertyEntry()
  var hint by stringPropertyEntry("placeholder_date")
  /**
   * The type is LocalDate?, so a date that has not been given can be read as null.
   */
  var defaultDate: LocalDate? by localDatePropertyEntry("default_date")
  var minDate: LocalDate? by localDatePropertyEntry("min_date")
  var maxDate: LocalDate? by localDatePropertyEntry("max_date")
}
