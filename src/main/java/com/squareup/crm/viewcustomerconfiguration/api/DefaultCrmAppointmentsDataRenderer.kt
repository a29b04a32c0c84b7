/*
 * Supplies a renderer that returns no appointment data: each call ignores the customer id, emits
 * one empty value, then completes.
 */
package com.squareup.crm.viewcustomerconfiguration.api

import io.reactivex.Observable
import javax.inject.Inject

internal class DefaultCrmAppointmentsDataRenderer @Inject constructor() : CrmAppointmentsDataRenderer {

  override fun getAppointmentSummaryData(customerId: String): Observable<CrmAppointmentsViewModel> {
    // Both sections are disabled, untitled and rowless.
    return Observable.just(CrmAppointmentsViewModel.EMPTY)
  }

  override fun getAllUpcomingAppointmentData(
    customerId: String
  ): Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>> {
    // An empty list rather than an empty Observable, so subscribers still get one emission.
    return Observable.just(emptyList())
  }

  override fun getAllPastAppointmentData(
    customerId: String
  ): Observable<List<CrmAppointmentsViewModel.CrmAppointmentsSectionViewModel.CrmAppointmentRowViewModel>> {
    return Observable.just(emptyList())
  }
}
