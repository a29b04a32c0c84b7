/*
 * Holds resource IDs for a clickable link's text, target and color, and builds the styled
 * Spannable only when evaluated against a Context.
 */
package com.squareup.ui

import android.content.Context
import android.text.Spannable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.squareup.ui.resources.TextModel

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LinkSpanModel(
  @StringRes val clickableText: Int,
  @StringRes val url: Int,
  @ColorRes val linkColor: Int = LinkSpan.DEFAULT_COLOR_ID
) : TextModel<Spannable> {
  /**
   * IDs resolve against the Context here, so only integers are parceled.
   */
  override fun evaluate(context: Context): Spannable {
    return LinkSpan.Builder(context)
        .clickableText(clickableText)
        .url(url)
        .linkColor(linkColor)
        .asSpannable()
  }
}
