/*
 * Guards an update written for UpdatingFirmware so it can be passed where a single-argument
 * updater function is expected. The state is cast with as?, and a non-matching state goes with the
 * name and target class to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.UpdatingFirmware
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class UpdatingFirmwareSafeAction3 internal constructor(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater, UpdatingFirmware) -> Unit,
  private val receiver: StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateState, Unit, *>
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    val state = action.state as? UpdatingFirmware
    if (state != null) {
      update(action, state)
      // The early return means the failed-cast path runs only when the cast produced null.
      return
    }
    receiver.defaultOnFailedCast(
        name,
        UpdatingFirmware::class,
        action.state
    )
  }
}
