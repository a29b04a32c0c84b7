// Replacement for the legacy workflow text helpers (shadow.com.squareup.workflow.text, not in the
// served 0.28.0 jars), as their callers here use them, after the newer com.squareup.workflow.pos.text
// pieces: a legacy child workflow that powers an editable text field rendered as a
// WorkflowEditableText.
package shadow.com.squareup.workflow.text

import com.squareup.workflow.pos.text.WorkflowEditableText
import shadow.com.squareup.workflow.RenderContext
import shadow.com.squareup.workflow.Snapshot
import shadow.com.squareup.workflow.StatefulWorkflow
import shadow.com.squareup.workflow.WorkflowAction
import shadow.com.squareup.workflow.action

/**
 * Child workflow behind [renderEditText]: each user edit raises the sequence number, under a token
 * that stays the same for the life of the field, and emits the new text.
 */
object TextWorkflow : StatefulWorkflow<String?, TextWorkflow.State, String, WorkflowEditableText>() {

  class State(val sequenceNum: Int = 0, val workflowToken: Any = Any())

  override fun initialState(props: String?, snapshot: Snapshot?) = State()

  override fun render(
    props: String?,
    state: State,
    context: RenderContext<State, in String>
  ) = WorkflowEditableText(
    text = props,
    onTextChanged = { newText -> context.actionSink.send(textChanged(newText)) },
    sequenceNum = state.sequenceNum,
    workflowToken = state.workflowToken
  )

  override fun snapshotState(state: State): Snapshot = Snapshot.of("")

  private fun textChanged(text: String): WorkflowAction<State, String> = action {
    nextState = State(nextState.sequenceNum + 1, nextState.workflowToken)
    setOutput(text)
  }
}

/**
 * Runs [TextWorkflow] as a child showing [text]; each edit is handed to [handler]. The key only
 * needs to differ when one parent renders several fields.
 */
fun <S, O : Any> RenderContext<S, in O>.renderEditText(
  text: String?,
  key: String = "",
  handler: (String) -> WorkflowAction<S, O>
): WorkflowEditableText = renderChild(TextWorkflow, text, key, handler)
