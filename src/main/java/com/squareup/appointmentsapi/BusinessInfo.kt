package com.squareup.appointmentsapi

/**
 * A single flag; the no-op customization always reports it as false.
 */
data class BusinessInfo(
  /** Whether no-show protection is enabled.*/
  val noShowProtectionEnabled: Boolean
)
