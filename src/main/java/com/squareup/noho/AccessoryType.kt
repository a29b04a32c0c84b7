package com.squareup.noho

import androidx.annotation.DrawableRes
import com.squareup.sdk.mobilepayments.builder.R

/** Defines a type of accessory to display for a row. */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
enum class AccessoryType(@DrawableRes val drawableId: Int) {

  /** No accessory.  */
  NONE(0),

  /** Chevron.  */
  DISCLOSURE(R.drawable.icon_chevron_right),

  /** Big square chevron.  */
  EXPAND(R.drawable.icon_chevron_down),

  /** Big square chevron.  */
  COLLAPSE(R.drawable.icon_chevron_up),

  /** Three dots.  */
  OVERFLOW(R.drawable.ui_overflow_24)
}
