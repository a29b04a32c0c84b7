/*
 * Builds a TEXT_FIELD component whose string label, placeholder, format and default text, integer
 * maximum length and boolean multiline, password and numeric flags are stored as property entries.
 */
package com.squareup.server.onboard

import com.squareup.protos.client.onboard.ComponentType.TEXT_FIELD

class Text : ComponentBuilder(TEXT_FIELD) {
  var label by stringPropertyEntry()
  var hint by stringPropertyEntry("placeholder_text")
  var format by stringPropertyEntry()
  var default by stringPropertyEntry("default_text")
  var maxLength by intPropertyEntry("max_length")
  var isMultiline by booleanPropertyEntry("is_multiline")
  var isPassword by booleanPropertyEntry("is_password")
  var isNumeric by booleanPropertyEntry("is_numeric")
  var isNumericSigned by booleanPropertyEntry("is_numeric_signed")
  var isNumericDecimal by booleanPropertyEntry("is_numeric_decimal")
}
