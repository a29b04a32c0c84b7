package com.squareup.ui.crm.edit

import android.content.Context
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import com.squareup.noho.ClearPlugin
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerRow.TextRow
import com.squareup.util.setMaxLength
import shadow.com.squareup.cycler.StandardRowSpec
import com.squareup.workflow.pos.text.setWorkflowText

/**
 * Created by EditCustomerLayoutRunner, creates a row containing
 * an input box without hooking up any text watchers.
 */
internal class TextRowCreator(private val layoutId: Int) :
    (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>,
    context: Context
  ) {
    with(creator) {
      view = View.inflate(context, layoutId, null) as ViewGroup

      val inputBox = view.findViewById<NohoInputBox>(R.id.crm_input_box)
      with(inputBox.edit) {
        // Only settings that are the same for every TextRow are applied once at creation.
        isSaveEnabled = false
        imeOptions = IME_FLAG_NO_EXTRACT_UI or IME_ACTION_DONE
        addPlugin(ClearPlugin(this.context, visibility = setOf(WITH_TEXT)))
      }

      // Line mode, max length and input type are set per bind because they come from the TextRow,
      // and a recycled view may have held a row with other settings.
      bind { _, item ->
        item as TextRow

        inputBox.title = item.title
        with(inputBox.edit) {
          isSingleLine = item.singleLine
          setMaxLength(item.maxLength)
          // Without capitalizeWords the field is plain text with no capitalization flag. A
          // multi-line row keeps the multi-line flag, since setting the input type also sets the
          // line mode from it.
          inputType = when {
            item.capitalizeWords -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            else -> InputType.TYPE_CLASS_TEXT
          } or (if (item.singleLine) 0 else InputType.TYPE_TEXT_FLAG_MULTI_LINE)
          // The title doubles as the hint, so an empty field still shows what it is for.
          hint = item.title
          setWorkflowText(item.value)
        }
      }
    }
  }
}
