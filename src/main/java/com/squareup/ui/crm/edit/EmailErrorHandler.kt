package com.squareup.ui.crm.edit

import com.squareup.noho.NohoInputBox
import com.squareup.sdk.reader.api.R
import com.squareup.text.Emails

/**
 * The email row's error rule, for [NohoInputBox.error]: while the box has focus a partial address
 * passes, so typing is not flagged mid-entry; once focus leaves, only a blank or complete valid
 * address passes.
 */
internal class EmailErrorHandler(private val inputBox: NohoInputBox) : () -> CharSequence? {
  override fun invoke(): CharSequence? {
    val email = inputBox.edit.text?.toString().orEmpty()
    val hasFocus = inputBox.edit.hasFocus()
    return if ((hasFocus && Emails.isValidOrPartial(email)) ||
        (!hasFocus && (email.isBlank() || Emails.isValid(email)))
    ) {
      null
    } else {
      inputBox.resources.getString(R.string.crm_add_customer_email_address_validation_error)
    }
  }
}
