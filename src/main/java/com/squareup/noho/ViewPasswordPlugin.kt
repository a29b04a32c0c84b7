/*
 * Puts a clickable icon at the end of a NohoEditRow that turns password masking of its text on and
 * off. attach must run before onClick or description, since both read the edit row saved there.
 */
package com.squareup.noho

import android.content.Context
import android.text.method.PasswordTransformationMethod
import com.squareup.sdk.mobilepayments.builder.R

class ViewPasswordPlugin(context: Context) : IconPlugin(
    side = NohoEditRow.Side.END,
    drawable = passwordIcon(context),
    marginBefore = context.resources.getDimensionPixelOffset(R.dimen.noho_edit_default_margin)
) {
  private lateinit var editText: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)
    this.editText = editText
  }

  override fun onClick(): Boolean {
    // A masked field becomes plain (null method), and an unmasked one becomes masked.
    editText.transformationMethod =
      if (editText.transformationMethod is PasswordTransformationMethod) null else PasswordTransformationMethod()
    return true
  }

  override val isClickable: Boolean = true

  override fun description(editDescription: CharSequence): String {
    return editText.resources.getString(R.string.noho_editrow_plugin_view_password)
  }
}
