/*
 * Shows a single-line NohoEditRow as a search field. Model carries the hint, the suggestion flag
 * and optional workflow text. ViewRef creates the row once, wiring the focus-loss and first-render
 * keyboard behaviour from that model. Each later bind pushes only a changed hint or input type,
 * then the workflow text.
 */
package com.squareup.mosaic.components

import android.content.Context
import android.text.InputType
import com.squareup.noho.NohoEditRow
import com.squareup.ui.market.ui.extensions.hideSoftKeyboard
import com.squareup.ui.market.ui.extensions.showSoftKeyboard
import com.squareup.ui.model.resources.TextModel
import com.squareup.ui.mosaic.core.StandardUiModel
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.workflow.pos.text.WorkflowEditableText
import com.squareup.workflow.pos.text.setWorkflowText
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

/**
 * A single-line search field whose text is kept by a workflow ([WorkflowEditableText]).
 */
object MarketSearchBar {

  /**
   * Only the constructor properties take part in equals and copy; the vars declared in the body do
   * not.
   */
  data class Model<P : Any>(
    val viewEnvironment: P,
    var hint: TextModel<CharSequence>,
    var hideKeyboardSuggestions: Boolean
  ) : StandardUiModel<NohoEditRow, P>() {
    override val params: P get() = viewEnvironment

    /** Null leaves the text to the view. */
    var workflowText: WorkflowEditableText? = null
    /**
     * Read from the current model at the moment focus is lost, so a later bind can change it
     * without a new view.
     */
    var hideKeyboardOnFocusLoss: Boolean = false
    /**
     * Read only in createView, so changing it on a later model does not affect an existing row.
     */
    var showKeyboardOnFirstRender: Boolean = false

    override fun createViewRef(context: Context): com.squareup.ui.mosaic.core.ViewRef<*, *> = ViewRef(context)
  }

  class ViewRef(context: Context) : StandardViewRef<Model<*>, NohoEditRow>(context) {
    override val children: Sequence<com.squareup.ui.mosaic.core.ViewRef<*, *>>
      get() = emptySequence()

    override fun createView(
      context: Context,
      model: Model<*>
    ): NohoEditRow = NohoEditRow(context).apply {
      setSingleLine()
      setOnFocusChangeListener { view, hasFocus ->
        if (!hasFocus && this@ViewRef.model?.hideKeyboardOnFocusLoss == true) view.hideSoftKeyboard()
      }
      // Only the first render opens the keyboard; later binds leave the focus as the user left it.
      if (model.showKeyboardOnFirstRender) {
        // The row takes focus first so the keyboard has a target. Showing the keyboard is posted,
        // so it runs on the view's thread after creation returns.
        requestFocus()
        post { showSoftKeyboard() }
      }
    }

    override fun doBind(
      oldModel: Model<*>?,
      newModel: Model<*>
    ) {
      super.doBind(oldModel, newModel)
      // The block runs on the first bind, when there is no old model, or when the value differs.
      // The evaluated hint also becomes the content description.
      ifChangedOrNew(oldModel?.hint, newModel.hint) {
        androidView.hint = it.evaluate(androidView.context)
        androidView.contentDescription = androidView.hint
      }
      ifChangedOrNew(oldModel?.hideKeyboardSuggestions, newModel.hideKeyboardSuggestions) {
        // True adds the no-suggestions flag to plain text input. False sets plain text again, so
        // switching back restores suggestions.
        androidView.inputType = if (it) {
          InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        } else {
          InputType.TYPE_CLASS_TEXT
        }
      }
      // This runs on every bind, not only on a change; a null leaves the current text alone.
      newModel.workflowText?.let { androidView.setWorkflowText(it) }
    }
  }
}
