package com.squareup.appointmentsapi

/**
 * Handles appointments links, doing something appointments related.
 */
interface AppointmentLinkingHandler {
  /**
   * Callers pass NoLink when there is no destination; implementations decide what each target type
   * means.
   */
  fun handle(target: AppointmentLinkingTarget)
}
