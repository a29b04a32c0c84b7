package com.squareup.ui.market.text.richtext

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Shows [itemCount] lines of preview text in a [TextView], so list spans draw their margins.
 * [decorate] receives the lines as a [Spannable] and sets its spans on them, or returns a text of
 * its own to show instead.
 */
@Composable
internal fun MarketPreviewList(
  itemCount: Int,
  decorate: (Spannable) -> Any?
) {
  val text = remember(itemCount) {
    val lines = SpannableString(
        (1..itemCount).joinToString(separator = "\n") { "list item $it goes here plus some stuff" }
    )
    decorate(lines) as? CharSequence ?: lines
  }
  AndroidView(factory = { context -> TextView(context) }, update = { it.text = text })
}
