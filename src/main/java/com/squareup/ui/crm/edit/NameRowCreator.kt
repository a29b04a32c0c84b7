/*
 * Builds one row holding two input boxes, one for the first and one for the second name value of a
 * NameRow. Both edit fields get the same one-time setup (single line, capitalised words, a length
 * cap from a resource, a clear button) and differ only in the keyboard action. The bind callback
 * then fills titles and text from the item, and puts each title on a separate scrubber view as its
 * content description rather than on the input box.
 */
package com.squareup.ui.crm.edit

import android.content.Context
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_ACTION_NEXT
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import com.squareup.noho.ClearPlugin
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerRow.NameRow
import com.squareup.util.setMaxLength
import shadow.com.squareup.cycler.StandardRowSpec
import com.squareup.workflow.pos.text.setWorkflowText

/**
 * Created by EditCustomerLayoutRunner, creates a pair of input boxes
 * without hooking up any text watchers, bound with a single NameRow.
 */
class NameRowCreator(private val layoutId: Int) :
    (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>,
    context: Context
  ) {
    with(creator) {
      view = View.inflate(context, layoutId, null) as ViewGroup
      val firstNameInput =
        view.findViewById<NohoInputBox>(R.id.crm_name_first_input_box)
      val firstInputScrubber =
        view.findViewById<View>(R.id.crm_name_first_input_scrubber)

      val lastNameInput =
        view.findViewById<NohoInputBox>(R.id.crm_name_second_input_box)
      val lastInputScrubber =
        view.findViewById<View>(R.id.crm_name_second_input_scrubber)

      firstNameInput.edit.apply {
        // Both boxes share ids with other NameRow views, so saved view state is turned off and the
        // text comes only from bind.
        isSaveEnabled = false
        isSingleLine = true
        setMaxLength(resources.getInteger(R.integer.crm_name_max_length))
        inputType = TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_WORDS
        // Next here and Done on the second box let the keyboard move on from the first field
        // instead of finishing.
        imeOptions = IME_FLAG_NO_EXTRACT_UI or IME_ACTION_NEXT
        addPlugin(ClearPlugin(this.context, visibility = setOf(WITH_TEXT)))
      }

      lastNameInput.edit.apply {
        isSaveEnabled = false
        isSingleLine = true
        setMaxLength(resources.getInteger(R.integer.crm_name_max_length))
        inputType = TYPE_CLASS_TEXT or TYPE_TEXT_FLAG_CAP_WORDS
        imeOptions = IME_FLAG_NO_EXTRACT_UI or IME_ACTION_DONE
        addPlugin(ClearPlugin(this.context, visibility = setOf(WITH_TEXT)))
      }

      // The cast throws for any other row type, so this creator belongs only to NameRow items.
      bind { _, item ->
        item as NameRow

        firstInputScrubber.contentDescription = item.firstInputTitle
        firstNameInput.title = item.firstInputTitle
        firstNameInput.edit.setWorkflowText(item.firstInputValue)

        lastInputScrubber.contentDescription = item.secondInputTitle
        lastNameInput.title = item.secondInputTitle
        lastNameInput.edit.setWorkflowText(item.secondInputValue)
      }
    }
  }
}
