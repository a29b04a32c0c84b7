package com.squareup.onlinestore.restrictions

/**
 * Represents the conditions that cause an online checkout item validation result to fail.
 *
 * @property errorType
 * Represents the error type.
 */

data class ValidationError(
  val errorType: OnlineCheckoutItemValidationError
)
