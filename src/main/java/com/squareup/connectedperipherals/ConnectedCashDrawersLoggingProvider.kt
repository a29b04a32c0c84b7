/*
 * Lists each available cash drawer as a CashDrawer peripheral, taking its name as the model.
 */
package com.squareup.connectedperipherals

import com.squareup.cashdrawer.CashDrawerTracker
import javax.inject.Inject

class ConnectedCashDrawersLoggingProvider @Inject constructor(
  val cashDrawerTracker: CashDrawerTracker
) : ConnectedPeripheralsLoggingProvider {
  override fun getConnectedPeripherals(): List<ConnectedPeripheralData> {
    return cashDrawerTracker.getAvailableCashDrawers()
        .map {
          // Drawers carry no unique id or manufacturer here, and every one is reported as USB
          // whatever its real link.
          ConnectedPeripheralData(
              uniqueId = null,
              deviceType = DeviceType.CashDrawer.name,
              model = it.getName(),
              connectionType = ConnectedPeripheralType.USB,
              manufacturer = null
          )
        }
  }
}
