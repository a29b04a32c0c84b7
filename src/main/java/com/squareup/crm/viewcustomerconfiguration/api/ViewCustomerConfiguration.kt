package com.squareup.crm.viewcustomerconfiguration.api

/**
 * Toggles features to conditionally render on the view customer screen and provides data renderers
 * for the various CRM data that can be displayed.
 */
interface ViewCustomerConfiguration {

  /**
   * Controls whether the APOS overflow is displayed.
   */
  val displayAposOverflow: Boolean

  /**
   * Provides data for appointments summary view and view all appointments screen.
   */
  val crmAppointmentsDataRenderer: CrmAppointmentsDataRenderer
}
