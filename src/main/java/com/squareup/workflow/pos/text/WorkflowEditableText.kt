package com.squareup.workflow.pos.text

/**
 * A rendering type for a text widget configured by a workflow.
 *
 * Holds attributes of a text field as properties, and defines a callback that
 * will be notified when the user changes the text. Include one of these types
 * in your rendering, and a suitable view will be able to render it as an editable
 * text field, and will notify you of text changes via [onTextChanged].
 *
 * The [sequenceNum] field handles synchronization between the workflow and the view.
 * If the timing of a workflow render matches exactly the timing of the response to
 * a text callback, the workflow by necessity was able to know the appropriate value
 * of the [text] child property. However, this is not always possible, especially if
 * the user types text faster than the app can respond. In that case, the view is
 * responsible for buffering typed text until the workflow reports a new sequence
 * number that matches the most recently requested sequence number.
 *
 * If [sequenceNum] is the same in successive renders, the text field is in
 * "navigated" mode, and is expected to update the screen to match [text].
 *
 * If [sequenceNum] is incremented from one render to the next, the text field is in
 * "editable" mode, and is only expected to reflect the [text] value when user edits
 * correspond to [onTextChanged].
 *
 * @param onTextChanged Called by the text field with an updated version of the text.
 *    Will generally be bound to a rendering sink.
 * @param workflowToken A token that is considered to be a “name” for this workflow.
 */
@Deprecated(
  "Use com.squareup.workflow1.ui.TextController instead. For Mosaic, see com.squareup.workflow.pos.mosaic.market.useTextController"
)
/**
 * A view built for this rendering must report each user edit through onTextChanged exactly once
 * per change. Otherwise its sequence count drifts from the workflow's count.
 */
class WorkflowEditableText(
  val text: String?,
  val onTextChanged: (String) -> Unit,
  val sequenceNum: Int,
  internal val workflowToken: Any
) {
  override fun toString(): String =
    "WorkflowEditableText(text=\"$text\", sequenceNum=$sequenceNum, " +
        "workflowToken=${workflowToken})"

  companion object {
    @Deprecated(
      "Use [com.squareup.workflow1.ui.TextController] instead"
    )
    /**
     * Uses Unit as the token, so every test instance shares one identity. Sequence numbers stay at
     * zero, so views always treat it as navigation and show the text.
     */
    fun forTest(
      text: String?,
      onTextChanged: (String) -> Unit
    ) = WorkflowEditableText(
        text = text,
        onTextChanged = onTextChanged,
        sequenceNum = 0,
        workflowToken = Unit
    )
  }
}
