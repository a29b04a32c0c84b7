/*
 * Clickable end-side filter icon for a NohoEditRow; a tap runs onPress, and its description is a
 * fixed filter string.
 */
package com.squareup.noho

import android.content.Context
import com.squareup.noho.NohoEditRow.Side.END
import com.squareup.sdk.mobilepayments.builder.R

internal class FilterPlugin(
  context: Context,
  val onPress: () -> Unit
) : IconPlugin(
    END, filterIcon(context),
    context.resources.getDimensionPixelOffset(R.dimen.noho_edit_default_margin)
) {

  /**
   * Set in attach; calling description before attach throws UninitializedPropertyAccessException.
   */
  private lateinit var editText: NohoEditRow

  override fun attach(editText: NohoEditRow) {
    super.attach(editText)
    this.editText = editText
  }

  /**
   * Runs the callback, then always returns false.
   */
  override fun onClick() = onPress().let { false }
  override val isClickable: Boolean = true

  override fun description(editDescription: CharSequence): String =
    editText.resources.getString(
        R.string.noho_editrow_plugin_filter
    )
}
