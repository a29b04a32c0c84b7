/*
 * Injectable defaults: APOS overflow hidden, appointments from a renderer that emits only empty
 * data.
 */
package com.squareup.crm.viewcustomerconfiguration.api

import javax.inject.Inject

internal class DefaultViewCustomerConfiguration @Inject constructor() : ViewCustomerConfiguration {

  override val displayAposOverflow: Boolean = false

  /**
   * Created directly, not injected.
   */
  override val crmAppointmentsDataRenderer: CrmAppointmentsDataRenderer = DefaultCrmAppointmentsDataRenderer()
}
