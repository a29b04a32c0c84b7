package com.squareup.workflow.pos.text

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Attach through createForView so the helper is registered as the watcher and stored in the view
 * tag. A second helper on one view would count each edit twice.
 */
class WorkflowTextHelper(private val textView: TextView) : TextWatcher {

  private var isUpdatingText = false
  private var onTextChanged: ((String) -> Unit)? = null
  private var sequenceNum: Int = 0
  private var workflowToken: Any? = null

  fun update(rendering: WorkflowEditableText) {
    // Reset sequence number when token changes since sequence numbers are only applicable within
    // a workflow.
    if (workflowToken != rendering.workflowToken) {
      workflowToken = rendering.workflowToken
      sequenceNum = rendering.sequenceNum
    }

    // Update our callback to the latest copy of the lambda. afterTextChanged will read this field.
    onTextChanged = rendering.onTextChanged

    /*
     * If the sequence numbers are the same, the workflow and view should be in sync regarding
     * editing, so we only want to update the text if it doesn't match our local copy of the text.
     */
    val isNavigating = sequenceNum == rendering.sequenceNum

    /*
     * This sequenceNum has to monotonically increase or workflow isn't implemented properly.
     */
    check(rendering.sequenceNum <= sequenceNum) {
      "Expected workflow's sequence number to be less than or equal to the view's: " +
          "sequenceNum=$sequenceNum, rendering.sequenceNum=${rendering.sequenceNum}"
    }

    /*
     * Only update the text when the sequence numbers match and the text actually differs,
     * treating a null rendering text and an empty view text as equal.
     */
    val currentText = textView.text.toString()
    if (rendering.text != currentText) {
      val newText = rendering.text
      // Null and "" both count as an empty field, so an empty view is not rewritten when the
      // rendering text is null.
      val isEqualNull = (newText == null || newText.isEmpty()) && currentText.isEmpty()
      // Text is applied only in navigated mode. While the view's count is ahead, it holds typed
      // text the workflow has not caught up with, and overwriting it would drop keystrokes.
      if (!isEqualNull && isNavigating) {
        // The flag stops afterTextChanged from treating our own write as a user edit. Without it,
        // the sequence count would rise and the callback would echo the text back.
        isUpdatingText = true
        textView.setTextKeepStateInternal(rendering.text)
        isUpdatingText = false
      }
    }
  }

  /**
   * The count rises before the callback, because the callback may render synchronously. That
   * render must then compare equal and count as navigated.
   */
  override fun afterTextChanged(s: Editable) {
    if (!isUpdatingText) {
      // Always increment sequence number whenever text is changed by the user,
      // before invoking the callback.
      sequenceNum++
      onTextChanged?.invoke(s.toString())
    }
  }

  /**
   * Android's [TextView.setText] method will reset state on an EditText. We need to preserve
   * this state.
   *
   * When the view has an [Editable], its contents are replaced in place; otherwise the text is set.
   */
  private fun TextView.setTextKeepStateInternal(text: String?) {
    if (text == null) {
      setText(null)
      return
    }

    val editableText = editableText
    if (editableText != null) {
      val length = this.text?.length ?: 0
      // Replacing the whole range in place keeps the Editable object, so cursor and span state are
      // not reset as they would be by setText.
      editableText.replace(0, length, text)
    } else {
      setText(text)
    }
  }

  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int
  ) {
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int
  ) {
  }

  companion object {
    fun getForView(view: TextView): WorkflowTextHelper? {
      val tag = view.getTag(R.id.workflow_text_helper)
      return tag as? WorkflowTextHelper
    }

    fun createForView(view: TextView): WorkflowTextHelper {
      return WorkflowTextHelper(view).also {
        view.addTextChangedListener(it)
        view.setTag(R.id.workflow_text_helper, it)
      }
    }
  }
}
