package com.squareup.workflow.pos.text

import android.widget.EditText

/**
 * Updates this text view to display [text].
 *
 * See [WorkflowEditableText] for more information.
 */
fun EditText.setWorkflowText(text: WorkflowEditableText) {
  (WorkflowTextHelper.getForView(this) ?: WorkflowTextHelper.createForView(this)).update(text)
}
