/*
 * Replaces whatever the current state is with a fresh RequestingManifest built with its
 * no-argument constructor.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.FirmwareUpdateState.RequestingManifest
import com.squareup.workflow1.WorkflowAction


/**
 * Moves to the [RequestingManifest] state.
 */
private object RequestManifest : (Updater) -> Unit {
  override fun invoke(action: Updater) {
    action.state = RequestingManifest()
  }
}
