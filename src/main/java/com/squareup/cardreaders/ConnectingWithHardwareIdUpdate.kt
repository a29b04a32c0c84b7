/*
 * Emits a Connecting status that carries the hardware ID from a HardwareRevisionId event and
 * leaves the workflow state unchanged. The stateless Connecting update emits the same status with
 * a null ID.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.ble.DeviceInfo
import com.squareup.workflow1.WorkflowAction

internal class ConnectingWithHardwareIdUpdate(
  private val event: DeviceInfo.HardwareRevisionId
) : (WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<CardreaderConnectorProps, State, CardreaderConnectionStatus>.Updater) {
    action.setOutput(
      CardreaderConnectionStatus.Disconnected.Connecting(
        hardwareRevisionId = event.hardwareId
      )
    )
  }
}
