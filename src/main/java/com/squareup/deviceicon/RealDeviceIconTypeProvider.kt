/*
 * Chooses a device icon type from the device's screen size for the logged-in scope.
 */
package com.squareup.deviceicon

import com.squareup.dagger.LoggedInScope
import com.squareup.util.Device
import javax.inject.Inject
import shadow.com.squareup.anvil.annotations.ContributesBinding

@ContributesBinding(LoggedInScope::class)
class RealDeviceIconTypeProvider @Inject constructor(private val device: Device) :
  DeviceIconTypeProvider {
  override fun get(): DeviceIconType {
    // Reads the screen size anew on each call and never returns TERMINAL or DESKTOP.
    return if (device.screenSize.value.isTablet) DeviceIconType.TABLET
    else DeviceIconType.PHONE
  }
}
