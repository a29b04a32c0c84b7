/*
 * Builds the row for a numeric field: it inflates the layout, sets the edit field once for
 * single-line signed decimal entry with a length cap and a clear button, and binds each
 * NumberRow's title and value into it.
 */
package com.squareup.ui.crm.edit

import android.content.Context
import android.text.InputType.TYPE_CLASS_NUMBER
import android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
import android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import com.squareup.noho.ClearPlugin
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerRow.NumberRow
import com.squareup.util.setMaxLength
import shadow.com.squareup.cycler.StandardRowSpec
import com.squareup.workflow.pos.text.setWorkflowText

/**
 * Created by EditCustomerLayoutRunner, creates a row containing
 * an input box without hooking up any text watchers.
 */
internal class NumberRowCreator(private val layoutId: Int) :
    (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>,
    context: Context
  ) {
    with(creator) {
      view = View.inflate(context, layoutId, null) as ViewGroup
      val inputBox = view.findViewById<NohoInputBox>(R.id.crm_input_box)
      with(inputBox.edit) {
        // With view state saving off, a reused row shows only the value supplied at bind, not text
        // restored from another row that shares this id.
        isSaveEnabled = false
        isSingleLine = true
        setMaxLength(resources.getInteger(R.integer.crm_number_max_length))
        // The signed and decimal flags let the keyboard offer a minus sign and a decimal point, so
        // a value such as -3.5 can be typed.
        inputType = TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL or TYPE_NUMBER_FLAG_SIGNED
        imeOptions = IME_FLAG_NO_EXTRACT_UI or IME_ACTION_DONE
        addPlugin(ClearPlugin(this.context, visibility = setOf(WITH_TEXT)))
      }

      bind { _, item ->
        item as NumberRow

        inputBox.title = item.title
        inputBox.edit.setWorkflowText(item.value)
      }
    }
  }
}
