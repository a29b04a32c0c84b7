/*
 * Declares per-customer appointment feeds as Observables: a two-section summary and full row
 * lists.
 */
package com.squareup.crm.viewcustomerconfiguration.api

import io.reactivex.Observable

/**
 * Defines the data source for past and upcoming CRM appointments.
 */
interface CrmAppointmentsDataRenderer {

  /**
   * Both sections together, keyed by customer id.
   */
  fun getAppointmentSummaryData(customerId: String): Observable<CrmAppointmentsViewModel>

  /**
   * Rows only, without a section title or flags.
   */
  fun getAllUpcomingAppointmentData(
    customerId: String
  ): Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>>

  fun getAllPastAppointmentData(
    customerId: String
  ): Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>>
}
