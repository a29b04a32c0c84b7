/*
 * Describes customer appointments for display as nested immutable data classes: past and upcoming
 * sections, each with a title, enable flags and rows holding an id, a start instant, a status and
 * display text. EMPTY constants give disabled, untitled, rowless defaults at both levels.
 */
package com.squareup.crm.viewcustomerconfiguration.api

import org.threeten.bp.Instant

data class CrmAppointmentsViewModel(val pastAppointments: CrmAppointmentsSectionViewModel,
  val upcomingAppointments: CrmAppointmentsSectionViewModel) {

  data class CrmAppointmentsSectionViewModel(@JvmField val isEnabled: Boolean,
    @JvmField val title: String,
    @JvmField val actionButtonEnabled: Boolean,
    @JvmField val appointments: List<CrmAppointmentRowViewModel>,
    @JvmField val viewAllButtonEnabled: Boolean) {

    data class CrmAppointmentRowViewModel(
      @JvmField val appointmentId: String,
      @JvmField val occurrenceStart: Instant,
      @JvmField val type: AppointmentType,
      @JvmField val iconText: String,
      @JvmField val title: String,
      @JvmField val subtitle: String) {
      /**
       * Row status: past or upcoming, each with a pending variant, plus cancelled and no-show.
       */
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
     * Both sections point to the one shared section EMPTY instance.
     */
    val EMPTY = CrmAppointmentsViewModel(
      pastAppointments = CrmAppointmentsSectionViewModel.EMPTY,
      upcomingAppointments = CrmAppointmentsSectionViewModel.EMPTY
    )
  }
}
