/*
 * Renders an EditUiModel onto a NohoEditRow. createView builds the row and sends typed text to
 * onChange, while doBind compares the old and new model property by property and updates only what
 * changed. The icon and clear plugins are kept in fields, so a later bind can remove the plugin it
 * added before adding a replacement.
 */
package com.squareup.mosaic.components

import android.content.Context
import com.squareup.noho.ClearPlugin
import com.squareup.noho.IconPlugin
import com.squareup.noho.NohoEditRow
import com.squareup.noho.getCustomDrawable
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.mosaic.core.StandardViewRef
import com.squareup.ui.mosaic.core.ViewRef
import com.squareup.ui.mosaic.core.ifChangedOrNew
import com.squareup.util.Strings
import kotlin.sequences.Sequence
import kotlin.sequences.emptySequence

class EditViewRef(
  context: Context
) : StandardViewRef<EditUiModel<*>, NohoEditRow>(context) {

  private var clearPlugin: ClearPlugin? = null
  private var leftIconPlugin: IconPlugin? = null

  override val children: Sequence<ViewRef<*, *>> get() = emptySequence()

  override fun createView(
    context: Context,
    model: EditUiModel<*>
  ): NohoEditRow {
    return NohoEditRow(context).apply {
      setAfterTextChanged {
        // Text that changes during binding is skipped, so programmatic updates do not echo back
        // through onChange. The model is read when the callback runs, so edits reach the latest
        // bound model.
        if (!isBinding) this@EditViewRef.model?.onChange?.invoke(Strings.valueOrEmpty(it))
      }
    }
  }

  override fun doBind(
    oldModel: EditUiModel<*>?,
    newModel: EditUiModel<*>
  ) {
    super.doBind(oldModel, newModel)

    ifChangedOrNew(oldModel?.text, newModel.text) {
      newModel.text.evaluate(androidView.context).let { newText ->
        if (androidView.text.toString() != newText) {
          val start = androidView.selectionStart
          val end = androidView.selectionEnd

          androidView.setText(newText)
          val length = androidView.length()
          // The old selection is clamped to the new length: a cursor at 8 in text shortened to 5
          // characters lands at 5.
          androidView.setSelection(start.coerceAtMost(length), end.coerceAtMost(length))
        }
      }
    }

    ifChangedOrNew(oldModel?.onFocusChange, newModel.onFocusChange, {
      androidView.setOnFocusChangeListener { _, hasFocus -> it(hasFocus) }
    }, {
      androidView.onFocusChangeListener = null
    })

    if (oldModel?.hint != newModel.hint) {
      androidView.hint = newModel.hint.evaluate(androidView.context)
      androidView.contentDescription = androidView.hint
    }

    if (oldModel?.isError != newModel.isError) {
      androidView.isError = newModel.isError
    }

    val position = newModel.position
    // A non-null position reapplies the edit background and list position on every bind, whether
    // or not it changed; null clears the background.
    if (position != null) {
      androidView.background = androidView.context
          .getCustomDrawable(R.drawable.noho_edit_background)
      androidView.setPositionInList(position)
    } else {
      androidView.background = null
    }

    // A changed icon replaces the plugin; a zero leftIcon removes it. The same icon keeps it.
    ifChangedOrNew(oldModel?.leftIcon, newModel.leftIcon) { icon ->
      leftIconPlugin?.let { androidView.removePlugin(it) }
      leftIconPlugin = null
      if (icon != 0) {
        leftIconPlugin = IconPlugin(
            androidView.context,
            NohoEditRow.Side.START,
            icon,
            R.dimen.noho_edit_search_margin
        )
        androidView.addPlugin(leftIconPlugin!!)
      }
    }

    // A new or changed clear config replaces the clear plugin, and its onClear receives the row
    // view plus the plugin's argument. A null config removes the plugin.
    ifChangedOrNew(oldModel?.clearConfig, newModel.clearConfig, {
      clearPlugin?.let {
        androidView.removePlugin(it)
      }
      clearPlugin = ClearPlugin(
          androidView.context,
          visibility = it.visibility,
          onClear = { v -> it.onClear?.invoke(androidView, v) }
      )
      androidView.addPlugin(clearPlugin!!)
    }, {
      clearPlugin?.let { androidView.removePlugin(it) }
      clearPlugin = null
    })
  }
}
