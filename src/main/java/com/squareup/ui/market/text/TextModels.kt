package com.squareup.ui.market.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.model.resources.TextModel

/**
 * Returns a [String] that is suitable for display by evaluating and [toString]-ing this
 * [TextModel].
 */
@Composable
public fun TextModel<*>.evaluate(): String {
  val context = LocalContext.current
  // Keyed on the model and context, so evaluation runs again only when either changes, not on
  // every recomposition.
  val charSequence = remember(this, context) {
    evaluate(context)
  }
  return charSequence.toString()
}
