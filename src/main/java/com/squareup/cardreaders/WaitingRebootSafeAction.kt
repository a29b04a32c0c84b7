/*
 * Guards an update so it runs only while the workflow waits for the reader to reboot. invoke
 * safe-casts the updater's state to WaitingForReaderReboot and passes both to update. Otherwise it
 * reports the mismatch with name to the workflow's failed-cast handler.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.WaitingForReaderReboot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.full.safeCast

/**
 * Runs [update] when the state is [WaitingForReaderReboot]; otherwise passes the failed
 * cast to [StatefulWorkflow.defaultOnFailedCast] on [receiver].
 */
internal class WaitingRebootSafeAction(
  val name: String,
  val update: (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater,
    WaitingForReaderReboot) -> Unit,
  val receiver: Any
) : (WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) -> Unit {
  override fun invoke(action: WorkflowAction<FirmwareUpdateInput, FirmwareUpdateState, Unit>.Updater) {
    // Because update returns Unit, the elvis branch runs only when the cast yields null.
    WaitingForReaderReboot::class.safeCast(action.state)
      ?.let {
        update(action, it)
      } ?: (receiver as StatefulWorkflow<*, *, *, *>).defaultOnFailedCast(
      name,
      WaitingForReaderReboot::class, action.state
    )
  }
}
