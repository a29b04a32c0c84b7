/*
 * Moves between the screens of the configure item flow with Flow, building each next screen around
 * the same ConfigureItemScope so they all edit one itemization.
 */
package com.squareup.configure.item

import com.squareup.configure.item.resource.ConfigureItemResourcesScreen
import com.squareup.container.Flows
import com.squareup.resource.selection.AppointmentInfo
import com.squareup.util.Device
import shadow.flow.Flow

class ConfigureItemNavigator(
  private val device: Device,
  private val flow: Flow,
  private val configureItemScope: ConfigureItemScope
) {
  fun goBack() {
    flow.goBack()
  }

  /**
   * On phones it pops back past every screen in InConfigureItemScope; on larger screens it closes
   * the card instead.
   */
  fun exit() {
    if (device.currentScreenSize.isPhone) {
      Flows.goBackPast(flow, InConfigureItemScope::class.java)
    } else {
      Flows.closeCard(flow, InConfigureItemScope::class.java)
    }
  }

  fun goToPriceScreen() {
    flow.set(ConfigureItemPriceScreen(configureItemScope))
  }

  fun goToCompScreen(
    employeeToken: String?
  ) {
    flow.set(ConfigureItemCompScreen(configureItemScope, employeeToken))
  }

  fun goToVoidScreen(
    employeeToken: String?
  ) {
    flow.set(ConfigureItemVoidScreen(configureItemScope, employeeToken))
  }

  /**
   * The detail presenter passes the variation's catalog token as itemizationId and the duration in
   * milliseconds.
   */
  fun goToPickResourcesScreen(
    appointmentInfo: AppointmentInfo,
    itemIndex: Int,
    itemizationId: String,
    serviceDuration: Long,
    resourceToken: String?
  ) = flow.set(
      ConfigureItemResourcesScreen(
          configureItemScope,
          appointmentInfo,
          itemIndex,
          itemizationId,
          serviceDuration,
          resourceToken
      )
  )
}
