package com.squareup.metron.events.catalog

/**
 * Error code reported when a field in a server response failed validation.
 *
 * @property FieldMissing server response doesn't contain the field.
 * @property InvalidType server response field's type doesn't match client side expectation.
 */
enum class FieldValidationErrorCode {
  /**
   * Set when the field is absent from the response, as opposed to present with the wrong type.
   */
  FieldMissing,
  InvalidType,
}
