/*
 * Offers the app's device id as the wrapper's ID and fetches it again on every read.
 */
package com.squareup.playintegrity

import com.squareup.playintegritywrapper.DeviceIdProvider
import javax.inject.Inject

public class SQDeviceIdProvider @Inject constructor(
  private val deviceId: com.squareup.deviceid.DeviceIdProvider
) : DeviceIdProvider {

  override val ID: String get() {
    return deviceId.getDeviceId(true).id
  }
}
