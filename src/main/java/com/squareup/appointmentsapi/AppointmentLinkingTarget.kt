package com.squareup.appointmentsapi

import org.threeten.bp.Instant

/**
 * Abstracts data necessary for understanding where to place the user
 * in the app when they have a specific appointments related link.
 *
 * Note: this is not appointments dependent.
 */
sealed class AppointmentLinkingTarget {
  /**
   * startTime travels with the id so the view can be placed at that moment without looking the
   * appointment up first.
   */
  data class ViewAppointmentTarget(
    val id: String,
    val startTime: Instant
  ): AppointmentLinkingTarget()

  /**
   * staffId is nullable, so the appointment may be created without a preselected staff member.
   */
  data class CreateAppointmentForCustomerTarget(
    val staffId: String?,
    val customerId: String,
    val customerDisplayName: String
  ): AppointmentLinkingTarget()

  object NoLink: AppointmentLinkingTarget()
}
