package com.squareup.permissionworkflow

import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.StatelessWorkflow
import shadow.com.squareup.workflow.Worker
import shadow.com.squareup.workflow.action

/**
 * A [PermissionWorkflow] that grants every request right away.
 */
internal object NoPermissionWorkflow
  : StatelessWorkflow<PermissionRequestInput, PermissionRequestOutput, Unit>(), PermissionWorkflow {
  // Renders no screen; output comes only from the worker below.
  override fun render(
    props: PermissionRequestInput,
    context: RenderContext<Nothing, PermissionRequestOutput>
  ) {
    // Emits once at once, so the handler below runs immediately.
    context.runningWorker(Worker.from { }) {
      // Immediately return success.
      action {
        // Success with a null employee, since no employee authorized the request.
        setOutput(PermissionRequestOutput.Success(null))
      }
    }
  }
}
