/*
 * Holds a private lambda that ignores its Unit argument and returns a no-op workflow action.
 */
package com.squareup.cdx.record

import com.squareup.workflow1.WorkflowAction

private val CardreaderRecordWorkflowRenderingNoAction = { _: Unit -> WorkflowAction.noAction<Unit, CardreaderRecordState, CardreaderRecordOutput>() }
