/*
 * Lists the button types, each pairing a theme attribute with a fallback style resource.
 * NohoButton reads both in init, apply and applyStyle, and defStyleFromButtonType uses the
 * attribute.
 */
package com.squareup.noho

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Button Styles.  Chosen through the `sqButtonType` attribute or applied with [applyTo].
 */
enum class NohoButtonType(@AttrRes val styleAttr: Int, @StyleRes val styleRes: Int) {
  PRIMARY(R.attr.nohoPrimaryButtonStyle, R.style.Widget_Noho_PrimaryButton),

  SECONDARY(R.attr.nohoSecondaryButtonStyle, R.style.Widget_Noho_SecondaryButton),

  TERTIARY(R.attr.nohoTertiaryButtonStyle, R.style.Widget_Noho_TertiaryButton),

  DESTRUCTIVE(R.attr.nohoDestructiveButtonStyle, R.style.Widget_Noho_DestructiveButton),

  LINK(R.attr.nohoLinkButtonStyle, R.style.Widget_Noho_LinkButton);


  /**
   * Restyles an existing button. subText and isTwoLines stay as they are, though min height is
   * chosen again for the current line mode.
   */
  fun applyTo(view: NohoButton) {
    view.apply(this)
  }
}
