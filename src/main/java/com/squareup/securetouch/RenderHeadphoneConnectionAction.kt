/*
 * Builds an action that records the headset's connected flag on the mode selection screen state.
 */
package com.squareup.securetouch

import com.squareup.wavpool.swipe.HeadsetConnectionState
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

private class RenderHeadphoneConnectionAction(
  private val workflow: RealSecureTouchWorkflow,
  private val state: SecureTouchState
) : (HeadsetConnectionState) -> WorkflowAction<SecureTouchState, SecureTouchResult> {

  override fun invoke(headphoneConnectionState: HeadsetConnectionState): WorkflowAction<SecureTouchState, SecureTouchResult> {
    return workflow.action {
      // This cast is checked when the action runs, not when it is built, so a wrong state throws
      // ClassCastException at that point.
      state as ShowingSecureTouchModeSelectionScreen

      // The positional copy replaces only the first constructor property with the connected flag
      // and keeps the rest.
      nextState = state.copy(headphoneConnectionState.connected)
    }
  }
}
