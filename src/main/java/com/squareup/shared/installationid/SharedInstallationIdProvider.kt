package com.squareup.shared.installationid

import com.squareup.deviceid.DeviceId
import kotlinx.coroutines.flow.StateFlow

/**
 * Gives the installation ID as a flow that always has a current value.
 */
interface SharedInstallationIdProvider {
  /**
   * Returns a [StateFlow] that always holds the latest installation ID value
   */
  fun latestSharedInstallationId(): StateFlow<DeviceId.InstallationId>
}
