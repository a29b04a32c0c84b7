/*
 * Guards an update written for SendingManifestToServer so it can be passed where a single-argument
 * updater function is expected. The current state is cast with as?, and a non-matching state is
 * passed with the name and target class to the receiver's defaultOnFailedCast.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.SendingManifestToServer
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class SendingManifestSafeAction3 internal constructor(
  private val name: String,
  private val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState,
      Unit>.Updater, SendingManifestToServer) -> Unit,
  private val receiver: StatefulWorkflow<FirmwareUpdateInput, FirmwareUpdateState, Unit, *>
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    val state = action.state as? SendingManifestToServer
    if (state != null) {
      update(action, state)
      // The early return means the failed-cast path runs only when the cast produced null.
      return
    }
    receiver.defaultOnFailedCast(
        name,
        SendingManifestToServer::class,
        action.state
    )
  }
}
