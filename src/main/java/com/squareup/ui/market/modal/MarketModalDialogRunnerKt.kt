/*
 * Selects the modal layout by display width, which is the rule that both the dialog runner's theme
 * choice and the modal view's init rely on.
 */
@file:JvmName("MarketModalDialogRunnerKt")

package com.squareup.ui.market.modal

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.MarketModalLayoutStyle
import com.squareup.ui.market.core.theme.styles.MarketModalStyle

internal fun MarketStylesheet.partialModalStyle(
  input: PartialModalInput = PartialModalInput()
): MarketModalStyle = partialModalStyle[input]

internal fun chooseModalLayout(context: Context, style: MarketModalStyle): MarketModalLayoutStyle {
  val screenWidth = context.resources.displayMetrics.widthPixels

  // This takes the last entry in list order whose width is no more than the screen width. For
  // example, with entries of 600dp and 840dp on a 700dp screen, it picks 600dp; if none match, it
  // uses defaultLayout.
  return style.breakpoints.findLast { (maxWidth, _) ->
    maxWidth.toSize(context) <= screenWidth
  }?.second
      ?: style.defaultLayout
}

internal fun isFullScreen(
  fillHeight: Boolean,
  context: Context,
  style: MarketModalStyle
): Boolean {
  val layout = chooseModalLayout(context, style)
  return with(layout) { usesAllWidthAvailable && (fillHeight || forceFullHeight) }
}
