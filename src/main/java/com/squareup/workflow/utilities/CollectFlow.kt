package com.squareup.workflow.utilities

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.WorkflowAction.Companion.noAction
import com.squareup.workflow1.action
import com.squareup.workflow1.asWorker
import com.squareup.workflow1.renderChild
import com.squareup.workflow1.runningWorker
import com.squareup.workflow1.stateful
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.drop

/**
 * Renders a child workflow that collects [flow], returning [initialValue] until the flow emits,
 * and then the latest emitted value. Each emission is also passed to [onOutput].
 */
public inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectFlow(
  flow: Flow<ResultT>,
  initialValue: ResultT,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, out OutputT> = { noAction() }
): ResultT = renderChild(
  child = object : FlowCollectorWorkflow<ResultT> {
    // Rendering and output are both the collected value; props are Unit because all inputs are
    // captured from the enclosing call.
    override fun asStatefulWorkflow(): StatefulWorkflow<Unit, ResultT, ResultT, ResultT> =
      Workflow.stateful<ResultT, ResultT, ResultT>(
        initialState = initialValue,
        render = { currentState ->
          runningWorker(flow.asWorker()) { output ->
            action("CollectFlow.kt:53") {
              // Storing the value makes the next render return it, so the caller sees the latest
              // emission instead of the initial value.
              state = output
              // Emitting as output is what routes each value through renderChild's handler to
              // onOutput; without it onOutput never runs.
              setOutput(output)
            }
          }
          currentState
        }
      )
  },
  key = key,
  handler = @Suppress("UNCHECKED_CAST") (onOutput as (ResultT) -> WorkflowAction<PropsT, StateT, OutputT>)
)

/**
 * Like [collectFlow], using the current value of [stateFlow] as the initial value and
 * skipping its first emission.
 */
public inline fun <reified ResultT, PropsT, StateT, OutputT> BaseRenderContext<PropsT, StateT, OutputT>.collectStateFlow(
  stateFlow: StateFlow<ResultT>,
  key: String = "",
  noinline onOutput: (ResultT) -> WorkflowAction<PropsT, StateT, out OutputT> = { noAction() }
): ResultT = collectFlow(
  flow = stateFlow.drop(1),
  initialValue = stateFlow.value,
  key = key,
  onOutput = onOutput
)
