// The legacy workflow's editable text names (shadow.com.squareup.workflow.text, not in the served
// 0.28.0 jars): the tree's com.squareup.workflow.pos.text editable text under its legacy name, and
// the EditText binding that shows it.
package shadow.com.squareup.workflow.text

import android.widget.EditText
import com.squareup.workflow.pos.text.setWorkflowText as setPosWorkflowText

typealias WorkflowEditableText = com.squareup.workflow.pos.text.WorkflowEditableText

/** Shows [text] in this field through the tree's binding, which keeps the cursor on re-renders. */
fun EditText.setWorkflowText(text: WorkflowEditableText) = setPosWorkflowText(text)
