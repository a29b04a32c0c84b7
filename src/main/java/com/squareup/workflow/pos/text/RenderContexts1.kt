package com.squareup.workflow.pos.text

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction

/**
 * The easiest way to use a [TextWorkflow] to show an editable text field is by calling
 * [renderEditText] from within a parent workflow:
 *
 * ```
 * class MyViewFactory : (TextLabelAndEditor<String>) -> View {
 *   override fun invoke(rendering: TextLabelAndEditor<String>) =
 *       BinderFactory<TextLabelAndEditorLayout, TextLabelAndEditor<String>>(R.layout.sample_bundle)
 *         .invoke(rendering)
 * }
 *
 * val myRenderedWorkflow = ParentWorkflow().mapRendering { TextLabelAndEditor(
 *   "Description",
 *   it.renderEditText(myAnswer)) }
 * ```
 */
@Deprecated(
  "Use [com.squareup.workflow1.ui.TextController] instead",
  ReplaceWith(
    "TextController()"
  )
)
/**
 * Runs TextWorkflow as a child with the given text as props. Each user edit sends the handler's
 * action and also increments the child's sequence number. The key only needs to differ when one
 * parent renders several of these.
 */
fun <P, S, O> BaseRenderContext<P, S, O>.renderEditText(
  text: String?,
  key: String = "",
  handler: (String) -> WorkflowAction<P, S, O>
): WorkflowEditableText = renderChild(TextWorkflow, text, key, handler)
