/*
 * Builds the view for an email row: it inflates the layout, sets up the input box's edit field
 * once for single-line email entry, and registers a bind callback that copies each EmailRow's
 * title and email into that view. Setup that does not depend on the item sits outside bind, so
 * bind only refreshes per-item values.
 */
package com.squareup.ui.crm.edit

import android.content.Context
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
import android.text.InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo.IME_ACTION_DONE
import android.view.inputmethod.EditorInfo.IME_FLAG_NO_EXTRACT_UI
import com.squareup.noho.ClearPlugin
import com.squareup.noho.ClearPlugin.Visibility.WITH_TEXT
import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.ui.crm.edit.EditCustomerRow.EmailRow
import com.squareup.util.setMaxLength
import shadow.com.squareup.cycler.StandardRowSpec
import com.squareup.workflow.pos.text.setWorkflowText

/**
 * Created by EditCustomerLayoutRunner, creates a row containing
 * an input box without hooking up any text watchers.
 */
internal class EmailRowCreator(private val layoutId: Int) :
    (StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>, Context) -> Unit {
  override fun invoke(
    creator: StandardRowSpec.Creator<EditCustomerRow, EditCustomerRow, ViewGroup>,
    context: Context
  ) {
    with(creator) {
      view = View.inflate(context, layoutId, null) as ViewGroup
      val inputBox = view.findViewById<NohoInputBox>(R.id.crm_input_box)
          .apply {
            error(EmailErrorHandler(this))
          }

      with(inputBox.edit) {
        // Rows share the crm_input_box id, so saved view state could be restored into the wrong
        // row; with saving off, the text comes only from the bound item.
        isSaveEnabled = false
        isSingleLine = true
        inputType = TYPE_CLASS_TEXT or TYPE_TEXT_VARIATION_EMAIL_ADDRESS or TYPE_TEXT_FLAG_NO_SUGGESTIONS
        imeOptions = IME_FLAG_NO_EXTRACT_UI or IME_ACTION_DONE
        setMaxLength(resources.getInteger(R.integer.crm_email_max_length))
        addPlugin(ClearPlugin(this.context, visibility = setOf(WITH_TEXT)))
      }

      // The cast throws if a non-email row reaches here, so this creator suits only EmailRow
      // items.
      bind { _, item ->
        item as EmailRow

        view.contentDescription = item.title
        inputBox.title = item.title
        inputBox.edit.setWorkflowText(item.email)
      }
    }
  }
}
