/*
 * Drives an editable text field as a child workflow: props are the text to show, output is each
 * text the user types. Every change the view sends through the action sink bumps the state's
 * sequence number and emits the new text. The state's token stays the same for the life of that
 * state.
 */
package com.squareup.workflow.pos.text

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action

/**
 * Workflow that can be used as a child to power a `TextView`.
 *
 * See [WorkflowEditableText] for details.
 */
object TextWorkflow : StatefulWorkflow<String?, TextWorkflow.State, String, WorkflowEditableText>() {

  /** @suppress */
  class State private constructor(
    val sequenceNum: Int,

    /**
     * Stable identity for this workflow's state, kept across sequence number increments.
     */
    val workflowToken: WorkflowToken
  ) {
    constructor(sequenceNum: Int = 0) : this(sequenceNum, WorkflowToken())

    /**
     * Keeps the same token, so the view helper does not reset its own count and only compares
     * sequence numbers.
     */
    fun incrementSequenceNum() = State(sequenceNum + 1, workflowToken)

    override fun toString(): String = "TextWorkflowState(sequenceNum=$sequenceNum)"
  }

  class WorkflowToken

  override fun initialState(
    props: String?,
    snapshot: Snapshot?
  ) = State()

  override fun render(
    props: String?,
    state: State,
    context: RenderContext<String?, State, String>
  ) = WorkflowEditableText(
      text = props,
      onTextChanged = { newText ->
        context.actionSink.send(textChangedAction(newText))
      },
      sequenceNum = state.sequenceNum,
      workflowToken = state.workflowToken
    )

  /**
   * Nothing is saved, so after a restore the sequence restarts at 0 with a new token.
   */
  override fun snapshotState(state: State): Snapshot? = null

  private fun textChangedAction(text: String) = action("TextWorkflow.kt:64") {
    // One user edit moves both counters by one: the view helper's in afterTextChanged and this
    // one, from 0 to 1, so the next render matches.
    state = state.incrementSequenceNum()
    setOutput(text)
  }
}
