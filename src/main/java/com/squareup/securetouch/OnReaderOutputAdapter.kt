/*
 * Wraps a handler from feature events to workflow actions, passes each event straight through and
 * returns the handler's action unchanged.
 */
package com.squareup.securetouch

import shadow.com.squareup.workflow.WorkflowAction

class OnReaderOutputAdapter(
  private val handler: (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult>
) : (SecureTouchFeatureEvent) -> WorkflowAction<SecureTouchState, SecureTouchResult> {
  override fun invoke(event: SecureTouchFeatureEvent): WorkflowAction<SecureTouchState, SecureTouchResult> =
    handler(event)
}
