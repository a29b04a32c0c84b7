package com.squareup.noho

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Controls the icon used by the up button in Noho's action bar.
 *
 * @property iconRes Raster drawable resource for this icon.
 * @property tooltipRes String resource to use for the icon's tooltip.
 */
enum class UpIcon(
  @DrawableRes val iconRes: Int,
  @StringRes val tooltipRes: Int
) {
  /** Default up-navigation treatment, the app goes back to a prior screen. */
  BACK_ARROW(
      iconRes = R.drawable.noho_actionbar_icon_back_arrow,
      tooltipRes = R.string.content_description_back
  ),
  /** Use when this screen represents a modal and its container. */
  X(
      iconRes = R.drawable.noho_actionbar_icon_x,
      tooltipRes = R.string.content_description_close
  ),
  /** Use when this screen is the root content of a drawer. */
  BURGER(
      iconRes = R.drawable.noho_actionbar_icon_burger,
      tooltipRes = R.string.content_description_drawer
  )
}
