package com.squareup.crm.viewcustomerconfiguration.api

import org.threeten.bp.Instant

data class CrmAppointmentsViewModel(val pastAppointments: CrmAppointmentsSectionViewModel,
  val upcomingAppointments: CrmAppointmentsSectionViewModel) {

  data class CrmAppointmentsSectionViewModel(val isEnabled: Boolean,
    val title: String,
    val actionButtonEnabled: Boolean,
    val appointments: List<CrmAppointmentRowViewModel>,
    val viewAllButtonEnabled: Boolean) {

    data class CrmAppointmentRowViewModel(
      val appointmentId: String,
      val occurrenceStart: Instant,
      val type: AppointmentType,
      val iconText: String,
      val title: String,
      val subtitle: String) {
      enum class AppointmentType {
        PAST,
        PAST_PENDING,
        CANCELLED,
        NO_SHOW,
        UPCOMING,
        UPCOMING_PENDING
      }
    }

    companion object {
      /**
       * A disabled section with no title, rows or buttons, for when there is nothing to show.
       */
      val EMPTY = CrmAppointmentsSectionViewModel(
        isEnabled = false,
        title = "",
        actionButtonEnabled = false,
        appointments = mutableListOf(),
        viewAllButtonEnabled = false)
    }
  }

  companion object {
    /**
     * Both sections share the same EMPTY instance, so the whole view renders as disabled.
     */
    val EMPTY = CrmAppointmentsViewModel(
      pastAppointments = CrmAppointmentsSectionViewModel.EMPTY,
      upcomingAppointments = CrmAppointmentsSectionViewModel.EMPTY
    )
  }
}
