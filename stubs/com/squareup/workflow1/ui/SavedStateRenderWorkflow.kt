// Stand-in for the Android form of renderWorkflowIn and removeWorkflowState, which the served
// workflow-ui-core-android 1.26.0 lacks: the core renderWorkflowIn of workflow-runtime 1.26.0, with
// the workflow tree's snapshot kept in a SavedStateHandle under one key (read when the workflow
// starts, written after each render pass). Only the parameters the container's callers pass.
package com.squareup.workflow1.ui

import androidx.lifecycle.SavedStateHandle
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.WorkflowTracer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import okio.ByteString.Companion.toByteString

/** The key of the workflow tree's snapshot in the handle. */
private const val WORKFLOW_SNAPSHOT_KEY = "com.squareup.workflow1.ui.WORKFLOW_TREE_SNAPSHOT"

/**
 * Runs [workflow] in [scope], starting from the snapshot kept in [savedStateHandle] if there is
 * one, and keeps each new snapshot there. Returns the renderings.
 */
fun <PropsT, OutputT, RenderingT> renderWorkflowIn(
  workflow: Workflow<PropsT, OutputT, RenderingT>,
  scope: CoroutineScope,
  props: StateFlow<PropsT>,
  savedStateHandle: SavedStateHandle,
  interceptors: List<WorkflowInterceptor>,
  runtimeConfig: Set<RuntimeConfigOptions>,
  workflowTracer: WorkflowTracer?,
  onOutput: suspend (OutputT) -> Unit
): StateFlow<RenderingT> {
  val restored = savedStateHandle.get<ByteArray>(WORKFLOW_SNAPSHOT_KEY)
    ?.let { TreeSnapshot.parse(it.toByteString()) }

  val renderingsAndSnapshots = com.squareup.workflow1.renderWorkflowIn(
    workflow, scope, props, restored, interceptors, runtimeConfig, workflowTracer, onOutput
  )

  renderingsAndSnapshots
    .onEach { savedStateHandle[WORKFLOW_SNAPSHOT_KEY] = it.snapshot.toByteString().toByteArray() }
    .launchIn(scope)

  return renderingsAndSnapshots
    .map { it.rendering }
    .stateIn(scope, SharingStarted.Eagerly, renderingsAndSnapshots.value.rendering)
}

/** The same, for a workflow that takes no props; its output is ignored. */
fun <OutputT, RenderingT> Workflow<Unit, OutputT, RenderingT>.renderWorkflowIn(
  scope: CoroutineScope,
  savedStateHandle: SavedStateHandle,
  interceptors: List<WorkflowInterceptor>,
  runtimeConfig: Set<RuntimeConfigOptions>,
  workflowTracer: WorkflowTracer?
): StateFlow<RenderingT> = renderWorkflowIn(
  this, scope, kotlinx.coroutines.flow.MutableStateFlow(Unit), savedStateHandle, interceptors,
  runtimeConfig, workflowTracer
) {}

/** Drops the workflow snapshot kept in this handle, so the next run starts fresh. */
fun SavedStateHandle.removeWorkflowState() {
  remove<ByteArray>(WORKFLOW_SNAPSHOT_KEY)
}
