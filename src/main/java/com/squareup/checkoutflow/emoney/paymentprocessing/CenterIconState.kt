/*
 * Models what sits in the center of the emoney screen: a spinner, a blinking tap icon, or a static
 * tap icon whose drawable comes from its IconType.
 */
package com.squareup.checkoutflow.emoney.paymentprocessing

import androidx.annotation.DrawableRes
import com.squareup.sdk.reader.api.R

/** Represents the state of the central spinner/icon in the emoney screen */
internal sealed class CenterIconState {
  object Spinner : CenterIconState()

  object BlinkingTapIcon : CenterIconState()

  data class StaticTapIcon(val iconType: IconType) : CenterIconState()

  /**
   * Each constant carries the drawable resource shown for that icon variant.
   */
  enum class IconType(@DrawableRes val drawableRes: Int) {
    ERROR(R.drawable.icon_contactless_error_336),
    INACTIVE(R.drawable.icon_contactless_inactive_336),
    ACTIVE(R.drawable.icon_contactless_336)
  }
}
